/*
 * Binds FundsManagementActivity to its layout. The three balance text views are stored in the
 * activity's fields, and the three link views all send their taps to the single onViewClicked
 * method, which tells them apart by view id. The link views are kept here only so that unbind can
 * remove their listeners before it clears the fields and the target.
 */
package com.zaltanex.app.my.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class FundsManagementActivity_ViewBinding<T extends FundsManagementActivity> implements Unbinder {
  protected T target;

  private View accountDetailsViewRef;

  private View businessCreditViewRef;

  private View rechargeRecordViewRef;

  public FundsManagementActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvAvailableBalance = finder.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'tvAvailableBalance'", TextView.class);
    target.tvFrostBalance = finder.findRequiredViewAsType(source, R.id.tv_frost_balance, "field 'tvFrostBalance'", TextView.class);
    target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // Each link view is looked up without a cast because only its listener is needed, and the same
    // local variable is reused for all three.
    view = finder.findRequiredView(source, R.id.tv_account_details, "method 'onViewClicked'");
    accountDetailsViewRef = view;
    // The tapped view v is passed along so onViewClicked can switch on its id, and debouncing
    // blocks a repeat tap until a re-enable posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_business_credit, "method 'onViewClicked'");
    businessCreditViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recharge_record, "method 'onViewClicked'");
    rechargeRecordViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAvailableBalance = null;
    target.tvFrostBalance = null;
    target.tvIntegral = null;

    // The listeners are removed before the references are dropped, so these views stop calling
    // into the released activity.
    accountDetailsViewRef.setOnClickListener(null);
    accountDetailsViewRef = null;
    businessCreditViewRef.setOnClickListener(null);
    businessCreditViewRef = null;
    rechargeRecordViewRef.setOnClickListener(null);
    rechargeRecordViewRef = null;

    this.target = null;
  }
}
