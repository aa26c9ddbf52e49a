/*
 * Assigns each view field of a BrandPavilionActivity from its layout id at construction and clears
 * them all again on unbind, holding the target in between.
 */
package com.zaltanex.app.home.brandpavilion;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.NoScrollViewPager;

public class BrandPavilionActivity_ViewBinding<T extends BrandPavilionActivity> implements Unbinder {
  protected T target;

  public BrandPavilionActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or of the wrong type, using the quoted
    // field name in the message, so a layout without any of these ids fails here.
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.rbHome = finder.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbShangjia = finder.findRequiredViewAsType(source, R.id.rb_shangjia, "field 'rbShangjia'", RadioButton.class);
    target.rbFind = finder.findRequiredViewAsType(source, R.id.rb_find, "field 'rbFind'", RadioButton.class);
    target.rbCart = finder.findRequiredViewAsType(source, R.id.rb_cart, "field 'rbCart'", RadioButton.class);
    target.rbMy = finder.findRequiredViewAsType(source, R.id.rb_my, "field 'rbMy'", RadioButton.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.ivMerchant = finder.findRequiredViewAsType(source, R.id.iv_merchant, "field 'ivMerchant'", ImageView.class);
    target.tvMerchant = finder.findRequiredViewAsType(source, R.id.tv_merchant, "field 'tvMerchant'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbind works once: the target is nulled at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view lets the activity drop its references to the layout's views.
    target.vpContent = null;
    target.rbHome = null;
    target.rbShangjia = null;
    target.rbFind = null;
    target.rbCart = null;
    target.rbMy = null;
    target.radiogroup = null;
    target.ivMerchant = null;
    target.tvMerchant = null;

    this.target = null;
  }
}
