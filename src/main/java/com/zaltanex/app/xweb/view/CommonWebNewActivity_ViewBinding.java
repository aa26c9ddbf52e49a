/*
 * Assigns the layout's required webview to CommonWebNewActivity's field on construction. On unbind
 * it clears both that field and target, and the cleared target makes a repeated unbind throw.
 */
package com.zaltanex.app.xweb.view;

import android.webkit.WebView;

import com.zaltanex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Binds CommonWebNewActivity's webview.
 */
public class CommonWebNewActivity_ViewBinding<T extends CommonWebNewActivity> implements Unbinder {
  protected T target;

  public CommonWebNewActivity_ViewBinding(T target, Finder finder, Object source) {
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
