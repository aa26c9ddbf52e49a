/*
 * Sets LoadPictureActivity's wvBg field to the WebView wv_bg on construction and back to null on
 * unbind, so the activity no longer holds the view.
 */
package com.zaltanex.app.home.view.loadpicture;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

/**
 * Binds the wvBg view of LoadPictureActivity.
 */
public class LoadPictureActivity_ViewBinding<T extends LoadPictureActivity> implements Unbinder {
  protected T target;

  public LoadPictureActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.wvBg = finder.findRequiredViewAsType(source, R.id.wv_bg, "field 'wvBg'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvBg = null;

    this.target = null;
  }
}
