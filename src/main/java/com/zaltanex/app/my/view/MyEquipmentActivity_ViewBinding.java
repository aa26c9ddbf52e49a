/*
 * Connects MyEquipmentActivity to its layout. The constructor fills rlEquipment, lvEquipment and
 * tvAddEquipment from the source by id, and attaches a debouncing click listener to the add text
 * that calls target.onViewClicked with no argument. The add view is also kept in its own field so
 * unbind can detach the listener after the target fields are nulled. unbind is meant to run once,
 * and a repeated call throws IllegalStateException.
 */
package com.zaltanex.app.my.view;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class MyEquipmentActivity_ViewBinding<T extends MyEquipmentActivity> implements Unbinder {
  protected T target;

  private View tvAddEquipmentView;

  public MyEquipmentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rlEquipment = finder.findRequiredViewAsType(source, R.id.rl_equipment, "field 'rlEquipment'", RelativeLayout.class);
    target.lvEquipment = finder.findRequiredViewAsType(source, R.id.lv_equipment, "field 'lvEquipment'", ListView.class);
    view = finder.findRequiredView(source, R.id.tv_add_equipment, "field 'tvAddEquipment' and method 'onViewClicked'");
    target.tvAddEquipment = finder.castView(view, R.id.tv_add_equipment, "field 'tvAddEquipment'", TextView.class);
    tvAddEquipmentView = view;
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
    // target is null only after an earlier unbind, which clears it as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlEquipment = null;
    target.lvEquipment = null;
    target.tvAddEquipment = null;

    tvAddEquipmentView.setOnClickListener(null);
    tvAddEquipmentView = null;

    this.target = null;
  }
}
