/*
 * Drives the login screen: on setup it registers for events, builds the presenters, loads the
 * area-code list and starts a one-tap carrier login through JVerificationInterface, and it also
 * offers SMS-code, password-style and WeChat sign-in. The SMS path runs from a phone check,
 * through sending a code and a 60-second resend countdown, to setSmsLogin, whose result arrives in
 * onSmsLoginSuccess. WeChat results come back as sticky events and go through mPresenter, then
 * showUpdateData or showUpdateOpenIdData. Every success path stores session keys in SPUtils and
 * GlobalConstantUrl.rd3_key, posts a sticky ShopCartEvent, requests device registration and user
 * chat info, then finishes. The static mLoginActivity and GlobalConstantUrl.rd3_key are shared
 * with the rest of the app.
 */
package com.zaltanex.app.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zaltanex.app.R;
import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.ChooseCountryPopup;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.eventbus.bean.WeiXinLoginBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.bean.ChooseCountryBean;
import com.zaltanex.app.login.bean.LoginBean;
import com.zaltanex.app.login.bean.VerifyPhoneBean;
import com.zaltanex.app.login.bean.WeiXinLoginOneBean;
import com.zaltanex.app.login.bean.WeiXinLoginOneOpenIdBean;
import com.zaltanex.app.login.bean.WeiXinTokenBean;
import com.zaltanex.app.login.bean.WeiXinUserInfoBean;
import com.zaltanex.app.login.model.IVerifySmsLoginPhoneModel;
import com.zaltanex.app.login.model.LoginContract;
import com.zaltanex.app.login.model.SmsLoginModel;
import com.zaltanex.app.login.model.WeiXinLoginModel;
import com.zaltanex.app.login.presenter.LoginPresenterImpl;
import com.zaltanex.app.login.presenter.SmsLoginPresenter;
import com.zaltanex.app.login.presenter.VerifySmsLoginPhonePresenter;
import com.zaltanex.app.login.presenter.WeiXinLoginPresenter;
import com.zaltanex.app.login.view.SmsLoginActivity;
import com.zaltanex.app.my.bean.UserInfoPhoneBean;
import com.zaltanex.app.my.model.SendSmsModel;
import com.zaltanex.app.my.model.UserInfoModel;
import com.zaltanex.app.my.presenter.SendSmSPresenter;
import com.zaltanex.app.my.presenter.shopcollect.UserInfoPresenter;
import com.zaltanex.app.news.presenter.ChatAddDevicePresenter;
import com.zaltanex.app.utils.APKVersionCodeUtils;
import com.zaltanex.app.utils.CalendarUtil;
import com.zaltanex.app.utils.CompareTimeUtil;
import com.zaltanex.app.utils.CountDownTimerUtils;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.RegexPhoneUtils;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.GsonTools;
import com.zaltanex.app.xweb.UserAgreementUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Acts as the view for several presenters at once, so the callbacks below (onVerifyPhoneSuccess,
 * onSuccess, onSmsLoginSuccess, showUpdateData and others) are each reached from a different
 * request started in this class.
 */
public class LoginActivity extends BaseActivity<LoginPresenterImpl> implements WeiXinLoginModel, LoginContract.View, IVerifySmsLoginPhoneModel, SendSmsModel,SmsLoginModel {
    /**
     * Built in initEventAndData; onSuccessToken calls it without a null check, so the WeChat token
     * callback must not arrive before setup.
     */
    private WeiXinLoginPresenter weiXinLoginPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    /**
     * Created lazily and reused by both onClickLogin and getUserChatInfo, whichever runs first.
     */
    private UserInfoPresenter chatInfoPresenter;

