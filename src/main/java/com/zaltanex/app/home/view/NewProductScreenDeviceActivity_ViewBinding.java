/*
 * Binds the views of NewProductScreenDeviceActivity's layout into its fields and wires clicks back
 * to the activity. The constructor resolves each id through the Finder, casts and stores the typed
 * view on the target, and keeps the raw View of each clickable one so unbind() can detach it. Six
 * listeners forward to onViewClicked(View), which must branch on the view passed in, while
 * close_img and start_search each call their own no-argument method. unbind() nulls the 22 view
 * fields, removes the 8 listeners and then drops the target, and throws if called twice.
 */
package com.zaltanex.app.home.view;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.recycleview.XCRecyclerView;

/**
 * Unlike the NewProductScreenActivity binding, this one binds no keyword grid or search button,
 * binds ivCloseProduct without a listener, and adds price_img and a start_search click.
 */
public class NewProductScreenDeviceActivity_ViewBinding<T extends NewProductScreenDeviceActivity> implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind() is detected.
   */
  protected T target;

  private View tvKeywordClickView;

  private View tvTypeClickView;

  private View ivCloseTypeClickView;

  private View tvProductClickView;

  private View tvPinpaiClickView;

  private View fahuoDiClickView;

  private View closeImgClickView;

  /**
   * start_search has no matching field on the activity, so this is the only reference kept to that
   * view.
   */
  private View startSearchClickView;

  /**
   * Every lookup is required, so a missing id or a wrong view class throws during construction and
   * leaves the target only partly bound.
   */
  public NewProductScreenDeviceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.llKeyword = finder.findRequiredViewAsType(source, R.id.ll_keyword, "field 'llKeyword'", LinearLayout.class);
    // Clickable views are looked up once as a plain View for the listener and then cast for the
    // field.
    view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword' and method 'onViewClicked'");
    target.tvKeyword = finder.castView(view, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    tvKeywordClickView = view;
    // The debouncing listener suppresses quick repeated clicks, so one tap reaches onViewClicked
    // once; the clicked view is forwarded so the handler can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from llProduct through cbPrice become fields only, with no listener attached here.
    target.llProduct = finder.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.rvProductContent = finder.findRequiredViewAsType(source, R.id.rv_product_content, "field 'rvProductContent'", XCRecyclerView.class);
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.cbNewProduct = finder.findRequiredViewAsType(source, R.id.cb_new_product, "field 'cbNewProduct'", CheckBox.class);
    target.cbHotCakes = finder.findRequiredViewAsType(source, R.id.cb_hot_cakes, "field 'cbHotCakes'", CheckBox.class);
    target.cbPrice = finder.findRequiredViewAsType(source, R.id.cb_price, "field 'cbPrice'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close_type, "field 'ivCloseType' and method 'onViewClicked'");
    target.ivCloseType = finder.castView(view, R.id.iv_close_type, "field 'ivCloseType'", ImageView.class);
    ivCloseTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
    target.tvProduct = finder.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
    tvProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivCloseProduct is a field only in this binding; a click on it reaches no handler from here.
    target.ivCloseProduct = finder.findRequiredViewAsType(source, R.id.iv_close_product, "field 'ivCloseProduct'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai' and method 'onViewClicked'");
    target.tvPinpai = finder.castView(view, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    tvPinpaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    // price_img is a plain field with no listener.
    target.price_img = finder.findRequiredViewAsType(source, R.id.price_img, "field 'price_img'", ImageView.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.ll_container = finder.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.fahuo_di, "field 'fahuo_di' and method 'onViewClicked'");
    target.fahuo_di = finder.castView(view, R.id.fahuo_di, "field 'fahuo_di'", TextView.class);
    fahuoDiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // close_img calls the target's close_img() directly rather than onViewClicked.
    view = finder.findRequiredView(source, R.id.close_img, "field 'close_img' and method 'close_img'");
    target.close_img = finder.castView(view, R.id.close_img, "field 'close_img'", ImageView.class);
    closeImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close_img();
      }
    });
    // start_search has a listener but no field, so only the method is named in the description.
    view = finder.findRequiredView(source, R.id.start_search, "method 'start_search'");
    startSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start_search();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the instance field is cleared at the end.
    T target = this.target;
    // A second call sees the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llKeyword = null;
    target.tvKeyword = null;
    target.llProduct = null;
    target.refresh = null;
    target.rvProductContent = null;
    target.appbar = null;
    target.etSearch = null;
    target.cbNewProduct = null;
    target.cbHotCakes = null;
    target.cbPrice = null;
    target.tvType = null;
    target.ivCloseType = null;
    target.tvProduct = null;
    target.ivCloseProduct = null;
    target.tvPinpai = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.price_img = null;
    target.radiogroup = null;
    target.ll_container = null;
    target.fahuo_di = null;
    target.close_img = null;

    // The anonymous listeners hold the target, so they are removed from every view before the
    // references are dropped, keeping the views from holding the activity.
    tvKeywordClickView.setOnClickListener(null);
    tvKeywordClickView = null;
    tvTypeClickView.setOnClickListener(null);
    tvTypeClickView = null;
    ivCloseTypeClickView.setOnClickListener(null);
    ivCloseTypeClickView = null;
    tvProductClickView.setOnClickListener(null);
    tvProductClickView = null;
    tvPinpaiClickView.setOnClickListener(null);
    tvPinpaiClickView = null;
    fahuoDiClickView.setOnClickListener(null);
    fahuoDiClickView = null;
    closeImgClickView.setOnClickListener(null);
    closeImgClickView = null;
    startSearchClickView.setOnClickListener(null);
    startSearchClickView = null;

    // Dropping the target last marks the binding as spent.
    this.target = null;
  }
}
