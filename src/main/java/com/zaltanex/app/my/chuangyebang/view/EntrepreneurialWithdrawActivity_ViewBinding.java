/*
 * Looks up the withdraw screen's amount and explanation text views and routes clicks on the
 * confirm button to the activity's onViewClicked. unbind clears all three references, detaches the
 * listener, and can run only once.
 */
package com.zaltanex.app.my.chuangyebang.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class EntrepreneurialWithdrawActivity_ViewBinding<T extends EntrepreneurialWithdrawActivity> implements Unbinder {
  protected T target;

  private View view2131233120;

  public EntrepreneurialWithdrawActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etWithdrawMoney = finder.findRequiredViewAsType(source, R.id.et_withdraw_money, "field 'etWithdrawMoney'", TextView.class);
    target.tvExplain = finder.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // The confirm button is not stored on the activity, so this field is the only reference, kept
    // so unbind can remove its listener.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etWithdrawMoney = null;
    target.tvExplain = null;

    view2131233120.setOnClickListener(null);
    view2131233120 = null;

    this.target = null;
  }
}
