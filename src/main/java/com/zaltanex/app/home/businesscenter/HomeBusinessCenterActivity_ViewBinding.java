/*
 * Connects HomeBusinessCenterActivity's view fields to the views of a layout and sends clicks from
 * seven views to the target's onViewClicked. The constructor looks up each view through the Finder
 * in the given source and stores it in the matching target field. For each clickable view it also
 * keeps its own reference in a viewNNN field, so unbind can detach that listener later. unbind is
 * meant to run once after construction: it nulls the thirteen target fields, clears the seven
 * listeners and drops the target, and a second call throws.
 */
package com.zaltanex.app.home.businesscenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyListView;

public class HomeBusinessCenterActivity_ViewBinding<T extends HomeBusinessCenterActivity> implements Unbinder {
  /**
   * Read by the listener closures and by unbind; set to null at the end of unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Each viewNNN field holds a clickable view only so unbind can remove its listener; the view
   * stored in the last of them has no matching target field.
   */
  private View view2131233047;

  private View view2131232855;

  private View view2131233039;

  private View view2131232659;

  private View view2131232632;

  private View view2131232929;

  private View view2131232925;

  public HomeBusinessCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from the source or the view has another
    // type; the quoted description names the field in that error.
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.rvCollect = finder.findRequiredViewAsType(source, R.id.xrv_collect, "field 'rvCollect'", RecyclerView.class);
    target.xlvCollect = finder.findRequiredViewAsType(source, R.id.xlv_collect, "field 'xlvCollect'", MyListView.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivKeywordclose = finder.findRequiredViewAsType(source, R.id.iv_keywordclose, "field 'ivKeywordclose'", ImageView.class);
    // Clickable views are fetched untyped first so the same instance can be cast into the field
    // and also given a listener; the description names both uses for the error message.
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131233047 = view;
    // Every listener passes the clicked view on, so the one onViewClicked receives clicks from all
    // seven views and can tell them apart by the view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_isnew, "field 'tvIsnew' and method 'onViewClicked'");
    target.tvIsnew = finder.castView(view, R.id.tv_isnew, "field 'tvIsnew'", TextView.class);
    view2131232855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onViewClicked'");
    target.tvSale = finder.castView(view, R.id.tv_sale, "field 'tvSale'", TextView.class);
    view2131233039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_businessarea, "field 'tvBusinessarea' and method 'onViewClicked'");
    target.tvBusinessarea = finder.castView(view, R.id.tv_businessarea, "field 'tvBusinessarea'", TextView.class);
    view2131232659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    view2131232632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nearby, "field 'tvNearby' and method 'onViewClicked'");
    target.tvNearby = finder.castView(view, R.id.tv_nearby, "field 'tvNearby'", TextView.class);
    view2131232929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_myaction gets only a listener and no target field, so unbind clears its listener but has
    // no field to null for it.
    view = finder.findRequiredView(source, R.id.tv_myaction, "method 'onViewClicked'");
    view2131232925 = view;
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
    // A null target means unbind already ran; this check makes a second call fail before it
    // touches the view references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor set, so the activity holds no view references from this
    // binding afterwards.
    target.refresh = null;
    target.rvCollect = null;
    target.xlvCollect = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.etSearch = null;
    target.ivKeywordclose = null;
    target.tvSearch = null;
    target.tvIsnew = null;
    target.tvSale = null;
    target.tvBusinessarea = null;
    target.tvArea = null;
    target.tvNearby = null;

    // Removing each listener breaks the path from the view back to the target through the
    // anonymous listener, which captures target.
    view2131233047.setOnClickListener(null);
    view2131233047 = null;
    view2131232855.setOnClickListener(null);
    view2131232855 = null;
    view2131233039.setOnClickListener(null);
    view2131233039 = null;
    view2131232659.setOnClickListener(null);
    view2131232659 = null;
    view2131232632.setOnClickListener(null);
    view2131232632 = null;
    view2131232929.setOnClickListener(null);
    view2131232929 = null;
    view2131232925.setOnClickListener(null);
    view2131232925 = null;

    // Cleared last; this is the value the check at the top reads on a repeated call.
    this.target = null;
  }
}
