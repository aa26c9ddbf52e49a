/*
 * Butter Knife entry point for RewardInviteChangeListAct: bind creates a
 * RewardInviteChangeListAct_ViewBinding, which fills the activity's view fields and is returned as
 * the Unbinder.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RewardInviteChangeListAct_ViewBinder implements ViewBinder<RewardInviteChangeListAct> {
  @Override
  public Unbinder bind(Finder finder, RewardInviteChangeListAct target, Object source) {
    return new RewardInviteChangeListAct_ViewBinding<>(target, finder, source);
  }
}
