/*
 * Binds the views of the logistics detail screen into fields of the target activity, and clears
 * those fields again on unbind. The constructor looks up all fourteen views at once from the given
 * source through the Finder. It must run before the activity reads any of these fields. unbind
 * reverses the work and may be called only once per binding.
 */
package com.zaltanex.app.my.order;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;

public class OrderLogisticsDetailsActivity_ViewBinding<T extends OrderLogisticsDetailsActivity> implements Unbinder {
  /**
   * Holds the activity until unbind runs. After that it is null, which marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * Lookups happen in this order. If one required view is missing or has another type, the lookup
   * fails at that point and the fields after it stay unset. The quoted "field ..." text names the
   * field in that error.
   */
  public OrderLogisticsDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.jh_layout = finder.findRequiredViewAsType(source, R.id.jh_layout, "field 'jh_layout'", LinearLayout.class);
    target.jh_title = finder.findRequiredViewAsType(source, R.id.jh_title, "field 'jh_title'", TextView.class);
    target.jh_name = finder.findRequiredViewAsType(source, R.id.jh_name, "field 'jh_name'", TextView.class);
    // jh_img and gv_img are looked up as MyGridView. The layout must declare those ids with that
    // class, or the typed lookup fails.
    target.jh_img = finder.findRequiredViewAsType(source, R.id.jh_img, "field 'jh_img'", MyGridView.class);
    target.pick_time = finder.findRequiredViewAsType(source, R.id.pick_time, "field 'pick_time'", TextView.class);
    target.logistics_name = finder.findRequiredViewAsType(source, R.id.logistics_name, "field 'logistics_name'", TextView.class);
    target.logistics_telephone = finder.findRequiredViewAsType(source, R.id.logistics_telephone, "field 'logistics_telephone'", TextView.class);
    target.shipping = finder.findRequiredViewAsType(source, R.id.shipping, "field 'shipping'", TextView.class);
    target.shipping_no = finder.findRequiredViewAsType(source, R.id.shipping_no, "field 'shipping_no'", TextView.class);
    target.wl_line = finder.findRequiredViewAsType(source, R.id.wl_line, "field 'wl_line'", ImageView.class);
    target.gv_img = finder.findRequiredViewAsType(source, R.id.gv_img, "field 'gv_img'", MyGridView.class);
    target.wl_layout = finder.findRequiredViewAsType(source, R.id.wl_layout, "field 'wl_layout'", LinearLayout.class);
    target.wl_title = finder.findRequiredViewAsType(source, R.id.wl_title, "field 'wl_title'", TextView.class);
    target.wl_phone = finder.findRequiredViewAsType(source, R.id.wl_phone, "field 'wl_phone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because this.target is set to null at the end of unbind, a second unbind call ends here with
    // an exception.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.jh_layout = null;
    target.jh_title = null;
    target.jh_name = null;
    target.jh_img = null;
    target.pick_time = null;
    target.logistics_name = null;
    target.logistics_telephone = null;
    target.shipping = null;
    target.shipping_no = null;
    target.wl_line = null;
    target.gv_img = null;
    target.wl_layout = null;
    target.wl_title = null;
    target.wl_phone = null;

    // Dropping the reference makes unbind one-shot and stops this binding from keeping the
    // activity reachable.
    this.target = null;
  }
}
