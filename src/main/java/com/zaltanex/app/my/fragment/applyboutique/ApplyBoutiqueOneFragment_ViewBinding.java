/*
 * Connects ApplyBoutiqueOneFragment's annotated fields to views in the inflated layout and routes
 * taps on the location text, next button and close icon to its onViewClicked. The three clickable
 * views are kept in private fields so unbind can detach their listeners. Unbind also nulls every
 * bound field on the fragment and then the stored target, so a second call throws.
 */
package com.zaltanex.app.my.fragment.applyboutique;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ApplyBoutiqueOneFragment_ViewBinding<T extends ApplyBoutiqueOneFragment> implements Unbinder {
  protected T target;

  private View viewChoiceLocation;

  private View viewNext;

  private View viewClose;

  /**
   * Each lookup is required, so a missing id or a view of the wrong type fails here during binding
   * instead of leaving a null field. The target is final so the anonymous listeners can capture
   * it.
   */
  public ApplyBoutiqueOneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etRealName = finder.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_choice_location, "field 'tvChoiceLocation' and method 'onViewClicked'");
    target.tvChoiceLocation = finder.castView(view, R.id.tv_choice_location, "field 'tvChoiceLocation'", TextView.class);
    viewChoiceLocation = view;
    // The debouncing listener forwards a click through doClick while filtering rapid repeat taps.
    // All three listeners call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etDetailAddress = finder.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.cbAgree = finder.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.tvExplainContent = finder.findRequiredViewAsType(source, R.id.tv_explain_content, "field 'tvExplainContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks this binding as used up, so calling unbind twice fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etRealName = null;
    target.etPhone = null;
    target.tvChoiceLocation = null;
    target.etDetailAddress = null;
    target.cbAgree = null;
    target.tvExplainContent = null;
    target.tvNext = null;
    target.ivClose = null;

    // Removing the listeners means the views no longer reach the anonymous classes, which hold the
    // fragment.
    viewChoiceLocation.setOnClickListener(null);
    viewChoiceLocation = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewClose.setOnClickListener(null);
    viewClose = null;

    this.target = null;
  }
}
