/*
 * Binds the gift confirmation screen's views into the activity's fields and routes clicks on the
 * confirm button and the address row to onViewClicked. The two clickable views are also kept here
 * so unbind can remove their listeners before dropping the references.
 */
package com.zaltanex.app.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class RewardInviteGiftSureAct_ViewBinding<T extends RewardInviteGiftSureAct> implements Unbinder {
  protected T target;

  private View tvConfirmChangeView;

  private View llAddressView;

  public RewardInviteGiftSureAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.iv = finder.findRequiredViewAsType(source, R.id.iv_, "field 'iv'", ImageView.class);
    target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvNubmer = finder.findRequiredViewAsType(source, R.id.tv_nubmer, "field 'tvNubmer'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    view = finder.findRequiredView(source, R.id.tv_confirm_change, "field 'tvConfirmChange' and method 'onViewClicked'");
    target.tvConfirmChange = finder.castView(view, R.id.tv_confirm_change, "field 'tvConfirmChange'", TextView.class);
    tvConfirmChangeView = view;
    // Butter Knife's debouncing listener drops any click that arrives before a reset, posted after
    // the previous click, has run, which filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The address row has no field in the activity; it is looked up only to attach the click
    // handler.
    view = finder.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvAddress = null;
    target.iv = null;
    target.tvGoodsName = null;
    target.tvNubmer = null;
    target.tvConfirmChange = null;

    // Clearing the listeners drops the anonymous listeners' hold on target, which they capture as
    // a final parameter.
    tvConfirmChangeView.setOnClickListener(null);
    tvConfirmChangeView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;

    this.target = null;
  }
}
