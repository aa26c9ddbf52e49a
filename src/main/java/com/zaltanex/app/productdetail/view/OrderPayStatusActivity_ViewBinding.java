/*
 * Attaches debounced click listeners to two required views, back_index and go_to_order, and each
 * listener calls the activity method of the same name. Both views are kept in fields so that
 * unbind can remove the listeners. No views are stored on the activity, so unbind only detaches
 * listeners and clears target.
 */
package com.zaltanex.app.productdetail.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class OrderPayStatusActivity_ViewBinding<T extends OrderPayStatusActivity> implements Unbinder {
  protected T target;

  private View view2131230849;

  private View view2131231341;

  public OrderPayStatusActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.back_index, "method 'back_index'");
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.back_index();
      }
    });
    view = finder.findRequiredView(source, R.id.go_to_order, "method 'go_to_order'");
    view2131231341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.go_to_order();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131231341.setOnClickListener(null);
    view2131231341 = null;

    this.target = null;
  }
}
