/*
 * Hands ButterKnife a new InviteOrderActivity_ViewBinding for each bind call; that object binds
 * the activity's views and serves as the Unbinder.
 */
package com.zaltanex.app.my.servicecenter.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InviteOrderActivity_ViewBinder implements ViewBinder<InviteOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, InviteOrderActivity target, Object source) {
    return new InviteOrderActivity_ViewBinding<>(target, finder, source);
  }
}
