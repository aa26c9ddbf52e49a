/*
 * Connects PersonListActivity to its layout. The constructor looks up eight required views by id,
 * stores them in the activity's fields and attaches a debounced click handler to finish_order that
 * calls finish_order(). unbind reverses all of this by clearing the fields and the handler, and it
 * may run only once.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class PersonListActivity_ViewBinding<T extends PersonListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the finish_order view.
   */
  private View finishOrderView;

  public PersonListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type.
    target.iv_avatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.user_name = finder.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.zengzhisui = finder.findRequiredViewAsType(source, R.id.zengzhisui, "field 'zengzhisui'", RadioButton.class);
    target.follow_num = finder.findRequiredViewAsType(source, R.id.follow_num, "field 'follow_num'", TextView.class);
    target.top_img = finder.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", ImageView.class);
    target.title_coupon = finder.findRequiredViewAsType(source, R.id.title_coupon, "field 'title_coupon'", RelativeLayout.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.coupon_list = finder.findRequiredViewAsType(source, R.id.coupon_list, "field 'coupon_list'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.finish_order, "method 'finish_order'");
    finishOrderView = view;
    // DebouncingOnClickListener ignores clicks that arrive just after one it has handled, so a
    // quick double tap closes the page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish_order();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    //unbind后this.target释放
    this.target = null;

    target.iv_avatar = null;
    target.user_name = null;
    target.zengzhisui = null;
    target.follow_num = null;
    target.top_img = null;
    target.title_coupon = null;
    target.refresh = null;
    target.coupon_list = null;

    // Removing the listener drops the activity reference that the anonymous handler holds.
    finishOrderView.setOnClickListener(null);
    finishOrderView = null;
  }
}
