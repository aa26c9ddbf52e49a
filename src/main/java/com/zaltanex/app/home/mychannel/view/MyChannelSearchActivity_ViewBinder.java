/*
 * Gives ButterKnife the entry point for MyChannelSearchActivity: bind builds the binding that
 * looks up the activity's views and is returned as its Unbinder.
 */
package com.zaltanex.app.home.mychannel.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyChannelSearchActivity_ViewBinder implements ViewBinder<MyChannelSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, MyChannelSearchActivity target, Object source) {
    return new MyChannelSearchActivity_ViewBinding<>(target, finder, source);
  }
}
