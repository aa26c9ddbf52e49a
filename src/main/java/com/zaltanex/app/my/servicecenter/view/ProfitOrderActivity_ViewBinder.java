/*
 * Factory that Butter Knife calls to bind a ProfitOrderActivity; it creates a
 * ProfitOrderActivity_ViewBinding for the target and returns it as the Unbinder.
 */
package com.zaltanex.app.my.servicecenter.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfitOrderActivity_ViewBinder implements ViewBinder<ProfitOrderActivity> {
    @Override
    public Unbinder bind(Finder finder, ProfitOrderActivity target, Object source) {
        return new ProfitOrderActivity_ViewBinding<>(target, finder, source);
    }
}
