/*
 * Runs a login screen that offers phone-and-password login and WeChat authorization, and turns
 * successful server replies into a stored session. Clicks arrive in onViewClicked. login() checks
 * the inputs before calling mPresenter.login. weixinLogin() sends an authorization request, and
 * receiveEventBus takes the outcome as a WeiXinLoginBean from the event bus and passes it to
 * mPresenter.weixinLoginOne. On a success code the reply callbacks write the session key, user id
 * and related fields through SPUtils, copy the key into GlobalConstantUrl.rd3_key, post a sticky
 * ShopCartEvent and finish. initEventAndData registers on the bus and publishes the instance in
 * mLoginActivity, and onDestroy undoes both.
 */
package com.zaltanex.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zaltanex.app.R;
import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.eventbus.bean.WeiXinLoginBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.bean.LoginBean;
import com.zaltanex.app.login.bean.WeiXinLoginOneBean;
import com.zaltanex.app.login.bean.WeiXinLoginOneOpenIdBean;
import com.zaltanex.app.login.bean.WeiXinTokenBean;
import com.zaltanex.app.login.bean.WeiXinUserInfoBean;
import com.zaltanex.app.login.model.LoginContract;
import com.zaltanex.app.login.model.WeiXinLoginModel;
import com.zaltanex.app.login.presenter.LoginPresenterImpl;
import com.zaltanex.app.login.presenter.WeiXinLoginPresenter;
import com.zaltanex.app.utils.APKVersionCodeUtils;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.RegexPhoneUtils;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for two presenters: LoginPresenterImpl through LoginContract.View, and
 * WeiXinLoginPresenter through WeiXinLoginModel. LoginActivityBeiFen_ViewBinding assigns the view
 * fields below, and its unbind sets them back to null.
 */
