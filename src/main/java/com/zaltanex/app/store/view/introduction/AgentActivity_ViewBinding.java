/*
 * Binds the views of an AgentActivity. The constructor looks up each view by id in the source,
 * stores it in the activity's field and routes clicks on tv_jxqy and tv_sure to onViewClicked.
 * unbind reverses this by nulling those fields, removing both click listeners and dropping the
 * target. A second unbind throws.
 */
package com.zaltanex.app.store.view.introduction;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

/**
 * <br> ClassName:   AgentActivity_ViewBinding
 */
public class AgentActivity_ViewBinding<T extends AgentActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here so unbind can detach the listeners that hold the target.
     */
    private View tvJxqyView;
    private View tvSureView;

    public AgentActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        // A required lookup fails with an exception naming the field if the id is missing from the
        // layout, so every view here must exist in activity_agent.
        target.etQymc = finder.findRequiredViewAsType(source, R.id.et_qymc, "field 'etQymc'", EditText.class);
        target.etQyjj = finder.findRequiredViewAsType(source, R.id.et_qyjj, "field 'etQyjj'", EditText.class);
        target.tvQyjj = finder.findRequiredViewAsType(source, R.id.tv_qyjj, "field 'tvQyjj'", TextView.class);
        target.etCysj = finder.findRequiredViewAsType(source, R.id.et_cysj, "field 'etCysj'", EditText.class);
        target.etZyyw = finder.findRequiredViewAsType(source, R.id.et_zyyw, "field 'etZyyw'", EditText.class);
        target.etQyrs = finder.findRequiredViewAsType(source, R.id.et_qyrs, "field 'etQyrs'", EditText.class);
        target.etLxr = finder.findRequiredViewAsType(source, R.id.et_lxr, "field 'etLxr'", EditText.class);
        target.etLxdh = finder.findRequiredViewAsType(source, R.id.et_lxdh, "field 'etLxdh'", EditText.class);
        // Found as a plain View first so the same object can be cast for the field and kept for
        // listener removal.
        tvJxqyView = finder.findRequiredView(source, R.id.tv_jxqy, "field 'tvJxqy' and method 'onViewClicked'");
        target.tvJxqy = finder.castView(tvJxqyView, R.id.tv_jxqy, "field 'tvJxqy'", TextView.class);
        // ButterKnife's debouncing listener drops rapid repeat clicks, which limits repeated
        // submits or picker opens from a double tap.
        tvJxqyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etDlmm = finder.findRequiredViewAsType(source, R.id.et_dlmm, "field 'etDlmm'", EditText.class);
        target.etZzfwrs = finder.findRequiredViewAsType(source, R.id.et_zzfwrs, "field 'etZzfwrs'", EditText.class);
        target.etMbyxl = finder.findRequiredViewAsType(source, R.id.et_mbyxl, "field 'etMbyxl'", EditText.class);
        tvSureView = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = finder.castView(tvSureView, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; calling it twice is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etQymc = null;
        target.etQyjj = null;
        target.tvQyjj = null;
        target.etCysj = null;
        target.etZyyw = null;
        target.etQyrs = null;
        target.etLxr = null;
        target.etLxdh = null;
        target.tvJxqy = null;
        target.etDlmm = null;
        target.etZzfwrs = null;
        target.etMbyxl = null;
        target.tvSure = null;

        // Removing the listeners releases the anonymous classes that capture the target activity.
        tvJxqyView.setOnClickListener(null);
        tvJxqyView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;

        this.target = null;
    }
}
