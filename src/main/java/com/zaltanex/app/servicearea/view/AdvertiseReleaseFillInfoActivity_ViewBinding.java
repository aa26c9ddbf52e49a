/*
 * Binds the fill-in-info screen's views to the fields of an AdvertiseReleaseFillInfoActivity and
 * wires up its clicks. The constructor looks up each view by layout id through the Finder and
 * stores it in the matching target field. For clickable views it also keeps the view in a private
 * field and installs a debouncing listener that forwards to target.onViewClicked. unbind reverses
 * that work: it clears the target's fields, detaches each listener and drops the target. The
 * intended order is to construct once and then unbind once.
 */
package com.zaltanex.app.servicearea.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.layout.AutoFlowLayout;

/**
 * 描述: 发布广告——填写信息
 */
public class AdvertiseReleaseFillInfoActivity_ViewBinding<T extends AdvertiseReleaseFillInfoActivity> implements Unbinder {
    /**
     * The activity whose fields are filled in. It is held until unbind, which sets it to null;
     * that null is also how a second unbind call is detected.
     */
    protected T target;

    /**
     * Each ...ClickView field keeps the view that received a listener, separate from the typed
     * target field. This lets unbind still detach the listener after it has nulled the target's
     * fields.
     */
    private View tvChoiceServicerangeClickView;
    private View tvChoiceInvestmentproductsClickView;
    private View tvChioseClassifClickView;
    private View tvChioseAreaClickView;
    private View tvChoiceLocateClickView;
    private View tvResetLocateClickView;
    private View ivSaoyisaoClickView;
    private View tvUserAgreementClickView;
    private View tvSubmitClickView;
    private View ivAddEnterpriseClickView;
    private View ivAddLogoClickView;
    private View ivAddEnterpriseprofileClickView;
    private View ivAddProductintroductionClickView;
    private View ivAddAlliancepolicyClickView;

