/*
 * Fills the six view fields of a ForgetPayPasswordAct from the source and makes both the code
 * button and the confirm button call onViewClicked with the tapped view. unbind nulls those
 * fields, detaches both listeners through its own references and clears target, so it can succeed
 * only once.
 */
package com.zaltanex.app.my.personinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ForgetPayPasswordAct_ViewBinding<T extends ForgetPayPasswordAct> implements Unbinder {
  protected T target;

  /**
   * Holders for the two clickable views. They are kept apart from the activity's fields so unbind
   * can still detach the listeners after those fields are nulled.
   */
  private View tvGetVerificationView;

  private View tvSureView;

  public ForgetPayPasswordAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etVerificationCode = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_get_verification, "field 'tvGetVerification' and method 'onViewClicked'");
    target.tvGetVerification = finder.castView(view, R.id.tv_get_verification, "field 'tvGetVerification'", TextView.class);
    tvGetVerificationView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // is still being debounced, which keeps a quick double tap from sending two SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPayPassword = finder.findRequiredViewAsType(source, R.id.et_pay_password, "field 'etPayPassword'", EditText.class);
    target.etPayPassword1 = finder.findRequiredViewAsType(source, R.id.et_pay_password_1, "field 'etPayPassword1'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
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
    // A second call throws IllegalStateException, since the first call cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhone = null;
    target.etVerificationCode = null;
    target.tvGetVerification = null;
    target.etPayPassword = null;
    target.etPayPassword1 = null;
    target.tvSure = null;

    tvGetVerificationView.setOnClickListener(null);
    tvGetVerificationView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
