/*
 * Connects ButterKnife to ReceiverAddressActivity: bind returns a
 * ReceiverAddressActivity_ViewBinding, which is the Unbinder that later clears those views.
 */
package com.zaltanex.app.my.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReceiverAddressActivity_ViewBinder implements ViewBinder<ReceiverAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, ReceiverAddressActivity target, Object source) {
    return new ReceiverAddressActivity_ViewBinding<>(target, finder, source);
  }
}
