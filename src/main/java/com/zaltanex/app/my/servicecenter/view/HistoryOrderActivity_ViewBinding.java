/*
 * Connects HistoryOrderActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the activity's field, and routes clicks on five of them to
 * onViewClicked. unbind reverses this by clearing the fields and detaching the listeners. It can
 * run only once, because it nulls target and a second call throws.
 */
package com.zaltanex.app.my.servicecenter.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class HistoryOrderActivity_ViewBinding<T extends HistoryOrderActivity> implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null target as already unbound.
   */
  protected T target;

  /**
   * Holds the five clickable views so unbind can still detach their listeners after the activity's
   * own fields have been nulled.
   */
  private View viewTvPayTime;

  private View viewTvMerchant;

  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewIvClose;

  public HistoryOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout. The text names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.tv_pay_time, "field 'tvPayTime' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before it is assigned.
    target.tvPayTime = finder.castView(view, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    viewTvPayTime = view;
    // DebouncingOnClickListener keeps quick repeated taps from each reaching onViewClicked, and it
    // passes the clicked view so the switch there can match its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_merchant, "field 'tvMerchant' and method 'onViewClicked'");
    target.tvMerchant = finder.castView(view, R.id.tv_merchant, "field 'tvMerchant'", TextView.class);
    viewTvMerchant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.flTime = finder.findRequiredViewAsType(source, R.id.fl_time, "field 'flTime'", FrameLayout.class);
    target.xrvContent = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these lets HistoryOrderActivity.finishRefresh detect, through its null check, that
    // the views are gone.
    target.tvPayTime = null;
    target.tvMerchant = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivClose = null;
    target.flTime = null;
    target.xrvContent = null;
    target.refresh = null;
    target.llEmpty = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;

    // Each listener holds a reference to target, so it is detached to keep the views from still
    // pointing at the activity.
    viewTvPayTime.setOnClickListener(null);
    viewTvPayTime = null;
    viewTvMerchant.setOnClickListener(null);
    viewTvMerchant = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;

    this.target = null;
  }
}
