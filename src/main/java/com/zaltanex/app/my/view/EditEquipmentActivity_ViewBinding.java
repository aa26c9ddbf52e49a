/*
 * Connects EditEquipmentActivity's views to its fields and click methods through ButterKnife. The
 * constructor finds each view by id in source, casts it into the matching field, and attaches a
 * DebouncingOnClickListener that calls the activity method of the same name. Each clickable view
 * is also held in a field here so that unbind can detach its listener. unbind then clears the
 * activity fields and this binding.
 */
package com.zaltanex.app.my.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class EditEquipmentActivity_ViewBinding<T extends EditEquipmentActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held here so unbind can remove their listeners after the activity fields
   * have been cleared.
   */
  private View closeView;

  private View deviceNameView;

  private View deviceSnView;

  private View engineNameView;

  private View engineSnView;

  private View submitView;

  public EditEquipmentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the string names the field and
    // method for that error message.
    view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'close'");
    target.close = finder.castView(view, R.id.close, "field 'close'", TextView.class);
    closeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // Views with no click method are found and cast in one call.
    target.placeofbusiness = finder.findRequiredViewAsType(source, R.id.placeofbusiness, "field 'placeofbusiness'", RecyclerView.class);
    target.llApplyRefund = finder.findRequiredViewAsType(source, R.id.ll_apply_refund, "field 'llApplyRefund'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.device_name, "field 'device_name' and method 'device_name'");
    target.device_name = finder.castView(view, R.id.device_name, "field 'device_name'", TextView.class);
    deviceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.device_name();
      }
    });
    view = finder.findRequiredView(source, R.id.device_sn, "field 'device_sn' and method 'device_sn'");
    target.device_sn = finder.castView(view, R.id.device_sn, "field 'device_sn'", TextView.class);
    deviceSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.device_sn();
      }
    });
    view = finder.findRequiredView(source, R.id.engine_name, "field 'engine_name' and method 'engine_name'");
    target.engine_name = finder.castView(view, R.id.engine_name, "field 'engine_name'", TextView.class);
    engineNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.engine_name();
      }
    });
    view = finder.findRequiredView(source, R.id.engine_sn, "field 'engine_sn' and method 'engine_sn'");
    target.engine_sn = finder.castView(view, R.id.engine_sn, "field 'engine_sn'", TextView.class);
    engineSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.engine_sn();
      }
    });
    target.device_hour = finder.findRequiredViewAsType(source, R.id.device_hour, "field 'device_hour'", EditText.class);
    // tv_submit has a click method but no field, so only the listener and submitView are kept.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields lets the activity drop its view references once bindings are released.
    target.close = null;
    target.placeofbusiness = null;
    target.llApplyRefund = null;
    target.device_name = null;
    target.device_sn = null;
    target.engine_name = null;
    target.engine_sn = null;
    target.device_hour = null;

    closeView.setOnClickListener(null);
    closeView = null;
    deviceNameView.setOnClickListener(null);
    deviceNameView = null;
    deviceSnView.setOnClickListener(null);
    deviceSnView = null;
    engineNameView.setOnClickListener(null);
    engineNameView = null;
    engineSnView.setOnClickListener(null);
    engineSnView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
