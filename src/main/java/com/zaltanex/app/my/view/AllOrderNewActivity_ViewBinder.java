/*
 * Supplies the ButterKnife ViewBinder for AllOrderNewActivity. Its bind call only creates an
 * AllOrderNewActivity_ViewBinding, which does the view lookups and is returned as the Unbinder.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllOrderNewActivity_ViewBinder
  implements ViewBinder<AllOrderNewActivity>
{
  public Unbinder bind(Finder finder, AllOrderNewActivity activity, Object source)
  {
    return new AllOrderNewActivity_ViewBinding<>(activity, finder, source);
  }
}
