/*
 * Binds HomeRecordSearchActivity to its layout: it looks up each annotated view and stores it in
 * the activity's fields. It also routes the clicks of six views to onViewClicked. It keeps
 * references to the clicked views so that unbind can detach their listeners and clear every field.
 * The constructor must run before the activity uses its views, and unbind may run only once.
 */
package com.zaltanex.app.home.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.MyListView;

public class HomeRecordSearchActivity_ViewBinding<T extends HomeRecordSearchActivity> implements Unbinder {
  /**
   * The bound activity. unbind sets this to null, which marks the binding as cleared.
   */
  protected T target;

  /**
   * Together with the five fields below, this holds a view that received a click listener, so
   * unbind can remove it.
   */
  private View view2131233028;

  private View view2131231591;

  private View view2131233047;

  private View view2131232831;

  private View view2131231592;

  private View view2131231684;

  public HomeRecordSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the view is absent. castView then
    // checks that the view has the field's type.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view2131233028 = view;
    // Each clickable view gets its own debouncing listener, which ignores a click that follows
    // another too closely. Every listener forwards to the same onViewClicked, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and type-checked in one call and are not kept for
    // unbind.
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131231591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131233047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_in_batch, "field 'tvInBatch' and method 'onViewClicked'");
    target.tvInBatch = finder.castView(view, R.id.tv_in_batch, "field 'tvInBatch'", TextView.class);
    view2131232831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvFastSearch = finder.findRequiredViewAsType(source, R.id.gv_fast_search, "field 'gvFastSearch'", MyGridView.class);
    target.gvRecentSearch = finder.findRequiredViewAsType(source, R.id.gv_recent_search, "field 'gvRecentSearch'", MyGridView.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llDics = finder.findRequiredViewAsType(source, R.id.ll_dics, "field 'llDics'", LinearLayout.class);
    target.lvDics = finder.findRequiredViewAsType(source, R.id.lv_dics, "field 'lvDics'", MyListView.class);
    view = finder.findRequiredView(source, R.id.iv_close_lv, "field 'ivCloseLv' and method 'onViewClicked'");
    target.ivCloseLv = finder.castView(view, R.id.iv_close_lv, "field 'ivCloseLv'", ImageView.class);
    view2131231592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recent-delete view has no field in the activity. Only its click is bound, so the view is
    // kept here just for unbind.
    view = finder.findRequiredView(source, R.id.iv_recent_delete, "method 'onViewClicked'");
    view2131231684 = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvReturn = null;
    target.etSearch = null;
    target.ivClose = null;
    target.tvSearch = null;
    target.tvInBatch = null;
    target.gvFastSearch = null;
    target.gvRecentSearch = null;
    target.tvNoData = null;
    target.llDics = null;
    target.lvDics = null;
    target.ivCloseLv = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // the activity.
    view2131233028.setOnClickListener(null);
    view2131233028 = null;
    view2131231591.setOnClickListener(null);
    view2131231591 = null;
    view2131233047.setOnClickListener(null);
    view2131233047 = null;
    view2131232831.setOnClickListener(null);
    view2131232831 = null;
    view2131231592.setOnClickListener(null);
    view2131231592 = null;
    view2131231684.setOnClickListener(null);
    view2131231684 = null;

    this.target = null;
  }
}
