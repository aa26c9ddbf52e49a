/*
 * Factory that ButterKnife's Finder-based binding calls for a PersonCollectionActivity. It returns
 * a new PersonCollectionActivity_ViewBinding whose unbind() releases the views.
 */
package com.zaltanex.app.home.viewpagerutil;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonCollectionActivity_ViewBinder implements ViewBinder<PersonCollectionActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonCollectionActivity target, Object source) {
    return new PersonCollectionActivity_ViewBinding<>(target, finder, source);
  }
}
