/*
 * Shows the service provider invitation code passed in the intent, loads its QR code image through
 * ProviderInvitationPresenterImpl, and offers two actions. One action saves a compressed
 * screenshot of the screen to the gallery. The other shares the code as a mini program through
 * WeiXinShareUtil and closes the common pop-up. The presenter answers through showUpdateData,
 * which acts only on a successful response.
 */
package com.zaltanex.app.my.servicecenter.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.my.bean.servicecenter.ProviderInvitationCodeBean;
import com.zaltanex.app.my.model.servicecenter.ProviderInvitationCodeContract;
import com.zaltanex.app.my.presenter.servicecenter.ProviderInvitationPresenterImpl;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.share.WeiXinShareUtil;
import com.zaltanex.app.share.bean.WeiXinShareBean;
import com.zaltanex.app.utils.BitmapUtil;
import com.zaltanex.app.utils.SaveImageUtil;
import com.zaltanex.app.utils.ScreenshotUtil;

public class ProviderInvitationCodeAct extends BasePresenterTitleActivity<ProviderInvitationPresenterImpl>
        implements ProviderInvitationCodeContract.View {
    TextView tvYaoqingCode;
    TextView tvWeixin;
    TextView tvWeixinQuan;
    ImageView ivCode;
    private String code;

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    /**
     * The code text is set only when the extra is present. The request uses mPresenter, so
     * createPresenter must have assigned it before this runs.
     */
    @Override
    protected void initEventAndData() {
        setTitle("服务商邀请码");
        code = getIntent().getStringExtra("code");
        if (code != null) {
            tvYaoqingCode.setText("" + code);
        }

        mPresenter.getProviderInvitationCode();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_provider_invitation_code;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ProviderInvitationPresenterImpl();
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void DissProgressDialog() {

    }

    /**
     * Only a success code with non-null data changes the screen; failed or empty responses leave
     * the QR image as it was and show no message.
     */
    @Override
    public void showUpdateData(ProviderInvitationCodeBean codeBean) {
        if (codeBean == null) {
            return;
        }
        if (codeBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (codeBean.data == null) {
                return;
            }

            GlideHelper.showImageView(
                    this,
                    codeBean.data.qrcode_uri,
                    ivCode
            );

        }
    }

    /**
     * Both actions share this handler and branch on the view id; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_weixin_quan:
                // The screenshot is compressed before saving, and the file name is the current
                // time in milliseconds plus a fixed suffix, so saves made in different
                // milliseconds get different names.
                Bitmap cutBitmap = ScreenshotUtil.onCut(this);
                Bitmap bitmap = BitmapUtil.compressQuality(cutBitmap);
                SaveImageUtil.saveBmp2Gallery(
                        this,
                        bitmap,
                        System.currentTimeMillis() + "_服务商邀请邀请码"
                );
                break;
            case R.id.tv_weixin:
                WeiXinShareBean weiXinShareBean = new WeiXinShareBean();
                // The invitation code read in initEventAndData goes into the share's url field.
                weiXinShareBean.url = code;
                weiXinShareBean.title = "服务商邀请码";
                weiXinShareBean.wxSceneSession = WeiXinShareUtil.Type_WXSceneSession;
                WeiXinShareUtil.shareProviderInvitationMiniProgram(weiXinShareBean, this);
                // Closes the common pop-up window once the share has been started.
                CommonPopWindow.dismiss();
                break;
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


}
