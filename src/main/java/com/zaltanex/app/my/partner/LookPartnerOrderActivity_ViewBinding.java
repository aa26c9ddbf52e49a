/*
 * Assigns the twelve views LookPartnerOrderActivity uses by looking up each layout id in source
 * through ButterKnife's Finder, and clears them again on unbind. The constructor has to run before
 * the activity reads any of these fields. After unbind they are null, which is why the activity
 * checks refresh and empty_view before use.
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

public class LookPartnerOrderActivity_ViewBinding<T extends LookPartnerOrderActivity> implements Unbinder {
  /**
   * Holds the activity until unbind, which clears it and uses it to reject a second unbind.
   */
  protected T target;

  public LookPartnerOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, naming the field from the quoted text in its message; here the empty_view field is
    // read from the id empty_view_new.
    target.empty_view = finder.findRequiredViewAsType(source, R.id.empty_view_new, "field 'empty_view'", LinearLayout.class);
    target.order_list = finder.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.one_line = finder.findRequiredViewAsType(source, R.id.one_line, "field 'one_line'", LinearLayout.class);
    target.two_line = finder.findRequiredViewAsType(source, R.id.two_line, "field 'two_line'", LinearLayout.class);
    target.three_line = finder.findRequiredViewAsType(source, R.id.three_line, "field 'three_line'", LinearLayout.class);
    target.four_line = finder.findRequiredViewAsType(source, R.id.four_line, "field 'four_line'", LinearLayout.class);
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = finder.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rb_4 = finder.findRequiredViewAsType(source, R.id.rb_4, "field 'rb_4'", RadioButton.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first unbind, so a second call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.empty_view = null;
    target.order_list = null;
    target.refresh = null;
    target.radiogroup = null;
    target.one_line = null;
    target.two_line = null;
    target.three_line = null;
    target.four_line = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb_4 = null;

    // Dropping the reference means this binding no longer holds on to the activity.
    this.target = null;
  }
}
