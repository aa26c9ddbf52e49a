/*
 * Finds the activity's call text, package grid and background web view by id and stores them in
 * its fields, and unbind sets them back to null. findRequiredViewAsType fails when a view is
 * missing or has another type, and names the field in its message.
 */
package com.zaltanex.app.servicearea.view;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;

public class AdvertiseReleaseActivity_ViewBinding<T extends AdvertiseReleaseActivity> implements Unbinder {
  protected T target;

  public AdvertiseReleaseActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvCell = finder.findRequiredViewAsType(source, R.id.tv_cell, "field 'tvCell'", TextView.class);
    target.lvRelease = finder.findRequiredViewAsType(source, R.id.lv_release, "field 'lvRelease'", MyGridView.class);
    target.wvBg = finder.findRequiredViewAsType(source, R.id.wv_bg, "field 'wvBg'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCell = null;
    target.lvRelease = null;
    target.wvBg = null;

    this.target = null;
  }
}
