/*
 * Factory that Butter Knife calls for AlterUserPassWordActivity; bind returns a new
 * AlterUserPassWordActivity_ViewBinding for the target as its Unbinder.
 */
package com.zaltanex.app.my.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlterUserPassWordActivity_ViewBinder implements ViewBinder<AlterUserPassWordActivity> {
  @Override public Unbinder bind(Finder finder, AlterUserPassWordActivity target, Object source) {
    return new AlterUserPassWordActivity_ViewBinding<>(target, finder, source);
  }
}
