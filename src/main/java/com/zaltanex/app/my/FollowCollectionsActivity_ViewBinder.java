/*
 * Creates a FollowCollectionsActivity_ViewBinding for the given target, finder and source, and
 * returns that binding as the Unbinder.
 */
package com.zaltanex.app.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowCollectionsActivity_ViewBinder implements ViewBinder<FollowCollectionsActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowCollectionsActivity target, Object source) {
    return new FollowCollectionsActivity_ViewBinding<>(target, finder, source);
  }
}
