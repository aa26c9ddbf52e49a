/*
 * Implements ButterKnife's ViewBinder for ReceiverAddressAdapter.ItemViewTag by creating the
 * binding that fills its views from the given source.
 */
package com.zaltanex.app.my.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReceiverAddressAdapter$ItemViewTag_ViewBinder implements ViewBinder<ReceiverAddressAdapter.ItemViewTag> {
  @Override
  public Unbinder bind(Finder finder, ReceiverAddressAdapter.ItemViewTag target, Object source) {
    return new ReceiverAddressAdapter$ItemViewTag_ViewBinding<>(target, finder, source);
  }
}
