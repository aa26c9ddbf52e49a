/*
 * Hands binding of NewExclusiveActivity to a new NewExclusiveActivity_ViewBinding, which finds the
 * views and is returned as the Unbinder.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewExclusiveActivity_ViewBinder implements ViewBinder<NewExclusiveActivity> {
  @Override public Unbinder bind(Finder finder, NewExclusiveActivity target, Object source) {
    return new NewExclusiveActivity_ViewBinding<>(target, finder, source);
  }
}
