/*
 * Fills the fragment's seven view fields from the given source by resource id and clears them on
 * unbind. The constructor does every lookup at once. Unbind works only once, because it drops its
 * target reference after nulling the fields.
 */
package com.zaltanex.app.servicearea.fragment;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ServiceAreaHomeFragment_ViewBinding<T extends ServiceAreaHomeFragment> implements Unbinder {
    protected T target;

    public ServiceAreaHomeFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType fails if the view is missing or has the wrong type. The quoted
        // field name goes into that error message.
        target.sfLayout = finder.findRequiredViewAsType(source, R.id.sf_layout, "field 'sfLayout'", SwipeRefreshLayout.class);
        target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvService = finder.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        target.vpIcon = finder.findRequiredViewAsType(source, R.id.vp_icon, "field 'vpIcon'", ViewPager.class);
        target.dotHorizontal = finder.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
        target.llContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call throws instead of doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.sfLayout = null;
        target.tvLocation = null;
        target.etSearch = null;
        target.tvService = null;
        target.vpIcon = null;
        target.dotHorizontal = null;
        target.llContent = null;
        // Dropping the reference releases the fragment and also sets up the guard above for any
        // later call.
        this.target = null;
    }
}
