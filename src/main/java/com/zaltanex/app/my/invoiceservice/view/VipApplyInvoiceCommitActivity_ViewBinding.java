/*
 * Binds the activity's view fields and click handling for one target, and undoes both on unbind.
 * The constructor finds each required view by id in source through the Finder and stores it in the
 * target's package-level fields. For tv_sure, tv_fplx, tv_fptt and tv_sprdq it also keeps the view
 * and attaches a DebouncingOnClickListener that forwards to onViewClicked. unbind nulls every
 * bound field, removes the four listeners and clears target, so a second call throws
 * IllegalStateException.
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

public class VipApplyInvoiceCommitActivity_ViewBinding<T extends VipApplyInvoiceCommitActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each clickable view is kept so unbind can remove its listener without looking the view up
   * again.
   */
  private View sureClickView;

  private View fplxClickView;

  private View fpttClickView;

  private View sprdqClickView;

  public VipApplyInvoiceCommitActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.llBg = finder.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    // The view is fetched once and then cast, because the same instance is stored as tvSure and
    // also receives the click listener.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureClickView = view;
    // The listener passes the clicked view on, so onViewClicked can switch on its id; the
    // debouncing filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvFpje = finder.findRequiredViewAsType(source, R.id.tv_fpje, "field 'tvFpje'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_fplx, "field 'tvFplx' and method 'onViewClicked'");
    target.tvFplx = finder.castView(view, R.id.tv_fplx, "field 'tvFplx'", TextView.class);
    fplxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fptt, "field 'tvFptt' and method 'onViewClicked'");
    target.tvFptt = finder.castView(view, R.id.tv_fptt, "field 'tvFptt'", TextView.class);
    fpttClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are found and cast in a single call.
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
    view = finder.findRequiredView(source, R.id.tv_sprdq, "field 'tvSprdq' and method 'onViewClicked'");
    target.tvSprdq = finder.castView(view, R.id.tv_sprdq, "field 'tvSprdq'", TextView.class);
    sprdqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etSprxxdz = finder.findRequiredViewAsType(source, R.id.et_sprxxdz, "field 'etSprxxdz'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Listeners are removed before the views are dropped, because the anonymous listeners hold the
    // captured target and would otherwise keep the activity reachable from these views.
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    fplxClickView.setOnClickListener(null);
    fplxClickView = null;
    fpttClickView.setOnClickListener(null);
    fpttClickView = null;
    sprdqClickView.setOnClickListener(null);
    sprdqClickView = null;

    // Clearing target last is what makes a later unbind fail the guard above.
    this.target = null;
  }
}
