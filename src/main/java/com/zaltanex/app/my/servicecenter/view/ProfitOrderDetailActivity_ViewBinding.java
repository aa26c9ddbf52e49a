/*
 * Binds the ProfitOrderDetailActivity fields to views found in source and sends clicks on llMore
 * to onViewClicked, the only listener it installs. unbind reverses this just once, nulling every
 * bound field and removing that listener.
 */
package com.zaltanex.app.my.servicecenter.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyListView;

public class ProfitOrderDetailActivity_ViewBinding<T extends ProfitOrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can clear the llMore click listener.
   */
  private View view7f090540;

  /**
   * llMore is fetched as a plain View first so it can be cast to LinearLayout and also stored for
   * unbind. Every other view is bound through findRequiredViewAsType with no listener.
   */
  public ProfitOrderDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvOrderCode = finder.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvShopName = finder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.iv1 = finder.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = finder.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.tvKuanNubmer = finder.findRequiredViewAsType(source, R.id.tv_kuan_nubmer, "field 'tvKuanNubmer'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    view7f090540 = view;
    // The debouncing listener passes the tapped view on, and onViewClicked acts on it only when
    // its id is ll_more.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvItem = finder.findRequiredViewAsType(source, R.id.lv_item, "field 'lvItem'", MyListView.class);
    target.tvAllProduct = finder.findRequiredViewAsType(source, R.id.tv_all_product, "field 'tvAllProduct'", TextView.class);
    target.tvAllMoney = finder.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderCode = null;
    target.tvUserName = null;
    target.tvShopName = null;
    target.iv1 = null;
    target.iv2 = null;
    target.tvKuanNubmer = null;
    target.llMore = null;
    target.lvItem = null;
    target.tvAllProduct = null;
    target.tvAllMoney = null;

    view7f090540.setOnClickListener(null);
    view7f090540 = null;
  }
}
