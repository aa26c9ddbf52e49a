/*
 * Looks up the six required views of the frequent-purchase layout in source and stores them in the
 * activity's fields, and unbind sets each one back to null. No click handlers are attached, so
 * there are no view references to release other than the target.
 */
package com.zaltanex.app.my.view;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class FrequentPurchaseActivity_ViewBinding<T extends FrequentPurchaseActivity> implements Unbinder {
  protected T target;

  public FrequentPurchaseActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // mismatched layout fails at bind time rather than leaving a null field.
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.rv_brandrecommend_content = finder.findRequiredViewAsType(source, R.id.rv_brandrecommend_content, "field 'rv_brandrecommend_content'", RecyclerView.class);
    target.tv_empty_event = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tv_empty_event'", TextView.class);
    target.tv_empty_hint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tv_empty_hint'", TextView.class);
    // empty_view is declared as a plain View, so it is fetched without a cast.
    target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.iv_empty = finder.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;
    target.rv_brandrecommend_content = null;
    target.tv_empty_event = null;
    target.tv_empty_hint = null;
    target.empty_view = null;
    target.iv_empty = null;

    this.target = null;
  }
}
