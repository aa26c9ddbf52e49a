/*
 * Creates the ButterKnife binding that connects CollectionVideoFragment's view fields to the given
 * source view.
 */
package com.zaltanex.app.home.viewpagerutil;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectionVideoFragment_ViewBinder implements ViewBinder<CollectionVideoFragment> {
  @Override
  public Unbinder bind(Finder finder, CollectionVideoFragment target, Object source) {
    return new CollectionVideoFragment_ViewBinding<>(target, finder, source);
  }
}
