/*
 * Binds the ProviderInvitationCodeAct text and image fields and routes clicks on tvWeixin and
 * tvWeixinQuan to its onViewClicked. unbind nulls the four fields and detaches both listeners, and
 * it may be called only once.
 */
package com.zaltanex.app.my.servicecenter.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ProviderInvitationCodeAct_ViewBinding<T extends ProviderInvitationCodeAct> implements Unbinder {
  protected T target;

  /**
   * This view and the next are kept only so unbind can remove their click listeners.
   */
  private View view7f0909e1;

  private View view7f0909eb;

  /**
   * The two clickable views are found as plain views, then cast, stored and given a debouncing
   * listener; tvYaoqingCode and ivCode are bound by type only.
   */
  public ProviderInvitationCodeAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvYaoqingCode = finder.findRequiredViewAsType(source, R.id.tv_yaoqing_code, "field 'tvYaoqingCode'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onViewClicked'");
    target.tvWeixin = finder.castView(view, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    view7f0909e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weixin_quan, "field 'tvWeixinQuan' and method 'onViewClicked'");
    target.tvWeixinQuan = finder.castView(view, R.id.tv_weixin_quan, "field 'tvWeixinQuan'", TextView.class);
    view7f0909eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCode = finder.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
  }

  /**
   * target is cleared before the fields, so a repeat call hits the null check and throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYaoqingCode = null;
    target.tvWeixin = null;
    target.tvWeixinQuan = null;
    target.ivCode = null;

    view7f0909e1.setOnClickListener(null);
    view7f0909e1 = null;
    view7f0909eb.setOnClickListener(null);
    view7f0909eb = null;
  }
}
