/*
 * Gives ButterKnife a RefundActivity_ViewBinding, which fills RefundActivity's radio buttons,
 * pager and indicator fields.
 */
package com.zaltanex.app.my.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundActivity_ViewBinder implements ViewBinder<RefundActivity> {
  @Override
  public Unbinder bind(Finder finder, RefundActivity target, Object source) {
    return new RefundActivity_ViewBinding<>(target, finder, source);
  }
}
