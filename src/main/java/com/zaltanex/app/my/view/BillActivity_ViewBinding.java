/*
 * Binds BillActivity's view fields to the views in its layout and routes clicks on the share,
 * clear and empty-action views to BillActivity.onViewClicked. The constructor looks up each view
 * by id and fails if one is missing or has the wrong type. unbind reverses this by nulling the
 * fields and removing the three click listeners, and it can succeed only once.
 */
package com.zaltanex.app.my.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaltanex.app.R;

public class BillActivity_ViewBinding<T extends BillActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View shareView;

  private View clearView;

  private View emptyEventView;

  public BillActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, if the id is not found or the view is not
    // of the given class.
    target.rlBill = finder.findRequiredViewAsType(source, R.id.rl_bill, "field 'rlBill'", RelativeLayout.class);
    target.cbAllChoice = finder.findRequiredViewAsType(source, R.id.cb_all_choice, "field 'cbAllChoice'", CheckBox.class);
    target.xrvContent = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", XRecyclerView.class);
    target.tvGoodsNumber = finder.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.tvAllMoney = finder.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.llChoice = finder.findRequiredViewAsType(source, R.id.ll_choice, "field 'llChoice'", LinearLayout.class);
    // The view is found first and cast afterwards, so the same View can both fill tvShare and
    // receive the click listener.
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so one quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = finder.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_empty_event, "field 'tvEmptyEvent' and method 'onViewClicked'");
    target.tvEmptyEvent = finder.castView(view, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    emptyEventView = view;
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
    // A second call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlBill = null;
    target.cbAllChoice = null;
    target.xrvContent = null;
    target.tvGoodsNumber = null;
    target.tvAllMoney = null;
    target.llChoice = null;
    target.tvShare = null;
    target.tvClear = null;
    target.llBottom = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;

    // Removing the listeners drops their hold on target, since each one calls back into the
    // activity.
    shareView.setOnClickListener(null);
    shareView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    emptyEventView.setOnClickListener(null);
    emptyEventView = null;

    this.target = null;
  }
}
