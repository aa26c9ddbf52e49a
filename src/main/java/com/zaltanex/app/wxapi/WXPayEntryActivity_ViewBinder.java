/*
 * Called by ButterKnife to bind a WXPayEntryActivity; it only wraps the arguments in a new
 * WXPayEntryActivity_ViewBinding.
 */
package com.zaltanex.app.wxapi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WXPayEntryActivity_ViewBinder implements ViewBinder<WXPayEntryActivity> {
  @Override
  public Unbinder bind(Finder finder, WXPayEntryActivity target, Object source) {
    return new WXPayEntryActivity_ViewBinding<>(target, finder, source);
  }
}
