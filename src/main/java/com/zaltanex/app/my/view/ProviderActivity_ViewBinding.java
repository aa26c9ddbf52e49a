/*
 * Connects ProviderActivity to its layout: the constructor finds each required view in the source
 * and assigns it to the activity's package-level fields. It also attaches debouncing click
 * listeners that forward to onViewClicked for the add-image, submit and return views. The three
 * clickable views are kept in fields so unbind can remove their listeners. unbind clears the
 * activity's fields and this object's references and may run only once.
 */
package com.zaltanex.app.my.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;

public class ProviderActivity_ViewBinding<T extends ProviderActivity> implements Unbinder
{
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the listener; tvSubmitView and tvReturnMyView serve the same
     * purpose.
     */
    private View ivAddImageView;

    private View tvSubmitView;

    private View tvReturnMyView;

    public ProviderActivity_ViewBinding(final T target, Finder finder, Object source)
    {
        this.target = target;

        View view;
        // Each view must exist in the layout with the expected type, and it is assigned before the
        // activity's initEventAndData uses it.
        target.llProvider = finder.findRequiredViewAsType(source, R.id.ll_provider, "field 'llProvider'", LinearLayout.class);
        target.llContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llRight = finder.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.etCompanyName = finder.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
        target.etCompanyIntroduce = finder.findRequiredViewAsType(source, R.id.et_company_introduce, "field 'etCompanyIntroduce'", EditText.class);
        target.tvCompanyIntroduceNumber = finder.findRequiredViewAsType(source, R.id.tv_company_introduce_number, "field 'tvCompanyIntroduceNumber'", TextView.class);
        // The add-image view is both stored in ivAddImage and given a click handler, so it is
        // found once and then cast to ImageView.
        view = finder.findRequiredView(source, R.id.iv_add_image, "field 'ivAddImage' and method 'onViewClicked'");
        target.ivAddImage = finder.castView(view, R.id.iv_add_image, "field 'ivAddImage'", ImageView.class);
        ivAddImageView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, which stops a
        // double tap from opening two popups or submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.etSuperiorProduct = finder.findRequiredViewAsType(source, R.id.et_superior_product, "field 'etSuperiorProduct'", EditText.class);
        target.tvSuperiorProductNumber = finder.findRequiredViewAsType(source, R.id.tv_superior_product_number, "field 'tvSuperiorProductNumber'", TextView.class);
        target.etProductDetail = finder.findRequiredViewAsType(source, R.id.et_product_detail, "field 'etProductDetail'", EditText.class);
        target.tvProductDetailNumber = finder.findRequiredViewAsType(source, R.id.tv_product_detail_number, "field 'tvProductDetailNumber'", TextView.class);
        target.etContactNumber = finder.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", EditText.class);
        target.etLinkman = finder.findRequiredViewAsType(source, R.id.et_linkman, "field 'etLinkman'", EditText.class);
        target.etCompanyMail = finder.findRequiredViewAsType(source, R.id.et_company_mail, "field 'etCompanyMail'", EditText.class);
        target.rvPhoto = finder.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.gvPolicy = finder.findRequiredViewAsType(source, R.id.gv_policy, "field 'gvPolicy'", MyGridView.class);
        // The submit and return views are not stored on the activity; they only need click
        // handlers that forward to onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_return_my, "method 'onViewClicked'");
        tvReturnMyView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // A second call would otherwise reach the null view fields below, so it fails at once with
        // a clear message.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing the activity's fields stops this binding from keeping destroyed views reachable
        // through the activity.
        target.llProvider = null;
        target.llContent = null;
        target.llRight = null;
        target.etCompanyName = null;
        target.etCompanyIntroduce = null;
        target.tvCompanyIntroduceNumber = null;
        target.ivAddImage = null;
        target.etSuperiorProduct = null;
        target.tvSuperiorProductNumber = null;
        target.etProductDetail = null;
        target.tvProductDetailNumber = null;
        target.etContactNumber = null;
        target.etLinkman = null;
        target.etCompanyMail = null;
        target.rvPhoto = null;
        target.gvPolicy = null;

        // Listeners are removed before the references are dropped so the views no longer call into
        // the activity.
        ivAddImageView.setOnClickListener(null);
        ivAddImageView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvReturnMyView.setOnClickListener(null);
        tvReturnMyView = null;

        this.target = null;
    }
}
