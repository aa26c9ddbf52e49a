/*
 * Binds PromotionActivity's single grid view by id and fails if the view is absent or is not a
 * MyGridView. unbind clears that field, and a second unbind throws because target is then null.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;

public class PromotionActivity_ViewBinding<T extends PromotionActivity> implements Unbinder {
  protected T target;

  public PromotionActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.gridView = finder.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;

    this.target = null;
  }
}
