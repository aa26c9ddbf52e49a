/*
 * Butter Knife entry point for InstationPlaceholderActivity: it creates the binding object, which
 * assigns the four bound views.
 */
package com.zaltanex.app.news.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InstationPlaceholderActivity_ViewBinder implements ViewBinder<InstationPlaceholderActivity> {
     public Unbinder bind(Finder finder, InstationPlaceholderActivity target, Object source) {
        return new InstationPlaceholderActivity_ViewBinding<>(target, finder, source);
    }
}
