/*
 * Finds vp_bottom and magic_indicator for TestActivity when constructed and clears both fields on
 * unbind. Because target is null after the first unbind, a second unbind throws.
 */
package com.zaltanex.app.my;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
  protected T target;

  public TestActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.vp_bottom = finder.findRequiredViewAsType(source, R.id.vp_bottom, "field 'vp_bottom'", ViewPager.class);
    target.magic_indicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp_bottom = null;
    target.magic_indicator = null;

    this.target = null;
  }
}
