/*
 * Fills each view field of CouonDetailsActivity by looking up its id in the source through
 * ButterKnife's Finder, and nulls them all again in unbind. Every lookup is required, so
 * construction must happen once the layout holding these ids has been inflated. The held target
 * reference guards unbind: it is cleared at the end, so the binding can be undone only once.
 */
package com.zaltanex.app.store;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class CouonDetailsActivity_ViewBinding<T extends CouonDetailsActivity> implements Unbinder {
  protected T target;

  public CouonDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given type; the
    // quoted field description is used in that error.
    target.et_search = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.couon_list_goods = finder.findRequiredViewAsType(source, R.id.couon_list_goods, "field 'couon_list_goods'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    // emptyView is declared as a plain View, so it is looked up without a type to cast to.
    target.emptyView = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.cou_start_time = finder.findRequiredViewAsType(source, R.id.cou_start_time, "field 'cou_start_time'", TextView.class);
    target.cou_end_time = finder.findRequiredViewAsType(source, R.id.cou_end_time, "field 'cou_end_time'", TextView.class);
    target.cou_man = finder.findRequiredViewAsType(source, R.id.cou_man, "field 'cou_man'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_search = null;
    target.couon_list_goods = null;
    target.refresh = null;
    target.emptyView = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.cou_start_time = null;
    target.cou_end_time = null;
    target.cou_man = null;

    // Dropping the reference lets the activity be released and marks this binding as spent.
    this.target = null;
  }
}
