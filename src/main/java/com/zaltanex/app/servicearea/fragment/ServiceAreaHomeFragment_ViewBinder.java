/*
 * ButterKnife uses this entry point to bind a ServiceAreaHomeFragment. Each call creates a new
 * binding object, which does the view lookups and is returned as the Unbinder.
 */
package com.zaltanex.app.servicearea.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceAreaHomeFragment_ViewBinder implements ViewBinder<ServiceAreaHomeFragment> {
    @Override
    public Unbinder bind(Finder finder, ServiceAreaHomeFragment target, Object source) {
        return new ServiceAreaHomeFragment_ViewBinding<>(target, finder, source);
    }
}
