/*
 * Assigns the activity's refresh layout from the view with id refresh, and clears it again on
 * unbind. Butter Knife's required lookup fails if the view is missing or has another type.
 */
package com.zaltanex.app.news.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class ComplaintAdviceListAct_ViewBinding<T extends ComplaintAdviceListAct> implements Unbinder {
  protected T target;

  public ComplaintAdviceListAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;

    this.target = null;
  }
}
