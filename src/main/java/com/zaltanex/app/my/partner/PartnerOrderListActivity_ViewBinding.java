/*
 * Binds the partner order list screen's views into fields of the target activity and wires one
 * click handler, then undoes that binding on request. The constructor looks up each view by id in
 * the source through the Finder, failing if one is absent, and stores it in the matching target
 * field. It also gives the withdraw view a debounced listener that calls the activity's
 * withdraw(). unbind() nulls those same fields, detaches the listener and drops the stored target.
 * It depends on the constructor having run first, and a second call throws.
 */
package com.zaltanex.app.my.partner;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class PartnerOrderListActivity_ViewBinding<T extends PartnerOrderListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can detach the click listener that the constructor attached.
   */
  private View withdrawView;

  /**
   * Every lookup uses a "required" find, and the quoted label names the field or method in the
   * error raised when the id is missing from the source.
   */
  public PartnerOrderListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The field is filled from the id empty_view_new, not empty_view, so layout changes must keep
    // that id.
    target.empty_view = finder.findRequiredViewAsType(source, R.id.empty_view_new, "field 'empty_view'", LinearLayout.class);
    target.order_list = finder.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    target.customer_list = finder.findRequiredViewAsType(source, R.id.customer_list, "field 'customer_list'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.refresh_customer = finder.findRequiredViewAsType(source, R.id.refresh_customer, "field 'refresh_customer'", TwinklingRefreshLayout.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.order_type = finder.findRequiredViewAsType(source, R.id.order_type, "field 'order_type'", RadioGroup.class);
    target.one_line = finder.findRequiredViewAsType(source, R.id.one_line, "field 'one_line'", LinearLayout.class);
    target.two_line = finder.findRequiredViewAsType(source, R.id.two_line, "field 'two_line'", LinearLayout.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.shop_price_two = finder.findRequiredViewAsType(source, R.id.shop_price_two, "field 'shop_price_two'", TextView.class);
    target.d_tv_price = finder.findRequiredViewAsType(source, R.id.d_tv_price, "field 'd_tv_price'", TextView.class);
    target.d_shop_price_two = finder.findRequiredViewAsType(source, R.id.d_shop_price_two, "field 'd_shop_price_two'", TextView.class);
    target.dj_tv_price = finder.findRequiredViewAsType(source, R.id.dj_tv_price, "field 'dj_tv_price'", TextView.class);
    target.dj_shop_price_two = finder.findRequiredViewAsType(source, R.id.dj_shop_price_two, "field 'dj_shop_price_two'", TextView.class);
    target.item_list = finder.findRequiredViewAsType(source, R.id.item_list, "field 'item_list'", RecyclerView.class);
    View view;
    // The view is looked up for its click handler rather than stored in a field, so its reference
    // goes into withdrawView.
    view = finder.findRequiredView(source, R.id.withdraw, "method 'withdraw'");
    withdrawView = view;
    // DebouncingOnClickListener passes clicks to doClick while filtering out rapid repeat taps, so
    // withdraw() is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdraw();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, since it is cleared at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.empty_view = null;
    target.order_list = null;
    target.customer_list = null;
    target.refresh = null;
    target.refresh_customer = null;
    target.radiogroup = null;
    target.order_type = null;
    target.one_line = null;
    target.two_line = null;
    target.tv_price = null;
    target.shop_price_two = null;
    target.d_tv_price = null;
    target.d_shop_price_two = null;
    target.dj_tv_price = null;
    target.dj_shop_price_two = null;
    target.item_list = null;

    // Removing the listener drops the anonymous class's reference to target, which would otherwise
    // keep the activity reachable through the view.
    withdrawView.setOnClickListener(null);
    withdrawView = null;

    // Clearing target last makes any later unbind() call fail the null check above.
    this.target = null;
  }
}
