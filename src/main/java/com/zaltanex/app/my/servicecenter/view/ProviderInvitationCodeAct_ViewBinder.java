/*
 * Creates a ProviderInvitationCodeAct_ViewBinding, which binds the target's views when it is
 * built; the returned Unbinder releases them.
 */
package com.zaltanex.app.my.servicecenter.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProviderInvitationCodeAct_ViewBinder implements ViewBinder<ProviderInvitationCodeAct> {
  @Override
  public Unbinder bind(Finder finder, ProviderInvitationCodeAct target, Object source) {
    return new ProviderInvitationCodeAct_ViewBinding<>(target, finder, source);
  }
}
