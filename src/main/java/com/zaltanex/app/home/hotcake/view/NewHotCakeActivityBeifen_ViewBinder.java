/*
 * Creates the Butter Knife binding for a NewHotCakeActivityBeifen target; the returned Unbinder
 * keeps the bound views until unbind is called.
 */
package com.zaltanex.app.home.hotcake.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewHotCakeActivityBeifen_ViewBinder
  implements ViewBinder<NewHotCakeActivityBeifen>
{
  public Unbinder bind(Finder finder, NewHotCakeActivityBeifen target, Object source)
  {
    return new NewHotCakeActivityBeifen_ViewBinding<>(target, finder, source);
  }
}
