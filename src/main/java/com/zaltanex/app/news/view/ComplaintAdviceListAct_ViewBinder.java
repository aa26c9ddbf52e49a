/*
 * Butter Knife entry point for ComplaintAdviceListAct: it creates the binding object, which
 * assigns the views now and clears them on unbind.
 */
package com.zaltanex.app.news.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ComplaintAdviceListAct_ViewBinder implements ViewBinder<ComplaintAdviceListAct> {
     public Unbinder bind(Finder finder, ComplaintAdviceListAct target, Object source) {
        return new ComplaintAdviceListAct_ViewBinding<>(target, finder, source);
    }
}
