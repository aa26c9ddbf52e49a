/*
 * Second step of changing the phone number: it sends an SMS code to the number from the "phone"
 * extra and submits that code with the number. It reuses the first step's layout, hiding llModify1
 * and showing llModify2. Tapping tvVerificationCode asks SendSmSPresenter, which was given this
 * activity as its SendSmsModel, to send the code. onSuccess(CommSuccessBean) then starts a
 * 60-second countdown that disables the button. Tapping tvSureChange calls updateUserPhone, and
 * showUpdateData sets result 1 and closes when the status is "y".
 */
package com.zaltanex.app.my.personinfo;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.SetPayPasswordBean;
import com.zaltanex.app.my.model.SendSmsModel;
import com.zaltanex.app.my.model.personinfo.ModifyPhoneContract;
import com.zaltanex.app.my.presenter.SendSmSPresenter;
import com.zaltanex.app.my.presenter.personinfo.ModifyPhonePresenterImpl;
import com.zaltanex.app.utils.CountDownTimerUtils;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

public class ModifyPhoneTwoActivity extends BasePresenterTitleActivity<ModifyPhonePresenterImpl> implements SendSmsModel, ModifyPhoneContract.View {
    /**
     * 第1步的控件
     */
    LinearLayout llModify1;

    /**
     * 第二布输入验证码的页面
     */
    TextView tvPhone2;
    EditText etVerificationCode;
    TextView tvVerificationCode;
    LinearLayout llModify2;
    TextView tvSureChange;

    /**
     * The number from step one. It is shown on screen and used for both the SMS request and the
     * update call; step one has already checked its format.
     */
    private String phoneNumber;
    /**
     * 短信验证码
     */
    private SendSmSPresenter smSPresenter;
    /**
     * Obtained in initEventAndData and cancelled in onDestroy, so ticks stop once the screen is
     * gone.
     */
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    protected void createPresenter() {
        // mPresenter handles only the phone update; the SMS presenter is a separate object created
        // in initEventAndData.
        mPresenter = new ModifyPhonePresenterImpl();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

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
        // Both steps share activity_modify_phone, so this screen switches to showing only the
        // verification-code section.
        llModify1.setVisibility(View.GONE);
        llModify2.setVisibility(View.VISIBLE);
        phoneNumber = getIntent().getStringExtra("phone");
        setTitle("修改用户手机号");

        tvPhone2.setText("您的手机号：+86 " + phoneNumber);
        tvSureChange.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_00A5E6), 16));
        smSPresenter = new SendSmSPresenter(this);
        countDownTimerUtils = CountDownTimerUtils.getCountDownTimer();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verification_code:
                // Once the countdown has disabled this view, further taps do not reach this
                // handler, which limits resends until the countdown finishes.
                smSPresenter.sendSmsContent(phoneNumber);
                break;
            case R.id.tv_sure_change:
                // An empty code is rejected here without calling the server.
                if (EditTextUtil.isEditTextEmpty(etVerificationCode)) {
                    ToastUtil.showShortToast("请输入验证码");
                    return;
                }
                mPresenter.updateUserPhone(ModifyPhoneTwoActivity.this, "1", phoneNumber, EditTextUtil.getEditTxtContent(etVerificationCode), GlobalConstantUrl.rd3_key);
                break;
        }
    }

    @Override
    public void onSuccess(CommSuccessBean bean) {
        if (bean == null) {
            return;
        }
        // A failed send shows the server's message and does not start the countdown, so the user
        // can retry straight away.
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(bean.msg + "");
            return;
        }
        /**
         * 开始倒计时
         */
        countDownTimerUtils.
                setMillisInFuture(60000L).
                setCountDownInterval(1000L).
                setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                    @Override
                    public void onFinish() {
                        /**
                         * 再次获取
                         */
                        Log.v("CountDownTimerTest", "onFinish");
                        // When the countdown ends, the button is re-enabled with retry text.
                        tvVerificationCode.setText("再次获取");
                        tvVerificationCode.setEnabled(true);
                    }
                }).
                setTickDelegate(new CountDownTimerUtils.TickDelegate() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The binding's unbind sets this field to null, so a tick that arrives
                        // after that returns here instead of throwing.
                        if (tvVerificationCode == null) {
                            return;
                        }
                        // Integer division drops the fraction: with 59500 ms left, the button
                        // reads "59s后再次获取".
                        tvVerificationCode.setText(millisUntilFinished / 1000 + "s后再次获取");
                        tvVerificationCode.setEnabled(false);
                    }
                }).start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and the finish callback from touching this screen's views
        // after it is destroyed.
        countDownTimerUtils.cancel();
    }

    /**
     * 修改用户手机号的回调
     *
     * @param bean
     */
    @Override
    public void showUpdateData(SetPayPasswordBean bean) {

        // A null reply, a non-success code or null data all return quietly, with no toast.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            // Only status "y" counts as a completed change. Any other status shows the server's
            // message and keeps the screen open for another try.
            if ("y".equals(bean.data.status)) {
                ToastUtil.showShortToast(bean.data.msg + "");
                // Result code 1 is what ModifyPhoneOneActivity waits for on request code 0 before
                // it reports success and closes too.
                setResult(1);
                finish();
            } else {
                ToastUtil.showShortToast(bean.data.msg + "");
            }
        }
    }
}
