/*
 * Creates a MyBargainingActivity_ViewBinding, which looks up and assigns the activity's views as
 * soon as it is constructed.
 */
package com.zaltanex.app.home.hotcake;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBargainingActivity_ViewBinder implements ViewBinder<MyBargainingActivity> {
  @Override
  public Unbinder bind(Finder finder, MyBargainingActivity target, Object source) {
    return new MyBargainingActivity_ViewBinding<>(target, finder, source);
  }
}
