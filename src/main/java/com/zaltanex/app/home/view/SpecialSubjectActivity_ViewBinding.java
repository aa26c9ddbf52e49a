/*
 * Binds the views of a SpecialSubjectActivity layout to the activity's fields and attaches its
 * click handlers, then undoes all of it in unbind. The constructor looks up each required id in
 * source through the Finder, casts the view to the field's type and stores it on target. For each
 * clickable view it also keeps the View in a private field and attaches a
 * DebouncingOnClickListener that forwards to onViewClicked, close_img or more_btn on target.
 * unbind runs after the constructor: it nulls the target's fields, removes the seven listeners and
 * drops target, so a second call throws IllegalStateException.
 */
package com.zaltanex.app.home.view;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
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

public class SpecialSubjectActivity_ViewBinding<T extends SpecialSubjectActivity> implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards is the marker that unbind checks to
   * detect a repeated call.
   */
  protected T target;

  /**
   * This and the six View fields below keep the clickable views so that unbind can remove the
   * listeners added here; each is set once in the constructor and nulled in unbind.
   */
  private View view2131233047;

  private View view2131232034;

  private View view2131232930;

  private View view2131233039;

  private View view2131232980;

  private View view2131231294;

  private View view2131231043;

  /**
   * Every id looked up here must exist in source, because the findRequired calls fail on an absent
   * view, and the description string passed with each call names the field or method in that
   * failure.
   */
  public SpecialSubjectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: find it untyped, cast it into the target field, remember it
    // in its View field, then attach the listener, all before view is reassigned.
    View view;
    target.llKeyword = finder.findRequiredViewAsType(source, R.id.ll_keyword, "field 'llKeyword'", LinearLayout.class);
    target.gvKeyword = finder.findRequiredViewAsType(source, R.id.gv_keyword, "field 'gvKeyword'", GridView.class);
    target.tvKeyword = finder.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.llProduct = finder.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.rvProductContent = finder.findRequiredViewAsType(source, R.id.rv_product_content, "field 'rvProductContent'", XCRecyclerView.class);
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131233047 = view;
    // DebouncingOnClickListener drops further clicks until its posted reset has run on the main
    // thread, so a fast double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so onViewClicked can switch on its id, because
        // tvSearch, tvNew, tvSale, tvPrice and fahuo_di all share this one method.
        target.onViewClicked(clickedView);
      }
    });
    target.cbNewProduct = finder.findRequiredViewAsType(source, R.id.cb_new_product, "field 'cbNewProduct'", CheckBox.class);
    target.cbHotCakes = finder.findRequiredViewAsType(source, R.id.cb_hot_cakes, "field 'cbHotCakes'", CheckBox.class);
    target.cbPrice = finder.findRequiredViewAsType(source, R.id.cb_price, "field 'cbPrice'", CheckBox.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = finder.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    view2131232930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onViewClicked'");
    target.tvSale = finder.castView(view, R.id.tv_sale, "field 'tvSale'", TextView.class);
    view2131233039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view2131232980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivPrice = finder.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    view = finder.findRequiredView(source, R.id.fahuo_di, "field 'fahuo_di' and method 'onViewClicked'");
    target.fahuo_di = finder.castView(view, R.id.fahuo_di, "field 'fahuo_di'", TextView.class);
    view2131231294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // close_img is both a field and a method on the target; the listener calls the no-argument
    // method, not onViewClicked.
    view = finder.findRequiredView(source, R.id.close_img, "field 'close_img' and method 'close_img'");
    target.close_img = finder.castView(view, R.id.close_img, "field 'close_img'", ImageView.class);
    view2131231043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.close_img();
      }
    });
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.tv_fabu = finder.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tv_fabu'", TextView.class);
    target.ivKeywordclose = finder.findRequiredViewAsType(source, R.id.iv_keywordclose, "field 'ivKeywordclose'", ImageView.class);
    target.cbKucunProduct = finder.findRequiredViewAsType(source, R.id.cb_kucun_product, "field 'cbKucunProduct'", CheckBox.class);
    target.search_layout = finder.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
    target.Checkradiogroup = finder.findRequiredViewAsType(source, R.id.Checkradiogroup, "field 'Checkradiogroup'", RadioGroup.class);
    target.more_tv = finder.findRequiredViewAsType(source, R.id.more_tv, "field 'more_tv'", TextView.class);
    target.ll_container = finder.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    // more_btn is bound for its click only and has no target field, so unbind only removes its
    // listener.
    view = finder.findRequiredView(source, R.id.more_btn, "method 'more_btn'");
    view2131232034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.more_btn();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so that the null check and the nulling below all work on the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding its views after unbind; any later use of
    // these fields gets null.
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
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.tvNew = null;
    target.tvSale = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.fahuo_di = null;
    target.close_img = null;
    target.radiogroup = null;
    target.tv_fabu = null;
    target.ivKeywordclose = null;
    target.cbKucunProduct = null;
    target.search_layout = null;
    target.Checkradiogroup = null;
    target.more_tv = null;
    target.ll_container = null;
    target.scrollView = null;

    // The listeners are removed through the kept View fields, which are the only handles to those
    // views once the target's fields are null.
    view2131233047.setOnClickListener(null);
    view2131233047 = null;
    view2131232930.setOnClickListener(null);
    view2131232930 = null;
    view2131233039.setOnClickListener(null);
    view2131233039 = null;
    view2131232980.setOnClickListener(null);
    view2131232980 = null;
    view2131231294.setOnClickListener(null);
    view2131231294 = null;
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131232034.setOnClickListener(null);
    view2131232034 = null;

    // Setting target to null makes any further unbind call fail at the guard above.
    this.target = null;
  }
}
