/*
 * Wires ShopCartNewFragment to its layout: the constructor fills two LinearLayout fields on the
 * fragment and attaches debounced click handlers that call re_load and go_to_settting. unbind
 * reverses all of it. It may run only once after construction, because it nulls target and a
 * second call throws.
 */
package com.zaltanex.app.shopcart;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ShopCartNewFragment_ViewBinding<T extends ShopCartNewFragment> implements Unbinder {

  protected T target;

  private View reLoadView;
  private View goToSettingView;

  public ShopCartNewFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a LinearLayout, and the
    // quoted text names the field in that error.
    target.setting_layout = finder.findRequiredViewAsType(source, R.id.setting_layout, "field 'setting_layout'", LinearLayout.class);
    target.local_top_layout = finder.findRequiredViewAsType(source, R.id.local_top_layout, "field 'local_top_layout'", LinearLayout.class);
    this.reLoadView = finder.findRequiredView(source, R.id.re_load, "method 're_load'");
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so a
    // double tap calls re_load only once.
    reLoadView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.re_load();
      }
    });
    this.goToSettingView = finder.findRequiredView(source, R.id.go_to_settting, "method 'go_to_settting'");
    goToSettingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.go_to_settting();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.setting_layout = null;
    target.local_top_layout = null;

    // The listeners are cleared because the anonymous handlers capture target, and the views would
    // otherwise keep the fragment reachable.
    reLoadView.setOnClickListener(null);
    reLoadView = null;
    goToSettingView.setOnClickListener(null);
    goToSettingView = null;

    this.target = null;
  }
}
