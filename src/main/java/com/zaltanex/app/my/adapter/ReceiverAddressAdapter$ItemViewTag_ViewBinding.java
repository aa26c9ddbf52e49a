/*
 * Fills the six TextView fields of ReceiverAddressAdapter.ItemViewTag from the address row. It
 * uses ButterKnife's required lookups, which fail with the quoted field name if a view is missing
 * or of the wrong type. unbind nulls those fields and drops the target, and the next binding must
 * then be created anew.
 */
package com.zaltanex.app.my.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ReceiverAddressAdapter$ItemViewTag_ViewBinding<T extends ReceiverAddressAdapter.ItemViewTag> implements Unbinder {
  protected T target;

  public ReceiverAddressAdapter$ItemViewTag_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOnclick = finder.findRequiredViewAsType(source, R.id.tv_onclick, "field 'tvOnclick'", TextView.class);
    target.tvEdit = finder.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = finder.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvOnclick = null;
    target.tvEdit = null;
    target.tvDelete = null;

    this.target = null;
  }
}
