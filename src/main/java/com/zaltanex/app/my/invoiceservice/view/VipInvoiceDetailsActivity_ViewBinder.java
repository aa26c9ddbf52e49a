/*
 * Binds a VipInvoiceDetailsActivity's views by handing off to
 * VipInvoiceDetailsActivity_ViewBinding, whose returned Unbinder later clears them.
 */
package com.zaltanex.app.my.invoiceservice.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VipInvoiceDetailsActivity_ViewBinder implements ViewBinder<VipInvoiceDetailsActivity> {
    @Override
    public Unbinder bind(Finder finder, VipInvoiceDetailsActivity target, Object source) {
        return new VipInvoiceDetailsActivity_ViewBinding<>(target, finder, source);
    }
}
