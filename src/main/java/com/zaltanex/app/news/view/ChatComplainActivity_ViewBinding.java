/*
 * Sets ChatComplainActivity's list field from the R.id.lv_content view when constructed and clears
 * it on unbind, holding the target so that a repeated unbind is detected.
 */
package com.zaltanex.app.news.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyListView;

public class ChatComplainActivity_ViewBinding<T extends ChatComplainActivity> implements Unbinder {
    protected T target;

    public ChatComplainActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType fails when the view is missing or is not a MyListView, so
        // lvContent is non-null after binding.
        target.lvContent = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", MyListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lvContent = null;

        this.target = null;
    }
}
