/*
 * Connects a MineFragment to the views in its layout. The constructor looks up each view by
 * resource id and stores it, cast to the expected type, into the matching field of the fragment.
 * unbind() later sets every one of those fields back to null and drops the fragment reference.
 * Construction must come before unbind(), and unbind() can succeed only once per binding object.
 */
package com.zaltanex.app.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.liji.circleimageview.CircleImageView;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;

/**
 * Type parameter T lets the same binding serve MineFragment or a subclass, so the fields it
 * assigns must stay visible to this package.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled in. It stays non-null from construction until unbind() clears
   * it, and that null value is how a repeated unbind() is detected.
   */
  protected T target;

  /**
   * The finder searches source for each id, so source must contain every listed id. The order of
   * lookups does not matter because each assignment is independent of the others.
   */
  public MineFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup takes the id, a description naming the field for any error report, and
    // the class the found view is cast to. So a missing id or a view of another type fails here
    // rather than later in the fragment.
    target.slMe = finder.findRequiredViewAsType(source, R.id.sl_me, "field 'slMe'", SwipeRefreshLayout.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.llInfo = finder.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.ivUserHead = finder.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserTitle = finder.findRequiredViewAsType(source, R.id.tv_user_title, "field 'tvUserTitle'", ImageView.class);
    target.is_plus_logo = finder.findRequiredViewAsType(source, R.id.is_plus_logo, "field 'is_plus_logo'", ImageView.class);
    target.tvAllOrder = finder.findRequiredViewAsType(source, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
    target.tvObligation = finder.findRequiredViewAsType(source, R.id.tv_obligation, "field 'tvObligation'", TextView.class);
    target.tvObligationNum = finder.findRequiredViewAsType(source, R.id.tv_obligation_num, "field 'tvObligationNum'", TextView.class);
    target.tvWaitReceive = finder.findRequiredViewAsType(source, R.id.tv_wait_receive, "field 'tvWaitReceive'", TextView.class);
    target.tvWaitReceiveNum = finder.findRequiredViewAsType(source, R.id.tv_wait_receive_num, "field 'tvWaitReceiveNum'", TextView.class);
    target.tvRemainEvaluated = finder.findRequiredViewAsType(source, R.id.tv_remain_evaluated, "field 'tvRemainEvaluated'", TextView.class);
    target.tvRemainEvaluatedNum = finder.findRequiredViewAsType(source, R.id.tv_remain_evaluated_num, "field 'tvRemainEvaluatedNum'", TextView.class);
    target.tvRefund = finder.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvRefundNum = finder.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
    target.undeliver_num = finder.findRequiredViewAsType(source, R.id.undeliver_num, "field 'undeliver_num'", TextView.class);
    target.llBalance = finder.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    target.tvBalance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.llHongbao = finder.findRequiredViewAsType(source, R.id.ll_hongbao, "field 'llHongbao'", LinearLayout.class);
    target.tvHongbao = finder.findRequiredViewAsType(source, R.id.tv_hongbao, "field 'tvHongbao'", TextView.class);
    target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.llIntegral = finder.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.llDiscountCoupon = finder.findRequiredViewAsType(source, R.id.ll_discount_coupon, "field 'llDiscountCoupon'", LinearLayout.class);
    target.tvDiscountCoupon = finder.findRequiredViewAsType(source, R.id.tv_discount_coupon, "field 'tvDiscountCoupon'", TextView.class);
    // Both grid fields use the project's own MyGridView class, so the layout must declare that
    // class for these two ids.
    target.gvMyAssistant = finder.findRequiredViewAsType(source, R.id.gv_my_assistant, "field 'gvMyAssistant'", MyGridView.class);
    target.wpb_cooperate = finder.findRequiredViewAsType(source, R.id.wpb_cooperate, "field 'wpb_cooperate'", MyGridView.class);
    target.tvAbout = finder.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", ImageView.class);
    target.img_top_img = finder.findRequiredViewAsType(source, R.id.img_top_img, "field 'img_top_img'", ImageView.class);
    target.out_layout = finder.findRequiredViewAsType(source, R.id.out_layout, "field 'out_layout'", LinearLayout.class);
    target.is_plus = finder.findRequiredViewAsType(source, R.id.is_plus, "field 'is_plus'", ImageView.class);
    target.unique_code = finder.findRequiredViewAsType(source, R.id.unique_code, "field 'unique_code'", TextView.class);
  }

  /**
   * Releases the fragment's view references so the fragment does not keep its views alive once
   * they are no longer needed.
   */
  @Override public void unbind() {
    // Reads the field once into a local, so the null check and all the clearing below act on the
    // same object.
    T target = this.target;
    // A second call, or a call after clearing, fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor assigned. A field added to the constructor needs a
    // matching line here, or its view stays referenced after unbinding.
    target.slMe = null;
    target.scrollView = null;
    target.llInfo = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvUserTitle = null;
    target.is_plus_logo = null;
    target.tvAllOrder = null;
    target.tvObligation = null;
    target.tvObligationNum = null;
    target.tvWaitReceive = null;
    target.tvWaitReceiveNum = null;
    target.tvRemainEvaluated = null;
    target.tvRemainEvaluatedNum = null;
    target.tvRefund = null;
    target.tvRefundNum = null;
    target.undeliver_num = null;
    target.llBalance = null;
    target.tvBalance = null;
    target.llHongbao = null;
    target.tvHongbao = null;
    target.tvIntegral = null;
    target.llIntegral = null;
    target.llDiscountCoupon = null;
    target.tvDiscountCoupon = null;
    target.gvMyAssistant = null;
    target.wpb_cooperate = null;
    target.tvAbout = null;
    target.img_top_img = null;
    target.out_layout = null;
    target.is_plus = null;
    target.unique_code = null;

    // Done last, so the fields above are already cleared when this binding stops referencing the
    // fragment. It also makes any later unbind() throw.
    this.target = null;
  }
}
