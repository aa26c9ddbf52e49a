/*
 * Factory that passes a MoreShopActivity and its view source to MoreShopActivity_ViewBinding,
 * which does the lookups and returns the Unbinder that later clears them.
 */
package com.zaltanex.app.boutique.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreShopActivity_ViewBinder implements ViewBinder<MoreShopActivity> {
    public MoreShopActivity_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, MoreShopActivity target, Object source) {
        return new MoreShopActivity_ViewBinding<>(target, finder, source);
    }
}
