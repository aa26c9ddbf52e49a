/*
 * Connects a HomeIndexFragment to the views of its inflated layout with ButterKnife. The
 * constructor looks up each view by resource id, casts it to the field's declared type and stores
 * it on the fragment, then hooks five views to click methods on that fragment. unbind reverses
 * every step: it nulls the fragment's view fields and detaches the click listeners. The
 * constructor runs first and unbind may run only once after it. Between the two calls the object
 * holds the fragment and the five clickable views, and the anonymous listeners capture the
 * fragment directly.
 */
package com.zaltanex.app.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.viewpager.ViewPagerForScrollView;
import com.zaltanex.app.utils.AnimationNestedScrollView;

public class HomeIndexFragment_ViewBinding<T extends HomeIndexFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set in the constructor and cleared at the end of
   * unbind, which treats null here as a sign that it was already called.
   */
  protected T target;

  /**
   * These View fields keep each clickable view so unbind can remove its listener; of the five,
   * only go_to_settting also has a matching field on the fragment.
   */
  private View goToSetttingView;

  private View closeLayoutView;

  private View baokuanMoreView;

  private View ivMsgView;

  private View reLoadView;

  /**
   * Each findRequired call throws, naming the field or method from its description string, if the
   * id is absent. findRequiredViewAsType also throws if the view is not of the given class, so a
   * layout lacking any of these ids cannot be bound at all. target is final because the anonymous
   * listeners below capture it.
   */
  public HomeIndexFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fields bound with plain findRequiredView stay typed as View; the rest are cast to the named
    // widget class.
    target.homeMonopolyZone = finder.findRequiredView(source, R.id.all_shops_view, "field 'homeMonopolyZone'");
    target.hotcake_layout = finder.findRequiredView(source, R.id.hotcake_layout, "field 'hotcake_layout'");
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivCode = finder.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.ivNews = finder.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", ImageView.class);
    target.iv_exclusive = finder.findRequiredViewAsType(source, R.id.iv_exclusive, "field 'iv_exclusive'", ImageView.class);
    target.iv_exclusive_two = finder.findRequiredViewAsType(source, R.id.iv_exclusive_two, "field 'iv_exclusive_two'", ImageView.class);
    target.top_layout = finder.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", FrameLayout.class);
    target.title_view = finder.findRequiredView(source, R.id.title_view, "field 'title_view'");
    target.tvMonopolyMore = finder.findRequiredViewAsType(source, R.id.tv_monopoly_more, "field 'tvMonopolyMore'", TextView.class);
    target.homeBrands = finder.findRequiredView(source, R.id.home_brands_view, "field 'homeBrands'");
    target.gv_brands = finder.findRequiredViewAsType(source, R.id.gv_brands, "field 'gv_brands'", MyGridView.class);
    target.refresh_bottom = finder.findRequiredViewAsType(source, R.id.refresh_bottom, "field 'refresh_bottom'", TwinklingRefreshLayout.class);
    target.gv_bottom = finder.findRequiredViewAsType(source, R.id.gv_bottom, "field 'gv_bottom'", MyGridView.class);
    target.gv_bottom_two = finder.findRequiredViewAsType(source, R.id.gv_bottom_two, "field 'gv_bottom_two'", MyGridView.class);
    target.iv_hotcake_two = finder.findRequiredViewAsType(source, R.id.iv_hotcake_two, "field 'iv_hotcake_two'", ImageView.class);
    target.bargain_price = finder.findRequiredViewAsType(source, R.id.bargain_price, "field 'bargain_price'", TextView.class);
    target.bargain_price_two = finder.findRequiredViewAsType(source, R.id.bargain_price_two, "field 'bargain_price_two'", TextView.class);
    target.exclusive_price = finder.findRequiredViewAsType(source, R.id.exclusive_price, "field 'exclusive_price'", TextView.class);
    target.exclusive_price_two = finder.findRequiredViewAsType(source, R.id.exclusive_price_two, "field 'exclusive_price_two'", TextView.class);
    target.wholse_layout = finder.findRequiredViewAsType(source, R.id.wholse_layout, "field 'wholse_layout'", LinearLayout.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.hot_kuan_Goods_list = finder.findRequiredViewAsType(source, R.id.hot_kuan_Goods_list, "field 'hot_kuan_Goods_list'", RecyclerView.class);
    target.parent_layout = finder.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
    target.mIndicatorView = finder.findRequiredView(source, R.id.main_line, "field 'mIndicatorView'");
    target.vp_bottom = finder.findRequiredViewAsType(source, R.id.vp_bottom, "field 'vp_bottom'", ViewPagerForScrollView.class);
    target.sl_ = finder.findRequiredViewAsType(source, R.id.sl_, "field 'sl_'", AnimationNestedScrollView.class);
    target.img_top = finder.findRequiredViewAsType(source, R.id.img_top, "field 'img_top'", ImageView.class);
    target.search_rl_top= finder.findRequiredViewAsType(source, R.id.search_rl_top, "field 'search_rl_top'", RelativeLayout.class);
    target.one_time= finder.findRequiredViewAsType(source, R.id.one_time, "field 'one_time'", TextView.class);
    target.two_time= finder.findRequiredViewAsType(source, R.id.two_time, "field 'two_time'", TextView.class);
    target.three_time= finder.findRequiredViewAsType(source, R.id.three_time, "field 'three_time'", TextView.class);
    target.four_time= finder.findRequiredViewAsType(source, R.id.four_time, "field 'four_time'", TextView.class);
    target.list_activity_index_banner= finder.findRequiredViewAsType(source, R.id.list_activity_index_banner,
        "field 'list_activity_index_banner'", ImageView.class);
    // go_to_settting is both a LinearLayout field and a click target, so the view is found once
    // and then cast, and the description names both uses for the failure message.
    view = finder.findRequiredView(source, R.id.go_to_settting, "field 'go_to_settting' and method 'go_to_settting'");
    target.go_to_settting = finder.castView(view, R.id.go_to_settting, "field 'go_to_settting'", LinearLayout.class);
    goToSetttingView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the main thread, so
    // a fast double tap reaches the fragment method once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go_to_settting();
      }
    });
    target. is_unread= finder.findRequiredViewAsType(source, R.id.is_unread, "field 'is_unread'", TextView.class);

    target.toggle=finder.findRequiredViewAsType(source, R.id.toggle, "field 'toggle'", ImageView.class);
    target.wholesale_num=finder.findRequiredViewAsType(source, R.id.wholesale_num, "field 'wholesale_num'", TextView.class);
    target.wholesale_price=finder.findRequiredViewAsType(source, R.id.wholesale_price, "field 'wholesale_price'", TextView.class);
    target.goods_thumb=finder.findRequiredViewAsType(source, R.id.goods_thumb, "field 'goods_thumb'", ImageView.class);
    target.shop_price=finder.findRequiredViewAsType(source, R.id.shop_price, "field 'shop_price'", TextView.class);
    // close_layout, baokuan_more, iv_msg and re_load are click targets only: the fragment gets no
    // field for them, but each view is remembered here so unbind can reach it.
    view = finder.findRequiredView(source, R.id.close_layout, "method 'close_layout'");
    closeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close_layout();
      }
    });
    view = finder.findRequiredView(source, R.id.baokuan_more, "method 'baokuan_more'");
    baokuanMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.baokuan_more();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_msg, "method 'iv_msg'");
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_msg();
      }
    });
    view = finder.findRequiredView(source, R.id.re_load, "method 're_load'");
    reLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.re_load();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local so the null check and all the clears work on one reference.
    T target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field lets the fragment drop its references to the old view tree, so
    // those views are not kept alive through the fragment once its view is gone.
    target.homeMonopolyZone = null;
    target.hotcake_layout = null;
    target.tvLocation = null;
    target.etSearch = null;
    target.ivCode = null;
    target.ivNews = null;
    target.iv_exclusive = null;
    target.iv_exclusive_two = null;
    target.top_layout = null;
    target.title_view = null;
    target.tvMonopolyMore = null;
    target.homeBrands = null;
    target.gv_brands = null;
    target.refresh_bottom = null;
    target.gv_bottom = null;
    target.gv_bottom_two = null;
    target.iv_hotcake_two = null;
    target.bargain_price = null;
    target.bargain_price_two = null;
    target.exclusive_price = null;
    target.exclusive_price_two = null;
    target.wholse_layout = null;
    target.llEmpty = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.hot_kuan_Goods_list = null;
    target.parent_layout = null;
    target.mIndicatorView = null;
    target.vp_bottom = null;
    target.sl_ = null;
    target.img_top = null;
    target.search_rl_top=null;
    target.one_time=null;
    target.two_time=null;
    target.three_time=null;
    target.four_time=null;
    target.list_activity_index_banner=null;
    target.go_to_settting=null;
    target.is_unread=null;

    target.toggle=null;
    target.wholesale_num=null;
    target.wholesale_price=null;
    target.goods_thumb=null;
    target.shop_price=null;
    // The listeners capture the fragment, so each is removed from its view before the view
    // reference is dropped. The stored views are never null here, because the constructor assigned
    // all five before returning.
    goToSetttingView.setOnClickListener(null);
    goToSetttingView = null;
    closeLayoutView.setOnClickListener(null);
    closeLayoutView = null;
    baokuanMoreView.setOnClickListener(null);
    baokuanMoreView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    reLoadView.setOnClickListener(null);
    reLoadView = null;

    // Clearing target last is what makes the guard above reject any later call.
    this.target = null;
  }
}
