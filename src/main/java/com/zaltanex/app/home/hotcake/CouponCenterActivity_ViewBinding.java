/*
 * Assigns the coupon centre's header, list, tab, underline and empty-state views from source to
 * the activity's fields, and wires the R.id.finish_order view to target.finish_order. unbind
 * clears those fields, removes the click listener and drops the target, and it can run only once.
 */
package com.zaltanex.app.home.hotcake;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class CouponCenterActivity_ViewBinding<T extends CouponCenterActivity> implements Unbinder {
  protected T target;

  /**
   * This field holds the finish_order view so unbind can detach its listener.
   */
  private View view2131231307;

  public CouponCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.top_img = finder.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", ImageView.class);
    target.title_coupon = finder.findRequiredViewAsType(source, R.id.title_coupon, "field 'title_coupon'", RelativeLayout.class);
    target.coupon_list = finder.findRequiredViewAsType(source, R.id.coupon_list, "field 'coupon_list'", RecyclerView.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.one_line = finder.findRequiredViewAsType(source, R.id.one_line, "field 'one_line'", LinearLayout.class);
    target.two_line = finder.findRequiredViewAsType(source, R.id.two_line, "field 'two_line'", LinearLayout.class);
    target.empty_view = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    // findRequiredView resolves the view by id, and the description string names the bound method.
    view2131231307 = finder.findRequiredView(source, R.id.finish_order, "method 'finish_order'");
    // DebouncingOnClickListener filters rapid repeat clicks before doClick calls finish_order on
    // the activity.
    view2131231307.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.finish_order();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.top_img = null;
    target.title_coupon = null;
    target.coupon_list = null;
    target.radiogroup = null;
    target.rb1 = null;
    target.rb2 = null;
    target.one_line = null;
    target.two_line = null;
    target.empty_view = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;

    // The listener is removed so the view no longer refers to the activity after unbinding.
    view2131231307.setOnClickListener(null);
    view2131231307 = null;

    this.target = null;
  }
}
