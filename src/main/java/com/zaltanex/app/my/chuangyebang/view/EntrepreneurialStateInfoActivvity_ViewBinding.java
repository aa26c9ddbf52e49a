/*
 * Binds the views of an EntrepreneurialStateInfoActivvity to its fields and wires two clickable
 * containers to its onViewClicked method through ButterKnife's Finder and Unbinder. The
 * constructor does every lookup at once and throws on any missing id. unbind releases every
 * reference the constructor set. A binding can be unbound only once: after that its target is
 * cleared and a second call throws.
 */
package com.zaltanex.app.my.chuangyebang.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.CircleImageView;
import com.zaltanex.app.customview.viewpager.MyViewPager;

public class EntrepreneurialStateInfoActivvity_ViewBinding<T extends EntrepreneurialStateInfoActivvity> implements Unbinder {
  /**
   * Activity whose fields get filled. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the ll_shouyiguanli container.
   */
  private View view2131231941;

  private View view2131231870;

  public EntrepreneurialStateInfoActivvity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class, so the layout must hold all of these views with matching types.
    target.ivTop = finder.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYewuma = finder.findRequiredViewAsType(source, R.id.tv_yewuma, "field 'tvYewuma'", TextView.class);
    target.ivShouyiguanli = finder.findRequiredViewAsType(source, R.id.iv_shouyiguanli, "field 'ivShouyiguanli'", ImageView.class);
    target.ivErweima = finder.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    target.tvErweima = finder.findRequiredViewAsType(source, R.id.tv_erweima, "field 'tvErweima'", TextView.class);
    target.rbBaiyin = finder.findRequiredViewAsType(source, R.id.rb_baiyin, "field 'rbBaiyin'", RadioButton.class);
    target.rbHuanguan = finder.findRequiredViewAsType(source, R.id.rb_huanguan, "field 'rbHuanguan'", RadioButton.class);
    target.rbZhaoshang = finder.findRequiredViewAsType(source, R.id.rb_zhaoshang, "field 'rbZhaoshang'", RadioButton.class);
    target.rbZuanshi = finder.findRequiredViewAsType(source, R.id.rb_zuanshi, "field 'rbZuanshi'", RadioButton.class);
    target.radio = finder.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioGroup.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", MyViewPager.class);
    // Both containers forward to the same onViewClicked, so the activity has to tell them apart by
    // the clicked view's id.
    view2131231941 = finder.findRequiredView(source, R.id.ll_shouyiguanli, "method 'onViewClicked'");
    // The debouncing listener filters rapid repeat taps before forwarding them to the activity.
    view2131231941.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131231870 = finder.findRequiredView(source, R.id.ll_erweima, "method 'onViewClicked'");
    view2131231870.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTop = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvYewuma = null;
    target.ivShouyiguanli = null;
    target.ivErweima = null;
    target.tvErweima = null;
    target.rbBaiyin = null;
    target.rbHuanguan = null;
    target.rbZhaoshang = null;
    target.rbZuanshi = null;
    target.radio = null;
    target.vpContent = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, which capture target.
    view2131231941.setOnClickListener(null);
    view2131231941 = null;
    view2131231870.setOnClickListener(null);
    view2131231870 = null;

    this.target = null;
  }
}
