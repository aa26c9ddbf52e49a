/*
 * The constructor fills mSuperFileView and webview from source, and unbind sets both back to null
 * before releasing the target.
 */
package com.zaltanex.app.xweb;

import android.webkit.WebView;

import com.zaltanex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Binds FormatoLcalFileActivity's file view and web view from activity_format_file.
 */
public class FormatoLcalFileActivity_ViewBinding<T extends FormatoLcalFileActivity> implements Unbinder {
  protected T target;

  public FormatoLcalFileActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The super_file_view id must hold a SuperFileView2, or the lookup throws.
    target.mSuperFileView = finder.findRequiredViewAsType(source, R.id.super_file_view, "field 'mSuperFileView'", SuperFileView2.class);
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSuperFileView = null;
    target.webview = null;

    // Clearing target makes any later unbind throw IllegalStateException.
    this.target = null;
  }
}
