/*
 * Hands ButterKnife a NewHotCakeActivity_ViewBinding for the given activity and source, returned
 * as the Unbinder that later clears those bindings.
 */
package com.zaltanex.app.home.hotcake;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewHotCakeActivity_ViewBinder implements ViewBinder<NewHotCakeActivity> {
  @Override
  public Unbinder bind(Finder finder, NewHotCakeActivity target, Object source) {
    return new NewHotCakeActivity_ViewBinding<>(target, finder, source);
  }
}
