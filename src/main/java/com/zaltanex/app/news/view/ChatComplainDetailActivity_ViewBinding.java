/*
 * Connects ChatComplainDetailActivity to its layout. The constructor looks up each required view
 * by id, stores it in the activity's fields, and gives four views debounced click listeners that
 * call onViewClicked, tv_cancle or toushu. It keeps its own references to those clickable views so
 * unbind can remove their listeners after clearing the activity's fields. unbind works once: a
 * second call throws because target has already been cleared.
 */
package com.zaltanex.app.news.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;

public class ChatComplainDetailActivity_ViewBinding<T extends ChatComplainDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach the click listeners; the cancel and reason views have no
     * matching activity field.
     */
    private View tvNubmerView;

    private View tvSubmitView;

    private View tvCancleView;

    private View toushuView;

    public ChatComplainDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.ll_ = finder.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        target.tvImgNubmer = finder.findRequiredViewAsType(source, R.id.tv_img_nubmer, "field 'tvImgNubmer'", TextView.class);
        target.gvContent = finder.findRequiredViewAsType(source, R.id.gv_content, "field 'gvContent'", MyGridView.class);
        target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // tvNubmer is both a field and a click source, so it is fetched as a plain view, cast for
        // the field, and kept for the listener.
        view = finder.findRequiredView(source, R.id.tv_nubmer, "field 'tvNubmer' and method 'onViewClicked'");
        target.tvNubmer = finder.castView(view, R.id.tv_nubmer, "field 'tvNubmer'", TextView.class);
        tvNubmerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.items_yuanyin = finder.findRequiredViewAsType(source, R.id.items_yuanyin, "field 'items_yuanyin'", TextView.class);
        // The cancel view only triggers tv_cancle; no activity field receives it.
        view = finder.findRequiredView(source, R.id.tv_cancle, "method 'tv_cancle'");
        tvCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_cancle();
            }
        });
        view = finder.findRequiredView(source, R.id.toushu, "method 'toushu'");
        toushuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toushu();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Rejects a second unbind, since the target and view references are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ll_ = null;
        target.tvImgNubmer = null;
        target.gvContent = null;
        target.etContent = null;
        target.tvNubmer = null;
        target.tvSubmit = null;
        target.items_yuanyin = null;

        tvNubmerView.setOnClickListener(null);
        tvNubmerView = null;

        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvCancleView.setOnClickListener(null);
        tvCancleView = null;
        toushuView.setOnClickListener(null);
        toushuView = null;

        this.target = null;
    }
}
