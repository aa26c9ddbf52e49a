/*
 * Signs a user in with a phone number and an SMS code, and shows extra invite code and new
 * password fields when the phone check returns code 203. On start it builds three presenters and
 * loads the area list for the country popup; the chosen id goes into area_id. Sending a code first
 * runs the phone check. Its reply in onVerifyPhoneSuccess sets up the form and sends the SMS, and
 * the send reply starts a 60-second resend countdown. Completing calls setSmsLogin, and a success
 * reply stores the session and opens the main screen.
 */
package com.zaltanex.app.login.view;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.ChooseCountryPopup;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.LoginActivity;
import com.zaltanex.app.login.bean.ChooseCountryBean;
import com.zaltanex.app.login.bean.VerifyPhoneBean;
import com.zaltanex.app.login.bean.WeiXinLoginOneBean;
import com.zaltanex.app.login.model.IVerifySmsLoginPhoneModel;
import com.zaltanex.app.login.model.SmsLoginModel;
import com.zaltanex.app.login.presenter.SmsLoginPresenter;
import com.zaltanex.app.login.presenter.VerifySmsLoginPhonePresenter;
import com.zaltanex.app.my.model.SendSmsModel;
import com.zaltanex.app.my.presenter.SendSmSPresenter;
import com.zaltanex.app.utils.CountDownTimerUtils;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.RegexPhoneUtils;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.GsonTools;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Serves as the callback target for three presenters: SendSmsModel for the SMS send result,
 * IVerifySmsLoginPhoneModel for the phone check, and SmsLoginModel for both the area list and the
 * login result.
 */