    /**
     * All binding happens in this constructor, so source must already hold the inflated layout.
     * Lookups run top to bottom, and the first required id that cannot be found throws. That
     * leaves earlier fields assigned and later ones untouched. The description strings only feed
     * those error messages.
     */
    public AdvertiseReleaseFillInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType combines the lookup and a type check. The view with this id must
        // exist and be a LinearLayout, otherwise binding fails with a message naming the field.
        target.llFillinfo = finder.findRequiredViewAsType(source, R.id.ll_fillinfo, "field 'llFillinfo'", LinearLayout.class);
        target.etCompanyName = finder.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
        // A scratch variable reused for every clickable view. Each block reassigns it before use,
        // so no value carries over from one block to the next.
        View view;
        // This is a plain lookup first, because the same View object is needed both for the typed
        // field and for the listener. The description names both the field and onViewClicked, so a
        // failure reports both uses.
        view = finder.findRequiredView(source, R.id.tv_choice_servicerange, "field 'tvChoiceServicerange' and method 'onViewClicked'");
        // castView checks the view already found against TextView without looking it up a second
        // time.
        target.tvChoiceServicerange = finder.castView(view, R.id.tv_choice_servicerange, "field 'tvChoiceServicerange'", TextView.class);
        // Kept so that unbind can call setOnClickListener(null) on exactly this view.
        tvChoiceServicerangeClickView = view;
        // ButterKnife's debouncing listener disables clicks on all such listeners until a
        // re-enable posted to the main thread runs. So a double tap, or taps on two bound views in
        // the same frame, yield only one onViewClicked call. target is a final parameter so the
        // anonymous class can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every clickable view in this binding calls this same method, so onViewClicked
                // must tell them apart by view.getId().
                target.onViewClicked(view);
            }
        });
        target.tvChoiceServicerangeNum = finder.findRequiredViewAsType(source, R.id.tv_choice_servicerange_num, "field 'tvChoiceServicerangeNum'", TextView.class);
        // This view must be the custom AutoFlowLayout, not just any layout, or the type check
        // fails.
        target.aflServicerange = finder.findRequiredViewAsType(source, R.id.afl_servicerange, "field 'aflServicerange'", AutoFlowLayout.class);
        target.llInvestmentproducts = finder.findRequiredViewAsType(source, R.id.ll_investmentproducts, "field 'llInvestmentproducts'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.tv_choice_investmentproducts, "field 'tvChoiceInvestmentproducts' and method 'onViewClicked'");
        target.tvChoiceInvestmentproducts = finder.castView(view, R.id.tv_choice_investmentproducts, "field 'tvChoiceInvestmentproducts'", TextView.class);
        tvChoiceInvestmentproductsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvChoiceInvestmentproductsNum = finder.findRequiredViewAsType(source, R.id.tv_choice_investmentproducts_num, "field 'tvChoiceInvestmentproductsNum'", TextView.class);
        target.aflInvestmentproducts = finder.findRequiredViewAsType(source, R.id.afl_investmentproducts, "field 'aflInvestmentproducts'", AutoFlowLayout.class);
        // The layout id and the field both use the spelling chiose. Each must match the XML and
        // the activity field exactly, so renaming one side alone breaks binding.
        view = finder.findRequiredView(source, R.id.tv_chiose_classif, "field 'tvChioseClassif' and method 'onViewClicked'");
        target.tvChioseClassif = finder.castView(view, R.id.tv_chiose_classif, "field 'tvChioseClassif'", TextView.class);
        tvChioseClassifClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = finder.findRequiredView(source, R.id.tv_chiose_area, "field 'tvChioseArea' and method 'onViewClicked'");
        target.tvChioseArea = finder.castView(view, R.id.tv_chiose_area, "field 'tvChioseArea'", TextView.class);
        tvChioseAreaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // tvChoiceLocate and tvResetLocate each get their own listener and stored reference, yet
        // both end in the same onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_choice_locate, "field 'tvChoiceLocate' and method 'onViewClicked'");
        target.tvChoiceLocate = finder.castView(view, R.id.tv_choice_locate, "field 'tvChoiceLocate'", TextView.class);
        tvChoiceLocateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_reset_locate, "field 'tvResetLocate' and method 'onViewClicked'");
        target.tvResetLocate = finder.castView(view, R.id.tv_reset_locate, "field 'tvResetLocate'", TextView.class);
        tvResetLocateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llYewuma = finder.findRequiredViewAsType(source, R.id.ll_yewuma, "field 'llYewuma'", LinearLayout.class);
        target.etYewuma = finder.findRequiredViewAsType(source, R.id.et_yewuma, "field 'etYewuma'", EditText.class);
        view = finder.findRequiredView(source, R.id.iv_saoyisao, "field 'ivSaoyisao' and method 'onViewClicked'");
        target.ivSaoyisao = finder.castView(view, R.id.iv_saoyisao, "field 'ivSaoyisao'", ImageView.class);
        ivSaoyisaoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llYouhui = finder.findRequiredViewAsType(source, R.id.ll_youhui, "field 'llYouhui'", LinearLayout.class);
        target.tvYouhui = finder.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
        // cbAgreement is bound as a field only, with no listener, so toggling it never reaches
        // onViewClicked.
        target.cbAgreement = finder.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
        view = finder.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
        target.tvUserAgreement = finder.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
        tvUserAgreementClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llEnterprise = finder.findRequiredViewAsType(source, R.id.ll_enterprise, "field 'llEnterprise'", LinearLayout.class);
        target.gvEnterprise = finder.findRequiredViewAsType(source, R.id.gv_enterprise, "field 'gvEnterprise'", GridView.class);
        // Each image section is bound as a container, a grid and an add button. Only the add
        // buttons get click listeners; the containers and grids are plain fields.
        view = finder.findRequiredView(source, R.id.iv_add_enterprise, "field 'ivAddEnterprise' and method 'onViewClicked'");
        target.ivAddEnterprise = finder.castView(view, R.id.iv_add_enterprise, "field 'ivAddEnterprise'", ImageView.class);
        ivAddEnterpriseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llLogo = finder.findRequiredViewAsType(source, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
        target.gvLogo = finder.findRequiredViewAsType(source, R.id.gv_logo, "field 'gvLogo'", GridView.class);
        view = finder.findRequiredView(source, R.id.iv_add_logo, "field 'ivAddLogo' and method 'onViewClicked'");
        target.ivAddLogo = finder.castView(view, R.id.iv_add_logo, "field 'ivAddLogo'", ImageView.class);
        ivAddLogoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.etLogoName = finder.findRequiredViewAsType(source, R.id.et_logo_name, "field 'etLogoName'", EditText.class);
        target.llEnterpriseprofile = finder.findRequiredViewAsType(source, R.id.ll_enterpriseprofile, "field 'llEnterpriseprofile'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.iv_add_enterpriseprofile, "field 'ivAddEnterpriseprofile' and method 'onViewClicked'");
        target.ivAddEnterpriseprofile = finder.castView(view, R.id.iv_add_enterpriseprofile, "field 'ivAddEnterpriseprofile'", ImageView.class);
        ivAddEnterpriseprofileClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // This is the one grid checked against the custom MyGridView instead of GridView, so the
        // layout must use that class for this id.
        target.gvEnterpriseprofile = finder.findRequiredViewAsType(source, R.id.gv_enterpriseprofile, "field 'gvEnterpriseprofile'", MyGridView.class);
        target.llProductintroduction = finder.findRequiredViewAsType(source, R.id.ll_productintroduction, "field 'llProductintroduction'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.iv_add_productintroduction, "field 'ivAddProductintroduction' and method 'onViewClicked'");
        target.ivAddProductintroduction = finder.castView(view, R.id.iv_add_productintroduction, "field 'ivAddProductintroduction'", ImageView.class);
        ivAddProductintroductionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.gvProductintroduction = finder.findRequiredViewAsType(source, R.id.gv_productintroduction, "field 'gvProductintroduction'", GridView.class);
        target.llAlliancepolicy = finder.findRequiredViewAsType(source, R.id.ll_alliancepolicy, "field 'llAlliancepolicy'", LinearLayout.class);
        // This is the last clickable view. Any new clickable view needs its own ClickView field
        // here and a matching detach in unbind.
        view = finder.findRequiredView(source, R.id.iv_add_alliancepolicy, "field 'ivAddAlliancepolicy' and method 'onViewClicked'");
        target.ivAddAlliancepolicy = finder.castView(view, R.id.iv_add_alliancepolicy, "field 'ivAddAlliancepolicy'", ImageView.class);
        ivAddAlliancepolicyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Reaching this final lookup without an exception means every earlier required view was
        // found with the right type.
        target.gvAlliancepolicy = finder.findRequiredViewAsType(source, R.id.gv_alliancepolicy, "field 'gvAlliancepolicy'", GridView.class);
    }

    /**
     * Call this once, before the activity is discarded. A second call throws because target is
     * already null.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the views be collected even if the activity object outlives its
        // layout. A later access through these fields then fails with a NullPointerException
        // instead of touching a stale view.
        target.llFillinfo = null;
        target.etCompanyName = null;
        target.tvChoiceServicerange = null;
        target.tvChoiceServicerangeNum = null;
        target.aflServicerange = null;
        target.llInvestmentproducts = null;
        target.tvChoiceInvestmentproducts = null;
        target.tvChoiceInvestmentproductsNum = null;
        target.aflInvestmentproducts = null;
        target.tvChioseClassif = null;
        target.etName = null;
        target.etPhone = null;
        target.tvChioseArea = null;
        target.tvChoiceLocate = null;
        target.tvResetLocate = null;
        target.llYewuma = null;
        target.etYewuma = null;
        target.ivSaoyisao = null;
        target.llYouhui = null;
        target.tvYouhui = null;
        target.cbAgreement = null;
        target.tvUserAgreement = null;
        target.tvSubmit = null;
        target.llEnterprise = null;
        target.gvEnterprise = null;
        target.ivAddEnterprise = null;
        target.llLogo = null;
        target.gvLogo = null;
        target.ivAddLogo = null;
        target.etLogoName = null;
        target.llEnterpriseprofile = null;
        target.ivAddEnterpriseprofile = null;
        target.gvEnterpriseprofile = null;
        target.llProductintroduction = null;
        target.ivAddProductintroduction = null;
        target.gvProductintroduction = null;
        target.llAlliancepolicy = null;
        target.ivAddAlliancepolicy = null;
        target.gvAlliancepolicy = null;

        // Listeners are removed through the stored views because the target's fields were just
        // cleared. Without this, each view would keep an anonymous listener that holds a reference
        // to the activity.
        tvChoiceServicerangeClickView.setOnClickListener(null);
        tvChoiceServicerangeClickView = null;
        tvChoiceInvestmentproductsClickView.setOnClickListener(null);
        tvChoiceInvestmentproductsClickView = null;
        tvChioseClassifClickView.setOnClickListener(null);
        tvChioseClassifClickView = null;
        tvChioseAreaClickView.setOnClickListener(null);
        tvChioseAreaClickView = null;
        tvChoiceLocateClickView.setOnClickListener(null);
        tvChoiceLocateClickView = null;
        tvResetLocateClickView.setOnClickListener(null);
        tvResetLocateClickView = null;
        ivSaoyisaoClickView.setOnClickListener(null);
        ivSaoyisaoClickView = null;
        tvUserAgreementClickView.setOnClickListener(null);
        tvUserAgreementClickView = null;
        tvSubmitClickView.setOnClickListener(null);
        tvSubmitClickView = null;
        ivAddEnterpriseClickView.setOnClickListener(null);
        ivAddEnterpriseClickView = null;
        ivAddLogoClickView.setOnClickListener(null);
        ivAddLogoClickView = null;
        ivAddEnterpriseprofileClickView.setOnClickListener(null);
        ivAddEnterpriseprofileClickView = null;
        ivAddProductintroductionClickView.setOnClickListener(null);
        ivAddProductintroductionClickView = null;
        ivAddAlliancepolicyClickView.setOnClickListener(null);
        ivAddAlliancepolicyClickView = null;

        // Clearing target last marks this binding as used, which is what the guard at the start of
        // unbind checks.
        this.target = null;
    }
}
