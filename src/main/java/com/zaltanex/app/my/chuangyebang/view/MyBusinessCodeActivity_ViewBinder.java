/*
 * Creates the binding that fills the business code screen's image and text fields and wires its
 * copy button; the Unbinder releases them.
 */
package com.zaltanex.app.my.chuangyebang.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBusinessCodeActivity_ViewBinder implements ViewBinder<MyBusinessCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, MyBusinessCodeActivity target, Object source) {
    return new MyBusinessCodeActivity_ViewBinding<>(target, finder, source);
  }
}
