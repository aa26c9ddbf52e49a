/*
 * Assigns the photo pager and the page counter text of ComplaintPhotoZoomActivity from their view
 * ids. The required lookup fails on a missing or mistyped view, and unbind clears both fields.
 */
package com.zaltanex.app.news.view;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ComplaintPhotoZoomActivity_ViewBinding<T extends ComplaintPhotoZoomActivity> implements Unbinder {
  protected T target;

  public ComplaintPhotoZoomActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.vpPreview = finder.findRequiredViewAsType(source, R.id.vp_preview, "field 'vpPreview'", ViewPager.class);
    target.tvNubmer = finder.findRequiredViewAsType(source, R.id.tv_nubmer, "field 'tvNubmer'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpPreview = null;
    target.tvNubmer = null;

    this.target = null;
  }
}
