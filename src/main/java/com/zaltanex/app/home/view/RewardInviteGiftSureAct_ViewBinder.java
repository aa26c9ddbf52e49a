/*
 * Butter Knife entry point for RewardInviteGiftSureAct: bind returns a
 * RewardInviteGiftSureAct_ViewBinding that fills the activity's views and click handlers.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RewardInviteGiftSureAct_ViewBinder implements ViewBinder<RewardInviteGiftSureAct> {
  @Override
  public Unbinder bind(Finder finder, RewardInviteGiftSureAct target, Object source) {
    return new RewardInviteGiftSureAct_ViewBinding<>(target, finder, source);
  }
}
