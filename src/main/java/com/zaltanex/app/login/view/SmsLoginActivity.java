/*
 * Signs a user in with a phone number and password. login validates the form and calls the
 * presenter, whose reply reaches showLoginData. That method saves the session to SPUtils,
 * publishes the key as GlobalConstantUrl.rd3_key, fetches chat info if it is not cached yet, and
 * closes LoginActivity and this screen. The agreement checkbox text carries two clickable spans
 * that open the agreement pages in a web view. EventBus registration lasts from initEventAndData
 * until onDestroy, and a sticky ShopCartEvent can close this screen. Every WeChat callback of
 * WeiXinLoginModel is left empty.
 */
package com.zaltanex.app.login.view;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.LoginActivity;
import com.zaltanex.app.login.bean.LoginBean;
import com.zaltanex.app.login.bean.WeiXinLoginOneBean;
import com.zaltanex.app.login.bean.WeiXinLoginOneOpenIdBean;
import com.zaltanex.app.login.bean.WeiXinTokenBean;
import com.zaltanex.app.login.bean.WeiXinUserInfoBean;
import com.zaltanex.app.login.model.LoginContract;
import com.zaltanex.app.login.model.WeiXinLoginModel;
import com.zaltanex.app.login.presenter.LoginPresenterImpl;
import com.zaltanex.app.my.bean.UserInfoPhoneBean;
import com.zaltanex.app.my.model.UserInfoModel;
import com.zaltanex.app.my.presenter.shopcollect.UserInfoPresenter;
import com.zaltanex.app.news.presenter.ChatAddDevicePresenter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.RegexPhoneUtils;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.xweb.UserAgreementUrl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements LoginContract.View, whose showLoginData receives the password login result, and
 * WeiXinLoginModel, whose callbacks do nothing here.
 */
