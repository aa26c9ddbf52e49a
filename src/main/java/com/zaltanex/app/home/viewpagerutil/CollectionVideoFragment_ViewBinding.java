/*
 * On construction, fills CollectionVideoFragment's seven view fields from the layout and wires two
 * click listeners; unbind nulls those fields again. Each listener is a DebouncingOnClickListener,
 * so a click that follows another before the main thread has handled the first is dropped.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

/**
 * Binds CollectionVideoFragment's views, and its select-all box and unfollow button to checkbox()
 * and cancl_foucus().
 */
public class CollectionVideoFragment_ViewBinding<T extends CollectionVideoFragment> implements Unbinder {
  protected T target;

  /**
   * target is final because the anonymous listeners below call methods on it.
   */
  public CollectionVideoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.coupon_list = finder.findRequiredViewAsType(source, R.id.coupon_list, "field 'coupon_list'", RecyclerView.class);
    // empty_view is taken as a plain View, so any view type in the layout fits it.
    target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.tv_empty_event = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tv_empty_event'", TextView.class);
    target.tv_empty_hint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tv_empty_hint'", TextView.class);
    target.checkbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.cancle_layout = finder.findRequiredViewAsType(source, R.id.cancle_layout, "field 'cancle_layout'", LinearLayout.class);
    target.checkbox.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkbox();
      }
    });
    // The cancl_foucus view is looked up only to attach its listener and is stored in no field, so
    // unbind has nothing of it to clear.
    finder.findRequiredView(source, R.id.cancl_foucus, "method 'cancl_foucus'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancl_foucus();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, since target is null after the first call. The listeners stay
    // on their views, but the fields no longer point at them.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;
    target.coupon_list = null;
    target.empty_view = null;
    target.tv_empty_event = null;
    target.tv_empty_hint = null;
    target.checkbox = null;
    target.cancle_layout = null;

    this.target = null;
  }
}
