/*
 * Looks up by id each view that WXPayEntryActivity needs in source and stores it in the target's
 * fields. Clicks on tv_return and tv_look_order are routed to target.onViewClicked through
 * debouncing listeners. Those two views are also kept here so that unbind can detach their
 * listeners. unbind clears all of this and may run only once.
 */
package com.zaltanex.app.wxapi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class WXPayEntryActivity_ViewBinding<T extends WXPayEntryActivity> implements Unbinder {
  protected T target;

  private View view2131233028;

  private View view2131232898;

  @UiThread
  public WXPayEntryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type. The quoted text names the field
    // in the error message.
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.imageUnder = finder.findRequiredViewAsType(source, R.id.image_under, "field 'imageUnder'", ImageView.class);
    target.tvExplain = finder.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // Found and cast in two steps because the same view also needs a click listener and is stored
    // for unbind.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view2131233028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_look_order, "field 'tvLookOrder' and method 'onViewClicked'");
    target.tvLookOrder = finder.castView(view, R.id.tv_look_order, "field 'tvLookOrder'", TextView.class);
    view2131232898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.out_layout = finder.findRequiredViewAsType(source, R.id.out_layout, "field 'out_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call ends up here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.imageUnder = null;
    target.tvExplain = null;
    target.tvReturn = null;
    target.tvLookOrder = null;
    target.out_layout = null;

    // Removing the listeners stops the views from keeping references to the activity after unbind.
    view2131233028.setOnClickListener(null);
    view2131233028 = null;
    view2131232898.setOnClickListener(null);
    view2131232898 = null;

    this.target = null;
  }
}
