/*
 * Butter Knife entry point for ComplaintPhotoZoomActivity: it creates the binding object, which
 * assigns the pager and counter views.
 */
package com.zaltanex.app.news.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ComplaintPhotoZoomActivity_ViewBinder implements ViewBinder<ComplaintPhotoZoomActivity> {
     public Unbinder bind(Finder finder, ComplaintPhotoZoomActivity target, Object source) {
        return new ComplaintPhotoZoomActivity_ViewBinding<>(target, finder, source);
    }
}
