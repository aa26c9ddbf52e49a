/*
 * Factory that Butter Knife calls for AlterUserNameEmailActivity; bind returns a new
 * AlterUserNameEmailActivity_ViewBinding for the target as its Unbinder.
 */
package com.zaltanex.app.my.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlterUserNameEmailActivity_ViewBinder implements ViewBinder<AlterUserNameEmailActivity> {
  @Override public Unbinder bind(Finder finder, AlterUserNameEmailActivity target, Object source) {
    return new AlterUserNameEmailActivity_ViewBinding<>(target, finder, source);
  }
}
