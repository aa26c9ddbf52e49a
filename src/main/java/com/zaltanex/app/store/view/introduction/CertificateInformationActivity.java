/*
 * Shows a store's certificate image. initEventAndData reads the store id from the "id" extra and
 * asks StoreCertificateInfoPresenter for the certificate. onSuccess then loads the returned data,
 * prefixed with a fixed image host, into ivBg. A non-success reply shows the server message as a
 * toast instead, and a null reply is ignored.
 */
package com.zaltanex.app.store.view.introduction;

import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.store.presenter.StoreCertificateInfoPresenter;
import com.zaltanex.app.utils.ToastUtil;

import butterknife.BindView;

public class CertificateInformationActivity extends BasePresenterTitleActivity implements ICommonSuccessModel {

    @BindView(R.id.iv_bg)
    ImageView ivBg;

    private StoreCertificateInfoPresenter infoPresenter;

    //店铺id
    private String shop_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_certificate_information;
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
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("证照信息");
        shop_id = getIntent().getStringExtra("id");
        infoPresenter = new StoreCertificateInfoPresenter(this);
        // The request starts as soon as the screen initialises, and its reply arrives in onSuccess
        // on this activity.
        infoPresenter.getStoreCertificate(shop_id, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(CommSuccessBean bean) {
        if (bean == null) {
            return;
        }
        // A non-success reply toasts the message and stops, so no image load is attempted. The
        // concatenation prints "null" when msg is null.
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.msg);
            return;
        }
        // bean.data is appended to the host prefix as a string.
        GlideHelper.setImageViewTransformationUrl(this, "https://img.example/" + bean.data, ivBg);
    }
}
