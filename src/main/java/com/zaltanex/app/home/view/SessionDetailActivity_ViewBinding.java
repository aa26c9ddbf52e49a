/*
 * Wires SessionDetailActivity's views. The constructor looks up five views by id in the source and
 * assigns them to the activity's fields. It also routes clicks on the photo and send icons to
 * onViewClicked through debouncing listeners. unbind reverses this by clearing the fields and both
 * click listeners, and it may run only once.
 */
package com.zaltanex.app.home.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class SessionDetailActivity_ViewBinding<T extends SessionDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View ivPhotoView;

  private View ivSendView;

  public SessionDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvDetail = finder.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RelativeLayout.class);
    target.lvSessionContent = finder.findRequiredViewAsType(source, R.id.lv_session_content, "field 'lvSessionContent'", ListView.class);
    target.etSendContent = finder.findRequiredViewAsType(source, R.id.et_send_content, "field 'etSendContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    // The click is forwarded to onViewClicked, which switches on the view id to decide between the
    // image popup and sending text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onViewClicked'");
    target.ivSend = finder.castView(view, R.id.iv_send, "field 'ivSend'", ImageView.class);
    ivSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvDetail = null;
    target.lvSessionContent = null;
    target.etSendContent = null;
    target.ivPhoto = null;
    target.ivSend = null;

    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    ivSendView.setOnClickListener(null);
    ivSendView = null;

    this.target = null;
  }
}
