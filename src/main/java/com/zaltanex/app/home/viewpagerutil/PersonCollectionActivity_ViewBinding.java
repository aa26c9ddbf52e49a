/*
 * Injects PersonCollectionActivity's views and click handlers. The constructor resolves each
 * required view from source through the Finder, assigns it to the activity field, and hooks
 * debounced listeners that call edit_collect() and finish_order(). Both clicked views are
 * remembered so unbind() can detach their listeners. After unbind() every injected field is nulled
 * and the binding cannot be reused.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.NoScrollViewPager;

public class PersonCollectionActivity_ViewBinding<T extends PersonCollectionActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the edit_collect view so unbind() can remove its listener.
   */
  private View view2131298858;

  private View view2131298928;

  public PersonCollectionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.top_img = finder.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", ImageView.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.title_coupon = finder.findRequiredViewAsType(source, R.id.title_coupon, "field 'title_coupon'", RelativeLayout.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.one_line = finder.findRequiredViewAsType(source, R.id.one_line, "field 'one_line'", LinearLayout.class);
    target.two_line = finder.findRequiredViewAsType(source, R.id.two_line, "field 'two_line'", LinearLayout.class);
    // edit_collect is both a field and a click handler, so the view is looked up once, cast for
    // the field, and reused for the listener. The description names both uses in any lookup error.
    view = finder.findRequiredView(source, R.id.edit_collect, "field 'edit_collect' and method 'edit_collect'");
    target.edit_collect = finder.castView(view, R.id.edit_collect, "field 'edit_collect'", TextView.class);
    view2131298858 = view;
    // Debouncing drops repeat clicks until the listener re-enables on the next main-thread post,
    // so a quick double tap toggles edit mode once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_collect();
      }
    });
    target.iv_avatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.user_name = finder.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.unique_code = finder.findRequiredViewAsType(source, R.id.unique_code, "field 'unique_code'", TextView.class);
    view = finder.findRequiredView(source, R.id.finish_order, "method 'finish_order'");
    view2131298928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish_order();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rb1 = null;
    target.rb2 = null;
    target.top_img = null;
    target.radiogroup = null;
    target.title_coupon = null;
    target.vpContent = null;
    target.one_line = null;
    target.two_line = null;
    target.edit_collect = null;
    target.iv_avatar = null;
    target.user_name = null;
    target.unique_code = null;

    // Removing the listeners before dropping the references stops the anonymous listeners, which
    // capture target, from keeping the activity reachable.
    view2131298858.setOnClickListener(null);
    view2131298858 = null;
    view2131298928.setOnClickListener(null);
    view2131298928 = null;

    this.target = null;
  }
}
