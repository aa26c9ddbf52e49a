/*
 * Fills WithdrawDetailActivity's seven TextView fields from the layout when constructed. unbind
 * nulls those fields and the target so the activity is no longer held. There are no click bindings
 * here.
 */
package com.zaltanex.app.my.servicecenter.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class WithdrawDetailActivity_ViewBinding<T extends WithdrawDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails if the id is absent or is not a TextView; the quoted string names the field
   * in that error.
   */
  public WithdrawDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvWithdrawalMoney = finder.findRequiredViewAsType(source, R.id.tv_withdrawal_money, "field 'tvWithdrawalMoney'", TextView.class);
    target.tvApplyTime = finder.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvAccountDate = finder.findRequiredViewAsType(source, R.id.tv_account_date, "field 'tvAccountDate'", TextView.class);
    target.tvWithdrawalType = finder.findRequiredViewAsType(source, R.id.tv_withdrawal_type, "field 'tvWithdrawalType'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvMoney = null;
    target.tvStatus = null;
    target.tvWithdrawalMoney = null;
    target.tvApplyTime = null;
    target.tvAccountDate = null;
    target.tvWithdrawalType = null;

    this.target = null;
  }
}
