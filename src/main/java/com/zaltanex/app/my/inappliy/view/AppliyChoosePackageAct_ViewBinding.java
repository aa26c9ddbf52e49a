/*
 * Looks up the package list and the two buttons in source through the Finder, stores them in the
 * activity's fields, and sends clicks on both buttons to onViewClicked; unbind undoes every one of
 * these steps. Each lookup is required, so a missing view fails the binding, and the passed text
 * names the field in that failure.
 */
package com.zaltanex.app.my.inappliy.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyListView;

public class AppliyChoosePackageAct_ViewBinding<T extends AppliyChoosePackageAct> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the tv_shang click listener; the next field does the same
   * for tv_xia.
   */
  private View view2131233069;

  private View view2131233172;

  public AppliyChoosePackageAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.lvContent = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", MyListView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_shang, "field 'tvShang' and method 'onViewClicked'");
    target.tvShang = finder.castView(view, R.id.tv_shang, "field 'tvShang'", TextView.class);
    view2131233069 = view;
    // The debouncing listener lets rapid repeated taps through as a single call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xia, "field 'tvXia' and method 'onViewClicked'");
    target.tvXia = finder.castView(view, R.id.tv_xia, "field 'tvXia'", TextView.class);
    view2131233172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvContent = null;
    target.tvShang = null;
    target.tvXia = null;

    view2131233069.setOnClickListener(null);
    view2131233069 = null;
    view2131233172.setOnClickListener(null);
    view2131233172 = null;

    this.target = null;
  }
}
