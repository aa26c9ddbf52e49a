package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * The points rules screen binds no views; this binding only keeps the target until unbind.
 */
public class PointsRulesActivity_ViewBinding<T extends PointsRulesActivity> implements Unbinder {
  protected T target;

  public PointsRulesActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
