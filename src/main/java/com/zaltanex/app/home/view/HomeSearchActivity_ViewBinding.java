/*
 * Assigns HomeSearchActivity's view fields from a layout source and wires six clickable views to
 * its onViewClicked. The constructor looks up each required view by id, casts it to the field's
 * type, and keeps the clickable ones in fields of its own. unbind later uses those to remove the
 * click listeners, then sets every activity view field to null, which is why the activity checks
 * rvProductContent for null before using views. Each binding object can be unbound only once.
 */
package com.zaltanex.app.home.view;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaltanex.app.R;

/**
 * Butterknife绑定
 */
public class HomeSearchActivity_ViewBinding<T extends HomeSearchActivity> implements Unbinder {

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View tvSearchClick;
    private View tvTypeClick;
    private View ivCloseTypeClick;
    private View tvProductClick;
    private View ivCloseProductClick;
    private View tvPinpaiClick;

    /**
     * Set to null by unbind, and a null value there makes a second unbind throw.
     */
    protected T target;


    public HomeSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        // A missing id or wrong view type fails the lookup, and the description string names the
        // field in that error.
        target.svProduct = finder.findRequiredViewAsType(source, R.id.sv_product, "field 'svProduct'", NestedScrollView.class);
        target.llProduct = finder.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
        target.rvProductContent = finder.findRequiredViewAsType(source, R.id.rv_product_content, "field 'rvProductContent'", XRecyclerView.class);
        target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // One lookup serves both the field and the click listener.
        View svClick = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = finder.castView(svClick, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchClick = svClick;
        // DebouncingOnClickListener drops rapid repeat taps, so one tap starts at most one search
        // request.
        svClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.cbNewProduct = finder.findRequiredViewAsType(source, R.id.cb_new_product, "field 'cbNewProduct'", CheckBox.class);
        target.cbHotCakes = finder.findRequiredViewAsType(source, R.id.cb_hot_cakes, "field 'cbHotCakes'", CheckBox.class);
        target.cbPrice = finder.findRequiredViewAsType(source, R.id.cb_price, "field 'cbPrice'", CheckBox.class);
        View tvClick = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = finder.castView(tvClick, R.id.tv_type, "field 'tvType'", TextView.class);
        tvTypeClick = tvClick;
        tvClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // This local shadows the field of the same name, so this. is needed to store it.
        View ivCloseTypeClick = finder.findRequiredView(source, R.id.iv_close_type, "field 'ivCloseType' and method 'onViewClicked'");
        target.ivCloseType = finder.castView(ivCloseTypeClick, R.id.iv_close_type, "field 'ivCloseType'", ImageView.class);
        this.ivCloseTypeClick = ivCloseTypeClick;
        ivCloseTypeClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View tvProductClick = finder.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
        target.tvProduct = finder.castView(tvProductClick, R.id.tv_product, "field 'tvProduct'", TextView.class);
        this.tvProductClick = tvProductClick;
        tvProductClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View ivCloseProductClick = finder.findRequiredView(source, R.id.iv_close_product, "field 'ivCloseProduct' and method 'onViewClicked'");
        target.ivCloseProduct = finder.castView(ivCloseProductClick, R.id.iv_close_product, "field 'ivCloseProduct'", ImageView.class);
        this.ivCloseProductClick = ivCloseProductClick;
        ivCloseProductClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View tvPinpaiClick = finder.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai' and method 'onViewClicked'");
        target.tvPinpai = finder.castView(tvPinpaiClick, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
        this.tvPinpaiClick = tvPinpaiClick;
        tvPinpaiClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // These two empty-view labels are only assigned, with no click handling.
        target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
        target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    }


    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.svProduct = null;
        target.llProduct = null;
        target.rvProductContent = null;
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

        // The anonymous listeners capture target, so removing them stops the views from holding
        // the activity.
        tvSearchClick.setOnClickListener(null);
        tvSearchClick = null;
        tvTypeClick.setOnClickListener(null);
        tvTypeClick = null;
        ivCloseTypeClick.setOnClickListener(null);
        ivCloseTypeClick = null;
        tvProductClick.setOnClickListener(null);
        tvProductClick = null;
        ivCloseProductClick.setOnClickListener(null);
        ivCloseProductClick = null;
        tvPinpaiClick.setOnClickListener(null);
        tvPinpaiClick = null;
        // Cleared last, so the guard above rejects any later unbind.
        this.target = null;
    }
}
