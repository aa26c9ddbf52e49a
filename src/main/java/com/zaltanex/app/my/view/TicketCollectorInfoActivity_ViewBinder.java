/*
 * Builds the binding object for a TicketCollectorInfoActivity target; the returned Unbinder later
 * clears that binding's fields and click listeners.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TicketCollectorInfoActivity_ViewBinder implements ViewBinder<TicketCollectorInfoActivity> {
    @Override
    public Unbinder bind(Finder finder, TicketCollectorInfoActivity target, Object source) {
        return new TicketCollectorInfoActivity_ViewBinding<>(target, finder, source);
    }
}
