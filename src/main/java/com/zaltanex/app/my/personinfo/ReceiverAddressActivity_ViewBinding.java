/*
 * Finds the address list and the add button in source, stores them in ReceiverAddressActivity's
 * fields, and routes taps on the button to onViewClicked through a debouncing listener. unbind
 * undoes all of this and drops target, so a second call throws IllegalStateException.
 */
package com.zaltanex.app.my.personinfo;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ReceiverAddressActivity_ViewBinding<T extends ReceiverAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the button.
   */
  private View tvAddAddressView;

  public ReceiverAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView calls fail if the id is missing from the layout, and the quoted text names
    // the field in that error.
    target.lvAddress = finder.findRequiredViewAsType(source, R.id.lv_address, "field 'lvAddress'", ListView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = finder.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    tvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvAddress = null;
    target.tvAddAddress = null;

    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;

    this.target = null;
  }
}
