/*
 * Wires a ServiceAreaActivity's views and click handlers through Butter Knife's Finder, and undoes
 * that wiring in unbind. The constructor looks up each required view inside source, casts it and
 * stores it into the activity's fields. It also attaches a debouncing click listener to twelve
 * views, all routed to target.onViewClicked. Views that carry a listener are kept in private
 * fields of this binding so unbind can detach those listeners later. unbind is meant to run once
 * after construction: it nulls the activity's view fields, clears every listener and drops target,
 * so a second call throws IllegalStateException.
 */
package com.zaltanex.app.servicearea;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.scrollView.ObservableScrollView;

public class ServiceAreaActivity_ViewBinding<T extends ServiceAreaActivity> implements Unbinder {
    //通过以下引用解绑与 ServiceAreaActivity 绑定的 View
    protected T target;
    /**
     * Holds the same view as target.tvService so unbind can still clear its listener after the
     * activity field is nulled; the other *View fields hold views that have no activity field at
     * all.
     */
    private View tvServiceView;
    private View tvHomeView;
    private View tvApplyServiceView;
    private View tvHezuoView;
    private View tvCartView;
    private View tvMyView;
    private View tvShengView;
    private View tvShiView;
    private View tvMokuaiView;
    private View tvZhuanyeView;
    private View tvChuangpinfenleiView;
    private View tvZuinewView;

    /**
     * Each findRequired call throws if no view with that id exists under source, and the
     * description string, such as "field 'tvSearch'", names the failed binding in that message.
     * target is stored first so unbind can reach it even if a later lookup fails partway.
     */
    public ServiceAreaActivity_ViewBinding( final T target, Finder finder, Object source) {
        this.target = target;
        target.sl_ = finder.findRequiredViewAsType(source, R.id.sl_, "field 'sl_'", ObservableScrollView.class);
        target.tvSearch = finder.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        View view;
        // tv_service is both a field and a click target, so it is fetched once as a plain View,
        // cast to TextView for the field, and that same reference then gets the listener.
        view = finder.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
        target.tvService = finder.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
        tvServiceView = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread has run, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // The clicked view is passed on, which lets one handler serve all twelve click
                // targets.
                target.onViewClicked(p0);
            }
        });

        // From here to rbZmjxs the views need no listener, so findRequiredViewAsType does the
        // lookup and the cast in one call.
        target.flVpIcon = finder.findRequiredViewAsType(source, R.id.fl_vpicon, "field 'flVpIcon'", FrameLayout.class);
        target.vpIcon = finder.findRequiredViewAsType(source, R.id.vp_icon, "field 'vpIcon'", ViewPager.class);
        target.dotHorizontal = finder.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
        target.gridIcon = finder.findRequiredViewAsType(source, R.id.grid_icon, "field 'gridIcon'", GridView.class);
        target.llTen = finder.findRequiredViewAsType(source, R.id.ll_ten, "field 'llTen'", LinearLayout.class);
        target.vpTen = finder.findRequiredViewAsType(source, R.id.vp_ten, "field 'vpTen'", ViewPager.class);
        target.dotTenHorizontal = finder.findRequiredViewAsType(source, R.id.dot_ten_horizontal, "field 'dotTenHorizontal'", LinearLayout.class);
        target.lvContent = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
        target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
        target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
        target.rg_ = finder.findRequiredViewAsType(source, R.id.rg_, "field 'rg_'", RadioGroup.class);
        target.rbQyxx = finder.findRequiredViewAsType(source, R.id.rb_qyxx, "field 'rbQyxx'", RadioButton.class);
        target.rbZmjxs = finder.findRequiredViewAsType(source, R.id.rb_zmjxs, "field 'rbZmjxs'", RadioButton.class);
        // tv_home and the ten ids after it are bound only for clicks: no activity field receives
        // them, just the private *View field that unbind later uses.
        view = finder.findRequiredView(source, R.id.tv_home, "method 'onViewClicked'");
        tvHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_apply_service, "method 'onViewClicked'");
        tvApplyServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_hezuo, "method 'onViewClicked'");
        tvHezuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_cart, "method 'onViewClicked'");
        tvCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_my, "method 'onViewClicked'");
        tvMyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_sheng, "method 'onViewClicked'");
        tvShengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_shi, "method 'onViewClicked'");
        tvShiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_mokuai, "method 'onViewClicked'");
        tvMokuaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_zhuanye, "method 'onViewClicked'");
        tvZhuanyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_chuangpinfenlei, "method 'onViewClicked'");
        tvChuangpinfenleiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_zuinew, "method 'onViewClicked'");
        tvZuinewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local means the null check and all the clearing use one reference.
        // A second unbind finds this.target already null and throws.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling the activity's view fields lets the view hierarchy be collected even if the
        // activity object lives on.
        target.sl_ = null;
        target.tvSearch = null;
        target.tvService = null;
        target.flVpIcon = null;
        target.vpIcon = null;
        target.dotHorizontal = null;
        target.gridIcon = null;
        target.llTen = null;
        target.vpTen = null;
        target.dotTenHorizontal = null;
        target.lvContent = null;
        target.refresh = null;
        target.llEmpty = null;
        target.tvEmptyHint = null;
        target.tvEmptyEvent = null;
        target.rg_ = null;
        target.rbQyxx = null;
        target.rbZmjxs = null;

        // Listeners are detached before the references are dropped because each anonymous listener
        // captures target; a view that outlives this binding would otherwise keep the activity
        // reachable.
        tvServiceView.setOnClickListener(null);
        tvServiceView = null;
        tvHomeView.setOnClickListener(null);
        tvHomeView = null;
        tvApplyServiceView.setOnClickListener(null);
        tvApplyServiceView = null;
        tvHezuoView.setOnClickListener(null);
        tvHezuoView = null;
        tvCartView.setOnClickListener(null);
        tvCartView = null;
        tvMyView.setOnClickListener(null);
        tvMyView = null;
        tvShengView.setOnClickListener(null);
        tvShengView = null;
        tvShiView.setOnClickListener(null);
        tvShiView = null;
        tvMokuaiView.setOnClickListener(null);
        tvMokuaiView = null;
        tvZhuanyeView.setOnClickListener(null);
        tvZhuanyeView = null;
        tvChuangpinfenleiView.setOnClickListener(null);
        tvChuangpinfenleiView = null;
        tvZuinewView.setOnClickListener(null);
        tvZuinewView = null;

        // Cleared last, so the state check at the top rejects any later call.
        this.target = null;
    }
}
