/*
 * Binds ModifyPhoneTwoActivity's two layout sections, phone label, code input and two buttons, and
 * routes both buttons to onViewClicked(View). The constructor resolves each required view by id in
 * source. unbind sets every bound field to null and removes both click listeners, so activity
 * callbacks that run afterwards find null fields.
 */
package com.zaltanex.app.my.personinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ModifyPhoneTwoActivity_ViewBinding<T extends ModifyPhoneTwoActivity> implements Unbinder {
  protected T target;

  private View tvVerificationCodeView;

  private View tvSureChangeView;

  public ModifyPhoneTwoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws, naming the field in its message, when the id is absent or the
    // view has the wrong type. After construction, all six fields are therefore set.
    target.llModify1 = finder.findRequiredViewAsType(source, R.id.ll_modify_1, "field 'llModify1'", LinearLayout.class);
    target.tvPhone2 = finder.findRequiredViewAsType(source, R.id.tv_phone_2, "field 'tvPhone2'", TextView.class);
    target.etVerificationCode = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_verification_code, "field 'tvVerificationCode' and method 'onViewClicked'");
    target.tvVerificationCode = finder.castView(view, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    tvVerificationCodeView = view;
    // The send-code and confirm buttons share one handler, so the view is passed on for
    // onViewClicked to switch on its id. Debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llModify2 is looked up after the send-code button; the order does not matter because every
    // view comes from the same source.
    target.llModify2 = finder.findRequiredViewAsType(source, R.id.ll_modify_2, "field 'llModify2'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_sure_change, "field 'tvSureChange' and method 'onViewClicked'");
    target.tvSureChange = finder.castView(view, R.id.tv_sure_change, "field 'tvSureChange'", TextView.class);
    tvSureChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here rather than touching references that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llModify1 = null;
    target.tvPhone2 = null;
    target.etVerificationCode = null;
    target.tvVerificationCode = null;
    target.llModify2 = null;
    target.tvSureChange = null;

    // Removing the listeners releases their hold on target, so the buttons no longer keep the
    // activity alive.
    tvVerificationCodeView.setOnClickListener(null);
    tvVerificationCodeView = null;
    tvSureChangeView.setOnClickListener(null);
    tvSureChangeView = null;

    this.target = null;
  }
}
