/*
 * Binds ten views of a StoreHomeFragment target by resource id and releases them again. The
 * constructor looks up three radio buttons, six linear layouts and one image view in source and
 * assigns them to the target's fields, and unbind clears the same fields. Each instance serves one
 * binding, and unbind can run on it only once.
 */
package com.zaltanex.app.store.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class StoreHomeFragment_ViewBinding<T extends StoreHomeFragment> implements Unbinder {
  /**
   * Held until unbind so the same target can have its fields cleared; null marks a binding already
   * released.
   */
  protected T target;

  public StoreHomeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not a
    // RadioButton; the quoted text names the field in that error.
    target.rb_qc = finder.findRequiredViewAsType(source, R.id.rb_qc, "field 'rb_qc'", RadioButton.class);
    target.rb_youhuijuan = finder.findRequiredViewAsType(source, R.id.rb_youhuijuan, "field 'rb_youhuijuan'", RadioButton.class);
    target.rb_huiyuan = finder.findRequiredViewAsType(source, R.id.rb_huiyuan, "field 'rb_huiyuan'", RadioButton.class);
    target.one_line = finder.findRequiredViewAsType(source, R.id.one_line, "field 'one_line'", LinearLayout.class);
    target.two_line = finder.findRequiredViewAsType(source, R.id.two_line, "field 'two_line'", LinearLayout.class);
    target.three_line = finder.findRequiredViewAsType(source, R.id.three_line, "field 'three_line'", LinearLayout.class);
    target.four_line = finder.findRequiredViewAsType(source, R.id.four_line, "field 'four_line'", LinearLayout.class);
    target.five_line = finder.findRequiredViewAsType(source, R.id.five_line, "field 'five_line'", LinearLayout.class);
    target.six_line = finder.findRequiredViewAsType(source, R.id.six_line, "field 'six_line'", LinearLayout.class);
    target.pic_order_zone_self = finder.findRequiredViewAsType(source, R.id.pic_order_zone_self, "field 'pic_order_zone_self'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind on the same instance throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rb_qc = null;
    target.rb_youhuijuan = null;
    target.rb_huiyuan = null;
    target.one_line = null;
    target.two_line = null;
    target.three_line = null;
    target.four_line = null;
    target.five_line = null;
    target.six_line = null;
    target.pic_order_zone_self = null;

    this.target = null;
  }
}
