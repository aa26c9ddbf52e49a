/*
 * Binds the confirm view, the three password fields and the forget-password text to the activity.
 * Only the confirm view gets a listener here: it is debounced and calls the no-argument
 * onViewClicked. The activity sets its own click handler on tvForgetpwd, so unbind clears that
 * field but not that listener. A second unbind throws.
 */
package com.zaltanex.app.my.personinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class AlterUserPassWordActivity_ViewBinding<T extends AlterUserPassWordActivity> implements Unbinder {
  protected T target;

  /**
   * The only view whose listener this class sets and later removes.
   */
  private View viewSureChange;

  public AlterUserPassWordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_sure_change, "field 'tvSureChange' and method 'onViewClicked'");
    target.tvSureChange = finder.castView(view, R.id.tv_sure_change, "field 'tvSureChange'", TextView.class);
    viewSureChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.etOldPassword = finder.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword1 = finder.findRequiredViewAsType(source, R.id.et_new_password_1, "field 'etNewPassword1'", EditText.class);
    target.etNewPassword2 = finder.findRequiredViewAsType(source, R.id.et_new_password_2, "field 'etNewPassword2'", EditText.class);
    // Bound as a plain field with no listener from here; the activity attaches its click handler
    // in init.
    target.tvForgetpwd = finder.findRequiredViewAsType(source, R.id.tv_forgetpwd, "field 'tvForgetpwd'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSureChange = null;
    target.etOldPassword = null;
    target.etNewPassword1 = null;
    target.etNewPassword2 = null;
    target.tvForgetpwd = null;

    // The listener is detached before the reference is dropped, so the view stops calling into the
    // released activity.
    viewSureChange.setOnClickListener(null);
    viewSureChange = null;

    this.target = null;
  }
}
