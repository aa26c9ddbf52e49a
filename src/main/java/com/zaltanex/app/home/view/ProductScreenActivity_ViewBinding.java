/*
 * Wires the product screen's layout views into ProductScreenActivity fields and sends clicks on
 * seven of them to the activity's single onViewClicked method. The constructor looks up each view
 * by id in source through the Butterknife Finder and writes the result straight into the
 * activity's fields. A lookup fails if a required view is missing or has the wrong type. The
 * clickable views are also kept in private fields here, so unbind can detach their listeners after
 * it clears the activity's fields. A binding is used once: after unbind its target is null, and a
 * second call throws.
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
 * Ties one activity instance to its views for the span between construction and unbind.
 */
public class ProductScreenActivity_ViewBinding<T extends ProductScreenActivity> implements Unbinder {
    /**
     * Activity that receives the bound views. unbind sets it to null, and that null is how a
     * repeated unbind is caught.
     */
    protected T target;

    /**
     * Holds the views that were given a click listener, only so that unbind can remove each
     * listener again. The matching activity fields are cleared separately.
     */
    private View tvKeywordView;
    private View tvSearchView;
    private View tvTypeView;
    private View ivCloseTypeView;
    private View tvProductView;
    private View ivCloseProductView;
    private View tvPinpaiView;

    /**
     * The string passed with each lookup only names the field in the error raised when the id is
     * absent or the cast fails.
     */
    public ProductScreenActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.llKeyword = finder.findRequiredViewAsType(source, R.id.ll_keyword, "field 'llKeyword'", LinearLayout.class);
        target.gvKeyword = finder.findRequiredViewAsType(source, R.id.gv_keyword, "field 'gvKeyword'", GridView.class);
        View view;
        // A view that both fills a field and takes clicks is found once, then cast and remembered.
        // That single lookup serves the field, the listener and the later unbind.
        view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword' and method 'onViewClicked'");
        target.tvKeyword = finder.castView(view, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
        tvKeywordView = view;
        // Butterknife's DebouncingOnClickListener ignores further clicks until the current one has
        // been handled, so a fast double tap reaches onViewClicked once. The activity tells the
        // seven views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llProduct = finder.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
        target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.rvProductContent = finder.findRequiredViewAsType(source, R.id.rv_product_content, "field 'rvProductContent'", XCRecyclerView.class);
        target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbNewProduct = finder.findRequiredViewAsType(source, R.id.cb_new_product, "field 'cbNewProduct'", CheckBox.class);
        target.cbHotCakes = finder.findRequiredViewAsType(source, R.id.cb_hot_cakes, "field 'cbHotCakes'", CheckBox.class);
        target.cbPrice = finder.findRequiredViewAsType(source, R.id.cb_price, "field 'cbPrice'", CheckBox.class);
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        tvTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_close_type, "field 'ivCloseType' and method 'onViewClicked'");
        target.ivCloseType = finder.castView(view, R.id.iv_close_type, "field 'ivCloseType'", ImageView.class);
        ivCloseTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
        target.tvProduct = finder.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
        tvProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_close_product, "field 'ivCloseProduct' and method 'onViewClicked'");
        target.ivCloseProduct = finder.castView(view, R.id.iv_close_product, "field 'ivCloseProduct'", ImageView.class);
        ivCloseProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai' and method 'onViewClicked'");
        target.tvPinpai = finder.castView(view, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
        tvPinpaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views get no listener. Each lookup is independent of the others, so their
        // order here does not matter.
        target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
        target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
        target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
        target.tv_fabu = finder.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tv_fabu'", TextView.class);
        target.ivKeywordclose = finder.findRequiredViewAsType(source, R.id.iv_keywordclose, "field 'ivKeywordclose'", ImageView.class);
        target.cbKucunProduct = finder.findRequiredViewAsType(source, R.id.cb_kucun_product, "field 'cbKucunProduct'", CheckBox.class);
    }

    /**
     * Clears the activity's fields, then the listeners, then target. Because target is cleared
     * last, the null check at the top rejects any later call.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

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
        // Removing each listener drops the anonymous class's reference to target, so the views
        // stop holding the activity.
        tvKeywordView.setOnClickListener(null);
        tvKeywordView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
        ivCloseTypeView.setOnClickListener(null);
        ivCloseTypeView = null;
        tvProductView.setOnClickListener(null);
        tvProductView = null;
        ivCloseProductView.setOnClickListener(null);
        ivCloseProductView = null;
        tvPinpaiView.setOnClickListener(null);
        tvPinpaiView = null;
        this.target = null;

    }
}
