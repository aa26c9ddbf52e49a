/*
 * Creates the binding for ApplyBoutiqueOneFragment and returns it as the Unbinder that later
 * clears those bindings.
 */
package com.zaltanex.app.my.fragment.applyboutique;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyBoutiqueOneFragment_ViewBinder implements ViewBinder<ApplyBoutiqueOneFragment> {
  @Override public Unbinder bind(Finder finder, ApplyBoutiqueOneFragment target, Object source) {
    return new ApplyBoutiqueOneFragment_ViewBinding<>(target, finder, source);
  }
}
