/*
 * Sets a new pay password or changes an existing one, with the mode taken from the poper_state of
 * the PersonInfoBean.DataBean passed as "bean". When poper_state is 1, the code field holds the
 * old password and the SMS controls are hidden. Otherwise, SendSmSPresenter sends a code and
 * onSuccess starts a 60-second resend countdown. sure checks the input, encrypts the passwords
 * with AesUtils and calls mPresenter, whose reply arrives in showUpdateData. onViewClicked and
 * sure read dataBean without a null check, so callers must supply "bean".
 */
package com.zaltanex.app.my.personinfo;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.PersonInfoBean;
import com.zaltanex.app.my.bean.SetPayPasswordBean;
import com.zaltanex.app.my.model.SendSmsModel;
import com.zaltanex.app.my.model.SetPayPasswordContract;
import com.zaltanex.app.my.presenter.SendSmSPresenter;
import com.zaltanex.app.my.presenter.SetPayPasswordPresenterImpl;
import com.zaltanex.app.utils.AesUtils;
import com.zaltanex.app.utils.CountDownTimerUtils;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.PhoneUtils;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 设置支付密码
 */

public class SetPayPasswordActivity extends BasePresenterTitleActivity<SetPayPasswordPresenterImpl> implements SetPayPasswordContract.View, SendSmsModel {
    TextView tvPhone;
    LinearLayout llPhone;
    ImageView ivPhone;
    EditText etVerificationCode;
    TextView tvGetVerification;
    ImageView ivLine;
    EditText etPayPassword;
    EditText etPayPassword1;
    TextView tvForgetPassword;
    TextView tvSure;

    /**
     * Drives the resend label's countdown; it is started in onSuccess and cancelled in onDestroy.
     */
    private CountDownTimerUtils countDownTimerUtils;

    private PersonInfoBean.DataBean dataBean;
    private SendSmSPresenter smSPresenter;

    /**
     * Not read or written by any method shown here.
     */
    private String title;

