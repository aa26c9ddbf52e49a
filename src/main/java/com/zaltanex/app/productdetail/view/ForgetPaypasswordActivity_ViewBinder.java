/*
 * ButterKnife calls this to bind a ForgetPaypasswordActivity. It only creates the binding object,
 * whose constructor does all the view lookups.
 */
package com.zaltanex.app.productdetail.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPaypasswordActivity_ViewBinder implements ViewBinder<ForgetPaypasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgetPaypasswordActivity target, Object source) {
    return new ForgetPaypasswordActivity_ViewBinding<>(target, finder, source);
  }
}
