/*
 * Butter Knife entry point for InstationNewsListActivity: it creates the binding object, which
 * assigns the four bound views.
 */
package com.zaltanex.app.news.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InstationNewsListActivity_ViewBinder implements ViewBinder<InstationNewsListActivity> {
     public Unbinder bind(Finder finder, InstationNewsListActivity target, Object source) {
        return new InstationNewsListActivity_ViewBinding<>(target, finder, source);
    }
}
