/*
 * Binds the views of the shop introduction screen to fields of a ShopIntroductionActivity and
 * routes clicks on ten text views to that activity's onViewClicked. The constructor looks up each
 * view by resource id in the given source through the Finder, casts it to the field's type and
 * assigns it to the target. For each clickable view it also keeps the view in a private field and
 * attaches a debouncing listener. unbind reverses this: it nulls every target field, removes each
 * stored listener and drops the target, so a binding can be cleared only once.
 */
package com.zaltanex.app.store.view.introduction;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

/**
 * The generic bound lets this binding serve the activity or any subclass, since every assignment
 * goes through fields declared on ShopIntroductionActivity.
 */
public class ShopIntroductionActivity_ViewBinding<T extends ShopIntroductionActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value is how unbind detects a
   * second call.
   */
  protected T target;

  /**
   * Holds the tv_attention_action view so unbind can remove its click listener.
   */
  private View view2131232634;

  /**
   * Holds the tv_agent view for the same purpose.
   */
  private View view2131232613;

  /**
   * Holds the tv_apply_credit view.
   */
  private View view2131232628;

  /**
   * Holds the tv_online_phone view.
   */
  private View view2131232953;

  /**
   * Holds the tv_seller_phone view.
   */
  private View view2131233052;

  /**
   * Holds the tv_looke_dianpumingpian view.
   */
  private View view2131232901;

  /**
   * Holds the tv_look_qiyezizhi view.
   */
  private View view2131232900;

  /**
   * Holds the tv_company_profiles view.
   */
  private View view2131232711;

  /**
   * Holds the tv_product_introduce view.
   */
  private View view2131232986;

  /**
   * Holds the tv_alliance_policy view.
   */
  private View view2131232623;

  /**
   * Every lookup is required, so a layout missing any of these ids makes the Finder fail here
   * instead of leaving a null field. The description string, such as "field 'ivBg'", names the
   * member in that failure.
   */
  public ShopIntroductionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view. It carries the raw view from findRequiredView through the
    // cast, the stored field and the listener before the next clickable view overwrites it.
    View view;
    target.ivBg = finder.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvAllProduct = finder.findRequiredViewAsType(source, R.id.tv_all_product, "field 'tvAllProduct'", TextView.class);
    target.tvOrderNumber = finder.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvFans = finder.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvStoreRate = finder.findRequiredViewAsType(source, R.id.tv_store_rate, "field 'tvStoreRate'", TextView.class);
    // A clickable view is found once as a plain View and then cast, so the same instance both
    // fills the target field and receives the listener. Its description mentions both uses for the
    // error text.
    view = finder.findRequiredView(source, R.id.tv_attention_action, "field 'tvAttentionAction' and method 'onViewClicked'");
    target.tvAttentionAction = finder.castView(view, R.id.tv_attention_action, "field 'tvAttentionAction'", TextView.class);
    view2131232634 = view;
    // All ten listeners call the same onViewClicked with the clicked view, so the activity must
    // tell them apart by view id. The debouncing base collapses rapid repeated clicks into one
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container views such as llTitle and llAgent are bound without listeners and get no stored
    // View field, so unbind only nulls them.
    target.llTitle = finder.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llAgent = finder.findRequiredViewAsType(source, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_agent, "field 'tvAgent' and method 'onViewClicked'");
    target.tvAgent = finder.castView(view, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    view2131232613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llApplyCredit = finder.findRequiredViewAsType(source, R.id.ll_apply_credit, "field 'llApplyCredit'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_apply_credit, "field 'tvApplyCredit' and method 'onViewClicked'");
    target.tvApplyCredit = finder.castView(view, R.id.tv_apply_credit, "field 'tvApplyCredit'", TextView.class);
    view2131232628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_online_phone, "field 'tvOnlinePhone' and method 'onViewClicked'");
    target.tvOnlinePhone = finder.castView(view, R.id.tv_online_phone, "field 'tvOnlinePhone'", TextView.class);
    view2131232953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_seller_phone, "field 'tvSellerPhone' and method 'onViewClicked'");
    target.tvSellerPhone = finder.castView(view, R.id.tv_seller_phone, "field 'tvSellerPhone'", TextView.class);
    view2131233052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_looke_dianpumingpian, "field 'tvLookeDianpumingpian' and method 'onViewClicked'");
    target.tvLookeDianpumingpian = finder.castView(view, R.id.tv_looke_dianpumingpian, "field 'tvLookeDianpumingpian'", TextView.class);
    view2131232901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llQiyezizhi = finder.findRequiredViewAsType(source, R.id.ll_qiyezizhi, "field 'llQiyezizhi'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_look_qiyezizhi, "field 'tvLookQiyezizhi' and method 'onViewClicked'");
    target.tvLookQiyezizhi = finder.castView(view, R.id.tv_look_qiyezizhi, "field 'tvLookQiyezizhi'", TextView.class);
    view2131232900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKaidianTime = finder.findRequiredViewAsType(source, R.id.tv_kaidian_time, "field 'tvKaidianTime'", TextView.class);
    target.tvMoreExplain = finder.findRequiredViewAsType(source, R.id.tv_more_explain, "field 'tvMoreExplain'", TextView.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_company_profiles, "field 'tvCompanyProfiles' and method 'onViewClicked'");
    target.tvCompanyProfiles = finder.castView(view, R.id.tv_company_profiles, "field 'tvCompanyProfiles'", TextView.class);
    view2131232711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_product_introduce, "field 'tvProductIntroduce' and method 'onViewClicked'");
    target.tvProductIntroduce = finder.castView(view, R.id.tv_product_introduce, "field 'tvProductIntroduce'", TextView.class);
    view2131232986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_alliance_policy, "field 'tvAlliancePolicy' and method 'onViewClicked'");
    target.tvAlliancePolicy = finder.castView(view, R.id.tv_alliance_policy, "field 'tvAlliancePolicy'", TextView.class);
    view2131232623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three WebViews are bound as plain fields; nothing here loads content into them.
    target.wvIntroduction = finder.findRequiredViewAsType(source, R.id.wv_introduction, "field 'wvIntroduction'", WebView.class);
    target.wvIntroduction2 = finder.findRequiredViewAsType(source, R.id.wv_introduction_2, "field 'wvIntroduction2'", WebView.class);
    target.wvIntroduction3 = finder.findRequiredViewAsType(source, R.id.wv_introduction_3, "field 'wvIntroduction3'", WebView.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    // These lookups assign to snake_case fields on the target. Renaming a field or an id means
    // changing both the matching line here and its line in unbind.
    target.store_name = finder.findRequiredViewAsType(source, R.id.store_name, "field 'store_name'", TextView.class);
    target.industry_name = finder.findRequiredViewAsType(source, R.id.industry_name, "field 'industry_name'", TextView.class);
    target.store_address = finder.findRequiredViewAsType(source, R.id.store_address, "field 'store_address'", TextView.class);
  }

  /**
   * Clears state in the reverse direction of the constructor: target fields first, then the
   * listeners on the stored views, then the target itself.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 33 bound fields are cleared, matching the constructor's assignments one for one, so the
    // activity no longer references the view tree.
    target.ivBg = null;
    target.ivHead = null;
    target.tvCompanyName = null;
    target.tvAllProduct = null;
    target.tvOrderNumber = null;
    target.tvFans = null;
    target.tvStoreRate = null;
    target.tvAttentionAction = null;
    target.llTitle = null;
    target.llAgent = null;
    target.tvAgent = null;
    target.llApplyCredit = null;
    target.tvApplyCredit = null;
    target.tvOnlinePhone = null;
    target.tvSellerPhone = null;
    target.tvLookeDianpumingpian = null;
    target.llQiyezizhi = null;
    target.tvLookQiyezizhi = null;
    target.tvKaidianTime = null;
    target.tvMoreExplain = null;
    target.llBottom = null;
    target.tvCompanyProfiles = null;
    target.tvProductIntroduce = null;
    target.tvAlliancePolicy = null;
    target.wvIntroduction = null;
    target.wvIntroduction2 = null;
    target.wvIntroduction3 = null;
    target.llEmpty = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.store_name = null;
    target.industry_name = null;
    target.store_address = null;

    // Listeners are removed through the stored views because the target's fields were just nulled.
    // Each anonymous listener captures the target, so clearing it breaks the reference from the
    // view back to the activity.
    view2131232634.setOnClickListener(null);
    view2131232634 = null;
    view2131232613.setOnClickListener(null);
    view2131232613 = null;
    view2131232628.setOnClickListener(null);
    view2131232628 = null;
    view2131232953.setOnClickListener(null);
    view2131232953 = null;
    view2131233052.setOnClickListener(null);
    view2131233052 = null;
    view2131232901.setOnClickListener(null);
    view2131232901 = null;
    view2131232900.setOnClickListener(null);
    view2131232900 = null;
    view2131232711.setOnClickListener(null);
    view2131232711 = null;
    view2131232986.setOnClickListener(null);
    view2131232986 = null;
    view2131232623.setOnClickListener(null);
    view2131232623 = null;

    // Cleared last so that the null check above can detect repeated calls.
    this.target = null;
  }
}
