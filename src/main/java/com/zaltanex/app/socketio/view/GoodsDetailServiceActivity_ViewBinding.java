/*
 * Finds the activity's views in source through Finder, stores them in its package-private fields,
 * and routes taps on both icons to onViewClicked. unbind reverses all of this. The findRequired
 * calls throw when an id is missing or the view has another type, so the layout ids and field
 * types must stay in step.
 */
package com.zaltanex.app.socketio.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class GoodsDetailServiceActivity_ViewBinding<T extends GoodsDetailServiceActivity> implements Unbinder {
  protected T target;

  /**
   * These keep the clickable views so unbind can remove their listeners after the target's fields
   * are set to null.
   */
  private View viewIvPhoto;

  private View viewIvSend;

  public GoodsDetailServiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rvDetail = finder.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RelativeLayout.class);
    target.lvSessionContent = finder.findRequiredViewAsType(source, R.id.lv_session_content, "field 'lvSessionContent'", ListView.class);
    target.etSendContent = finder.findRequiredViewAsType(source, R.id.et_send_content, "field 'etSendContent'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    viewIvPhoto = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread has
    // processed the first, so a quick double tap on send emits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onViewClicked'");
    target.ivSend = finder.castView(view, R.id.iv_send, "field 'ivSend'", ImageView.class);
    viewIvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of this method, so a second unbind throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvDetail = null;
    target.lvSessionContent = null;
    target.etSendContent = null;
    target.ivPhoto = null;
    target.ivSend = null;

    viewIvPhoto.setOnClickListener(null);
    viewIvPhoto = null;
    viewIvSend.setOnClickListener(null);
    viewIvSend = null;

    this.target = null;
  }
}
