/*
 * Wires the choose-goods screen to its layout. The constructor fills the target's order number,
 * order time and goods list fields, and routes clicks on the submit view to tv_submit; unbind
 * reverses both.
 */
package com.zaltanex.app.my.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ApplyRefundChooseGoodsActivity_ViewBinding<T extends ApplyRefundChooseGoodsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the submit listener, since the target has no field for this
   * view.
   */
  private View submitView;

  public ApplyRefundChooseGoodsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_order_sn = finder.findRequiredViewAsType(source, R.id.order_sn, "field 'tv_order_sn'", TextView.class);
    target.tv_add_time = finder.findRequiredViewAsType(source, R.id.add_time, "field 'tv_add_time'", TextView.class);
    target.goods_list = finder.findRequiredViewAsType(source, R.id.goods_list, "field 'goods_list'", RecyclerView.class);
    View view = finder.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_submit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of reaching the nulled submitView below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_order_sn = null;
    target.tv_add_time = null;
    target.goods_list = null;

    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
