/*
 * Wires the MembershipApplication screen to its layout. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the target. It also gives four views
 * debounced click listeners that forward to area_tv, customer_type_tv, finishPage and confim on
 * the target. Those four views are kept in this object's own fields, so unbind can detach their
 * listeners after nulling the target's view fields. The layout must already be in place at
 * construction, and unbind may run only once.
 */
package com.zaltanex.app.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class MembershipApplication_ViewBinding<T extends MembershipApplication> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null value is what marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * Holds a clicked view so unbind can remove its listener; finish and confim are held only here,
   * since the target has no field for them.
   */
  private View area_tv;

  private View customer_type_tv;

  private View finish;

  private View confim;

  /**
   * Each findRequired call throws with its description string when the id is absent from source,
   * so a layout missing one of these ids stops binding partway through.
   */
  public MembershipApplication_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.businesslicense = finder.findRequiredViewAsType(source, R.id.businesslicense, "field 'businesslicense'", RecyclerView.class);
    target.placeofbusiness = finder.findRequiredViewAsType(source, R.id.placeofbusiness, "field 'placeofbusiness'", RecyclerView.class);
    target.contact_name = finder.findRequiredViewAsType(source, R.id.contact_name, "field 'contact_name'", LinearLayout.class);
    target.area = finder.findRequiredViewAsType(source, R.id.area, "field 'area'", LinearLayout.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", LinearLayout.class);
    target.customer_type = finder.findRequiredViewAsType(source, R.id.customer_type, "field 'customer_type'", LinearLayout.class);
    target.company_name = finder.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", LinearLayout.class);
    target.business_license_imgs = finder.findRequiredViewAsType(source, R.id.business_license_imgs, "field 'business_license_imgs'", LinearLayout.class);
    target.business_place_imgs = finder.findRequiredViewAsType(source, R.id.business_place_imgs, "field 'business_place_imgs'", LinearLayout.class);
    target.contact_name_tv = finder.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contact_name_tv'", EditText.class);
    // Looked up once as a plain View so the same instance can be cast into the field, kept for
    // unbind and given the click listener.
    view = finder.findRequiredView(source, R.id.area_tv, "field 'area_tv' and method 'area_tv'");
    target.area_tv = finder.castView(view, R.id.area_tv, "field 'area_tv'", TextView.class);
    area_tv = view;
    // The listener passes the click on to target.area_tv(); the clicked view argument is not used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.area_tv();
      }
    });
    target.address_tv = finder.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", EditText.class);
    view = finder.findRequiredView(source, R.id.customer_type_tv, "field 'customer_type_tv' and method 'customer_type_tv'");
    target.customer_type_tv = finder.castView(view, R.id.customer_type_tv, "field 'customer_type_tv'", TextView.class);
    customer_type_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customer_type_tv();
      }
    });
    target.company_name_tv = finder.findRequiredViewAsType(source, R.id.company_name_tv, "field 'company_name_tv'", EditText.class);
    // finish and confim bind only a method, so no cast is done and nothing is written to the
    // target.
    view = finder.findRequiredView(source, R.id.finish, "method 'finishPage'");
    finish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishPage();
      }
    });
    view = finder.findRequiredView(source, R.id.confim, "method 'confim'");
    confim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confim();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here, because the last step clears this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.businesslicense = null;
    target.placeofbusiness = null;
    target.contact_name = null;
    target.area = null;
    target.address = null;
    target.customer_type = null;
    target.company_name = null;
    target.business_license_imgs = null;
    target.business_place_imgs = null;
    target.contact_name_tv = null;
    target.area_tv = null;
    target.address_tv = null;
    target.customer_type_tv = null;
    target.company_name_tv = null;

    // Each anonymous listener captures the target, so removing the listeners keeps the target from
    // staying reachable through these views.
    area_tv.setOnClickListener(null);
    area_tv = null;
    customer_type_tv.setOnClickListener(null);
    customer_type_tv = null;
    finish.setOnClickListener(null);
    finish = null;
    confim.setOnClickListener(null);
    confim = null;

    this.target = null;
  }
}
