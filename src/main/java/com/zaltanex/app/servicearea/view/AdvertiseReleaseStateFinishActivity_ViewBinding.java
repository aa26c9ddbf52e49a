/*
 * Connects an AdvertiseReleaseStateFinishActivity instance to the views of its layout, and later
 * removes that connection. The constructor looks up each required view by id and stores it in the
 * matching field of the target. Four clickable views also get a listener that forwards to
 * target.onViewClicked, and those four are kept in this object's own fields so unbind can detach
 * them. unbind may run only once after binding, because it clears the target and a later call
 * throws.
 */
package com.zaltanex.app.servicearea.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class AdvertiseReleaseStateFinishActivity_ViewBinding<T extends AdvertiseReleaseStateFinishActivity> implements Unbinder {
  /**
   * The bound instance, set in the constructor and nulled by unbind, which treats null as the
   * marker that the bindings are already cleared.
   */
  protected T target;

  /**
   * Holds the reselect-package view only so unbind can remove its click listener; the three view
   * fields below do the same for the reedit, return and loading views.
   */
  private View view2131233023;

  private View view2131233011;

  private View view2131233028;

  private View view2131232890;

  /**
   * Every lookup is a required one, so a layout missing any of these ids, or holding a view of the
   * wrong class, throws here with the quoted field name in the message instead of leaving a null
   * field.
   */
  public AdvertiseReleaseStateFinishActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivImage = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvExplain1 = finder.findRequiredViewAsType(source, R.id.tv_explain_1, "field 'tvExplain1'", TextView.class);
    target.tvExplain2 = finder.findRequiredViewAsType(source, R.id.tv_explain_2, "field 'tvExplain2'", TextView.class);
    // Clickable views are fetched untyped first, so that one lookup serves both the typed field
    // and the listener registration.
    view = finder.findRequiredView(source, R.id.tv_reselect_package, "field 'tvReselectPackage' and method 'onViewClicked'");
    target.tvReselectPackage = finder.castView(view, R.id.tv_reselect_package, "field 'tvReselectPackage'", TextView.class);
    view2131233023 = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a fast double tap calls onViewClicked once; all four listeners call the same method,
    // which tells them apart by view id.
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
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view2131233028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // A second call finds target already null and throws before it touches the view fields cleared
    // the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImage = null;
    target.tvExplain1 = null;
    target.tvExplain2 = null;
    target.tvReselectPackage = null;
    target.tvReedit = null;
    target.tvReturn = null;
    target.tvLoadding = null;

    // Clearing the listeners drops the anonymous classes' references to target, so these views no
    // longer point back at the activity.
    view2131233023.setOnClickListener(null);
    view2131233023 = null;
    view2131233011.setOnClickListener(null);
    view2131233011 = null;
    view2131233028.setOnClickListener(null);
    view2131233028 = null;
    view2131232890.setOnClickListener(null);
    view2131232890 = null;

    // Cleared last, after every field and listener, which marks the binding as unbound.
    this.target = null;
  }
}
