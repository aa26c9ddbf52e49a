/*
 * Butterknife entry point for ProductScreenActivity: bind creates a
 * ProductScreenActivity_ViewBinding for the target and returns it as the Unbinder.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductScreenActivity_ViewBinder implements ViewBinder<ProductScreenActivity> {
    @Override
    public Unbinder bind(Finder finder, ProductScreenActivity target, Object source) {
        return new ProductScreenActivity_ViewBinding<>(target, finder, source);
    }
}
