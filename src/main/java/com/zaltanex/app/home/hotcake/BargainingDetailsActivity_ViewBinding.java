/*
 * Fills the views of BargainingDetailsActivity from a source using Butter Knife's Finder, wires
 * five views to click methods on that activity, and undoes all of it in unbind. The constructor
 * does every lookup up front, so a layout lacking any of these ids throws when the binding is
 * made, not when a view is first used. Each clicked view is kept in a private field, because the
 * activity has no field for two of them and unbind needs all five to detach their listeners. The
 * binding holds target until unbind sets it to null, and after that a second unbind throws.
 */
package com.zaltanex.app.home.hotcake;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class BargainingDetailsActivity_ViewBinding<T extends BargainingDetailsActivity> implements Unbinder {
  /**
   * This is the activity whose fields are filled. Unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept here only so unbind can remove the listeners, each of which holds
   * a reference to target.
   */
  private View now_buy_btnView;

  private View yaoqing_haoyou_btnView;

  private View look_moreView;

  /**
   * click_goods_details and ll_address have no matching field on the activity, so these private
   * fields are the binding's only reference to those views.
   */
  private View click_goods_detailsView;

  private View ll_addressView;

  /**
   * Each lookup takes the source and a description, and the description is used in the exception
   * message if the id is missing or the view has the wrong type.
   */
  public BargainingDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rv_bargain_content = finder.findRequiredViewAsType(source, R.id.rv_bargain_content, "field 'rv_bargain_content'", RecyclerView.class);
    target.goods_thumb = finder.findRequiredViewAsType(source, R.id.goods_thumb, "field 'goods_thumb'", ImageView.class);
    target.goods_name = finder.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
    target.goods_spec = finder.findRequiredViewAsType(source, R.id.goods_spec, "field 'goods_spec'", TextView.class);
    target.shop_price_one = finder.findRequiredViewAsType(source, R.id.shop_price_one, "field 'shop_price_one'", TextView.class);
    target.shop_price_two = finder.findRequiredViewAsType(source, R.id.shop_price_two, "field 'shop_price_two'", TextView.class);
    target.bottom_price = finder.findRequiredViewAsType(source, R.id.bottom_price, "field 'bottom_price'", TextView.class);
    target.join_num = finder.findRequiredViewAsType(source, R.id.join_num, "field 'join_num'", TextView.class);
    target.one_time = finder.findRequiredViewAsType(source, R.id.one_time, "field 'one_time'", TextView.class);
    target.two_time = finder.findRequiredViewAsType(source, R.id.two_time, "field 'two_time'", TextView.class);
    target.three_time = finder.findRequiredViewAsType(source, R.id.three_time, "field 'three_time'", TextView.class);
    target.status_img = finder.findRequiredViewAsType(source, R.id.status_img, "field 'status_img'", ImageView.class);
    target.top_tips = finder.findRequiredViewAsType(source, R.id.top_tips, "field 'top_tips'", TextView.class);
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast, so the field and the listener share the same View object.
    view = finder.findRequiredView(source, R.id.now_buy_btn, "field 'now_buy_btn' and method 'now_buy_btn'");
    target.now_buy_btn = finder.castView(view, R.id.now_buy_btn, "field 'now_buy_btn'", TextView.class);
    now_buy_btnView = view;
    // DebouncingOnClickListener filters out rapid repeated taps and forwards the click to the
    // activity's now_buy_btn method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.now_buy_btn();
      }
    });
    view = finder.findRequiredView(source, R.id.yaoqing_haoyou_btn, "field 'yaoqing_haoyou_btn' and method 'yaoqing_haoyou_btn'");
    target.yaoqing_haoyou_btn = finder.castView(view, R.id.yaoqing_haoyou_btn, "field 'yaoqing_haoyou_btn'", TextView.class);
    yaoqing_haoyou_btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yaoqing_haoyou_btn();
      }
    });
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.daojishi_layout = finder.findRequiredViewAsType(source, R.id.daojishi_layout, "field 'daojishi_layout'", LinearLayout.class);
    target.yaoqing_layout = finder.findRequiredViewAsType(source, R.id.yaoqing_layout, "field 'yaoqing_layout'", LinearLayout.class);
    target.layout_money = finder.findRequiredViewAsType(source, R.id.layout_money, "field 'layout_money'", LinearLayout.class);
    target.seek_pro = finder.findRequiredViewAsType(source, R.id.seek_pro, "field 'seek_pro'", SeekBar.class);
    target.bargain_pro_layout = finder.findRequiredViewAsType(source, R.id.bargain_pro_layout, "field 'bargain_pro_layout'", LinearLayout.class);
    target.zhuli_list = finder.findRequiredViewAsType(source, R.id.zhuli_list, "field 'zhuli_list'", LinearLayout.class);
    target.yq_tips = finder.findRequiredViewAsType(source, R.id.yq_tips, "field 'yq_tips'", TextView.class);
    target.stop_bargain_price = finder.findRequiredViewAsType(source, R.id.stop_bargain_price, "field 'stop_bargain_price'", TextView.class);
    target.choose_address_layout = finder.findRequiredViewAsType(source, R.id.choose_address_layout, "field 'choose_address_layout'", LinearLayout.class);
    target.yi_kan = finder.findRequiredViewAsType(source, R.id.yi_kan, "field 'yi_kan'", TextView.class);
    target.goods_unit = finder.findRequiredViewAsType(source, R.id.goods_unit, "field 'goods_unit'", TextView.class);
    target.remain_bargain_price = finder.findRequiredViewAsType(source, R.id.remain_bargain_price, "field 'remain_bargain_price'", TextView.class);
    target.buy_list = finder.findRequiredViewAsType(source, R.id.buy_list, "field 'buy_list'", LinearLayout.class);
    target.rv_buy_content = finder.findRequiredViewAsType(source, R.id.rv_buy_content, "field 'rv_buy_content'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.look_more, "field 'look_more' and method 'look_more'");
    target.look_more = finder.castView(view, R.id.look_more, "field 'look_more'", LinearLayout.class);
    look_moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.look_more();
      }
    });
    target.order_up_img = finder.findRequiredViewAsType(source, R.id.order_up_img, "field 'order_up_img'", ImageView.class);
    target.look_tv = finder.findRequiredViewAsType(source, R.id.look_tv, "field 'look_tv'", TextView.class);
    // Only a click method is bound here, and the view is not assigned to any activity field.
    view = finder.findRequiredView(source, R.id.click_goods_details, "method 'click_goods_details'");
    click_goods_detailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click_goods_details();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_address, "method 'll_address'");
    ll_addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_address();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local first, so the null check and all the clearing below use the
    // same reference.
    T target = this.target;
    // Unbind can succeed only once, because after it runs target is null and any later call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every view field stops the activity from keeping the view hierarchy reachable after
    // unbind. Activity code that reads these fields afterwards gets null.
    target.rv_bargain_content = null;
    target.goods_thumb = null;
    target.goods_name = null;
    target.goods_spec = null;
    target.shop_price_one = null;
    target.shop_price_two = null;
    target.bottom_price = null;
    target.join_num = null;
    target.one_time = null;
    target.two_time = null;
    target.three_time = null;
    target.status_img = null;
    target.top_tips = null;
    target.now_buy_btn = null;
    target.yaoqing_haoyou_btn = null;
    target.tv_name = null;
    target.tv_address = null;
    target.daojishi_layout = null;
    target.yaoqing_layout = null;
    target.layout_money = null;
    target.seek_pro = null;
    target.bargain_pro_layout = null;
    target.zhuli_list = null;
    target.yq_tips = null;
    target.stop_bargain_price = null;
    target.choose_address_layout = null;
    target.yi_kan = null;
    target.goods_unit = null;
    target.remain_bargain_price = null;
    target.buy_list = null;
    target.rv_buy_content = null;
    target.look_more = null;
    target.order_up_img = null;
    target.look_tv = null;

    // Each anonymous listener captured target, so removing it cuts the view's path back to the
    // activity before the stored view is released.
    now_buy_btnView.setOnClickListener(null);
    now_buy_btnView = null;
    yaoqing_haoyou_btnView.setOnClickListener(null);
    yaoqing_haoyou_btnView = null;
    look_moreView.setOnClickListener(null);
    look_moreView = null;
    click_goods_detailsView.setOnClickListener(null);
    click_goods_detailsView = null;
    ll_addressView.setOnClickListener(null);
    ll_addressView = null;

    // This is cleared last, and it is the state the check at the top of unbind tests for.
    this.target = null;
  }
}
