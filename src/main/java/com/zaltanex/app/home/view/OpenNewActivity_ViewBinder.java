/*
 * Butterknife entry point for OpenNewActivity: bind creates an OpenNewActivity_ViewBinding, which
 * fills the view fields, and returns it as the Unbinder.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OpenNewActivity_ViewBinder implements ViewBinder<OpenNewActivity> {
    @Override
    public Unbinder bind(Finder finder, OpenNewActivity target, Object source) {
        return new OpenNewActivity_ViewBinding<>(target, finder, source);
    }
}
