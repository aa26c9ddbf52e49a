/*
 * Connects ApplyBoutiqueThreeFragment's annotated fields to views in the result layout and routes
 * taps on the return-home, reset-info and unapproved return-home views to its onViewClicked. The
 * three clickable views are stored privately so that unbind can clear their listeners after
 * nulling each bound fragment field. Clearing the stored target then makes a repeated unbind throw
 * IllegalStateException.
 */
package com.zaltanex.app.my.fragment.applyboutique;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ApplyBoutiqueThreeFragment_ViewBinding<T extends ApplyBoutiqueThreeFragment> implements Unbinder {
  protected T target;

  private View viewReturnHome;

  private View viewResetInfo;

  private View viewUnapproveReturnHome;

  /**
   * Each lookup is required, so a missing id or a mismatched view type fails during binding rather
   * than later in initView. Each clickable view gets its listener right after it is found.
   */
  public ApplyBoutiqueThreeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvUnderTitle = finder.findRequiredViewAsType(source, R.id.tv_under_title, "field 'tvUnderTitle'", TextView.class);
    target.imageUnder = finder.findRequiredViewAsType(source, R.id.image_under, "field 'imageUnder'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_return_home, "field 'tvReturnHome' and method 'onViewClicked'");
    target.tvReturnHome = finder.castView(view, R.id.tv_return_home, "field 'tvReturnHome'", TextView.class);
    viewReturnHome = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on a home button
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llRight = finder.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvErrorInfo = finder.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tvErrorInfo'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_reset_info, "field 'tvResetInfo' and method 'onViewClicked'");
    target.tvResetInfo = finder.castView(view, R.id.tv_reset_info, "field 'tvResetInfo'", TextView.class);
    viewResetInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unapprove_return_home, "field 'tvUnapproveReturnHome' and method 'onViewClicked'");
    target.tvUnapproveReturnHome = finder.castView(view, R.id.tv_unapprove_return_home, "field 'tvUnapproveReturnHome'", TextView.class);
    viewUnapproveReturnHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llError = finder.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUnderTitle = null;
    target.imageUnder = null;
    target.tvReturnHome = null;
    target.llRight = null;
    target.tvErrorInfo = null;
    target.tvResetInfo = null;
    target.tvUnapproveReturnHome = null;
    target.llError = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the fragment.
    viewReturnHome.setOnClickListener(null);
    viewReturnHome = null;
    viewResetInfo.setOnClickListener(null);
    viewResetInfo = null;
    viewUnapproveReturnHome.setOnClickListener(null);
    viewUnapproveReturnHome = null;

    this.target = null;
  }
}
