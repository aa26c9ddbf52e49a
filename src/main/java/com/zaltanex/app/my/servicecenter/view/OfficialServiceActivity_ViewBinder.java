/*
 * Factory that Butter Knife calls to bind an OfficialServiceActivity; it returns the
 * OfficialServiceActivity_ViewBinding it creates, which does the binding in its constructor.
 */
package com.zaltanex.app.my.servicecenter.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfficialServiceActivity_ViewBinder implements ViewBinder<OfficialServiceActivity> {
    @Override
    public Unbinder bind(Finder finder, OfficialServiceActivity target, Object source) {
        return new OfficialServiceActivity_ViewBinding<>(target, finder, source);
    }
}
