/*
 * Assigns PointsMallActivity's view fields by id through a ButterKnife Finder, and routes clicks
 * on the pointsDetails and finish_order views to the activity methods of the same names. unbind
 * undoes all of this: it clears the fields and the listeners, then releases the target. A second
 * unbind throws, because target is already null by then.
 */
package com.zaltanex.app.my.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class PointsMallActivity_ViewBinding<T extends PointsMallActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131232133;

  private View view2131231307;

  public PointsMallActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.top_img = finder.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", ImageView.class);
    target.title_coupon = finder.findRequiredViewAsType(source, R.id.title_coupon, "field 'title_coupon'", RelativeLayout.class);
    target.coupon_list = finder.findRequiredViewAsType(source, R.id.coupon_list, "field 'coupon_list'", RecyclerView.class);
    target.empty_view = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.money = finder.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // findRequiredView looks up a view that must be present; the quoted string names the method
    // that uses it, for the lookup's error report.
    view2131232133 = finder.findRequiredView(source, R.id.pointsDetails, "method 'pointsDetails'");
    // DebouncingOnClickListener calls doClick for a click and drops rapid repeat clicks.
    view2131232133.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pointsDetails();
      }
    });
    view2131231307 = finder.findRequiredView(source, R.id.finish_order, "method 'finish_order'");
    view2131231307.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish_order();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity's own null checks, such as the one in finishRefresh,
    // detect that the views are gone.
    target.top_img = null;
    target.title_coupon = null;
    target.coupon_list = null;
    target.empty_view = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.refresh = null;
    target.money = null;

    view2131232133.setOnClickListener(null);
    view2131232133 = null;
    view2131231307.setOnClickListener(null);
    view2131231307 = null;

    // Clearing target last makes any later unbind fail the check above.
    this.target = null;
  }
}
