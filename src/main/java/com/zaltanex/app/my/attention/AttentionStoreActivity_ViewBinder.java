/*
 * Creates an AttentionStoreActivity_ViewBinding for the given activity and source and returns it
 * as the Unbinder that later clears the activity's view fields.
 */
package com.zaltanex.app.my.attention;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttentionStoreActivity_ViewBinder implements ViewBinder<AttentionStoreActivity> {
  @Override
  public Unbinder bind(Finder finder, AttentionStoreActivity target, Object source) {
    return new AttentionStoreActivity_ViewBinding<>(target, finder, source);
  }
}
