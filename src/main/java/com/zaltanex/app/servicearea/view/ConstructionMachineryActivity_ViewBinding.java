/*
 * Finds each of the activity's views in the source by id and stores it in the matching activity
 * field; a missing view or one of the wrong type makes the lookup fail. tv_location, tv_type and
 * tv_all also send their clicks to onViewClicked. unbind reverses all of this by clearing the
 * fields and the listeners.
 */
package com.zaltanex.app.servicearea.view;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class ConstructionMachineryActivity_ViewBinding<T extends ConstructionMachineryActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * activity fields have been nulled.
   */
  private View viewTvLocation;

  private View viewTvType;

  private View viewTvAll;

  public ConstructionMachineryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.hs_ = finder.findRequiredViewAsType(source, R.id.hs_, "field 'hs_'", HorizontalScrollView.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    viewTvLocation = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has just accepted,
    // so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lvContent = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hs_ = null;
    target.radiogroup = null;
    target.tvLocation = null;
    target.tvType = null;
    target.tvAll = null;
    target.lvContent = null;
    target.refresh = null;
    target.llEmpty = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;

    // Listeners are removed so the views no longer call into the activity once its fields are
    // cleared.
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;

    // Clearing target here is what makes a later unbind call throw.
    this.target = null;
  }
}
