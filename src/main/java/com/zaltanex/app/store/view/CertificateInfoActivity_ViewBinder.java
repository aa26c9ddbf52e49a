/*
 * Butter Knife entry point that builds the binding for CertificateInfoActivity and returns it as
 * the Unbinder that later clears the views.
 */
package com.zaltanex.app.store.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CertificateInfoActivity_ViewBinder
    implements ViewBinder<CertificateInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, CertificateInfoActivity target, Object source) {
    return new CertificateInfoActivity_ViewBinding<>(target, finder, source);
  }
}
