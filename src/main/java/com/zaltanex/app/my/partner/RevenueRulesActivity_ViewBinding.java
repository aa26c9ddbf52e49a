/*
 * Binds the underline text view of a RevenueRulesActivity and clears it again;
 * findRequiredViewAsType requires that view to exist.
 */
package com.zaltanex.app.my.partner;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class RevenueRulesActivity_ViewBinding<T extends RevenueRulesActivity> implements Unbinder {
  protected T target;

  public RevenueRulesActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.underline = finder.findRequiredViewAsType(source, R.id.underline, "field 'underline'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.underline = null;

    this.target = null;
  }
}
