/*
 * Binds the six views of AdvertiseReleaseChooseActivity by id when it is constructed, and sets
 * those fields back to null on unbind.
 */
package com.zaltanex.app.servicearea.view;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;

public class AdvertiseReleaseChooseActivity_ViewBinding<T extends AdvertiseReleaseChooseActivity> implements Unbinder {
  protected T target;

  public AdvertiseReleaseChooseActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires a view with that id and type to exist, and the quoted field name is
    // used in the error when it does not.
    target.tvCell = finder.findRequiredViewAsType(source, R.id.tv_cell, "field 'tvCell'", TextView.class);
    target.lvRelease = finder.findRequiredViewAsType(source, R.id.lv_release, "field 'lvRelease'", MyGridView.class);
    target.cbAgreement = finder.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvUserAgreement = finder.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.tvSureChange = finder.findRequiredViewAsType(source, R.id.tv_sure_change, "field 'tvSureChange'", TextView.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCell = null;
    target.lvRelease = null;
    target.cbAgreement = null;
    target.tvUserAgreement = null;
    target.tvSureChange = null;
    target.llBottom = null;

    // Dropping the target reference releases the activity and marks these bindings as cleared.
    this.target = null;
  }
}
