/*
 * Assigns the pager and page-counter views of a PhotoZoomActivity from source by required lookups,
 * which fail if either id is missing or holds a view of another type. unbind() nulls both fields
 * and throws if it is called after the target was already released.
 */
package com.zaltanex.app.photozoom;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class PhotoZoomActivity_ViewBinding<T extends PhotoZoomActivity> implements Unbinder {
    protected T target;


    public PhotoZoomActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.vpPreview = finder.findRequiredViewAsType(source, R.id.vp_preview, "field 'vpPreview'", ViewPager.class);
        target.tvNubmer = finder.findRequiredViewAsType(source, R.id.tv_nubmer, "field 'tvNubmer'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vpPreview = null;
        target.tvNubmer = null;

        this.target = null;
    }
}
