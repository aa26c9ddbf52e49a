/*
 * Fills the view fields of an AdvertiseReleaseStateLoadingActivity from its layout and clears them
 * again in unbind. The constructor resolves each required id into the matching field. The
 * reselect-package, reedit and loading views also get a debouncing click listener that calls
 * target.onViewClicked, and they are kept here for unbind. unbind nulls the target's seven fields,
 * detaches those three listeners and then clears the target, so it may run only once.
 */
package com.zaltanex.app.servicearea.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class AdvertiseReleaseStateLoadingActivity_ViewBinding<T extends AdvertiseReleaseStateLoadingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener; the next two fields do the same for the reedit
   * and loading views.
   */
  private View view2131233023;

  private View view2131233011;

  private View view2131232890;

  /**
   * A missing id or a view of the wrong class makes the required lookups throw, with the quoted
   * field name in the message.
   */
  public AdvertiseReleaseStateLoadingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivImage = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvExplain1 = finder.findRequiredViewAsType(source, R.id.tv_explain_1, "field 'tvExplain1'", TextView.class);
    target.tvExplain2 = finder.findRequiredViewAsType(source, R.id.tv_explain_2, "field 'tvExplain2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_reselect_package, "field 'tvReselectPackage' and method 'onViewClicked'");
    target.tvReselectPackage = finder.castView(view, R.id.tv_reselect_package, "field 'tvReselectPackage'", TextView.class);
    view2131233023 = view;
    // Repeat taps that arrive before the previous click is handled are dropped, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reedit, "field 'tvReedit' and method 'onViewClicked'");
    target.tvReedit = finder.castView(view, R.id.tv_reedit, "field 'tvReedit'", TextView.class);
    view2131233011 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The return view is bound as a field only, with no listener, so it is not among the views
    // unbind detaches.
    target.tvReturn = finder.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_loadding, "field 'tvLoadding' and method 'onViewClicked'");
    target.tvLoadding = finder.castView(view, R.id.tv_loadding, "field 'tvLoadding'", TextView.class);
    view2131232890 = view;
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
    // target doubles as the bound flag; after the first unbind it is null, and a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImage = null;
    target.tvExplain1 = null;
    target.tvExplain2 = null;
    target.tvReselectPackage = null;
    target.tvReedit = null;
    target.tvReturn = null;
    target.tvLoadding = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    view2131233023.setOnClickListener(null);
    view2131233023 = null;
    view2131233011.setOnClickListener(null);
    view2131233011 = null;
    view2131232890.setOnClickListener(null);
    view2131232890 = null;

    this.target = null;
  }
}
