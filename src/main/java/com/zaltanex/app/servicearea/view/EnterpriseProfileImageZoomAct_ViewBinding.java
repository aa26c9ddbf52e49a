/*
 * Looks up the fl FrameLayout and the wvIntroduction WebView in source and stores them on the
 * target, failing if either is missing or is of another class.
 */
package com.zaltanex.app.servicearea.view;

import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class EnterpriseProfileImageZoomAct_ViewBinding<T extends EnterpriseProfileImageZoomAct> implements Unbinder {
  protected T target;

  public EnterpriseProfileImageZoomAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.fl = finder.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.wvIntroduction = finder.findRequiredViewAsType(source, R.id.wv_introduction, "field 'wvIntroduction'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind is single-use: once this.target has been nulled, a second call throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fl = null;
    target.wvIntroduction = null;

    this.target = null;
  }
}
