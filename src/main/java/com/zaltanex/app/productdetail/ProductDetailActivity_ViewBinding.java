/*
 * Binds ProductDetailActivity's views and clicks. The constructor looks up five views into the
 * activity's fields and routes clicks on six bottom-bar views to onViewClicked, keeping those six
 * views so that unbind can detach their listeners. unbind may run only once: it clears every
 * assigned field and drops the target, so the activity's view fields are null afterwards.
 */
package com.zaltanex.app.productdetail;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ProductDetailActivity_ViewBinding<T extends ProductDetailActivity> implements Unbinder {
  protected T target;

  private View tvKefuView;

  private View tvShopcartView;

  private View tvShareView;

  private View tvStoreView;

  private View tvAddShopcartView;

  private View tvNowBuyView;

  /**
   * Each lookup is required: a missing id makes ButterKnife throw, and the description string
   * names the field or method in that error. One local view variable is reused for each clickable
   * view before it is saved in its own field.
   */
  public ProductDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.llDetail = finder.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", CoordinatorLayout.class);
    target.homeDetailTab = finder.findRequiredViewAsType(source, R.id.home_detail_tab, "field 'homeDetailTab'", TabLayout.class);
    target.tvTitlebarLeft = finder.findRequiredViewAsType(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'", TextView.class);
    target.tvShopcartNum = finder.findRequiredViewAsType(source, R.id.tv_shopcart_num, "field 'tvShopcartNum'", TextView.class);
    target.homeDetailRecyclerview = finder.findRequiredViewAsType(source, R.id.home_detail_recyclerview, "field 'homeDetailRecyclerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
    tvKefuView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shopcart, "method 'onViewClicked'");
    tvShopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_store, "method 'onViewClicked'");
    tvStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_shopcart, "method 'onViewClicked'");
    tvAddShopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_now_buy, "method 'onViewClicked'");
    tvNowBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.llDetail = null;
    target.homeDetailTab = null;
    target.tvTitlebarLeft = null;
    target.tvShopcartNum = null;
    target.homeDetailRecyclerview = null;

    // Removing the listeners matters because each anonymous listener captures target; a view left
    // with its listener would keep the activity reachable.
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    tvShopcartView.setOnClickListener(null);
    tvShopcartView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
    tvAddShopcartView.setOnClickListener(null);
    tvAddShopcartView = null;
    tvNowBuyView.setOnClickListener(null);
    tvNowBuyView = null;

    // Clearing target last is what makes the check at the top reject later calls.
    this.target = null;
  }
}
