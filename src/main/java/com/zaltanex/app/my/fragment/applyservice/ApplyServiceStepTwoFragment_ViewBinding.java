/*
 * Connects ApplyServiceStepTwoFragment to its layout. The constructor looks up eight required
 * views, stores them in the fragment's fields, and gives three of them a click listener that
 * forwards to onViewClicked. Those three views are also kept here so that unbind can detach their
 * listeners. unbind clears the fields, the listeners and the target, so it can run only once per
 * binding.
 */
package com.zaltanex.app.my.fragment.applyservice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ApplyServiceStepTwoFragment_ViewBinding<T extends ApplyServiceStepTwoFragment> implements Unbinder {
  protected T target;

  /**
   * Each of the three view fields holds one clickable view from the constructor until unbind,
   * which needs it to remove that view's listener.
   */
  private View view2131231576;

  private View view2131232695;

  private View view2131233115;

  public ApplyServiceStepTwoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, when the id is absent from the layout or
    // the view has another type, so a layout mismatch fails at bind time rather than later.
    target.llServiceTwo = finder.findRequiredViewAsType(source, R.id.ll_service_two, "field 'llServiceTwo'", LinearLayout.class);
    target.etEnterpriseName = finder.findRequiredViewAsType(source, R.id.et_enterprise_name, "field 'etEnterpriseName'", EditText.class);
    target.etEnterpriseIntroduce = finder.findRequiredViewAsType(source, R.id.et_enterprise_introduce, "field 'etEnterpriseIntroduce'", EditText.class);
    target.tvEnterpriseIntroduceNumber = finder.findRequiredViewAsType(source, R.id.tv_enterprise_introduce_number, "field 'tvEnterpriseIntroduceNumber'", TextView.class);
    target.rvPhoto = finder.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    // Clickable views are first found as a plain View so that the same reference can be cast into
    // the field, kept for unbind and given the listener.
    view = finder.findRequiredView(source, R.id.iv_add_image, "field 'ivAddImage' and method 'onViewClicked'");
    target.ivAddImage = finder.castView(view, R.id.iv_add_image, "field 'ivAddImage'", ImageView.class);
    view2131231576 = view;
    // The debouncing listener drops rapid repeat taps; all three buttons call the same
    // onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_choice_specialty, "field 'tvChoiceSpecialty' and method 'onViewClicked'");
    target.tvChoiceSpecialty = finder.castView(view, R.id.tv_choice_specialty, "field 'tvChoiceSpecialty'", TextView.class);
    view2131232695 = view;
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of reaching
    // the cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llServiceTwo = null;
    target.etEnterpriseName = null;
    target.etEnterpriseIntroduce = null;
    target.tvEnterpriseIntroduceNumber = null;
    target.rvPhoto = null;
    target.ivAddImage = null;
    target.tvChoiceSpecialty = null;
    target.tvSubmit = null;

    view2131231576.setOnClickListener(null);
    view2131231576 = null;
    view2131232695.setOnClickListener(null);
    view2131232695 = null;
    view2131233115.setOnClickListener(null);
    view2131233115 = null;

    this.target = null;
  }
}
