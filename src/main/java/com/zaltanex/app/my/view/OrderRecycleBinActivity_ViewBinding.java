/*
 * Fills the six bound view fields of OrderRecycleBinActivity from the layout source and nulls them
 * again on unbind. The constructor must run before unbind, which may run only once.
 */
package com.zaltanex.app.my.view;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class OrderRecycleBinActivity_ViewBinding<T extends OrderRecycleBinActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup fails with an exception quoting the field name if the id is missing or the view
     * has the wrong type. empty_view is stored as a plain View, so it needs no cast.
     */
    public OrderRecycleBinActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.rv_brandrecommend_content = finder.findRequiredViewAsType(source, R.id.rv_brandrecommend_content, "field 'rv_brandrecommend_content'", RecyclerView.class);
        target.tv_empty_event = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tv_empty_event'", TextView.class);
        target.tv_empty_hint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tv_empty_hint'", TextView.class);
        target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.iv_empty = finder.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second call because target is cleared at the end. Clearing the fields makes
        // the activity's later null checks on refresh, empty_view and the list skip their work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refresh = null;
        target.rv_brandrecommend_content = null;
        target.tv_empty_event = null;
        target.tv_empty_hint = null;
        target.empty_view = null;
        target.iv_empty = null;

        this.target = null;
    }
}
