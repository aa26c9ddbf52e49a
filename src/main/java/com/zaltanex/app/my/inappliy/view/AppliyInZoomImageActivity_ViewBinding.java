/*
 * Butter Knife binding for the zoom viewer. It puts the pager and counter views into the
 * activity's fields, and unbind sets them back to null.
 */
package com.zaltanex.app.my.inappliy.view;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class AppliyInZoomImageActivity_ViewBinding<T extends AppliyInZoomImageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AppliyInZoomImageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.vpPreview = finder.findRequiredViewAsType(source, R.id.vp_preview, "field 'vpPreview'", ViewPager.class);
    target.tvNubmer = finder.findRequiredViewAsType(source, R.id.tv_nubmer, "field 'tvNubmer'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared after the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpPreview = null;
    target.tvNubmer = null;

    this.target = null;
  }
}
