/*
 * Finds the fragment's views in the source through the Finder and assigns them to its fields.
 * Clicks on the photo and send icons are routed to onViewClicked through debouncing listeners.
 * unbind undoes all of this and can run only once.
 */
package com.zaltanex.app.store.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class StoreServiceFragment_ViewBinding<T extends StoreServiceFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131231675;

  private View view2131231702;

  public StoreServiceFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups throw if the view is missing or has another type, and the error message
    // includes the quoted field description.
    target.rvDetail = finder.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RelativeLayout.class);
    target.lvSessionContent = finder.findRequiredViewAsType(source, R.id.lv_session_content, "field 'lvSessionContent'", ListView.class);
    target.etSendContent = finder.findRequiredViewAsType(source, R.id.et_send_content, "field 'etSendContent'", EditText.class);
    // The photo icon is found once, cast for its field and kept for its listener.
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap reaches onViewClicked once.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    view2131231675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onViewClicked'");
    target.ivSend = finder.castView(view, R.id.iv_send, "field 'ivSend'", ImageView.class);
    view2131231702 = view;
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvDetail = null;
    target.lvSessionContent = null;
    target.etSendContent = null;
    target.ivPhoto = null;
    target.ivSend = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // listeners.
    view2131231675.setOnClickListener(null);
    view2131231675 = null;
    view2131231702.setOnClickListener(null);
    view2131231702 = null;

    this.target = null;
  }
}
