/*
 * Butter Knife's runtime calls this entry point for CertificateInformationActivity. It creates a
 * CertificateInformationActivity_ViewBinding for the target and returns it as the Unbinder.
 */
package com.zaltanex.app.store.view.introduction;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CertificateInformationActivity_ViewBinder implements ViewBinder<CertificateInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, CertificateInformationActivity target, Object source) {
    return new CertificateInformationActivity_ViewBinding<>(target, finder, source);
  }
}
