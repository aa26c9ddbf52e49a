/*
 * ButterKnife binding: the constructor looks up three required views in source and stores them on
 * the activity's fields, and unbind clears them and drops the target.
 */
package com.zaltanex.app.xweb;

import android.webkit.WebView;
import android.widget.ImageView;

import com.github.barteksc.pdfviewer.PDFView;
import com.zaltanex.app.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Binds FormatFileActivity's share icon, PDF view and web view from activity_format_file.
 */
public class FormatFileActivity_ViewBinding<T extends FormatFileActivity> implements Unbinder {
  protected T target;

  public FormatFileActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, and it
    // names the field in its message.
    target.icon_doc = finder.findRequiredViewAsType(source, R.id.icon_doc, "field 'icon_doc'", ImageView.class);
    target.pdf_view = finder.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdf_view'", PDFView.class);
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so call unbind once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon_doc = null;
    target.pdf_view = null;
    target.webview = null;

    this.target = null;
  }
}
