/*
 * Connects MapChooseAndroidActivity's view fields to views found by id in source, and routes
 * clicks on the search view and the confirm view to onViewClicked. The constructor does all the
 * lookups. unbind reverses them and throws if it is called a second time. Both click listeners are
 * DebouncingOnClickListener, which ButterKnife uses to drop rapid repeated clicks.
 */
package com.zaltanex.app.servicearea.tencentMaps;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.zaltanex.app.R;

public class MapChooseAndroidActivity_ViewBinding<T extends MapChooseAndroidActivity> implements Unbinder {
  protected T target;

  /**
   * These two views are kept so unbind can detach their click listeners after the target's fields
   * are cleared.
   */
  private View tvSureView;

  private View tvSearchView;

  public MapChooseAndroidActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing from source, so every id bound here must exist
    // in the layout.
    view = finder.findRequiredView(source, R.id.mapview, "field 'mapview'");
    target.mapview = finder.castView(view, R.id.mapview, "field 'mapview'", MapView.class);
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'", ListView.class);
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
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
    // target is set to null at the end, so a second unbind fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapview = null;
    target.tvSearch = null;
    target.lvContent = null;
    target.refresh = null;
    target.tvSure = null;

    // Removing the listeners stops these views from reaching the activity through the anonymous
    // listeners.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
