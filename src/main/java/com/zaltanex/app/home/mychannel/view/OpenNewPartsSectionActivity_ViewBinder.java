/*
 * bind creates an OpenNewPartsSectionActivity_ViewBinding, which finds the views in source and
 * stores them into target.
 */
package com.zaltanex.app.home.mychannel.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OpenNewPartsSectionActivity_ViewBinder
    implements ViewBinder<OpenNewPartsSectionActivity> {
  @Override
    public Unbinder bind(Finder finder, OpenNewPartsSectionActivity target, Object source) {
    return new OpenNewPartsSectionActivity_ViewBinding<>(target, finder, source);
  }
}
