/*
 * Looks up each view of MoreShopActivity by resource id and stores it in the matching field, then
 * clears those fields on unbind. findRequiredViewAsType throws an exception naming the field when
 * an id is missing from the layout or the view has another class, so the layout and the field
 * types must stay in step.
 */
package com.zaltanex.app.boutique.view;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaltanex.app.R;

public class MoreShopActivity_ViewBinding<T extends MoreShopActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind relies on null to detect a second call.
     */
    protected T target;

    public MoreShopActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Adding a view field to the activity needs a matching line here and another in unbind.
        target.clBar = finder.findRequiredViewAsType(source, R.id.cl_bar, "field 'clBar'", CoordinatorLayout.class);
        target.appBar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
        target.vpIcon = finder.findRequiredViewAsType(source, R.id.vp_icon, "field 'vpIcon'", ViewPager.class);
        target.dotHorizontal = finder.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
        target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
        target.rbSale = finder.findRequiredViewAsType(source, R.id.rb_sale, "field 'rbSale'", RadioButton.class);
        target.rbDistance = finder.findRequiredViewAsType(source, R.id.rb_distance, "field 'rbDistance'", RadioButton.class);
        target.xrvContent = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if(target == null) {
            // A second unbind throws instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.clBar = null;
            target.appBar = null;
            target.vpIcon = null;
            target.dotHorizontal = null;
            target.radiogroup = null;
            target.rbSale = null;
            target.rbDistance = null;
            target.xrvContent = null;
            // Dropping the reference marks this binding as spent and stops it from keeping the
            // activity alive.
            this.target = null;
        }
    }
}
