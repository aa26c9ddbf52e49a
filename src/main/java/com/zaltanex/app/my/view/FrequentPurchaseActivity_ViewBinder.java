/*
 * Creates the FrequentPurchaseActivity_ViewBinding that assigns the activity's view fields, and
 * returns it as the Unbinder that clears them.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FrequentPurchaseActivity_ViewBinder implements ViewBinder<FrequentPurchaseActivity> {
  @Override
  public Unbinder bind(Finder finder, FrequentPurchaseActivity target, Object source) {
    return new FrequentPurchaseActivity_ViewBinding<>(target, finder, source);
  }
}
