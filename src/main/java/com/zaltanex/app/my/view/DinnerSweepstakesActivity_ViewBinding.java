/*
 * Binds the image, the two text fields and the submit click of a DinnerSweepstakesActivity, and
 * undoes that once in unbind. The same view is kept in view2131297245 between the two calls.
 */
package com.zaltanex.app.my.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class DinnerSweepstakesActivity_ViewBinding<T extends DinnerSweepstakesActivity> implements Unbinder {
  protected T target;

  private View view2131297245;

  public DinnerSweepstakesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.iv_ = finder.findRequiredViewAsType(source, R.id.iv_, "field 'iv_'", ImageView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etVerification = finder.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    // The submit view is looked up only for its listener. The clicked view is dropped because the
    // activity's onViewClicked takes no argument.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ = null;
    target.etName = null;
    target.etVerification = null;

    // Detaching the listener stops the kept view from holding target through the anonymous class.
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
  }
}
