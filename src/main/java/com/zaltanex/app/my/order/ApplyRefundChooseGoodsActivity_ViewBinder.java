package com.zaltanex.app.my.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for the goods chooser. The caller keeps the returned Unbinder to release the
 * views.
 */
public final class ApplyRefundChooseGoodsActivity_ViewBinder implements ViewBinder<ApplyRefundChooseGoodsActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyRefundChooseGoodsActivity target, Object source) {
    return new ApplyRefundChooseGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
