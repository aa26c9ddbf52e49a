/*
 * Finds the scroll view, contact text view and list view by resource ID, assigns them to the
 * activity's fields, and routes clicks on the contact view to the activity's onViewClicked. The
 * contact view is kept in its own field so that unbind can detach its listener after the activity
 * fields are cleared. Unbind may run only once.
 */
package com.zaltanex.app.my.servicecenter.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyListView;

public class OfficialServiceActivity_ViewBinding<T extends OfficialServiceActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.tvContact because unbind nulls that field before it removes the click
   * listener.
   */
  private View tvContactView;

  public OfficialServiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.sv_ = finder.findRequiredViewAsType(source, R.id.sv_, "field 'sv_'", ScrollView.class);
    // Fetched as a plain View first, so the same reference serves both the cast into tvContact and
    // the click listener.
    View view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    tvContactView = view;
    // A debouncing listener keeps rapid repeated taps from each triggering onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mlvContent = finder.findRequiredViewAsType(source, R.id.mlv_content, "field 'mlvContent'", MyListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sv_ = null;
    target.tvContact = null;
    target.mlvContent = null;

    // Removing the listener releases the anonymous class that captured target, which would
    // otherwise keep the activity reachable through the view.
    tvContactView.setOnClickListener(null);
    tvContactView = null;

    this.target = null;
  }
}
