/*
 * Hands a HotCakeFragment and its view source to HotCakeFragment_ViewBinding and returns the
 * Unbinder that later undoes those bindings.
 */
package com.zaltanex.app.home.hotcake.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotCakeFragment_ViewBinder implements ViewBinder<HotCakeFragment> {
  @Override
  public Unbinder bind(Finder finder, HotCakeFragment target, Object source) {
    return new HotCakeFragment_ViewBinding<>(target, finder, source);
  }
}
