/*
 * Shows an about screen: the version label, a download QR-code image fetched from a presenter, and
 * a set of tappable rows. The view binding fills the view fields and sends each click to
 * onViewClicked, which picks a branch by the clicked view's id. The QR image URL is stored in
 * appLoadImageUrl when the presenter answers and read later when the QR dialog is first built.
 * Update checking runs checkUpdate, then updateBack, then DownLoadApFileUtil. The logout branch
 * treats a null or empty GlobalConstantUrl.rd3_key as not logged in, and otherwise confirms before
 * calling logout().
 */
package com.zaltanex.app.my.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadAppQRCodeDialog;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.AppVersionInfoBean;
import com.zaltanex.app.home.bean.HomeLoadAppBean;
import com.zaltanex.app.home.model.IHomeLoadAppModel;
import com.zaltanex.app.home.presenter.HomeLoadAppPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.presenter.aboutapp.LogoutPresenter;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.updateversion.DownLoadApFileUtil;
import com.zaltanex.app.updateversion.UpdateAppDialog;
import com.zaltanex.app.utils.APKVersionCodeUtils;
import com.zaltanex.app.utils.CacheUtil;
import com.zaltanex.app.utils.ImageCatchUtil;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.xweb.UserAgreementUrl;

import rx.Subscriber;

/**
 * 关于手机挖配宝
 */
public class AboutAppActivity extends BasePresenterTitleActivity {

    /**
     * Left empty; both presenters are created directly in initEventAndData, and logout() creates
     * its own again if needed.
     */
    @Override
    protected void createPresenter() {

    }

    /**
     * Package-private so AboutAppActivity_ViewBinding, in the same package, can assign them; they
     * stay null until that binding's constructor runs.
     */
    TextView tvUpdateVersion;
    TextView tvFuwuxieyi;
    TextView tvYinsizhengce;
    TextView tvVersion;
    LinearLayout llLoadErcode;
    ImageView ivLoadErcode;

    HomeLoadAppPresenter appPresenter;
    private LogoutPresenter logoutPresenter;
    /**
     * Built on the first logout tap and reused afterwards; its OK listener is set again on every
     * tap.
     */
    private SureConfirmDialog sureDialog;
    /**
     * Built on the first QR tap with the URL known at that moment and then reused, so a URL stored
     * later does not reach an existing dialog.
     */
    private LoadAppQRCodeDialog appQRCodeDialog;
    /**
     * Assigned only by a success response from the QR presenter; stays null until then.
     */
    private String appLoadImageUrl;

    @Override
    protected int getLayout() {
        return R.layout.activity_about_app;
    }

