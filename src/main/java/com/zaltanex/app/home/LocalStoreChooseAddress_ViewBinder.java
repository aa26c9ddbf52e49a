/*
 * Binds a LocalStoreChooseAddress by constructing a LocalStoreChooseAddress_ViewBinding, whose
 * unbind later releases the views and listeners it set.
 */
package com.zaltanex.app.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocalStoreChooseAddress_ViewBinder implements ViewBinder<LocalStoreChooseAddress> {
  @Override
  public Unbinder bind(Finder finder, LocalStoreChooseAddress target, Object source) {
    return new LocalStoreChooseAddress_ViewBinding<>(target, finder, source);
  }
}
