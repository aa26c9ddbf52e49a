/*
 * Binds the activity's title and content text views and a click handler for the customer button,
 * then releases them in unbind. The constructor looks up each required view by id, and unbind
 * nulls the fields and listener and drops the target, so a second unbind call throws.
 */
package com.zaltanex.app.home.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class CustomerCenterDetailsActivity_ViewBinding<T extends CustomerCenterDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the customer button so unbind can remove its click listener.
   */
  private View view2131231102;

  public CustomerCenterDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = finder.findRequiredView(source, R.id.customer_btn, "method 'customer_btn'");
    view2131231102 = view;
    // The debouncing listener ignores rapid repeat taps before calling customer_btn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customer_btn();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.content = null;

    view2131231102.setOnClickListener(null);
    view2131231102 = null;

    this.target = null;
  }
}
