/*
 * Connects ApplyBoutiqueTwoFragment to its inflated layout: each annotated id is looked up in the
 * source and assigned to the matching field, and a missing view or wrong type fails at bind time.
 * The three clickable views forward taps to onViewClicked through debouncing listeners, and those
 * views are kept so unbind can detach them. unbind clears every field and listener, and it throws
 * if it is called a second time.
 */
package com.zaltanex.app.my.fragment.applyboutique;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ApplyBoutiqueTwoFragment_ViewBinding<T extends ApplyBoutiqueTwoFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view2131232695;

  private View view2131233115;

  private View view2131231576;

  public ApplyBoutiqueTwoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.llBoutique = finder.findRequiredViewAsType(source, R.id.ll_boutique_two, "field 'llBoutique'", LinearLayout.class);
    target.etShopName = finder.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.etLoginName = finder.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLoginName'", EditText.class);
    target.etEnterpriseIntroduce = finder.findRequiredViewAsType(source, R.id.et_enterprise_introduce, "field 'etEnterpriseIntroduce'", EditText.class);
    target.tvEnterpriseIntroduceNumber = finder.findRequiredViewAsType(source, R.id.tv_enterprise_introduce_number, "field 'tvEnterpriseIntroduceNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_choice_specialty, "field 'tvChoiceSpecialty' and method 'onViewClicked'");
    target.tvChoiceSpecialty = finder.castView(view, R.id.tv_choice_specialty, "field 'tvChoiceSpecialty'", TextView.class);
    view2131232695 = view;
    // The debouncing listener filters out rapid repeat taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131233115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is bound for this id, with no field. The fragment's onCreateView binds
    // before initView, so listeners that initView sets on the same view replace this one.
    view = finder.findRequiredView(source, R.id.iv_add_image, "method 'onViewClicked'");
    view2131231576 = view;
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
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBoutique = null;
    target.etShopName = null;
    target.etLoginName = null;
    target.etEnterpriseIntroduce = null;
    target.tvEnterpriseIntroduceNumber = null;
    target.tvChoiceSpecialty = null;
    target.tvSubmit = null;

    // The listeners are removed so the views no longer hold references to the fragment after
    // unbinding.
    view2131232695.setOnClickListener(null);
    view2131232695 = null;
    view2131233115.setOnClickListener(null);
    view2131233115 = null;
    view2131231576.setOnClickListener(null);
    view2131231576 = null;

    this.target = null;
  }
}
