package com.zaltanex.app.my.chuangyebang.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding for an EntrepreneurialStateInfoActivvity. The returned Unbinder
 * releases it.
 */
public final class EntrepreneurialStateInfoActivvity_ViewBinder implements ViewBinder<EntrepreneurialStateInfoActivvity> {
  @Override
  public Unbinder bind(Finder finder, EntrepreneurialStateInfoActivvity target, Object source) {
    return new EntrepreneurialStateInfoActivvity_ViewBinding<>(target, finder, source);
  }
}
