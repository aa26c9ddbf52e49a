/*
 * Lets ButterKnife bind BrindTypeFragment: bind hands the target and source to a new
 * BrindTypeFragment_ViewBinding, which performs the view lookups.
 */
package com.zaltanex.app.classify.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrindTypeFragment_ViewBinder implements ViewBinder<BrindTypeFragment> {
  @Override
  public Unbinder bind(Finder finder, BrindTypeFragment target, Object source) {
    return new BrindTypeFragment_ViewBinding<>(target, finder, source);
  }
}
