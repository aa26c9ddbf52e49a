/*
 * Binds the views of StrategyDetailActivity's layout to the activity's fields and routes clicks on
 * four of them to its single onViewClicked handler. unbind undoes both steps. The constructor must
 * run before the activity touches any bound field. unbind clears the fields and listeners and may
 * run only once per binding instance.
 */
package com.zaltanex.app.home.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyListView;

public class StrategyDetailActivity_ViewBinding<T extends StrategyDetailActivity> implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields. unbind sets it to null at its end, which is
   * how a second call is detected.
   */
  protected T target;

  /**
   * Raw views of the four clickable widgets, kept so unbind can still detach their listeners after
   * the activity's typed fields are cleared.
   */
  private View viewTvZan;

  private View viewTvShare;

  private View viewTvSend;

  private View viewLlComment;

  public StrategyDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view. It is looked up untyped first so the same reference can be
    // cast into the activity field, stored here, and given a listener.
    View view;
    // Each required lookup throws an exception naming the quoted field if the layout lacks that id
    // or the view has another type, so a mismatch fails at bind time.
    target.rlDetail = finder.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.svStrategy = finder.findRequiredViewAsType(source, R.id.sv_strategy, "field 'svStrategy'", ScrollView.class);
    target.wvContent = finder.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_zan, "field 'tvZan' and method 'onViewClicked'");
    target.tvZan = finder.castView(view, R.id.tv_zan, "field 'tvZan'", TextView.class);
    viewTvZan = view;
    // The debouncing listener ignores a click that comes while an earlier click is still being
    // handled. All four listeners forward to the same onViewClicked, which must tell them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSendContent = finder.findRequiredViewAsType(source, R.id.et_send_content, "field 'etSendContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = finder.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    viewLlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lvComment = finder.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", MyListView.class);
    target.llVpayer = finder.findRequiredViewAsType(source, R.id.ll_vpayer, "field 'llVpayer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlDetail = null;
    target.svStrategy = null;
    target.wvContent = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvZan = null;
    target.tvShare = null;
    target.etSendContent = null;
    target.tvSend = null;
    target.llComment = null;
    target.lvComment = null;
    target.llVpayer = null;

    // Listeners are removed through the stored raw views, because the activity's fields that held
    // the same views were just set to null above.
    viewTvZan.setOnClickListener(null);
    viewTvZan = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewLlComment.setOnClickListener(null);
    viewLlComment = null;

    this.target = null;
  }
}
