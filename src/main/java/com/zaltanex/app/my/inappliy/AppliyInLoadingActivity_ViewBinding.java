/*
 * Looks up the loading image view by id and assigns it to the activity's loadingImg field,
 * throwing if that view is missing. unbind clears the field, and a second unbind throws
 * IllegalStateException.
 */
package com.zaltanex.app.my.inappliy;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

import pl.droidsonroids.gif.GifImageView;

public class AppliyInLoadingActivity_ViewBinding<T extends AppliyInLoadingActivity> implements Unbinder {
  protected T target;

  public AppliyInLoadingActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.loadingImg = finder.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", GifImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadingImg = null;

    this.target = null;
  }
}
