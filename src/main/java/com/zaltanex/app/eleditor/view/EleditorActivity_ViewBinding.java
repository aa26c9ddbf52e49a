/*
 * Looks up R.id.et_content in the source and stores it as the target's etContent, failing if the
 * view is absent or is not an EditText. unbind clears the field and the target, and a second
 * unbind throws.
 */
package com.zaltanex.app.eleditor.view;

import android.widget.EditText;

import com.zaltanex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Binds EleditorActivity's etContent.
 */
public class EleditorActivity_ViewBinding<T extends EleditorActivity> implements Unbinder {
  protected T target;

  public EleditorActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etContent = null;

    this.target = null;
  }
}
