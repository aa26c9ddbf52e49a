/*
 * Creates the view binding for a ComponyFragment so ButterKnife can bind its views from the given
 * finder and source.
 */
package com.zaltanex.app.classify.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ComponyFragment_ViewBinder implements ViewBinder<ComponyFragment> {
    @Override
    public Unbinder bind(Finder finder, ComponyFragment target, Object source) {
        return new ComponyFragment_ViewBinding<>(target, finder, source);
    }
}
