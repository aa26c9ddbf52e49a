/*
 * Builds the PersonListActivity_ViewBinding that assigns the activity's views, and returns it as
 * the Unbinder that later clears them.
 */
package com.zaltanex.app.home.viewpagerutil;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonListActivity_ViewBinder implements ViewBinder<PersonListActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonListActivity target, Object source) {
    return new PersonListActivity_ViewBinding<>(target, finder, source);
  }
}
