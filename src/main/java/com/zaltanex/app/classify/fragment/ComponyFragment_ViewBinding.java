/*
 * Binds ComponyFragment's views for ButterKnife. The constructor finds each required view in
 * source, stores it in the fragment's fields and routes clicks to onViewClicked, jixing or
 * tv_empty_event. Clickable views are also kept here so that unbind can detach their listeners and
 * clear the fragment's fields. unbind may run only once.
 */
package com.zaltanex.app.classify.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.recycleview.XCRecyclerView;

public class ComponyFragment_ViewBinding<T extends ComponyFragment> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null target marks the bindings as cleared.
     */
    protected T target;

    /**
     * Views that received click listeners are held so unbind can remove those listeners.
     * tv_pinpai, fahuo_di and tv_empty_event are kept only here, not on the fragment.
     */
    private View view2131232984;

    private View view2131231760;

    private View view2131232978;

    private View view2131231294;

    private View view2131232757;

    public ComponyFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing from the
        // layout, and the message names the field.
        target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.rvProductContent = finder.findRequiredViewAsType(source, R.id.rv_product_content, "field 'rvProductContent'", XCRecyclerView.class);
        view = finder.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
        target.tvProduct = finder.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
        view2131232984 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap triggers only one handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_container = finder.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.jixing, "field 'jixing' and method 'jixing'");
        target.jixing = finder.castView(view, R.id.jixing, "field 'jixing'", TextView.class);
        view2131231760 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jixing();
            }
        });
        target.company_name = finder.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
        target.ll_empty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.top_tips = finder.findRequiredViewAsType(source, R.id.top_tips, "field 'top_tips'", LinearLayout.class);
        // tv_pinpai and fahuo_di share onViewClicked, which switches on the view id.
        view = finder.findRequiredView(source, R.id.tv_pinpai, "method 'onViewClicked'");
        view2131232978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fahuo_di, "method 'onViewClicked'");
        view2131231294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_empty_event, "method 'tv_empty_event'");
        view2131232757 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_empty_event();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refresh = null;
        target.rvProductContent = null;
        target.tvProduct = null;
        target.ll_container = null;
        target.jixing = null;
        target.company_name = null;
        target.ll_empty = null;
        target.top_tips = null;
        // Listeners are removed before the references are dropped, so the views no longer call
        // into the fragment.
        view2131232984.setOnClickListener(null);
        view2131232984 = null;
        view2131231760.setOnClickListener(null);
        view2131231760 = null;
        view2131232978.setOnClickListener(null);
        view2131232978 = null;
        view2131231294.setOnClickListener(null);
        view2131231294 = null;
        view2131232757.setOnClickListener(null);
        view2131232757 = null;

        this.target = null;
    }
}
