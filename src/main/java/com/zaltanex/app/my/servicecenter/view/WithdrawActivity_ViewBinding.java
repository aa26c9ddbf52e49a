/*
 * Connects WithdrawActivity to its layout. The constructor looks up six views by id, stores them
 * in the activity's fields, and routes clicks on tv_all_withdraw and tv_sure_withdraw to
 * onViewClicked. unbind reverses all of this by nulling the fields, detaching both click listeners
 * and dropping the target, so it can run only once.
 */
package com.zaltanex.app.my.servicecenter.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class WithdrawActivity_ViewBinding<T extends WithdrawActivity> implements Unbinder {
  protected T target;

  private View view2131232622;

  private View view2131233120;

  /**
   * Each required lookup fails if the id is missing or the view is not the listed class; the
   * quoted text names the field or method in that error.
   */
  public WithdrawActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etWithdrawMoney = finder.findRequiredViewAsType(source, R.id.et_withdraw_money, "field 'etWithdrawMoney'", EditText.class);
    target.tvWithdrawExpalin = finder.findRequiredViewAsType(source, R.id.tv_withdraw_expalin, "field 'tvWithdrawExpalin'", TextView.class);
    target.tvExplain = finder.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvShijimoneyTishi = finder.findRequiredViewAsType(source, R.id.tv_shijimoney_tishi, "field 'tvShijimoneyTishi'", TextView.class);
    target.tvShijimoney = finder.findRequiredViewAsType(source, R.id.tv_shijimoney, "field 'tvShijimoney'", TextView.class);
    target.tvShijiExplain = finder.findRequiredViewAsType(source, R.id.tv_shiji_explain, "field 'tvShijiExplain'", TextView.class);
    view2131232622 = finder.findRequiredView(source, R.id.tv_all_withdraw, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap does not start two actions.
    view2131232622.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131233120 = finder.findRequiredView(source, R.id.tv_sure_withdraw, "method 'onViewClicked'");
    view2131233120.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etWithdrawMoney = null;
    target.tvWithdrawExpalin = null;
    target.tvExplain = null;
    target.tvShijimoneyTishi = null;
    target.tvShijimoney = null;
    target.tvShijiExplain = null;

    // Both listeners capture the target, so they are removed before the view references are
    // dropped.
    view2131232622.setOnClickListener(null);
    view2131232622 = null;
    view2131233120.setOnClickListener(null);
    view2131233120 = null;

    this.target = null;
  }
}
