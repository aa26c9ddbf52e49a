/*
 * Implements Butter Knife's ViewBinder for ServiceAreaActivity by building a
 * ServiceAreaActivity_ViewBinding, which does all the view lookups and is returned as the Unbinder
 * that clears them.
 */
package com.zaltanex.app.servicearea;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceAreaActivity_ViewBinder implements ViewBinder<ServiceAreaActivity>{
    @Override
    public Unbinder bind( final Finder finder, final ServiceAreaActivity target, Object source ) {
        return  new ServiceAreaActivity_ViewBinding(target,finder,source);
    }
}