    @Override
    protected void initEventAndData() {
        setTitle("关于手机挖配宝");
        tvVersion.setText("版本：" + APKVersionCodeUtils.getVerName(this));

        //加载下载二维码
        appPresenter = new HomeLoadAppPresenter();
        // The QR block is shown only after a response that passes all three checks below; a null
        // bean, null data or a non-success code leaves it as the layout defines it.
        appPresenter.getHomeLoadAppData(new IHomeLoadAppModel() {
            @Override
            public void onSuccess(HomeLoadAppBean homeLoadAppBean) {
                if (homeLoadAppBean == null) {
                    return;
                }
                if (null == homeLoadAppBean.data) {
                    return;
                }
                if (homeLoadAppBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    llLoadErcode.setVisibility(View.VISIBLE);
                    GlideHelper.showImageView(AboutAppActivity.this, homeLoadAppBean.data.url, ivLoadErcode);
                    // Kept so the enlarged QR dialog built in onViewClicked can load the same
                    // image.
                    appLoadImageUrl = homeLoadAppBean.data.url;
                }
            }

            @Override
            public void onFail() {

            }
        });


        // Created here ahead of time; logout() also creates one if this field is null.
        logoutPresenter = new LogoutPresenter();
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    /**
     * Receives every click forwarded by the binding listeners; the branch is chosen by
     * view.getId(), and unmatched ids fall to default and do nothing.
     */
    public void onViewClicked(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.tv_clear_cache:
                // A new dialog on every tap; final so its OK listener can dismiss this same
                // instance.
                final SureConfirmDialog dialog=new SureConfirmDialog(this,"确定清除缓存?");
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                            CacheUtil.clearAllCache(AboutAppActivity.this);
                            ImageCatchUtil.getInstance().clearImageDiskCache();
                        }catch (Exception e){
                        }
                        ToastUtil.shortShow(AboutAppActivity.this , "清除成功!");
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.iv_load_ercode:
                // Lazily created; if tapped before the presenter responds, the dialog gets a null
                // URL.
                if (appQRCodeDialog == null) {
                    appQRCodeDialog = new LoadAppQRCodeDialog(this, appLoadImageUrl);
                }
                appQRCodeDialog.show();
                break;
            //检查更新
            case R.id.tv_update_version:
                checkUpdate(this);
                break;
            //服务协议
            case R.id.tv_fuwuxieyi:
                // The title and url extras are what IntentManager.jumpToCommonWebNew receives for
                // the web page.
                intent = new Intent();
                intent.putExtra("title", "用户服务协议");
                intent.putExtra("url", UserAgreementUrl.rulesYongHuUrl);
                IntentManager.jumpToCommonWebNew(AboutAppActivity.this, intent);
                break;

            //隐私政策
            case R.id.tv_yinsizhengce:
                intent = new Intent();
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", GlobalConstantUrl.privacyShopUrl);
                IntentManager.jumpToCommonWebNew(AboutAppActivity.this, intent);
                break;
            //注销
            case R.id.tv_logout:
                // Not logged in means rd3_key is null or empty; the method returns here so no
                // dialog is built.
                if (GlobalConstantUrl.rd3_key == null || "".equals(GlobalConstantUrl.rd3_key)) {
                    ToastUtil.shortShow(this, "当前是未登录状态");
                    return;
                }

                if (sureDialog == null) {
                    sureDialog = new SureConfirmDialog(this, "确定注销该用户?");
                }
                // Cancel and OK are configured again each time because the dialog instance is
                // shared across taps.
                sureDialog.setCancel();
                sureDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        logout();
                        sureDialog.dismiss();
                    }
                });
                sureDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the current rd3_key; a success code toasts that the request was submitted for review,
     * and any other code toasts the server's msg.
     */
    private void logout() {
        if (logoutPresenter == null) {
            logoutPresenter = new LogoutPresenter();
        }
        logoutPresenter.setLogout(this, GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
            @Override
            public void onSuccess(CommSuccessBean baseBean) {

                // A null response ends quietly with no toast.
                if (baseBean == null) {
                    return;
                }

                if (baseBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    ToastUtil.shortShow(AboutAppActivity.this, "提交成功,请等待审核");
                }else{
                    // The string concatenation keeps the toast text non-null even when msg is
                    // null.
                    ToastUtil.shortShow(AboutAppActivity.this, ""+baseBean.msg);
                }
            }
        });
    }


    /**
     * Asks the server about Constants.appVersionCode for Constants.appVersionType. An error gets
     * the shared error handling; a non-success code and null data end silently. The "already latest" toast appears only
     * when is_upgrade is false.
     */
    public void checkUpdate(final Context context) {
        HttpUtils.getAppVersionInfo(Constants.appVersionType, Constants.appVersionCode,
                new Subscriber<AppVersionInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        BaseExceptionUtil.onError(e);
                    }

                    @Override
                    public void onNext(AppVersionInfoBean appVersionInfoBean) {

                        // Printed before the null check, so a null response is also logged.
                        System.out.println("更新版本返回数据----" + appVersionInfoBean);
                        if (appVersionInfoBean == null) {
                            return;
                        }
                        if (appVersionInfoBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                            if (appVersionInfoBean.data == null) {
                                return;
                            }

                            // For example is_upgrade true with is_force_upgrade false opens a
                            // dialog that closes after Download is tapped; with is_force_upgrade
                            // true it stays open.
                            if (appVersionInfoBean.data.is_upgrade) {
                                //弹出更新版本对话框
                                updateBack(context, appVersionInfoBean.data.new_url, appVersionInfoBean.data.new_desc
                                        , appVersionInfoBean.data.title, appVersionInfoBean.data.is_force_upgrade);

                            } else {
                                ToastUtil.showShortToast("当前已是最新版本");
                            }
                        }
                    }
                });
    }


    /**
     * 更新版本提示
     */
    public void updateBack(final Context context, final String apkUrl, String content, String title, final boolean isForcedUpdat) {
        // The title set next is overwritten in the forced case, so only one of the two titles is
        // shown.
        final UpdateAppDialog confirmDialog = new UpdateAppDialog(context, " ");
        confirmDialog.setCancel();
        confirmDialog.setContent(content);
        confirmDialog.setTitle("版本更新");
        // Forced mode also stops a touch outside from closing the dialog.
        if (isForcedUpdat) {
            confirmDialog.setVisibilityLine();
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.setTitle("此版本已停用");
        }
        // Applied in both modes, so the dialog never closes by cancel; in the normal mode only the
        // OK path dismisses it.
        confirmDialog.setCancelable(false);

        confirmDialog.setOk("下载", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The forced flag is passed on to the download helper as well as used for the
                // dismiss decision below.
                DownLoadApFileUtil.goToDownload(AboutAppActivity.this, apkUrl, isForcedUpdat);
                // In forced mode the dialog stays on screen after the download starts; otherwise
                // it is closed first, and the toast is shown in both cases.
                if (!isForcedUpdat) {
                    confirmDialog.dismiss();
                }
                ToastUtil.showShortToast("正在下载,请稍后......");
            }
        });
        confirmDialog.show();
    }


}
