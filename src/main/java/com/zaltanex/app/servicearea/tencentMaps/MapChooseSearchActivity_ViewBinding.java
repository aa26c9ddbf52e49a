/*
 * Assigns MapChooseSearchActivity's view fields from views found by id in source, and clears them
 * again in unbind. No click listeners are attached here; the activity sets its own listeners on
 * tvSearch and lvContent in initEventAndData. initEventAndData reads every one of these fields
 * except ivEmpty without null checks, so binding has to happen first.
 */
package com.zaltanex.app.servicearea.tencentMaps;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class MapChooseSearchActivity_ViewBinding<T extends MapChooseSearchActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the fields; it becomes null once unbind has run.
   */
  protected T target;

  public MapChooseSearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing from source, so the layout must contain each
    // of these ids.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'", ListView.class);
    view = finder.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
    target.ivEmpty = finder.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_empty_hint, "field 'tvEmptyHint'");
    target.tvEmptyHint = finder.castView(view, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_empty_event, "field 'tvEmptyEvent'");
    target.tvEmptyEvent = finder.castView(view, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target was set to null by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared so the activity no longer refers to the views of the released layout.
    target.etSearch = null;
    target.tvSearch = null;
    target.lvContent = null;
    target.ivEmpty = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.llEmpty = null;
    target.refresh = null;

    this.target = null;
  }
}
