/*
 * Creates a ProviderActivity_ViewBinding for the given activity and view source and returns it as
 * the Unbinder that later clears those bindings.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProviderActivity_ViewBinder implements ViewBinder<ProviderActivity>
{

    @Override
    public Unbinder bind(Finder finder, ProviderActivity target, Object source)
    {
        return new ProviderActivity_ViewBinding<>(target, finder, source);
    }
}
