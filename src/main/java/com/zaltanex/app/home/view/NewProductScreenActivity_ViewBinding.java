/*
 * Binds the views of NewProductScreenActivity's layout into the activity's fields and routes their
 * clicks back to the activity. The constructor looks up each view by resource id through the
 * Finder, stores the typed view on the target, and for clickable views also keeps the raw View so
 * a listener can be attached. Ten of the eleven click listeners forward to the target's
 * onViewClicked(View), which must tell them apart by the view passed in; close_img calls its own
 * no-argument method. unbind() undoes everything and may run only once per binding.
 */
package com.zaltanex.app.home.view;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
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
 * The type parameter lets the same binding serve any subclass of NewProductScreenActivity, since
 * it only touches fields and methods declared on that activity.
 */
public class NewProductScreenActivity_ViewBinding<T extends NewProductScreenActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind(); unbind() sets it to null, and that null is what makes
   * a second unbind() throw.
   */
  protected T target;

  /**
   * The click-view fields keep each clickable view only so unbind() can remove its listener; the
   * activity's own fields are nulled separately.
   */
  private View tvKeywordClickView;

  private View tvSearchClickView;

  private View tvTypeClickView;

  private View ivCloseTypeClickView;

  private View tvProductClickView;

  private View ivCloseProductClickView;

  private View tvPinpaiClickView;

  private View shaixuanClickView;

  private View fahuoDiClickView;

  private View closeImgClickView;

  /**
   * The return view is reachable only through this field, because the activity has no field for
   * tv_return.
   */
  private View tvReturnClickView;

  /**
   * Every lookup is required, so a missing id or a view of the wrong class throws while the
   * constructor runs, leaving the target only partly bound; the description strings become part of
   * that error message.
   */
  public NewProductScreenActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for each clickable view, holding it untyped for the listener before it
    // is cast for the field.
    View view;
    target.llKeyword = finder.findRequiredViewAsType(source, R.id.ll_keyword, "field 'llKeyword'", LinearLayout.class);
    target.gvKeyword = finder.findRequiredViewAsType(source, R.id.gv_keyword, "field 'gvKeyword'", GridView.class);
    // The lookup and cast are split because this view is needed both as a plain View for the
    // listener and as a TextView for the field.
    view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword' and method 'onViewClicked'");
    target.tvKeyword = finder.castView(view, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    tvKeywordClickView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself, so a
    // double tap reaches onViewClicked once; the clicked view is passed through so the handler can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here to etSearch are bound as fields only and get no click listener.
    target.llProduct = finder.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.rvProductContent = finder.findRequiredViewAsType(source, R.id.rv_product_content, "field 'rvProductContent'", XCRecyclerView.class);
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three check boxes are bound without listeners here; any handling of their state changes
    // has to be set up by the activity itself.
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
    view = finder.findRequiredView(source, R.id.iv_close_product, "field 'ivCloseProduct' and method 'onViewClicked'");
    target.ivCloseProduct = finder.castView(view, R.id.iv_close_product, "field 'ivCloseProduct'", ImageView.class);
    ivCloseProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai' and method 'onViewClicked'");
    target.tvPinpai = finder.castView(view, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    tvPinpaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The empty-state views, the radio group and the remaining plain fields are bound here without
    // listeners.
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.tv_fabu = finder.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tv_fabu'", TextView.class);
    target.ivKeywordclose = finder.findRequiredViewAsType(source, R.id.iv_keywordclose, "field 'ivKeywordclose'", ImageView.class);
    target.cbKucunProduct = finder.findRequiredViewAsType(source, R.id.cb_kucun_product, "field 'cbKucunProduct'", CheckBox.class);
    target.ll_container = finder.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.search_start = finder.findRequiredViewAsType(source, R.id.search_start, "field 'search_start'", TextView.class);
    // shaixuan is both a field and one more source of onViewClicked clicks.
    view = finder.findRequiredView(source, R.id.shaixuan, "field 'shaixuan' and method 'onViewClicked'");
    target.shaixuan = finder.castView(view, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    shaixuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.search_top = finder.findRequiredViewAsType(source, R.id.search_top, "field 'search_top'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.fahuo_di, "field 'fahuo_di' and method 'onViewClicked'");
    target.fahuo_di = finder.castView(view, R.id.fahuo_di, "field 'fahuo_di'", TextView.class);
    fahuoDiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // close_img is the one clickable view whose click skips onViewClicked and calls the target's
    // close_img() with no argument.
    view = finder.findRequiredView(source, R.id.close_img, "field 'close_img' and method 'close_img'");
    target.close_img = finder.castView(view, R.id.close_img, "field 'close_img'", ImageView.class);
    closeImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close_img();
      }
    });
    // tv_return gets a listener but no field, so the description names only the method.
    view = finder.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    tvReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first so the instance field can be cleared last while the
    // activity is still reachable.
    T target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llKeyword = null;
    target.gvKeyword = null;
    target.tvKeyword = null;
    target.llProduct = null;
    target.refresh = null;
    target.rvProductContent = null;
    target.appbar = null;
    target.etSearch = null;
    target.tvSearch = null;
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
    target.radiogroup = null;
    target.tv_fabu = null;
    target.ivKeywordclose = null;
    target.cbKucunProduct = null;
    target.ll_container = null;
    target.search_start = null;
    target.shaixuan = null;
    target.search_top = null;
    target.fahuo_di = null;
    target.close_img = null;

    // The anonymous listeners capture the target, so leaving them on the views would keep the
    // activity reachable from its views; each listener is removed before its view reference is
    // dropped.
    tvKeywordClickView.setOnClickListener(null);
    tvKeywordClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    tvTypeClickView.setOnClickListener(null);
    tvTypeClickView = null;
    ivCloseTypeClickView.setOnClickListener(null);
    ivCloseTypeClickView = null;
    tvProductClickView.setOnClickListener(null);
    tvProductClickView = null;
    ivCloseProductClickView.setOnClickListener(null);
    ivCloseProductClickView = null;
    tvPinpaiClickView.setOnClickListener(null);
    tvPinpaiClickView = null;
    shaixuanClickView.setOnClickListener(null);
    shaixuanClickView = null;
    fahuoDiClickView.setOnClickListener(null);
    fahuoDiClickView = null;
    closeImgClickView.setOnClickListener(null);
    closeImgClickView = null;
    tvReturnClickView.setOnClickListener(null);
    tvReturnClickView = null;

    // Clearing the target last turns any later unbind() into the exception above.
    this.target = null;
  }
}
