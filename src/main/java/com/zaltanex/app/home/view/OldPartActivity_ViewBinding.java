/*
 * Connects an OldPartActivity instance to the views of its layout and later releases them. The
 * constructor looks up seven views by resource id through the Butterknife Finder and writes each
 * one into the matching field of the target. unbind clears the same seven fields and then drops
 * the target, so each binding can be released only once.
 */
package com.zaltanex.app.home.view;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;

public class OldPartActivity_ViewBinding<T extends OldPartActivity> implements Unbinder {
    protected T target;

    public OldPartActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.gridView = finder.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
        target.vp1066 = finder.findRequiredViewAsType(source, R.id.vp_1066, "field 'vp1066'", ViewPager.class);
        target.iv10681 = finder.findRequiredViewAsType(source, R.id.iv_1068_1, "field 'iv10681'", ImageView.class);
        target.iv10682 = finder.findRequiredViewAsType(source, R.id.iv_1068_2, "field 'iv10682'", ImageView.class);
        target.iv10683 = finder.findRequiredViewAsType(source, R.id.iv_1068_3, "field 'iv10683'", ImageView.class);
        target.gv1067 = finder.findRequiredViewAsType(source, R.id.gv_1067, "field 'gv1067'", MyGridView.class);
        target.vp1069 = finder.findRequiredViewAsType(source, R.id.vp_1069, "field 'vp1069'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gridView = null;
        target.vp1066 = null;
        target.iv10681 = null;
        target.iv10682 = null;
        target.iv10683 = null;
        target.gv1067 = null;
        target.vp1069 = null;

        this.target = null;
    }
}
