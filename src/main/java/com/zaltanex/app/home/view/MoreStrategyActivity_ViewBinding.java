/*
 * Looks up MoreStrategyActivity's tab strip and pager in the constructor and sets both back to
 * null in unbind.
 */
package com.zaltanex.app.home.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class MoreStrategyActivity_ViewBinding<T extends MoreStrategyActivity> implements Unbinder {
  protected T target;

  public MoreStrategyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup fails if the id is missing from the layout or is not of the requested type.
    target.myTab = finder.findRequiredViewAsType(source, R.id.myTab, "field 'myTab'", TabLayout.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myTab = null;
    target.vpContent = null;

    this.target = null;
  }
}
