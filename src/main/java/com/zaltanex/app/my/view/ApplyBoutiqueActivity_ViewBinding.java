/*
 * Assigns ApplyBoutiqueActivity's step indicators and pager from the given source when
 * constructed, and nulls them again in unbind. No click handlers are attached, so the binding
 * holds only the target reference. unbind throws once that reference has been cleared.
 */
package com.zaltanex.app.my.view;

import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.NoScrollViewPager;

public class ApplyBoutiqueActivity_ViewBinding<T extends ApplyBoutiqueActivity>
  implements Unbinder
{
  protected T target;

  /**
   * Every lookup is required and type-checked, so a missing ID or a wrong widget type throws here.
   * cbContent1 is package-private; this class can assign it only because it shares the activity's
   * package.
   */
  public ApplyBoutiqueActivity_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.iv2 = finder.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.cb2 = finder.findRequiredViewAsType(source, R.id.cb_2, "field 'cb2'", CheckBox.class);
    target.iv3 = finder.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.cb3 = finder.findRequiredViewAsType(source, R.id.cb_3, "field 'cb3'", CheckBox.class);
    target.vpServiceContent = finder.findRequiredViewAsType(source, R.id.vp_service_content, "field 'vpServiceContent'", NoScrollViewPager.class);
    target.cbContent1 = finder.findRequiredViewAsType(source, R.id.cb_content_1, "field 'cbContent1'", CheckBox.class);
    target.cbContent2 = finder.findRequiredViewAsType(source, R.id.cb_content_2, "field 'cbContent2'", CheckBox.class);
    target.cbContent3 = finder.findRequiredViewAsType(source, R.id.cb_content_3, "field 'cbContent3'", CheckBox.class);
  }

  public void unbind()
  {
    T target = this.target;
    // Reached on a second unbind call, because the last line clears target.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.iv2 = null;
    target.cb2 = null;
    target.iv3 = null;
    target.cb3 = null;
    target.vpServiceContent = null;
    target.cbContent1 = null;
    target.cbContent2 = null;
    target.cbContent3 = null;
    this.target = null;
  }
}
