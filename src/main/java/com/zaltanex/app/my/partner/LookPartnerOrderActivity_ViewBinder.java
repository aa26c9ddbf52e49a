/*
 * Gives ButterKnife a factory for this activity: bind wraps the target and source in a new
 * LookPartnerOrderActivity_ViewBinding.
 */
package com.zaltanex.app.my.partner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookPartnerOrderActivity_ViewBinder implements ViewBinder<LookPartnerOrderActivity> {
  @Override public Unbinder bind(Finder finder, LookPartnerOrderActivity target, Object source) {
    return new LookPartnerOrderActivity_ViewBinding<>(target, finder, source);
  }
}
