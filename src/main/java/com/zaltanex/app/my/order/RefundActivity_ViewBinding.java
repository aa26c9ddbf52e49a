/*
 * Assigns RefundActivity's tab buttons, radio group, pager and indicator image from the layout,
 * and nulls them again on unbind. Each lookup is required, so a missing id or a wrong view type
 * fails at bind time. unbind may run once; a second call throws.
 */
package com.zaltanex.app.my.order;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.NoScrollViewPager;

public class RefundActivity_ViewBinding<T extends RefundActivity> implements Unbinder {
  protected T target;

  public RefundActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.instructionsIv = finder.findRequiredViewAsType(source, R.id.instructionsIv, "field 'instructionsIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rb1 = null;
    target.rb2 = null;
    target.radiogroup = null;
    target.vpContent = null;
    target.instructionsIv = null;

    this.target = null;
  }
}
