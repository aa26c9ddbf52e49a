/*
 * The constructor assigns ZoomImageActivity's pager and counter text from the layout and fails if
 * either id is absent or of the wrong type; unbind nulls both fields and throws if the bindings
 * were already cleared.
 */
package com.zaltanex.app.my.inappliy.view;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ZoomImageActivity_ViewBinding<T extends ZoomImageActivity> implements Unbinder {
  protected T target;

  public ZoomImageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.vpPreview = finder.findRequiredViewAsType(source, R.id.vp_preview, "field 'vpPreview'", ViewPager.class);
    target.tvNubmer = finder.findRequiredViewAsType(source, R.id.tv_nubmer, "field 'tvNubmer'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpPreview = null;
    target.tvNubmer = null;

    this.target = null;
  }
}
