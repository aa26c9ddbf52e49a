/*
 * Looks up the refresh layout, the video RecyclerView and the radio group by id, writes them into
 * the activity's fields, and clears those fields again on unbind.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class SearchVideoListActivity_ViewBinding<T extends SearchVideoListActivity> implements Unbinder {
    protected T target;

    public SearchVideoListActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // the quoted field name is used in its error message.
        target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
       target.rvTiktok = finder.findRequiredViewAsType(source, R.id.rv_tiktok, "field 'rvTiktok'", RecyclerView.class);
        target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one clears target at its end.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the fields makes the activity's null checks on refresh and rvTiktok take effect
        // for callbacks that arrive afterwards.
        target.refresh = null;
       target.rvTiktok = null;
        target.radiogroup =null;
        this.target = null;
    }
}
