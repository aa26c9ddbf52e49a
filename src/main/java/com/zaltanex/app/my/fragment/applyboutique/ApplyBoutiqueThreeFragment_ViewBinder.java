/*
 * Creates the binding for ApplyBoutiqueThreeFragment and returns it as the Unbinder that the
 * fragment uses to clear those bindings.
 */
package com.zaltanex.app.my.fragment.applyboutique;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyBoutiqueThreeFragment_ViewBinder implements ViewBinder<ApplyBoutiqueThreeFragment> {
  @Override public Unbinder bind(Finder finder, ApplyBoutiqueThreeFragment target, Object source) {
    return new ApplyBoutiqueThreeFragment_ViewBinding<>(target, finder, source);
  }
}
