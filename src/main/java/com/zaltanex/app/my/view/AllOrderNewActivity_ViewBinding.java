/*
 * Wires AllOrderNewActivity's view fields and two click handlers when it is constructed, and
 * undoes that in unbind. The constructor uses ButterKnife's Finder to look up each view by
 * resource ID in the given source and stores it straight into the activity's fields. It also
 * attaches debounced click listeners that call order_more and finish_order on the activity. The
 * two clicked views are kept in this object as well, so unbind can detach their listeners. unbind
 * then nulls every field it set and releases the target, so it can run only once.
 */
package com.zaltanex.app.my.view;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.NoScrollViewPager;

public class AllOrderNewActivity_ViewBinding<T extends AllOrderNewActivity>
  implements Unbinder
{
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  protected T target;
  /**
   * The view found for R.id.order_more, kept only so unbind can remove its click listener.
   */
  private View view2131232091;
  /**
   * The view found for R.id.finish_order, kept for the same reason; it is never stored on the
   * activity.
   */
  private View view2131231307;

  /**
   * Each required lookup throws if the ID is absent from source or the view has the wrong type, so
   * a layout missing any of these IDs fails here instead of leaving a null field. The description
   * strings name the field or method and appear only in those error messages.
   */
  public AllOrderNewActivity_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = finder.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rb_4 = finder.findRequiredViewAsType(source, R.id.rb_4, "field 'rb_4'", RadioButton.class);
    target.rb_5 = finder.findRequiredViewAsType(source, R.id.rb_5, "field 'rb_5'", RadioButton.class);
    target.rb_6 = finder.findRequiredViewAsType(source, R.id.rb_6, "field 'rb_6'", RadioButton.class);
    target.rb_7 = finder.findRequiredViewAsType(source, R.id.rb_7, "field 'rb_7'", RadioButton.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.one_line = finder.findRequiredViewAsType(source, R.id.one_line, "field 'one_line'", LinearLayout.class);
    target.two_line = finder.findRequiredViewAsType(source, R.id.two_line, "field 'two_line'", LinearLayout.class);
    target.three_line = finder.findRequiredViewAsType(source, R.id.three_line, "field 'three_line'", LinearLayout.class);
    target.four_line = finder.findRequiredViewAsType(source, R.id.four_line, "field 'four_line'", LinearLayout.class);
    target.five_line = finder.findRequiredViewAsType(source, R.id.five_line, "field 'five_line'", LinearLayout.class);
    target.six_line = finder.findRequiredViewAsType(source, R.id.six_line, "field 'six_line'", LinearLayout.class);
    target.seven_line = finder.findRequiredViewAsType(source, R.id.seven_line, "field 'seven_line'", LinearLayout.class);
    target.llOrder = finder.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvOrderScreen = finder.findRequiredViewAsType(source, R.id.tv_order_screen, "field 'tvOrderScreen'", TextView.class);
    target.et_search = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.layout_top = finder.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.search_start = finder.findRequiredViewAsType(source, R.id.search_start, "field 'search_start'", TextView.class);
    target.tv_service = finder.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", LinearLayout.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    // order_more is both a field and a click target. The view is fetched once without a type, then
    // cast for the field and reused for the listener.
    View view = finder.findRequiredView(source, R.id.order_more, "field 'order_more' and method 'order_more'");
    target.order_more = finder.castView(view, R.id.order_more, "field 'order_more'", ImageView.class);
    this.view2131232091 = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until
    // the main thread runs the reset it posts after the first click. A quick double tap therefore
    // calls order_more only once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.order_more();
      }
    });
    // top_line is looked up as a plain View, with no type check.
    target.top_line = finder.findRequiredView(source, R.id.top_line, "field 'top_line'");
    // finish_order has a handler but no field, so this view lives only in view2131231307.
    view = finder.findRequiredView(source, R.id.finish_order, "method 'finish_order'");
    this.view2131231307 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.finish_order();
      }
    });
  }

  /**
   * Clears everything the constructor set, so the activity holds no view references once its
   * layout is gone.
   */
  public void unbind()
  {
    T target = this.target;
    // A second call lands here because the last step below nulls target.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb_4 = null;
    target.rb_5 = null;
    target.rb_6 = null;
    target.rb_7 = null;
    target.radiogroup = null;
    target.vpContent = null;
    target.one_line = null;
    target.two_line = null;
    target.three_line = null;
    target.four_line = null;
    target.five_line = null;
    target.six_line = null;
    target.seven_line = null;
    target.llOrder = null;
    target.tvOrderScreen = null;
    target.et_search = null;
    target.layout_top = null;
    target.search_start = null;
    target.tv_service = null;
    target.scrollView = null;
    target.order_more = null;
    target.top_line = null;
    // Removing the listeners also drops the anonymous classes, which capture target, from the
    // views.
    this.view2131232091.setOnClickListener(null);
    this.view2131232091 = null;
    this.view2131231307.setOnClickListener(null);
    this.view2131231307 = null;
    this.target = null;
  }
}