    @Override
    protected void initEventAndData() {
        setTitle("设置支付密码");
        tvSure.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCD), 16));
        dataBean = (PersonInfoBean.DataBean) getIntent().getSerializableExtra("bean");
        if (dataBean != null) {
            tvPhone.setText("" + PhoneUtils.getAsteriskPhone(dataBean.mobile_phone));

            // Change mode: the verification field is reused for the old password, and the code
            // button, its divider and the phone row are hidden.
            if (dataBean.poper_state == 1) {//修改支付密码
                ivLine.setVisibility(View.GONE);
                tvGetVerification.setVisibility(View.GONE);

                setTitle("修改支付密码");
                etVerificationCode.setHint("请输入旧密码");
                etPayPassword.setHint("请输入新密码");
                etPayPassword1.setHint("请确认输入新密码");
                tvSure.setText("确认修改");

                llPhone.setVisibility(View.GONE);
                ivPhone.setVisibility(View.GONE);
            } else {
                // Only set mode creates the SMS presenter, so it exists only in that mode.
                smSPresenter = new SendSmSPresenter(this);
                tvForgetPassword.setVisibility(View.GONE);
            }
        }
        // Obtained in every mode, which lets onDestroy cancel it without a null check.
        countDownTimerUtils = CountDownTimerUtils.getCountDownTimer();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_set_pay_password;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SetPayPasswordPresenterImpl();
    }

    @Override
    public void showError(String errorMsg) {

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
    public void useNightMode(boolean isNight) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verification:
                smSPresenter.sendSmsContent(dataBean.mobile_phone);
                break;
            case R.id.tv_forget_password:
                Intent intent = new Intent();
                intent.putExtra("bean", dataBean);
                intent.setClass(this, ForgetPayPasswordAct.class);
                // Request code 100 is matched in onActivityResult, so a reset completed there also
                // closes this screen.
                startActivityForResult(intent,100);
                break;
            case R.id.tv_sure:
                try {
                    sure();
                } catch (Exception e) {
                    // Any exception from sure, including one from encryption, is only printed, and
                    // no message is shown.
                    e.printStackTrace();
                }
                break;
        }
    }

    private void sure() throws Exception {
        // Each submission draws fresh key bytes. All its password fields are encrypted with these
        // same bytes, and the key is also sent as mkey.
        byte[] setSecureRandom = AesUtils.setSecureRandom();
        String mkey = new String(setSecureRandom, "UTF-8");
        if (dataBean.poper_state == 1) {//修改支付密码
            if (EditTextUtil.isEditTextEmpty(etVerificationCode)) {
                ToastUtil.showShortToast("请输入原密码");
                return;
            }
            if (EditTextUtil.isEditTextEmpty(etPayPassword)) {
                ToastUtil.showShortToast("请输入新密码");
                return;
            }
            if (EditTextUtil.isEditTextEmpty(etPayPassword1)) {
                ToastUtil.showShortToast("请再次输入新密码");
                return;
            }
            // Only the new password is held to exactly 6 characters; its confirmation then has to
            // match it exactly.
            if (EditTextUtil.getEditTxtContent(etPayPassword).length() != 6) {
                ToastUtil.showShortToast("请输入6位的密码");
                return;
            }
            // For example, "123456" against "123465" stops here with a mismatch toast, and nothing
            // is sent.
            if (!EditTextUtil.getEditTxtContent(etPayPassword).equals(EditTextUtil.getEditTxtContent(etPayPassword1))) {
                ToastUtil.showShortToast("两次输入的密码不一致");
                return;
            }
            mPresenter.changePayPassword(this, AesUtils.encrypt(EditTextUtil.getEditTxtContent(etVerificationCode), setSecureRandom),
                    AesUtils.encrypt(EditTextUtil.getEditTxtContent(etPayPassword), setSecureRandom),
                    AesUtils.encrypt(EditTextUtil.getEditTxtContent(etPayPassword1), setSecureRandom),
                    mkey, GlobalConstantUrl.rd3_key);
        } else {
            // Set mode sends the phone number and SMS code as typed, and encrypts only the two
            // password fields.
            mPresenter.setPayPassword(this,
                    "1",
                    dataBean.mobile_phone,
                    EditTextUtil.getEditTxtContent(etVerificationCode),
                    AesUtils.encrypt(EditTextUtil.getEditTxtContent(etPayPassword), setSecureRandom),
                    AesUtils.encrypt(EditTextUtil.getEditTxtContent(etPayPassword1), setSecureRandom),
                    mkey, GlobalConstantUrl.rd3_key);
        }
    }

    @Override
    public void showUpdateData(SetPayPasswordBean setPayPasswordBean) {
        // Null replies are ignored, so the screen stays open.
        if (setPayPasswordBean == null) {
            return;
        }
        if (setPayPasswordBean.data == null) {
            return;
        }
        // The server's message is shown either way; only a status of "y" closes the screen.
        if ("y".equals(setPayPasswordBean.data.status)) {
            ToastUtil.showShortToast("" + setPayPasswordBean.data.msg);
            finish();
        } else {
            ToastUtil.showShortToast("" + setPayPasswordBean.data.msg);
        }
    }

    @Override
    public void onSuccess(CommSuccessBean commSuccessBean) {
        // Handles the reply to the SMS send request; any code other than WEB_RESP_CODE_SUCCESS
        // shows its message and starts no countdown.
        if (commSuccessBean == null ) {
            return;
        }
        if (commSuccessBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + commSuccessBean.msg);
            return;
        }
        //开启倒计时
        countDownTimerUtils
                .setMillisInFuture(60000L)
                .setCountDownInterval(1000L)
                .setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                    @Override
                    public void onFinish() {
                        Log.v("CountDownTimerTest", "onFinish");
                        tvGetVerification.setText("再次获取");
                        tvGetVerification.setEnabled(true);
                    }
                })
                .setTickDelegate(new CountDownTimerUtils.TickDelegate() {
                    @Override
                    public void onTick(long t) {
                        // Each tick shows whole seconds left and keeps the button disabled; a tick
                        // at t = 59000 shows "59" followed by the rest of the label.
                        tvGetVerification.setText((t / 1000) + "s后再次获取");
                        tvGetVerification.setEnabled(false);
                    }
                })
                .start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its tick and finish callbacks stop updating this screen's views
        // after it is destroyed.
        countDownTimerUtils.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the forgot-password flow returning result 100 closes this screen as well.
        if (requestCode == 100 && resultCode == 100
               ) {
            finish();
        }
    }
}
