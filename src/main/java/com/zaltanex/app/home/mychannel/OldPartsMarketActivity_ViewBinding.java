/*
 * Connects the views of an OldPartsMarketActivity layout to the activity's fields and routes their
 * clicks to its onViewClicked method. The constructor looks up each view by id in the given
 * source, casts it to the field's type and stores it on the target. Four clickable views are also
 * kept in this class so that their listeners can be removed later. unbind must follow construction
 * and runs once: it nulls every field the constructor set, detaches the listeners and drops the
 * target.
 */
package com.zaltanex.app.home.mychannel;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;

public class OldPartsMarketActivity_ViewBinding<T extends OldPartsMarketActivity> implements Unbinder {
  /**
   * The activity whose fields get filled. The constructor sets it and unbind nulls it, which is
   * how unbind recognises a second call.
   */
  protected T target;

  /**
   * Clickable views are kept here because unbind must still reach them after the target's own
   * fields have been nulled.
   */
  private View viewTvNew;

  private View viewTvPrice;

  private View viewTvCity;

  /**
   * The search view has no field on the target, so this is the only reference to it.
   */
  private View viewTvSearch;

  public OldPartsMarketActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view. The view is first found as a plain View, so one lookup
    // serves both the typed field and the click listener.
    View view;
    // Each required lookup throws an exception naming the quoted field if the id is absent or the
    // view has another type. A layout change therefore fails at bind time rather than showing up
    // later as a null field.
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.llTopImg = finder.findRequiredViewAsType(source, R.id.ll_top_img, "field 'llTopImg'", LinearLayout.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRightUp = finder.findRequiredViewAsType(source, R.id.iv_right_up, "field 'ivRightUp'", ImageView.class);
    target.ivRightDown = finder.findRequiredViewAsType(source, R.id.iv_right_down, "field 'ivRightDown'", ImageView.class);
    target.gvTitle = finder.findRequiredViewAsType(source, R.id.gv_title, "field 'gvTitle'", MyGridView.class);
    view = finder.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = finder.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    viewTvNew = view;
    // All four listeners call the same onViewClicked, which must tell the views apart by the View
    // passed in. Butter Knife's debouncing listener drops repeated clicks that arrive before the
    // first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    viewTvPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPrice = finder.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    viewTvCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.iRecyclerView = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'iRecyclerView'", XRecyclerView.class);
    target.ivEmpty = finder.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.nlEmptyScroll = finder.findRequiredViewAsType(source, R.id.nl_, "field 'nlEmptyScroll'", NestedScrollView.class);
    target.llFilterAnchor = finder.findRequiredViewAsType(source, R.id.ll_, "field 'llFilterAnchor'", LinearLayout.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    // Only a listener is bound here; no field on the target holds this view.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radiogroup = null;
    target.llTopImg = null;
    target.ivLeft = null;
    target.ivRightUp = null;
    target.ivRightDown = null;
    target.gvTitle = null;
    target.tvNew = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.tvCity = null;
    target.appbar = null;
    target.iRecyclerView = null;
    target.ivEmpty = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.llEmpty = null;
    target.nlEmptyScroll = null;
    target.llFilterAnchor = null;
    target.refresh = null;

    // Listeners are removed through the views kept in this class, since the target's fields were
    // just nulled and the search view was never stored on the target.
    viewTvNew.setOnClickListener(null);
    viewTvNew = null;
    viewTvPrice.setOnClickListener(null);
    viewTvPrice = null;
    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;

    // Clearing the target makes any later unbind call throw.
    this.target = null;
  }
}
