/*
 * Creates a NewProductScreenActivity_ViewBinding for the given target and source and returns it,
 * so the caller can later unbind the views.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewProductScreenActivity_ViewBinder implements ViewBinder<NewProductScreenActivity> {
  @Override public Unbinder bind(Finder finder, NewProductScreenActivity target, Object source) {
    return new NewProductScreenActivity_ViewBinding<>(target, finder, source);
  }
}
