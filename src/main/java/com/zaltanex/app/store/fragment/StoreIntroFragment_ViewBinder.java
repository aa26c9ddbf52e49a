/*
 * Creates the StoreIntroFragment_ViewBinding that fills the fragment's view fields from source,
 * and returns it as the Unbinder that later releases them.
 */
package com.zaltanex.app.store.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreIntroFragment_ViewBinder implements ViewBinder<StoreIntroFragment> {
    @Override
    public Unbinder bind(Finder finder, StoreIntroFragment target, Object source) {
        return new StoreIntroFragment_ViewBinding<>(target, finder, source);
    }
}
