/*
 * Assigns HotCakeActivity's three view fields from the layout in the constructor and sets them
 * back to null in unbind.
 */
package com.zaltanex.app.home.view;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyListView;

public class HotCakeActivity_ViewBinding<T extends HotCakeActivity> implements Unbinder {
  protected T target;

  public HotCakeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has the wrong type. The quoted field
    // name only labels that failure message.
    target.vpIcon = finder.findRequiredViewAsType(source, R.id.vp_icon, "field 'vpIcon'", ViewPager.class);
    target.dotHorizontal = finder.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
    target.lvHotcake = finder.findRequiredViewAsType(source, R.id.lv_hotcake, "field 'lvHotcake'", MyListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run once, and a second call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpIcon = null;
    target.dotHorizontal = null;
    target.lvHotcake = null;

    // Dropping target lets the activity be collected and marks this binding as spent.
    this.target = null;
  }
}
