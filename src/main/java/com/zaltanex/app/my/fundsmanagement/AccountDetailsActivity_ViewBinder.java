/*
 * Binds an AccountDetailsActivity by creating an AccountDetailsActivity_ViewBinding, which fills
 * its view fields now and clears them on unbind.
 */
package com.zaltanex.app.my.fundsmanagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountDetailsActivity_ViewBinder implements ViewBinder<AccountDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, AccountDetailsActivity target, Object source) {
    return new AccountDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
