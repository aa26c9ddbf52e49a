/*
 * Looks up the confirm view, the three password inputs and the forgot-password link in the source.
 * It stores them in the activity's fields and wires both clickable views to onViewClicked, passing
 * the tapped view. A missing id makes the required lookup fail during construction. unbind clears
 * the fields and listeners and may be called only once.
 */
package com.zaltanex.app.my.personinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ChangePayPasswordActivity_ViewBinding<T extends ChangePayPasswordActivity> implements Unbinder {
  protected T target;

  private View tvSureChangeView;

  /**
   * The forgot-password link has no field in the activity, so this reference is the only handle
   * unbind has for removing its listener.
   */
  private View tvForgetPasswordView;

  public ChangePayPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_sure_change, "field 'tvSureChange' and method 'onViewClicked'");
    target.tvSureChange = finder.castView(view, R.id.tv_sure_change, "field 'tvSureChange'", TextView.class);
    tvSureChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the one shared handler tell the confirm view and the forgot-password
        // link apart by id.
        target.onViewClicked(p0);
      }
    });
    target.etOldPassword = finder.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword1 = finder.findRequiredViewAsType(source, R.id.et_new_password_1, "field 'etNewPassword1'", EditText.class);
    target.etNewPassword2 = finder.findRequiredViewAsType(source, R.id.et_new_password_2, "field 'etNewPassword2'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
    tvForgetPasswordView = view;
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
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSureChange = null;
    target.etOldPassword = null;
    target.etNewPassword1 = null;
    target.etNewPassword2 = null;

    tvSureChangeView.setOnClickListener(null);
    tvSureChangeView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;

    this.target = null;
  }
}
