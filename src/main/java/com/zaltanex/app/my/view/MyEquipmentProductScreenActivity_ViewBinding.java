/*
 * Binds MyEquipmentProductScreenActivity's view fields from a layout source and sends clicks on
 * four views to its single onViewClicked handler; unbind later reverses both. The constructor must
 * run first: it fills the target's fields and keeps the four clickable views in private fields so
 * that unbind can detach their listeners. Each handler passes the clicked view along, so one
 * method serves all four.
 */
package com.zaltanex.app.my.view;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.recycleview.XCRecyclerView;

public class MyEquipmentProductScreenActivity_ViewBinding<T extends MyEquipmentProductScreenActivity> implements Unbinder {
    /**
     * Held until unbind so that the same activity instance gets cleared; null afterwards marks the
     * binding as spent.
     */
    protected T target;

    /**
     * Each of these four fields keeps a clickable view so that unbind can remove its listener;
     * they are set in the constructor and nulled in unbind.
     */
    private View view2131232876;

    private View view2131233047;

    private View view2131231317;

    private View view2131231319;

    /**
     * Every lookup uses a required-find call of the Finder. It fails with an exception naming the
     * quoted field or method when the id is absent from source or the view has the wrong type, so
     * a layout missing any of these ids cannot bind.
     */
    public MyEquipmentProductScreenActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.llKeyword = finder.findRequiredViewAsType(source, R.id.ll_keyword, "field 'llKeyword'", LinearLayout.class);
        target.gvKeyword = finder.findRequiredViewAsType(source, R.id.gv_keyword, "field 'gvKeyword'", GridView.class);
        // The keyword view is found once and used twice, which the description string reflects: it
        // is cast into the tvKeyword field and given the click listener.
        view2131232876 = finder.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword' and method 'onViewClicked'");
        target.tvKeyword = finder.castView(view2131232876, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
        // DebouncingOnClickListener ignores clicks that arrive before the previous click's reset
        // has run, so a rapid double tap reaches onViewClicked once.
        view2131232876.setOnClickListener(new DebouncingOnClickListener() {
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
        view2131233047 = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = finder.castView(view2131233047, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view2131233047.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
        target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
        target.ivKeywordclose = finder.findRequiredViewAsType(source, R.id.iv_keywordclose, "field 'ivKeywordclose'", ImageView.class);
        target.tvEquipment = finder.findRequiredViewAsType(source, R.id.tv_equipment, "field 'tvEquipment'", TextView.class);
        target.tvCat = finder.findRequiredViewAsType(source, R.id.tv_cat, "field 'tvCat'", TextView.class);
        target.tvProvince = finder.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
        // fl_cat and fl_province are only click targets: no activity field receives them, so this
        // binding holds the only references to them here.
        view2131231317 = finder.findRequiredView(source, R.id.fl_cat, "method 'onViewClicked'");
        view2131231317.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231319 = finder.findRequiredView(source, R.id.fl_province, "method 'onViewClicked'");
        view2131231319.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws, so unbind may run only once per binding.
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
        target.tvEmptyHint = null;
        target.tvEmptyEvent = null;
        target.ivKeywordclose = null;
        target.tvEquipment = null;
        target.tvCat = null;
        target.tvProvince = null;

        // Listeners are detached before the references are dropped. Each anonymous listener
        // captures target, so a view that outlives the activity would otherwise keep it reachable.
        view2131232876.setOnClickListener(null);
        view2131232876 = null;
        view2131233047.setOnClickListener(null);
        view2131233047 = null;
        view2131231317.setOnClickListener(null);
        view2131231317 = null;
        view2131231319.setOnClickListener(null);
        view2131231319 = null;

        this.target = null;
    }
}
