/*
 * Fills the six annotated view fields of InvoicingActivityList from the source during construction
 * and sets them back to null on unbind. All lookups happen in the constructor, so a missing id or
 * a wrong view type fails at bind time rather than at first use. The binding can be cleared only
 * once.
 */
package com.zaltanex.app.my.invoiceservice;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.NoScrollViewPager;

public class InvoicingActivityList_ViewBinding<T extends InvoicingActivityList> implements Unbinder {
  protected T target;

  public InvoicingActivityList_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.one_line = finder.findRequiredViewAsType(source, R.id.one_line, "field 'one_line'", LinearLayout.class);
    target.two_line = finder.findRequiredViewAsType(source, R.id.two_line, "field 'two_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this throw because the first one nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rb1 = null;
    target.rb2 = null;
    target.radiogroup = null;
    target.vpContent = null;
    target.one_line = null;
    target.two_line = null;

    // Dropping the activity reference releases it and marks this binding as used.
    this.target = null;
  }
}
