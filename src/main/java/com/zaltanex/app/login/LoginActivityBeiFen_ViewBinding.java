/*
 * Looks up the views of LoginActivityBeiFen through the Finder and stores four of them on the
 * target. It sends clicks from seven views to target.onViewClicked, which switches on the view id.
 * Each clickable view is also kept in a private field so unbind can detach its listener. unbind
 * nulls the target fields, listeners and target, and may run only once, since a second call throws
 * IllegalStateException.
 */
package com.zaltanex.app.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class LoginActivityBeiFen_ViewBinding<T extends LoginActivityBeiFen> implements Unbinder {
  /**
   * The seven private View fields each hold one clickable view so that unbind can clear its
   * listener.
   */
  private View view2131233028;

  private View view2131232819;

  private View view2131232892;

  private View view2131232777;

  private View view2131233092;

  private View view2131233017;

  private View view2131231739;

  protected T target;

  public LoginActivityBeiFen_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, using the description string to name the field
    // and method in the error. tv_return is both stored as tvReturn and made clickable.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view2131233028 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener. initEventAndData writes the version text into tvVersion,
    // so it depends on this binding.
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // tv_home and the views after it are only clickable and are not stored on the target.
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

    target.tvReturn = null;
    target.etPhone = null;
    target.etPassword = null;
    target.tvVersion = null;

    // Removing each listener drops the reference its closure holds to target, so the views no
    // longer reach the activity.
    view2131233028.setOnClickListener(null);
    view2131233028 = null;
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

    this.target = null;
  }
}
