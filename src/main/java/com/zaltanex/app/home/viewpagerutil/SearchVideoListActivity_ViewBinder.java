/*
 * Butter Knife entry point that binds a SearchVideoListActivity by creating its
 * SearchVideoListActivity_ViewBinding with the given finder and source.
 */
package com.zaltanex.app.home.viewpagerutil;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchVideoListActivity_ViewBinder implements ViewBinder<SearchVideoListActivity> {
    @Override
    public Unbinder bind(Finder finder, SearchVideoListActivity target, Object source) {
        return new SearchVideoListActivity_ViewBinding<>(target,finder,source);
    }
}
