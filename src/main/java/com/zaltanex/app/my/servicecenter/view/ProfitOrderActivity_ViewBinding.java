/*
 * Wires the profit order screen's views into the ProfitOrderActivity fields. Clicks on the pay
 * time, merchant, start time, end time and close views all go to the one onViewClicked handler.
 * The constructor looks up every view from source through the Finder. unbind later clears those
 * fields and detaches the five click listeners, and it can run only once; after that the target
 * holds no view references.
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

/**
 * T lets the same binding serve subclasses of ProfitOrderActivity; target stays set from
 * construction until unbind.
 */
public class ProfitOrderActivity_ViewBinding<T extends ProfitOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Holds a clicked view only so unbind can remove its listener; the four view fields below do the
   * same for their own views.
   */
  private View view7f090748;

  private View view7f0909d0;

  private View view7f090791;

  private View view7f090770;

  private View view7f090568;

  /**
   * Clickable views are fetched with findRequiredView and then cast, so the raw View can be kept
   * for unbind, while the remaining views need only findRequiredViewAsType. Each quoted
   * description names the field and method in the error ButterKnife raises when a required view is
   * missing or has the wrong type.
   */
  public ProfitOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_pay_time, "field 'tvPayTime' and method 'onViewClicked'");
    target.tvPayTime = finder.castView(view, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    view7f090748 = view;
    // The debouncing listener passes the tapped view to onViewClicked, which has to branch on the
    // view id because all five clickable views share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_merchant, "field 'tvMerchant' and method 'onViewClicked'");
    target.tvMerchant = finder.castView(view, R.id.tv_merchant, "field 'tvMerchant'", TextView.class);
    view7f0909d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f090791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f090770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f090568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views get no listener, so unbind only has to null their fields.
    target.flTime = finder.findRequiredViewAsType(source, R.id.fl_time, "field 'flTime'", FrameLayout.class);
    target.xrvContent = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
  }

  /**
   * Calling unbind twice throws, because the first call clears target right after checking it.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed as well as the fields nulled; otherwise the views would keep the
    // anonymous listeners, which hold the activity.
    view7f090748.setOnClickListener(null);
    view7f090748 = null;
    view7f0909d0.setOnClickListener(null);
    view7f0909d0 = null;
    view7f090791.setOnClickListener(null);
    view7f090791 = null;
    view7f090770.setOnClickListener(null);
    view7f090770 = null;
    view7f090568.setOnClickListener(null);
    view7f090568 = null;
  }
}
