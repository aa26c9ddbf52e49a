/*
 * Butter Knife binding for NewProductDetailActivity. The constructor fills ten view fields of the
 * activity and attaches a DebouncingOnClickListener to each of eighteen clickable views, all
 * forwarding to the activity's single onViewClicked. The binding keeps its own references to the
 * clickable views so unbind can remove their listeners. unbind clears the fields, detaches the
 * listeners and then drops the target, after which a second call throws IllegalStateException.
 */
package com.zaltanex.app.productdetail;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

/**
 * Binds the views that NewProductDetailActivity names by @BindView and @OnClick; unbind detaches them.
 */
public class NewProductDetailActivity_ViewBinding<T extends NewProductDetailActivity> implements Unbinder {
  /**
   * Null after unbind; unbind checks it so that it runs only once.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener. Some of these views, such as tv_titlebar_left and
   * tv_now_buy, are also bound as typed fields of the activity.
   */
  private View tvTitlebarLeftView;
  private View llBrandView;
  private View tvLookBaoyouView;
  private View tvOtherWarehouseView;
  private View tvNowBuyView;
  private View tvShopcartView;
  private View tvAddGenerationListView;
  private View tvAddShopcartView;
  private View tvKefuView;
  private View llStoreView;
  private View llShareView;
  private View tvMerchantView;
  private View tvBrandView;
  private View tvHomePageView;
  private View tvJianjieView;
  private View tvBaoyouView;
  private View tvBrandDetailView;
  private View tvBrandLeftView;

  public NewProductDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for every clickable-view lookup below.
    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type, so the layout must contain all of them.
    target.llDetail = finder.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.rlDetail = finder.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.svDetail = finder.findRequiredViewAsType(source, R.id.sv_detail, "field 'svDetail'", NestedScrollView.class);
    target.homeDetailTab = finder.findRequiredViewAsType(source, R.id.home_detail_tab, "field 'homeDetailTab'", TabLayout.class);
    // tv_titlebar_left is bound here as a TextView and again below as a click target.
    target.tvTitlebarLeft = finder.findRequiredViewAsType(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'", TextView.class);
    target.tvShopcart = finder.findRequiredViewAsType(source, R.id.tv_shopcart, "field 'tvShopcart'", TextView.class);
    target.tvShopcartNum = finder.findRequiredViewAsType(source, R.id.tv_shopcart_num, "field 'tvShopcartNum'", TextView.class);
    target.tvAddGenerationList = finder.findRequiredViewAsType(source, R.id.tv_add_generation_list, "field 'tvAddGenerationList'", TextView.class);
    target.tvAddShopcart = finder.findRequiredViewAsType(source, R.id.tv_add_shopcart, "field 'tvAddShopcart'", TextView.class);
    target.tvNowBuy = finder.findRequiredViewAsType(source, R.id.tv_now_buy, "field 'tvNowBuy'", TextView.class);
    // findRequiredView names the method, not a field, in its failure message.
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "method 'onViewClicked'");
    tvTitlebarLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after a click, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked must tell the eighteen views apart by
        // their ids.
        target.onViewClicked(p0);
      }
    });
    // Each block from here repeats the same lookup, store and listener for one more id.
    view = finder.findRequiredView(source, R.id.ll_brand, "method 'onViewClicked'");
    llBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_look_baoyou, "method 'onViewClicked'");
    tvLookBaoyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_other_warehouse, "method 'onViewClicked'");
    tvOtherWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_now_buy, tv_shopcart, tv_add_generation_list and tv_add_shopcart are bound both as
    // TextView fields and as click targets.
    view = finder.findRequiredView(source, R.id.tv_now_buy, "method 'onViewClicked'");
    tvNowBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shopcart, "method 'onViewClicked'");
    tvShopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_generation_list, "method 'onViewClicked'");
    tvAddGenerationListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_shopcart, "method 'onViewClicked'");
    tvAddShopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_kefu and the views after it are click targets only; the activity gets no field for them
    // here.
    view = finder.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_store, "method 'onViewClicked'");
    llStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_merchant, "method 'onViewClicked'");
    tvMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_brand, "method 'onViewClicked'");
    tvBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_home_page, "method 'onViewClicked'");
    tvHomePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jianjie, "method 'onViewClicked'");
    tvJianjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_baoyou, "method 'onViewClicked'");
    tvBaoyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_brand_detail, "method 'onViewClicked'");
    tvBrandDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the eighteen click targets; unbind must release every view set in this constructor.
    view = finder.findRequiredView(source, R.id.tv_brand_left, "method 'onViewClicked'");
    tvBrandLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the check and the clears use one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the fields lets the activity's views be freed with its layout, and any later use of
    // them fails with a NullPointerException.
    target.llDetail = null;
    target.rlDetail = null;
    target.svDetail = null;
    target.homeDetailTab = null;
    target.tvTitlebarLeft = null;
    target.tvShopcart = null;
    target.tvShopcartNum = null;
    target.tvAddGenerationList = null;
    target.tvAddShopcart = null;
    target.tvNowBuy = null;

    // Each listener is removed before its reference is dropped, since the anonymous listener holds
    // target and would keep the activity reachable from the view.
    tvTitlebarLeftView.setOnClickListener(null);
    tvTitlebarLeftView = null;
    llBrandView.setOnClickListener(null);
    llBrandView = null;
    tvLookBaoyouView.setOnClickListener(null);
    tvLookBaoyouView = null;
    tvOtherWarehouseView.setOnClickListener(null);
    tvOtherWarehouseView = null;
    tvNowBuyView.setOnClickListener(null);
    tvNowBuyView = null;
    tvShopcartView.setOnClickListener(null);
    tvShopcartView = null;
    tvAddGenerationListView.setOnClickListener(null);
    tvAddGenerationListView = null;
    tvAddShopcartView.setOnClickListener(null);
    tvAddShopcartView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    llStoreView.setOnClickListener(null);
    llStoreView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    tvMerchantView.setOnClickListener(null);
    tvMerchantView = null;
    tvBrandView.setOnClickListener(null);
    tvBrandView = null;
    tvHomePageView.setOnClickListener(null);
    tvHomePageView = null;
    tvJianjieView.setOnClickListener(null);
    tvJianjieView = null;
    tvBaoyouView.setOnClickListener(null);
    tvBaoyouView = null;
    tvBrandDetailView.setOnClickListener(null);
    tvBrandDetailView = null;
    tvBrandLeftView.setOnClickListener(null);
    tvBrandLeftView = null;

    // Cleared last; a second unbind now stops at the IllegalStateException above.
    this.target = null;
  }
}
