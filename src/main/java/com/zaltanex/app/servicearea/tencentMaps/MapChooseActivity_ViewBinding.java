/*
 * The constructor finds the WebView with id mWebView and assigns it to the activity's field,
 * failing if the view is missing. unbind clears that field and the target.
 */
package com.zaltanex.app.servicearea.tencentMaps;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

/**
 * Binds the mWebView view of MapChooseActivity.
 */
public class MapChooseActivity_ViewBinding<T extends MapChooseActivity> implements Unbinder {
  protected T target;

  public MapChooseActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mWebView = finder.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;

    this.target = null;
  }
}
