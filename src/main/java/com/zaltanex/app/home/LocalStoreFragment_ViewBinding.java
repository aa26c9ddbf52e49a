/*
 * Connects a LocalStoreFragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's field, and wires the five click targets to the fragment's handlers
 * through debouncing listeners. unbind reverses this by nulling the fields and listeners, and it
 * may run only once.
 */
package com.zaltanex.app.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

/**
 * T lets the binding serve LocalStoreFragment or a subclass; target is kept until unbind.
 */
public class LocalStoreFragment_ViewBinding<T extends LocalStoreFragment> implements Unbinder {
  protected T target;

  /**
   * Each view with a click handler is held so unbind can remove its listener and drop the
   * reference.
   */
  private View view2131230762;

  private View view2131231765;

  private View view2131230740;

  private View view2131232284;

  private View view2131231342;

  public LocalStoreFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // class; the quoted text names the field in that error.
    target.search_rl_top = finder.findRequiredViewAsType(source, R.id.search_rl_top, "field 'search_rl_top'", RelativeLayout.class);
    target.refresh_bottom = finder.findRequiredViewAsType(source, R.id.refresh_bottom, "field 'refresh_bottom'", TwinklingRefreshLayout.class);
    target.local_store_goods = finder.findRequiredViewAsType(source, R.id.local_store_goods, "field 'local_store_goods'", RecyclerView.class);
    target.address_tv = finder.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.img_top = finder.findRequiredViewAsType(source, R.id.img_top, "field 'img_top'", ImageView.class);
    target.empty_view = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.layout_out = finder.findRequiredViewAsType(source, R.id.layout_out, "field 'layout_out'", LinearLayout.class);
    target.setting_layout = finder.findRequiredViewAsType(source, R.id.setting_layout, "field 'setting_layout'", LinearLayout.class);
    target.local_top_layout = finder.findRequiredViewAsType(source, R.id.local_top_layout, "field 'local_top_layout'", FrameLayout.class);
    // Openstore and kaidian are two separate views that both call target.Openstore.
    view2131230762 = finder.findRequiredView(source, R.id.Openstore, "method 'Openstore'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has finished handling the current one, so a double tap opens one page.
    view2131230762.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.Openstore();
      }
    });
    view2131231765 = finder.findRequiredView(source, R.id.kaidian, "method 'Openstore'");
    view2131231765.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.Openstore();
      }
    });
    view2131230740 = finder.findRequiredView(source, R.id.BecomingSupplier, "method 'BecomingSupplier'");
    view2131230740.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.BecomingSupplier();
      }
    });
    view2131232284 = finder.findRequiredView(source, R.id.re_load, "method 're_load'");
    view2131232284.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.re_load();
      }
    });
    view2131231342 = finder.findRequiredView(source, R.id.go_to_settting, "method 'go_to_settting'");
    view2131231342.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.go_to_settting();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because the last step clears target.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields releases its views, and finishReFresh's null check relies on
    // it.
    target.search_rl_top = null;
    target.refresh_bottom = null;
    target.local_store_goods = null;
    target.address_tv = null;
    target.img_top = null;
    target.empty_view = null;
    target.layout_out = null;
    target.setting_layout = null;
    target.local_top_layout = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the fragment.
    view2131230762.setOnClickListener(null);
    view2131230762 = null;
    view2131231765.setOnClickListener(null);
    view2131231765 = null;
    view2131230740.setOnClickListener(null);
    view2131230740 = null;
    view2131232284.setOnClickListener(null);
    view2131232284 = null;
    view2131231342.setOnClickListener(null);
    view2131231342 = null;

    this.target = null;
  }
}