public class SmsLoginActivityBeiFen extends BaseActivity implements SendSmsModel, IVerifySmsLoginPhoneModel, SmsLoginModel {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_send_verification)
    TextView tvSendVerification;
    @BindView(R.id.et_invitcode)
    EditText etInvitcode;
    @BindView(R.id.et_setpassword)
    EditText etSetpassword;
    @BindView(R.id.iv_password_line)
    ImageView ivPasswordLine;
    @BindView(R.id.ll_invitcode)
    LinearLayout llInvitcode;
    @BindView(R.id.iv_line)
    ImageView ivLine;

    /**
     * Obtained from CountDownTimerUtils.getCountDownTimer, configured again each time an SMS is
     * sent, and cancelled in onDestroy.
     */
    private CountDownTimerUtils countDownTimerUtils;
    private SendSmSPresenter sendSmSPresenter;
    private VerifySmsLoginPhonePresenter verifyPhonePresenter;
    private SmsLoginPresenter loginPresenter;
    @BindView(R.id.choose_country)
    TextView choose_country;
    private ChooseCountryPopup chooseCountryPopup;
    /**
     * Country entries from register_area_code; the popup gets this same list instance each time it
     * opens.
     */
    List<ChooseCountryBean.DataBean> list = new ArrayList<>();

    /**
     * Stays null until a country is picked in the popup and is passed to the phone check as it is.
     */
    private String area_id;

    /**
     * Builds no shared presenter; the three presenters are created in initEventAndData instead.
     */
    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sms_login;
    }

    @Override
    protected void initEventAndData() {
        sendSmSPresenter = new SendSmSPresenter(this);
        countDownTimerUtils = CountDownTimerUtils.getCountDownTimer();
        verifyPhonePresenter = new VerifySmsLoginPhonePresenter(this);
        loginPresenter = new SmsLoginPresenter(this, this);
        // Starts loading the area list, which arrives in onSmsLoginSuccess(ChooseCountryBean).
        loginPresenter.register_area_code(mContext);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick({R.id.tv_return, R.id.tv_send_verification, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            // The SMS is not sent from here: the phone check runs first, and onVerifyPhoneSuccess
            // decides whether to send it and which fields to show.
            case R.id.tv_send_verification:
                if (EditTextUtil.isEditTextEmpty(etPhone)) {
                    ToastUtil.showShortToast("请输入手机号码!");
                    return;
                }
                if (!RegexPhoneUtils.isBasePhone(EditTextUtil.getEditTxtContent(etPhone))) {
                    ToastUtil.showShortToast("请输入正确的手机号码");
                    return;
                }

                //先验证手机号码正确性
                if (verifyPhonePresenter != null) {
                    verifyPhonePresenter.getVerifyPhone(EditTextUtil.getEditTxtContent(etPhone),area_id);
                }
                break;
            case R.id.tv_complete:
                if (EditTextUtil.isEditTextEmpty(etPhone)) {
                    ToastUtil.showShortToast("请输入手机号码!");
                    return;
                }
                if (EditTextUtil.isEditTextEmpty(etVerificationCode)) {
                    ToastUtil.showShortToast("请输入短信验证码!");
                    return;
                }
                // A new password is required only while its field is visible, which follows the
                // code 203 branch of onVerifyPhoneSuccess.
                if (etSetpassword.getVisibility() == View.VISIBLE && EditTextUtil.isEditTextEmpty(etSetpassword)) {
                    ToastUtil.shortShow(this, "请设置新密码");
                    return;
                }
                //登录
                loginPresenter.setSmsLogin(EditTextUtil.getEditTxtContent(etPhone), EditTextUtil.getEditTxtContent(etVerificationCode),
                        EditTextUtil.getEditTxtContent(etInvitcode), EditTextUtil.getEditTxtContent(etSetpassword), "sms");
                break;
        }
    }


    @OnClick(R.id.choose_country)
    void choose_country(){
        // A new popup is built on every click. Picking an entry stores its id in area_id, closes
        // the popup and shows the name.
        chooseCountryPopup = new ChooseCountryPopup(mContext);
        chooseCountryPopup.setOnComfimClick(new ChooseCountryPopup.OnComfimClick() {
            @Override
            public void onClick(String name, String id) {
               area_id = id;
                chooseCountryPopup.dismiss();
                choose_country.setText(name);
            }
        });
        chooseCountryPopup.setList(list);
        XPopup.get(mContext).asCustom(chooseCountryPopup).show();
    }


    @Override
    public void onVerifyPhoneSuccess(String t) {
        // Parses the JSON reply. On the success code it hides the invite and password fields,
        // clears the password and sends the SMS. On code 203 it sends the SMS and shows those
        // fields, so a password becomes required. Any other code shows the server message.
        if (t == null) {
            return;
        }
        VerifyPhoneBean bean = GsonTools.getPerson(t, VerifyPhoneBean.class);
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            //发送短信
            llInvitcode.setVisibility(View.GONE);
            ivLine.setVisibility(View.GONE);
            etSetpassword.setText("");
            etSetpassword.setVisibility(View.GONE);
            ivPasswordLine.setVisibility(View.GONE);
            if (sendSmSPresenter != null) {
                sendSmSPresenter.sendSmsContent(EditTextUtil.getEditTxtContent(etPhone));
            }
        } else if (bean.code == 203) {
            if (sendSmSPresenter != null) {
                sendSmSPresenter.sendSmsContent(EditTextUtil.getEditTxtContent(etPhone));
            }

            llInvitcode.setVisibility(View.VISIBLE);
            ivLine.setVisibility(View.VISIBLE);
            etSetpassword.setVisibility(View.VISIBLE);
            ivPasswordLine.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the countdown so no tick or finish callback updates the views of a destroyed
        // activity.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
    }

    /**
     * Called with the SMS send result. The countdown starts only on success and runs 60 * 1000 =
     * 60000 ms, ticking every 1000 ms.
     */
    @Override
    public void onSuccess(CommSuccessBean t) {
        if (t == null) {
            return;
        }
        if (t.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + t.msg);
            return;
        }
        countDownTimerUtils.setMillisInFuture(60 * 1000).setCountDownInterval(1000)
                .setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                    @Override
                    public void onFinish() {
                        tvSendVerification.setText("再次获取");
                        tvSendVerification.setEnabled(true);
                    }
                })
                .setTickDelegate(new CountDownTimerUtils.TickDelegate() {
                    @Override
                    public void onTick(long l) {
                        // Integer division of the remaining milliseconds gives whole seconds, so
                        // 42500 shows 42. The button stays disabled until onFinish re-enables it
                        // with the retry text.
                        tvSendVerification.setText(l / 1000 + "s后再次获取");
                        tvSendVerification.setEnabled(false);
                    }
                }).start();
    }

    @Override
    public void onSmsLoginSuccess(WeiXinLoginOneBean t) {
        if (t == null) {
            return;
        }
        if (t.code == Constants.WEB_RESP_CODE_SUCCESS) {
            //登录成功
            loginSuccess(t);
        } else {
            ToastUtil.showShortToast("" + t.msg);
        }
    }



    @Override
    public void onSmsLoginSuccess(ChooseCountryBean bean) {
        list.clear();
        list.addAll(bean.data);
    }

    /**
     * Stores rd3_key under "session_key" and in GlobalConstantUrl, closes LoginActivity if it is
     * open, posts a sticky ShopCartEvent, opens the main screen with FLAG_ACTIVITY_CLEAR_TOP and
     * finishes.
     */
    private void loginSuccess(WeiXinLoginOneBean t) {
        if (t == null) {
            return;
        }
        SPUtils.put(this, "session_key", t.data.rd3_key);
        GlobalConstantUrl.rd3_key = t.data.rd3_key;
        SPUtils.put(this, "user_id", t.data.user_id);

        ToastUtil.showShortToast("登录成功");

        if (LoginActivity.mLoginActivity != null) {
            LoginActivity.mLoginActivity.finish();
        }
        EventBusUtils.postSticky(new ShopCartEvent());
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        IntentManager.jumpToMainActivity(SmsLoginActivityBeiFen.this, intent);
        finish();
    }

}
