/*
 * Finds the coupon screen's three radio buttons, radio group, pager and three indicator lines in
 * the source and assigns them to a DiscountCouponActivity's fields. It keeps the activity so that
 * unbind can null those same eight fields.
 */
package com.zaltanex.app.my.fundsmanagement;

import android.support.annotation.UiThread;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.NoScrollViewPager;

public class DiscountCouponActivity_ViewBinding<T extends DiscountCouponActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: a missing id or a view of another type makes findRequiredViewAsType
   * fail, and the quoted field name appears in its message. All eight fields are therefore set
   * once the constructor returns.
   */
  @UiThread
  public DiscountCouponActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = finder.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.one_line = finder.findRequiredViewAsType(source, R.id.one_line, "field 'one_line'", LinearLayout.class);
    target.two_line = finder.findRequiredViewAsType(source, R.id.two_line, "field 'two_line'", LinearLayout.class);
    target.three_line = finder.findRequiredViewAsType(source, R.id.three_line, "field 'three_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once: it nulls the eight fields and then target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.radiogroup = null;
    target.vpContent = null;
    target.one_line = null;
    target.two_line = null;
    target.three_line = null;

    this.target = null;
  }
}
