/*
 * Fills the eight view fields that OpenNewActivity uses from its layout and clears them again. The
 * constructor resolves each resource id through the Finder against source. unbind nulls the same
 * eight fields and then target, so each binding can be released once.
 */
package com.zaltanex.app.home.view;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;

public class OpenNewActivity_ViewBinding<T extends OpenNewActivity> implements Unbinder {
    protected T target;

    public OpenNewActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup fails when source lacks the id or the view found is of another class, so the
        // ids here must match the layout the activity inflates.
        target.gridView = finder.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
        target.vp1071 = finder.findRequiredViewAsType(source, R.id.vp_1071, "field 'vp1071'", ViewPager.class);
        target.vp1072 = finder.findRequiredViewAsType(source, R.id.vp_1072, "field 'vp1072'", ViewPager.class);
        target.dotHorizontal = finder.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
        target.iv1074 = finder.findRequiredViewAsType(source, R.id.iv_1074, "field 'iv1074'", ImageView.class);
        target.gv1074 = finder.findRequiredViewAsType(source, R.id.gv_1074, "field 'gv1074'", MyGridView.class);
        target.gv1075 = finder.findRequiredViewAsType(source, R.id.gv_1075, "field 'gv1075'", MyGridView.class);
        target.vp1073 = finder.findRequiredViewAsType(source, R.id.vp_1073, "field 'vp1073'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gridView = null;
        target.vp1071 = null;
        target.vp1072 = null;
        target.dotHorizontal = null;
        target.iv1074 = null;
        target.gv1074 = null;
        target.gv1075 = null;
        target.vp1073 = null;

        this.target = null;
    }
}
