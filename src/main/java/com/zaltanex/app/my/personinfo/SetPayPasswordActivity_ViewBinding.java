/*
 * Wires the views of a SetPayPasswordActivity layout into the activity's fields, and routes clicks
 * on three text views to the activity's single onViewClicked handler. The constructor looks up
 * each view by resource id through the Finder, so the layout must already be inflated when it
 * runs. It keeps its own references to the three clickable views so that unbind can remove their
 * listeners later. The caller must call unbind exactly once, because a second call throws.
 */
package com.zaltanex.app.my.personinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

/**
 * Generic over T so that subclasses of the activity can reuse the same binding and still reach its
 * fields.
 */
public class SetPayPasswordActivity_ViewBinding<T extends SetPayPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can detach this view's click listener after the target's field has
   * been cleared.
   */
  private View viewTvGetVerification;

  private View viewTvForgetPassword;

  private View viewTvSure;

  /**
   * source is the object the Finder searches, such as the activity or a root view. Any missing id
   * makes the required lookups fail with the quoted field name in the message.
   */
  public SetPayPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.llPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.ivPhone = finder.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etVerificationCode = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.ivLine = finder.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    View view;
    // Each clickable view is looked up as a plain View first. It is then cast separately, so that
    // one reference serves both the typed field and the listener.
    view = finder.findRequiredView(source, R.id.tv_get_verification, "field 'tvGetVerification' and method 'onViewClicked'");
    target.tvGetVerification = finder.castView(view, R.id.tv_get_verification, "field 'tvGetVerification'", TextView.class);
    viewTvGetVerification = view;
    // ButterKnife's debouncing listener ignores rapid repeated clicks. All three listeners pass
    // the clicked view on, so the handler has to branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPayPassword = finder.findRequiredViewAsType(source, R.id.et_pay_password, "field 'etPayPassword'", EditText.class);
    target.etPayPassword1 = finder.findRequiredViewAsType(source, R.id.et_pay_password_1, "field 'etPayPassword1'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = finder.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    viewTvForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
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
    // The target is cleared at the end of unbind, so a second call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llPhone = null;
    target.ivPhone = null;
    target.tvPhone = null;
    target.etVerificationCode = null;
    target.ivLine = null;
    target.tvGetVerification = null;
    target.etPayPassword = null;
    target.etPayPassword1 = null;
    target.tvForgetPassword = null;
    target.tvSure = null;

    // Listeners are removed before the references are dropped, so the anonymous listeners stop
    // holding the activity through the views.
    viewTvGetVerification.setOnClickListener(null);
    viewTvGetVerification = null;
    viewTvForgetPassword.setOnClickListener(null);
    viewTvForgetPassword = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;

    this.target = null;
  }
}
