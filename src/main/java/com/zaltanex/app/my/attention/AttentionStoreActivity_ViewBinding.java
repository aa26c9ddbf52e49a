/*
 * Finds the rg_type and vp_content views in the source and stores them in the activity's
 * radiogroup and vpContent fields; findRequiredViewAsType fails if either view is missing or has
 * another type. unbind sets both fields back to null and can run only once.
 */
package com.zaltanex.app.my.attention;

import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.NoScrollViewPager;

public class AttentionStoreActivity_ViewBinding<T extends AttentionStoreActivity> implements Unbinder {
  protected T target;

  public AttentionStoreActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.radiogroup = finder.findRequiredViewAsType(source, R.id.rg_type, "field 'radiogroup'", RadioGroup.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radiogroup = null;
    target.vpContent = null;

    this.target = null;
  }
}
