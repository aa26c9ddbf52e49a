package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point: bind returns a new BrandGoodsListActivity_ViewBinding that looks up
 * and assigns the activity's views from source.
 */
public final class BrandGoodsListActivity_ViewBinder implements ViewBinder<BrandGoodsListActivity> {
  @Override public Unbinder bind(Finder finder, BrandGoodsListActivity target, Object source) {
    return new BrandGoodsListActivity_ViewBinding<>(target, finder, source);
  }
}
