/*
 * Creates the NewSessionDetailActivity_ViewBinding for the given activity and view source. The
 * returned Unbinder clears those bindings again.
 */
package com.zaltanex.app.news.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewSessionDetailActivity_ViewBinder implements ViewBinder<NewSessionDetailActivity> {
  @Override public Unbinder bind(Finder finder, NewSessionDetailActivity target, Object source) {
    return new NewSessionDetailActivity_ViewBinding<>(target, finder, source);
  }
}
