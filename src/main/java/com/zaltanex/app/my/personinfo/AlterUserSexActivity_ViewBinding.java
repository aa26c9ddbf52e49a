/*
 * Binds the two radio buttons and the confirm text view of an AlterUserSexActivity into its
 * fields, and sends taps on the confirm view to the activity's no-argument onViewClicked. The
 * constructor must run against the inflated layout before those fields are read. unbind undoes all
 * of it and works only once, because it clears target and a second call throws.
 */
package com.zaltanex.app.my.personinfo;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class AlterUserSexActivity_ViewBinding<T extends AlterUserSexActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the activity's field so that unbind can still detach the click listener after
   * that field has been nulled.
   */
  private View tvSureChangeView;

  public AlterUserSexActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rbMan = finder.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = finder.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_sure_change, "field 'tvSureChange' and method 'onViewClicked'");
    target.tvSureChange = finder.castView(view, R.id.tv_sure_change, "field 'tvSureChange'", TextView.class);
    tvSureChangeView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbMan = null;
    target.rbWoman = null;
    target.tvSureChange = null;

    tvSureChangeView.setOnClickListener(null);
    tvSureChangeView = null;

    this.target = null;
  }
}
