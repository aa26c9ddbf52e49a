/*
 * Finds the layout's webview by id and stores it in CommonWebActivity's field. unbind nulls that
 * field and its own target, so a second unbind throws IllegalStateException.
 */
package com.zaltanex.app.xweb.common;

import android.webkit.WebView;

import com.zaltanex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Binds CommonWebActivity's webview.
 */
public class CommonWebActivity_ViewBinding<T extends CommonWebActivity> implements Unbinder {
  protected T target;

  public CommonWebActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;

    this.target = null;
  }
}
