/*
 * Supplies the ButterKnife ViewBinder for ApplyBoutiqueActivity. bind only creates an
 * ApplyBoutiqueActivity_ViewBinding, which does the lookups and serves as the Unbinder.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyBoutiqueActivity_ViewBinder
  implements ViewBinder<ApplyBoutiqueActivity>
{
  public Unbinder bind(Finder finder, ApplyBoutiqueActivity activity, Object source)
  {
    return new ApplyBoutiqueActivity_ViewBinding<>(activity, finder, source);
  }
}