public class LoginActivityBeiFen extends BaseActivity <LoginPresenterImpl> implements WeiXinLoginModel, LoginContract
        .View{
    TextView tvReturn;
    EditText etPhone;
    EditText etPassword;

    TextView tvVersion;

    /**
     * Points at the current instance from initEventAndData until onDestroy and is null outside
     * that span. If two instances overlap, the last one created wins, and the first one destroyed
     * clears it.
     */
    public static LoginActivityBeiFen mLoginActivity;
    private WeiXinLoginPresenter weiXinLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData() {
        // receiveEventBus is a sticky subscriber, so registering here also lets it pick up a
        // WeiXinLoginBean posted before this point.
        EventBusUtils.register(this);
        weiXinLoginPresenter = new WeiXinLoginPresenter(this);
        mLoginActivity = this;
        tvVersion.setText("版本：" + APKVersionCodeUtils.getVerName(this));
    }
    @Override
    protected void createPresenter() {
        mPresenter = new LoginPresenterImpl();
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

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
     * 重写onKeyUp方法
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Acts only when the Back key is released. It returns to the main screen at position 0
        // with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen. Returning true consumes the key,
        // so the default Back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event
                .getAction() == KeyEvent.ACTION_UP) {
            Intent mainIntent = new Intent();
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainIntent.putExtra("position", 0);
            IntentManager.jumpToMainActivity(this,mainIntent);
            finish();
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Handles clicks for every view wired in LoginActivityBeiFen_ViewBinding by switching on the
     * view id, and any id not listed does nothing. A fresh Intent is built for each click.
     * tv_return and tv_home both go back to the main screen at position 0, and tv_return also
     * hides the keyboard.
     */
    public void onViewClicked(View view) {
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.tv_return:
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mIntent.putExtra("position", 0);
                IntentManager.jumpToMainActivity(this, mIntent);
                KeyboardUtil.hideKeyboard(view);
                finish();
                break;
            case R.id.tv_home:
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mIntent.putExtra("position", 0);
                IntentManager.jumpToMainActivity(this, mIntent);
                finish();
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_forget_password:
                IntentManager.jumpToForgetPasswordActivity(this, mIntent);
                break;
            case R.id.tv_sms_login:
                IntentManager.jumpToSmsLogin(this, mIntent);
                break;
            case R.id.tv_register:
                mIntent.putExtra("isFromLogin", true);
                IntentManager.jumpToRegisterActivity(this, mIntent);
                break;
            case R.id.iv_wechat_login:
                //微信登录
                weixinLogin();
                break;
            default:
                break;
        }
    }
    /**
     * 用户密码登录
     */
    private void login() {
        if (EditTextUtil.isEditTextEmpty(etPhone)) {
            ToastUtil.showShortToast("请输入账号");
            return;
        }

        if (!RegexPhoneUtils.isBasePhone(EditTextUtil.getEditTxtContent(etPhone))) {
            ToastUtil.showShortToast("请输入正确的手机号码");
            return;
        }

        if (EditTextUtil.isEditTextEmpty(etPassword)) {
            ToastUtil.showShortToast("请输入密码");
            return;
        }

        mPresenter.login(this, EditTextUtil.getEditTxtContent(etPhone), EditTextUtil.getEditTxtContent
                (etPassword));
    }

    //微信登陆，获取授权
    private void weixinLogin() {
        // Each tap builds a new request with a new random UUID as its state value.
        SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        //自定义信息
        req.state = UUID.randomUUID().toString();
        //向微信发送请求
        WaPeiBapApplication.getInstance().getWeiXinApi().sendReq(req);

    }

    /**
     * Runs on the main thread because it shows toasts and calls the presenter. Error codes other
     * than ERR_OK, ERR_AUTH_DENIED and ERR_USER_CANCEL are ignored without feedback.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(WeiXinLoginBean mBean) {
        if(mBean == null){
            return;
        }
        System.out.println("微信官方返回的数据----"+mBean.toString());
        // Only ERR_OK carries an authorization code to use, and mBean.code is passed unchanged to
        // mPresenter.weixinLoginOne.
        if(mBean.errCode == BaseResp.ErrCode.ERR_OK){
            //使用授权码进行登录
            mPresenter.weixinLoginOne(mBean.code);
        }else if(mBean.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED)
        {
            ToastUtil.showShortToast("用户拒绝授权");
        }else if(mBean.errCode == BaseResp.ErrCode.ERR_USER_CANCEL){
            ToastUtil.showShortToast("用户取消");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the bus, so a stored WeiXinLoginBean cannot reach a later
        // instance. This also drops the ShopCartEvent posted just before finish(), so subscribers
        // that register after this point do not get it.
        EventBusUtils.removeAllStickyEvents();
        EventBusUtils.unregister(this);
        mLoginActivity = null;
    }

    @Override
    public void showUpdateData(WeiXinLoginOneBean bean) {
        // Sorts the first WeChat login step by bean.code. Code 203 with data.status 2 opens
        // registration carrying data.openid, and code 203 with any other status or no data does
        // nothing. The success code stores the session, and any other code shows bean.msg. For
        // example, code 203 with status 2 and openid "x" starts the register screen with extra
        // openid="x" and leaves this screen open.
        if (bean == null) {
            return;
        }
        System.out.println("登录第一步---------"+bean.toString());
        if (bean.code == 203) {
            if (bean.data == null) {
                return;
            }
            if ( bean.data.status== 2) {

                Intent intent = new Intent();
                intent.putExtra("openid", bean.data.openid);
                IntentManager.jumpToRegisterActivity(this, intent);
            }

        } else if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            // Unlike showLoginData and showUpdateOpenIdData, this branch stores only session_key
            // (taken from rd3_key) and user_id. It leaves openid, user_name, phone and
            // isWeChatLogin untouched.
            SPUtils.put(this, "session_key", bean.data.rd3_key);
            GlobalConstantUrl.rd3_key = bean.data.rd3_key;
            SPUtils.put(this, "user_id", bean.data.user_id);

            ToastUtil.showShortToast("登录成功");
            EventBusUtils.postSticky(new ShopCartEvent());
            finish();
        } else {
            // The "" + prefix makes a null msg show as the text "null" instead of throwing.
            ToastUtil.showShortToast("" + bean.msg);
        }
    }
    /**
     * 用户登录完成
     * @param bean
     */
    @Override
    public void showLoginData(LoginBean bean) {
        // Any code other than the success code is ignored without feedback.
        if (bean == null) {
            return;
        }
        if(bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            //用户标志Id
            SPUtils.put(this, "openid", bean.data.openid);
            SPUtils.put(this, "user_name",bean.data.user_name);
            SPUtils.put(this, "phone",bean.data.phone);
            SPUtils.put(this, "session_key", bean.data.session_key);
            SPUtils.put(this, "user_id", bean.data.user_id);
            // Marks the session as a password login, while showUpdateOpenIdData writes true for
            // the WeChat path.
            SPUtils.put(this, "isWeChatLogin", false);
            GlobalConstantUrl.rd3_key = bean.data.session_key;
            // If saving the whole user object throws, the exception is dropped and the login still
            // completes with the fields saved above.
            try {
                SPUtils.saveUserInfo(this, "userInfo", bean.data);
            } catch (Exception e) {

            }
            ToastUtil.showShortToast("登录成功！");
            EventBusUtils.postSticky(new ShopCartEvent());
            finish();
        }
    }
    /**
     * 通过access_token获取到用户的信息。
     * @param mWeiXinTokenBean
     */
    @Override
    public void onSuccessToken(WeiXinTokenBean mWeiXinTokenBean) {
        if(mWeiXinTokenBean == null){
            return;
        }
        // Forwards the access_token and openid to weiXinLoginPresenter.getWeiXinUserInfo, and a
        // null bean stops the chain here.
        weiXinLoginPresenter.getWeiXinUserInfo(this,mWeiXinTokenBean.access_token, mWeiXinTokenBean.openid);
    }

    /**
     * 获取到微信用户信息。
     * @param mBean
     */
    @Override
    public void onSuccessUserInfo(WeiXinUserInfoBean mBean) {

    }

    /**
     * 微信登录结果
     * @param mBean
     */
    @Override
    public void showUpdateOpenIdData(WeiXinLoginOneOpenIdBean mBean) {
        if(mBean == null){
            return;
        }
        // Mirrors the storage in showLoginData for a WeChat login, writing isWeChatLogin as true.
        // A non-success code or missing data leaves the screen as it is.
        if (mBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (mBean.data == null) {
                return;
            }
             SPUtils.put(this, "openid", mBean.data.openid);
            SPUtils.put(this, "user_name",mBean.data.user_name);
            SPUtils.put(this, "phone",mBean.data.phone);
            SPUtils.put(this, "session_key", mBean.data.session_key);
            SPUtils.put(this, "user_id", mBean.data.user_id);
            SPUtils.put(this, "isWeChatLogin", true);
            GlobalConstantUrl.rd3_key = mBean.data.session_key;
            try {
                SPUtils.saveUserInfo(this, "userInfo", mBean.data);
            } catch (Exception e) {

            }
            ToastUtil.showShortToast("登录成功！");
            EventBusUtils.postSticky(new ShopCartEvent());
            finish();
        }
    }

    @Override
    public void showUpdateTwoData(CommSuccessBean bean) {
        if (bean == null) {
            return;
        }
        // On the success code, opens the register screen with an empty intent and keeps this
        // screen open. Any other code does nothing.
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            Intent intent = new Intent();
            IntentManager.jumpToRegisterActivity(LoginActivityBeiFen.this, intent);
        }
    }
}
