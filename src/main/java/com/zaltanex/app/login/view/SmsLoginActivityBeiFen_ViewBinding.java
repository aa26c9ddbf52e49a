/*
 * Connects SmsLoginActivityBeiFen to its layout. The constructor looks up each required view in
 * source through the Finder and assigns it to the activity's field. It also attaches click
 * listeners that call onViewClicked or choose_country. unbind reverses all of this, and the
 * clickable views are kept in fields so their listeners can be removed.
 */
package com.zaltanex.app.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class SmsLoginActivityBeiFen_ViewBinding<T extends SmsLoginActivityBeiFen> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131231001;

  private View view2131233055;

  private View view2131233028;

  private View view2131232714;

  public SmsLoginActivityBeiFen_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an error that uses its description string when the view is
    // missing from the layout.
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerificationCode = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send_verification, "field 'tvSendVerification' and method 'onViewClicked'");
    target.tvSendVerification = finder.castView(view, R.id.tv_send_verification, "field 'tvSendVerification'", TextView.class);
    view2131233055 = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one call to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInvitcode = finder.findRequiredViewAsType(source, R.id.et_invitcode, "field 'etInvitcode'", EditText.class);
    target.etSetpassword = finder.findRequiredViewAsType(source, R.id.et_setpassword, "field 'etSetpassword'", EditText.class);
    target.ivPasswordLine = finder.findRequiredViewAsType(source, R.id.iv_password_line, "field 'ivPasswordLine'", ImageView.class);
    target.llInvitcode = finder.findRequiredViewAsType(source, R.id.ll_invitcode, "field 'llInvitcode'", LinearLayout.class);
    target.ivLine = finder.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    view = finder.findRequiredView(source, R.id.choose_country, "field 'choose_country' and method 'choose_country'");
    target.choose_country = finder.castView(view, R.id.choose_country, "field 'choose_country'", TextView.class);
    view2131231001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_country();
      }
    });
    // The back and complete views have no field in the activity and are bound only for their click
    // listener.
    view = finder.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    view2131233028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    view2131232714 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etVerificationCode = null;
    target.tvSendVerification = null;
    target.etInvitcode = null;
    target.etSetpassword = null;
    target.ivPasswordLine = null;
    target.llInvitcode = null;
    target.ivLine = null;
    target.choose_country = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity.
    view2131233055.setOnClickListener(null);
    view2131233055 = null;
    view2131231001.setOnClickListener(null);
    view2131231001 = null;
    view2131233028.setOnClickListener(null);
    view2131233028 = null;
    view2131232714.setOnClickListener(null);
    view2131232714 = null;

    this.target = null;
  }
}
