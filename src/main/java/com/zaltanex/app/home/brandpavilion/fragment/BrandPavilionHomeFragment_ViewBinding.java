/*
 * Looks up each view field of a BrandPavilionHomeFragment inside source by id and assigns it,
 * raising an error that names the field when a required view is absent or of the wrong type. Five
 * text views also get a debounced click listener that forwards to the fragment's onViewClicked, so
 * one handler serves all five and must tell them apart by the view passed in. Construction does
 * all the binding at once; unbind reverses it by nulling every field, detaching the five listeners
 * and dropping the target, and it can run only once.
 */
package com.zaltanex.app.home.brandpavilion.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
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
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.viewpager.CardPageViewPager;

public class BrandPavilionHomeFragment_ViewBinding<T extends BrandPavilionHomeFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * The five clickable views are kept here so unbind can remove their listeners after the
   * fragment's own fields are already nulled.
   */
  private View view2131232861;

  private View view2131232930;

  private View view2131233076;

  private View view2131232980;

  private View view2131233173;

  /**
   * finder and source together resolve each id; the quoted description names the field in the
   * error raised when a lookup fails.
   */
  public BrandPavilionHomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Views are bound in a fixed order; the first missing required view stops the constructor,
    // leaving later fields unset and later views without listeners.
    target.ll_ = finder.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.ivVpBg = finder.findRequiredViewAsType(source, R.id.iv_vp_bg, "field 'ivVpBg'", ImageView.class);
    target.vpTop = finder.findRequiredViewAsType(source, R.id.vp_top, "field 'vpTop'", CardPageViewPager.class);
    target.gvGongge = finder.findRequiredViewAsType(source, R.id.gv_gongge, "field 'gvGongge'", MyGridView.class);
    target.vpCenter = finder.findRequiredViewAsType(source, R.id.vp_center, "field 'vpCenter'", ViewPager.class);
    target.dotHorizontal = finder.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
    target.ivDot = finder.findRequiredViewAsType(source, R.id.iv_dot, "field 'ivDot'", ImageView.class);
    target.gv_title_1 = finder.findRequiredViewAsType(source, R.id.gv_title_1, "field 'gv_title_1'", MyGridView.class);
    // Clickable views are looked up as plain View first and then cast, so the same reference can
    // be stored and given a listener.
    view = finder.findRequiredView(source, R.id.tv_jinxuan, "field 'tvJinxuan' and method 'onViewClicked'");
    target.tvJinxuan = finder.castView(view, R.id.tv_jinxuan, "field 'tvJinxuan'", TextView.class);
    view2131232861 = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap calls onViewClicked once.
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
    view = finder.findRequiredView(source, R.id.tv_shibeihuo, "field 'tvShibeihuo' and method 'onViewClicked'");
    target.tvShibeihuo = finder.castView(view, R.id.tv_shibeihuo, "field 'tvShibeihuo'", TextView.class);
    view2131233076 = view;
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
    view = finder.findRequiredView(source, R.id.tv_xinren, "field 'tvXinren' and method 'onViewClicked'");
    target.tvXinren = finder.castView(view, R.id.tv_xinren, "field 'tvXinren'", TextView.class);
    view2131233173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no listener and are only assigned.
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.iRecyclerView = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshBottom = finder.findRequiredViewAsType(source, R.id.refresh_bottom, "field 'refreshBottom'", TwinklingRefreshLayout.class);
    target.nl_ = finder.findRequiredViewAsType(source, R.id.nl_, "field 'nl_'", NestedScrollView.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Code in the fragment that runs after unbind will see each of these fields as null.
    target.ll_ = null;
    target.ivVpBg = null;
    target.vpTop = null;
    target.gvGongge = null;
    target.vpCenter = null;
    target.dotHorizontal = null;
    target.ivDot = null;
    target.gv_title_1 = null;
    target.tvJinxuan = null;
    target.tvNew = null;
    target.tvShibeihuo = null;
    target.tvPrice = null;
    target.tvXinren = null;
    target.appbar = null;
    target.iRecyclerView = null;
    target.refreshBottom = null;
    target.nl_ = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.llEmpty = null;

    // Listeners are removed through the stored references because the fragment's fields for these
    // views were just cleared.
    view2131232861.setOnClickListener(null);
    view2131232861 = null;
    view2131232930.setOnClickListener(null);
    view2131232930 = null;
    view2131233076.setOnClickListener(null);
    view2131233076 = null;
    view2131232980.setOnClickListener(null);
    view2131232980 = null;
    view2131233173.setOnClickListener(null);
    view2131233173 = null;

    // Cleared last, so this binding holds no reference to the fragment and any later unbind
    // throws.
    this.target = null;
  }
}
