/*
 * Looks up thirteen views of a PointsDetailsActivity layout by id and stores them in the
 * activity's fields, and unbind nulls those same fields. No listeners are set here; the activity
 * wires its own. Each lookup is required, so the layout must contain every id or construction
 * fails. unbind works once only.
 */
package com.zaltanex.app.my.view;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class PointsDetailsActivity_ViewBinding<T extends PointsDetailsActivity> implements Unbinder {
  protected T target;

  public PointsDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The empty_view field is filled from the id empty_view_new.
    target.empty_view = finder.findRequiredViewAsType(source, R.id.empty_view_new, "field 'empty_view'", LinearLayout.class);
    target.order_list = finder.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    target.customer_list = finder.findRequiredViewAsType(source, R.id.customer_list, "field 'customer_list'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.refresh_customer = finder.findRequiredViewAsType(source, R.id.refresh_customer, "field 'refresh_customer'", TwinklingRefreshLayout.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.order_type = finder.findRequiredViewAsType(source, R.id.order_type, "field 'order_type'", RadioGroup.class);
    target.one_line = finder.findRequiredViewAsType(source, R.id.one_line, "field 'one_line'", LinearLayout.class);
    target.two_line = finder.findRequiredViewAsType(source, R.id.two_line, "field 'two_line'", LinearLayout.class);
    target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.get_num = finder.findRequiredViewAsType(source, R.id.get_num, "field 'get_num'", TextView.class);
    target.used_num = finder.findRequiredViewAsType(source, R.id.used_num, "field 'used_num'", TextView.class);
    target.tips = finder.findRequiredViewAsType(source, R.id.tips, "field 'tips'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these are null, the activity's null checks on empty_view, refresh and refresh_customer
    // skip the UI work for responses that arrive late.
    target.empty_view = null;
    target.order_list = null;
    target.customer_list = null;
    target.refresh = null;
    target.refresh_customer = null;
    target.radiogroup = null;
    target.order_type = null;
    target.one_line = null;
    target.two_line = null;
    target.money_tv = null;
    target.get_num = null;
    target.used_num = null;
    target.tips = null;

    // Cleared last, which arms the guard above.
    this.target = null;
  }
}
