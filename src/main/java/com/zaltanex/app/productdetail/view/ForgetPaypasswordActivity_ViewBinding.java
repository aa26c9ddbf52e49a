/*
 * Connects ForgetPaypasswordActivity to its layout. The constructor looks up each required view by
 * id, assigns it to the activity's field, and routes clicks on the get-code and confirm buttons to
 * onViewClicked through debouncing listeners. Both clickable views are also kept here so unbind
 * can detach their listeners. unbind reverses all of this and may be called only once.
 */
package com.zaltanex.app.productdetail.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ForgetPaypasswordActivity_ViewBinding<T extends ForgetPaypasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View view2131232796;

  private View view2131233118;

  public ForgetPaypasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etVerificationCode = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_get_verification, "field 'tvGetVerification' and method 'onViewClicked'");
    target.tvGetVerification = finder.castView(view, R.id.tv_get_verification, "field 'tvGetVerification'", TextView.class);
    view2131232796 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etPayPassword = finder.findRequiredViewAsType(source, R.id.et_pay_password, "field 'etPayPassword'", EditText.class);
    target.etPayPassword1 = finder.findRequiredViewAsType(source, R.id.et_pay_password_1, "field 'etPayPassword1'", EditText.class);
    target.tvForgetPassword = finder.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131233118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhone = null;
    target.etVerificationCode = null;
    target.tvGetVerification = null;
    target.etPayPassword = null;
    target.etPayPassword1 = null;
    target.tvForgetPassword = null;
    target.tvSure = null;

    // Detaching the listeners and dropping the stored views means the views no longer reference
    // the activity through the click callbacks.
    view2131232796.setOnClickListener(null);
    view2131232796 = null;
    view2131233118.setOnClickListener(null);
    view2131233118 = null;

    this.target = null;
  }
}
