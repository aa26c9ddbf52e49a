/*
 * Injects 24 views of StoreProductScreenActivity into its fields and puts click handling on eight
 * views, all of which call the one onViewClicked, so that method has to tell them apart by view
 * id. The constructor makes a single pass over the inflated layout and throws at the first id that
 * is missing or has the wrong type. unbind may run only once; it nulls the same fields and removes
 * the eight listeners, so the activity no longer holds any views.
 */
package com.zaltanex.app.store.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.recycleview.XCRecyclerView;

public class StoreProductScreenActivity_ViewBinding<T extends StoreProductScreenActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the views are already unbound.
   */
  protected T target;

  /**
   * One reference per clickable view, held only so unbind can remove that view's listener.
   */
  private View viewTvType;

  private View viewIvCloseType;

  private View viewTvProduct;

  private View viewIvCloseProduct;

  private View viewTvPinpai;

  private View viewTvKeyword;

  private View viewShaixuan;

  /**
   * tv_return is bound for clicks only and no activity field gets it, so this is the only handle
   * unbind has on it.
   */
  private View viewTvReturn;

  /**
   * Each lookup throws with the quoted field description if its id is missing or the view has
   * another type, so binding stops at the first mismatch.
   */
  public StoreProductScreenActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Plain fields are found and cast in one step, with no listener.
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.llProduct = finder.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    target.rvProductContent = finder.findRequiredViewAsType(source, R.id.rv_product_content, "field 'rvProductContent'", XCRecyclerView.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.cbNewProduct = finder.findRequiredViewAsType(source, R.id.cb_new_product, "field 'cbNewProduct'", CheckBox.class);
    target.cbHotCakes = finder.findRequiredViewAsType(source, R.id.cb_hot_cakes, "field 'cbHotCakes'", CheckBox.class);
    target.cbPrice = finder.findRequiredViewAsType(source, R.id.cb_price, "field 'cbPrice'", CheckBox.class);
    // Clickable fields take three steps: find the view once, cast it for the field, and keep that
    // same instance for the listener and for unbind.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewTvType = view;
    // Debounced, so a tap arriving before the previous one has been released is ignored instead of
    // calling onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each close icon is bound right after its label, and both ids go to the same handler.
    view = finder.findRequiredView(source, R.id.iv_close_type, "field 'ivCloseType' and method 'onViewClicked'");
    target.ivCloseType = finder.castView(view, R.id.iv_close_type, "field 'ivCloseType'", ImageView.class);
    viewIvCloseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
    target.tvProduct = finder.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
    viewTvProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close_product, "field 'ivCloseProduct' and method 'onViewClicked'");
    target.ivCloseProduct = finder.castView(view, R.id.iv_close_product, "field 'ivCloseProduct'", ImageView.class);
    viewIvCloseProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai' and method 'onViewClicked'");
    target.tvPinpai = finder.castView(view, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    viewTvPinpai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound with no listener, so any behavior these views have is set up by the activity itself.
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.ll_container = finder.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    // The radio buttons and their group are separate fields, and no check-change listener is
    // attached here.
    target.rbType = finder.findRequiredViewAsType(source, R.id.rb_type, "field 'rbType'", RadioButton.class);
    target.rbKefu = finder.findRequiredViewAsType(source, R.id.rb_kefu, "field 'rbKefu'", RadioButton.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.ivKeywordclose = finder.findRequiredViewAsType(source, R.id.iv_keywordclose, "field 'ivKeywordclose'", ImageView.class);
    target.llKeyword = finder.findRequiredViewAsType(source, R.id.ll_keyword, "field 'llKeyword'", LinearLayout.class);
    target.gvKeyword = finder.findRequiredViewAsType(source, R.id.gv_keyword, "field 'gvKeyword'", GridView.class);
    // tvKeyword is clickable, but ivKeywordclose, llKeyword and gvKeyword next to it are not, so
    // any handling they need has to live in the activity.
    view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword' and method 'onViewClicked'");
    target.tvKeyword = finder.castView(view, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    viewTvKeyword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.search_start = finder.findRequiredViewAsType(source, R.id.search_start, "field 'search_start'", TextView.class);
    view = finder.findRequiredView(source, R.id.shaixuan, "field 'shaixuan' and method 'onViewClicked'");
    target.shaixuan = finder.castView(view, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    viewShaixuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names only the method because no field is assigned for this view.
    view = finder.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    viewTvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second call, which would otherwise call setOnClickListener on view references that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the same 24 fields that the constructor set, so the activity gives up its view
    // references.
    target.refresh = null;
    target.llProduct = null;
    target.rvProductContent = null;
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
    target.ll_container = null;
    target.rbType = null;
    target.rbKefu = null;
    target.radiogroup = null;
    target.ivKeywordclose = null;
    target.llKeyword = null;
    target.gvKeyword = null;
    target.tvKeyword = null;
    target.search_start = null;
    target.shaixuan = null;

    // Each listener is removed because the anonymous class holds the captured target, and the view
    // would otherwise keep the activity reachable.
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewIvCloseType.setOnClickListener(null);
    viewIvCloseType = null;
    viewTvProduct.setOnClickListener(null);
    viewTvProduct = null;
    viewIvCloseProduct.setOnClickListener(null);
    viewIvCloseProduct = null;
    viewTvPinpai.setOnClickListener(null);
    viewTvPinpai = null;
    viewTvKeyword.setOnClickListener(null);
    viewTvKeyword = null;
    viewShaixuan.setOnClickListener(null);
    viewShaixuan = null;
    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;

    // target is cleared last, so the next unbind fails the check above.
    this.target = null;
  }
}