    /**
     * Returns null together with toggleOverridePendingTransition returning false, so no custom
     * transition is chosen here.
     */
    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    TextView tvReturn;
    TextView tvVersion;
    EditText etPhone, etSetpassword, etInvitcode, etPassword;
    ImageView ivSetpasswordLine, ivInvitcodeLine;
    TextView tvSendVerification;
    LinearLayout llInvitcode;
    CheckBox cbAgreement;
    private SpannableString argmentString;
    /**
     * Static handle to the live instance, set in initEventAndData and cleared in onDestroy, so
     * other code must expect null once this screen is gone.
     */
    public static LoginActivity mLoginActivity;
    private SendSmSPresenter sendSmSPresenter;
    private VerifySmsLoginPhonePresenter verifyPhonePresenter;
    /**
     * Shared timer obtained from CountDownTimerUtils, configured in onSuccess and cancelled in
     * onDestroy.
     */
    private CountDownTimerUtils countDownTimerUtils;
    private SmsLoginPresenter loginPresenter;
    TextView choose_country;
    private ChooseCountryPopup chooseCountryPopup;
    /**
     * Country and area entries filled by onSmsLoginSuccess(ChooseCountryBean); empty until
     * register_area_code answers, and the same list object is handed to the popup.
     */
    List<ChooseCountryBean.DataBean> list = new ArrayList<>();
    /**
     * Stays null until the user confirms a choice in choose_country, and in that case
     * getVerifyPhone receives null.
     */
    private String area_id;

    /**
     * Only calls super; the screen setup is done in initEventAndData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Order matters here: presenters must exist before register_area_code and before any callback
     * uses them, and preLogin runs last because it opens the one-tap authorization page over this
     * screen.
     */
    @Override
    protected void initEventAndData() {
        // Registers for the sticky WeiXinLoginBean and ShopCartEvent subscriptions below;
        // onDestroy unregisters.
        EventBusUtils.register(this);
        weiXinLoginPresenter = new WeiXinLoginPresenter(this);
        mLoginActivity = this;
        tvVersion.setText("版本：" + APKVersionCodeUtils.getVerName(this));
        sendSmSPresenter = new SendSmSPresenter(this);
        verifyPhonePresenter = new VerifySmsLoginPhonePresenter(this);
        // The timer is fetched here but only configured and started after a code has been sent
        // successfully.
        countDownTimerUtils = CountDownTimerUtils.getCountDownTimer();
        loginPresenter = new SmsLoginPresenter(this, this);
        //设置短信登录数据
        CompareTimeUtil.setSmsLoginPhoneInfo(this);
        //获取国家地区信息
        loginPresenter.register_area_code(mContext);
        initAgreement();
        preLogin();
    }

