/*
 * Binds the views of a CircleHomeFragment layout to the fragment's fields, hooks six text views up
 * to its single onViewClicked handler, and undoes both on unbind. The constructor finds each view
 * by resource id inside source through the Finder and casts it to the field's type. For each
 * clickable view it also keeps a private reference, so its listener can be detached later. unbind
 * is meant to run once after construction; a second call throws because target is cleared at its
 * end.
 */
package com.zaltanex.app.home.localbusinesscircle.fragment;

import android.support.design.widget.AppBarLayout;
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

/**
 * The type parameter lets this binding fill the fields of CircleHomeFragment or any subclass,
 * which it writes directly.
 */
public class CircleHomeFragment_ViewBinding<T extends CircleHomeFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind completes; unbind relies on its null value to detect
     * a repeated call.
     */
    protected T target;
    /**
     * These six fields keep the views that received click listeners. unbind nulls the target's
     * fields before it detaches listeners, so it needs these separate references.
     */
    private View view2131232891;
    private View view2131232861;
    private View view2131232930;
    private View view2131233076;
    private View view2131232980;
    private View view2131233173;

    public CircleHomeFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView raises an error instead of returning null when the id is missing, and
        // the description string names the field and method in that error.
        view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
        // The view is looked up once, then both type-checked into the field and kept below for
        // listener removal.
        target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        view2131232891 = view;
        // Butter Knife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
        // does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners forward to the same method with the clicked view, so the
                // fragment must tell them apart by the view's id.
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in one call, and no extra reference to
        // them is kept.
        target.llContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.gvGongge = finder.findRequiredViewAsType(source, R.id.gv_gongge, "field 'gvGongge'", MyGridView.class);
        target.gv_title_1 = finder.findRequiredViewAsType(source, R.id.gv_title_1, "field 'gv_title_1'", MyGridView.class);
        target.gv_title_2 = finder.findRequiredViewAsType(source, R.id.gv_title_2, "field 'gv_title_2'", MyGridView.class);
        target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", MyListView.class);
        view = finder.findRequiredView(source, R.id.tv_jinxuan, "field 'tvJinxuan' and method 'onViewClicked'");
        target.tvJinxuan = finder.castView(view, R.id.tv_jinxuan, "field 'tvJinxuan'", TextView.class);
        view2131232861 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
        target.tvNew = finder.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
        view2131232930 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shibeihuo, "field 'tvShibeihuo' and method 'onViewClicked'");
        target.tvShibeihuo = finder.castView(view, R.id.tv_shibeihuo, "field 'tvShibeihuo'", TextView.class);
        view2131233076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view2131232980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the price text view is clickable; this image beside it is bound as a field with no
        // listener.
        target.ivPrice = finder.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
        view = finder.findRequiredView(source, R.id.tv_xinren, "field 'tvXinren' and method 'onViewClicked'");
        target.tvXinren = finder.castView(view, R.id.tv_xinren, "field 'tvXinren'", TextView.class);
        view2131233173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        // The field name differs from the layout id, and the layout must contain the id given here
        // or construction fails.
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
        T target = this.target;
        // Guards against unbinding twice, since target is set to null at the end of the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Clearing every bound field drops the fragment's references to its views, so they can be
        // released once the view is destroyed.
        target.tvLocation = null;
        target.llContent = null;
        target.gvGongge = null;
        target.gv_title_1 = null;
        target.gv_title_2 = null;
        target.lvView = null;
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

        // Listeners are detached through the saved references, because the target fields were
        // already nulled above.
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

        // Marks this binding as cleared; later unbind calls hit the guard above.
        this.target = null;
    }
}
