/*
 * Looks up seven required views in source: five radio buttons, their radio group and a
 * NoScrollViewPager. Each is cast to its declared class and written into the matching
 * ProductEvaluateActivity field. unbind nulls those fields and then target, so a second call
 * throws IllegalStateException instead of touching an activity that has already been cleared.
 */
package com.zaltanex.app.productdetail.view;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.NoScrollViewPager;

public class ProductEvaluateActivity_ViewBinding<T extends ProductEvaluateActivity> implements Unbinder {
  protected T target;

  public ProductEvaluateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id, or a view of another class at that id, makes the Finder throw, and the quoted
    // description names the field in the message.
    target.rbAll = finder.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbGood = finder.findRequiredViewAsType(source, R.id.rb_good, "field 'rbGood'", RadioButton.class);
    target.rbMedium = finder.findRequiredViewAsType(source, R.id.rb_medium, "field 'rbMedium'", RadioButton.class);
    target.rbBad = finder.findRequiredViewAsType(source, R.id.rb_bad, "field 'rbBad'", RadioButton.class);
    target.rbPictures = finder.findRequiredViewAsType(source, R.id.rb_pictures, "field 'rbPictures'", RadioButton.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbAll = null;
    target.rbGood = null;
    target.rbMedium = null;
    target.rbBad = null;
    target.rbPictures = null;
    target.radiogroup = null;
    target.vpContent = null;

    this.target = null;
  }
}
