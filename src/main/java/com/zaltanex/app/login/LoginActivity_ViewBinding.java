/*
 * Looks up the views of LoginActivity through the Finder, assigns twelve of them to target fields
 * and installs a DebouncingOnClickListener on nine. Eight of those listeners forward the clicked
 * view to target.onViewClicked, while choose_country calls target.choose_country() with no
 * argument. Each clickable view is also kept in a private field so unbind can detach it. unbind
 * clears all of this once and throws IllegalStateException on a second call.
 */
package com.zaltanex.app.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * There are nine private View fields, one per clickable view, kept so that unbind can clear
   * their listeners.
   */
  private View view2131233028;

  private View view2131233055;

  private View view2131231001;

  private View view2131232819;

  private View view2131232892;

  private View view2131232777;

  private View view2131233092;

  private View view2131233017;

  private View view2131231739;

  protected T target;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType fail when the id is missing from the layout,
    // naming the field and method from the description string, so every view bound here is
    // required.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view2131233028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // tv_send_verification is both stored as tvSendVerification and made clickable, and it shares
    // the onViewClicked handler with the other views.
    view = finder.findRequiredView(source, R.id.tv_send_verification, "field 'tvSendVerification' and method 'onViewClicked'");
    target.tvSendVerification = finder.castView(view, R.id.tv_send_verification, "field 'tvSendVerification'", TextView.class);
    view2131233055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etSetpassword, ivSetpasswordLine, llInvitcode, etInvitcode and ivInvitcodeLine are bound
    // without listeners, as is cbAgreement below.
    target.etSetpassword = finder.findRequiredViewAsType(source, R.id.et_setpassword, "field 'etSetpassword'", EditText.class);
    target.ivSetpasswordLine = finder.findRequiredViewAsType(source, R.id.iv_setpassword_line, "field 'ivSetpasswordLine'", ImageView.class);
    target.llInvitcode = finder.findRequiredViewAsType(source, R.id.ll_invitcode, "field 'llInvitcode'", LinearLayout.class);
    target.etInvitcode = finder.findRequiredViewAsType(source, R.id.et_invitcode, "field 'etInvitcode'", EditText.class);
    target.ivInvitcodeLine = finder.findRequiredViewAsType(source, R.id.iv_invitcode_line, "field 'ivInvitcodeLine'", ImageView.class);
    // choose_country is the one clickable view whose click does not go through onViewClicked. Its
    // listener calls the no-argument choose_country(), so the clicked view is not passed on.
    view = finder.findRequiredView(source, R.id.choose_country, "field 'choose_country' and method 'choose_country'");
    target.choose_country = finder.castView(view, R.id.choose_country, "field 'choose_country'", TextView.class);
    view2131231001 = view;
    // The debouncing listener drops rapid repeat clicks before choose_country() runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_country();
      }
    });
    target.cbAgreement = finder.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    // From tv_home on, the views are only clickable and are not stored on the target. These six
    // ids match the clickable set in LoginActivityBeiFen_ViewBinding.
    view = finder.findRequiredView(source, R.id.tv_home, "method 'onViewClicked'");
    view2131232819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view2131232892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
    view2131232777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sms_login, "method 'onViewClicked'");
    view2131233092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view2131233017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_wechat_login, "method 'onViewClicked'");
    view2131231739 = view;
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
    // target doubles as the bound flag, which is how a second unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing all twelve fields keeps the activity from holding views after unbind. This list
    // must stay in step with the assignments in the constructor.
    target.tvReturn = null;
    target.tvSendVerification = null;
    target.etPhone = null;
    target.etPassword = null;
    target.tvVersion = null;
    target.etSetpassword = null;
    target.ivSetpasswordLine = null;
    target.llInvitcode = null;
    target.etInvitcode = null;
    target.ivInvitcodeLine = null;
    target.choose_country = null;
    target.cbAgreement = null;

    // Removing each listener drops the reference its closure holds to target, so the views no
    // longer reach the activity.
    view2131233028.setOnClickListener(null);
    view2131233028 = null;
    view2131233055.setOnClickListener(null);
    view2131233055 = null;
    view2131231001.setOnClickListener(null);
    view2131231001 = null;
    view2131232819.setOnClickListener(null);
    view2131232819 = null;
    view2131232892.setOnClickListener(null);
    view2131232892 = null;
    view2131232777.setOnClickListener(null);
    view2131232777 = null;
    view2131233092.setOnClickListener(null);
    view2131233092 = null;
    view2131233017.setOnClickListener(null);
    view2131233017 = null;
    view2131231739.setOnClickListener(null);
    view2131231739 = null;

    // Nulling target last marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
