/*
 * Connects an ApplyRefundActivity to its layout through a Finder over source. The constructor
 * looks up each required view by id, assigns it to the activity's matching field, and attaches
 * debounced click listeners. Four clickable views call target.onViewClicked with the clicked view,
 * and choose_goods calls target.choose_goods. Each clickable view is also kept in a private field,
 * so unbind can detach its listener after clearing the activity fields. Each binding can be
 * unbound only once.
 */
package com.zaltanex.app.my.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.AddAndSub;

public class ApplyRefundActivity_ViewBinding<T extends ApplyRefundActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as spent.
   */
  protected T target;

  /**
   * The clickable views are held here, apart from the target's fields, because unbind must clear
   * their listeners after the target fields are nulled.
   */
  private View tvChoiceReasonView;

  private View ivAddImageView;

  private View tvSubmitView;

  private View chooseTypeView;

  /**
   * choose_goods has no matching target field, so this reference is the only handle unbind has on
   * that view.
   */
  private View chooseGoodsView;

  public ApplyRefundActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.llApplyRefund = finder.findRequiredViewAsType(source, R.id.ll_apply_refund, "field 'llApplyRefund'", LinearLayout.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Lookup and cast are split so that the same View both fills tvChoiceReason and receives the
    // listener; the description text names both the field and the method for the lookup's error
    // message.
    View view = finder.findRequiredView(source, R.id.tv_choice_reason, "field 'tvChoiceReason' and method 'onViewClicked'");
    target.tvChoiceReason = finder.castView(view, R.id.tv_choice_reason, "field 'tvChoiceReason'", TextView.class);
    tvChoiceReasonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; all four onViewClicked views share one
    // handler, which has to tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myAddSub = finder.findRequiredViewAsType(source, R.id.myAddSub, "field 'myAddSub'", AddAndSub.class);
    target.etRefundExplain = finder.findRequiredViewAsType(source, R.id.et_refund_explain, "field 'etRefundExplain'", EditText.class);
    target.input_tv = finder.findRequiredViewAsType(source, R.id.input_tv, "field 'input_tv'", TextView.class);
    target.cbQualityReport = finder.findRequiredViewAsType(source, R.id.cb_quality_report, "field 'cbQualityReport'", CheckBox.class);
    target.rvPhoto = finder.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    // The local view variable is reused for each clickable lookup, so its value is copied into a
    // field before the next reassignment.
    view = finder.findRequiredView(source, R.id.iv_add_image, "field 'ivAddImage' and method 'onViewClicked'");
    target.ivAddImage = finder.castView(view, R.id.iv_add_image, "field 'ivAddImage'", ImageView.class);
    ivAddImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.choose_type, "field 'choose_type' and method 'onViewClicked'");
    target.choose_type = finder.castView(view, R.id.choose_type, "field 'choose_type'", TextView.class);
    chooseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.placeofbusiness = finder.findRequiredViewAsType(source, R.id.placeofbusiness, "field 'placeofbusiness'", RecyclerView.class);
    target.return_username = finder.findRequiredViewAsType(source, R.id.return_username, "field 'return_username'", EditText.class);
    target.return_mobile = finder.findRequiredViewAsType(source, R.id.return_mobile, "field 'return_mobile'", EditText.class);
    target.tv_order_sn = finder.findRequiredViewAsType(source, R.id.order_sn, "field 'tv_order_sn'", TextView.class);
    target.tv_add_time = finder.findRequiredViewAsType(source, R.id.add_time, "field 'tv_add_time'", TextView.class);
    target.goods_list = finder.findRequiredViewAsType(source, R.id.goods_list, "field 'goods_list'", RecyclerView.class);
    // Bound by method only: the click calls choose_goods with no arguments, and no field of the
    // activity receives this view.
    view = finder.findRequiredView(source, R.id.choose_goods, "method 'choose_goods'");
    chooseGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choose_goods();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise reach the already-nulled listener
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields drops the activity's references into the view tree.
    target.llApplyRefund = null;
    target.image = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvChoiceReason = null;
    target.myAddSub = null;
    target.etRefundExplain = null;
    target.input_tv = null;
    target.cbQualityReport = null;
    target.rvPhoto = null;
    target.ivAddImage = null;
    target.tvSubmit = null;
    target.choose_type = null;
    target.placeofbusiness = null;
    target.return_username = null;
    target.return_mobile = null;
    target.tv_order_sn = null;
    target.tv_add_time = null;
    target.goods_list = null;

    // The anonymous listeners capture target, so removing them ends the reference from each view
    // back to the activity.
    tvChoiceReasonView.setOnClickListener(null);
    tvChoiceReasonView = null;
    ivAddImageView.setOnClickListener(null);
    ivAddImageView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    chooseTypeView.setOnClickListener(null);
    chooseTypeView = null;
    chooseGoodsView.setOnClickListener(null);
    chooseGoodsView = null;

    // Nulling target last makes any later unbind fail the guard above.
    this.target = null;
  }
}
