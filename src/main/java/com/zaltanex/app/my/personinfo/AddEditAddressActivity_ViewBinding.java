/*
 * Looks up the activity's views by id and assigns them to its package-visible fields. It also
 * wires the location and save views to onViewClicked through debouncing listeners, and unbind
 * reverses all of this. Each lookup is a required one, so the layout must already contain every id
 * when the constructor runs. unbind can run only once, because a second call finds target cleared
 * and throws.
 */
package com.zaltanex.app.my.personinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class AddEditAddressActivity_ViewBinding<T extends AddEditAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept, like viewSave, so unbind can detach the listener it set.
   */
  private View viewLocation;

  private View viewSave;

  public AddEditAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // One view serves as both a field and a click source, so it is fetched once with
    // findRequiredView and then cast for the field.
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    viewLocation = view;
    // Rapid repeat clicks are filtered before onViewClicked gets the clicked view, which the
    // activity switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etDetailAddress = finder.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewSave = view;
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
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etName = null;
    target.etPhone = null;
    target.tvLocation = null;
    target.etDetailAddress = null;
    target.tvSave = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewSave.setOnClickListener(null);
    viewSave = null;

    this.target = null;
  }
}
