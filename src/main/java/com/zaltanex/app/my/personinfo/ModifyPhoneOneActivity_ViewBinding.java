/*
 * Binds ModifyPhoneOneActivity's phone input and next button to the layout, and sends button
 * clicks to the no-argument onViewClicked(). unbind clears the fields and the listener, and may be
 * called only once.
 */
package com.zaltanex.app.my.personinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ModifyPhoneOneActivity_ViewBinding<T extends ModifyPhoneOneActivity> implements Unbinder {
  protected T target;

  private View tvSureChangeView;

  public ModifyPhoneOneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etPhone1 = finder.findRequiredViewAsType(source, R.id.et_phone_1, "field 'etPhone1'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_sure_change, "field 'tvSureChange' and method 'onViewClicked'");
    target.tvSureChange = finder.castView(view, R.id.tv_sure_change, "field 'tvSureChange'", TextView.class);
    tvSureChangeView = view;
    // Debouncing keeps a rapid double tap from starting ModifyPhoneTwoActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone1 = null;
    target.tvSureChange = null;

    // Clearing the listener removes its hold on target, so the button no longer keeps the activity
    // alive.
    tvSureChangeView.setOnClickListener(null);
    tvSureChangeView = null;

    this.target = null;
  }
}
