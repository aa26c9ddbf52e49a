/*
 * Builds the ButterKnife binding for EleditorActivity by passing the target, the finder and the
 * view source into a new EleditorActivity_ViewBinding.
 */
package com.zaltanex.app.eleditor.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EleditorActivity_ViewBinder implements ViewBinder<EleditorActivity> {
  @Override
  public Unbinder bind(Finder finder, EleditorActivity target, Object source) {
    return new EleditorActivity_ViewBinding<>(target, finder, source);
  }
}
