/*
 * Lets Butterknife create the activity's binding: bind builds a HomeSearchActivity_ViewBinding
 * from source and returns it as the Unbinder.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 通过ViewBinder把Binder定义成变量，就可以利用泛型
 */
public final class HomeSearchActivity_ViewBinder implements ViewBinder<HomeSearchActivity> {

    @Override
    public Unbinder bind(Finder finder, HomeSearchActivity target, Object source) {
        return new HomeSearchActivity_ViewBinding<>(target, finder, source);
    }
}
