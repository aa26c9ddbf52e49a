/*
 * Runs a two-step WeChat OAuth sign-in over HTTP GET. getWeiXinToken trades an authorization code
 * for an access token, and getWeiXinUserInfo uses that token and an open id to fetch the user's
 * profile. Both methods share one LoadingDialog, which is created from the first Context passed
 * in, shown for each request and dismissed in both the success and error callbacks. Successful
 * bodies are parsed from JSON into beans and handed to the WeiXinLoginModel given to the
 * constructor. Errors go to BaseExceptionUtil.
 */
package com.zaltanex.app.login.presenter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.httputil.HttpUtil;
import com.zaltanex.app.login.bean.WeiXinTokenBean;
import com.zaltanex.app.login.bean.WeiXinUserInfoBean;
import com.zaltanex.app.login.model.WeiXinLoginModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.utils.json.JsonUtil;

public class WeiXinLoginPresenter extends BasePresenter {


    private WeiXinLoginModel iTypeModel;
    private LoadingDialog loadingDialog;


    public WeiXinLoginPresenter(WeiXinLoginModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }


    /**
     * 请求微信用户凭证
     */

    public void getWeiXinToken(Context context, String code) {
        // The dialog is reused across calls and keeps the Context it was first built with, even
        // when a later call passes a different one.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtil.get(context, Constants.WEIXIN_GET_TOKEN + "appid=" + Constants.WEIXIN_APP_ID + "&secret=" + Constants.WEIXIN_APP_SECRET + "&code=" + code + "&grant_type=authorization_code",
                new HttpUtil.OnResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (result == null) {
                            return;
                        }
                        // The model is called without a null check, so this presenter needs a
                        // non-null WeiXinLoginModel from its constructor.
                        iTypeModel.onSuccessToken(JsonUtil.parseJsonToBean(result.toString(), WeiXinTokenBean.class));

                    }

                    @Override
                    public void onError(Exception e, String error) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        //捕获全局异常
                        BaseExceptionUtil.onError(e);

                    }
                });
    }

    /**
     * 请求微信用户信息
     */

    public void getWeiXinUserInfo(Context context, String accessToken, String openId) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtil.get(context, Constants.WEIXIN_GET_USER_INFO + "access_token=" + accessToken + "&openid=" + openId,
                new HttpUtil.OnResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (result == null) {
                            return;
                        }
                        iTypeModel.onSuccessUserInfo(JsonUtil.parseJsonToBean(result.toString(), WeiXinUserInfoBean.class));


                    }

                    @Override
                    public void onError(Exception e, String error) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        //捕获全局异常
                        BaseExceptionUtil.onError(e);

                    }
                });
    }
}
