/*
 * Gives the binding framework an InviteFriendsActivity_ViewBinding for the target activity; that
 * object does the lookups and serves as the Unbinder.
 */
package com.zaltanex.app.my.partner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InviteFriendsActivity_ViewBinder implements ViewBinder<InviteFriendsActivity> {
  @Override
  public Unbinder bind(Finder finder, InviteFriendsActivity target, Object source) {
    return new InviteFriendsActivity_ViewBinding<>(target, finder, source);
  }
}
