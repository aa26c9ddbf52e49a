/*
 * Supplies the ButterKnife ViewBinder for ApplyPartnerActivity. bind creates an
 * ApplyPartnerActivity_ViewBinding, which binds the views and is returned as the Unbinder.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyPartnerActivity_ViewBinder
  implements ViewBinder<ApplyPartnerActivity>
{
  public Unbinder bind(Finder finder, ApplyPartnerActivity activity, Object source)
  {
    return new ApplyPartnerActivity_ViewBinding<>(activity, finder, source);
  }
}
