/*
 * Stores the required pager and counter views from source into the activity's fields, casting each
 * one to its declared class. unbind nulls those fields and then target, so a second call throws.
 */
package com.zaltanex.app.productdetail.view;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ProductDetailImageActivity_ViewBinding<T extends ProductDetailImageActivity> implements Unbinder {
  protected T target;

  public ProductDetailImageActivity_ViewBinding(T target, Finder finder, Object source) {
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
