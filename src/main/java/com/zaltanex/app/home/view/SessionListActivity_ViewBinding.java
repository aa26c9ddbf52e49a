/*
 * Connects SessionListActivity to its views: the constructor looks up each required view in
 * source, stores it in the matching activity field and attaches click listeners to five container
 * views, and unbind undoes all of it. Every click listener forwards to the same onViewClicked,
 * which tells the five apart by view id. The container views are kept in this object's own fields
 * so that unbind can detach their listeners later. unbind can run only once, because it clears
 * target and throws on a second call.
 */
package com.zaltanex.app.home.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.MyListView;

/**
 * T is the activity type being bound; target holds that activity until unbind sets it to null, and
 * a null target is what marks the bindings as cleared.
 */
public class SessionListActivity_ViewBinding<T extends SessionListActivity> implements Unbinder {

    protected T target;
    private View jywlView;
    private View orderView;
    private View glView;
    private View hzView;
    private View jyView;

    public SessionListActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup searches source for the id and casts the view to the given class; the quoted
        // text names the field or method the lookup serves.
        target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.gvSession = finder.findRequiredViewAsType(source, R.id.gv_session, "field 'gvSession'", MyGridView.class);
        target.ivShangjiaLogo = finder.findRequiredViewAsType(source, R.id.iv_shangjia_logo, "field 'ivShangjiaLogo'", ImageView.class);
        target.lvSession = finder.findRequiredViewAsType(source, R.id.lv_session, "field 'lvSession'", MyListView.class);
        target.ivJywl = finder.findRequiredViewAsType(source, R.id.iv_jywl, "field 'ivJywl'", ImageView.class);
        target.ivOrder = finder.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
        target.ivGl = finder.findRequiredViewAsType(source, R.id.iv_gl, "field 'ivGl'", ImageView.class);
        target.ivHz = finder.findRequiredViewAsType(source, R.id.iv_hz, "field 'ivHz'", ImageView.class);
        target.ivJy = finder.findRequiredViewAsType(source, R.id.iv_jy, "field 'ivJy'", ImageView.class);
        target.lvInstation = finder.findRequiredViewAsType(source, R.id.lv_instation, "field 'lvInstation'", MyListView.class);
        View view;
        view = finder.findRequiredView(source, R.id.ll_jywl, "method 'onViewClicked'");
        jywlView = view;
        // The debouncing listener routes clicks into doClick, which passes the clicked view on so
        // that onViewClicked can switch on its id; the same pattern repeats for the four views
        // below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_order, "method 'onViewClicked'");
        orderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_gl, "method 'onViewClicked'");
        glView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_hz, "method 'onViewClicked'");
        hzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_jy, "method 'onViewClicked'");
        jyView = view;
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
        // A second call finds target already null and throws, so whoever owns this binding must
        // call unbind once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.refresh = null;
        target.gvSession = null;
        target.ivShangjiaLogo = null;
        target.lvSession = null;
        target.ivJywl = null;
        target.ivOrder = null;
        target.ivGl = null;
        target.ivHz = null;
        target.ivJy = null;
        target.lvInstation = null;
        // Each listener is removed before its view reference is dropped, so the container views
        // stop holding listeners that call back into the activity.
        jywlView.setOnClickListener(null);
        jywlView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        glView.setOnClickListener(null);
        glView = null;
        hzView.setOnClickListener(null);
        hzView = null;
        jyView.setOnClickListener(null);
        jyView = null;
        this.target = null;
    }
}
