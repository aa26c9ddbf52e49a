/*
 * Entry point that ButterKnife uses to bind an AboutActivityTest: bind returns an
 * AboutActivityTest_ViewBinding, whose constructor does the work.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutActivityTest_ViewBinder implements ViewBinder<AboutActivityTest> {
  @Override
  public Unbinder bind(Finder finder, AboutActivityTest target, Object source) {
    return new AboutActivityTest_ViewBinding<>(target, finder, source);
  }
}
