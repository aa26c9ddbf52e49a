/*
 * Lets ButterKnife bind an OrderRecycleBinActivity by creating its binding, which is returned so
 * the caller can later unbind it.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderRecycleBinActivity_ViewBinder implements ViewBinder<OrderRecycleBinActivity> {
    @Override
    public Unbinder bind(Finder finder, OrderRecycleBinActivity target, Object source) {
        return new OrderRecycleBinActivity_ViewBinding<>(target, finder, source);
    }
}
