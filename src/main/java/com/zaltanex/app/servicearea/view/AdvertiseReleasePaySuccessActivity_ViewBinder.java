/*
 * Lets ButterKnife bind an AdvertiseReleasePaySuccessActivity by creating its ViewBinding. That
 * binding does all lookups in its constructor and is returned as the Unbinder.
 */
package com.zaltanex.app.servicearea.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 描述: 发布广告——支付成功——审核等待
 */
public final class AdvertiseReleasePaySuccessActivity_ViewBinder implements ViewBinder<AdvertiseReleasePaySuccessActivity> {
    @Override
    public Unbinder bind(Finder finder, AdvertiseReleasePaySuccessActivity target, Object source) {
        return new AdvertiseReleasePaySuccessActivity_ViewBinding<>(target, finder, source);
    }
}
