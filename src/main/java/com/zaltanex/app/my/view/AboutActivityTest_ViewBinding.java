/*
 * Binds AboutActivityTest's titleBar field to the R.id.title_bar view when constructed, and unbind
 * clears it again. Only one unbind is allowed: target is then null, so a second call throws
 * IllegalStateException.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hjq.bar.TitleBar;
import com.zaltanex.app.R;

public class AboutActivityTest_ViewBinding<T extends AboutActivityTest> implements Unbinder {
  protected T target;

  public AboutActivityTest_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;

    this.target = null;
  }
}
