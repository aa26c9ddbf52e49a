/*
 * Binds the order-confirmation layout's views into fields of a SureOrderDetailsActivity target.
 * The constructor looks up each view by resource id from the source through the Finder, casts it
 * to the field's type and stores it on the target. Five of these views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked. Those five are also kept in
 * private fields so that unbind can detach their listeners after it has nulled every target field.
 * unbind is meant to run once per binding, since a second call throws.
 */
package com.zaltanex.app.productdetail.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaltanex.app.R;

/**
 * T is bounded by SureOrderDetailsActivity, so the same binding serves that activity and any
 * subclass of it.
 */
public class SureOrderDetailsActivity_ViewBinding<T extends SureOrderDetailsActivity> implements Unbinder {
  /**
   * This is non-null from construction until unbind, and unbind uses null here as its "already
   * cleared" marker.
   */
  protected T target;

  /**
   * This and the next four fields hold the clickable views apart from the target's fields, because
   * unbind nulls the target's fields before it removes the listeners.
   */
  private View llAddressClick;

  private View tvRedbaoClick;

  private View tvPayTypeClick;

  private View tvInvoiceInfoClick;

  private View tvSubmitPayTypeClick;

  /**
   * Each lookup passes a description string that ButterKnife puts into its error if the id is
   * missing from the source or the view has the wrong type.
   */
  public SureOrderDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddressFlag = finder.findRequiredViewAsType(source, R.id.tv_address_flag, "field 'tvAddressFlag'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAddressRight = finder.findRequiredViewAsType(source, R.id.iv_address_right, "field 'ivAddressRight'", ImageView.class);
    View view;
    // Clickable views are fetched as a raw View first, because the same instance is cast into the
    // target field, saved for unbind and given a listener.
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressClick = view;
    // ButterKnife's debouncing listener ignores a rapid repeat click, so a double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // All five handlers call the same onViewClicked with the clicked view, so that method has
        // to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.wvLine = finder.findRequiredViewAsType(source, R.id.wv_line, "field 'wvLine'", WebView.class);
    target.xrvContent = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", XRecyclerView.class);
    target.llRedbao = finder.findRequiredViewAsType(source, R.id.ll_redbao, "field 'llRedbao'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_redbao, "field 'tvRedbao' and method 'onViewClicked'");
    target.tvRedbao = finder.castView(view, R.id.tv_redbao, "field 'tvRedbao'", TextView.class);
    tvRedbaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    tvPayTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invoice_info, "field 'tvInvoiceInfo' and method 'onViewClicked'");
    target.tvInvoiceInfo = finder.castView(view, R.id.tv_invoice_info, "field 'tvInvoiceInfo'", TextView.class);
    tvInvoiceInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsAccounts = finder.findRequiredViewAsType(source, R.id.tv_goods_accounts, "field 'tvGoodsAccounts'", TextView.class);
    target.llOrderDetail = finder.findRequiredViewAsType(source, R.id.ll_order_detail, "field 'llOrderDetail'", LinearLayout.class);
    target.tvPayAccounts = finder.findRequiredViewAsType(source, R.id.tv_pay_accounts, "field 'tvPayAccounts'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_submit_pay_type, "field 'tvSubmitPayType' and method 'onViewClicked'");
    target.tvSubmitPayType = finder.castView(view, R.id.tv_submit_pay_type, "field 'tvSubmitPayType'", TextView.class);
    tvSubmitPayTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomAddress = finder.findRequiredViewAsType(source, R.id.tv_bottom_address, "field 'tvBottomAddress'", TextView.class);
    target.llCou = finder.findRequiredViewAsType(source, R.id.ll_cou, "field 'llCou'", LinearLayout.class);
    target.tvCouMoney = finder.findRequiredViewAsType(source, R.id.tv_cou_money, "field 'tvCouMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // With the guard, a repeated unbind fails with a clear message instead of a
    // NullPointerException on the already nulled click fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvAddressFlag = null;
    target.tvAddress = null;
    target.ivAddressRight = null;
    target.llAddress = null;
    target.wvLine = null;
    target.xrvContent = null;
    target.llRedbao = null;
    target.tvRedbao = null;
    target.tvPayType = null;
    target.tvInvoiceInfo = null;
    target.tvGoodsAccounts = null;
    target.llOrderDetail = null;
    target.tvPayAccounts = null;
    target.tvSubmitPayType = null;
    target.tvBottomAddress = null;
    target.llCou = null;
    target.tvCouMoney = null;

    // The listeners are removed so that the views no longer hold the anonymous listeners, which
    // capture the target activity.
    llAddressClick.setOnClickListener(null);
    llAddressClick = null;
    tvRedbaoClick.setOnClickListener(null);
    tvRedbaoClick = null;
    tvPayTypeClick.setOnClickListener(null);
    tvPayTypeClick = null;
    tvInvoiceInfoClick.setOnClickListener(null);
    tvInvoiceInfoClick = null;
    tvSubmitPayTypeClick.setOnClickListener(null);
    tvSubmitPayTypeClick = null;

    // Clearing target last makes any further unbind call hit the guard above.
    this.target = null;
  }
}
