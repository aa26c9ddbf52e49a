/*
 * Finds BrindTypeFragment's three views in the source by id and assigns them to its fields; unbind
 * nulls those fields again.
 */
package com.zaltanex.app.classify.fragment;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.RulerWidget;

public class BrindTypeFragment_ViewBinding<T extends BrindTypeFragment> implements Unbinder {
  protected T target;

  public BrindTypeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.ruler = finder.findRequiredViewAsType(source, R.id.sidrbar, "field 'ruler'", RulerWidget.class);
    target.textView = finder.findRequiredViewAsType(source, R.id.tv, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.ruler = null;
    target.textView = null;

    this.target = null;
  }
}
