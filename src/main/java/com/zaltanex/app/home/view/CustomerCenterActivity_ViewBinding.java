/*
 * Fills nine view fields of CustomerCenterActivity from required layout ids and makes two views
 * call into_customer when clicked. The two clickable views are kept in fields so unbind can remove
 * their listeners. unbind sets the fields back to null and clears target, so it can run only once.
 */
package com.zaltanex.app.home.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.CircleImageView;
import com.zaltanex.app.customview.NoScrollViewPager;

public class CustomerCenterActivity_ViewBinding<T extends CustomerCenterActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View viewIntoCustomer;

  private View viewCustomerBtn;

  public CustomerCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for the two clickable views; each is also saved in its own field before
    // the local is reassigned.
    View view;
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.one_line = finder.findRequiredViewAsType(source, R.id.one_line, "field 'one_line'", LinearLayout.class);
    target.two_line = finder.findRequiredViewAsType(source, R.id.two_line, "field 'two_line'", LinearLayout.class);
    target.three_line = finder.findRequiredViewAsType(source, R.id.three_line, "field 'three_line'", LinearLayout.class);
    target.tv_unread_count = finder.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tv_unread_count'", TextView.class);
    target.shop_name = finder.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.shop_logo = finder.findRequiredViewAsType(source, R.id.shop_logo, "field 'shop_logo'", CircleImageView.class);
    view = finder.findRequiredView(source, R.id.into_customer, "method 'into_customer'");
    viewIntoCustomer = view;
    // Butter Knife's DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does
    // not open the session twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.into_customer();
      }
    });
    // A second view is bound to the same method, so tapping either one opens the stored session.
    view = finder.findRequiredView(source, R.id.customer_btn, "method 'into_customer'");
    viewCustomerBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.into_customer();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpContent = null;
    target.radiogroup = null;
    target.one_line = null;
    target.two_line = null;
    target.three_line = null;
    target.tv_unread_count = null;
    target.shop_name = null;
    target.content = null;
    target.shop_logo = null;

    // The listeners are removed because the anonymous listeners hold the final target; otherwise
    // the views would keep the activity alive.
    viewIntoCustomer.setOnClickListener(null);
    viewIntoCustomer = null;
    viewCustomerBtn.setOnClickListener(null);
    viewCustomerBtn = null;

    this.target = null;
  }
}
