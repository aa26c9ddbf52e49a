/*
 * Screen for resetting a forgotten password with a phone number, an SMS code and a new password.
 * Tapping send first asks VerifyPhonePresenter whether the number exists. On a success code,
 * onVerifyPhoneSuccess asks SendSmSPresenter to send an SMS, and when that succeeds a 60-second
 * countdown starts on the send button. Tapping complete hands the code, phone and password to
 * ForgetPasswordPresenterImpl, and its reply arrives in showForgetPasswordData. When beFrom is
 * true and the intent carries a phone, that phone is used in place of the field text in every
 * request.
 */
package com.zaltanex.app.login.view;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.my.AlterUserPassWordEventBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.bean.VerifyPhoneBean;
import com.zaltanex.app.login.model.ForgetPasswordContract;
import com.zaltanex.app.login.model.VerifyPhoneModel;
import com.zaltanex.app.login.presenter.ForgetPasswordPresenterImpl;
import com.zaltanex.app.login.presenter.VerifyPhonePresenter;
import com.zaltanex.app.my.model.SendSmsModel;
import com.zaltanex.app.my.presenter.SendSmSPresenter;
import com.zaltanex.app.utils.CountDownTimerUtils;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.PhoneUtils;
import com.zaltanex.app.utils.RegexPhoneUtils;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenterImpl> implements SendSmsModel, ForgetPasswordContract.View, VerifyPhoneModel {


    /**
     * These five views are assigned by ForgetPasswordActivity_ViewBinding and are set to null on
     * unbind.
     */
    EditText tvPhone;
    EditText etVerificationCode;
    TextView tvSendVerification;
    EditText etPassword;
    TextView tvRegister;
    private SendSmSPresenter sendSmSPresenter;
    private CountDownTimerUtils countDownTimerUtils;
    private VerifyPhonePresenter verifyPhonePresenter;
    /**
     * Static handle to the instance, set in initEventAndData and set back to null in onDestroy.
     */
    public static ForgetPasswordActivity forgetPasswordActivity;
    private String phone;
    /**
     * True when the caller supplied the phone number. It is read once from the intent and defaults
     * to false.
     */
    private Boolean beFrom;

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    @Override
    protected void createPresenter() {
        mPresenter = new ForgetPasswordPresenterImpl();
    }

    @Override
    protected void initEventAndData() {
        sendSmSPresenter = new SendSmSPresenter(this);
        countDownTimerUtils = CountDownTimerUtils.getCountDownTimer();
        verifyPhonePresenter = new VerifyPhonePresenter(this);
        forgetPasswordActivity = this;
        /**beFrom 为 true 时使用传入的手机号码并且隐藏右边的去注册*/
        beFrom = getIntent().getBooleanExtra("beFrom", false);

        phone = getIntent().getStringExtra("phone");
        // The field is disabled and masked only when the intent phone is non-empty. With beFrom
        // true but no phone, the user still types the number.
        if (beFrom) {
            tvRegister.setVisibility(View.GONE);
            if (phone != null && !"".equals(phone)) {
                tvPhone.setEnabled(false);
                tvPhone.setText(PhoneUtils.getAsteriskPhone(phone));


            }
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Single click handler for the four views wired in ForgetPasswordActivity_ViewBinding, chosen
     * by view id.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_send_verification:
                // An empty field always stops here. The format check after it is skipped while the
                // masked intent phone is shown, because the field then holds the asterisk form
                // rather than the number.
                if (EditTextUtil.isEditTextEmpty(tvPhone)) {
                    ToastUtil.showShortToast("请输入手机号码!");
                    return;
                } else if (!(beFrom && phone != null && !"".equals(phone))
                        && !RegexPhoneUtils.isBasePhone(EditTextUtil.getEditTxtContent(tvPhone))) {
                    ToastUtil.showShortToast("请输入正确的手机号码");
                    return;
                }
                if (verifyPhonePresenter != null) {
                    // The intent phone is preferred over the field text here, as in
                    // onVerifyPhoneSuccess and for tv_complete, so every step uses the same
                    // number.
                    if (beFrom) {
                        if (phone != null) {
                            verifyPhonePresenter.getVerifyPhone(phone);
                            return;
                        }
                    }
                    verifyPhonePresenter.getVerifyPhone(EditTextUtil.getEditTxtContent(tvPhone));
                }
                break;
            case R.id.tv_register:
                intent = new Intent();
                intent.putExtra("isFromLogin", true);
                IntentManager.jumpToRegisterActivity(this, intent);
                break;
            case R.id.tv_complete:
                if (beFrom) {
                    if (phone != null) {
                        // The code and password go to the presenter as typed, with no local check
                        // here.
                        mPresenter.forgetPassword(this, EditTextUtil.getEditTxtContent(etVerificationCode), phone, EditTextUtil.getEditTxtContent(etPassword));
                        return;
                    }
                }
               mPresenter.forgetPassword(this, EditTextUtil.getEditTxtContent(etVerificationCode),  EditTextUtil.getEditTxtContent(tvPhone), EditTextUtil.getEditTxtContent(etPassword));
                break;

        }
    }

    /**
     * 请求验证手机号码是否存在回调
     *
     * @param verifyPhoneBean
     */
    @Override
    public void onVerifyPhoneSuccess(VerifyPhoneBean verifyPhoneBean) {
        if (verifyPhoneBean == null) {
            return;
        }
        // Only a success code leads to sending the SMS. Any other code shows the server message
        // instead.
        if (verifyPhoneBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (sendSmSPresenter != null) {
                if (beFrom) {
                    if (phone != null) {
                        sendSmSPresenter.sendSmsContent(phone);
                        return;
                    }

                }
                sendSmSPresenter.sendSmsContent(EditTextUtil.getEditTxtContent(tvPhone));
            }
        } else {
            ToastUtil.showShortToast("" + verifyPhoneBean.msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the tick and finish delegates set in onSuccess, which write to this
        // activity's send button.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        forgetPasswordActivity = null;
    }

    /**
     * 获取验证码
     *发送验证码响应
     * @param commSuccessBean
     */
    @Override
    public void onSuccess(CommSuccessBean commSuccessBean) {
        if (commSuccessBean == null) {
            return;
        }
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            /**点击获取验证码 成功之后 开启60s倒计时*/
            countDownTimerUtils.setMillisInFuture(60000)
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
                    // Integer division drops the fraction, so 45500 ms left shows "45s后再次获取".
                    tvSendVerification.setText(millisUntilFinished / 1000 + "s后再次获取");
                    // The button is disabled on each tick and re-enabled only in onFinish, which
                    // blocks repeat sends while the countdown runs.
                    tvSendVerification.setEnabled(false);

                }
            }).start();
        } else {
            ToastUtil.showShortToast("" + commSuccessBean.msg);
        }
    }

    /**
     * 忘记密码回调
     * @param commSuccessBean
     */
    @Override
    public void showForgetPasswordData(CommSuccessBean commSuccessBean) {
        if (commSuccessBean == null) {
            return;
        }
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("修改成功！");
            // The event is posted sticky so screens that subscribe later still learn of the
            // password change after this one finishes.
            EventBusUtils.postSticky(new AlterUserPassWordEventBean());
            finish();
        } else {
            ToastUtil.showShortToast("" + commSuccessBean.msg);
        }

    }

    @Override
    public void showError(String errorMsg) {

    }
}
