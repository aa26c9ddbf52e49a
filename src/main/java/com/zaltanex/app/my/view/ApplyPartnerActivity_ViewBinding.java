/*
 * Binds ApplyPartnerActivity's WebView, four input fields and submit view from the given source.
 * Taps on the submit view go to onViewClicked through a debounced listener. The submit view is
 * also kept here, so unbind can detach that listener before clearing the activity's fields and the
 * target. A second unbind throws.
 */
package com.zaltanex.app.my.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ApplyPartnerActivity_ViewBinding<T extends ApplyPartnerActivity>
  implements Unbinder
{
  protected T target;
  /**
   * The R.id.tv_sure view, kept only so unbind can remove its listener.
   */
  private View view2131233118;

  public ApplyPartnerActivity_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    target.wvBg = finder.findRequiredViewAsType(source, R.id.wv_bg, "field 'wvBg'", WebView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCompanyName = finder.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyAddress = finder.findRequiredViewAsType(source, R.id.et_company_address, "field 'etCompanyAddress'", EditText.class);
    // Fetched once without a type because it serves both the tvSure field and the click handler.
    View view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    this.view2131233118 = view;
    // The debouncing listener ignores a rapid second tap until the main thread runs the reset
    // posted after the first. A quick double tap therefore submits only once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onViewClicked();
      }
    });
  }

  public void unbind()
  {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.wvBg = null;
    target.etName = null;
    target.etPhone = null;
    target.etCompanyName = null;
    target.etCompanyAddress = null;
    target.tvSure = null;
    // Detaching the listener releases the anonymous class that holds target.
    this.view2131233118.setOnClickListener(null);
    this.view2131233118 = null;
    this.target = null;
  }
}
