/*
 * Connects an EnterpriseProfileAct's view fields to the views found in a source through a
 * ButterKnife Finder, and later disconnects them. The constructor does every lookup at once and
 * assigns each view straight into the target's fields. It gives eight of those views a debouncing
 * click listener that forwards the clicked view to target.onViewClicked, so that one method must
 * tell the views apart by id. The binding keeps its own references to the eight clickable views so
 * that unbind can strip their listeners after the target's fields are already null. unbind may run
 * only once per binding; a second call throws.
 */
package com.zaltanex.app.servicearea.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.layout.AutoFlowLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * T may be EnterpriseProfileAct or a subclass, because the binding only touches fields and
 * onViewClicked that are reachable through EnterpriseProfileAct.
 */
public class EnterpriseProfileAct_ViewBinding<T extends EnterpriseProfileAct> implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null; that null is what marks the
   * bindings as cleared.
   */
  protected T target;

  /**
   * Same view as target.tvEnterStore, kept separately because unbind nulls the target field before
   * it removes this view's click listener; the other seven view fields follow the same rule.
   */
  private View viewEnterStore;

  private View viewLike;

  private View viewShare;

  private View viewAddress;

  private View viewCompanyProfiles;

  private View viewProductIntroduce;

  private View viewJiamengzhengce;

  private View viewLlWv;

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes the Finder throw,
   * and the quoted field description names the failing field in that error. Because fields are
   * assigned one by one, a throw partway through leaves the target partly bound.
   */
  public EnterpriseProfileAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.llProfile = finder.findRequiredViewAsType(source, R.id.ll_profile, "field 'llProfile'", LinearLayout.class);
    target.wvIntroduction = finder.findRequiredViewAsType(source, R.id.wv_introduction, "field 'wvIntroduction'", WebView.class);
    target.wvIntroduction2 = finder.findRequiredViewAsType(source, R.id.wv_introduction_2, "field 'wvIntroduction2'", WebView.class);
    target.wvIntroduction3 = finder.findRequiredViewAsType(source, R.id.wv_introduction_3, "field 'wvIntroduction3'", WebView.class);
    // Clickable views take two steps, findRequiredView then castView, so that one lookup serves
    // both the field and the listener; the description names both for error messages.
    view = finder.findRequiredView(source, R.id.tv_enter_store, "field 'tvEnterStore' and method 'onViewClicked'");
    target.tvEnterStore = finder.castView(view, R.id.tv_enter_store, "field 'tvEnterStore'", TextView.class);
    viewEnterStore = view;
    // The anonymous listener captures target, so the activity stays reachable from this view until
    // unbind clears the listener; its debouncing base suppresses rapid repeated clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivStore = finder.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.tvGuanfang = finder.findRequiredViewAsType(source, R.id.tv_guanfang, "field 'tvGuanfang'", TextView.class);
    target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBrowse = finder.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = finder.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    viewLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.alServiceLy = finder.findRequiredViewAsType(source, R.id.al_service_ly, "field 'alServiceLy'", AutoFlowLayout.class);
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_company_profiles, "field 'tvCompanyProfiles' and method 'onViewClicked'");
    target.tvCompanyProfiles = finder.castView(view, R.id.tv_company_profiles, "field 'tvCompanyProfiles'", TextView.class);
    viewCompanyProfiles = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_product_introduce, "field 'tvProductIntroduce' and method 'onViewClicked'");
    target.tvProductIntroduce = finder.castView(view, R.id.tv_product_introduce, "field 'tvProductIntroduce'", TextView.class);
    viewProductIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jiamengzhengce, "field 'tvJiamengzhengce' and method 'onViewClicked'");
    target.tvJiamengzhengce = finder.castView(view, R.id.tv_jiamengzhengce, "field 'tvJiamengzhengce'", TextView.class);
    viewJiamengzhengce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llWv is a LinearLayout rather than a TextView, yet it shares the same handler, so a tap on
    // it calls target.onViewClicked(llWv) like the text buttons do.
    view = finder.findRequiredView(source, R.id.ll_wv, "field 'llWv' and method 'onViewClicked'");
    target.llWv = finder.castView(view, R.id.ll_wv, "field 'llWv'", LinearLayout.class);
    viewLlWv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLeft = finder.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = finder.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.mNiceVideoPlayer = finder.findRequiredViewAsType(source, R.id.nv_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
  }

  /**
   * Releases everything the constructor attached, in this order: target fields, then listeners,
   * then the target itself. Calling it a second time throws IllegalStateException at the null
   * check before anything else changes.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the views, so the view hierarchy is no
    // longer held through these fields.
    target.llProfile = null;
    target.wvIntroduction = null;
    target.wvIntroduction2 = null;
    target.wvIntroduction3 = null;
    target.tvEnterStore = null;
    target.ivStore = null;
    target.tvGuanfang = null;
    target.tvStoreName = null;
    target.tvTime = null;
    target.tvBrowse = null;
    target.tvLike = null;
    target.tvPhone = null;
    target.tvShare = null;
    target.alServiceLy = null;
    target.tvAddress = null;
    target.tvCompanyProfiles = null;
    target.tvProductIntroduce = null;
    target.tvJiamengzhengce = null;
    target.llWv = null;
    target.llLeft = null;
    target.llRight = null;
    target.llEmpty = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.mNiceVideoPlayer = null;

    // Listeners are removed through the binding's own saved views because the target fields were
    // just nulled; removing each listener also drops the target reference that the listener
    // captured.
    viewEnterStore.setOnClickListener(null);
    viewEnterStore = null;
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewCompanyProfiles.setOnClickListener(null);
    viewCompanyProfiles = null;
    viewProductIntroduce.setOnClickListener(null);
    viewProductIntroduce = null;
    viewJiamengzhengce.setOnClickListener(null);
    viewJiamengzhengce = null;
    viewLlWv.setOnClickListener(null);
    viewLlWv = null;

    // Cleared last, so the null check at the top only trips once every reference above has been
    // released.
    this.target = null;
  }
}
