/*
 * Factory that Butter Knife calls to bind an InvitedRecordActivity; it creates an
 * InvitedRecordActivity_ViewBinding and returns it as the Unbinder.
 */
package com.zaltanex.app.my.servicecenter.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvitedRecordActivity_ViewBinder implements ViewBinder<InvitedRecordActivity> {
    @Override
    public Unbinder bind(Finder finder, InvitedRecordActivity target, Object source) {
        return new InvitedRecordActivity_ViewBinding<>(target, finder, source);
    }
}
