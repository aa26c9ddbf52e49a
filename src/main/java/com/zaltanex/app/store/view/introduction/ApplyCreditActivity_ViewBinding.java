/*
 * Finds each bound view of ApplyCreditActivity through Finder and fills the activity's fields. It
 * also attaches debounced click listeners that send the six image views and the submit button to
 * onViewClicked. Every view that has a listener is also kept in a private field of this binding so
 * that unbind can detach the listener later. unbind clears the activity's fields, the listeners
 * and this binding's own references. A second call to unbind throws IllegalStateException.
 */
package com.zaltanex.app.store.view.introduction;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

// Generated code from Butter Knife. Do not modify!
public class ApplyCreditActivity_ViewBinding<T extends ApplyCreditActivity> implements Unbinder {
  /**
   * Becomes null after unbind, and unbind uses that to refuse a repeat call.
   */
  protected T target;

  /**
   * Each of these private view fields keeps one clickable view so unbind can remove its listener.
   * The submit button has no field in the activity, so its field here is the only reference to it.
   */
  private View view2131231740;

  private View view2131231741;

  private View view2131231706;

  private View view2131231707;

  private View view2131231704;

  private View view2131231705;

  private View view2131233118;

  /**
   * The findRequired calls throw when the layout lacks the id, so every id listed must exist in
   * activity_store_apply_credit.
   */
  public ApplyCreditActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.llCredit = finder.findRequiredViewAsType(source, R.id.ll_credit, "field 'llCredit'", LinearLayout.class);
    target.etXingming = finder.findRequiredViewAsType(source, R.id.et_xingming, "field 'etXingming'", EditText.class);
    // A view that is both a field and a click target is found once, cast to the field's type, kept
    // for unbind, and then given its listener.
    view = finder.findRequiredView(source, R.id.iv_xxz, "field 'ivXxz' and method 'onViewClicked'");
    target.ivXxz = finder.castView(view, R.id.iv_xxz, "field 'ivXxz'", ImageView.class);
    view2131231740 = view;
    // The debouncing listener guards against double taps, such as a second submit from a quick
    // repeat press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_xxz_close, "field 'ivXxzClose' and method 'onViewClicked'");
    target.ivXxzClose = finder.castView(view, R.id.iv_xxz_close, "field 'ivXxzClose'", ImageView.class);
    view2131231741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sfzzm, "field 'ivSfzzm' and method 'onViewClicked'");
    target.ivSfzzm = finder.castView(view, R.id.iv_sfzzm, "field 'ivSfzzm'", ImageView.class);
    view2131231706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sfzzm_close, "field 'ivSfzzmClose' and method 'onViewClicked'");
    target.ivSfzzmClose = finder.castView(view, R.id.iv_sfzzm_close, "field 'ivSfzzmClose'", ImageView.class);
    view2131231707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sfzfm, "field 'ivSfzfm' and method 'onViewClicked'");
    target.ivSfzfm = finder.castView(view, R.id.iv_sfzfm, "field 'ivSfzfm'", ImageView.class);
    view2131231704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sfzfm_close, "field 'ivSfzfmClose' and method 'onViewClicked'");
    target.ivSfzfmClose = finder.castView(view, R.id.iv_sfzfm_close, "field 'ivSfzfmClose'", ImageView.class);
    view2131231705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no listener need no stored reference for unbind.
    target.etSxje = finder.findRequiredViewAsType(source, R.id.et_sxje, "field 'etSxje'", EditText.class);
    target.etSxzq = finder.findRequiredViewAsType(source, R.id.et_sxzq, "field 'etSxzq'", EditText.class);
    // tv_sure is bound for its click only and is never assigned to an activity field.
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view2131233118 = view;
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
    // Guard against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's hold on its views.
    target.llCredit = null;
    target.etXingming = null;
    target.ivXxz = null;
    target.ivXxzClose = null;
    target.ivSfzzm = null;
    target.ivSfzzmClose = null;
    target.ivSfzfm = null;
    target.ivSfzfmClose = null;
    target.etSxje = null;
    target.etSxzq = null;

    // Each listener is detached before its reference is dropped. Otherwise the view would keep a
    // listener that still points at the activity.
    view2131231740.setOnClickListener(null);
    view2131231740 = null;
    view2131231741.setOnClickListener(null);
    view2131231741 = null;
    view2131231706.setOnClickListener(null);
    view2131231706 = null;
    view2131231707.setOnClickListener(null);
    view2131231707 = null;
    view2131231704.setOnClickListener(null);
    view2131231704 = null;
    view2131231705.setOnClickListener(null);
    view2131231705 = null;
    view2131233118.setOnClickListener(null);
    view2131233118 = null;

    this.target = null;
  }
}
