/*
 * Runs the first step of a multi-step apply flow hosted by ApplyServiceActivity, collecting owner
 * name, phone, region, detailed address and agreement consent, then submitting them through
 * ServiceOnePresenter. onAttach stores the host activity, and onCreateView binds the views before
 * initView builds the red clickable text, registers this fragment with the host, and creates the
 * presenter and the area picker. The host can call setCallBack to prefill the fields from its
 * dataBean. A click on next validates the fields and sends the request, and onSuccess moves the
 * host's pager to the second page and checks its step-two indicators.
 */
package com.zaltanex.app.my.fragment.applyservice;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.areapickerview.AreaPickerView;
import com.zaltanex.app.my.interfaceimpl.ICallBackBoutique;
import com.zaltanex.app.my.model.BooutiqueOneModel;
import com.zaltanex.app.my.presenter.ServiceOnePresenter;
import com.zaltanex.app.my.view.ApplyServiceActivity;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 * Acts as the host's prefill callback through ICallBackBoutique.setCallBack and receives
 * ServiceOnePresenter's reply through BooutiqueOneModel.onSuccess.
 */
public class ApplyServiceFragment extends Fragment implements ICallBackBoutique, BooutiqueOneModel {


    EditText etRealName;
    EditText etPhone;
    TextView tvChoiceOccupation;
    TextView tvChoiceLocation;
    EditText etDetailAddress;
    CheckBox cbAgree;
    TextView tvExplainContent;
    TextView tvNext;

    Unbinder unbinder;
    ImageView ivClose;
    private View introduceView;
    private SpannableString spanableInfo;
    private AreaPickerView areaPickerView;
    /**
     * These three ids are written either by the area picker callback or by setCallBack, and are
     * sent with the submission; they stay null until one of those runs.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Non-null only between onAttach and onDetach; the cast in onAttach throws ClassCastException
     * if the fragment is attached to any other activity.
     */
    private ApplyServiceActivity serviceActivity;
    private ServiceOnePresenter serviceOnePresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        serviceActivity = (ApplyServiceActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        serviceActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflateView = inflater.inflate(R.layout.my_apply_service_step_one_fragment, container, false);


        // Binding must come before initView, because initView calls setText and setMovementMethod
        // on bound views; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, inflateView);

        initView(inflateView);



        return inflateView;
    }

    private void initView(View inflateView) {
        introduceView = inflateView.findViewById(R.id.introduce_view);
        spanableInfo = new SpannableString(getString(R.string.apply_service_step_one));

        ClickableSpan privacyClick = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                ToastUtil.showShortToast("5-9");

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); //设置超链接没有下划线
            }
        };
        // Both spans cover indexes 5 through 8, since the end index 9 is exclusive, so that
        // four-character run is drawn red with no underline and is tappable; a string resource
        // shorter than 9 characters would make setSpan throw.
        spanableInfo.setSpan(privacyClick, 5, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spanableInfo.setSpan(new ForegroundColorSpan(Color.RED), 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvExplainContent.setText(spanableInfo);



        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so its
        // onClick would never run.
        tvExplainContent.setMovementMethod(LinkMovementMethod.getInstance());


        // Lets the activity call setCallBack later to fill this form from data it has loaded.
        serviceActivity.setCallBackBoutique(this);

        // The presenter is handed this fragment as its result listener, so the outcome of
        // applyServiceOne arrives in onSuccess below.
        serviceOnePresenter = new ServiceOnePresenter(this,getActivity());


        //所在地区
        //地址联动选择对话框

        areaPickerView = new AreaPickerView(getActivity(), R.style.choiceAddressDialog);
        //这里可以对获取回来的地址参数做保存，传递
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(String provinceId, String cityId, String areaId, String cAddress) {

                //回调监听

                ApplyServiceFragment.this.provinceId = provinceId;
                // Stores the picked ids for submission and shows the readable address, which is
                // the text the region check under next reads.
                ApplyServiceFragment.this.cityId = cityId;
                ApplyServiceFragment.this.areaId = areaId;

                tvChoiceLocation.setText(cAddress);

            }
        });

        //默认显示
        areaPickerView.setSelect(null);

    }





    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field and removes the click listeners set in
        // ApplyServiceFragment_ViewBinding.
        unbinder.unbind();
    }


    /**
     * Called for clicks on the occupation, location, next and close views; ids with no case here,
     * including the occupation view, fall to default and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.iv_close:

                introduceView.setVisibility(View.GONE);

                break;

            case R.id.tv_choice_location://选择地址

               areaPickerView.show();

                break;


            case R.id.tv_next://下一步

                //校验数据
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

                //网络请求
                serviceOnePresenter.applyServiceOne("1",EditTextUtil.getEditTxtContent(etRealName),EditTextUtil.getEditTxtContent(etPhone),EditTextUtil.getEditTxtContent(etDetailAddress),
                        provinceId,cityId,areaId, GlobalConstantUrl.rd3_key);

                break;

            default:
                break;

        }
    }

    @Override
    public void setCallBack() {


        // serviceActivity is set in onAttach and cleared in onDetach, so this returns when called
        // while the fragment is not attached.
        if (serviceActivity == null) {
            return;
        }

        // Each nullable server field is replaced by an empty string before being shown.
        etDetailAddress.setText(serviceActivity.dataBean.addr_info == null ? "" : serviceActivity.dataBean.addr_info);
        etPhone.setText(serviceActivity.dataBean.mobile == null ? "" :  serviceActivity.dataBean.mobile);


        if (serviceActivity.dataBean.store_steps != null) {
            etRealName.setText(serviceActivity.dataBean.store_steps.contactname == null ? "" :  serviceActivity.dataBean.store_steps.contactname);
        }


        if (serviceActivity.dataBean.consignee_list != null) {
            // Joins province, city and district with two spaces each, as in "A  B  C", and copies
            // the matching ids so a prefilled region can be submitted without opening the picker.
            tvChoiceLocation.setText(serviceActivity.dataBean.consignee_list.province + "  " + serviceActivity.dataBean.consignee_list.city + "  " + serviceActivity.dataBean.consignee_list.district);
            provinceId = serviceActivity.dataBean.consignee_list.province_id;
            cityId = serviceActivity.dataBean.consignee_list.city_id;
            areaId = serviceActivity.dataBean.consignee_list.district_id;
        }



    }

    @Override
    public void onSuccess(CommSuccessBean bean) {

        if (bean == null) {
            return;
        }


        // Only the success code advances the flow; any other code leaves the user on this step
        // with the server's message in a toast.
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {

            // The response can arrive after the fragment has detached, and then there is no host
            // to update.
            if (serviceActivity == null) {
                return;
            }

            // Page index 1 is the second step, and the step-two checkboxes and line colour are
            // switched on to match.
            serviceActivity.vpServiceContent.setCurrentItem(1);

            serviceActivity.cb2.setChecked(true);
            serviceActivity.iv2.setBackgroundColor(getResources().getColor(R.color.color_008DCE));

            serviceActivity.cbContent2.setChecked(true);



        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }
    }
}
