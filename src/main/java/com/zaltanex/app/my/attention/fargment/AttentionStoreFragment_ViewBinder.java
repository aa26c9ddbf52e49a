/*
 * Creates an AttentionStoreFragment_ViewBinding for the given fragment and source and returns it
 * as the Unbinder that later clears the fragment's bound views.
 */
package com.zaltanex.app.my.attention.fargment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttentionStoreFragment_ViewBinder implements ViewBinder<AttentionStoreFragment> {
  @Override
  public Unbinder bind(Finder finder, AttentionStoreFragment target, Object source) {
    return new AttentionStoreFragment_ViewBinding<>(target, finder, source);
  }
}
