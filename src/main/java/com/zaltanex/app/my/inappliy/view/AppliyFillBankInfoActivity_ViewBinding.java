/*
 * Binds the bank-information screen's views into fields of the target activity by resource id and
 * routes clicks on four of them to target.onViewClicked through debounced listeners. The
 * constructor keeps each clickable view in its own field so that unbind can detach its listener
 * later. unbind must come after the constructor and runs only once: it nulls the target's view
 * fields, clears the four listeners and then clears target, so a second call throws.
 */
package com.zaltanex.app.my.inappliy.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class AppliyFillBankInfoActivity_ViewBinding<T extends AppliyFillBankInfoActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; the null check in unbind depends on
   * this field.
   */
  protected T target;

  /**
   * Kept only so unbind can remove its click listener; the xia, dgjszh and jszh fields below serve
   * the same purpose for their views.
   */
  private View shangView;

  private View xiaView;

  private View dgjszhView;

  private View jszhView;

  public AppliyFillBankInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found in source; the description string names the
    // field and method for that error message.
    view = finder.findRequiredView(source, R.id.tv_shang, "field 'tvShang' and method 'onViewClicked'");
    target.tvShang = finder.castView(view, R.id.tv_shang, "field 'tvShang'", TextView.class);
    shangView = view;
    // DebouncingOnClickListener ignores a second click that comes before it re-enables itself, so
    // a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xia, "field 'tvXia' and method 'onViewClicked'");
    target.tvXia = finder.castView(view, R.id.tv_xia, "field 'tvXia'", TextView.class);
    xiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only assigned to fields and get no listener, so unbind only nulls them.
    target.llYhkhm = finder.findRequiredViewAsType(source, R.id.ll_yhkhm, "field 'llYhkhm'", LinearLayout.class);
    target.etYhkhm = finder.findRequiredViewAsType(source, R.id.et_yhkhm, "field 'etYhkhm'", EditText.class);
    target.llCkrxm = finder.findRequiredViewAsType(source, R.id.ll_ckrxm, "field 'llCkrxm'", LinearLayout.class);
    target.etCkrxm = finder.findRequiredViewAsType(source, R.id.et_ckrxm, "field 'etCkrxm'", EditText.class);
    target.llDgjszh = finder.findRequiredViewAsType(source, R.id.ll_dgjszh, "field 'llDgjszh'", LinearLayout.class);
    target.etDgjszh = finder.findRequiredViewAsType(source, R.id.et_dgjszh, "field 'etDgjszh'", EditText.class);
    target.llJszh = finder.findRequiredViewAsType(source, R.id.ll_jszh, "field 'llJszh'", LinearLayout.class);
    target.etJszh = finder.findRequiredViewAsType(source, R.id.et_jszh, "field 'etJszh'", EditText.class);
    target.etBank = finder.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.etBankLcation = finder.findRequiredViewAsType(source, R.id.et_bank_lcation, "field 'etBankLcation'", EditText.class);
    target.llTop = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // tv_dgjszh and tv_jszh are bound for clicks only; no target field holds them, so dgjszhView
    // and jszhView are their only references here.
    view = finder.findRequiredView(source, R.id.tv_dgjszh, "method 'onViewClicked'");
    dgjszhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jszh, "method 'onViewClicked'");
    jszhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here before touching
    // the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvShang = null;
    target.tvXia = null;
    target.llYhkhm = null;
    target.etYhkhm = null;
    target.llCkrxm = null;
    target.etCkrxm = null;
    target.llDgjszh = null;
    target.etDgjszh = null;
    target.llJszh = null;
    target.etJszh = null;
    target.etBank = null;
    target.etBankLcation = null;
    target.llTop = null;

    // Clearing the listeners stops these views from calling back into a target whose fields are
    // already null.
    shangView.setOnClickListener(null);
    shangView = null;
    xiaView.setOnClickListener(null);
    xiaView = null;
    dgjszhView.setOnClickListener(null);
    dgjszhView = null;
    jszhView.setOnClickListener(null);
    jszhView = null;

    // Cleared last, so the check at the top of unbind rejects any later call.
    this.target = null;
  }
}
