/*
 * Connects SessionListNewActivity's view fields to views found by id in the source and wires two
 * click handlers. The constructor finds each required view, casts it to the field's type and
 * assigns it; clicks on msg_title and finish_order go through debouncing listeners to the activity
 * methods of the same name. The two clicked views are kept in fields so unbind can detach their
 * listeners. unbind nulls every bound field and listener and may run only once.
 */
package com.zaltanex.app.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.recycleview.XCRecyclerView;

public class SessionListNewActivity_ViewBinding<T extends SessionListNewActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the msg_title click listener.
   */
  private View view2131232038;

  /**
   * Kept only so unbind can remove the finish_order click listener.
   */
  private View view2131231307;

  public SessionListNewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.top_img = finder.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", ImageView.class);
    target.title_coupon = finder.findRequiredViewAsType(source, R.id.title_coupon, "field 'title_coupon'", RelativeLayout.class);
    target.rv_session_content = finder.findRequiredViewAsType(source, R.id.rv_session_content, "field 'rv_session_content'", XCRecyclerView.class);
    // Fetched as a plain View first so one reference serves both the field cast and the click
    // listener.
    view = finder.findRequiredView(source, R.id.msg_title, "field 'msg_title' and method 'msg_title'");
    target.msg_title = finder.castView(view, R.id.msg_title, "field 'msg_title'", TextView.class);
    view2131232038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msg_title();
      }
    });
    // finish_order has no field; its view is looked up only to attach the click handler.
    view = finder.findRequiredView(source, R.id.finish_order, "method 'finish_order'");
    view2131231307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish_order();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;
    target.top_img = null;
    target.title_coupon = null;
    target.rv_session_content = null;
    target.msg_title = null;

    view2131232038.setOnClickListener(null);
    view2131232038 = null;
    view2131231307.setOnClickListener(null);
    view2131231307 = null;

    // Clearing target last is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
