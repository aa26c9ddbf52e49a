/*
 * Wires SmsLoginActivity to its layout. The constructor looks up the phone field, the password
 * field and the agreement box by id and stores them on the target. It then hangs one shared
 * debouncing listener on the three clickable views, so each click calls onViewClicked with the
 * clicked view. unbind undoes every step and clears the target, so it can run once; a second call
 * throws.
 */
package com.zaltanex.app.login.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

/**
 * Binds SmsLoginActivity's fields and sends clicks on tv_login, tv_return and tv_kaijielogin to
 * onViewClicked.
 */
public class SmsLoginActivity_ViewBinding<T extends SmsLoginActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  private View loginView;

  private View returnView;

  private View kaijieLoginView;

  public SmsLoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of another type, naming
    // the field in the message.
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.cbAgreement = finder.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    // One listener serves all three views; onViewClicked tells them apart by the view passed in,
    // and the debouncing drops a click that comes right after another.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    loginView = finder.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    loginView.setOnClickListener(click);
    returnView = finder.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    returnView.setOnClickListener(click);
    kaijieLoginView = finder.findRequiredView(source, R.id.tv_kaijielogin, "method 'onViewClicked'");
    kaijieLoginView.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etPassword = null;
    target.cbAgreement = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    loginView.setOnClickListener(null);
    loginView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    kaijieLoginView.setOnClickListener(null);
    kaijieLoginView = null;

    this.target = null;
  }
}
