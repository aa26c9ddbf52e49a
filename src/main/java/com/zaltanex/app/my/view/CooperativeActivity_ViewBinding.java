/*
 * Connects the layout of a CooperativeActivity to its fields and click handler through
 * Butterknife. The constructor looks up each required view in source, stores it on target, and
 * wires four clickable views to target.onViewClicked, passing the clicked view; those four views
 * are also kept in private fields. unbind reverses this exactly once: it clears target's view
 * fields, detaches the four listeners and drops the references. The constructor must therefore run
 * before unbind, and unbind may run only once per binding.
 */
package com.zaltanex.app.my.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class CooperativeActivity_ViewBinding<T extends CooperativeActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  protected T target;

  /**
   * Kept only so unbind can later remove the click listener from the same view object; the other
   * three view fields below serve the same purpose.
   */
  private View view2131297130;

  private View view2131297077;

  private View view2131297126;

  private View view2131297245;

  /**
   * Each findRequired call throws when the id is absent from source, and the quoted text names the
   * field or method in that error. Lookups run in the order written, so the first missing view
   * aborts the constructor and leaves later fields unassigned.
   */
  public CooperativeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.llCooperative = finder.findRequiredViewAsType(source, R.id.ll_cooperative, "field 'llCooperative'", LinearLayout.class);
    target.llContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llRight = finder.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // Found as a plain View first because one object serves both the typed field and the click
    // listener; castView then checks that it is a TextView.
    view = finder.findRequiredView(source, R.id.tv_choice_area, "field 'tvChoiceArea' and method 'onViewClicked'");
    target.tvChoiceArea = finder.castView(view, R.id.tv_choice_area, "field 'tvChoiceArea'", TextView.class);
    view2131297130 = view;
    // The debouncing listener filters rapid repeat clicks and forwards the clicked view, so the
    // one handler can tell which of the four views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCompanyName = finder.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyIntroduce = finder.findRequiredViewAsType(source, R.id.et_company_introduce, "field 'etCompanyIntroduce'", EditText.class);
    target.etDealer = finder.findRequiredViewAsType(source, R.id.et_dealer, "field 'etDealer'", EditText.class);
    target.etDirectUser = finder.findRequiredViewAsType(source, R.id.et_direct_user, "field 'etDirectUser'", EditText.class);
    target.etPerUser = finder.findRequiredViewAsType(source, R.id.et_per_user, "field 'etPerUser'", EditText.class);
    target.etSalePersonnel = finder.findRequiredViewAsType(source, R.id.et_sale_personnel, "field 'etSalePersonnel'", EditText.class);
    target.etArtisanPersonnel = finder.findRequiredViewAsType(source, R.id.et_artisan_personnel, "field 'etArtisanPersonnel'", EditText.class);
    target.etSelfOwneBrand = finder.findRequiredViewAsType(source, R.id.et_self_owne_brand, "field 'etSelfOwneBrand'", EditText.class);
    target.etAgentBrand = finder.findRequiredViewAsType(source, R.id.et_agent_brand, "field 'etAgentBrand'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_sales_model, "field 'tvSalesModel' and method 'onViewClicked'");
    target.tvSalesModel = finder.castView(view, R.id.tv_sales_model, "field 'tvSalesModel'", TextView.class);
    view2131297126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContactNumber = finder.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", EditText.class);
    target.etLinkman = finder.findRequiredViewAsType(source, R.id.et_linkman, "field 'etLinkman'", EditText.class);
    target.etCompanyMail = finder.findRequiredViewAsType(source, R.id.et_company_mail, "field 'etCompanyMail'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field on the activity, so storing it here is the only way unbind can reach
    // it to remove its listener.
    view = finder.findRequiredView(source, R.id.tv_return_my, "method 'onViewClicked'");
    view2131297077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second unbind call throw instead of
    // touching the views again.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCooperative = null;
    target.llContent = null;
    target.llRight = null;
    target.tvChoiceArea = null;
    target.etCompanyName = null;
    target.etCompanyIntroduce = null;
    target.etDealer = null;
    target.etDirectUser = null;
    target.etPerUser = null;
    target.etSalePersonnel = null;
    target.etArtisanPersonnel = null;
    target.etSelfOwneBrand = null;
    target.etAgentBrand = null;
    target.tvSalesModel = null;
    target.etContactNumber = null;
    target.etLinkman = null;
    target.etCompanyMail = null;
    target.tvSubmit = null;

    // Each anonymous listener holds target, so removing the listeners keeps any view that outlives
    // the binding from keeping the activity reachable.
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
    view2131297126.setOnClickListener(null);
    view2131297126 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
    view2131297077.setOnClickListener(null);
    view2131297077 = null;
  }
}
