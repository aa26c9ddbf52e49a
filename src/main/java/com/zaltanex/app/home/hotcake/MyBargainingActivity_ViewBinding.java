/*
 * Links the annotated view fields of MyBargainingActivity to views found in the source and clears
 * them again on unbind. The constructor fills all six fields through required lookups, and unbind
 * sets the same six fields and the stored target to null.
 */
package com.zaltanex.app.home.hotcake;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class MyBargainingActivity_ViewBinding<T extends MyBargainingActivity> implements Unbinder {
  protected T target;

  public MyBargainingActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // In a required lookup, the description string names the field in the error thrown when the id
    // is missing or the view has the wrong type.
    target.iv_empty = finder.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.tv_empty_hint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tv_empty_hint'", TextView.class);
    target.tv_empty_event = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tv_empty_event'", TextView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    // empty_view is used only as a View, so this lookup asks for no type.
    target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.rv_bargain_content = finder.findRequiredViewAsType(source, R.id.rv_product_content, "field 'rv_bargain_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting these to null is what the activity's null checks on empty_view and refresh guard
    // against.
    target.iv_empty = null;
    target.tv_empty_hint = null;
    target.tv_empty_event = null;
    target.refresh = null;
    target.empty_view = null;
    target.rv_bargain_content = null;

    this.target = null;
  }
}
