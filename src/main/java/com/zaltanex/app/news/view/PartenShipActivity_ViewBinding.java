/*
 * Binds the views of a PartenShipActivity through ButterKnife's Finder. The constructor looks up
 * five required views and stores them straight into the activity's fields. It then gives five more
 * views a debounced click listener, and every one of them forwards to the same
 * target.onViewClicked(View), which can tell them apart by the view passed in. unbind() reverses
 * this by nulling the fields, detaching each listener and dropping the target, and it may be
 * called only once per binding.
 */
package com.zaltanex.app.news.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class PartenShipActivity_ViewBinding<T extends PartenShipActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind() can detach its click listener later; the same holds for the four
     * fields below.
     */
    private View view2131233038;
    private View view2131232797;
    private View view2131232864;
    private View view2131232813;
    private View view2131233157;

    /**
     * Every lookup here is required, so a layout in source that lacks one of these ids, or holds a
     * view of another type, makes binding fail at once. The string arguments name the field or
     * method in that error.
     */
    public PartenShipActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.ivRz = finder.findRequiredViewAsType(source, R.id.iv_rz, "field 'ivRz'", ImageView.class);
        target.ivGg = finder.findRequiredViewAsType(source, R.id.iv_gg, "field 'ivGg'", ImageView.class);
        target.ivJm = finder.findRequiredViewAsType(source, R.id.iv_jm, "field 'ivJm'", ImageView.class);
        target.llJm = finder.findRequiredViewAsType(source, R.id.ll_jm, "field 'llJm'", LinearLayout.class);
        target.ivGyl = finder.findRequiredViewAsType(source, R.id.iv_gyl, "field 'ivGyl'", ImageView.class);
        view2131233038 = finder.findRequiredView(source, R.id.tv_rz, "method 'onViewClicked'");
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a quick double tap calls onViewClicked once.
        view2131233038.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view2131232797 = finder.findRequiredView(source, R.id.tv_gg, "method 'onViewClicked'");
        view2131232797.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view2131232864 = finder.findRequiredView(source, R.id.tv_jm, "method 'onViewClicked'");
        view2131232864.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view2131232813 = finder.findRequiredView(source, R.id.tv_gyl, "method 'onViewClicked'");
        view2131232813.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view2131233157 = finder.findRequiredView(source, R.id.tv_vip, "method 'onViewClicked'");
        view2131233157.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() finds target null and throws, instead of calling setOnClickListener on
        // view fields already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivRz = null;
        target.ivGg = null;
        target.ivJm = null;
        target.llJm = null;
        target.ivGyl = null;

        view2131233038.setOnClickListener(null);
        view2131233038 = null;
        view2131232797.setOnClickListener(null);
        view2131232797 = null;
        view2131232864.setOnClickListener(null);
        view2131232864 = null;
        view2131232813.setOnClickListener(null);
        view2131232813 = null;
        view2131233157.setOnClickListener(null);
        view2131233157 = null;

        this.target = null;
    }
}