    /**
     * Builds the agreement checkbox text with two clickable ranges, each opening its document in
     * the common web page.
     */
    private void initAgreement() {
        argmentString = new SpannableString("已阅读并同意《服务协议》和《隐私政策》");
        // Indices 6 to 12 cover the first bracketed title: the text has six characters before the
        // first opening bracket at index 6, and its closing bracket is at index 11, so the
        // exclusive end is 12.
        argmentString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(LoginActivity.this.getResources().getColor(R.color.color_3799D1));    //设置文字颜色
                ds.setUnderlineText(false);      //不显示下划线
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("title", "服务协议");
                intent.putExtra("url", UserAgreementUrl.rulesYongHuUrl);
                IntentManager.jumpToCommonWebNew(LoginActivity.this, intent);
            }
        }, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Indices 13 to 19 cover the second bracketed title: index 12 is the joining character, 13
        // is the opening bracket and 18 the closing one.
        argmentString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(LoginActivity.this.getResources().getColor(R.color.color_3799D1));    //设置文字颜色
                ds.setUnderlineText(false);      //不显示下划线
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", UserAgreementUrl.rulesYingSiUrl);
                IntentManager.jumpToCommonWebNew(LoginActivity.this, intent);
            }
        }, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        cbAgreement.setText(argmentString);
        // Without LinkMovementMethod the ClickableSpans would not receive taps inside the checkbox
        // text.
        cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 预登录
     */
    private void preLogin() {
        // When the SDK reports that one-tap login is not possible on this network, a toast is
        // shown and the screen stays on the manual forms.
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(this);
        if (!verifyEnable) {
            showToast("当前网络环境不支持认证~");
            return;
        }

        // Cached pre-login results are cleared first, then the UI config is applied, so loginAuth
        // opens the page with the layout below.
        JVerificationInterface.clearPreLoginCache();
        setUIConfig();
        // The second argument true is passed as loginAuth's auto-finish flag; the event listener
        // ignores every page event.
        JVerificationInterface.loginAuth(this, true, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator, JSONObject object) {
                Log.e("wpb",object.toString());
                // Success is recognised by the word appearing anywhere in the result JSON text,
                // and only then is the content string used as the token for onClickLogin.
                if (object.toString().contains("success")){
                    onClickLogin(content);
                }
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
            }
        });

    }

    /**
     * LoginBean results go to LoginSucceess without a code check, but only when the bean and its
     * data are non-null.
     */
    private void onClickLogin(String token) {
        if (chatInfoPresenter == null) {
            chatInfoPresenter = new UserInfoPresenter();
        }
        // Sends the one-tap token with the fixed language "zh-cn"; only the LoginBean callback is
        // used, and it goes on to LoginSucceess.
        chatInfoPresenter.one_click_login(token, "zh-cn", new UserInfoModel() {
            @Override
            public void onSuccess(UserInfoPhoneBean data) {

            }

            @Override
            public void onSuccess(LoginBean value) {
                if (value == null || value.data == null)
                    return;

                LoginSucceess(value);
            }
        });
    }

    private void setUIConfig() {
        // Each call to getFullScreenPortraitConfig builds a new config with its own custom
        // TextViews, so the two arguments are separate objects.
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig(), getFullScreenPortraitConfig());
    }

    /**
     * Builds the authorization page layout: logo, number field, login button, privacy row with
     * three agreement links, and two custom text views placed by top margins.
     */
    private JVerifyUIConfig getFullScreenPortraitConfig() {
        // 授权样式自定义
        JVerifyUIConfig.Builder configBuilder = new JVerifyUIConfig.Builder();
        // 设置slogan的颜色
        configBuilder.setSloganTextColor(0xffd0d0d9);
        configBuilder.setLogoOffsetY(80);
        //设置号码栏的边距
        configBuilder.setNumFieldOffsetY(190);
        // Privacy state is set here, and a custom checkbox image is configured further down.
        configBuilder.setPrivacyState(true);
        //设置Logo图片及宽高
        configBuilder.setLogoImgPath("logo");
        configBuilder.setLogoWidth(140);
        configBuilder.setLogoHeight(45);
        configBuilder.setNavTransparent(true);
        // The checked image is set again later to a named drawable after this null.
        configBuilder.setCheckedImgPath(null);
        //设置号码颜色
        configBuilder.setNumberColor(0xff222328);
        // 设置一键登录按钮的背景样式
        configBuilder.setLogBtnImgPath("btn");
        // 设置一键登录按钮的文字颜色和内容
        configBuilder.setLogBtnTextColor(Color.WHITE);
        configBuilder.setLogBtnText("本机号码登录");
        //登录按钮的y轴偏移量
        configBuilder.setLogBtnOffsetY(275);
        //设置登录按钮的宽高
        configBuilder.setLogBtnWidth(300);
        configBuilder.setLogBtnHeight(45);
        // A slogan text size of 0 is used together with the slogan colour set above.
        configBuilder.setSloganTextSize(0);
        configBuilder.setAppPrivacyColor(0xffbbbcc5, 0xff03a1fc);
        // Pre-privacy text with an empty suffix; the agreement names come from privacyList and are
        // joined with the separator given to each PrivacyBean.
        configBuilder.setPrivacyText("我已阅读并同意", "");
        //自定义隐私协议内容
        configBuilder.setPrivacyWithBookTitleMark(true);
        configBuilder.setPrivacyTextCenterGravity(true);
        //隐私政策必选条款显示字体大小以及复选框的宽高
        configBuilder.setPrivacyTextSize(12);
        configBuilder.setCheckedImgPath("icon_shopcart_choose_selected_big");
        configBuilder.setUncheckedImgPath("icon_shopcart_choose_big");
        configBuilder.setPrivacyCheckboxSize(15);
        configBuilder.setPrivacyMarginL(10);
        configBuilder.setPrivacyMarginR(10);
        //设置协议内容和链接地址
        List<PrivacyBean> privacyList = new ArrayList<>();
        privacyList.add(new PrivacyBean("隐私政策", UserAgreementUrl.rulesYingSiUrl, "、"));
        privacyList.add(new PrivacyBean("服务协议", UserAgreementUrl.rulesYongHuUrl, "、"));
        privacyList.add(new PrivacyBean("合规承诺书", UserAgreementUrl.heguixieyi, "、"));
        configBuilder.setPrivacyNameAndUrlBeanList(privacyList);

        //自定义布局 未注册的手机号验证后自动创建账号
        RelativeLayout.LayoutParams lpParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Top margins are given in dp and converted to pixels, so this hint sits below the number
        // field and button at every screen density.
        lpParams.setMargins(0, DisplayUtil.dip2px(this, 230), 0, 0);
        lpParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        lpParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        TextView titleTv = new TextView(this);
        titleTv.setText("未注册的手机号验证后自动创建挖配宝账号");
        titleTv.setTextSize(12);
        titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_9));
        titleTv.setLayoutParams(lpParams);
        // The hint view is static text, so its click callback does nothing.
        configBuilder.addCustomView(titleTv, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {

            }
        });

        //自定义布局 切换其他手机号
        RelativeLayout.LayoutParams lpParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpParams1.setMargins(0, DisplayUtil.dip2px(this, 340), 0, 0);
        lpParams1.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        lpParams1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        TextView SwitchMobileTv = new TextView(this);
        SwitchMobileTv.setText("切换其他手机号");
        SwitchMobileTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_008DCE));
        SwitchMobileTv.setLayoutParams(lpParams1);
        // Tapping this view opens the SMS login screen, giving a way out of one-tap login.
        configBuilder.addCustomView(SwitchMobileTv, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                gotoActivity(SmsLoginActivity.class);
            }
        });

        return configBuilder.build();
    }

    /**
     * Creates a new popup on each call, so the listener and list are attached fresh every time.
     */
    void choose_country() {
        chooseCountryPopup = new ChooseCountryPopup(mContext);
        chooseCountryPopup.setOnComfimClick(new ChooseCountryPopup.OnComfimClick() {
            @Override
            public void onClick(String name, String area_id) {
                // The chosen area id is kept for the next phone check in onViewClicked; the label
                // only shows the name.
                LoginActivity.this.area_id = area_id;
                chooseCountryPopup.dismiss();
                choose_country.setText(name);
            }
        });
        // Shows whatever register_area_code has loaded so far, which may be an empty list.
        chooseCountryPopup.setList(list);
        XPopup.get(mContext).asCustom(chooseCountryPopup).show();
    }

    @Override
    protected void createPresenter() {
        // mPresenter handles the WeChat steps: weixinLoginOne is called from receiveEventBus, and
        // its results come back through showUpdateData and showLoginData.
        mPresenter = new LoginPresenterImpl();
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Dispatches taps by view id; a single Intent is shared, and each branch fills it only as that
     * branch needs.
     */
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            //登录
            case R.id.tv_login:
                // Password login is refused until the agreement box is ticked; the other branches
                // have no such check.
                if (!cbAgreement.isChecked()) {
                    ToastUtil.showShortToast("请阅读并同意《服务协议》和《隐私政策》");
                    return;
                }
                login();
                break;
            //注册
            case R.id.tv_register:
                intent.putExtra("isFromLogin", true);
                IntentManager.jumpToRegisterActivity(this, intent);
                break;
            //返回
            case R.id.tv_return:
                // Return and home both go to the main screen with position 0 and CLEAR_TOP, then
                // finish; return also hides the keyboard.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", 0);
                IntentManager.jumpToMainActivity(LoginActivity.this, intent);
                KeyboardUtil.hideKeyboard(view);
                finish();
                break;
            //微信登录
            case R.id.iv_wechat_login:
                weixinLogin();
                break;
            //首页
            case R.id.tv_home:
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", 0);
                IntentManager.jumpToMainActivity(LoginActivity.this, intent);
                finish();
                break;
            //忘记密码
            case R.id.tv_forget_password:
                IntentManager.jumpToForgetPasswordActivity(this, intent);
                break;
            //发送验证码
            case R.id.tv_send_verification:
                // Empty or malformed numbers stop here, so getVerifyPhone only receives numbers
                // that pass isBasePhone.
                if (EditTextUtil.isEditTextEmpty(etPhone)) {
                    ToastUtil.showShortToast("请输入手机号码!");
                    return;
                }
                if (!RegexPhoneUtils.isBasePhone(EditTextUtil.getEditTxtContent(etPhone))) {
                    ToastUtil.showShortToast("请输入正确的手机号码");
                    return;
                }
                if (verifyPhonePresenter != null) {
                    verifyPhonePresenter.getVerifyPhone(EditTextUtil.getEditTxtContent(etPhone),area_id);
                }
                break;
            //短信登录
            case R.id.tv_sms_login:
                IntentManager.jumpToSmsLogin(LoginActivity.this, intent);
                break;
        }
    }

    /**
     * Handles the phone-check reply: a success code hides the invite-code and set-password rows,
     * 203 shows them, and in both cases an SMS is sent; any other code only shows the server
     * message.
     */
    @Override
    public void onVerifyPhoneSuccess(String result) {
        if (result == null)
            return;

        // Parsed with Gson; a result that parses to null would fail on the code check below.
        VerifyPhoneBean verifyPhoneBean = GsonTools.getPerson(result, VerifyPhoneBean.class);
        if (verifyPhoneBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            llInvitcode.setVisibility(View.GONE);
            ivInvitcodeLine.setVisibility(View.GONE);
            etSetpassword.setVisibility(View.GONE);
            ivSetpasswordLine.setVisibility(View.GONE);
            if (sendSmSPresenter != null) {
                sendSmSPresenter.sendSmsContent(EditTextUtil.getEditTxtContent(etPhone));
            }
        } else if (verifyPhoneBean.code == 203) {
            if (sendSmSPresenter != null) {
                sendSmSPresenter.sendSmsContent(EditTextUtil.getEditTxtContent(etPhone));
            }
            //存储sp 手机号码  时间  显示邀请码和设置密码控件
            SPUtils.put(LoginActivity.this, "SmsLoginPhone", EditTextUtil.getEditTxtContent(etPhone));
            SPUtils.put(LoginActivity.this, "SmsLoginPhoneTime", CalendarUtil.getCurrentTime());
            llInvitcode.setVisibility(View.VISIBLE);
            ivInvitcodeLine.setVisibility(View.VISIBLE);
            etSetpassword.setVisibility(View.VISIBLE);
            ivSetpasswordLine.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showShortToast(verifyPhoneBean.msg + "");
        }
    }

    /**
     * Reply to sendSmsContent; only a success code starts the resend countdown, otherwise the
     * server message is shown.
     */
    @Override
    public void onSuccess(CommSuccessBean commSuccessBean) {
        if (commSuccessBean == null)
            return;

        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            // Sixty seconds in one-second steps; the button stays disabled while ticking and is
            // re-enabled with new text on finish.
            countDownTimerUtils
                    .setMillisInFuture(60000)//总时长
                    .setCountDownInterval(1000)//间隔时间
                    .setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {//完成回调
                        @Override
                        public void onFinish() {
                            tvSendVerification.setText("再次获取");
                            tvSendVerification.setEnabled(true);
                        }
                    }).setTickDelegate(new CountDownTimerUtils.TickDelegate() {//间隔回调
                @Override
                public void onTick(long l) {
                    // The label shows whole seconds, for example 59000 ms left gives 59 followed
                    // by the resend text.
                    tvSendVerification.setText(l / 1000 + "s后再次获取");
                    tvSendVerification.setEnabled(false);
                }
            }).start();//开始执行
        } else {
            ToastUtil.showShortToast(commSuccessBean.msg + "");
        }
    }

    //短信验证登录成功
    @Override
    public void onSmsLoginSuccess(WeiXinLoginOneBean smsLoginBean) {
        // Reply to setSmsLogin; a success code goes to loginSuccess, any other code shows the
        // server message.
        if (smsLoginBean == null)
            return;

        if (smsLoginBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            loginSuccess(smsLoginBean);
        } else {
            ToastUtil.showShortToast(smsLoginBean.msg + "");
        }
    }

    /**
     * Reply to register_area_code; the list contents are replaced, so a repeated reply never
     * leaves duplicate entries.
     */
    @Override
    public void onSmsLoginSuccess(ChooseCountryBean bean) {
        list.clear();
        list.addAll(bean.data);
    }

    /**
     * 短信登录
     *
     * @param smsLoginBean
     */

    private void loginSuccess(WeiXinLoginOneBean smsLoginBean) {
        // Also assumes data is non-null once the bean exists.
        if (smsLoginBean == null)
            return;

        //清除缓存
        SPUtils.remove(LoginActivity.this, "SmsLoginPhone");
        // Both saved keys are removed after a successful SMS login, so login() no longer sees a
        // pending new-account phone.
        SPUtils.remove(LoginActivity.this, "SmsLoginPhoneTime");

        // The value is stored under "session_key" and also put in the shared rd3_key, which
        // getUserChatInfo reads next.
        SPUtils.put(LoginActivity.this, "session_key", smsLoginBean.data.rd3_key);
        GlobalConstantUrl.rd3_key = smsLoginBean.data.rd3_key;
        SPUtils.put(LoginActivity.this, "user_id", smsLoginBean.data.user_id);
        ToastUtil.showShortToast("登录成功");
        // The sticky ShopCartEvent also reaches this activity's own subscriber, which dismisses
        // the authorization page and finishes.
        EventBusUtils.postSticky(new ShopCartEvent(true));
        setDevice();
        getUserChatInfo();
        finish();
    }

    //登录成功获取用户聊天信息
    private void getUserChatInfo() {
        // Skips the request when there is no session key or when session info is already saved, so
        // after the first save later logins do not fetch it again.
        if (GlobalConstantUrl.rd3_key == null || "".equals(GlobalConstantUrl.rd3_key)) {
            return;
        }
        if (SPUtils.getUserSessionInfo(LoginActivity.this, "sessionInfo") != null) {
            return;
        }
        if (chatInfoPresenter == null) {
            chatInfoPresenter = new UserInfoPresenter();
        }
        // Only the UserInfoPhoneBean callback is used; data is saved only when the code is success
        // and the payload is non-null.
        chatInfoPresenter.getUserBaseInfoData(GlobalConstantUrl.rd3_key, new UserInfoModel() {
            @Override
            public void onSuccess(UserInfoPhoneBean data) {
                if (data == null)
                    return;

                if (data.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    if (data.data == null)
                        return;

                    try {
                        System.out.println("用户聊天的基本信息------" + data.data.toString());

                        SPUtils.saveUserSessionInfo(mContext, "sessionInfo", data.data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onSuccess(LoginBean value) {

            }
        });
    }


    /**
     * Validates phone, SMS code and, when the new-account rows are visible, the new password, then
     * submits an SMS login with type "sms".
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
            ToastUtil.showShortToast("请输入短信验证码");
            return;
        }

        // With the new-account rows hidden, a phone that matches the one saved under code 203 only
        // reveals the rows and returns, so the user must fill them in and tap login again.
        if (llInvitcode.getVisibility() == View.GONE) {
            // The empty-string prefix turns a missing or non-string value into text before the
            // comparison.
            String beforePhone = "" + SPUtils.get(mContext, "SmsLoginPhone", "");
            if (beforePhone != null) {
                if (beforePhone.equals(EditTextUtil.getEditTxtContent(etPhone))) {
                    llInvitcode.setVisibility(View.VISIBLE);
                    ivInvitcodeLine.setVisibility(View.VISIBLE);
                    etSetpassword.setVisibility(View.VISIBLE);
                    ivSetpasswordLine.setVisibility(View.VISIBLE);
                    return;
                }
            }
        } else {
            // Visible rows make the new password mandatory; the invite code may stay empty.
            if (EditTextUtil.isEditTextEmpty(etSetpassword)) {
                ToastUtil.showShortToast("请设置密码");
                return;
            }
        }

        // Empty fields are sent as read, so the invite code and new password go out even when
        // their rows are hidden.
        loginPresenter.setSmsLogin(EditTextUtil.getEditTxtContent(etPhone), EditTextUtil.getEditTxtContent(etPassword),
                EditTextUtil.getEditTxtContent(etInvitcode), EditTextUtil.getEditTxtContent(etSetpassword), "sms");
    }


    /**
     * 微信登录
     */
    private void weixinLogin() {
        // Asks WeChat for authorization with the user-info scope and a random state; the reply
        // arrives later as a sticky WeiXinLoginBean in receiveEventBus.
        final SendAuth.Req req = new SendAuth.Req();
        //应用的作用域，获取个人信息
        req.scope = "snsapi_userinfo";
        //用于保持请求和回调的状态，授权请求后原样带回
        req.state = UUID.randomUUID().toString();
        //调用微信接口，发送一个用户授权登录的请求
        WaPeiBapApplication.getInstance().getWeiXinApi().sendReq(req);
    }

    /**
     * 微信登录后获取的code
     * 黏性事件
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(final WeiXinLoginBean event) {

        // Runs on the main thread; because the subscription is sticky, a reply posted while this
        // screen was not registered is delivered when it registers.
        if (event == null) {
            return;
        }
        System.out.println("微信官方返回的数据----" + event.toString());
        // Other codes are ignored without a message.
        if (event.errCode == BaseResp.ErrCode.ERR_OK) {
            // Only ERR_OK forwards the authorization code to the presenter, which answers through
            // showUpdateData.
            mPresenter.weixinLoginOne(event.code);
        } else if (event.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            ToastUtil.showShortToast("用户拒绝授权");
        } else if (event.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtil.showShortToast("用户取消");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every sticky event, not only this screen's, so a stale WeChat reply or
        // ShopCartEvent is not replayed to the next subscriber.
        EventBusUtils.removeAllStickyEvents();
        EventBusUtils.unregister(this);
        // Clears the static handle after unregistering so it does not point at a destroyed
        // activity.
        mLoginActivity = null;
        if (countDownTimerUtils != null)
            countDownTimerUtils.cancel();
    }

    /**
     * Passes the access token and openid on to fetch the WeChat user profile; onSuccessUserInfo
     * ignores the profile.
     */
    @Override
    public void onSuccessToken(WeiXinTokenBean weiXinTokenBean) {
        //通过accessToken和openId获取微信用户信息
        if (weiXinTokenBean == null)
            return;

        weiXinLoginPresenter.getWeiXinUserInfo(LoginActivity.this, weiXinTokenBean.access_token, weiXinTokenBean.openid);
    }

    @Override
    public void onSuccessUserInfo(WeiXinUserInfoBean weiXinUserInfoBean) {

    }

    /**
     * Only a success code continues to LoginSucceess; other codes are dropped without a message.
     */
    @Override
    public void showLoginData(LoginBean loginBean) {
        if (loginBean == null)
            return;

        if (loginBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            //存储关键的数据
            LoginSucceess(loginBean);
        }
    }

    /**
     * Assumes loginBean.data is non-null. Unlike showUpdateOpenIdData, it stores
     * "isWeChatLogin" as false.
     */
    private void LoginSucceess(LoginBean loginBean) {
        //存储关键的数据
        SPUtils.put(LoginActivity.this, "openid", loginBean.data.openid);
        // The same keys are written here as in showUpdateOpenIdData, so later readers of SPUtils
        // do not depend on which login path ran.
        SPUtils.put(LoginActivity.this, "user_name", loginBean.data.user_name);
        SPUtils.put(LoginActivity.this, "phone", loginBean.data.phone);
        SPUtils.put(LoginActivity.this, "session_key", loginBean.data.session_key);
        SPUtils.put(LoginActivity.this, "user_id", loginBean.data.user_id);
        SPUtils.put(LoginActivity.this, "isWeChatLogin", false);
        // The shared rd3_key gets the session key before device registration and getUserChatInfo,
        // both of which read it.
        GlobalConstantUrl.rd3_key = loginBean.data.session_key;
        //设置设备号
        ChatAddDevicePresenter.setChatAddDevice(LoginActivity.this, GlobalConstantUrl.rd3_key);
        // Any failure while saving the user object is swallowed, and the login still completes.
        try {
            //存储用户信息
            SPUtils.saveUserInfo(LoginActivity.this, "userInfo", loginBean.data);
        } catch (Exception e) {

        }
        ToastUtil.showShortToast("登录成功！");
        EventBusUtils.postSticky(new ShopCartEvent(true));
        setDevice();
        getUserChatInfo();
        finish();
    }

    /**
     * First WeChat step: code 203 with status 2 sends the openid to registration; a success code
     * logs in with rd3_key; any other code shows the server message.
     */
    @Override
    public void showUpdateData(WeiXinLoginOneBean weiXinLoginOneBean) {
        if (weiXinLoginOneBean == null)
            return;

        System.out.println("登录第一步---------" + weiXinLoginOneBean.toString());
        // Code 203 with any status other than 2 leaves the screen as it is.
        if (weiXinLoginOneBean.code == 203) {
            if (weiXinLoginOneBean.data == null)
                return;

            if (weiXinLoginOneBean.data.status == 2) {
                Intent intent = new Intent();
                intent.putExtra("openid", weiXinLoginOneBean.data.openid);//openid用户编号
                IntentManager.jumpToRegisterActivity(LoginActivity.this, intent);
            }
        } else if (weiXinLoginOneBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            // Assumes data is non-null on success; unlike the 203 branch, there is no check here.
            SPUtils.put(LoginActivity.this, "session_key", weiXinLoginOneBean.data.rd3_key);
            GlobalConstantUrl.rd3_key = weiXinLoginOneBean.data.rd3_key;
            SPUtils.put(LoginActivity.this, "user_id", weiXinLoginOneBean.data.user_id);
            //设置设备号
            ChatAddDevicePresenter.setChatAddDevice(LoginActivity.this, GlobalConstantUrl.rd3_key);
            ToastUtil.showShortToast("登录成功");
            EventBusUtils.postSticky(new ShopCartEvent(true));
            // Device registration was already requested just above; setDevice may request it again
            // when the phone-state permission is granted.
            setDevice();
            getUserChatInfo();
            finish();
        } else {
            ToastUtil.showShortToast(weiXinLoginOneBean.msg + "");
        }
    }

    /**
     * Handles the openid-based login reply; data is stored as in LoginSucceess but with
     * "isWeChatLogin" true, and a non-success code is ignored.
     */
    @Override
    public void showUpdateOpenIdData(WeiXinLoginOneOpenIdBean weiXinLoginOneOpenIdBean) {
        if (weiXinLoginOneOpenIdBean == null)
            return;

        if (weiXinLoginOneOpenIdBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (weiXinLoginOneOpenIdBean.data == null)
                return;

            //存储关键的数据
            SPUtils.put(LoginActivity.this, "openid", weiXinLoginOneOpenIdBean.data.openid);
            SPUtils.put(LoginActivity.this, "user_name", weiXinLoginOneOpenIdBean.data.user_name);
            SPUtils.put(LoginActivity.this, "phone", weiXinLoginOneOpenIdBean.data.phone);
            SPUtils.put(LoginActivity.this, "session_key", weiXinLoginOneOpenIdBean.data.session_key);
            SPUtils.put(LoginActivity.this, "user_id", weiXinLoginOneOpenIdBean.data.user_id);
            SPUtils.put(LoginActivity.this, "isWeChatLogin", true);
            GlobalConstantUrl.rd3_key = weiXinLoginOneOpenIdBean.data.session_key;
            try {
                //存储用户信息
                SPUtils.saveUserInfo(LoginActivity.this, "userInfo", weiXinLoginOneOpenIdBean.data);
            } catch (Exception e) {

            }
            ToastUtil.showShortToast("登录成功！");
            // The chat info is requested here before the ShopCartEvent is posted, the reverse of
            // the order in the other success paths.
            getUserChatInfo();
            EventBusUtils.postSticky(new ShopCartEvent(true));
            setDevice();
            finish();
        }
    }

    /**
     * Without the phone-state permission, it requests it once: the first call asks with request
     * code 100 and then sets "android_phone" true, and later calls see the flag and return early.
     * With the permission granted, it registers the device with the current rd3_key.
     */
    private void setDevice() {
        //设置设备号    主动动态请求获取读取手机设备号码权限
        if (ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {//没有获取到权限
            //主动动态请求获取读取手机设备号码权限;
            boolean android_phone = (boolean) SPUtils.get(LoginActivity.this, "android_phone", false);
            if (android_phone) {
                return;
            }

            ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 100);
        } else {
            ChatAddDevicePresenter.setChatAddDevice(LoginActivity.this, GlobalConstantUrl.rd3_key);
        }
        // The flag is written after both a permission request and a device registration, but not
        // on the early return.
        SPUtils.put(LoginActivity.this, "android_phone", true);
    }

    /**
     * A success reply opens registration with an empty Intent; other codes are ignored.
     */
    @Override
    public void showUpdateTwoData(CommSuccessBean commSuccessBean) {
        if (commSuccessBean == null)
            return;

        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            IntentManager.jumpToRegisterActivity(this, new Intent());
        }
    }

    /**
     * Every success path posts a sticky ShopCartEvent, so this closes the one-tap authorization
     * page and finishes this screen as well.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ShopCartEvent event) {
        // Closes the authorization page that loginAuth opened; the result callback is left empty.
        JVerificationInterface.dismissLoginAuthActivity(true, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String content) {
            }
        });
        finish();
    }
}
