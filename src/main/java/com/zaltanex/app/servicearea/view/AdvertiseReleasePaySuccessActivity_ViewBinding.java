/*
 * Binds the pay-success screen's image and two text views to the activity, and routes clicks on
 * the loading text through a debouncing listener to onViewClicked. unbind clears those fields,
 * detaches the listener and forgets the target, and throws if called a second time.
 */
package com.zaltanex.app.servicearea.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

/**
 * 描述: 发布广告——支付成功——审核等待
 */
public class AdvertiseReleasePaySuccessActivity_ViewBinding<T extends AdvertiseReleasePaySuccessActivity> implements Unbinder {
    protected T target;

    private View tvLoaddingClickView;

    public AdvertiseReleasePaySuccessActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.ivImage = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvExplain1 = finder.findRequiredViewAsType(source, R.id.tv_explain_1, "field 'tvExplain1'", TextView.class);
        // The loading text is looked up once and used both as the typed field and as the click
        // source. Its view is kept so unbind can remove the listener.
        View view = finder.findRequiredView(source, R.id.tv_loadding, "field 'tvLoadding' and method 'onViewClicked'");
        target.tvLoadding = finder.castView(view, R.id.tv_loadding, "field 'tvLoadding'", TextView.class);
        tvLoaddingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivImage = null;
        target.tvExplain1 = null;
        target.tvLoadding = null;

        tvLoaddingClickView.setOnClickListener(null);
        tvLoaddingClickView = null;

        this.target = null;
    }
}
