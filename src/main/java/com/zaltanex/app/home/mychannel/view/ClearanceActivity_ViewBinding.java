/*
 * Wires ClearanceActivity's layout to its fields and click handlers through ButterKnife's Finder,
 * and undoes that wiring on unbind. The constructor looks up each required view in source and
 * casts it to the field's type. Clickable views also get a debouncing listener that forwards to
 * the activity's onViewClicked, close_img, start_search or more_btn. Every view given a listener
 * is also kept in a private field here, so unbind can detach the listener even where the activity
 * holds no field for that view. The binding works once: after unbind clears target, a second
 * unbind throws.
 */
package com.zaltanex.app.home.mychannel.view;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

/**
 * T lets the same binding serve subclasses of ClearanceActivity; target is the only link to the
 * activity and becomes null once unbound.
 */
public class ClearanceActivity_ViewBinding<T extends ClearanceActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View field holds the same object that received a click listener, kept so unbind
   * can remove that listener; for start_search, tv_search and more_btn it is the only reference
   * the binding keeps.
   */
  private View tvNewView;

  private View tvPriceView;

  private View tvCityView;

  private View tvSaleView;

  private View fahuoDiView;

  private View closeImgView;

  private View startSearchView;

  private View tvSearchView;

  private View moreBtnView;

  /**
   * Every lookup is required: if source lacks an id, or the view has another type, ButterKnife's
   * Finder throws with the field or method named in the description string, so layout ids and
   * activity fields must agree.
   */
  public ClearanceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Plain fields are bound in one step. Views that also take a click handler are found first and
    // cast separately, so that the same View can be stored below and given a listener.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.llTopImg = finder.findRequiredViewAsType(source, R.id.ll_top_img, "field 'llTopImg'", LinearLayout.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRightUp = finder.findRequiredViewAsType(source, R.id.iv_right_up, "field 'ivRightUp'", ImageView.class);
    target.ivRightDown = finder.findRequiredViewAsType(source, R.id.iv_right_down, "field 'ivRightDown'", ImageView.class);
    // view is reused for each clickable lookup, and its value is copied to a private field before
    // the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = finder.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can branch on its id; tv_new,
        // tv_price, tv_city, tv_sale, fahuo_di and tv_search all share this handler.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPrice = finder.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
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
    target.iRecyclerView = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'iRecyclerView'", RecyclerView.class);
    target.ivEmpty = finder.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.nl_ = finder.findRequiredViewAsType(source, R.id.nl_, "field 'nl_'", NestedScrollView.class);
    target.ll_ = finder.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onViewClicked'");
    target.tvSale = finder.castView(view, R.id.tv_sale, "field 'tvSale'", TextView.class);
    tvSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ll_container = finder.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    target.more_tv = finder.findRequiredViewAsType(source, R.id.more_tv, "field 'more_tv'", TextView.class);
    target.et_search = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = finder.findRequiredView(source, R.id.fahuo_di, "field 'fahuo_di' and method 'onViewClicked'");
    target.fahuo_di = finder.castView(view, R.id.fahuo_di, "field 'fahuo_di'", TextView.class);
    fahuoDiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // close_img is both a field and a no-argument method on the activity; the click calls the
    // method and ignores the clicked view.
    view = finder.findRequiredView(source, R.id.close_img, "field 'close_img' and method 'close_img'");
    target.close_img = finder.castView(view, R.id.close_img, "field 'close_img'", ImageView.class);
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close_img();
      }
    });
    // start_search, tv_search and more_btn are bound for clicks only, and the activity keeps no
    // field for them.
    view = finder.findRequiredView(source, R.id.start_search, "method 'start_search'");
    startSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start_search();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more_btn, "method 'more_btn'");
    moreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more_btn();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is cleared at the end, so a second call throws instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Activity fields are nulled so the activity stops referencing views of a layout it no longer
    // uses; click-only views have no field to clear here.
    target.ivBack = null;
    target.radiogroup = null;
    target.llTopImg = null;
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
    target.tvSale = null;
    target.refresh = null;
    target.ll_container = null;
    target.scrollView = null;
    target.more_tv = null;
    target.et_search = null;
    target.fahuo_di = null;
    target.close_img = null;

    // The anonymous listeners capture target, so they are removed; otherwise the views would keep
    // the activity reachable after unbind.
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvSaleView.setOnClickListener(null);
    tvSaleView = null;
    fahuoDiView.setOnClickListener(null);
    fahuoDiView = null;
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    startSearchView.setOnClickListener(null);
    startSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;

    this.target = null;
  }
}
