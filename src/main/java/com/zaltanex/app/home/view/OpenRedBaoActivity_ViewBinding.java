/*
 * Binds the three views OpenRedBaoActivity uses (vpIcon, dotHorizontal and gridView) from source
 * by resource id, and unbind nulls them and then the target. Each lookup fails if the id is
 * missing or the view has another class. A second unbind throws because target is already null.
 */
package com.zaltanex.app.home.view;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;

public class OpenRedBaoActivity_ViewBinding<T extends OpenRedBaoActivity> implements Unbinder {
    protected T target;

    public OpenRedBaoActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.vpIcon = finder.findRequiredViewAsType(source, R.id.vp_icon, "field 'vpIcon'", ViewPager.class);
        target.dotHorizontal = finder.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
        target.gridView = finder.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vpIcon = null;
        target.dotHorizontal = null;
        target.gridView = null;

        this.target = null;
    }
}
