/*
 * Fills the view fields of a HongBaoActivity from its layout and later empties them again. The
 * constructor looks up eight views by id in source, casts each to its field's type and keeps the
 * activity as target. unbind() sets those same fields to null and drops target, so it can run only
 * once.
 */
package com.zaltanex.app.my.fundsmanagement;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.NoScrollViewPager;

public class HongBaoActivity_ViewBinding<T extends HongBaoActivity> implements Unbinder {
  protected T target;

  public HongBaoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from source or
    // the view is not of the given class. A layout that lacks any of these eight ids therefore
    // stops the binding here.
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = finder.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.one_line = finder.findRequiredViewAsType(source, R.id.one_line, "field 'one_line'", LinearLayout.class);
    target.two_line = finder.findRequiredViewAsType(source, R.id.two_line, "field 'two_line'", LinearLayout.class);
    target.three_line = finder.findRequiredViewAsType(source, R.id.three_line, "field 'three_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpContent = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.radiogroup = null;
    target.one_line = null;
    target.two_line = null;
    target.three_line = null;

    this.target = null;
  }
}
