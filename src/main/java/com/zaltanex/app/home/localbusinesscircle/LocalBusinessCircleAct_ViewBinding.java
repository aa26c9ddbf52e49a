/*
 * ButterKnife binding for LocalBusinessCircleAct. The constructor finds each view by id in source
 * and stores it in the activity's package-private fields. unbind sets those same fields back to
 * null and drops its reference to the activity. The object is single-use: a second unbind throws.
 */
package com.zaltanex.app.home.localbusinesscircle;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.NoScrollViewPager;

public class LocalBusinessCircleAct_ViewBinding<T extends LocalBusinessCircleAct> implements Unbinder {
  protected T target;

  public LocalBusinessCircleAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field text is used in that error message.
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.rbHome = finder.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbClassify = finder.findRequiredViewAsType(source, R.id.rb_classify, "field 'rbClassify'", RadioButton.class);
    target.rbShangjia = finder.findRequiredViewAsType(source, R.id.rb_shangjia, "field 'rbShangjia'", RadioButton.class);
    target.rbFind = finder.findRequiredViewAsType(source, R.id.rb_find, "field 'rbFind'", RadioButton.class);
    target.rbCart = finder.findRequiredViewAsType(source, R.id.rb_cart, "field 'rbCart'", RadioButton.class);
    target.rbMy = finder.findRequiredViewAsType(source, R.id.rb_my, "field 'rbMy'", RadioButton.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.ivMerchant = finder.findRequiredViewAsType(source, R.id.iv_merchant, "field 'ivMerchant'", ImageView.class);
    target.tvShangjia = finder.findRequiredViewAsType(source, R.id.tv_shangjia, "field 'tvShangjia'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpContent = null;
    target.rbHome = null;
    target.rbClassify = null;
    target.rbShangjia = null;
    target.rbFind = null;
    target.rbCart = null;
    target.rbMy = null;
    target.radiogroup = null;
    target.ivMerchant = null;
    target.tvShangjia = null;

    this.target = null;
  }
}
