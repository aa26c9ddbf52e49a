/*
 * Assigns CircleEliteStoreActivity's iv and lv fields from the R.id.iv_ and R.id.lv_ views found
 * in source, and clears them again in unbind. findRequiredViewAsType also receives a field
 * description that names the field the view was meant for.
 */
package com.zaltanex.app.home.localbusinesscircle.view;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyListView;

public class CircleEliteStoreActivity_ViewBinding<T extends CircleEliteStoreActivity> implements Unbinder {
    protected T target;

    public CircleEliteStoreActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.iv = finder.findRequiredViewAsType(source, R.id.iv_, "field 'iv'", ImageView.class);
        target.lv = finder.findRequiredViewAsType(source, R.id.lv_, "field 'lv'", MyListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv = null;
        target.lv = null;

        this.target = null;
    }
}
