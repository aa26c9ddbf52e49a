/*
 * Attaches LocalStoreChooseAddress to its layout through ButterKnife. The constructor looks up the
 * RecyclerView and two TextViews by id, failing on a missing id or wrong class. It wires three
 * views to rest_location, click_now and add_adress, keeping them for unbind. unbind nulls the
 * three activity fields, detaches the listeners and clears target, so a second call throws.
 */
package com.zaltanex.app.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class LocalStoreChooseAddress_ViewBinding<T extends LocalStoreChooseAddress> implements Unbinder {
  protected T target;

  private View restLocationView;

  private View clickNowView;

  private View addAdressView;

  public LocalStoreChooseAddress_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.list_address = finder.findRequiredViewAsType(source, R.id.list_address, "field 'list_address'", RecyclerView.class);
    target.now_address = finder.findRequiredViewAsType(source, R.id.now_address, "field 'now_address'", TextView.class);
    // rest_location is both a TextView field and a click target, so it is found once and then cast
    // to TextView.
    view = finder.findRequiredView(source, R.id.rest_location, "field 'rest_location' and method 'rest_location'");
    target.rest_location = finder.castView(view, R.id.rest_location, "field 'rest_location'", TextView.class);
    restLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rest_location();
      }
    });
    view = finder.findRequiredView(source, R.id.click_now, "method 'click_now'");
    clickNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_now();
      }
    });
    view = finder.findRequiredView(source, R.id.add_adress, "method 'add_adress'");
    addAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_adress();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list_address = null;
    target.now_address = null;
    target.rest_location = null;

    // Each listener is removed before its view reference is dropped, because the listeners hold
    // the activity.
    restLocationView.setOnClickListener(null);
    restLocationView = null;
    clickNowView.setOnClickListener(null);
    clickNowView = null;
    addAdressView.setOnClickListener(null);
    addAdressView = null;

    this.target = null;
  }
}