public class SmsLoginActivity extends BaseActivity<LoginPresenterImpl> implements WeiXinLoginModel, LoginContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    /**
     * Agreement text whose two bracketed titles carry clickable spans; built once in
     * initEventAndData.
     */
    private SpannableString argmentString;
    /**
     * Created lazily in getUserChatInfo and reused by later calls.
     */
    private UserInfoPresenter chatInfoPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_sms_login_new;
    }

    @Override
    protected void initEventAndData() {

        // Paired with unregister in onDestroy. Because receiveEventBus is sticky, a ShopCartEvent
        // posted before this screen opened is delivered right after this call.
        EventBusUtils.register(this);


        //协议
        argmentString = new SpannableString("已阅读并同意《服务协议》和《隐私政策》");
        // Both spans draw in the same colour without underline and differ only in the title and
        // URL they hand to the common web page.
        ClickableSpan clickableSpanAgreement = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_3799D1));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent2 = new Intent();
                intent2.putExtra("title", "服务协议");
                intent2.putExtra("url", UserAgreementUrl.rulesYongHuUrl);
                IntentManager.jumpToCommonWebNew(SmsLoginActivity.this, intent2);
            }
        };
        ClickableSpan clickableSpanPolicy = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_3799D1));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent2 = new Intent();
                intent2.putExtra("title", "隐私政策");
                intent2.putExtra("url", UserAgreementUrl.rulesYingSiUrl);
                IntentManager.jumpToCommonWebNew(SmsLoginActivity.this, intent2);
            }
        };
        // The offsets fit the 19-character string: indexes 6 to 11 are the first bracketed title
        // with its brackets (end 12 is exclusive), index 12 is the joining character, and 13 to 18
        // are the second title. Editing the text means recomputing both ranges.
        argmentString.setSpan(clickableSpanAgreement, 6, 12,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        argmentString.setSpan(clickableSpanPolicy, 13, 19,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cbAgreement.setText(argmentString);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the two titles would not open their pages.
        cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new LoginPresenterImpl();
    }
    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showUpdateData(WeiXinLoginOneBean bean) {

    }


    @Override
    public void onSuccessToken(WeiXinTokenBean bean) {

    }

    @Override
    public void onSuccessUserInfo(WeiXinUserInfoBean bean) {

    }

    @Override
    public void showUpdateTwoData(CommSuccessBean bean) {

    }

    @Override
    public void showUpdateOpenIdData(WeiXinLoginOneOpenIdBean bean) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * The third target opens LoginActivity with FLAG_ACTIVITY_CLEAR_TOP, so if an instance is
     * already in the task, the activities above it, this one included, are finished.
     */
    @OnClick({R.id.tv_login, R.id.tv_return, R.id.tv_kaijielogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_kaijielogin:
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                IntentManager.jumpToLoginActivity(mContext, intent);
                break;
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns: empty phone, phone
     * rejected by RegexPhoneUtils.isBasePhone, empty password, unchecked agreement. The request is
     * sent only when all pass.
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
        if (!cbAgreement.isChecked()) {
            ToastUtil.showShortToast("请阅读并同意《服务协议》和《隐私政策》");
            return;
        }

        mPresenter.login(this, EditTextUtil.getEditTxtContent(etPhone), EditTextUtil.getEditTxtContent(etPassword));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the sticky ShopCartEvent keeps it from reaching the next sticky subscriber
        // again, such as a new instance of this screen, which would otherwise finish at once if
        // the event asked to close it.
        EventBusUtils.removeStickyEvent(ShopCartEvent.class);
        EventBusUtils.unregister(this);
    }

    /**
     * Runs on the main thread and finishes this screen only when the event asks to close it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(ShopCartEvent event) {
        if (event == null) {
            return;
        }
        if (event.isCloseSmslogin()) {
            finish();
        }
    }


    /**
     * Only a success code acts; any other code, or a null bean, returns with no message. On
     * success the session fields go to SPUtils and the login is marked as not WeChat.
     */
    @Override
    public void showLoginData(LoginBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            SPUtils.put(this, "openid", bean.data.openid);
            SPUtils.put(this, "user_name", bean.data.user_name);
            SPUtils.put(this, "phone", bean.data.phone);
            SPUtils.put(this, "session_key", bean.data.session_key);
            SPUtils.put(this, "user_id", bean.data.user_id);
            SPUtils.put(this, "isWeChatLogin", false);
            // rd3_key must be set before setChatAddDevice and getUserChatInfo, because both read
            // it.
            GlobalConstantUrl.rd3_key = bean.data.session_key;
            ChatAddDevicePresenter.setChatAddDevice(this, GlobalConstantUrl.rd3_key);
            // A failure while saving the whole user object is ignored, so the remaining login
            // steps still run.
            try {
                SPUtils.saveUserInfo(this, "userInfo", bean.data);
            } catch (Exception e) {
            }

            //获取用户聊天信息
            getUserChatInfo();

            ToastUtil.showShortToast("登录成功");

            if (LoginActivity.mLoginActivity != null) {
                LoginActivity.mLoginActivity.finish();
            }
            // Posted sticky so a subscriber that registers after this point still receives it.
            EventBusUtils.postSticky(new ShopCartEvent(true));
            finish();
        }
    }

    /**
     * Does nothing when rd3_key is null or empty, or when chat session info is already cached
     * under "sessionInfo". Otherwise it requests the info and caches the reply through the
     * UserInfoModel callback.
     */
    private void getUserChatInfo() {
        if (GlobalConstantUrl.rd3_key != null && !"".equals(GlobalConstantUrl.rd3_key)) {
            if (SPUtils.getUserSessionInfo(this, "sessionInfo") != null) {
                return;
            }
            if (chatInfoPresenter == null) {
                chatInfoPresenter = new UserInfoPresenter();
            }
            chatInfoPresenter.getUserBaseInfoData(GlobalConstantUrl.rd3_key, new UserInfoModel() {
                @Override
                public void onSuccess(UserInfoPhoneBean chatInfoBean2) {
                    // A null bean, a non-success code or null data leaves the cache empty, so the
                    // next call requests again.
                    if (chatInfoBean2 == null) {
                        return;
                    }
                    if (chatInfoBean2.code != Constants.WEB_RESP_CODE_SUCCESS) {
                        return;
                    }
                    if (chatInfoBean2.data == null) {
                        return;
                    }
                    try {
                        //保存聊天基本信息
                        System.out.println("用户聊天的基本信息------" + chatInfoBean2.data.toString());
                        // Once saved, later calls to getUserChatInfo find it and skip the request.
                        SPUtils.saveUserSessionInfo(mContext, "sessionInfo", chatInfoBean2.data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Required by UserInfoModel but not used for this request.
                @Override
                public void onSuccess(LoginBean bean) {
                }
            });
        }
    }
}
