/*
 * Binds the views of MsgListActivity. The constructor looks up each required view in source by
 * resource id, casts it to the field's type and stores it on the target, and it routes clicks on
 * the finish_order view to target.finish_order(). unbind() nulls every bound field, detaches that
 * click listener and can succeed only once.
 */
package com.zaltanex.app.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class MsgListActivity_ViewBinding<T extends MsgListActivity> implements Unbinder {
  /**
   * Held until unbind(); a null value afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept so unbind() can remove the click listener that the constructor set.
   */
  private View finishOrderView;

  public MsgListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.click_one = finder.findRequiredViewAsType(source, R.id.click_one, "field 'click_one'", FrameLayout.class);
    target.click_two = finder.findRequiredViewAsType(source, R.id.click_two, "field 'click_two'", FrameLayout.class);
    target.click_three = finder.findRequiredViewAsType(source, R.id.click_three, "field 'click_three'", FrameLayout.class);
    target.img_one = finder.findRequiredViewAsType(source, R.id.img_one, "field 'img_one'", ImageView.class);
    target.img_two = finder.findRequiredViewAsType(source, R.id.img_two, "field 'img_two'", ImageView.class);
    target.img_three = finder.findRequiredViewAsType(source, R.id.img_three, "field 'img_three'", ImageView.class);
    // Resource ids differ from field names for the radio buttons (rb_1 for rb1, and so on) and for
    // rvCollect (xrv_collect).
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = finder.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.one_line = finder.findRequiredViewAsType(source, R.id.one_line, "field 'one_line'", LinearLayout.class);
    target.two_line = finder.findRequiredViewAsType(source, R.id.two_line, "field 'two_line'", LinearLayout.class);
    target.three_line = finder.findRequiredViewAsType(source, R.id.three_line, "field 'three_line'", LinearLayout.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.rvCollect = finder.findRequiredViewAsType(source, R.id.xrv_collect, "field 'rvCollect'", RecyclerView.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.layout_top = finder.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.finish_order, "method 'finish_order'");
    finishOrderView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not run finish_order twice.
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
    // A second call finds target null and throws IllegalStateException, because the last step
    // below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.click_one = null;
    target.click_two = null;
    target.click_three = null;
    target.img_one = null;
    target.img_two = null;
    target.img_three = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.one_line = null;
    target.two_line = null;
    target.three_line = null;
    target.refresh = null;
    target.rvCollect = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.layout_top = null;

    finishOrderView.setOnClickListener(null);
    finishOrderView = null;

    this.target = null;
  }
}
