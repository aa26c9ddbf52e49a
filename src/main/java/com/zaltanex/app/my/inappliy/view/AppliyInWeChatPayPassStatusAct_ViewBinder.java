/*
 * Butter Knife entry point for the status activity; it creates a ViewBinding that does the actual
 * view lookups and click wiring.
 */
package com.zaltanex.app.my.inappliy.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppliyInWeChatPayPassStatusAct_ViewBinder implements ViewBinder<AppliyInWeChatPayPassStatusAct> {
  @Override public Unbinder bind(Finder finder, AppliyInWeChatPayPassStatusAct target, Object source) {
    return new AppliyInWeChatPayPassStatusAct_ViewBinding<>(target, finder, source);
  }
}
