/*
 * Finds each required view in a source through a Finder and assigns it to a field on the target.
 * Seven of these views also get a debounced click listener that forwards to target.onViewClicked.
 * Those seven views are kept in private fields so unbind can detach their listeners. unbind then
 * clears every target field and drops the target, so bindings can be cleared once per binding. All
 * lookups run in the constructor; a missing view or a wrong type stops construction with an
 * exception instead of leaving a field null.
 */
package com.zaltanex.app.home.hotcake.view;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.zaltanex.app.customview.MyGridView;

public class NewHotCakeActivityBeifen_ViewBinding<T extends NewHotCakeActivityBeifen> implements Unbinder {
    /**
     * Kept so unbind can reach the bound fields; it is set to null at the end of unbind, and that
     * is how a repeated call is detected.
     */
    protected T target;
    /**
     * These hold the clickable views for unbind, because unbind clears the target's own fields
     * before it removes the listeners.
     */
    private View view2131232096;
    private View view2131231327;
    private View view2131232368;
    private View view2131232145;
    private View view2131232319;
    private View view2131232425;
    private View view2131232095;

    /**
     * The source is whatever the Finder searches for views by id; the target's fields are filled
     * in the order of the lookups below.
     */
    public NewHotCakeActivityBeifen_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.ll_ = finder.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.hs_ = finder.findRequiredViewAsType(source, R.id.hs_, "field 'hs_'", HorizontalScrollView.class);
        target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
        // One local is reused for each clickable view. The view is found untyped, cast into the
        // target field, remembered for unbind, and then given its listener.
        View view;
        // The description names both the field and the method, so a lookup failure message shows
        // which binding required this view.
        view = finder.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onViewClicked'");
        target.tvClassify = finder.castView(view, R.id.tv_classify, "field 'tvClassify'", TextView.class);
        view2131232096 = view;
        // Butter Knife's debouncing listener ignores further clicks until the main thread has
        // re-enabled it, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same target method with the clicked view, so
                // onViewClicked itself must tell them apart, for example by id.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_line, "field 'ivLine' and method 'onViewClicked'");
        target.ivLine = finder.castView(view, R.id.iv_line, "field 'ivLine'", ImageView.class);
        view2131231327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one step, and the binding keeps no
        // extra reference to them.
        target.ivTitle = finder.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.gvTitle1 = finder.findRequiredViewAsType(source, R.id.gv_title_1, "field 'gvTitle1'", MyGridView.class);
        target.gvTitle2 = finder.findRequiredViewAsType(source, R.id.gv_title_2, "field 'gvTitle2'", MyGridView.class);
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view2131232368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivPrice = finder.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
        view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
        target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        view2131232145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
        target.tvNew = finder.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
        view2131232319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onViewClicked'");
        target.tvSale = finder.castView(view, R.id.tv_sale, "field 'tvSale'", TextView.class);
        view2131232425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        view2131232095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These remaining views are bound only as fields, so unbind just nulls them on the target.
        target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.xrvContent = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.nl_ = finder.findRequiredViewAsType(source, R.id.nl_, "field 'nl_'", NestedScrollView.class);
        target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
        target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    }

    /**
     * Releases every view reference held for the target. Calling it a second time throws, because
     * target was already set to null by the first call.
     */
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The fields are nulled first. This is safe because the listener views are also held in
        // this binding's own fields below.
        target.ll_ = null;
        target.appbar = null;
        target.hs_ = null;
        target.radiogroup = null;
        target.tvClassify = null;
        target.ivLine = null;
        target.ivTitle = null;
        target.gvTitle1 = null;
        target.gvTitle2 = null;
        target.tvPrice = null;
        target.ivPrice = null;
        target.tvDistance = null;
        target.tvNew = null;
        target.tvSale = null;
        target.tvCity = null;
        target.refresh = null;
        target.xrvContent = null;
        target.nl_ = null;
        target.llEmpty = null;
        target.tvEmptyHint = null;
        target.tvEmptyEvent = null;

        // The anonymous listener captures target, so removing it stops the view from keeping the
        // target reachable after unbind.
        view2131232096.setOnClickListener(null);
        view2131232096 = null;
        view2131231327.setOnClickListener(null);
        view2131231327 = null;
        view2131232368.setOnClickListener(null);
        view2131232368 = null;
        view2131232145.setOnClickListener(null);
        view2131232145 = null;
        view2131232319.setOnClickListener(null);
        view2131232319 = null;
        view2131232425.setOnClickListener(null);
        view2131232425 = null;
        view2131232095.setOnClickListener(null);
        view2131232095 = null;

        // Cleared last, so a later unbind call hits the null check at the top instead of running
        // the steps again.
        this.target = null;
    }
}
