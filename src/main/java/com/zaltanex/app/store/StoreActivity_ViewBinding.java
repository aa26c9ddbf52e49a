/*
 * Fills StoreActivity's view fields by resource id and clears them again on unbind. The
 * constructor does all lookups at once, so every listed view must be present in the source, and
 * the activity's radio listener and pager code depend on these fields being set first. unbind sets
 * the same fields to null and drops the target, so a second call fails.
 */
package com.zaltanex.app.store;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.NoScrollViewPager;

public class StoreActivity_ViewBinding<T extends StoreActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup finds the view by id in the source and casts it to the field's type; the quoted
   * field name is used in the error if a view is missing or has the wrong type.
   */
  public StoreActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.llStore = finder.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.rbHome = finder.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbType = finder.findRequiredViewAsType(source, R.id.rb_type, "field 'rbType'", RadioButton.class);
    target.rbClassify = finder.findRequiredViewAsType(source, R.id.rb_classify, "field 'rbClassify'", RadioButton.class);
    target.rbKefu = finder.findRequiredViewAsType(source, R.id.rb_kefu, "field 'rbKefu'", RadioButton.class);
    target.rbJianjie = finder.findRequiredViewAsType(source, R.id.rb_jianjie, "field 'rbJianjie'", RadioButton.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target shows that unbind already ran, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llStore = null;
    target.vpContent = null;
    target.rbHome = null;
    target.rbType = null;
    target.rbClassify = null;
    target.rbKefu = null;
    target.rbJianjie = null;
    target.radiogroup = null;

    this.target = null;
  }
}
