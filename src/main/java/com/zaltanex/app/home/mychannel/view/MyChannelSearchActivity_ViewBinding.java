/*
 * Binds MyChannelSearchActivity's fields and click handlers to views found in source, and detaches
 * them on unbind. The return, search, batch and recent-delete views all get debouncing listeners
 * that pass the clicked view to onViewClicked, which tells them apart by id. Each such view is
 * also stored in a private field here, and for the delete icon that is the only reference kept.
 * unbind works once; a second call throws.
 */
package com.zaltanex.app.home.mychannel.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;

public class MyChannelSearchActivity_ViewBinding<T extends MyChannelSearchActivity> implements Unbinder {
  protected T target;

  private View tvReturnView;

  private View tvSearchView;

  private View tvInBatchView;

  private View recentDeleteView;

  public MyChannelSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup makes the Finder throw, with this description string, if the id is missing
    // or the view has another type.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llKuaishu = finder.findRequiredViewAsType(source, R.id.ll_kuaishu, "field 'llKuaishu'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_in_batch, "field 'tvInBatch' and method 'onViewClicked'");
    target.tvInBatch = finder.castView(view, R.id.tv_in_batch, "field 'tvInBatch'", TextView.class);
    tvInBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvFastSearch = finder.findRequiredViewAsType(source, R.id.gv_fast_search, "field 'gvFastSearch'", MyGridView.class);
    target.gvRecentSearch = finder.findRequiredViewAsType(source, R.id.gv_recent_search, "field 'gvRecentSearch'", MyGridView.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // Bound for the click only, since the activity declares no field for this icon.
    view = finder.findRequiredView(source, R.id.iv_recent_delete, "method 'onViewClicked'");
    recentDeleteView = view;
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
    // A null target marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvReturn = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.llKuaishu = null;
    target.tvInBatch = null;
    target.gvFastSearch = null;
    target.gvRecentSearch = null;
    target.tvNoData = null;

    // The listeners capture target, so they are removed to stop the views keeping the activity
    // reachable.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvInBatchView.setOnClickListener(null);
    tvInBatchView = null;
    recentDeleteView.setOnClickListener(null);
    recentDeleteView = null;

    this.target = null;
  }
}
