/*
 * Fills ApplyServiceFragment's view fields from a source view, sends clicks from four of them to
 * onViewClicked, and undoes all of it on unbind. The constructor looks up each required id,
 * casting it to the field's type, and keeps the four click-wired views in private fields so unbind
 * can detach their listeners. unbind nulls the target's fields, removes the listeners and clears
 * target, so a second call throws IllegalStateException.
 */
package com.zaltanex.app.my.fragment.applyservice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ApplyServiceFragment_ViewBinding<T extends ApplyServiceFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener; the three fields below serve the same
   * purpose for the other clickable views.
   */
  private View view2131232689;

  private View view2131232688;

  private View view2131232937;

  private View view2131231591;

  public ApplyServiceFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field (and the method, where a click is wired) for the
    // error raised when the id is missing from source or has the wrong type.
    target.etRealName = finder.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_choice_occupation, "field 'tvChoiceOccupation' and method 'onViewClicked'");
    target.tvChoiceOccupation = finder.castView(view, R.id.tv_choice_occupation, "field 'tvChoiceOccupation'", TextView.class);
    view2131232689 = view;
    // The debouncing listener ignores further clicks until it re-enables itself after handling the
    // current one, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_choice_location, "field 'tvChoiceLocation' and method 'onViewClicked'");
    target.tvChoiceLocation = finder.castView(view, R.id.tv_choice_location, "field 'tvChoiceLocation'", TextView.class);
    view2131232688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDetailAddress = finder.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.cbAgree = finder.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.tvExplainContent = finder.findRequiredViewAsType(source, R.id.tv_explain_content, "field 'tvExplainContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131232937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131231591 = view;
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
    // target doubles as the bound flag, cleared at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etRealName = null;
    target.etPhone = null;
    target.tvChoiceOccupation = null;
    target.tvChoiceLocation = null;
    target.etDetailAddress = null;
    target.cbAgree = null;
    target.tvExplainContent = null;
    target.tvNext = null;
    target.ivClose = null;

    // Removing the listeners stops the views from holding references to the fragment after
    // unbinding.
    view2131232689.setOnClickListener(null);
    view2131232689 = null;
    view2131232688.setOnClickListener(null);
    view2131232688 = null;
    view2131232937.setOnClickListener(null);
    view2131232937 = null;
    view2131231591.setOnClickListener(null);
    view2131231591 = null;

    this.target = null;
  }
}
