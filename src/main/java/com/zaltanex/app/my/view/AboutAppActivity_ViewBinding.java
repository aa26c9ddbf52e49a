/*
 * Connects an AboutAppActivity to its layout: the constructor looks up eight required views,
 * stores six of them in the activity's fields, and gives six a click listener that forwards to
 * onViewClicked. Each clickable view is also kept in one of this class's own fields so that unbind
 * can detach its listener later. Two views only fill fields, and two others only get listeners.
 * unbind clears the activity fields, removes every listener and marks the binding as cleared, so a
 * second call throws.
 */
package com.zaltanex.app.my.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class AboutAppActivity_ViewBinding<T extends AboutAppActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how unbind detects it already ran.
   */
  protected T target;

  /**
   * Each of these holds one clickable view only so unbind can remove its listener; they are not
   * read anywhere else.
   */
  private View view2131233148;

  private View view2131232792;

  private View view2131233179;

  private View view2131232894;

  private View view2131231646;

  private View view2131232702;

  public AboutAppActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method that needed this view, for the error
    // ButterKnife raises when a required view is missing.
    view = finder.findRequiredView(source, R.id.tv_update_version, "field 'tvUpdateVersion' and method 'onViewClicked'");
    target.tvUpdateVersion = finder.castView(view, R.id.tv_update_version, "field 'tvUpdateVersion'", TextView.class);
    view2131233148 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, and every listener here calls
    // the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fuwuxieyi, "field 'tvFuwuxieyi' and method 'onViewClicked'");
    target.tvFuwuxieyi = finder.castView(view, R.id.tv_fuwuxieyi, "field 'tvFuwuxieyi'", TextView.class);
    view2131232792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yinsizhengce, "field 'tvYinsizhengce' and method 'onViewClicked'");
    target.tvYinsizhengce = finder.castView(view, R.id.tv_yinsizhengce, "field 'tvYinsizhengce'", TextView.class);
    view2131233179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two views get no listener, so no view reference is stored for unbind.
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.llLoadErcode = finder.findRequiredViewAsType(source, R.id.ll_load_ercode, "field 'llLoadErcode'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_load_ercode, "field 'ivLoadErcode' and method 'onViewClicked'");
    target.ivLoadErcode = finder.castView(view, R.id.iv_load_ercode, "field 'ivLoadErcode'", ImageView.class);
    view2131231646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Clear-cache and logout only need a click handler; no activity field is assigned for them.
    view = finder.findRequiredView(source, R.id.tv_clear_cache, "method 'onViewClicked'");
    view2131232702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    view2131232894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Called a second time, unbind fails here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the activity's references so it no longer holds the views after unbinding.
    target.tvUpdateVersion = null;
    target.tvFuwuxieyi = null;
    target.tvYinsizhengce = null;
    target.tvVersion = null;
    target.llLoadErcode = null;
    target.ivLoadErcode = null;

    // Each stored view has its listener removed before its reference is dropped, so later clicks
    // no longer reach the activity.
    view2131233148.setOnClickListener(null);
    view2131233148 = null;
    view2131232792.setOnClickListener(null);
    view2131232792 = null;
    view2131233179.setOnClickListener(null);
    view2131233179 = null;
    view2131231646.setOnClickListener(null);
    view2131231646 = null;
    view2131232702.setOnClickListener(null);
    view2131232702 = null;
    view2131232894.setOnClickListener(null);
    view2131232894 = null;

    // Done last, after all cleanup, so the guard at the top only trips once unbinding has
    // finished.
    this.target = null;
  }
}
