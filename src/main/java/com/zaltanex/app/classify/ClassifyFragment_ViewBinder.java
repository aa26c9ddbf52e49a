/*
 * Builds the view binding for ClassifyFragment by passing the fragment, finder and source to
 * ClassifyFragment_ViewBinding.
 */
package com.zaltanex.app.classify;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassifyFragment_ViewBinder implements ViewBinder<ClassifyFragment> {
  @Override
  public Unbinder bind(Finder finder, ClassifyFragment target, Object source) {
    return new ClassifyFragment_ViewBinding<>(target, finder, source);
  }
}
