/*
 * Sets the activity's ivBg field to the ImageView with id iv_bg when the binding is built, and
 * sets it back to null in unbind(). The binding keeps the target only until unbind runs.
 */
package com.zaltanex.app.store.view.introduction;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

/**
 * Binds the certificate picture of CertificateInformationActivity.
 */
public class CertificateInformationActivity_ViewBinding<T extends CertificateInformationActivity> implements Unbinder {
  protected T target;

  public CertificateInformationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivBg = finder.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBg = null;

    this.target = null;
  }
}
