/*
 * Butter Knife binding for the status activity. The constructor looks up each required view by id,
 * puts it in the activity's package-visible fields and routes clicks on the action button to
 * onViewClicked. unbind undoes all of this, and the binding holds the action button itself so it
 * can remove the listener later.
 */
package com.zaltanex.app.my.inappliy.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class AppliyInWeChatPayPassStatusAct_ViewBinding<T extends AppliyInWeChatPayPassStatusAct> implements Unbinder {
  protected T target;

  private View tvReeditView;

  @UiThread
  public AppliyInWeChatPayPassStatusAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has another type, so the layout must
    // contain every one of these ids.
    target.ivImage = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvExplain = finder.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_reedit, "field 'tvReedit' and method 'onViewClicked'");
    target.tvReedit = finder.castView(view, R.id.tv_reedit, "field 'tvReedit'", TextView.class);
    tvReeditView = view;
    // A debouncing listener is used, so quick repeated taps do not call onViewClicked more than
    // once at a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llQyCode = finder.findRequiredViewAsType(source, R.id.ll_qy_code, "field 'llQyCode'", LinearLayout.class);
    target.ivImageQycode = finder.findRequiredViewAsType(source, R.id.iv_image_qycode, "field 'ivImageQycode'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end, so a second unbind throws instead of running quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImage = null;
    target.tvState = null;
    target.tvExplain = null;
    target.tvReedit = null;
    target.llQyCode = null;
    target.ivImageQycode = null;

    // The click listener is removed so the view no longer points back to the activity through the
    // anonymous listener.
    tvReeditView.setOnClickListener(null);
    tvReeditView = null;

    this.target = null;
  }
}
