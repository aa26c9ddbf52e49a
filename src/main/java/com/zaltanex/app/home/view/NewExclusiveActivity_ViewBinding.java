/*
 * Looks up each view of NewExclusiveActivity in the given source, stores it in the activity's
 * fields, and routes taps on the four price, distance, sale and city labels to onViewClicked.
 * unbind reverses this: it clears the fields and removes those listeners, so the views no longer
 * hold the activity. A binding can be unbound once; a second call throws.
 */
package com.zaltanex.app.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.RecyclerViewRefresh.IRecyclerView;
import com.zaltanex.app.customview.MyGridView;

public class NewExclusiveActivity_ViewBinding<T extends NewExclusiveActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept here so that unbind can still remove their listeners after
   * the activity's fields are cleared.
   */
  private View tvPriceView;

  private View tvDistanceView;

  private View tvSaleView;

  private View tvCityView;

  @UiThread
  public NewExclusiveActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view is of another class, so the
    // layout must keep each of these ids with the matching type.
    target.ll_ = finder.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", CoordinatorLayout.class);
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.gv_title_1 = finder.findRequiredViewAsType(source, R.id.gv_title_1, "field 'gv_title_1'", MyGridView.class);
    target.gv_title_2 = finder.findRequiredViewAsType(source, R.id.gv_title_2, "field 'gv_title_2'", MyGridView.class);
    // A clickable view is found once and then cast, so the same object receives both the field and
    // the click listener.
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // processed, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPrice = finder.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    tvDistanceView = view;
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
    target.iRecyclerView = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'iRecyclerView'", IRecyclerView.class);
    target.nl_ = finder.findRequiredViewAsType(source, R.id.nl_, "field 'nl_'", NestedScrollView.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_ = null;
    target.appbar = null;
    target.gv_title_1 = null;
    target.gv_title_2 = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.tvDistance = null;
    target.tvSale = null;
    target.tvCity = null;
    target.iRecyclerView = null;
    target.nl_ = null;
    target.llEmpty = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;

    // Listeners are removed so the views no longer reach the activity through them.
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvDistanceView.setOnClickListener(null);
    tvDistanceView = null;
    tvSaleView.setOnClickListener(null);
    tvSaleView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;

    this.target = null;
  }
}
