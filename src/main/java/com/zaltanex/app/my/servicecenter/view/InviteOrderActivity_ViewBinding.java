/*
 * Binds InviteOrderActivity's view fields by resource id and routes clicks on five of them to
 * onViewClicked. The constructor finds each view in source and casts it into the target's field.
 * For each clickable view it also keeps the view in a private field and attaches a ButterKnife
 * DebouncingOnClickListener. unbind later nulls the target's fields and detaches those listeners
 * through the kept references.
 */
package com.zaltanex.app.my.servicecenter.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class InviteOrderActivity_ViewBinding<T extends InviteOrderActivity> implements Unbinder {
  /**
   * The activity whose fields are written; unbind sets it to null, which marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View view2131232966;

  private View view2131232908;

  private View view2131233105;

  private View view2131232759;

  private View view2131231591;

  public InviteOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the layout lacks the id, so a
    // missing view is reported at bind time.
    view = finder.findRequiredView(source, R.id.tv_pay_time, "field 'tvPayTime' and method 'onViewClicked'");
    target.tvPayTime = finder.castView(view, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    view2131232966 = view;
    // Every listener forwards to the same onViewClicked, which tells the views apart by id; the
    // debouncing base class drops repeat clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_merchant, "field 'tvMerchant' and method 'onViewClicked'");
    target.tvMerchant = finder.castView(view, R.id.tv_merchant, "field 'tvMerchant'", TextView.class);
    view2131232908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131233105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131232759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131231591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step and are not kept, since they
    // have no listener to remove.
    target.flTime = finder.findRequiredViewAsType(source, R.id.fl_time, "field 'flTime'", FrameLayout.class);
    target.xrvContent = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the activity's view fields are null;
    // InviteOrderActivity.finishRefresh checks refresh for exactly this case.
    target.tvPayTime = null;
    target.tvMerchant = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivClose = null;
    target.flTime = null;
    target.xrvContent = null;
    target.refresh = null;
    target.llEmpty = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;

    // Listeners are detached through the kept references, which are still valid after the target's
    // fields were nulled above.
    view2131232966.setOnClickListener(null);
    view2131232966 = null;
    view2131232908.setOnClickListener(null);
    view2131232908 = null;
    view2131233105.setOnClickListener(null);
    view2131233105 = null;
    view2131232759.setOnClickListener(null);
    view2131232759 = null;
    view2131231591.setOnClickListener(null);
    view2131231591 = null;

    this.target = null;
  }
}
