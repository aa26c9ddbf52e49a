/*
 * Connects an UpToDateNewProductDetailActivity to the views of its layout and routes their clicks
 * back into it, then undoes that on request. The constructor looks up each view by resource id
 * through the supplied Finder and stores it in a field of the target. For 31 of those views it
 * also attaches a debouncing click listener and keeps the view in a private field of this binding.
 * unbind() reverses the work: it nulls the target's view fields, removes the 31 listeners and
 * drops the target, so it may run only after the constructor and only once.
 */
package com.zaltanex.app.productdetail;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.zaltanex.app.R;

/**
 * Generic over T so one binding serves the activity and any subclass of it. The listeners call
 * handler methods on T from this same package, so those methods cannot be private on the activity.
 */
public class UpToDateNewProductDetailActivity_ViewBinding<T extends UpToDateNewProductDetailActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind(). unbind() sets it to null last and treats an
   * already null value as proof of an earlier call.
   */
  protected T target;

  /**
   * Each of the 31 View fields down to view2131232606 keeps one clicked view so unbind() can
   * remove its listener. For 14 of them no target field exists at all, so these fields are the
   * binding's only handle on those views.
   */
  private View view2131233132;

  private View view2131233135;

  private View view2131233085;

  private View view2131232607;

  private View view2131232941;

  private View view2131232125;

  private View view2131231110;

  private View view2131231773;

  private View view2131231803;

  private View view2131232120;

  private View view2131231343;

  private View view2131232442;

  private View view2131231106;

  private View view2131231284;

  private View view2131233235;

  private View view2131231759;

  private View view2131231979;

  private View view2131233322;

  private View view2131231340;

  private View view2131232961;

  private View view2131232859;

  private View view2131231838;

  private View view2131232895;

  private View view2131232642;

  private View view2131231943;

  private View view2131232874;

  private View view2131232820;

  private View view2131232908;

  private View view2131231939;

  private View view2131233110;

  private View view2131232606;

  /**
   * Every lookup is required. If an id is absent from source, or the found view has the wrong
   * class, the Finder throws IllegalStateException and uses the quoted description to name the
   * field or method involved. The constructor then stops partway with earlier fields already set,
   * and no binding object is returned to unbind later.
   */
  public UpToDateNewProductDetailActivity_ViewBinding(final T target, Finder finder,
      Object source) {
    // Kept for unbind(). The listener bodies below use the final constructor parameter directly,
    // not this field.
    this.target = target;

    // Scratch variable reused by every clickable binding. The same instance is cast into the
    // target field, saved in a binding field and given a listener, so all three refer to one view.
    View view;
    // Display-only views are fetched and class-checked in one step. They get no listener, so
    // unbind() clears them only on the target side.
    target.rlDetail = finder.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.svDetail = finder.findRequiredViewAsType(source, R.id.sv_detail, "field 'svDetail'", NestedScrollView.class);
    target.title_Bar = finder.findRequiredViewAsType(source, R.id.title_Bar, "field 'title_Bar'", RelativeLayout.class);
    target.llDetail = finder.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.homeDetailTab = finder.findRequiredViewAsType(source, R.id.home_detail_tab, "field 'homeDetailTab'", TabLayout.class);
    // Clickable views use a two-step lookup. The description names both the field and the handler,
    // so a missing id reports both bindings that depend on it.
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before the assignment. A layout change
    // to another widget type fails here at bind time rather than at first use.
    target.tvTitlebarLeft = finder.castView(view, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'", ImageView.class);
    view2131233132 = view;
    // DebouncingOnClickListener drops a click while a shared flag is off. The first click turns
    // the flag off and posts a runnable to turn it back on. Every debouncing listener shares that
    // flag, so a second tap on any of the 31 views before that runnable runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view to the shared onViewClicked handler. It serves 20 different
        // views and gets no other hint of which one fired.
        target.onViewClicked(p0);
      }
    });
    // Bound the same way as the left title-bar button and sent to the same handler, so both icons
    // reach onViewClicked with their own view.
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tv_titlebar_right' and method 'onViewClicked'");
    target.tv_titlebar_right = finder.castView(view, R.id.tv_titlebar_right, "field 'tv_titlebar_right'", ImageView.class);
    view2131233135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cart count label is only displayed. The cart button bound next is the clickable part.
    target.tvShopcartNum = finder.findRequiredViewAsType(source, R.id.tv_shopcart_num, "field 'tvShopcartNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_shopcart, "field 'tvShopcart' and method 'onViewClicked'");
    target.tvShopcart = finder.castView(view, R.id.tv_shopcart, "field 'tvShopcart'", TextView.class);
    view2131233085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add-to-cart and buy-now buttons follow, both handled by onViewClicked like the title-bar
    // buttons.
    view = finder.findRequiredView(source, R.id.tv_add_shopcart, "field 'tvAddShopcart' and method 'onViewClicked'");
    target.tvAddShopcart = finder.castView(view, R.id.tv_add_shopcart, "field 'tvAddShopcart'", TextView.class);
    view2131232607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_now_buy, "field 'tvNowBuy' and method 'onViewClicked'");
    target.tvNowBuy = finder.castView(view, R.id.tv_now_buy, "field 'tvNowBuy'", TextView.class);
    view2131232941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These containers and radio group are only stored. Nothing here attaches listeners to the
    // radio group, so its selection handling, if any, is set up by the activity itself.
    target.line_layout = finder.findRequiredViewAsType(source, R.id.line_layout, "field 'line_layout'", LinearLayout.class);
    target.radiogroup_top = finder.findRequiredViewAsType(source, R.id.radiogroup_top, "field 'radiogroup_top'", RadioGroup.class);
    target.two_line = finder.findRequiredViewAsType(source, R.id.two_line, "field 'two_line'", LinearLayout.class);
    target.three_line = finder.findRequiredViewAsType(source, R.id.three_line, "field 'three_line'", LinearLayout.class);
    target.four_line = finder.findRequiredViewAsType(source, R.id.four_line, "field 'four_line'", LinearLayout.class);
    // No class is checked for details_view, so any view type found under that id is accepted.
    target.details_view = finder.findRequiredView(source, R.id.details_view, "field 'details_view'");
    target.vp_icon = finder.findRequiredViewAsType(source, R.id.vp_icon, "field 'vp_icon'", ViewPager.class);
    target.dot_horizontal = finder.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dot_horizontal'", LinearLayout.class);
    target.tv_vp_number = finder.findRequiredViewAsType(source, R.id.tv_vp_number, "field 'tv_vp_number'", TextView.class);
    // tv_name is looked up under R.id.tv, not an id named after the field. The check requires the
    // ExpandableTextView widget, so a plain TextView at that id makes binding throw.
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv, "field 'tv_name'", ExpandableTextView.class);
    target.ll_collect = finder.findRequiredViewAsType(source, R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
    target.iv_collect = finder.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.tv_collect = finder.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    target.rb_home = finder.findRequiredViewAsType(source, R.id.rb_home, "field 'rb_home'", RadioButton.class);
    target.rb_gooods = finder.findRequiredViewAsType(source, R.id.rb_gooods, "field 'rb_gooods'", RadioButton.class);
    // rb_jingxuan is looked up under R.id.rb_details. Renaming either one leaves the other
    // unchanged, and only the id decides which radio button is bound.
    target.rb_jingxuan = finder.findRequiredViewAsType(source, R.id.rb_details, "field 'rb_jingxuan'", RadioButton.class);
    target.rv_evaluate = finder.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rv_evaluate'", RecyclerView.class);
    target.shop_price_two = finder.findRequiredViewAsType(source, R.id.shop_price_two, "field 'shop_price_two'", TextView.class);
    target.goods_unit = finder.findRequiredViewAsType(source, R.id.goods_unit, "field 'goods_unit'", TextView.class);
    target.tv_new_price_k = finder.findRequiredViewAsType(source, R.id.tv_new_price_k, "field 'tv_new_price_k'", TextView.class);
    target.shop_price_two_k = finder.findRequiredViewAsType(source, R.id.shop_price_two_k, "field 'shop_price_two_k'", TextView.class);
    target.goods_unit_k = finder.findRequiredViewAsType(source, R.id.goods_unit_k, "field 'goods_unit_k'", TextView.class);
    target.tv_old_price_k = finder.findRequiredViewAsType(source, R.id.tv_old_price_k, "field 'tv_old_price_k'", TextView.class);
    target.price_layout = finder.findRequiredViewAsType(source, R.id.price_layout, "field 'price_layout'", LinearLayout.class);
    // pifa_layout is a LinearLayout bound as clickable. Its whole area reports to onViewClicked
    // with the layout itself as the argument.
    view = finder.findRequiredView(source, R.id.pifa_layout, "field 'pifa_layout' and method 'onViewClicked'");
    target.pifa_layout = finder.castView(view, R.id.pifa_layout, "field 'pifa_layout'", LinearLayout.class);
    view2131232125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wholesale_num = finder.findRequiredViewAsType(source, R.id.wholesale_num, "field 'wholesale_num'", TextView.class);
    target.wholesale_price = finder.findRequiredViewAsType(source, R.id.wholesale_price, "field 'wholesale_price'", TextView.class);
    target.bargain_info_layout = finder.findRequiredViewAsType(source, R.id.bargain_info_layout, "field 'bargain_info_layout'", LinearLayout.class);
    // daixuan is another clickable LinearLayout that feeds onViewClicked.
    view = finder.findRequiredView(source, R.id.daixuan, "field 'daixuan' and method 'onViewClicked'");
    target.daixuan = finder.castView(view, R.id.daixuan, "field 'daixuan'", LinearLayout.class);
    view2131231110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.price_layout_nomal = finder.findRequiredViewAsType(source, R.id.price_layout_nomal, "field 'price_layout_nomal'", LinearLayout.class);
    target.daojishi_details = finder.findRequiredViewAsType(source, R.id.daojishi_details, "field 'daojishi_details'", TextView.class);
    target.symbol = finder.findRequiredViewAsType(source, R.id.symbol, "field 'symbol'", TextView.class);
    // From here several views call dedicated no-argument handlers instead of onViewClicked. Each
    // of those methods stands for exactly one source view.
    view = finder.findRequiredView(source, R.id.kc_notice, "field 'kc_notice' and method 'kc_notice'");
    target.kc_notice = finder.castView(view, R.id.kc_notice, "field 'kc_notice'", TextView.class);
    view2131231773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the kc_notice() method, which shares its name with the kc_notice field but is a
        // separate member of the activity.
        target.kc_notice();
      }
    });
    target.type_activity = finder.findRequiredViewAsType(source, R.id.type_activity, "field 'type_activity'", ImageView.class);
    target.active_expire_time = finder.findRequiredViewAsType(source, R.id.active_expire_time, "field 'active_expire_time'", TextView.class);
    target.activity_layout = finder.findRequiredViewAsType(source, R.id.activity_layout, "field 'activity_layout'", LinearLayout.class);
    target.online_min_buy_num = finder.findRequiredViewAsType(source, R.id.online_min_buy_num, "field 'online_min_buy_num'", TextView.class);
    // coupon_list is only stored. The clickable coupon entry is the ling_coupon container bound
    // next.
    target.coupon_list = finder.findRequiredViewAsType(source, R.id.coupon_list, "field 'coupon_list'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.ling_coupon, "field 'ling_coupon' and method 'ling_coupon'");
    target.ling_coupon = finder.castView(view, R.id.ling_coupon, "field 'ling_coupon'", LinearLayout.class);
    view2131231803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ling_coupon();
      }
    });
    target.produce_time_dsc = finder.findRequiredViewAsType(source, R.id.produce_time_dsc, "field 'produce_time_dsc'", TextView.class);
    target.pepole_list = finder.findRequiredViewAsType(source, R.id.pepole_list, "field 'pepole_list'", RecyclerView.class);
    // The list itself is not clickable. The surrounding pepole_layout container takes the tap and
    // calls pepole_layout() without an argument.
    view = finder.findRequiredView(source, R.id.pepole_layout, "field 'pepole_layout' and method 'pepole_layout'");
    target.pepole_layout = finder.castView(view, R.id.pepole_layout, "field 'pepole_layout'", LinearLayout.class);
    view2131232120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pepole_layout();
      }
    });
    // The table rows and their value labels are fetched as separate fields, so the row and its
    // text can be handled independently.
    target.row = finder.findRequiredViewAsType(source, R.id.row, "field 'row'", TableRow.class);
    target.tv_brand_row = finder.findRequiredViewAsType(source, R.id.tv_brand_row, "field 'tv_brand_row'", TableRow.class);
    target.tv_specification_row = finder.findRequiredViewAsType(source, R.id.tv_specification_row, "field 'tv_specification_row'", TableRow.class);
    target.goods_weight_row = finder.findRequiredViewAsType(source, R.id.goods_weight_row, "field 'goods_weight_row'", TableRow.class);
    target.goods_weight = finder.findRequiredViewAsType(source, R.id.goods_weight, "field 'goods_weight'", TextView.class);
    target.goods_volume = finder.findRequiredViewAsType(source, R.id.goods_volume, "field 'goods_volume'", TextView.class);
    target.goods_volume_row = finder.findRequiredViewAsType(source, R.id.goods_volume_row, "field 'goods_volume_row'", TableRow.class);
    target.tips_bargain = finder.findRequiredViewAsType(source, R.id.tips_bargain, "field 'tips_bargain'", ImageView.class);
    target.bargain_click = finder.findRequiredViewAsType(source, R.id.bargain_click, "field 'bargain_click'", LinearLayout.class);
    target.is_new_user = finder.findRequiredViewAsType(source, R.id.is_new_user, "field 'is_new_user'", TextView.class);
    target.tiji_row = finder.findRequiredViewAsType(source, R.id.tiji_row, "field 'tiji_row'", TableRow.class);
    target.tiji = finder.findRequiredViewAsType(source, R.id.tiji, "field 'tiji'", TextView.class);
    target.pack_num_rows = finder.findRequiredViewAsType(source, R.id.pack_num_rows, "field 'pack_num_rows'", TableRow.class);
    target.pack_num = finder.findRequiredViewAsType(source, R.id.pack_num, "field 'pack_num'", TextView.class);
    target.tax_rate_price = finder.findRequiredViewAsType(source, R.id.tax_rate_price, "field 'tax_rate_price'", TextView.class);
    // view_white, like details_view, is fetched without a class check.
    target.view_white = finder.findRequiredView(source, R.id.view_white, "field 'view_white'");
    target.tv_cuxiao = finder.findRequiredViewAsType(source, R.id.tv_cuxiao, "field 'tv_cuxiao'", TextView.class);
    // go_vip is an ImageView with its own handler, go_vip(), which receives no view.
    view = finder.findRequiredView(source, R.id.go_vip, "field 'go_vip' and method 'go_vip'");
    target.go_vip = finder.castView(view, R.id.go_vip, "field 'go_vip'", ImageView.class);
    view2131231343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go_vip();
      }
    });
    // shouhou_laout goes back to the shared onViewClicked handler. Its id and field keep the
    // spelling used in the layout.
    view = finder.findRequiredView(source, R.id.shouhou_laout, "field 'shouhou_laout' and method 'onViewClicked'");
    target.shouhou_laout = finder.castView(view, R.id.shouhou_laout, "field 'shouhou_laout'", LinearLayout.class);
    view2131232442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shouhou_view is another untyped lookup with no listener.
    target.shouhou_view = finder.findRequiredView(source, R.id.shouhou_view, "field 'shouhou_view'");
    target.warranty = finder.findRequiredViewAsType(source, R.id.warranty, "field 'warranty'", TextView.class);
    view = finder.findRequiredView(source, R.id.cuxiao_layout, "field 'cuxiao_layout' and method 'cuxiao_layout'");
    target.cuxiao_layout = finder.castView(view, R.id.cuxiao_layout, "field 'cuxiao_layout'", LinearLayout.class);
    view2131231106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cuxiao_layout();
      }
    });
    target.goods_origin_sn_row = finder.findRequiredViewAsType(source, R.id.goods_origin_sn_row, "field 'goods_origin_sn_row'", TableRow.class);
    target.goods_origin_sn = finder.findRequiredViewAsType(source, R.id.goods_origin_sn, "field 'goods_origin_sn'", TextView.class);
    // Only the container gets the listener. The excavator_list label inside it is stored without
    // one, so taps reach excavator_list_layout() only when they land on the container's area.
    view = finder.findRequiredView(source, R.id.excavator_list_layout, "field 'excavator_list_layout' and method 'excavator_list_layout'");
    target.excavator_list_layout = finder.castView(view, R.id.excavator_list_layout, "field 'excavator_list_layout'", LinearLayout.class);
    view2131231284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.excavator_list_layout();
      }
    });
    target.excavator_list = finder.findRequiredViewAsType(source, R.id.excavator_list, "field 'excavator_list'", TextView.class);
    // img_play is bound as a LinearLayout with no listener. The tap target is the video_play
    // ImageView that follows.
    target.img_play = finder.findRequiredViewAsType(source, R.id.img_play, "field 'img_play'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.video_play, "field 'video_play' and method 'video_play'");
    target.video_play = finder.castView(view, R.id.video_play, "field 'video_play'", ImageView.class);
    view2131233235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.video_play();
      }
    });
    view = finder.findRequiredView(source, R.id.jiangjie, "field 'jiangjie' and method 'jiangjie'");
    target.jiangjie = finder.castView(view, R.id.jiangjie, "field 'jiangjie'", LinearLayout.class);
    view2131231759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiangjie();
      }
    });
    target.goos_unit_pf = finder.findRequiredViewAsType(source, R.id.goos_unit_pf, "field 'goos_unit_pf'", TextView.class);
    target.address_str = finder.findRequiredViewAsType(source, R.id.address_str, "field 'address_str'", TextView.class);
    // look_more is a TextView that calls look_more(). It is the last view that is both stored on
    // the target and given a listener.
    view = finder.findRequiredView(source, R.id.look_more, "field 'look_more' and method 'look_more'");
    target.look_more = finder.castView(view, R.id.look_more, "field 'look_more'", TextView.class);
    view2131231979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.look_more();
      }
    });
    target.send_address_details = finder.findRequiredViewAsType(source, R.id.send_address_details, "field 'send_address_details'", LinearLayout.class);
    target.kucun_layout = finder.findRequiredViewAsType(source, R.id.kucun_layout, "field 'kucun_layout'", LinearLayout.class);
    // From here each binding names only a method. Each view is kept only in this binding's field,
    // for listener removal, and never reaches the target.
    view = finder.findRequiredView(source, R.id.zhibao_layout, "method 'zhibao_layout'");
    view2131233322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhibao_layout();
      }
    });
    // go_kanjia gets its own no-argument handler.
    view = finder.findRequiredView(source, R.id.go_kanjia, "method 'go_kanjia'");
    view2131231340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go_kanjia();
      }
    });
    // The remaining twelve listener-only views all go to onViewClicked. That handler therefore has
    // to distinguish them by the view it receives.
    view = finder.findRequiredView(source, R.id.tv_other_warehouse, "method 'onViewClicked'");
    view2131232961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jianjie, "method 'onViewClicked'");
    view2131232859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_brand, "method 'onViewClicked'");
    view2131231838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_look_baoyou, "method 'onViewClicked'");
    view2131232895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_baoyou, "method 'onViewClicked'");
    view2131232642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The store, customer-service, home-page, merchant and share entries below follow the same
    // listener-only pattern.
    view = finder.findRequiredView(source, R.id.ll_store, "method 'onViewClicked'");
    view2131231943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
    view2131232874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_home_page, "method 'onViewClicked'");
    view2131232820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_merchant, "method 'onViewClicked'");
    view2131232908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    view2131231939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_store, "method 'onViewClicked'");
    view2131233110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last binding. After it the constructor has set 87 target fields and 31 binding
    // fields.
    view = finder.findRequiredView(source, R.id.tv_add_generation_list, "method 'onViewClicked'");
    view2131232606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once, after construction. It leaves the activity with null view fields
   * and the views with no click listeners.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds the target already nulled at the end of the first call and throws
    // IllegalStateException instead of dereferencing the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the 87 view fields of the target, so the activity no longer holds its views. Any later
    // use of those fields in the activity sees null.
    target.rlDetail = null;
    target.svDetail = null;
    target.title_Bar = null;
    target.llDetail = null;
    target.homeDetailTab = null;
    target.tvTitlebarLeft = null;
    target.tv_titlebar_right = null;
    target.tvShopcartNum = null;
    target.tvShopcart = null;
    target.tvAddShopcart = null;
    target.tvNowBuy = null;
    target.line_layout = null;
    target.radiogroup_top = null;
    target.two_line = null;
    target.three_line = null;
    target.four_line = null;
    target.details_view = null;
    target.vp_icon = null;
    target.dot_horizontal = null;
    target.tv_vp_number = null;
    target.tv_name = null;
    target.ll_collect = null;
    target.iv_collect = null;
    target.tv_collect = null;
    target.rb_home = null;
    target.rb_gooods = null;
    target.rb_jingxuan = null;
    target.rv_evaluate = null;
    target.shop_price_two = null;
    target.goods_unit = null;
    target.tv_new_price_k = null;
    target.shop_price_two_k = null;
    target.goods_unit_k = null;
    target.tv_old_price_k = null;
    target.price_layout = null;
    target.pifa_layout = null;
    target.wholesale_num = null;
    target.wholesale_price = null;
    target.bargain_info_layout = null;
    target.daixuan = null;
    target.price_layout_nomal = null;
    target.daojishi_details = null;
    target.symbol = null;
    target.kc_notice = null;
    target.type_activity = null;
    target.active_expire_time = null;
    target.activity_layout = null;
    target.online_min_buy_num = null;
    target.coupon_list = null;
    target.ling_coupon = null;
    target.produce_time_dsc = null;
    target.pepole_list = null;
    target.pepole_layout = null;
    target.row = null;
    target.tv_brand_row = null;
    target.tv_specification_row = null;
    target.goods_weight_row = null;
    target.goods_weight = null;
    target.goods_volume = null;
    target.goods_volume_row = null;
    target.tips_bargain = null;
    target.bargain_click = null;
    target.is_new_user = null;
    target.tiji_row = null;
    target.tiji = null;
    target.pack_num_rows = null;
    target.pack_num = null;
    target.tax_rate_price = null;
    target.view_white = null;
    target.tv_cuxiao = null;
    target.go_vip = null;
    target.shouhou_laout = null;
    target.shouhou_view = null;
    target.warranty = null;
    target.cuxiao_layout = null;
    target.goods_origin_sn_row = null;
    target.goods_origin_sn = null;
    target.excavator_list_layout = null;
    target.excavator_list = null;
    target.img_play = null;
    target.video_play = null;
    target.jiangjie = null;
    target.goos_unit_pf = null;
    target.address_str = null;
    target.look_more = null;
    target.send_address_details = null;
    target.kucun_layout = null;

    // Each anonymous listener captured the constructor's target. Removing it stops a view that
    // outlives the activity from keeping the activity reachable, and nulling the field releases
    // the view from this binding too.
    view2131233132.setOnClickListener(null);
    view2131233132 = null;
    view2131233135.setOnClickListener(null);
    view2131233135 = null;
    view2131233085.setOnClickListener(null);
    view2131233085 = null;
    view2131232607.setOnClickListener(null);
    view2131232607 = null;
    view2131232941.setOnClickListener(null);
    view2131232941 = null;
    view2131232125.setOnClickListener(null);
    view2131232125 = null;
    view2131231110.setOnClickListener(null);
    view2131231110 = null;
    view2131231773.setOnClickListener(null);
    view2131231773 = null;
    view2131231803.setOnClickListener(null);
    view2131231803 = null;
    view2131232120.setOnClickListener(null);
    view2131232120 = null;
    view2131231343.setOnClickListener(null);
    view2131231343 = null;
    view2131232442.setOnClickListener(null);
    view2131232442 = null;
    view2131231106.setOnClickListener(null);
    view2131231106 = null;
    view2131231284.setOnClickListener(null);
    view2131231284 = null;
    view2131233235.setOnClickListener(null);
    view2131233235 = null;
    view2131231759.setOnClickListener(null);
    view2131231759 = null;
    view2131231979.setOnClickListener(null);
    view2131231979 = null;
    // The 14 listener-only views are detached the same way, though no target field was ever set
    // for them.
    view2131233322.setOnClickListener(null);
    view2131233322 = null;
    view2131231340.setOnClickListener(null);
    view2131231340 = null;
    view2131232961.setOnClickListener(null);
    view2131232961 = null;
    view2131232859.setOnClickListener(null);
    view2131232859 = null;
    view2131231838.setOnClickListener(null);
    view2131231838 = null;
    view2131232895.setOnClickListener(null);
    view2131232895 = null;
    view2131232642.setOnClickListener(null);
    view2131232642 = null;
    view2131231943.setOnClickListener(null);
    view2131231943 = null;
    view2131232874.setOnClickListener(null);
    view2131232874 = null;
    view2131232820.setOnClickListener(null);
    view2131232820 = null;
    view2131232908.setOnClickListener(null);
    view2131232908 = null;
    view2131231939.setOnClickListener(null);
    view2131231939 = null;
    view2131233110.setOnClickListener(null);
    view2131233110 = null;
    // This is the last listener removal. Every one of the 31 binding fields is now null.
    view2131232606.setOnClickListener(null);
    view2131232606 = null;

    // Set last and relied on by the null check at the top. Without it a second call would get past
    // that check and throw NullPointerException on the first already nulled binding field.
    this.target = null;
  }
}
