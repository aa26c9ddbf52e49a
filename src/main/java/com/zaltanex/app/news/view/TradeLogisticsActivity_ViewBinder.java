/*
 * Lets ButterKnife bind a TradeLogisticsActivity. bind returns a new
 * TradeLogisticsActivity_ViewBinding, whose constructor does the lookups and whose unbind() undoes
 * them.
 */
package com.zaltanex.app.news.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TradeLogisticsActivity_ViewBinder implements ViewBinder<TradeLogisticsActivity> {
  @Override public Unbinder bind(Finder finder, TradeLogisticsActivity target, Object source) {
    return new TradeLogisticsActivity_ViewBinding<>(target, finder, source);
  }
}
