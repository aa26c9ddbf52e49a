/*
 * Fills a CircleMerchantFragment's view fields by id from the given source and sends clicks on the
 * four filter views to its onViewClicked. The constructor does every lookup at once. A required
 * view that is missing makes the lookup fail. It keeps the four clickable views so that unbind can
 * detach their listeners. unbind nulls every field it set, and a second call throws because target
 * is already cleared.
 */
package com.zaltanex.app.home.localbusinesscircle.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyListView;

public class CircleMerchantFragment_ViewBinding<T extends CircleMerchantFragment> implements Unbinder {
  /**
   * Set to null by unbind; the check at the start of unbind depends on this.
   */
  protected T target;

  /**
   * Holds the tv_new view so unbind can remove its click listener after the fragment's field is
   * cleared.
   */
  private View view2131232930;

  /**
   * Holds the tv_sale view for the same listener removal in unbind.
   */
  private View view2131233039;

  /**
   * Holds the tv_distance view for the same listener removal in unbind.
   */
  private View view2131232751;

  /**
   * Holds the tv_city view for the same listener removal in unbind.
   */
  private View view2131232699;

  public CircleMerchantFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.clBar = finder.findRequiredViewAsType(source, R.id.cl_bar, "field 'clBar'", CoordinatorLayout.class);
    target.appBar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.ivTitle = finder.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.lvContent = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", MyListView.class);
    // Clickable views are looked up untyped first, so one reference can be stored and given a
    // listener and then cast to TextView for the field.
    view = finder.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = finder.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    view2131232930 = view;
    // The debouncing listener drops clicks that come right after an accepted one, so rapid taps
    // reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onViewClicked'");
    target.tvSale = finder.castView(view, R.id.tv_sale, "field 'tvSale'", TextView.class);
    view2131233039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view2131232751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131232699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xrvContent = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.nl_ = finder.findRequiredViewAsType(source, R.id.nl_, "field 'nl_'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.clBar = null;
    target.appBar = null;
    target.ivTitle = null;
    target.lvContent = null;
    target.tvNew = null;
    target.tvSale = null;
    target.tvDistance = null;
    target.tvCity = null;
    target.xrvContent = null;
    target.refresh = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.llEmpty = null;
    target.nl_ = null;

    // Listeners are removed through the saved views, because the fragment's fields were just set
    // to null.
    view2131232930.setOnClickListener(null);
    view2131232930 = null;
    view2131233039.setOnClickListener(null);
    view2131233039 = null;
    view2131232751.setOnClickListener(null);
    view2131232751 = null;
    view2131232699.setOnClickListener(null);
    view2131232699 = null;

    // Clearing target is what makes a later unbind call fail the check above.
    this.target = null;
  }
}
