/*
 * Finds the activity's views by id, stores them into its package-visible fields and routes clicks
 * on seven of them to onViewClicked. The constructor does every lookup at once, so the activity's
 * view fields are usable only after it returns. unbind reverses the work by clearing those fields
 * and removing the click listeners set here. The seven clickable views are kept in fields so that
 * unbind can detach their listeners.
 */
package com.zaltanex.app.home.mychannel.view;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.RecyclerViewRefresh.IRecyclerView;

public class OpenNewPartsSectionActivity_ViewBinding<T extends OpenNewPartsSectionActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Clickable views kept only so that unbind can remove their listeners; each one is stored right
   * after its lookup in the constructor.
   */
  private View view2131231640;

  private View view2131231693;

  private View view2131231688;

  private View view2131232930;

  private View view2131232980;

  private View view2131232699;

  private View view2131233047;

  /**
   * Each required lookup throws, naming the field, if the view is missing from source, so every id
   * below must exist in the activity's layout.
   */
  public OpenNewPartsSectionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    // Banner image, bound to onViewClicked, which has no case for it; the activity later replaces
    // this listener with its own.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131231640 = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a posted re-enable
    // runs, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right_up, "field 'ivRightUp' and method 'onViewClicked'");
    target.ivRightUp = finder.castView(view, R.id.iv_right_up, "field 'ivRightUp'", ImageView.class);
    view2131231693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right_down, "field 'ivRightDown' and method 'onViewClicked'");
    target.ivRightDown = finder.castView(view, R.id.iv_right_down, "field 'ivRightDown'", ImageView.class);
    view2131231688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = finder.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    view2131232930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view2131232980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivPrice, and the views from appbar to ll_, are only looked up and get no click handling.
    target.ivPrice = finder.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131232699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.iRecyclerView = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'iRecyclerView'", IRecyclerView.class);
    target.ivEmpty = finder.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.nl_ = finder.findRequiredViewAsType(source, R.id.nl_, "field 'nl_'", NestedScrollView.class);
    target.ll_ = finder.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    // tv_search has no field in the activity, so this reference exists only for its click
    // listener.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131233047 = view;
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
    // A second unbind throws rather than acting on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the activity drop its references to the views after unbinding.
    target.radiogroup = null;
    target.ivLeft = null;
    target.ivRightUp = null;
    target.ivRightDown = null;
    target.tvNew = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.tvCity = null;
    target.appbar = null;
    target.iRecyclerView = null;
    target.ivEmpty = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.llEmpty = null;
    target.nl_ = null;
    target.ll_ = null;

    // The listeners are removed so that the views no longer call into the activity.
    view2131231640.setOnClickListener(null);
    view2131231640 = null;
    view2131231693.setOnClickListener(null);
    view2131231693 = null;
    view2131231688.setOnClickListener(null);
    view2131231688 = null;
    view2131232930.setOnClickListener(null);
    view2131232930 = null;
    view2131232980.setOnClickListener(null);
    view2131232980 = null;
    view2131232699.setOnClickListener(null);
    view2131232699 = null;
    view2131233047.setOnClickListener(null);
    view2131233047 = null;

    this.target = null;
  }
}
