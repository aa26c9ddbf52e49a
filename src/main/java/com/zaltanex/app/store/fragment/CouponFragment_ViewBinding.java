/*
 * Copies the nine views CouponFragment uses from the inflated layout into its fields, and clears
 * them again on unbind.
 */
package com.zaltanex.app.store.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class CouponFragment_ViewBinding<T extends CouponFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws, naming the field, if the id is missing from the source or the view has
   * another type, so the layout must hold all nine ids.
   */
  public CouponFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.coupon_list = finder.findRequiredViewAsType(source, R.id.coupon_list, "field 'coupon_list'", RecyclerView.class);
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.one_line = finder.findRequiredViewAsType(source, R.id.one_line, "field 'one_line'", LinearLayout.class);
    target.two_line = finder.findRequiredViewAsType(source, R.id.two_line, "field 'two_line'", LinearLayout.class);
    target.empty_view = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
  }

  /**
   * Nulling the fields drops the fragment's references to the views; a second call throws
   * IllegalStateException because target is already null.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radiogroup = null;
    target.coupon_list = null;
    target.rb1 = null;
    target.rb2 = null;
    target.one_line = null;
    target.two_line = null;
    target.empty_view = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;

    // Clearing target is what marks this binding as already used.
    this.target = null;
  }
}
