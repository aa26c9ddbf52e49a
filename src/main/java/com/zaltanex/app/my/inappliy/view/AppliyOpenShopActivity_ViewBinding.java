/*
 * Connects AppliyOpenShopActivity's view fields and click handling to the views of its layout,
 * then releases them on request. The constructor looks up each required id in source, casts it to
 * the field's type and stores it on the target. tv_choice_pay and tv_pay also get debounced click
 * listeners that forward to onViewClicked. unbind reverses all of this by nulling every field,
 * detaching both listeners and clearing target, so a second call throws.
 */
package com.zaltanex.app.my.inappliy.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class AppliyOpenShopActivity_ViewBinding<T extends AppliyOpenShopActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_choice_pay and tv_pay views so unbind can remove their click listeners.
   */
  private View view2131232690;

  private View view2131232962;

  public AppliyOpenShopActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or of another type, and the quoted text
    // names the field in that error.
    target.llOpenShop = finder.findRequiredViewAsType(source, R.id.ll_open_shop, "field 'llOpenShop'", LinearLayout.class);
    target.tvRz = finder.findRequiredViewAsType(source, R.id.tv_rz, "field 'tvRz'", TextView.class);
    target.tvTclx = finder.findRequiredViewAsType(source, R.id.tv_tclx, "field 'tvTclx'", TextView.class);
    target.tvTcnr = finder.findRequiredViewAsType(source, R.id.tv_tcnr, "field 'tvTcnr'", TextView.class);
    target.tvYxqx = finder.findRequiredViewAsType(source, R.id.tv_yxqx, "field 'tvYxqx'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The view is found untyped first so the same View can fill the field and also receive the
    // listener.
    View view = finder.findRequiredView(source, R.id.tv_choice_pay, "field 'tvChoicePay' and method 'onViewClicked'");
    target.tvChoicePay = finder.castView(view, R.id.tv_choice_pay, "field 'tvChoicePay'", TextView.class);
    view2131232690 = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has just handled,
    // which keeps a double tap from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.rbWechat = finder.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
    target.rbAilpay = finder.findRequiredViewAsType(source, R.id.rb_ailpay, "field 'rbAilpay'", RadioButton.class);
    target.tvBottomRz = finder.findRequiredViewAsType(source, R.id.tv_bottom_rz, "field 'tvBottomRz'", TextView.class);
    target.tvPriceYear = finder.findRequiredViewAsType(source, R.id.tv_price_year, "field 'tvPriceYear'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view2131232962 = view;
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
    // target is cleared at the end of unbind, so a repeated call fails here instead of acting on
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llOpenShop = null;
    target.tvRz = null;
    target.tvTclx = null;
    target.tvTcnr = null;
    target.tvYxqx = null;
    target.tvPrice = null;
    target.tvChoicePay = null;
    target.radiogroup = null;
    target.rbWechat = null;
    target.rbAilpay = null;
    target.tvBottomRz = null;
    target.tvPriceYear = null;
    target.tvPay = null;

    view2131232690.setOnClickListener(null);
    view2131232690 = null;
    view2131232962.setOnClickListener(null);
    view2131232962 = null;

    this.target = null;
  }
}
