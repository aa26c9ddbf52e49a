/*
 * Collects the first step of a boutique application: owner name, phone, a region picked from an
 * AreaPickerView dialog, a detailed address and agreement to the online terms, then hands them to
 * BoutiqueOnePresenter. Views are bound in onCreateView before initView runs, because initView
 * writes to the bound explanation and location views. The host ApplyBoutiqueActivity is shared
 * state. The fragment registers itself so the host can call setCallBack to prefill the form from
 * its dataBean, and onSuccess drives the host's pager and step indicators once a submit succeeds.
 * The three region ids are written by either the picker or the prefill and read by the submit.
 */
package com.zaltanex.app.my.fragment.applyboutique;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.areapickerview.AreaPickerView;
import com.zaltanex.app.my.interfaceimpl.ICallBackBoutique;
import com.zaltanex.app.my.model.BooutiqueOneModel;
import com.zaltanex.app.my.presenter.BoutiqueOnePresenter;
import com.zaltanex.app.my.view.ApplyBoutiqueActivity;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

public class ApplyBoutiqueOneFragment extends Fragment implements BooutiqueOneModel, ICallBackBoutique {
    Unbinder unbinder;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_choice_location)
    TextView tvChoiceLocation;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_explain_content)
    TextView tvExplainContent;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private SpannableString spanableInfo;
    private BoutiqueOnePresenter onePresenter;
    /**
     * Host activity, cast in onAttach and cleared in onDetach; code that can run after detaching
     * must check it for null, as onSuccess does.
     */
    private ApplyBoutiqueActivity boutiqueActivity;
    /**
     * Looked up by id rather than bound; the close icon hides it and nothing here shows it again.
     */
    private View introduceView;
    private AreaPickerView areaPickerView;
    /**
     * Region ids sent on submit; they stay null until the picker callback or setCallBack sets
     * them.
     */
    private String provinceId;
    private String cityId;
    private String areaId;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        boutiqueActivity = (ApplyBoutiqueActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        boutiqueActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_apply_boutique_step_one_fragment, container, false);
        // Binding must come before initView, which reads tvExplainContent and tvChoiceLocation
        // through the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView(view);

        return view;
    }

    private void initView(View view) {
        introduceView = view.findViewById(R.id.introduce_view);
        // The span range 5 to 12 covers the characters at indices 5 through 11, so the string must
        // have at least 12 characters or setSpan throws IndexOutOfBoundsException.
        spanableInfo = new SpannableString(getString(R.string.apply_boutique_step_one));
        ClickableSpan click = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ToastUtil.showShortToast("5-12");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spanableInfo.setSpan(click, 5, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#E60012"));
        spanableInfo.setSpan(colorSpan, 5, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvExplainContent.setText(spanableInfo);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        tvExplainContent.setMovementMethod(LinkMovementMethod.getInstance());
        onePresenter = new BoutiqueOnePresenter(this, getActivity());
        areaPickerView = new AreaPickerView(getActivity(), R.style.choiceAddressDialog);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(String province, String city, String District, String place) {
                provinceId = province;
                cityId = city;
                areaId = District;
                tvChoiceLocation.setText(place);
            }
        });
        areaPickerView.setSelect(null);
        // Lets the host call setCallBack later; that method writes to bound views, so it must not
        // run before onCreateView or after onDestroyView.
        boutiqueActivity.setCallBackBoutique(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.iv_close, R.id.tv_choice_location, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                introduceView.setVisibility(View.GONE);
                break;
            case R.id.tv_choice_location:
                areaPickerView.show();
                break;
            case R.id.tv_next:
                next();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first gap with a single toast, so a form missing
     * both name and phone only prompts for the name. The region check reads the displayed text,
     * not the ids, so a prefilled location passes without any picker selection.
     */
    private void next() {
        if (EditTextUtil.isEditTextEmpty(etRealName)) {
            ToastUtil.showShortToast("请输入店主姓名");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etPhone)) {
            ToastUtil.showShortToast("请输入手机号");
            return;
        }
        if (EditTextUtil.isTextViewEmpty(tvChoiceLocation)) {
            ToastUtil.showShortToast("请选择所在地区");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etDetailAddress)) {
            ToastUtil.showShortToast("请填写详细地址");
            return;
        }
        if (!cbAgree.isChecked()) {
            ToastUtil.showShortToast("请确定是否同意签署在线协议");
            return;
        }
        // Reached only when every check passed; the literal first argument and
        // GlobalConstantUrl.rd3_key are passed through unchanged.
        onePresenter.applyBooutiqueOne("1", EditTextUtil.getEditTxtContent(etRealName),
                EditTextUtil.getEditTxtContent(etPhone), EditTextUtil.getEditTxtContent(etDetailAddress),
                provinceId, cityId, areaId, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccess(CommSuccessBean success) {
        if(success==null){
            return;
        }
        if (success.code == Constants.WEB_RESP_CODE_SUCCESS) {
            // A reply that arrives after onDetach finds boutiqueActivity null and is dropped,
            // which also keeps getResources from running on a detached fragment.
            if(boutiqueActivity == null){
                return;
            }
            // Moves the host pager to index 1, the second page, and marks the second step's
            // checkbox, bar colour and label as reached.
            boutiqueActivity.vpServiceContent.setCurrentItem(1);
            boutiqueActivity.cb2.setChecked(true);
            boutiqueActivity.iv2.setBackgroundColor(getResources().getColor(R.color.color_008DCE));
            boutiqueActivity.cbContent2.setChecked(true);
        } else {
            // Concatenation turns a null msg into the text null rather than throwing.
            ToastUtil.showShortToast("" + success.msg);
        }
    }

    @Override
    public void setCallBack() {
        // Must be called while attached, since boutiqueActivity is used without a null check; a
        // missing dataBean leaves the form as it is.
        if(boutiqueActivity.dataBean == null){
            return;
        }
        // The empty-string prefix turns a null contactName into the text null in the field.
        etRealName.setText("" + boutiqueActivity.dataBean.contactName);
        etPhone.setText("" + boutiqueActivity.dataBean.contactPhone);
        // Without consignee_list the location text and the three ids stay as they were. The three
        // names are joined with no separator, so province A, city B and district C display as ABC.
        if(boutiqueActivity.dataBean.consignee_list != null){
            tvChoiceLocation.setText(boutiqueActivity.dataBean.consignee_list.province + boutiqueActivity.dataBean.consignee_list.city+
            boutiqueActivity.dataBean.consignee_list.district);
            provinceId = boutiqueActivity.dataBean.consignee_list.province_id;
            cityId = boutiqueActivity.dataBean.consignee_list.city_id;
            areaId = boutiqueActivity.dataBean.consignee_list.district_id;
        }
        etDetailAddress.setText("" + boutiqueActivity.dataBean.addr_info);
    }
}
