/*
 * Wires an EntrepreneurialStateActivity to its layout through ButterKnife: the constructor looks
 * up each required view in source, stores it in the matching target field and, for nine clickable
 * views, attaches a debouncing listener that forwards to target.onViewClicked. Every listener
 * calls the same method, so the activity must tell clicks apart by the view it receives. The
 * binding keeps its own reference to each clickable view so unbind can detach listeners later.
 * unbind must run once, after the constructor; it clears target fields, removes listeners and
 * drops its references.
 */
package com.zaltanex.app.my.chuangyebang;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class EntrepreneurialStateActivity_ViewBinding<T extends EntrepreneurialStateActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value marks the binding as
   * already released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the eight view fields after it play
   * the same role for the other clickable views.
   */
  private View view2131231740;

  private View view2131231741;

  private View view2131231706;

  private View view2131231707;

  private View view2131231704;

  private View view2131231705;

  private View view2131232683;

  private View view2131232792;

  private View view2131233118;

  /**
   * Each required lookup throws if the id is missing or, for typed lookups, if the view has the
   * wrong class; the quoted string names the field or method in that error. A failure midway
   * leaves the fields already assigned on target set.
   */
  public EntrepreneurialStateActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch reference reused for each clickable view between its lookup, cast and listener
    // setup.
    View view;
    target.ll_ = finder.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.wvBg = finder.findRequiredViewAsType(source, R.id.wv_bg, "field 'wvBg'", WebView.class);
    target.etXingming = finder.findRequiredViewAsType(source, R.id.et_xingming, "field 'etXingming'", EditText.class);
    // Clickable views are found untyped first and then cast, so the same reference can go into
    // target and into this binding's own field for unbind.
    view = finder.findRequiredView(source, R.id.iv_xxz, "field 'ivXxz' and method 'onViewClicked'");
    target.ivXxz = finder.castView(view, R.id.iv_xxz, "field 'ivXxz'", ImageView.class);
    view2131231740 = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the previous
    // one has been handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_xxz_close, "field 'ivXxzClose' and method 'onViewClicked'");
    target.ivXxzClose = finder.castView(view, R.id.iv_xxz_close, "field 'ivXxzClose'", ImageView.class);
    view2131231741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sfzzm, "field 'ivSfzzm' and method 'onViewClicked'");
    target.ivSfzzm = finder.castView(view, R.id.iv_sfzzm, "field 'ivSfzzm'", ImageView.class);
    view2131231706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sfzzm_close, "field 'ivSfzzmClose' and method 'onViewClicked'");
    target.ivSfzzmClose = finder.castView(view, R.id.iv_sfzzm_close, "field 'ivSfzzmClose'", ImageView.class);
    view2131231707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sfzfm, "field 'ivSfzfm' and method 'onViewClicked'");
    target.ivSfzfm = finder.castView(view, R.id.iv_sfzfm, "field 'ivSfzfm'", ImageView.class);
    view2131231704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sfzfm_close, "field 'ivSfzfmClose' and method 'onViewClicked'");
    target.ivSfzfmClose = finder.castView(view, R.id.iv_sfzfm_close, "field 'ivSfzfmClose'", ImageView.class);
    view2131231705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Input-only views are bound by type with no listener, so unbind only has to null them.
    target.etScly = finder.findRequiredViewAsType(source, R.id.et_scly, "field 'etScly'", EditText.class);
    target.etGzll = finder.findRequiredViewAsType(source, R.id.et_gzll, "field 'etGzll'", EditText.class);
    target.etFwxy = finder.findRequiredViewAsType(source, R.id.et_fwxy, "field 'etFwxy'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_choice_area, "field 'tvChoiceArea' and method 'onViewClicked'");
    target.tvChoiceArea = finder.castView(view, R.id.tv_choice_area, "field 'tvChoiceArea'", TextView.class);
    view2131232683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etXxdz = finder.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
    target.cbAgreement = finder.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.tv_fuwuxieyi, "field 'tvFuwuxieyi' and method 'onViewClicked'");
    target.tvFuwuxieyi = finder.castView(view, R.id.tv_fuwuxieyi, "field 'tvFuwuxieyi'", TextView.class);
    view2131232792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view is bound for its click alone; no target field receives it, yet its reference is
    // still kept so unbind can detach the listener.
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view2131233118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is nulled at the end of the first.
   * Target fields are cleared first, then each listener is removed before its reference is
   * dropped, so no view keeps a listener pointing back at the activity.
   */
  @Override
  public void unbind() {
    // The local copy lets the null check and every field clear work from one read of this.target.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_ = null;
    target.wvBg = null;
    target.etXingming = null;
    target.ivXxz = null;
    target.ivXxzClose = null;
    target.ivSfzzm = null;
    target.ivSfzzmClose = null;
    target.ivSfzfm = null;
    target.ivSfzfmClose = null;
    target.etScly = null;
    target.etGzll = null;
    target.etFwxy = null;
    target.tvChoiceArea = null;
    target.etXxdz = null;
    target.cbAgreement = null;
    target.tvFuwuxieyi = null;

    // Detaching stops clicks on a still-live view from reaching a released activity; it must come
    // before nulling the field or the call would hit a NullPointerException.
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
    view2131232683.setOnClickListener(null);
    view2131232683 = null;
    view2131232792.setOnClickListener(null);
    view2131232792 = null;
    view2131233118.setOnClickListener(null);
    view2131233118 = null;

    // Clearing this last marks the binding released, which is what makes a repeat unbind fail
    // fast.
    this.target = null;
  }
}
