/*
 * Binds a VipInvoiceManagementActivity's views and clicks by handing off to
 * VipInvoiceManagementActivity_ViewBinding, whose returned Unbinder later clears them.
 */
package com.zaltanex.app.my.invoiceservice.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VipInvoiceManagementActivity_ViewBinder implements ViewBinder<VipInvoiceManagementActivity> {
    @Override
    public Unbinder bind(Finder finder, VipInvoiceManagementActivity target, Object source) {
        return new VipInvoiceManagementActivity_ViewBinding<>(target, finder, source);
    }
}
