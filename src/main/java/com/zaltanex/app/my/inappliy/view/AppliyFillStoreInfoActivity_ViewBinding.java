/*
 * Binds the views of a store-details form to fields of an AppliyFillStoreInfoActivity and sends
 * their clicks back to it through Butterknife. The constructor finds each of 16 views by resource
 * id in source and stores it in the matching field of target, and on 10 of them installs a
 * debouncing listener calling target.onViewClicked. Those 10 views are remembered in private
 * fields so unbind can remove the listeners, null all 16 target fields and then drop target; a
 * second unbind throws.
 */
package com.zaltanex.app.my.inappliy.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.layout.AutoFlowLayout;

/**
 * Fields are written directly on target, so the activity's bound fields must not be private; T
 * lets a subclass reuse the binding.
 */
public class AppliyFillStoreInfoActivity_ViewBinding<T extends AppliyFillStoreInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View field keeps one clickable view only so unbind can detach the listener that
   * captures target.
   */
  private View shangClickView;

  private View xiaClickView;

  private View dpLogoClickView;

  private View dpLogoCloseClickView;

  private View sbzsClickView;

  private View sbzsCloseClickView;

  private View sqsClickView;

  private View sqsCloseClickView;

  private View servicerangeClickView;

  private View serviceareaClickView;

  /**
   * A missing id or a view of another class makes Butterknife throw IllegalStateException with the
   * quoted description, so every id here must exist in the layout.
   */
  public AppliyFillStoreInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.llTop = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_shang, "field 'tvShang' and method 'onViewClicked'");
    target.tvShang = finder.castView(view, R.id.tv_shang, "field 'tvShang'", TextView.class);
    shangClickView = view;
    // Rapid repeat clicks are dropped until the main thread re-enables the shared debounce flag,
    // so a double tap reaches onViewClicked once; all 10 listeners call the same method, which can
    // only distinguish them by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xia, "field 'tvXia' and method 'onViewClicked'");
    target.tvXia = finder.castView(view, R.id.tv_xia, "field 'tvXia'", TextView.class);
    xiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_dp_logo, "field 'ivDpLogo' and method 'onViewClicked'");
    target.ivDpLogo = finder.castView(view, R.id.iv_dp_logo, "field 'ivDpLogo'", ImageView.class);
    dpLogoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_dp_logo_close, "field 'ivDpLogoClose' and method 'onViewClicked'");
    target.ivDpLogoClose = finder.castView(view, R.id.iv_dp_logo_close, "field 'ivDpLogoClose'", ImageView.class);
    dpLogoCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sbzs, "field 'ivSbzs' and method 'onViewClicked'");
    target.ivSbzs = finder.castView(view, R.id.iv_sbzs, "field 'ivSbzs'", ImageView.class);
    sbzsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sbzs_close, "field 'ivSbzsClose' and method 'onViewClicked'");
    target.ivSbzsClose = finder.castView(view, R.id.iv_sbzs_close, "field 'ivSbzsClose'", ImageView.class);
    sbzsCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sqs, "field 'ivSqs' and method 'onViewClicked'");
    target.ivSqs = finder.castView(view, R.id.iv_sqs, "field 'ivSqs'", ImageView.class);
    sqsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sqs_close, "field 'ivSqsClose' and method 'onViewClicked'");
    target.ivSqsClose = finder.castView(view, R.id.iv_sqs_close, "field 'ivSqsClose'", ImageView.class);
    sqsCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views have no click handler and are bound in one find-and-cast step.
    target.etDpmc = finder.findRequiredViewAsType(source, R.id.et_dpmc, "field 'etDpmc'", EditText.class);
    target.tvSjhtmc = finder.findRequiredViewAsType(source, R.id.tv_sjhtmc, "field 'tvSjhtmc'", TextView.class);
    target.etHtdlmm = finder.findRequiredViewAsType(source, R.id.et_htdlmm, "field 'etHtdlmm'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_choice_servicerange, "field 'tvChoiceServicerange' and method 'onViewClicked'");
    target.tvChoiceServicerange = finder.castView(view, R.id.tv_choice_servicerange, "field 'tvChoiceServicerange'", TextView.class);
    servicerangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; only tvChoiceServicerange above it is clickable.
    target.tvChoiceServicerangeNum = finder.findRequiredViewAsType(source, R.id.tv_choice_servicerange_num, "field 'tvChoiceServicerangeNum'", TextView.class);
    // Bound as the app's AutoFlowLayout, so a layout entry of another class fails the cast at bind
    // time.
    target.aflServicerange = finder.findRequiredViewAsType(source, R.id.afl_servicerange, "field 'aflServicerange'", AutoFlowLayout.class);
    view = finder.findRequiredView(source, R.id.tv_choice_servicearea, "field 'tvChoiceServicearea' and method 'onViewClicked'");
    target.tvChoiceServicearea = finder.castView(view, R.id.tv_choice_servicearea, "field 'tvChoiceServicearea'", TextView.class);
    serviceareaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the 16 target fields, removes the 10 listeners, then nulls target, in that order.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a repeated call before it would dereference the already-null click view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llTop = null;
    target.tvShang = null;
    target.tvXia = null;
    target.ivDpLogo = null;
    target.ivDpLogoClose = null;
    target.ivSbzs = null;
    target.ivSbzsClose = null;
    target.ivSqs = null;
    target.ivSqsClose = null;
    target.etDpmc = null;
    target.tvSjhtmc = null;
    target.etHtdlmm = null;
    target.tvChoiceServicerange = null;
    target.tvChoiceServicerangeNum = null;
    target.aflServicerange = null;
    target.tvChoiceServicearea = null;

    // Detaching each listener stops clicks after unbind from reaching onViewClicked on an activity
    // whose view fields are now null.
    shangClickView.setOnClickListener(null);
    shangClickView = null;
    xiaClickView.setOnClickListener(null);
    xiaClickView = null;
    dpLogoClickView.setOnClickListener(null);
    dpLogoClickView = null;
    dpLogoCloseClickView.setOnClickListener(null);
    dpLogoCloseClickView = null;
    sbzsClickView.setOnClickListener(null);
    sbzsClickView = null;
    sbzsCloseClickView.setOnClickListener(null);
    sbzsCloseClickView = null;
    sqsClickView.setOnClickListener(null);
    sqsClickView = null;
    sqsCloseClickView.setOnClickListener(null);
    sqsCloseClickView = null;
    servicerangeClickView.setOnClickListener(null);
    servicerangeClickView = null;
    serviceareaClickView.setOnClickListener(null);
    serviceareaClickView = null;

    // Cleared last so the guard above marks this binding as finished only after full teardown.
    this.target = null;
  }
}
