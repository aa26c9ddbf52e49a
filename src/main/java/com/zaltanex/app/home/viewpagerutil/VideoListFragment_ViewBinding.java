/*
 * Fills five view fields of a VideoListFragment by id: a vertical pager, two different refresh
 * layouts, a RecyclerView and a LinearLayout. unbind nulls the same five fields and then forgets
 * the target. VerticalViewPager2 comes from this package, so it needs no import.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaltanex.app.R;

public class VideoListFragment_ViewBinding<T extends VideoListFragment> implements Unbinder {
  protected T target;

  public VideoListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails if the id is absent, so the layout must hold all five ids.
    target.vvpBackPlay = finder.findRequiredViewAsType(source, R.id.vvp_back_play, "field 'vvpBackPlay'", VerticalViewPager2.class);
    target.srlPage = finder.findRequiredViewAsType(source, R.id.srl_page, "field 'srlPage'", SmartRefreshLayout.class);
    target.rvTiktok = finder.findRequiredViewAsType(source, R.id.rv_tiktok, "field 'rvTiktok'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.llStore = finder.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was already set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vvpBackPlay = null;
    target.srlPage = null;
    target.rvTiktok = null;
    target.refresh = null;
    target.llStore = null;

    this.target = null;
  }
}
