/*
 * Hands ButterKnife the binder for a comment row holder: bind creates a binding object that fills
 * the holder's views and can later clear them.
 */
package com.zaltanex.app.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StrategyCommentAdapter$ItemViewTag_ViewBinder
        implements ViewBinder<StrategyCommentAdapter.ItemViewTag> {
  @Override
  public Unbinder bind(Finder finder,  StrategyCommentAdapter.ItemViewTag target, Object source) {
    return new StrategyCommentAdapter$ItemViewTag_ViewBinding<>(target, finder, source);
  }
}
