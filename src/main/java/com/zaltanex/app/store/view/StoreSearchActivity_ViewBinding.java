/*
 * Binds StoreSearchActivity's view fields to views found by id in source and routes clicks on the
 * back, search, delete, close-list and batch views to target.onViewClicked, which chooses the
 * action by view id. Each lookup is required, so a layout lacking any of these ids fails while the
 * binding is built, and the message names the field. unbind undoes the wiring: it nulls the
 * fields, removes the five click listeners and drops the target, after which the binding cannot be
 * used again.
 */
package com.zaltanex.app.store.view;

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

public class StoreSearchActivity_ViewBinding<T extends StoreSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Only the five clickable views are kept, so that unbind can detach their listeners after the
   * activity's fields have been nulled.
   */
  private View tvBackClickView;
  private View tvSearchClickView;
  private View ivDeleteClickView;
  private View ivCloseLvClickView;
  private View tvInBatchClickView;

  public StoreSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The description string names both the field and the method, so an error message for a
    // missing view points at both uses.
    View tvBackView =
        finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(tvBackView, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackClickView = tvBackView;
    // ButterKnife's debouncing listener ignores further clicks until its reset runs on the main
    // thread, so a quick double tap triggers onViewClicked only once.
    tvBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The edit text and the two grids get no listener here; the activity attaches its own text
    // watcher and item-click listeners in initEventAndData.
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View tvSearchView =
        finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(tvSearchView, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = tvSearchView;
    tvSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View ivDeleteView =
        finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(ivDeleteView, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClickView = ivDeleteView;
    ivDeleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.gvRecentSearch = finder.findRequiredViewAsType(source, R.id.gv_recent_search, "field 'gvRecentSearch'", MyGridView.class);
    target.llDics = finder.findRequiredViewAsType(source, R.id.ll_dics, "field 'llDics'", LinearLayout.class);
    target.lvDics = finder.findRequiredViewAsType(source, R.id.lv_dics, "field 'lvDics'", MyListView.class);
    View ivCloseLvView =
        finder.findRequiredView(source, R.id.iv_close_lv, "field 'ivCloseLv' and method 'onViewClicked'");
    target.ivCloseLv = finder.castView(ivCloseLvView, R.id.iv_close_lv, "field 'ivCloseLv'", ImageView.class);
    ivCloseLvClickView = ivCloseLvView;
    ivCloseLvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View tvInBatchView =
        finder.findRequiredView(source, R.id.tv_in_batch, "field 'tvInBatch' and method 'onViewClicked'");
    target.tvInBatch = finder.castView(tvInBatchView, R.id.tv_in_batch, "field 'tvInBatch'", TextView.class);
    tvInBatchClickView = tvInBatchView;
    tvInBatchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.gvFastSearch = finder.findRequiredViewAsType(source, R.id.gv_fast_search, "field 'gvFastSearch'", MyGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.ivDelete = null;
    target.gvRecentSearch = null;
    target.llDics = null;
    target.lvDics = null;
    target.ivCloseLv = null;
    target.tvInBatch = null;
    target.gvFastSearch = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable after unbinding.
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    ivDeleteClickView.setOnClickListener(null);
    ivDeleteClickView = null;
    ivCloseLvClickView.setOnClickListener(null);
    ivCloseLvClickView = null;
    tvInBatchClickView.setOnClickListener(null);
    tvInBatchClickView = null;

    // Cleared last, after every field and listener is released, which marks this binding as spent
    // for the check above.
    this.target = null;
  }
}
