/*
 * Shows the current state of a merchant's payment-account application and lets the user leave or
 * save a signing QR code. initEventAndData asks AppliyInChatPayPassStatusPresenter for the status.
 * The presenter answers through onSuccess, which picks texts, images and a tag for the action
 * button from two status strings, or through onFail, which opens the applying screen. The action
 * button's tag, the title-bar left button and the back key all lead through toMain or
 * onViewClicked. Those methods decide where to go from the static Constants.appliyInPosition. A
 * long press on the QR image asks for confirmation and then saves the image using the path kept in
 * imageQycodeUrl.
 */
package com.zaltanex.app.my.inappliy.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.util.DonwloadSaveImg;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.inappliy.bean.AppliyInWeChatPayPassSuccessBean;
import com.zaltanex.app.my.inappliy.model.IAppliyInWeChatPayStatusModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyInChatPayPassStatusPresenter;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.io.IOException;

public class AppliyInWeChatPayPassStatusAct extends BasePresenterTitleActivity implements IAppliyInWeChatPayStatusModel {


    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_reedit)
    TextView tvReedit;
    @BindView(R.id.ll_qy_code)
    LinearLayout llQyCode;
    @BindView(R.id.iv_image_qycode)
    ImageView ivImageQycode;
    private int status = 0;
    /**
     * Relative path of the QR image now on screen. Only the two QR branches of onSuccess set it,
     * and the long-press save reads it, adding the same host prefix used to display it.
     */
    private String imageQycodeUrl;

    /**
     * Made in initEventAndData with this activity as its callback, so results come back through
     * onSuccess or onFail.
     */
    private AppliyInChatPayPassStatusPresenter checkStatusPresenter;


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {

        setTitle("审核状态");
        checkStatusPresenter = new AppliyInChatPayPassStatusPresenter(this);
        // The status request goes out before any view is filled, so the layout shows its default
        // content until onSuccess runs.
        checkStatusPresenter.getAppliyInChatPayPassStatusInfo(GlobalConstantUrl.rd3_key);
        // The same colour is passed as fill and stroke, so the button shows as a solid rounded
        // block with no visible border.
        tvReedit.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCD),
                12, 1, getResources().getColor(R.color.color_008DCD)));
        // The title-bar left button goes through toMain, so it leaves the screen the same way the
        // back key does.
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMain();
            }
        });

        ivImageQycode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The dialog is kept in a field so the OK listener below can dismiss it before the
                // download starts.
                confirmDialog = new SureConfirmDialog(AppliyInWeChatPayPassStatusAct.this, "确定保存图片？");
                confirmDialog.setCancel();
                confirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                        // The image is fetched again as a Bitmap instead of being read from the
                        // ImageView, and the save runs in the load callback once the bitmap is
                        // ready.
                        Glide
                                .with(AppliyInWeChatPayPassStatusAct.this)
                                .load("https://oss.shop.example/" + imageQycodeUrl)
                                .asBitmap()
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                        if (bitmap == null) {
                                            return;
                                        }
                                        try {
                                            // The file name is the last path segment, e.g.
                                            // "qr/2/sign.png" becomes "sign.png".
                                            String[] files = imageQycodeUrl.split("/");
                                            if (files != null && files.length > 0) {
                                                DonwloadSaveImg.saveFile(AppliyInWeChatPayPassStatusAct.this, bitmap, files[files.length - 1]);
                                                ToastUtil.shortShow(AppliyInWeChatPayPassStatusAct.this, "保存成功");
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            ToastUtil.shortShow(AppliyInWeChatPayPassStatusAct.this, "保存失败");
                                        }
                                    }
                                });

                    }
                });
                confirmDialog.show();
                // Returning true consumes the long press, so no ordinary click is also delivered
                // to the image.
                return true;
            }
        });

    }

    /**
     * Picks the exit target from Constants.appliyInPosition. With 0 it opens the partnership
     * screen with CLEAR_TOP and finishes. With 1 it only finishes, going back to the previous
     * screen. Any other value, e.g. 3, opens the main activity with CLEAR_TOP and passes 3 as the
     * "position" extra.
     */
    private void toMain() {
        Intent intent = new Intent();
        if (Constants.appliyInPosition == 0) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            IntentManager.jumpToPartenShip(this, intent);
            finish();

        } else if (Constants.appliyInPosition == 1) {
            finish();

        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("position", Constants.appliyInPosition);
            IntentManager.jumpToMainActivity(this, intent);
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_appliyin_wechatpaypass_status;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the release of the back key is handled here; it goes through toMain, and returning
        // true stops the default finish-on-back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            toMain();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private SureConfirmDialog confirmDialog;

    /**
     * Fills the screen from the status response. Nothing changes when the bean is null, when its
     * code is not the success code, or when its data is null.
     */
    @Override
    public void onSuccess(AppliyInWeChatPayPassSuccessBean appliyInWeChatPayPassSuccessBean) {

        if (appliyInWeChatPayPassSuccessBean == null) {
            return;
        }

        if (appliyInWeChatPayPassSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {

            if (appliyInWeChatPayPassSuccessBean.data == null) {
                return;
            }
            // The branch is chosen by the pair (shop_wxsn_status, status); only the eight listed
            // pairs change the screen. Any other pair, e.g. ("1", "5"), leaves the views as they
            // were. Branches that set the tag to "0" make the action button exit through toMain.
            if ("0".equals(appliyInWeChatPayPassSuccessBean.data.shop_wxsn_status)
                    && ("0".equals(appliyInWeChatPayPassSuccessBean.data.status))) {
                //待提交资料
                tvState.setText("待申请微信收付通");
                tvExplain.setText("预计1-2个工作日提交审核，请耐心等候");
                tvReedit.setText("完成");
                GlideHelper.showImageView(this, "https://oss.shop.example/mobile/resources/assets/img/merchants_loading.png", ivImage);
                tvReedit.setTag("0");

            } else if ("1".equals(appliyInWeChatPayPassSuccessBean.data.shop_wxsn_status)
                    && ("1".equals(appliyInWeChatPayPassSuccessBean.data.status))) {
                //开户申请中
                tvState.setText("微信收付通申请中...");
                tvExplain.setText("预计1-2个工作日审核完毕，请耐心等候");
                tvReedit.setText("完成");
                GlideHelper.showImageView(this, "https://oss.shop.example/mobile/resources/assets/img/merchants_loading.png", ivImage);
                tvReedit.setTag("0");

            } else if ("1".equals(appliyInWeChatPayPassSuccessBean.data.shop_wxsn_status)
                    && ("2".equals(appliyInWeChatPayPassSuccessBean.data.status))) {
                //开户申请资料校验中
                tvState.setText("微信收付通资料校验中...");
                // This branch sets no tag. The button keeps whatever tag it had, which is none on
                // a first response, so a click reaches the finish() branch of onViewClicked.
                tvExplain.setText("预计1-2个工作日审核完毕，请耐心等候");
                tvReedit.setText("已了解");
                GlideHelper.showImageView(this, "https://oss.shop.example/mobile/resources/assets/img/merchants_loading.png", ivImage);

            } else if ("1".equals(appliyInWeChatPayPassSuccessBean.data.shop_wxsn_status)
                    && ("3".equals(appliyInWeChatPayPassSuccessBean.data.status))) {
                //待验证账号
                tvState.setText("微信收付通待验证账号");
                tvExplain.setText("请以申请商家的法人微信，识别下方二维码，按步骤进行签约（如有疑问问联系：" + appliyInWeChatPayPassSuccessBean.data.contact_number + "）");
                tvReedit.setText("长按二维码保存图片,微信扫码签约");
                GlideHelper.showImageView(this, "https://oss.shop.example/mobile/resources/assets/img/merchants_loading.png", ivImage);
                // The two QR branches hide the action button and show the QR panel instead; the QR
                // code is then only reachable by the long-press save.
                tvReedit.setVisibility(View.GONE);
                llQyCode.setVisibility(View.VISIBLE);
                GlideHelper.showImageView(this, "https://oss.shop.example/" + appliyInWeChatPayPassSuccessBean.data.legal_validation_url_qr, ivImageQycode);
                // Stored so the long-press handler can build the same image URL and file name.
                imageQycodeUrl = appliyInWeChatPayPassSuccessBean.data.legal_validation_url_qr;


            } else if ("1".equals(appliyInWeChatPayPassSuccessBean.data.shop_wxsn_status)
                    && ("4".equals(appliyInWeChatPayPassSuccessBean.data.status))) {
                //开户审核中
                tvState.setText("微信收付通审核中...");
                tvExplain.setText("预计1-2个工作日审核完毕，请耐心等候");
                tvReedit.setText("已了解");
                GlideHelper.showImageView(this, "https://oss.shop.example/mobile/resources/assets/img/merchants_loading.png", ivImage);
                tvReedit.setTag("0");

            } else if ("1".equals(appliyInWeChatPayPassSuccessBean.data.shop_wxsn_status)
                    && ("6".equals(appliyInWeChatPayPassSuccessBean.data.status))) {
                //待签约（微信）
                tvState.setText("微信收付通待签约");
                tvExplain.setText("请以申请商家的管理员微信，识别下方二维码，按步骤进行签约（如有疑问问联系：" + appliyInWeChatPayPassSuccessBean.data.contact_number + "）");
                tvReedit.setText("长按二维码保存图片,微信扫码签约");
                GlideHelper.showImageView(this, "https://oss.shop.example/mobile/resources/assets/img/merchants_loading.png", ivImage);
                tvReedit.setVisibility(View.GONE);
                llQyCode.setVisibility(View.VISIBLE);
                GlideHelper.showImageView(this, "https://oss.shop.example/" + appliyInWeChatPayPassSuccessBean.data.sign_url_qr, ivImageQycode);
                // Same handling as the legal-validation branch, but with the signing QR path.
                imageQycodeUrl = appliyInWeChatPayPassSuccessBean.data.sign_url_qr;

            } else if ("2".equals(appliyInWeChatPayPassSuccessBean.data.shop_wxsn_status)
                    && ("5".equals(appliyInWeChatPayPassSuccessBean.data.status))) {
                //申请已驳回
                tvState.setText("微信收付通申请已驳回");
                tvExplain.setText("具体原因商城管理员将会与您联系，如仍有疑问请联系：" + appliyInWeChatPayPassSuccessBean.data.contact_number);
                tvReedit.setText("已了解");
                // The rejected and frozen branches show the failure image instead of the loading
                // one.
                GlideHelper.showImageView(this, "https://oss.shop.example/mobile/resources/assets/img/merchants_failed.png", ivImage);
                tvReedit.setTag("0");

            } else if ("4".equals(appliyInWeChatPayPassSuccessBean.data.shop_wxsn_status)
                    && ("8".equals(appliyInWeChatPayPassSuccessBean.data.status))) {
                //微信收付通被冻结
                tvState.setText("微信收付通被冻结");
                tvExplain.setText("具体原因商城管理员将会与您联系，如仍有疑问请联系：" + appliyInWeChatPayPassSuccessBean.data.contact_number);
                tvReedit.setText("已了解");
                GlideHelper.showImageView(this, "https://oss.shop.example/mobile/resources/assets/img/merchants_failed.png", ivImage);
                tvReedit.setTag("0");

            }
        }

    }

    /**
     * A failed status request sends the user to the applying screen and closes this one, so this
     * screen is never left blank.
     */
    @Override
    public void onFail() {
        IntentManager.jumpToAppliyIn(this, new Intent());
        finish();
    }


    /**
     * The tag is turned into a string, so a missing tag becomes "null" and reaches finish(). "0"
     * exits through toMain, "1" opens the open-shop screen and "2" opens the applying screen;
     * these two do not finish this activity.
     */
    @OnClick(R.id.tv_reedit)
    public void onViewClicked() {
        if ("0".equals("" + tvReedit.getTag())) {
            toMain();
        } else if ("1".equals("" + tvReedit.getTag())) {
            IntentManager.jumpToAppliyOpenShop(this, new Intent());
        } else if ("2".equals("" + tvReedit.getTag())) {
            IntentManager.jumpToAppliyIn(this, new Intent());
        } else {
            finish();
        }
    }


}
