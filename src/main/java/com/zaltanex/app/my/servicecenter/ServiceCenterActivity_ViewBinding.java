/*
 * Wires ServiceCenterActivity to its layout for Butter Knife. The constructor looks up each bound
 * view, stores it into the activity's fields, and attaches debounced click listeners that forward
 * to onViewClicked. The clickable views are also kept in private fields so unbind can detach their
 * listeners later. unbind undoes both steps and clears target, so a binding can be released once;
 * a second call throws.
 */
package com.zaltanex.app.my.servicecenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ServiceCenterActivity_ViewBinding<T extends ServiceCenterActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect that it has already
   * run.
   */
  protected T target;

  /**
   * Each of these fields holds a view that has a click listener and is kept only so unbind can
   * remove it. tvWithdrawNubmerView is also the activity's tvWithdrawNubmer field.
   */
  private View tvWithdrawNubmerView;

  private View tvServiceProviderInvitationCodeView;

  private View llInvitedRecordView;

  private View tvCopyView;

  private View tvProfitOrderListView;

  private View tvLishidingdanView;

  private View tvInviteOrderListView;

  private View tvCustomerServiceView;

  private View tvWithdrawRecordView;

  public ServiceCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted string names the field in that error.
    target.iv_ = finder.findRequiredViewAsType(source, R.id.iv_, "field 'iv_'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYaoqingCode = finder.findRequiredViewAsType(source, R.id.tv_yaoqing_code, "field 'tvYaoqingCode'", TextView.class);
    target.tvSettleNubmer = finder.findRequiredViewAsType(source, R.id.tv_settle_nubmer, "field 'tvSettleNubmer'", TextView.class);
    target.tvSettleMoney = finder.findRequiredViewAsType(source, R.id.tv_settle_money, "field 'tvSettleMoney'", TextView.class);
    target.tvNosettleNubmer = finder.findRequiredViewAsType(source, R.id.tv_nosettle_nubmer, "field 'tvNosettleNubmer'", TextView.class);
    target.tvNosettleMoney = finder.findRequiredViewAsType(source, R.id.tv_nosettle_money, "field 'tvNosettleMoney'", TextView.class);
    target.tvInviteSettleNubmer = finder.findRequiredViewAsType(source, R.id.tv_invite_settle_nubmer, "field 'tvInviteSettleNubmer'", TextView.class);
    target.tvInviteSettleMoney = finder.findRequiredViewAsType(source, R.id.tv_invite_settle_money, "field 'tvInviteSettleMoney'", TextView.class);
    target.tvInviteNosettleNubmer = finder.findRequiredViewAsType(source, R.id.tv_invite_nosettle_nubmer, "field 'tvInviteNosettleNubmer'", TextView.class);
    target.tvInviteNosettleMoney = finder.findRequiredViewAsType(source, R.id.tv_invite_nosettle_money, "field 'tvInviteNosettleMoney'", TextView.class);
    target.tvInvitedRecordNubmer = finder.findRequiredViewAsType(source, R.id.tv_invited_record_nubmer, "field 'tvInvitedRecordNubmer'", TextView.class);
    // tv_withdraw_nubmer is both a field and a click target, so it is found once with
    // findRequiredView, cast for the field, and given the listener on the same view.
    view = finder.findRequiredView(source, R.id.tv_withdraw_nubmer, "field 'tvWithdrawNubmer' and method 'onViewClicked'");
    target.tvWithdrawNubmer = finder.castView(view, R.id.tv_withdraw_nubmer, "field 'tvWithdrawNubmer'", TextView.class);
    tvWithdrawNubmerView = view;
    // Butter Knife's debouncing listener suppresses a click that comes too soon after another
    // debounced click, then calls doClick. doClick forwards the tapped view so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no field in the activity. They are looked up only to attach the
    // same forwarding listener.
    view = finder.findRequiredView(source, R.id.tv_service_provider_invitation_code, "method 'onViewClicked'");
    tvServiceProviderInvitationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_invited_record, "method 'onViewClicked'");
    llInvitedRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_profit_order_list, "method 'onViewClicked'");
    tvProfitOrderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lishidingdan, "method 'onViewClicked'");
    tvLishidingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invite_order_list, "method 'onViewClicked'");
    tvInviteOrderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_customer_service, "method 'onViewClicked'");
    tvCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_withdraw_record, "method 'onViewClicked'");
    tvWithdrawRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it nulls the activity's view fields, then detaches each listener and
   * drops the view that held it.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a repeated call fails here before touching
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_ = null;
    target.tvName = null;
    target.tvYaoqingCode = null;
    target.tvSettleNubmer = null;
    target.tvSettleMoney = null;
    target.tvNosettleNubmer = null;
    target.tvNosettleMoney = null;
    target.tvInviteSettleNubmer = null;
    target.tvInviteSettleMoney = null;
    target.tvInviteNosettleNubmer = null;
    target.tvInviteNosettleMoney = null;
    target.tvInvitedRecordNubmer = null;
    target.tvWithdrawNubmer = null;

    // Removing the listeners breaks the reference each anonymous listener holds to target, so the
    // views no longer keep the activity reachable.
    tvWithdrawNubmerView.setOnClickListener(null);
    tvWithdrawNubmerView = null;
    tvServiceProviderInvitationCodeView.setOnClickListener(null);
    tvServiceProviderInvitationCodeView = null;
    llInvitedRecordView.setOnClickListener(null);
    llInvitedRecordView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvProfitOrderListView.setOnClickListener(null);
    tvProfitOrderListView = null;
    tvLishidingdanView.setOnClickListener(null);
    tvLishidingdanView = null;
    tvInviteOrderListView.setOnClickListener(null);
    tvInviteOrderListView = null;
    tvCustomerServiceView.setOnClickListener(null);
    tvCustomerServiceView = null;
    tvWithdrawRecordView.setOnClickListener(null);
    tvWithdrawRecordView = null;

    // Set last, after all clearing is done; this is what makes a second unbind throw.
    this.target = null;
  }
}
