/*
 * Binds the first-step screen's name, phone and email views into the target activity's fields and
 * sends clicks on the previous and next views to target.onViewClicked through debounced listeners.
 * The constructor stores both clickable views so that unbind can remove their listeners. unbind
 * nulls the target's five fields, detaches both listeners and clears target, so it can run only
 * once.
 */
package com.zaltanex.app.my.inappliy.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class AppliyFillInfoActivity_ViewBinding<T extends AppliyFillInfoActivity> implements Unbinder {
  protected T target;

  private View shangView;

  private View xiaView;

  public AppliyFillInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // These three views are assigned to fields only and get no listener, and each lookup throws if
    // its id is missing from source.
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // tv_shang and tv_xia are both assigned to a field and given a click listener, which is why
    // each is also kept in shangView or xiaView.
    view = finder.findRequiredView(source, R.id.tv_shang, "field 'tvShang' and method 'onViewClicked'");
    target.tvShang = finder.castView(view, R.id.tv_shang, "field 'tvShang'", TextView.class);
    shangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xia, "field 'tvXia' and method 'onViewClicked'");
    target.tvXia = finder.castView(view, R.id.tv_xia, "field 'tvXia'", TextView.class);
    xiaView = view;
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
    // target is null only after an earlier unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etName = null;
    target.tvPhone = null;
    target.etEmail = null;
    target.tvShang = null;
    target.tvXia = null;

    // Listeners are cleared after the fields are nulled, so these views can no longer call
    // onViewClicked on the unbound activity.
    shangView.setOnClickListener(null);
    shangView = null;
    xiaView.setOnClickListener(null);
    xiaView = null;

    this.target = null;
  }
}
