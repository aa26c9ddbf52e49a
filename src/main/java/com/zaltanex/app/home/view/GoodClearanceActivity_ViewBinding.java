/*
 * Looks up each view GoodClearanceActivity needs by resource id, stores it in the activity's
 * fields and wires the search button to onViewClicked. unbind reverses this: it nulls every bound
 * field, detaches the click listener and drops the target, so a second call throws. The activity's
 * null checks on xrvContent rely on this clearing.
 */
package com.zaltanex.app.home.view;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaltanex.app.R;

public class GoodClearanceActivity_ViewBinding<T extends GoodClearanceActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the search button so unbind can remove its click listener.
   */
  private View view2131233047;

  public GoodClearanceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.svGoodClearance = finder.findRequiredViewAsType(source, R.id.sv_good_clearance, "field 'svGoodClearance'", NestedScrollView.class);
    target.vpIcon = finder.findRequiredViewAsType(source, R.id.vp_icon, "field 'vpIcon'", ViewPager.class);
    target.dotHorizontal = finder.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
    target.xrvContent = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", XRecyclerView.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The search view serves as both a field and a click source, so it is found once as a plain
    // View and then cast to TextView for the field.
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131233047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The empty-state texts are bound even though the empty container itself is found by the
    // activity.
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.svGoodClearance = null;
    target.vpIcon = null;
    target.dotHorizontal = null;
    target.xrvContent = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;

    view2131233047.setOnClickListener(null);
    view2131233047 = null;

    this.target = null;
  }
}
