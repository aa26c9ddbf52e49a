/*
 * Sets the activity's tv and wv_ fields from the layout and clears them again on unbind.
 */
package com.zaltanex.app;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class Error2003Activity_ViewBinding<T extends Error2003Activity> implements Unbinder {
  protected T target;

  public Error2003Activity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The string names the field in the exception thrown when the view is missing or has another
    // type.
    target.tv = finder.findRequiredViewAsType(source, R.id.tv_, "field 'tv'", TextView.class);
    target.wv_ = finder.findRequiredViewAsType(source, R.id.wv_, "field 'wv_'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv = null;
    target.wv_ = null;

    this.target = null;
  }
}
