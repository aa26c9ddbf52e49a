/*
 * Creates the ButterKnife binding that fills AssociationActivity's view fields from the given
 * source.
 */
package com.zaltanex.app.home.viewpagerutil;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AssociationActivity_ViewBinder implements ViewBinder<AssociationActivity> {
  @Override
  public Unbinder bind(Finder finder, AssociationActivity target, Object source) {
    return new AssociationActivity_ViewBinding<>(target, finder, source);
  }
}
