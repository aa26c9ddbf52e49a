/*
 * Lets ButterKnife bind CouponFragment: each bind call creates a CouponFragment_ViewBinding that
 * fills the fragment's view fields.
 */
package com.zaltanex.app.store.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponFragment_ViewBinder implements ViewBinder<CouponFragment> {
  @Override public Unbinder bind(Finder finder, CouponFragment target, Object source) {
    return new CouponFragment_ViewBinding<>(target, finder, source);
  }
}
