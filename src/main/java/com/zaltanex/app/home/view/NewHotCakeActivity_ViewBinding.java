/*
 * Fills the three view fields of NewHotCakeActivity from the source, and unbind clears them again;
 * unbind may run only once.
 */
package com.zaltanex.app.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyListView;

public class NewHotCakeActivity_ViewBinding<T extends NewHotCakeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewHotCakeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if its id is missing from the layout or has another class.
    target.vpIcon = finder.findRequiredViewAsType(source, R.id.vp_icon, "field 'vpIcon'", ViewPager.class);
    target.dotHorizontal = finder.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
    target.lvHotcake = finder.findRequiredViewAsType(source, R.id.lv_hotcake, "field 'lvHotcake'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpIcon = null;
    target.dotHorizontal = null;
    target.lvHotcake = null;

    this.target = null;
  }
}
