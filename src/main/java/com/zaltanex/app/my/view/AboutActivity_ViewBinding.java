/*
 * Connects AboutActivity's @BindView fields and @OnClick methods to layout views. The constructor
 * looks up each required view and assigns the four fields. It attaches DebouncingOnClickListeners
 * that forward clicks to tv_exit_login, language or onViewClicked. Views with listeners are kept
 * in private fields so unbind can detach them. unbind nulls the activity fields, removes every
 * listener and drops target, so it works once only.
 */
package com.zaltanex.app.my.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View tvExitLoginView;

  private View languageView;

  private View tvPhoneView;

  private View tvAboutView;

  private View callKefuView;

  public AboutActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id. The description text names the field
    // and method for that error message.
    view = finder.findRequiredView(source, R.id.tv_exit_login, "field 'tv_exit_login' and method 'tv_exit_login'");
    target.tv_exit_login = finder.castView(view, R.id.tv_exit_login, "field 'tv_exit_login'", TextView.class);
    tvExitLoginView = view;
    // A debouncing listener drops a click that lands right after another, so a quick double tap
    // calls tv_exit_login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_exit_login();
      }
    });
    target.version_tv = finder.findRequiredViewAsType(source, R.id.version_tv, "field 'version_tv'", TextView.class);
    target.switc_city = finder.findRequiredViewAsType(source, R.id.switc_city, "field 'switc_city'", LinearLayout.class);
    target.switc_city_tv = finder.findRequiredViewAsType(source, R.id.switc_city_tv, "field 'switc_city_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.language, "method 'language'");
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.language();
      }
    });
    // Three views share onViewClicked, and each passes the clicked view so the method can switch
    // on its id.
    view = finder.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.call_kefu, "method 'onViewClicked'");
    callKefuView = view;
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
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_exit_login = null;
    target.version_tv = null;
    target.switc_city = null;
    target.switc_city_tv = null;

    // Removing the listeners stops the views holding references back to the activity after
    // unbinding.
    tvExitLoginView.setOnClickListener(null);
    tvExitLoginView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    callKefuView.setOnClickListener(null);
    callKefuView = null;

    this.target = null;
  }
}
