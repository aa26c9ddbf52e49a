/*
 * Connects RenewActivateMembershipActivity's annotated fields to views found in source, and routes
 * clicks on btn_price and tv_increased_agreement to the activity's methods of the same names. The
 * constructor does every lookup. unbind reverses them, and after that the binding cannot be used
 * again.
 */
package com.zaltanex.app.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.liji.circleimageview.CircleImageView;
import com.zaltanex.app.R;

public class RenewActivateMembershipActivity_ViewBinding<T extends RenewActivateMembershipActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131230909;

  private View view2131232833;

  public RenewActivateMembershipActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the view is missing or has another type.
    target.plus_list = finder.findRequiredViewAsType(source, R.id.plus_list, "field 'plus_list'", RecyclerView.class);
    target.title_plus = finder.findRequiredViewAsType(source, R.id.title_plus, "field 'title_plus'", TextView.class);
    target.plus_original_price = finder.findRequiredViewAsType(source, R.id.plus_original_price, "field 'plus_original_price'", TextView.class);
    target.plus_price = finder.findRequiredViewAsType(source, R.id.plus_price, "field 'plus_price'", TextView.class);
    target.user_picture = finder.findRequiredViewAsType(source, R.id.user_picture, "field 'user_picture'", CircleImageView.class);
    target.user_name = finder.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.enjoy_days = finder.findRequiredViewAsType(source, R.id.enjoy_days, "field 'enjoy_days'", TextView.class);
    target.end_time = finder.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.cb_agreement = finder.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    view2131230909 = finder.findRequiredView(source, R.id.btn_price, "method 'btn_price'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap does not run btn_price twice.
    view2131230909.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_price();
      }
    });
    view2131232833 = finder.findRequiredView(source, R.id.tv_increased_agreement, "method 'tv_increased_agreement'");
    view2131232833.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_increased_agreement();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of clearing fields on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.plus_list = null;
    target.title_plus = null;
    target.plus_original_price = null;
    target.plus_price = null;
    target.user_picture = null;
    target.user_name = null;
    target.enjoy_days = null;
    target.end_time = null;
    target.cb_agreement = null;

    // Removing the listeners drops the click handlers' references to target.
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
    view2131232833.setOnClickListener(null);
    view2131232833 = null;

    this.target = null;
  }
}
