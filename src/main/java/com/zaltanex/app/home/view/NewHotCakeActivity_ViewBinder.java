/*
 * Creates the NewHotCakeActivity_ViewBinding that fills the activity's view fields from the
 * source, and returns it as the Unbinder.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewHotCakeActivity_ViewBinder implements ViewBinder<NewHotCakeActivity> {
  @Override public Unbinder bind(Finder finder, NewHotCakeActivity target, Object source) {
    return new NewHotCakeActivity_ViewBinding<>(target, finder, source);
  }
}
