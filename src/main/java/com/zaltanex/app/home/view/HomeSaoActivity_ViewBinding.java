/*
 * Connects HomeSaoActivity's secondButton1 field to the view second_button1 when constructed, and
 * clears it again on unbind.
 */
package com.zaltanex.app.home.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

/**
 * Binds the secondButton1 view of HomeSaoActivity.
 */
public class HomeSaoActivity_ViewBinding<T extends HomeSaoActivity> implements Unbinder {
  protected T target;

  public HomeSaoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the layout has no second_button1 or it is not a TextView.
    target.secondButton1 = finder.findRequiredViewAsType(source, R.id.second_button1, "field 'secondButton1'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.secondButton1 = null;

    this.target = null;
  }
}
