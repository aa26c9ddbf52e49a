/*
 * Butter Knife binder for CircleEliteStoreActivity: bind only creates a
 * CircleEliteStoreActivity_ViewBinding, whose constructor does the view lookups.
 */
package com.zaltanex.app.home.localbusinesscircle.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CircleEliteStoreActivity_ViewBinder implements ViewBinder<CircleEliteStoreActivity> {
    @Override
    public Unbinder bind(Finder finder, CircleEliteStoreActivity target, Object source) {
        return new CircleEliteStoreActivity_ViewBinding<>(target, finder, source);
    }
}
