/*
 * Looks up each view the activity needs by id, stores it in the activity's fields, and routes
 * clicks on tv_classify, start_search and more_btn to the activity methods of the same role. The
 * constructor must run before the activity reads any of those fields. unbind reverses the work by
 * nulling the fields and detaching the listeners, and it can run only once.
 */
package com.zaltanex.app.home.hotcake;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class NewHotCakeActivity_ViewBinding<T extends NewHotCakeActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clickable views (tv_classify, start_search, more_btn, in that
   * order) so unbind can remove their listeners.
   */
  private View view2131232700;

  private View view2131232478;

  private View view2131232034;

  public NewHotCakeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.ll_ = finder.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.hs_ = finder.findRequiredViewAsType(source, R.id.hs_, "field 'hs_'", HorizontalScrollView.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    // tv_classify is both a field and a click target, so it is found once, cast, and then given a
    // listener.
    view = finder.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onViewClicked'");
    target.tvClassify = finder.castView(view, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    view2131232700 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.more_tv = finder.findRequiredViewAsType(source, R.id.more_tv, "field 'more_tv'", TextView.class);
    target.vp_bottom = finder.findRequiredViewAsType(source, R.id.vp_bottom, "field 'vp_bottom'", ViewPager.class);
    target.ll_container = finder.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.et_search = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // start_search and more_btn are only click targets, so the activity has no field for them.
    view = finder.findRequiredView(source, R.id.start_search, "method 'start_search'");
    view2131232478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.start_search();
      }
    });
    view = finder.findRequiredView(source, R.id.more_btn, "method 'more_btn'");
    view2131232034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.more_btn();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_ = null;
    target.hs_ = null;
    target.radiogroup = null;
    target.tvClassify = null;
    target.more_tv = null;
    target.vp_bottom = null;
    target.ll_container = null;
    target.et_search = null;

    // Removing the listeners means these views no longer hold a reference back to the activity.
    view2131232700.setOnClickListener(null);
    view2131232700 = null;
    view2131232478.setOnClickListener(null);
    view2131232478 = null;
    view2131232034.setOnClickListener(null);
    view2131232034 = null;

    this.target = null;
  }
}
