/*
 * Looks up each view of the details layout by id and stores it in the matching field of
 * InvoiceDetailsActivity, then clears those fields again on unbind. The constructor fills the
 * fields and unbind empties them, so one instance covers a single bind and unbind cycle.
 */
package com.zaltanex.app.my.invoiceservice.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class InvoiceDetailsActivity_ViewBinding<T extends InvoiceDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required. If an id is missing from source or the view has another type,
   * ButterKnife throws and names the field from the description string, so layout ids and field
   * types must stay in step.
   */
  public InvoiceDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFpType = finder.findRequiredViewAsType(source, R.id.tv_fp_type, "field 'tvFpType'", TextView.class);
    target.tvFpTt = finder.findRequiredViewAsType(source, R.id.tv_fp_tt, "field 'tvFpTt'", TextView.class);
    target.tvFpNr = finder.findRequiredViewAsType(source, R.id.tv_fp_nr, "field 'tvFpNr'", TextView.class);
    target.tvDwmc = finder.findRequiredViewAsType(source, R.id.tv_dwmc, "field 'tvDwmc'", TextView.class);
    target.tvNsrsbh = finder.findRequiredViewAsType(source, R.id.tv_nsrsbh, "field 'tvNsrsbh'", TextView.class);
    target.tvZcdz = finder.findRequiredViewAsType(source, R.id.tv_zcdz, "field 'tvZcdz'", TextView.class);
    target.tvZcdh = finder.findRequiredViewAsType(source, R.id.tv_zcdh, "field 'tvZcdh'", TextView.class);
    target.tvKhyh = finder.findRequiredViewAsType(source, R.id.tv_khyh, "field 'tvKhyh'", TextView.class);
    target.tvYhzh = finder.findRequiredViewAsType(source, R.id.tv_yhzh, "field 'tvYhzh'", TextView.class);
    target.llNashui = finder.findRequiredViewAsType(source, R.id.ll_nashui, "field 'llNashui'", LinearLayout.class);
    target.tvSprxm = finder.findRequiredViewAsType(source, R.id.tv_sprxm, "field 'tvSprxm'", TextView.class);
    target.tvSprsjh = finder.findRequiredViewAsType(source, R.id.tv_sprsjh, "field 'tvSprsjh'", TextView.class);
    target.tvSprdz = finder.findRequiredViewAsType(source, R.id.tv_sprdz, "field 'tvSprdz'", TextView.class);
    target.tvSprxxdz = finder.findRequiredViewAsType(source, R.id.tv_sprxxdz, "field 'tvSprxxdz'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to the views; the activity must not
    // touch them after this.
    target.tvState = null;
    target.tvTime = null;
    target.tvFpType = null;
    target.tvFpTt = null;
    target.tvFpNr = null;
    target.tvDwmc = null;
    target.tvNsrsbh = null;
    target.tvZcdz = null;
    target.tvZcdh = null;
    target.tvKhyh = null;
    target.tvYhzh = null;
    target.llNashui = null;
    target.tvSprxm = null;
    target.tvSprsjh = null;
    target.tvSprdz = null;
    target.tvSprxxdz = null;

    // Cleared last so the guard above catches any later call.
    this.target = null;
  }
}
