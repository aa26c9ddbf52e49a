/*
 * Binds four StoreCardActivity views by resource id and routes clicks on tv_save_imge and tv_share
 * to onViewClicked. It keeps those two views so that unbind can later clear their listeners, null
 * every bound field and drop the target, once only.
 */
package com.zaltanex.app.store.view.introduction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class StoreCardActivity_ViewBinding<T extends StoreCardActivity> implements Unbinder {
  protected T target;

  private View view2131233045;

  private View view2131233071;

  public StoreCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.ivQrCode = finder.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.store_bg = finder.findRequiredViewAsType(source, R.id.store_bg, "field 'store_bg'", ImageView.class);
    target.store_layout = finder.findRequiredViewAsType(source, R.id.store_layout, "field 'store_layout'", LinearLayout.class);
    // These two views are looked up only for their listeners, so no target field receives them and
    // the description names just the method.
    view = finder.findRequiredView(source, R.id.tv_save_imge, "method 'onViewClicked'");
    view2131233045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view2131233071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStoreName = null;
    target.ivQrCode = null;
    target.store_bg = null;
    target.store_layout = null;

    // Listeners are removed through the stored views because the target holds no field for these
    // two views.
    view2131233045.setOnClickListener(null);
    view2131233045 = null;
    view2131233071.setOnClickListener(null);
    view2131233071 = null;

    this.target = null;
  }
}
