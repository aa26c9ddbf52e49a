/*
 * Wires RegisterActivity to its layout. The constructor looks up each required view, stores it in
 * the activity's fields, and attaches click listeners that forward to onViewClicked or
 * choose_country. Each view that gets a listener is also kept in one of the view fields so that
 * unbind can detach it. unbind clears the activity's fields, removes every listener and drops the
 * target; a second call throws IllegalStateException.
 */
package com.zaltanex.app.login.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is what the guard in unbind checks.
   */
  protected T target;

  /**
   * Views that hold listeners, kept only so unbind can remove them.
   */
  private View view2131297815;

  private View view2131298569;

  private View view2131296578;

  private View view2131298694;

  private View view2131298307;

  private View view2131298312;

  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Finds and casts each view in one call; a missing or wrongly typed view throws, and the
    // quoted text names the field in the message.
    target.etUser = finder.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.etVerificationCode = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    View view;
    // This view feeds both a field and a listener, so it is found once and then cast separately.
    view = finder.findRequiredView(source, R.id.tv_send_verification, "field 'tvSendVerification' and method 'onViewClicked'");
    target.tvSendVerification = finder.castView(view, R.id.tv_send_verification, "field 'tvSendVerification'", TextView.class);
    view2131298569 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etInvitcode = finder.findRequiredViewAsType(source, R.id.et_invitcode, "field 'etInvitcode'", EditText.class);
    target.cbAgreement = finder.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.cbAgreementBtm = finder.findRequiredViewAsType(source, R.id.cb_agreement_btm, "field 'cbAgreementBtm'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = finder.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    view2131298312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choose_country, "field 'choose_country' and method 'choose_country'");
    target.choose_country = finder.castView(view, R.id.choose_country, "field 'choose_country'", TextView.class);
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_country();
      }
    });
    // tv_register, tv_login and tv_pwd_login only get listeners, because the activity has no
    // fields for them.
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view2131298694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view2131297815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pwd_login, "method 'onViewClicked'");
    view2131298307 = view;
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
    // Guards against a second unbind, when the view fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUser = null;
    target.etVerificationCode = null;
    target.tvSendVerification = null;
    target.etPassword = null;
    target.etInvitcode = null;
    target.cbAgreement = null;
    target.cbAgreementBtm = null;
    target.tvUserAgreement = null;
    target.choose_country = null;

    // Removing each listener drops its reference to the target, so the activity can be released.
    view2131298569.setOnClickListener(null);
    view2131298569 = null;
    view2131298312.setOnClickListener(null);
    view2131298312 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131298694.setOnClickListener(null);
    view2131298694 = null;
    view2131297815.setOnClickListener(null);
    view2131297815 = null;
    view2131298307.setOnClickListener(null);
    view2131298307 = null;

    // Marks the binding as cleared for the guard at the top of unbind.
    this.target = null;
  }
}
