/*
 * Connects a NewCircleHomeFragment to the views it needs and sends taps on six of its text views
 * to the fragment's onViewClicked. The constructor looks up each required view by id through the
 * given Finder and writes it into the matching fragment field. For each clickable view it keeps
 * its own reference so that unbind can later remove the listener. unbind clears every fragment
 * field, detaches the six listeners and drops the target. It works only once per binding; a second
 * call throws IllegalStateException.
 */
package com.zaltanex.app.home.localbusinesscircle.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.MyListView;

public class NewCircleHomeFragment_ViewBinding<T extends NewCircleHomeFragment> implements Unbinder {
    /**
     * The bound fragment. It is non-null from construction until unbind, and null afterwards marks
     * the bindings as cleared.
     */
    protected T target;

    /**
     * This field and the five below hold the six views that get click listeners. They are set only
     * in the constructor and are needed by unbind, because the fragment fields alone would not let
     * it reach the listeners to remove them.
     */
    private View view2131232891;
    private View view2131232861;
    private View view2131232930;
    private View view2131233076;
    private View view2131232980;
    private View view2131233173;

    /**
     * Every lookup uses the required form, so a view missing from source makes the Finder raise an
     * error. That error carries the description string, such as "field 'tvLocation'", to name the
     * field that failed. A view of the wrong type fails the cast in the same way.
     */
    public NewCircleHomeFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // This temporary is reused for each clickable view. It lets one lookup both fill the typed
        // fragment field and be saved raw in a private field for unbind.
        View view;
        // The raw view is found once, then cast to TextView for the field. The same instance is
        // kept below, so the listener is attached to exactly the view the fragment sees.
        target.tvLocation = finder.castView(view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'"), R.id.tv_location, "field 'tvLocation'", TextView.class);
        view2131232891 = view;
        // A debouncing listener ignores a second tap that arrives right after the first, so a
        // quick double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clicked) {
                // All six listeners call the same onViewClicked and pass the view that was tapped.
                // The fragment must therefore tell them apart by the view's id.
                target.onViewClicked(clicked);
            }
        });
        target.llContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.vpTop = finder.findRequiredViewAsType(source, R.id.vp_top, "field 'vpTop'", ViewPager.class);
        target.dotHorizontalTop = finder.findRequiredViewAsType(source, R.id.dot_horizontal_top, "field 'dotHorizontalTop'", LinearLayout.class);
        target.lvTehui = finder.findRequiredViewAsType(source, R.id.lv_tehui, "field 'lvTehui'", MyListView.class);
        target.gvRecommend = finder.findRequiredViewAsType(source, R.id.gv_recommend, "field 'gvRecommend'", MyGridView.class);
        target.gvGongge = finder.findRequiredViewAsType(source, R.id.gv_gongge, "field 'gvGongge'", MyGridView.class);
        target.tvJinxuan = finder.castView(view = finder.findRequiredView(source, R.id.tv_jinxuan, "field 'tvJinxuan' and method 'onViewClicked'"), R.id.tv_jinxuan, "field 'tvJinxuan'", TextView.class);
        view2131232861 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvNew = finder.castView(view = finder.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'"), R.id.tv_new, "field 'tvNew'", TextView.class);
        view2131232930 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvShibeihuo = finder.castView(view = finder.findRequiredView(source, R.id.tv_shibeihuo, "field 'tvShibeihuo' and method 'onViewClicked'"), R.id.tv_shibeihuo, "field 'tvShibeihuo'", TextView.class);
        view2131233076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvPrice = finder.castView(view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'"), R.id.tv_price, "field 'tvPrice'", TextView.class);
        view2131232980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Only the price text view gets a listener. The price image next to it is bound as a plain
        // field, so taps on the image alone do nothing here.
        target.ivPrice = finder.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
        target.tvXinren = finder.castView(view = finder.findRequiredView(source, R.id.tv_xinren, "field 'tvXinren' and method 'onViewClicked'"), R.id.tv_xinren, "field 'tvXinren'", TextView.class);
        view2131233173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        // Field names do not always match the ids. iRecyclerView comes from xrv_content and nl_
        // from nl_, so search by id when tracing a layout change.
        target.iRecyclerView = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshBottom = finder.findRequiredViewAsType(source, R.id.refresh_bottom, "field 'refreshBottom'", TwinklingRefreshLayout.class);
        target.gvBottom = finder.findRequiredViewAsType(source, R.id.gv_bottom, "field 'gvBottom'", GridView.class);
        target.nl_ = finder.findRequiredViewAsType(source, R.id.nl_, "field 'nl_'", NestedScrollView.class);
        target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
        target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
        target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local before the null check, so the fields below can be cleared
        // through the local. this.target is nulled only at the end.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field stops the fragment from holding views after unbind. Any fragment
        // code that reads these fields afterwards sees null.
        target.tvLocation = null;
        target.llContent = null;
        target.vpTop = null;
        target.dotHorizontalTop = null;
        target.lvTehui = null;
        target.gvRecommend = null;
        target.gvGongge = null;
        target.tvJinxuan = null;
        target.tvNew = null;
        target.tvShibeihuo = null;
        target.tvPrice = null;
        target.ivPrice = null;
        target.tvXinren = null;
        target.appbar = null;
        target.iRecyclerView = null;
        target.refreshBottom = null;
        target.gvBottom = null;
        target.nl_ = null;
        target.tvEmptyHint = null;
        target.tvEmptyEvent = null;
        target.llEmpty = null;

        // Each listener is an inner object that holds target. It is removed before the view
        // reference is dropped, so the view no longer keeps the fragment reachable.
        view2131232891.setOnClickListener(null);
        view2131232891 = null;
        view2131232861.setOnClickListener(null);
        view2131232861 = null;
        view2131232930.setOnClickListener(null);
        view2131232930 = null;
        view2131233076.setOnClickListener(null);
        view2131233076 = null;
        view2131232980.setOnClickListener(null);
        view2131232980 = null;
        view2131233173.setOnClickListener(null);
        view2131233173 = null;

        // Cleared last, so a later unbind call hits the null check and throws instead of touching
        // released views.
        this.target = null;
    }
}
