/*
 * Hands a NewSureOrderPointActivity, its finder and its source to a new
 * NewSureOrderPointActivity_ViewBinding, which assigns the views and is returned as the Unbinder.
 */
package com.zaltanex.app.productdetail.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewSureOrderPointActivity_ViewBinder implements ViewBinder<NewSureOrderPointActivity> {
  @Override
  public Unbinder bind(Finder finder, final NewSureOrderPointActivity target, Object source) {
    return new NewSureOrderPointActivity_ViewBinding<>(target, finder, source);
  }
}
