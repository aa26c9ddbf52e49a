/*
 * Implements butterknife's ViewBinder for SessionListActivity, returning a new
 * SessionListActivity_ViewBinding that binds the target's views from the given source.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SessionListActivity_ViewBinder implements ViewBinder<SessionListActivity> {

    @Override
    public Unbinder bind(Finder finder, SessionListActivity target, Object source) {
        return new SessionListActivity_ViewBinding<>(target, finder, source);
    }
}
