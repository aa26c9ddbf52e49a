/*
 * Hands ButterKnife's bind call to a new AgentActivity_ViewBinding built from the given finder and
 * source.
 */
package com.zaltanex.app.store.view.introduction;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgentActivity_ViewBinder implements ViewBinder<AgentActivity> {
    @Override
    public Unbinder bind(Finder finder, AgentActivity target, Object source) {
        return new AgentActivity_ViewBinding<>(target, finder, source);
    }
}
