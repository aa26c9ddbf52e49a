/*
 * Creates a MyChannelSearchProductActivity_ViewBinding for the target, which performs all view
 * lookups and returns the Unbinder used later.
 */
package com.zaltanex.app.home.mychannel.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyChannelSearchProductActivity_ViewBinder implements ViewBinder<MyChannelSearchProductActivity> {
  @Override public Unbinder bind(Finder finder, MyChannelSearchProductActivity target, Object source) {
    return new MyChannelSearchProductActivity_ViewBinding<>(target, finder, source);
  }
}
