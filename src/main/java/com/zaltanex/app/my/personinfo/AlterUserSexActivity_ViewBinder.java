/*
 * Factory that Butter Knife calls for AlterUserSexActivity; bind creates an
 * AlterUserSexActivity_ViewBinding for the target and returns it as the Unbinder.
 */
package com.zaltanex.app.my.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlterUserSexActivity_ViewBinder implements ViewBinder<AlterUserSexActivity> {
  @Override public Unbinder bind(Finder finder, AlterUserSexActivity target, Object source) {
    return new AlterUserSexActivity_ViewBinding<>(target, finder, source);
  }
}
