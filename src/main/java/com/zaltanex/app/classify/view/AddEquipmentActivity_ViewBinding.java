/*
 * Looks up the activity's four required views by id, checked against their expected types, and
 * assigns them into its package-private fields; unbind sets those fields back to null and drops
 * the target.
 */
package com.zaltanex.app.classify.view;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.RulerWidget;

public class AddEquipmentActivity_ViewBinding<T extends AddEquipmentActivity> implements Unbinder {
  protected T target;

  public AddEquipmentActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.textView = finder.findRequiredViewAsType(source, R.id.tv, "field 'textView'", TextView.class);
    target.ruler = finder.findRequiredViewAsType(source, R.id.sidrbar, "field 'ruler'", RulerWidget.class);
    target.llType = finder.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.textView = null;
    target.ruler = null;
    target.llType = null;

    this.target = null;
  }
}
