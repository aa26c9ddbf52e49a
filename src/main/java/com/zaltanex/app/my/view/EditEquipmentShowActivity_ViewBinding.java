/*
 * Connects EditEquipmentShowActivity to its layout by looking up each required view in source,
 * storing it in the activity's fields, and routing taps on the close and submit views to the
 * activity's methods. The two clickable views are kept here so that unbind can remove their
 * listeners, and unbind can run only once.
 */
package com.zaltanex.app.my.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class EditEquipmentShowActivity_ViewBinding<T extends EditEquipmentShowActivity> implements Unbinder {
  protected T target;

  private View closeViewRef;

  private View submitViewRef;

  public EditEquipmentShowActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The close view is both a field and a click target, so it is looked up once, cast, and kept
    // in closeViewRef.
    view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'close'");
    target.close = finder.castView(view, R.id.close, "field 'close'", TextView.class);
    closeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    target.type_title = finder.findRequiredViewAsType(source, R.id.type_title, "field 'type_title'", TextView.class);
    target.img_show = finder.findRequiredViewAsType(source, R.id.img_show, "field 'img_show'", ImageView.class);
    target.tips = finder.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.input = finder.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    // The submit view has no field on the activity, so submitViewRef is the only reference to it
    // that unbind can use to clear its listener.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    submitViewRef = view;
    // Debouncing blocks a repeat tap until a re-enable posted to the main thread runs, so a double
    // tap does not call tv_submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_submit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.close = null;
    target.type_title = null;
    target.img_show = null;
    target.tips = null;
    target.input = null;

    closeViewRef.setOnClickListener(null);
    closeViewRef = null;
    submitViewRef.setOnClickListener(null);
    submitViewRef = null;

    this.target = null;
  }
}
