/*
 * Fills the four annotated view fields of a ClassifyFragment from its layout, and sets them back
 * to null on unbind.
 */
package com.zaltanex.app.classify;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ClassifyFragment_ViewBinding<T extends ClassifyFragment> implements Unbinder {
  protected T target;

  public ClassifyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails if the id is missing or the view is not of the given type.
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.one_line = finder.findRequiredViewAsType(source, R.id.one_line, "field 'one_line'", LinearLayout.class);
    target.two_line = finder.findRequiredViewAsType(source, R.id.two_line, "field 'two_line'", LinearLayout.class);
    target.three_line = finder.findRequiredViewAsType(source, R.id.three_line, "field 'three_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLocation = null;
    target.one_line = null;
    target.two_line = null;
    target.three_line = null;

    this.target = null;
  }
}
