/*
 * Connects NewSureOrderPointActivity's view fields to its layout. The constructor looks up each
 * R.id in source through the finder, checks the view's type and assigns it to the matching field
 * on target. unbind sets each of those fields back to null and drops target. Calls must happen in
 * order: one bind, then one unbind, because a second unbind throws.
 */
package com.zaltanex.app.productdetail.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class NewSureOrderPointActivity_ViewBinding<T extends NewSureOrderPointActivity> implements Unbinder {
  /**
   * This is kept until unbind, and null means the bindings were already cleared.
   */
  protected T target;

  public NewSureOrderPointActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required. The quoted field name labels the finder's error if the view is
    // absent or of another type.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddressFlag = finder.findRequiredViewAsType(source, R.id.tv_address_flag, "field 'tvAddressFlag'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAddressRight = finder.findRequiredViewAsType(source, R.id.iv_address_right, "field 'ivAddressRight'", ImageView.class);
    target.llAddress = finder.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llOrderDetail = finder.findRequiredViewAsType(source, R.id.ll_order_detail, "field 'llOrderDetail'", LinearLayout.class);
    target.layout_sure = finder.findRequiredViewAsType(source, R.id.layout_sure, "field 'layout_sure'", RelativeLayout.class);
      // These six views hold the goods name, count, image and points that setAddress fills.
      target.tvPayAccounts = finder.findRequiredViewAsType(source, R.id.tv_pay_accounts, "field 'tvPayAccounts'", TextView.class);
      target.tv_goods_name = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
      target.tv_nubmer = finder.findRequiredViewAsType(source, R.id.tv_nubmer, "field 'tv_nubmer'", TextView.class);
      target.points_num = finder.findRequiredViewAsType(source, R.id.points_num, "field 'points_num'", TextView.class);
      target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
      target.tv_pay_accounts_two = finder.findRequiredViewAsType(source, R.id.tv_pay_accounts_two, "field 'tv_pay_accounts_two'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise silently null fields on an already
    // cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvAddressFlag = null;
    target.tvAddress = null;
    target.ivAddressRight = null;
    target.llAddress = null;
    target.llOrderDetail = null;
    target.layout_sure = null;
      target.tvPayAccounts = null;
      target.tv_goods_name = null;
      target.tv_nubmer = null;
      target.points_num = null;
      target.image = null;
      target.tv_pay_accounts_two = null;

    // Dropping the reference lets the activity be released and makes the guard above trip on any
    // repeat call.
    this.target = null;
  }
}
