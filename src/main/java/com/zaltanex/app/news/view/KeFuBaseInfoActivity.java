/*
 * Shows a store's customer-service profile. On start it reads store_id from the launching intent
 * and asks a KeFuBaseInfoPresenter for the profile, passing the activity itself as the
 * IKeFuBaseInfoModel callback. onSuccess fills the text views and avatar and keeps the bean. The
 * call button dials whatever text tvPhone holds, so it does nothing until a non-empty phone has
 * been shown. The complaint button forwards the same store_id, and tapping the QR picture opens a
 * zoom screen for the bean's wxwork_qrcode.
 */
package com.zaltanex.app.news.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.customview.RoundCornerImageView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.news.bean.KeFuBaseInfoBean;
import com.zaltanex.app.news.model.IKeFuBaseInfoModel;
import com.zaltanex.app.news.presenter.KeFuBaseInfoPresenter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.PhoneUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class KeFuBaseInfoActivity extends BasePresenterTitleActivity implements IKeFuBaseInfoModel {
    private KeFuBaseInfoPresenter keFuBaseInfoPresenter;
    private String store_id;
    @BindView(R.id.iv_head)
    RoundCornerImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_daihao)
    TextView tvDaihao;
    @BindView(R.id.tv_kefu_name)
    TextView tvKeFuName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_xuanyan)
    TextView tvXuanyan;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_)
    ScrollView ll;
    @BindView(R.id.tv_complain)
    TextView tvComplain;
    private KeFuBaseInfoBean keFuBaseInfoBean;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("客服信息");
        // May be null if the launcher set no extra; the value is passed unchanged both to the
        // profile request and to the complaint screen.
        store_id = getIntent().getStringExtra("store_id");

        keFuBaseInfoPresenter = new KeFuBaseInfoPresenter(this);
        keFuBaseInfoPresenter.getKeFuBaseInfo(store_id, GlobalConstantUrl.rd3_key);

        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tvPhone stays empty until onSuccess runs, and also when company_phone was null,
                // so an early tap returns without dialling.
                if (EditTextUtil.isTextViewEmpty(tvPhone))
                    return;
                PhoneUtils.call(KeFuBaseInfoActivity.this, EditTextUtil.getTextViewContent(tvPhone));
            }
        });
        tvComplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("store_id", store_id);
                intent.setClass(mContext, ChatComplainDetailActivity.class);
                // Launched for a result under request code 100, with the store_id so the complaint
                // screen knows which store it concerns.
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_kefu_base_info;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void onSuccess(KeFuBaseInfoBean keFuBaseInfoBean) {
        if (keFuBaseInfoBean == null)
            return;
        // Any other code is dropped silently and the bean is not stored, so the QR click stays a
        // no-op.
        if (keFuBaseInfoBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (keFuBaseInfoBean.data == null)
                return;
            // The bean is stored only after both the code and data checks pass, so whenever
            // code_pic finds a non-null bean its data is also non-null.
            this.keFuBaseInfoBean = keFuBaseInfoBean;
            // Concatenating with an empty string turns a null field into the text "null". Only
            // company_phone is mapped to an empty string instead, which keeps the call button's
            // emptiness check meaningful.
            tvName.setText(keFuBaseInfoBean.data.store_name + "");
            tvDaihao.setText(keFuBaseInfoBean.data.customer_service_motto + "");
            tvKeFuName.setText(keFuBaseInfoBean.data.real_name + "");
            tvPhone.setText(keFuBaseInfoBean.data.company_phone == null ? "" : keFuBaseInfoBean.data.company_phone + "");
            tvXuanyan.setText(keFuBaseInfoBean.data.service_motto + "");
            // The same store_name fills both the name view and the company-name view.
            tvCompanyName.setText(keFuBaseInfoBean.data.store_name + "");
            tvAddress.setText(keFuBaseInfoBean.data.store_address + "");
            GlideHelper.showImageView(this, keFuBaseInfoBean.data.customer_img, ivHead);
        }
    }

    @OnClick(R.id.code_pic)
    void code_pic() {
        // the info may not have loaded yet
        if (keFuBaseInfoBean == null || TextUtils.isEmpty(keFuBaseInfoBean.data.wxwork_qrcode))
            return;
        // Wrapped in a one-item list because the zoom screen takes a list plus a start position.
        // Position 0 selects this only image.
        List<String> list = new ArrayList<>();
        list.add(keFuBaseInfoBean.data.wxwork_qrcode);

        Intent intent = new Intent();
        intent.putExtra("position", 0);
        // The cast to Serializable holds because ArrayList implements it.
        intent.putExtra("data", (Serializable) list);

        IntentManager.jumpToComplaintPhotoZoom(mContext, intent);
    }
}
