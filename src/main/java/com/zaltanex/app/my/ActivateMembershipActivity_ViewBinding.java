/*
 * Binds ActivateMembershipActivity's views and click handlers through Butterknife's Finder and
 * later releases them. The constructor looks up each required view and assigns it to the
 * activity's package-visible fields. It also attaches debounced click listeners that call re_load,
 * tv_increased_agreement, btn_price and xufei. unbind reverses this and may run only once.
 */
package com.zaltanex.app.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.liji.circleimageview.CircleImageView;
import com.zaltanex.app.R;

public class ActivateMembershipActivity_ViewBinding<T extends ActivateMembershipActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  protected T target;

  /**
   * Clicked views are kept in these fields only so unbind can remove their listeners.
   */
  private View view2131756413;

  private View view2131757206;

  private View view2131757214;

  private View view2131757225;

  public ActivateMembershipActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing any of these ids fails at bind time rather than
    // later at first use.
    target.plus_list = finder.findRequiredViewAsType(source, R.id.plus_list, "field 'plus_list'", RecyclerView.class);
    target.title_plus = finder.findRequiredViewAsType(source, R.id.title_plus, "field 'title_plus'", TextView.class);
    target.plus_original_price = finder.findRequiredViewAsType(source, R.id.plus_original_price, "field 'plus_original_price'", TextView.class);
    target.plus_price = finder.findRequiredViewAsType(source, R.id.plus_price, "field 'plus_price'", TextView.class);
    target.user_picture = finder.findRequiredViewAsType(source, R.id.user_picture, "field 'user_picture'", CircleImageView.class);
    target.user_name = finder.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.enjoy_days = finder.findRequiredViewAsType(source, R.id.enjoy_days, "field 'enjoy_days'", TextView.class);
    target.end_time = finder.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.time_vip = finder.findRequiredViewAsType(source, R.id.time_vip, "field 'time_vip'", TextView.class);
    target.z_discount = finder.findRequiredViewAsType(source, R.id.z_discount, "field 'z_discount'", TextView.class);
    target.z_discount_two = finder.findRequiredViewAsType(source, R.id.z_discount_two, "field 'z_discount_two'", TextView.class);
    // The empty_view field is bound to the id empty_view_new.
    target.empty_view = finder.findRequiredViewAsType(source, R.id.empty_view_new, "field 'empty_view'", LinearLayout.class);
    target.order_list = finder.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.order_list_bottom = finder.findRequiredViewAsType(source, R.id.order_list_bottom, "field 'order_list_bottom'", LinearLayout.class);
    target.nomal_layout = finder.findRequiredViewAsType(source, R.id.nomal_layout, "field 'nomal_layout'", FrameLayout.class);
    target.cb_agreement = finder.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    target.top_layout = finder.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
    target.title_layout = finder.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.re_load, "method 're_load'");
    view2131756413 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still
    // pending, so a double tap cannot, for example, open the confirm dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.re_load();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_increased_agreement, "method 'tv_increased_agreement'");
    view2131757206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_increased_agreement();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_price, "method 'btn_price'");
    view2131757214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_price();
      }
    });
    view = finder.findRequiredView(source, R.id.xufei, "method 'xufei'");
    view2131757225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xufei();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity's refresh-layout null checks keep late presenter callbacks from
    // touching released views.
    target.plus_list = null;
    target.title_plus = null;
    target.plus_original_price = null;
    target.plus_price = null;
    target.user_picture = null;
    target.user_name = null;
    target.enjoy_days = null;
    target.end_time = null;
    target.time_vip = null;
    target.z_discount = null;
    target.z_discount_two = null;
    target.empty_view = null;
    target.order_list = null;
    target.refresh = null;
    target.order_list_bottom = null;
    target.nomal_layout = null;
    target.cb_agreement = null;
    target.top_layout = null;
    target.title_layout = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // target.
    view2131756413.setOnClickListener(null);
    view2131756413 = null;
    view2131757206.setOnClickListener(null);
    view2131757206 = null;
    view2131757214.setOnClickListener(null);
    view2131757214 = null;
    view2131757225.setOnClickListener(null);
    view2131757225 = null;

    this.target = null;
  }
}
