/*
 * Fills SplashOneActivity's bottom_img and top_img from the source when built and sets them back
 * to null in unbind, after which the binding holds no target.
 */
package com.zaltanex.app.login;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class SplashOneActivity_ViewBinding<T extends SplashOneActivity> implements Unbinder {
  protected T target;

  public SplashOneActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The field name is passed for the error message used when the view is missing or of another
    // type.
    target.bottom_img = finder.findRequiredViewAsType(source, R.id.bottom_img, "field 'bottom_img'", ImageView.class);
    target.top_img = finder.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bottom_img = null;
    target.top_img = null;

    this.target = null;
  }
}
