/*
 * Fills the ten view fields of a LookCustomerActivity by looking up each id in the given source
 * through the Finder, and clears them all again in unbind. Construction does all the lookups up
 * front; unbind nulls every field and then its own target, so a second unbind throws.
 */
package com.zaltanex.app.my.partner;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class LookCustomerActivity_ViewBinding<T extends LookCustomerActivity> implements Unbinder {
  protected T target;

  public LookCustomerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or its view has a
    // different type; the quoted field name goes into that error message.
    target.empty_view = finder.findRequiredViewAsType(source, R.id.empty_view_new, "field 'empty_view'", LinearLayout.class);
    target.customer_list = finder.findRequiredViewAsType(source, R.id.order_list, "field 'customer_list'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.one_line = finder.findRequiredViewAsType(source, R.id.one_line, "field 'one_line'", LinearLayout.class);
    target.two_line = finder.findRequiredViewAsType(source, R.id.two_line, "field 'two_line'", LinearLayout.class);
    target.three_line = finder.findRequiredViewAsType(source, R.id.three_line, "field 'three_line'", LinearLayout.class);
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = finder.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these fields are nulled, the activity's null checks on refresh and empty_view keep
    // late callbacks from touching the views.
    target.empty_view = null;
    target.customer_list = null;
    target.refresh = null;
    target.radiogroup = null;
    target.one_line = null;
    target.two_line = null;
    target.three_line = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;

    // Dropping the target is what the check above uses to spot a repeated unbind.
    this.target = null;
  }
}
