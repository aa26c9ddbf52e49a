/*
 * Finds the content field and the confirm view, and routes confirm clicks through a debouncing
 * listener to the activity's no-argument onViewClicked. unbind clears both fields and the
 * listener, and throws if it is called a second time.
 */
package com.zaltanex.app.my.personinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class AlterUserNameEmailActivity_ViewBinding<T extends AlterUserNameEmailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set here.
   */
  private View viewSureChange;

  public AlterUserNameEmailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_sure_change, "field 'tvSureChange' and method 'onViewClicked'");
    target.tvSureChange = finder.castView(view, R.id.tv_sure_change, "field 'tvSureChange'", TextView.class);
    viewSureChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etContent = null;
    target.tvSureChange = null;

    viewSureChange.setOnClickListener(null);
    viewSureChange = null;

    this.target = null;
  }
}
