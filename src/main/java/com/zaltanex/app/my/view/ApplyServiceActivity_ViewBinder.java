/*
 * Lets ButterKnife bind an ApplyServiceActivity by creating an ApplyServiceActivity_ViewBinding
 * that fills the activity's view fields from source.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyServiceActivity_ViewBinder implements ViewBinder<com.zaltanex.app.my.view.ApplyServiceActivity> {

  @Override
  public Unbinder bind(Finder finder,com.zaltanex.app.my.view.ApplyServiceActivity target,Object source){
    return new com.zaltanex.app.my.view.ApplyServiceActivity_ViewBinding<>(target,finder,source);
  }
}
