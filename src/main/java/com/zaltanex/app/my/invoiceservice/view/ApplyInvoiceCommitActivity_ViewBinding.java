/*
 * Binds each annotated field of ApplyInvoiceCommitActivity to its view and routes clicks on
 * tv_sure, tv_fplx, tv_fptt and tv_sprdq to onViewClicked. The constructor looks up every view
 * through Finder, and a required view that is absent or of the wrong type stops the binding. The
 * four clickable views are kept in fields so unbind can detach their listeners. unbind nulls the
 * activity's view fields and then the listeners, and it may run only once per binding.
 */
package com.zaltanex.app.my.invoiceservice.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

/**
 * Provides direct access to all the non-final instance fields for ApplyInvoiceCommitActivity.
 */
public class ApplyInvoiceCommitActivity_ViewBinding<T extends ApplyInvoiceCommitActivity> implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View sureView;
  private View fplxView;
  private View fpttView;
  private View sprdqView;

  public ApplyInvoiceCommitActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.llBg = finder.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    // Clickable views are found as plain Views first so the same instance can both be cast into
    // the field and receive the listener; the description text names the field and method for
    // error messages.
    View sureView = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(sureView, R.id.tv_sure, "field 'tvSure'", TextView.class);
    this.sureView = sureView;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap on tv_sure
    // does not call sure() twice in a row.
    sureView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling are found and cast in a single findRequiredViewAsType call.
    target.tvFpje = finder.findRequiredViewAsType(source, R.id.tv_fpje, "field 'tvFpje'", TextView.class);
    View fplxView = finder.findRequiredView(source, R.id.tv_fplx, "field 'tvFplx' and method 'onViewClicked'");
    target.tvFplx = finder.castView(fplxView, R.id.tv_fplx, "field 'tvFplx'", TextView.class);
    this.fplxView = fplxView;
    fplxView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View fpttView = finder.findRequiredView(source, R.id.tv_fptt, "field 'tvFptt' and method 'onViewClicked'");
    target.tvFptt = finder.castView(fpttView, R.id.tv_fptt, "field 'tvFptt'", TextView.class);
    this.fpttView = fpttView;
    fpttView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llCompany = finder.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.etCompanyName = finder.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etShuihao = finder.findRequiredViewAsType(source, R.id.et_shuihao, "field 'etShuihao'", EditText.class);
    target.tvDwmc = finder.findRequiredViewAsType(source, R.id.tv_dwmc, "field 'tvDwmc'", TextView.class);
    target.tvNsrsbm = finder.findRequiredViewAsType(source, R.id.tv_nsrsbm, "field 'tvNsrsbm'", TextView.class);
    target.tvZcdz = finder.findRequiredViewAsType(source, R.id.tv_zcdz, "field 'tvZcdz'", TextView.class);
    target.tvZcdh = finder.findRequiredViewAsType(source, R.id.tv_zcdh, "field 'tvZcdh'", TextView.class);
    target.tvKhyh = finder.findRequiredViewAsType(source, R.id.tv_khyh, "field 'tvKhyh'", TextView.class);
    target.tvYhzh = finder.findRequiredViewAsType(source, R.id.tv_yhzh, "field 'tvYhzh'", TextView.class);
    target.llBank = finder.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    target.etSprsxm = finder.findRequiredViewAsType(source, R.id.et_sprsxm, "field 'etSprsxm'", EditText.class);
    target.etSprsjh = finder.findRequiredViewAsType(source, R.id.et_sprsjh, "field 'etSprsjh'", EditText.class);
    View sprdqView = finder.findRequiredView(source, R.id.tv_sprdq, "field 'tvSprdq' and method 'onViewClicked'");
    target.tvSprdq = finder.castView(sprdqView, R.id.tv_sprdq, "field 'tvSprdq'", TextView.class);
    this.sprdqView = sprdqView;
    sprdqView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etSprxxdz = finder.findRequiredViewAsType(source, R.id.et_sprxxdz, "field 'etSprxxdz'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields drops its references to the views; any later use of them in
    // the activity would hit null.
    target.llBg = null;
    target.tvSure = null;
    target.tvFpje = null;
    target.tvFplx = null;
    target.tvFptt = null;
    target.llCompany = null;
    target.etCompanyName = null;
    target.etShuihao = null;
    target.tvDwmc = null;
    target.tvNsrsbm = null;
    target.tvZcdz = null;
    target.tvZcdh = null;
    target.tvKhyh = null;
    target.tvYhzh = null;
    target.llBank = null;
    target.etSprsxm = null;
    target.etSprsjh = null;
    target.tvSprdq = null;
    target.etSprxxdz = null;

    // Each listener is removed before its view reference is dropped, since the field is the only
    // way back to that view.
    this.sureView.setOnClickListener(null);
    this.sureView = null;
    this.fplxView.setOnClickListener(null);
    this.fplxView = null;
    this.fpttView.setOnClickListener(null);
    this.fpttView = null;
    this.sprdqView.setOnClickListener(null);
    this.sprdqView = null;

    // Cleared last, so the guard at the top of unbind rejects any later call.
    this.target = null;
  }
}
