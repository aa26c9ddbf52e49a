/*
 * Binds HotCakeFragment's view fields to views found by ID and wires eight of those views to the
 * fragment's click handlers. The constructor does every lookup at once and fails on the first view
 * that is missing or has the wrong type. It also keeps each clickable view in a private field.
 * unbind reverses this: it nulls the fragment's fields, detaches each click listener through the
 * saved references, then clears target so that a second call throws. Seven clickable views share
 * onViewClicked(View), and close_img has its own handler.
 */
package com.zaltanex.app.home.hotcake.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;

public class HotCakeFragment_ViewBinding<T extends HotCakeFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared as the last step of unbind; a null value is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are held here, apart from the target's fields, so that unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View tvPriceView;

  private View ivPriceView;

  private View tvDistanceView;

  private View tvNewView;

  private View tvSaleView;

  private View tvCityView;

  private View fahuoDiView;

  private View closeImgView;

  public HotCakeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view. The view is found as a plain View so its listener can be
    // attached and its reference saved, then it is cast for the target's field.
    View view;
    // Each required lookup throws if the ID is not in source, and the quoted description names the
    // field in that error. The AsType form also throws when the view has a different type.
    target.cl_ = finder.findRequiredViewAsType(source, R.id.cl_, "field 'cl_'", CoordinatorLayout.class);
    target.ivTitle = finder.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.gvTitle1 = finder.findRequiredViewAsType(source, R.id.gv_title_1, "field 'gvTitle1'", MyGridView.class);
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    // The debouncing listener ignores a click that arrives before the previous click is released.
    // It passes the clicked view on, so onViewClicked tells the seven shared controls apart by
    // that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_price, "field 'ivPrice' and method 'onViewClicked'");
    target.ivPrice = finder.castView(view, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    ivPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    tvDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = finder.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onViewClicked'");
    target.tvSale = finder.castView(view, R.id.tv_sale, "field 'tvSale'", TextView.class);
    tvSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.xrvContent = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.lvHotcake = finder.findRequiredViewAsType(source, R.id.lv_hotcake, "field 'lvHotcake'", GridView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ivEmpty = finder.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.nl_ = finder.findRequiredViewAsType(source, R.id.nl_, "field 'nl_'", NestedScrollView.class);
    view = finder.findRequiredView(source, R.id.fahuo_di, "field 'fahuo_di' and method 'onViewClicked'");
    target.fahuo_di = finder.castView(view, R.id.fahuo_di, "field 'fahuo_di'", TextView.class);
    fahuoDiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.close_img, "field 'close_img' and method 'close_img'");
    target.close_img = finder.castView(view, R.id.close_img, "field 'close_img'", ImageView.class);
    closeImgView = view;
    // Unlike the other clickable views, this one calls a method with no arguments, so the clicked
    // view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close_img();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields stops it from keeping the views of a torn-down layout alive
    // through these references.
    target.cl_ = null;
    target.ivTitle = null;
    target.gvTitle1 = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.tvDistance = null;
    target.tvNew = null;
    target.tvSale = null;
    target.tvCity = null;
    target.appbar = null;
    target.xrvContent = null;
    target.lvHotcake = null;
    target.refresh = null;
    target.ivEmpty = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.llEmpty = null;
    target.nl_ = null;
    target.fahuo_di = null;
    target.close_img = null;

    // Each anonymous listener captures target, so removing the listeners keeps the views from
    // holding on to the fragment after unbind.
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    ivPriceView.setOnClickListener(null);
    ivPriceView = null;
    tvDistanceView.setOnClickListener(null);
    tvDistanceView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvSaleView.setOnClickListener(null);
    tvSaleView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    fahuoDiView.setOnClickListener(null);
    fahuoDiView = null;
    closeImgView.setOnClickListener(null);
    closeImgView = null;

    // Cleared last, which makes any later unbind fail the null check above.
    this.target = null;
  }
}
