/*
 * Lets ButterKnife bind PartnerOrderListActivity's views: bind passes target, finder and source to
 * PartnerOrderListActivity_ViewBinding, returned as the Unbinder.
 */
package com.zaltanex.app.my.partner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PartnerOrderListActivity_ViewBinder implements ViewBinder<PartnerOrderListActivity> {
  @Override
  public Unbinder bind(Finder finder, PartnerOrderListActivity target, Object source) {
    return new PartnerOrderListActivity_ViewBinding<>(target, finder, source);
  }
}
