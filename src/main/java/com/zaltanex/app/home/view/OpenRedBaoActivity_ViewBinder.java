/*
 * Butterknife entry point for OpenRedBaoActivity: bind returns an OpenRedBaoActivity_ViewBinding,
 * which sets the three view fields and later clears them.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OpenRedBaoActivity_ViewBinder implements ViewBinder<OpenRedBaoActivity> {
    @Override
    public Unbinder bind(Finder finder, OpenRedBaoActivity target, Object source) {
        return new OpenRedBaoActivity_ViewBinding<>(target, finder, source);
    }
}
