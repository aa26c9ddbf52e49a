/*
 * Fills the sixteen view fields of a StoreIntroFragment from source by resource id and clears them
 * again on unbind. The constructor runs every lookup at bind time, so a missing or mistyped view
 * makes binding fail before the fragment uses its fields. StoreIntroFragment relies on this when
 * it calls methods on tvAttention and the other views without null checks. After unbind, the
 * fragment's fields are null.
 */
package com.zaltanex.app.store.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class StoreIntroFragment_ViewBinding<T extends StoreIntroFragment> implements Unbinder {
  /**
   * Kept so unbind can reach the same fragment; set to null once the fields are cleared.
   */
  protected T target;

  public StoreIntroFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is absent from source or the view has another type; the quoted
    // text names the field in that error.
    target.ivBg = finder.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvAttentionNubmer = finder.findRequiredViewAsType(source, R.id.tv_attention_nubmer, "field 'tvAttentionNubmer'", TextView.class);
    target.tvMarketNubmer = finder.findRequiredViewAsType(source, R.id.tv_market_nubmer, "field 'tvMarketNubmer'", TextView.class);
    target.tvAttention = finder.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.llTitle = finder.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvAllProduct = finder.findRequiredViewAsType(source, R.id.tv_all_product, "field 'tvAllProduct'", TextView.class);
    target.tvNewProduct = finder.findRequiredViewAsType(source, R.id.tv_new_product, "field 'tvNewProduct'", TextView.class);
    target.tvPromotion = finder.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    target.tvOnlinePhone = finder.findRequiredViewAsType(source, R.id.tv_online_phone, "field 'tvOnlinePhone'", TextView.class);
    target.tvSellerPhone = finder.findRequiredViewAsType(source, R.id.tv_seller_phone, "field 'tvSellerPhone'", TextView.class);
    target.tvIntro = finder.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvertificateInfo = finder.findRequiredViewAsType(source, R.id.tv_certificate_info, "field 'tvertificateInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since each binding instance can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBg = null;
    target.ivHead = null;
    target.tvCompanyName = null;
    target.tvAttentionNubmer = null;
    target.tvMarketNubmer = null;
    target.tvAttention = null;
    target.llTitle = null;
    target.tvAllProduct = null;
    target.tvNewProduct = null;
    target.tvPromotion = null;
    target.tvOnlinePhone = null;
    target.tvSellerPhone = null;
    target.tvIntro = null;
    target.tvCompany = null;
    target.tvLocation = null;
    target.tvertificateInfo = null;

    // Dropping the reference marks this binding as released for the guard above.
    this.target = null;
  }
}
