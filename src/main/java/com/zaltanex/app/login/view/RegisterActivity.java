/*
 * Runs the phone-number sign-up screen. It shows two agreement link texts, loads a country list
 * for the area code, sends an SMS code after a phone check, and submits the registration. Sending
 * a code takes two callbacks in order: onVerifyPhoneSuccess reads the phone check and asks
 * sendSmSPresenter for an SMS, then onSuccess locks the send button for 60 seconds. Registration
 * is gated by the field checks in onViewClicked and completes in showUpdateData(RegisterBean),
 * which stores the session, closes the other login screens and finishes. area_id is shared by both
 * requests and is set only when a country is confirmed in the popup.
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
import com.zaltanex.app.login.bean.RegisterBean;
import com.zaltanex.app.login.bean.VerifyPhoneBean;
import com.zaltanex.app.login.model.IVerifySmsLoginPhoneModel;
import com.zaltanex.app.login.model.RegisterContract;
import com.zaltanex.app.login.presenter.RegisterPresenterImpl;
import com.zaltanex.app.login.presenter.VerifySmsLoginPhonePresenter;
import com.zaltanex.app.my.model.SendSmsModel;
import com.zaltanex.app.my.presenter.SendSmSPresenter;
import com.zaltanex.app.news.presenter.ChatAddDevicePresenter;
import com.zaltanex.app.utils.CountDownTimerUtils;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.RegexPhoneUtils;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.GsonTools;
import com.zaltanex.app.xweb.UserAgreementUrl;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<RegisterPresenterImpl> implements SendSmsModel, RegisterContract.View, IVerifySmsLoginPhoneModel {

    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_send_verification)
    TextView tvSendVerification;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_invitcode)
    EditText etInvitcode;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.cb_agreement_btm)
    CheckBox cbAgreementBtm;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    /**
     * Link texts for the top agreement label and the bottom checkbox, each holding two clickable
     * spans.
     */
    private SpannableString argmentString, argmentStringBtm;
    private SendSmSPresenter sendSmSPresenter;
    /**
     * Drives the countdown on the send button and is cancelled in onDestroy.
     */
    private CountDownTimerUtils countDownTimerUtils;
    /**
     * Passed through unchanged to registration, and never null after initEventAndData.
     */
    private String openid;
    /**
     * Read from the "isFromLogin" extra; after a successful registration it decides the stored
     * isWeChatLogin flag.
     */
    private Boolean isFromLogin = false;
    private VerifySmsLoginPhonePresenter verifyPhonePresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initEventAndData() {
        isFromLogin = getIntent().getBooleanExtra("isFromLogin", false);
        sendSmSPresenter = new SendSmSPresenter(this);
        countDownTimerUtils = CountDownTimerUtils.getCountDownTimer();
        openid = getIntent().getStringExtra("openid");
        // A missing extra becomes an empty string, so register always receives a non-null openid.
        if (openid == null) {
            openid = "";
        }
        verifyPhonePresenter = new VerifySmsLoginPhonePresenter(this);

        String userAgreement = "《服务协议》和《隐私政策》";
        argmentString = new SpannableString(userAgreement);
        // Span 0 to 6 covers exactly 《服务协议》, which is six characters, and opens it in the common
        // web page; index 6 is 和 and stays plain.
        argmentString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colors the link and removes the underline that ClickableSpan draws by default.
                ds.setColor(getResources().getColor(R.color.color_00A5E6));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("title", "服务协议");
                intent.putExtra("url", UserAgreementUrl.rulesYongHuUrl);
                IntentManager.jumpToCommonWebNew(RegisterActivity.this, intent);
            }
        }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Span 7 to 13 covers 《隐私政策》, which starts right after 和 at index 6.
        argmentString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_00A5E6));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", UserAgreementUrl.rulesYingSiUrl);
                IntentManager.jumpToCommonWebNew(RegisterActivity.this, intent);

            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvUserAgreement.setText(argmentString);
        // LinkMovementMethod routes touches to the ClickableSpans; without it the spans are drawn
        // but their onClick never runs.
        tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        initBottomAgreement();
        // Requests the country list; the reply arrives in showUpdateData(ChooseCountryBean) and
        // fills list for the popup.
        mPresenter.register_area_code(mContext);
    }

    /**
     * Builds the same two links for the bottom checkbox text, shifted by the six-character prefix
     * 已阅读并同意. 《服务协议》 spans 6 to 12, 和 sits at 12, and 《隐私政策》 spans 13 to 19.
     */
    private void initBottomAgreement() {
        String yuedu = "已阅读并同意《服务协议》和《隐私政策》";
        argmentStringBtm = new SpannableString(yuedu);
        argmentStringBtm.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_3799D1));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("title", "服务协议");
                intent.putExtra("url", UserAgreementUrl.rulesYongHuUrl);
                IntentManager.jumpToCommonWebNew(RegisterActivity.this, intent);
            }
        }, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        argmentStringBtm.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_3799D1));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", UserAgreementUrl.rulesYingSiUrl);
                IntentManager.jumpToCommonWebNew(RegisterActivity.this, intent);

            }
        }, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cbAgreementBtm.setText(argmentStringBtm);
        // Lets the spans receive taps inside the checkbox text.
        cbAgreementBtm.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void createPresenter() {
        mPresenter = new RegisterPresenterImpl();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Handles the buttons wired in the view binding; the empty Intent is used only by the
     * navigation cases.
     */
    @OnClick({R.id.tv_send_verification, R.id.tv_user_agreement, R.id.tv_register, R.id.tv_login, R.id.tv_pwd_login})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_send_verification://获取验证码
                // The phone number is checked for emptiness, then for format, before any request;
                // the first failing check shows its toast and nothing is sent.
                if (EditTextUtil.isEditTextEmpty(etUser)) {
                    ToastUtil.showShortToast("请输入手机号码");
                } else if (!RegexPhoneUtils.isBasePhone(EditTextUtil.getEditTxtContent(etUser))) {
                    ToastUtil.showShortToast("请输入正确的手机号码");
                } else {
                    if (verifyPhonePresenter != null) {
                        // First step of sending a code: the number is checked together with
                        // area_id, and onVerifyPhoneSuccess decides whether the SMS goes out.
                        verifyPhonePresenter.getVerifyPhone(EditTextUtil.getEditTxtContent(etUser), area_id);
                    }
                }
                break;
            case R.id.tv_register://同意并注册
                // Checks run in order: bottom agreement box, phone present, phone format, code
                // present, password present. The first failure shows a toast and stops. The invite
                // code is optional and is sent as typed, possibly empty.
                if (!cbAgreementBtm.isChecked()) {
                    ToastUtil.showShortToast("请阅读并同意《服务协议》和《隐私政策》");
                } else if (EditTextUtil.isEditTextEmpty(etUser)) {
                    ToastUtil.showShortToast("请输入手机号码");
                } else if (!RegexPhoneUtils.isBasePhone(EditTextUtil.getEditTxtContent(etUser))) {
                    ToastUtil.showShortToast("请输入正确的手机号码");
                } else if (EditTextUtil.isEditTextEmpty(etVerificationCode)) {
                    ToastUtil.showShortToast("请输入验证码");
                } else if (EditTextUtil.isEditTextEmpty(etPassword)) {
                    ToastUtil.showShortToast("请输入注册密码");
                } else {
                    if (isFromLogin) {
                        mPresenter.register(this, EditTextUtil.getEditTxtContent(etUser), EditTextUtil.getEditTxtContent(etPassword), EditTextUtil.getEditTxtContent(etVerificationCode), openid, EditTextUtil.getEditTxtContent(etInvitcode), area_id);
                    } else {
                        mPresenter.register(this, EditTextUtil.getEditTxtContent(etUser), EditTextUtil.getEditTxtContent(etPassword), EditTextUtil.getEditTxtContent(etVerificationCode), openid, EditTextUtil.getEditTxtContent(etInvitcode), area_id);
                    }
                }
                break;
            case R.id.tv_login:
                // Any existing login screen is finished before a new one opens, so only one
                // remains, and this screen closes too.
                if (LoginActivity.mLoginActivity != null) {
                    LoginActivity.mLoginActivity.finish();
                }
                IntentManager.jumpToLoginActivity(this, intent);
                finish();
                break;
            case R.id.tv_pwd_login:
                IntentManager.jumpToSmsLogin(this, intent);
                break;
        }
    }

    /**
     * A null reply or a failed parse ends silently. Code WEB_RESP_CODE_SUCCESS and code 203 both
     * trigger the SMS for the current text in etUser; any other code shows the server message.
     */
    @Override
    public void onVerifyPhoneSuccess(String result) {
        if (result == null) {
            return;
        }
        VerifyPhoneBean verifyPhoneBean = GsonTools.getPerson(result, VerifyPhoneBean.class);
        if (verifyPhoneBean == null) {
            return;
        }
        if (verifyPhoneBean.code == Constants.WEB_RESP_CODE_SUCCESS || verifyPhoneBean.code == 203) {
            if (sendSmSPresenter != null) {
                sendSmSPresenter.sendSmsContent(EditTextUtil.getEditTxtContent(etUser));
            }
        } else {
            // Prefixing "" turns a null msg into the text "null" instead of throwing.
            ToastUtil.showShortToast("" + verifyPhoneBean.msg);
        }

    }

    /**
     * Errors reported to this view are ignored.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its delegates do not touch this screen's views after it is
        // destroyed.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
    }

    @Override
    public void onSuccess(CommSuccessBean commSuccessBean) {
        if (commSuccessBean == null) {
            return;
        }
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            countDownTimerUtils.setMillisInFuture(60 * 1000)
                    .setCountDownInterval(1000)
                    .setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                        @Override
                        public void onFinish() {
                            tvSendVerification.setText("再次获取");
                            tvSendVerification.setEnabled(true);
                        }
                    }).setTickDelegate(new CountDownTimerUtils.TickDelegate() {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates: with 59,400 ms left the text reads "59s后再次获取".
                    // The button stays disabled until onFinish restores "再次获取" and enables it.
                    tvSendVerification.setText(millisUntilFinished / 1000 + "s后再次获取");
                    tvSendVerification.setEnabled(false);
                }

            }).start();
        } else {
            ToastUtil.showShortToast("" + commSuccessBean.msg);
        }
    }

    @Override
    public void showUpdateData(RegisterBean data) {
        if (data == null) {
            return;
        }
        if (data.code == Constants.WEB_RESP_CODE_SUCCESS) {
            // data.data is read without a null check, so a success reply must carry it.
            SPUtils.put(this, "session_key", data.data.rd3_key);
            SPUtils.put(this, "user_id", data.data.user_id);

            GlobalConstantUrl.rd3_key = data.data.rd3_key;
            ChatAddDevicePresenter.setChatAddDevice(this, GlobalConstantUrl.rd3_key);

            ToastUtil.showShortToast("注册成功");
            // isWeChatLogin is stored as the opposite of isFromLogin.
            if (isFromLogin) {
                SPUtils.put(this, "isWeChatLogin", false);
            } else {
                SPUtils.put(this, "isWeChatLogin", true);
            }
            if (LoginActivity.mLoginActivity != null) {
                LoginActivity.mLoginActivity.finish();
            }
            if (ForgetPasswordActivity.forgetPasswordActivity != null) {
                ForgetPasswordActivity.forgetPasswordActivity.finish();
            }
            // The post is sticky, so a subscriber that registers later still receives the event.
            EventBusUtils.postSticky(new ShopCartEvent(true));
            finish();
        }
    }

    /**
     * Recreated on every tap of choose_country.
     */
    private ChooseCountryPopup chooseCountryPopup;
    @BindView(R.id.choose_country)
    TextView choose_country;

    @OnClick(R.id.choose_country)
    void choose_country() {
        chooseCountryPopup = new ChooseCountryPopup(mContext);
        chooseCountryPopup.setOnComfimClick(new ChooseCountryPopup.OnComfimClick() {
            @Override
            public void onClick(String name, String id) {
                // Confirming a country sets the area_id used by both the phone check and
                // registration, and shows the chosen name.
                area_id = id;
                chooseCountryPopup.dismiss();
                choose_country.setText(name);
            }
        });
        chooseCountryPopup.setList(list);
        XPopup.get(mContext).asCustom(chooseCountryPopup).show();
    }

    /**
     * Stays null until a country is confirmed in the popup.
     */
    private String area_id;
    /**
     * Country entries handed to the popup and filled by showUpdateData(ChooseCountryBean).
     */
    List<ChooseCountryBean.DataBean> list = new ArrayList<>();

    @Override
    public void showUpdateData(ChooseCountryBean data) {
        // Clearing first makes a repeated load replace the entries instead of appending
        // duplicates.
        list.clear();
        list.addAll(data.data);
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
