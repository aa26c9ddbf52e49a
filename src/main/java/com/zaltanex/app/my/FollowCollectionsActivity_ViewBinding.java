/*
 * Wires views from a layout into a FollowCollectionsActivity's fields and routes click events to
 * its methods, using ButterKnife's Finder to look up each view by id in the given source. The
 * constructor assigns each field and keeps references to the four clickable views so that unbind
 * can later detach their listeners. unbind nulls every bound field, clears those listeners and
 * drops the target, and a second call throws IllegalStateException.
 */
package com.zaltanex.app.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.NoScrollViewPager;

public class FollowCollectionsActivity_ViewBinding<T extends FollowCollectionsActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Holds the edit_follow view so unbind can remove its click listener; the next three fields do
   * the same for cancl_foucus, checkbox and the finish view.
   */
  private View view2131231163;

  private View view2131230934;

  private View view2131230992;

  private View view2131231305;

  public FollowCollectionsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.top_title_layout = finder.findRequiredViewAsType(source, R.id.top_title_layout, "field 'top_title_layout'", RelativeLayout.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.rg_type, "field 'radiogroup'", RadioGroup.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.one_line = finder.findRequiredViewAsType(source, R.id.one_line, "field 'one_line'", LinearLayout.class);
    target.two_line = finder.findRequiredViewAsType(source, R.id.two_line, "field 'two_line'", LinearLayout.class);
    target.mradiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'mradiogroup'", RadioGroup.class);
    // The view is found once and then cast to the field type, so one instance serves both as the
    // field value and as the listener holder.
    view = finder.findRequiredView(source, R.id.edit_follow, "field 'edit_follow' and method 'edit_follow'");
    target.edit_follow = finder.castView(view, R.id.edit_follow, "field 'edit_follow'", TextView.class);
    view2131231163 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a rapid double tap calls edit_follow only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.edit_follow();
      }
    });
    target.select_count = finder.findRequiredViewAsType(source, R.id.select_count, "field 'select_count'", TextView.class);
    target.cancle_layout = finder.findRequiredViewAsType(source, R.id.cancle_layout, "field 'cancle_layout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.cancl_foucus, "field 'cancl_foucus' and method 'cancl_foucus'");
    target.cancl_foucus = finder.castView(view, R.id.cancl_foucus, "field 'cancl_foucus'", TextView.class);
    view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancl_foucus();
      }
    });
    // A CheckBox still toggles its own checked state when clicked; this listener only adds the
    // call to target.checkbox().
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view2131230992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkbox();
      }
    });
    target.store_layout = finder.findRequiredViewAsType(source, R.id.store_layout, "field 'store_layout'", LinearLayout.class);
    target.goods_list = finder.findRequiredViewAsType(source, R.id.goods_list, "field 'goods_list'", RecyclerView.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    // emptyView is bound as a plain View with no type check, so any view type under that id is
    // accepted.
    target.emptyView = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.goods_layout = finder.findRequiredViewAsType(source, R.id.goods_layout, "field 'goods_layout'", LinearLayout.class);
    // The finish view is bound only to a method, not a field, so its sole reference is kept in
    // view2131231305.
    view = finder.findRequiredView(source, R.id.finish, "method 'finishpage'");
    view2131231305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishpage();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying into a local lets the null check and the field clearing use one instance before
    // this.target is cleared at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.top_title_layout = null;
    target.radiogroup = null;
    target.vpContent = null;
    target.one_line = null;
    target.two_line = null;
    target.mradiogroup = null;
    target.edit_follow = null;
    target.select_count = null;
    target.cancle_layout = null;
    target.cancl_foucus = null;
    target.checkbox = null;
    target.store_layout = null;
    target.goods_list = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.refresh = null;
    target.emptyView = null;
    target.goods_layout = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view2131231163.setOnClickListener(null);
    view2131231163 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131231305.setOnClickListener(null);
    view2131231305 = null;

    // Clearing target last makes any later unbind call fail the null check above.
    this.target = null;
  }
}
