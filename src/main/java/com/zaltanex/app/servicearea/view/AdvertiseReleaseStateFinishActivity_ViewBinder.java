/*
 * Lets ButterKnife bind an AdvertiseReleaseStateFinishActivity by constructing its ViewBinding
 * from the finder, target and source, and returning it as the Unbinder.
 */
package com.zaltanex.app.servicearea.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 描述: 发布广告——支付成功——审核完成
 */
public final class AdvertiseReleaseStateFinishActivity_ViewBinder implements ViewBinder<AdvertiseReleaseStateFinishActivity> {
    @Override
    public Unbinder bind(Finder finder, AdvertiseReleaseStateFinishActivity target, Object source) {
        return new AdvertiseReleaseStateFinishActivity_ViewBinding<>(target, finder, source);
    }
}
