/*
 * Hooks FahuoAddressListActivity into ButterKnife: bind returns a new
 * FahuoAddressListActivity_ViewBinding built from the target, finder and source, and that binding
 * is the Unbinder.
 */
package com.zaltanex.app.productdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 发货地列表
 */
public final class FahuoAddressListActivity_ViewBinder implements ViewBinder<FahuoAddressListActivity> {
  @Override public Unbinder bind(Finder finder, FahuoAddressListActivity target, Object source) {
    return new FahuoAddressListActivity_ViewBinding<>(target, finder, source);
  }
}
