/*
 * Connects ApplyServiceThreeFragment to its layout. The constructor assigns eight required views
 * to the fragment's fields and gives the three return or reset buttons a click listener that
 * forwards to onViewClicked. Those buttons are held here until unbind detaches their listeners,
 * clears the fragment's fields and drops the target, after which another unbind throws.
 */
package com.zaltanex.app.my.fragment.applyservice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

import pl.droidsonroids.gif.GifImageView;

public class ApplyServiceThreeFragment_ViewBinding<T extends ApplyServiceThreeFragment> implements Unbinder {
  protected T target;

  /**
   * Each field keeps one clickable view so that unbind can remove its listener; all three are null
   * after unbind.
   */
  private View view2131233030;

  private View view2131233025;

  private View view2131233142;

  public ApplyServiceThreeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing from the layout
    // or the view is not of the requested type.
    target.tvUnderTitle = finder.findRequiredViewAsType(source, R.id.tv_under_title, "field 'tvUnderTitle'", TextView.class);
    target.imageUnder = finder.findRequiredViewAsType(source, R.id.image_under, "field 'imageUnder'", GifImageView.class);
    view = finder.findRequiredView(source, R.id.tv_return_home, "field 'tvReturnHome' and method 'onViewClicked'");
    target.tvReturnHome = finder.castView(view, R.id.tv_return_home, "field 'tvReturnHome'", TextView.class);
    view2131233030 = view;
    // The debounced listener ignores rapid repeat taps, so one quick double tap on a return-home
    // button calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRight = finder.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvErrorInfo = finder.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tvErrorInfo'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_reset_info, "field 'tvResetInfo' and method 'onViewClicked'");
    target.tvResetInfo = finder.castView(view, R.id.tv_reset_info, "field 'tvResetInfo'", TextView.class);
    view2131233025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unapprove_return_home, "field 'tvUnapproveReturnHome' and method 'onViewClicked'");
    target.tvUnapproveReturnHome = finder.castView(view, R.id.tv_unapprove_return_home, "field 'tvUnapproveReturnHome'", TextView.class);
    view2131233142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llError = finder.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared; the fragment calls this from
    // onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUnderTitle = null;
    target.imageUnder = null;
    target.tvReturnHome = null;
    target.llRight = null;
    target.tvErrorInfo = null;
    target.tvResetInfo = null;
    target.tvUnapproveReturnHome = null;
    target.llError = null;

    // Removing the listeners means the views no longer reach the fragment through the anonymous
    // listener objects.
    view2131233030.setOnClickListener(null);
    view2131233030 = null;
    view2131233025.setOnClickListener(null);
    view2131233025 = null;
    view2131233142.setOnClickListener(null);
    view2131233142 = null;

    this.target = null;
  }
}
