/*
 * Fills the five view fields of BrandGoodsListActivity from their layout ids when constructed, and
 * sets them back to null on unbind. Each lookup is required, so an id missing from the source
 * layout makes binding fail.
 */
package com.zaltanex.app.home.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.recycleview.XCRecyclerView;

public class BrandGoodsListActivity_ViewBinding<T extends BrandGoodsListActivity> implements Unbinder {
  protected T target;

  public BrandGoodsListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The fields are assigned directly, which is why BrandGoodsListActivity declares them
    // package-private and not private.
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.rvProductContent = finder.findRequiredViewAsType(source, R.id.rv_product_content, "field 'rvProductContent'", XCRecyclerView.class);
    target.emptyView = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind works only once; target is cleared at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;
    target.rvProductContent = null;
    target.emptyView = null;
    target.tvEmptyEvent = null;
    target.tvEmptyHint = null;

    // Clearing target marks this binding as used up and drops its reference to the activity.
    this.target = null;
  }
}
