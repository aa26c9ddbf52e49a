/*
 * Injects the three views of CertificateInfoActivity and sends taps on the image and the confirm
 * button to its single onViewClicked. unbind undoes both steps.
 */
package com.zaltanex.app.store.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class CertificateInfoActivity_ViewBinding<T extends CertificateInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listener.
   */
  private View viewIvCode;

  private View viewTvSure;

  public CertificateInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A findRequired call throws with the field description if the id is missing or has the wrong
    // type, so a layout change breaks binding when the activity is created.
    target.etImgCode = finder.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = finder.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    viewIvCode = view;
    // The debounced listener ignores a tap that arrives before the previous one has been released,
    // so a double tap does not reload the image or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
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
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etImgCode = null;
    target.ivCode = null;
    target.tvSure = null;

    viewIvCode.setOnClickListener(null);
    viewIvCode = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;

    // target is cleared last, so a repeat call hits the check above.
    this.target = null;
  }
}
