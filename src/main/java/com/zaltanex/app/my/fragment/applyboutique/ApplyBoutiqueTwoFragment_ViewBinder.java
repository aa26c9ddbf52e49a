/*
 * Creates the binding object that attaches the fragment's annotated view fields and click handler
 * to an inflated view.
 */
package com.zaltanex.app.my.fragment.applyboutique;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyBoutiqueTwoFragment_ViewBinder implements ViewBinder<ApplyBoutiqueTwoFragment> {
  @Override
  public Unbinder bind(Finder finder, ApplyBoutiqueTwoFragment target, Object source) {
    return new ApplyBoutiqueTwoFragment_ViewBinding<>(target, finder, source);
  }
}
