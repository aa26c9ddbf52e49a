/*
 * Lets a user reset the payment password: it shows the masked phone number from the launching
 * intent, requests an SMS code through SendSmSPresenter, and submits the code with both
 * AES-encrypted password entries through ForgetPayPasswordPresenterImpl. Clicks reach
 * onViewClicked through the view binding. A successful SMS reply arrives in onSuccess, which
 * starts a 60-second countdown on the get-code button. The reset reply arrives in showUpdateData,
 * which closes the screen only on status "y". The countdown timer is obtained in initEventAndData
 * and cancelled in onDestroy.
 */
package com.zaltanex.app.productdetail.view;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.SetPayPasswordBean;
import com.zaltanex.app.my.model.SendSmsModel;
import com.zaltanex.app.my.model.SetPayPasswordContract;
import com.zaltanex.app.my.presenter.SendSmSPresenter;
import com.zaltanex.app.productdetail.presenter.ForgetPayPasswordPresenterImpl;
import com.zaltanex.app.utils.AesUtils;
import com.zaltanex.app.utils.CountDownTimerUtils;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.PhoneUtils;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 忘记支付密码界面
 */

public class ForgetPaypasswordActivity extends BasePresenterTitleActivity<ForgetPayPasswordPresenterImpl> implements SetPayPasswordContract.View, SendSmsModel {
    /**
     * These fields are package-private, not private, because ForgetPaypasswordActivity_ViewBinding
     * in the same package assigns them directly before initEventAndData reads them.
     */
    TextView tvPhone;
    EditText etVerificationCode;
    TextView tvGetVerification;
    EditText etPayPassword;
    EditText etPayPassword1;
    TextView tvForgetPassword;
    TextView tvSure;
    private String userPhone;
    private SendSmSPresenter smSPresenter;
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    protected void initEventAndData() {
        setTitle("忘记支付密码");
        // The caller must put the phone number under the "userPhone" extra. The same value is
        // shown masked and is sent as the target of both the SMS request and the reset request.
        userPhone = getIntent().getStringExtra("userPhone");
        tvPhone.setText(PhoneUtils.getAsteriskPhone(userPhone) + "");
        smSPresenter = new SendSmSPresenter(this);
        countDownTimerUtils = CountDownTimerUtils.getCountDownTimer();
        // The forget-password link in this layout is not shown on this screen.
        tvForgetPassword.setVisibility(View.GONE);
        tvSure.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCD), 16));
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ForgetPayPasswordPresenterImpl();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_set_pay_password;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verification:
                // This only sends the request; disabling this button and starting the countdown
                // happen in onSuccess, once the reply reports success.
                smSPresenter.sendSmsContent(userPhone);
                break;
            case R.id.tv_sure:
                // sure throws checked exceptions from the UTF-8 conversion and the encryption;
                // they are printed to the log and nothing is submitted.
                try {
                    sure();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order: code, password, confirmation, then whether the two entries
     * match. The first failure shows a toast and returns, and nothing is encrypted or sent unless
     * all four checks pass.
     */
    private void sure() throws Exception {
        if (EditTextUtil.isEditTextEmpty(etVerificationCode)) {
            ToastUtil.showShortToast("请输入短信验证码");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etPayPassword)) {
            ToastUtil.showShortToast("请输入支付密码");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etPayPassword1)) {
            ToastUtil.showShortToast("请再次输入支付密码");
            return;
        }
        if (!EditTextUtil.getEditTxtContent(etPayPassword).equals(EditTextUtil.getEditTxtContent(etPayPassword1))) {
            ToastUtil.showShortToast("两次输入的密码不一致");
            return;
        }

        // A new random key is made for each submission. The same bytes encrypt both password
        // entries, and their UTF-8 string form is passed along as a separate argument.
        byte[] keys = AesUtils.setSecureRandom();
        String key = new String(keys, "UTF-8");

        mPresenter.setPayPassword(this, "1", userPhone,
                EditTextUtil.getEditTxtContent(etVerificationCode), AesUtils.encrypt(EditTextUtil.getEditTxtContent(etPayPassword), keys),
                AesUtils.encrypt(EditTextUtil.getEditTxtContent(etPayPassword1), keys), key, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void showUpdateData(SetPayPasswordBean setPayPasswordBean) {
        // A null reply, or a reply without data, is ignored with no message.
        if (setPayPasswordBean == null)
            return;
        if (setPayPasswordBean.data == null)
            return;
        // Status "y" shows the server message and closes the screen; any other status shows the
        // message and keeps the form open so the user can try again.
        if ("y".equals(setPayPasswordBean.data.status)) {
            ToastUtil.showShortToast(setPayPasswordBean.data.msg + "");
            finish();
        } else {
            ToastUtil.showShortToast(setPayPasswordBean.data.msg + "");
        }
    }

    @Override
    public void onSuccess(CommSuccessBean commSuccessBean) {
        if (commSuccessBean == null)
            return;
        // A non-success code shows the server message and leaves the button as it was, so no
        // countdown starts.
        if (commSuccessBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(commSuccessBean.msg + "");
            return;
        }
        // Counts down 60 000 ms in 1 000 ms steps. Each tick disables the button and shows whole
        // seconds left by integer division, for example 42 800 ms shows "42s后再次获取". onFinish
        // re-enables the button with a retry label.
        countDownTimerUtils.setMillisInFuture(60 * 1000L).setCountDownInterval(1000L).
                setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                    @Override
                    public void onFinish() {
                        Log.v("CountDownTimerTest", "onFinish");
                        tvGetVerification.setText("再次获取");
                        tvGetVerification.setEnabled(true);
                    }
                }).setTickDelegate(new CountDownTimerUtils.TickDelegate() {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetVerification.setText(millisUntilFinished / 1000L + "s后再次获取");
                tvGetVerification.setEnabled(false);
            }
        }).start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer update views of the destroyed screen.
        countDownTimerUtils.cancel();
    }
}
