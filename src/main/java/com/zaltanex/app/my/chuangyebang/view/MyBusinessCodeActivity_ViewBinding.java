/*
 * Binds the business code screen's background, code text, copy button and QR image to the activity
 * and routes copy button clicks to onViewClicked. unbind nulls the four fields, detaches the
 * listener and clears target, so it can run only once.
 */
package com.zaltanex.app.my.chuangyebang.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class MyBusinessCodeActivity_ViewBinding<T extends MyBusinessCodeActivity> implements Unbinder {
  protected T target;

  private View view2131232726;

  public MyBusinessCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivBg = finder.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // tv_copy_code is looked up once and serves both as the tvCopyCode field, after a cast that
    // throws if it is not a TextView, and as the click source.
    view2131232726 = finder.findRequiredView(source, R.id.tv_copy_code, "field 'tvCopyCode' and method 'onViewClicked'");
    target.tvCopyCode = finder.castView(view2131232726, R.id.tv_copy_code, "field 'tvCopyCode'", TextView.class);
    view2131232726.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCode = finder.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBg = null;
    target.tvCode = null;
    target.tvCopyCode = null;
    target.ivCode = null;

    // The listener is removed from the stored view, which is the same object as tvCopyCode.
    view2131232726.setOnClickListener(null);
    view2131232726 = null;

    this.target = null;
  }
}
