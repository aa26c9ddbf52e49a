/*
 * Connects IncreasedTicketFinishActivity's view fields to the layout and sends both button clicks
 * to its onViewClicked(View). The constructor looks up each required view in source by id and
 * keeps the two clickable views so their listeners can be removed later. unbind reverses all of
 * this and may run only once.
 */
package com.zaltanex.app.my.personinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class IncreasedTicketFinishActivity_ViewBinding<T extends IncreasedTicketFinishActivity> implements Unbinder {
  protected T target;

  private View tvChangeView;

  private View tvDeleteView;

  public IncreasedTicketFinishActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name appears in the message. After construction, every field of the activity is therefore
    // non-null.
    target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvIdentificationNumber = finder.findRequiredViewAsType(source, R.id.tv_identification_number, "field 'tvIdentificationNumber'", TextView.class);
    target.tvRegisterAddress = finder.findRequiredViewAsType(source, R.id.tv_register_address, "field 'tvRegisterAddress'", TextView.class);
    target.tvRegisterPhone = finder.findRequiredViewAsType(source, R.id.tv_register_phone, "field 'tvRegisterPhone'", TextView.class);
    target.tvDepositBank = finder.findRequiredViewAsType(source, R.id.tv_deposit_bank, "field 'tvDepositBank'", TextView.class);
    target.tvBankAccount = finder.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    // DebouncingOnClickListener drops a second click that comes in quick succession, so a double
    // tap does not open the edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id to tell tv_change
        // from tv_delete.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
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
    // A second unbind call fails here instead of touching view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCompanyName = null;
    target.tvIdentificationNumber = null;
    target.tvRegisterAddress = null;
    target.tvRegisterPhone = null;
    target.tvDepositBank = null;
    target.tvBankAccount = null;
    target.tvChange = null;
    target.tvDelete = null;

    // Removing the listeners drops the anonymous classes' reference to target, so the views no
    // longer hold on to the activity.
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;

    this.target = null;
  }
}
