/*
 * Looks up the seven views AllOrderActivity uses by their ids, assigns them to its fields, and
 * clears those fields again on unbind.
 */
package com.zaltanex.app.my.view;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.NoScrollViewPager;

public class AllOrderActivity_ViewBinding<T extends AllOrderActivity> implements Unbinder {
  protected T target;

  public AllOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup passes the id, a label naming the target field, and the expected class. All
    // seven fields are filled before the constructor returns.
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = finder.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.llOrder = finder.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvOrderScreen = finder.findRequiredViewAsType(source, R.id.tv_order_screen, "field 'tvOrderScreen'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the bound views.
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.radiogroup = null;
    target.vpContent = null;
    target.llOrder = null;
    target.tvOrderScreen = null;

    this.target = null;
  }
}
