/*
 * Assigns HotSalesActivity's two grids and one list from the layout when constructed, and sets
 * them to null in unbind, which throws if it runs a second time.
 */
package com.zaltanex.app.home.view.hotsale;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.MyListView;

public class HotSalesActivity_ViewBinding<T extends HotSalesActivity> implements Unbinder {
  protected T target;

  public HotSalesActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing or the view
    // is not the given type.
    target.gv = finder.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    target.gv_ = finder.findRequiredViewAsType(source, R.id.gv_, "field 'gv_'", MyGridView.class);
    target.lv_content = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", MyListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gv = null;
    target.gv_ = null;
    target.lv_content = null;

    this.target = null;
  }
}
