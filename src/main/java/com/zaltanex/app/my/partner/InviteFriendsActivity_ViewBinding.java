/*
 * Fills InviteFriendsActivity's eight view fields by id and attaches click listeners on the
 * finish, save_img and share views, which call finishAc, save_img and share. The clicked views are
 * kept in fields so unbind can detach their listeners. unbind then sets every field and the target
 * to null, and a second call throws.
 */
package com.zaltanex.app.my.partner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class InviteFriendsActivity_ViewBinding<T extends InviteFriendsActivity> implements Unbinder {
  protected T target;

  /**
   * These three views are held only so unbind can remove their click listeners.
   */
  private View finishView;

  private View saveImgView;

  private View shareView;

  /**
   * target is final because the anonymous click listeners below call methods on it.
   */
  public InviteFriendsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.code = finder.findRequiredViewAsType(source, R.id.code, "field 'code'", ImageView.class);
    target.code_save = finder.findRequiredViewAsType(source, R.id.code_save, "field 'code_save'", ImageView.class);
    target.bg_img = finder.findRequiredViewAsType(source, R.id.bg_img, "field 'bg_img'", ImageView.class);
    target.save_img_bg = finder.findRequiredViewAsType(source, R.id.save_img_bg, "field 'save_img_bg'", ImageView.class);
    target.save_layout = finder.findRequiredViewAsType(source, R.id.save_layout, "field 'save_layout'", FrameLayout.class);
    target.invo_title = finder.findRequiredViewAsType(source, R.id.invo_title, "field 'invo_title'", TextView.class);
    target.yaoqing_tips = finder.findRequiredViewAsType(source, R.id.yaoqing_tips, "field 'yaoqing_tips'", TextView.class);
    // A required lookup; the string names the bound method in the error raised when the id is
    // missing.
    view = finder.findRequiredView(source, R.id.finish, "method 'finishAc'");
    finishView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks into one, so a double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finishAc();
      }
    });
    view = finder.findRequiredView(source, R.id.save_img, "method 'save_img'");
    saveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.save_img();
      }
    });
    view = finder.findRequiredView(source, R.id.share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.share();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.code = null;
    target.code_save = null;
    target.bg_img = null;
    target.save_img_bg = null;
    target.save_layout = null;
    target.invo_title = null;
    target.yaoqing_tips = null;

    // Listeners are removed before the views are dropped, because each listener holds the target
    // activity and would keep it reachable through the view.
    finishView.setOnClickListener(null);
    finishView = null;
    saveImgView.setOnClickListener(null);
    saveImgView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    this.target = null;
  }
}
