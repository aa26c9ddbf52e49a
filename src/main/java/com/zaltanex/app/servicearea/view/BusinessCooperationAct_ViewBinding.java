/*
 * Assigns the form views of a BusinessCooperationAct from its layout and removes those links in
 * unbind. The constructor looks up each required id into the matching field, typing the two
 * introduction views as EditText like the entry fields. The service-range, service-professional
 * and commit views also get debouncing listeners that call target.onViewClicked. Those three are
 * kept in this object so unbind can detach them. unbind nulls the target's ten fields, clears the
 * three listeners and then the target, which makes a second call throw.
 */
package com.zaltanex.app.servicearea.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class BusinessCooperationAct_ViewBinding<T extends BusinessCooperationAct> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind: this field and the next two hold the range, professional and commit
   * views so their listeners can be removed.
   */
  private View view2131232681;

  private View view2131232680;

  private View view2131232706;

  /**
   * Every lookup is required, so a layout missing any id, or holding a view that is not the
   * expected class, throws here with the quoted field name in the message.
   */
  public BusinessCooperationAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCompanyIntroduce = finder.findRequiredViewAsType(source, R.id.tv_company_introduce, "field 'tvCompanyIntroduce'", EditText.class);
    target.tvProductIntroduce = finder.findRequiredViewAsType(source, R.id.tv_product_introduce, "field 'tvProductIntroduce'", EditText.class);
    // Fetched untyped first so that one lookup serves both the typed field and the listener.
    view = finder.findRequiredView(source, R.id.tv_chiose_service_range, "field 'tvChioseServiceRange' and method 'onViewClicked'");
    target.tvChioseServiceRange = finder.castView(view, R.id.tv_chiose_service_range, "field 'tvChioseServiceRange'", TextView.class);
    view2131232681 = view;
    // Debouncing drops a second click that arrives before the first is handled, so a fast double
    // tap on commit runs the validation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chiose_service_professional, "field 'tvChioseServiceProfessional' and method 'onViewClicked'");
    target.tvChioseServiceProfessional = finder.castView(view, R.id.tv_chiose_service_professional, "field 'tvChioseServiceProfessional'", TextView.class);
    view2131232680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five entry fields are plain lookups with no listener; the activity only reads their
    // text, in estimate.
    target.etCompany = finder.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.etPerson = finder.findRequiredViewAsType(source, R.id.et_person, "field 'etPerson'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etLocation = finder.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131232706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target serves as the bound marker, so a repeat call fails here rather than touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCompanyIntroduce = null;
    target.tvProductIntroduce = null;
    target.tvChioseServiceRange = null;
    target.tvChioseServiceProfessional = null;
    target.etCompany = null;
    target.etPerson = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etLocation = null;
    target.tvCommit = null;

    // Removing each listener drops its reference to the activity.
    view2131232681.setOnClickListener(null);
    view2131232681 = null;
    view2131232680.setOnClickListener(null);
    view2131232680 = null;
    view2131232706.setOnClickListener(null);
    view2131232706 = null;

    // Cleared last, once every field and listener is released, which marks the binding as unbound.
    this.target = null;
  }
}
