/*
 * Connects a MasonryVIPActivity to its layout. The constructor looks up each required view by
 * resource id through the Finder and stores it in the matching target field. It also attaches a
 * debouncing click listener to four of those views, and each listener forwards the clicked view to
 * target.onViewClicked. The four clickable views are kept in this object's own fields so unbind
 * can detach their listeners later. unbind is meant to run once after the constructor: it nulls
 * the target fields, clears the listeners and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.zaltanex.app.my.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class MasonryVIPActivity_ViewBinding<T extends MasonryVIPActivity> implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  protected T target;

  /**
   * This and the next three fields keep the clickable views so that unbind can still reach them to
   * remove their listeners after the target's fields have been nulled.
   */
  private View tvVtRenewView;

  private View tvMashangKaitongView;

  private View ivSaomaView;

  private View tvImmediatelyChangeView;

  public MasonryVIPActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener: it is found once with
    // findRequiredView, then cast with castView, so one lookup serves both.
    View view;
    // The quoted string is the description Butter Knife puts in its error when the id is missing
    // from the layout or the view has another type, so a layout mismatch fails at bind time.
    target.ll_ = finder.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.tvLeijiyisheng = finder.findRequiredViewAsType(source, R.id.tv_leijiyisheng, "field 'tvLeijiyisheng'", TextView.class);
    target.llProvinceTime = finder.findRequiredViewAsType(source, R.id.ll_province_time, "field 'llProvinceTime'", LinearLayout.class);
    target.tvAccumulateProvinceNubmer = finder.findRequiredViewAsType(source, R.id.tv_accumulate_province_nubmer, "field 'tvAccumulateProvinceNubmer'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_vt_renew, "field 'tvVtRenew' and method 'onViewClicked'");
    target.tvVtRenew = finder.castView(view, R.id.tv_vt_renew, "field 'tvVtRenew'", TextView.class);
    tvVtRenewView = view;
    // DebouncingOnClickListener ignores further clicks until the one being handled is done, so a
    // quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked with the clicked view, so the activity
        // has to tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.llBg = finder.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.llKaitong_ = finder.findRequiredViewAsType(source, R.id.ll_kaitong_, "field 'llKaitong_'", LinearLayout.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_mashang_kaitong, "field 'tvMashangKaitong' and method 'onViewClicked'");
    target.tvMashangKaitong = finder.castView(view, R.id.tv_mashang_kaitong, "field 'tvMashangKaitong'", TextView.class);
    tvMashangKaitongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEtYaoqingma = finder.findRequiredViewAsType(source, R.id.ll_et_yaoqingma, "field 'llEtYaoqingma'", LinearLayout.class);
    target.etYaoqingma = finder.findRequiredViewAsType(source, R.id.et_yaoqingma, "field 'etYaoqingma'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_saoma, "field 'ivSaoma' and method 'onViewClicked'");
    target.ivSaoma = finder.castView(view, R.id.iv_saoma, "field 'ivSaoma'", ImageView.class);
    ivSaomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTvYouhui = finder.findRequiredViewAsType(source, R.id.ll_tv_youhui, "field 'llTvYouhui'", LinearLayout.class);
    target.tvYouhui = finder.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.llMyIntegral = finder.findRequiredViewAsType(source, R.id.ll_my_integral, "field 'llMyIntegral'", LinearLayout.class);
    target.tvMyIntegral = finder.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'tvMyIntegral'", TextView.class);
    target.tvIntegralExplain = finder.findRequiredViewAsType(source, R.id.tv_integral_explain, "field 'tvIntegralExplain'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_immediately_change, "field 'tvImmediatelyChange' and method 'onViewClicked'");
    target.tvImmediatelyChange = finder.castView(view, R.id.tv_immediately_change, "field 'tvImmediatelyChange'", TextView.class);
    tvImmediatelyChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here because the last step below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields keeps the activity from holding on to the views once the
    // bindings are cleared.
    target.ll_ = null;
    target.tvLeijiyisheng = null;
    target.llProvinceTime = null;
    target.tvAccumulateProvinceNubmer = null;
    target.tvTime = null;
    target.tvVtRenew = null;
    target.llBg = null;
    target.llKaitong_ = null;
    target.tvPrice = null;
    target.tvMashangKaitong = null;
    target.llEtYaoqingma = null;
    target.etYaoqingma = null;
    target.ivSaoma = null;
    target.llTvYouhui = null;
    target.tvYouhui = null;
    target.llMyIntegral = null;
    target.tvMyIntegral = null;
    target.tvIntegralExplain = null;
    target.tvImmediatelyChange = null;

    // Listeners are removed through the saved views because the target fields were already nulled
    // above. Each listener captures target, so leaving a listener attached would keep the activity
    // reachable from its view.
    tvVtRenewView.setOnClickListener(null);
    tvVtRenewView = null;
    tvMashangKaitongView.setOnClickListener(null);
    tvMashangKaitongView = null;
    ivSaomaView.setOnClickListener(null);
    ivSaomaView = null;
    tvImmediatelyChangeView.setOnClickListener(null);
    tvImmediatelyChangeView = null;

    // Cleared last so the null check at the top can detect a repeated call.
    this.target = null;
  }
}
