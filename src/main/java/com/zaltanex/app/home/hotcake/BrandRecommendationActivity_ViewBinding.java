/*
 * Looks up the seven views that BrandRecommendationActivity declares with @BindView, writes them
 * into its fields, and clears them again on unbind. The constructor must finish before the
 * activity reads any of those fields, and each lookup fails if its id is missing from the source.
 */
package com.zaltanex.app.home.hotcake;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class BrandRecommendationActivity_ViewBinding<T extends BrandRecommendationActivity> implements Unbinder {
  protected T target;

  public BrandRecommendationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.rv_brandrecommend_content = finder.findRequiredViewAsType(source, R.id.rv_brandrecommend_content, "field 'rv_brandrecommend_content'", RecyclerView.class);
    target.tv_empty_event = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tv_empty_event'", TextView.class);
    target.tv_empty_hint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tv_empty_hint'", TextView.class);
    // empty_view is a plain View field, so it is looked up without a type check.
    target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.top_img = finder.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", ImageView.class);
    target.iv_empty = finder.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once refresh is null, the null check in the activity's finishRefresh stops a late callback
    // from failing.
    target.refresh = null;
    target.rv_brandrecommend_content = null;
    target.tv_empty_event = null;
    target.tv_empty_hint = null;
    target.empty_view = null;
    target.top_img = null;
    target.iv_empty = null;

    this.target = null;
  }
}
