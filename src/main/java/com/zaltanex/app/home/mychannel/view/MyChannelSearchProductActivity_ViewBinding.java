/*
 * Looks up each view the activity needs by id, casts it, and stores it in the activity's field,
 * raising an error for any required view that is missing. tv_search and tv_empty_event also get
 * click listeners that call onViewClicked. These two views are kept in view2131233047 and
 * view2131232757 so that unbind can remove their listeners. unbind clears the activity's fields
 * and listeners and works only once.
 */
package com.zaltanex.app.home.mychannel.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class MyChannelSearchProductActivity_ViewBinding<T extends MyChannelSearchProductActivity> implements Unbinder {
  protected T target;

  private View view2131233047;

  private View view2131232757;

  public MyChannelSearchProductActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The raw view is fetched first and cast afterwards, because the same view also gets the click
    // listener.
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131233047 = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so a
    // double tap does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvContent = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ivEmpty = finder.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_empty_event, "field 'tvEmptyEvent' and method 'onViewClicked'");
    target.tvEmptyEvent = finder.castView(view, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    view2131232757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.tvSearch = null;
    target.lvContent = null;
    target.refresh = null;
    target.ivEmpty = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.llEmpty = null;

    // Removing the listeners releases the anonymous listeners, which hold a reference to the
    // activity.
    view2131233047.setOnClickListener(null);
    view2131233047 = null;
    view2131232757.setOnClickListener(null);
    view2131232757 = null;

    this.target = null;
  }
}
