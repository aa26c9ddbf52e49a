/*
 * Butterknife entry point for RewardInviteActivity. bind returns a new
 * RewardInviteActivity_ViewBinding as the Unbinder for that activity.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RewardInviteActivity_ViewBinder implements ViewBinder<RewardInviteActivity> {
  @Override public Unbinder bind(Finder finder, RewardInviteActivity target, Object source) {
    return new RewardInviteActivity_ViewBinding<>(target, finder, source);
  }
}
