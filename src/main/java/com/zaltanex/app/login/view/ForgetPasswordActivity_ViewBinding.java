/*
 * Binds ForgetPasswordActivity's views in Butter Knife style. The constructor looks up each view
 * by id, stores five of them in the activity's fields and routes clicks on four of them to the
 * single onViewClicked handler. The clickable views are also kept here so unbind can detach their
 * listeners. After unbind the activity fields are null and the binding cannot be used again.
 */
package com.zaltanex.app.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  private View tvSendVerificationView;
  private View tvRegisterView;
  private View tvReturnView;
  private View tvCompleteView;

  public ForgetPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The findRequired calls fail with the given description when an id is missing from the
    // inflated layout, so every bound id must exist there.
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.etVerificationCode = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send_verification, "field 'tvSendVerification' and method 'onViewClicked'");
    target.tvSendVerification = finder.castView(view, R.id.tv_send_verification, "field 'tvSendVerification'", TextView.class);
    tvSendVerificationView = view;
    // DebouncingOnClickListener ignores further clicks until a task posted to the main thread
    // enables clicks again, which limits double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_return and tv_complete get only a click listener and no activity field.
    view = finder.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhone = null;
    target.etVerificationCode = null;
    target.tvSendVerification = null;
    target.etPassword = null;
    target.tvRegister = null;

    // The listeners are removed so these views no longer hold references back to the activity.
    tvSendVerificationView.setOnClickListener(null);
    tvSendVerificationView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;

    this.target = null;
  }
}
