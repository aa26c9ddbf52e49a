/*
 * Screen for resetting the payment password with an SMS code. The person-info bean from the intent
 * supplies the phone number, which is shown masked and is also used for the SMS request and the
 * reset. A tap on the code button asks SendSmSPresenter to send a code. The reply lands in
 * onSuccess, which on success starts a countdown that disables the button. A tap on confirm runs
 * sure, which validates the inputs, encrypts both new passwords with fresh random bytes and passes
 * everything to mPresenter; the result returns through showUpdateData.
 */
package com.zaltanex.app.my.personinfo;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.zaltanex.app.productdetail.presenter.ForgetPayPasswordPresenterImpl;
import com.zaltanex.app.utils.AesUtils;
import com.zaltanex.app.utils.CountDownTimerUtils;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.PhoneUtils;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

public class ForgetPayPasswordAct extends BasePresenterTitleActivity<ForgetPayPasswordPresenterImpl> implements SetPayPasswordContract.View, SendSmsModel {


    TextView tvPhone;
    EditText etVerificationCode;
    TextView tvGetVerification;
    EditText etPayPassword;
    EditText etPayPassword1;
    TextView tvSure;
    /**
     * Read from the "bean" extra. When it is absent, the phone text stays unset and no SMS
     * presenter is created.
     */
    private PersonInfoBean.DataBean dataBean;
    /**
     * Obtained from CountDownTimerUtils.getCountDownTimer, configured on each successful send in
     * onSuccess, and cancelled in onDestroy.
     */
    private CountDownTimerUtils countDownTimerUtils;
    private SendSmSPresenter smSPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pay_password;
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
    public void useNightMode(boolean isNight) {
    }

    @Override
    protected void initEventAndData() {
        setTitle("忘记支付密码");
        dataBean = (PersonInfoBean.DataBean) getIntent().getSerializableExtra("bean");
        if (dataBean!=null){
            tvPhone.setText(""+ PhoneUtils.getAsteriskPhone(dataBean.mobile_phone));
            smSPresenter=new SendSmSPresenter(this);
        }

        countDownTimerUtils = CountDownTimerUtils.getCountDownTimer();
        tvSure.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCD),16));
    }

    @Override
    protected void createPresenter() {
        mPresenter=new ForgetPayPasswordPresenterImpl();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verification:
                smSPresenter.sendSmsContent(dataBean.mobile_phone);
                break;
            case R.id.tv_sure:
                // Exceptions from random generation, encoding or encryption are only printed, so a
                // failed confirm shows no toast.
                try {
                    sure();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void sure() throws Exception {
        // random bytes used for encrypting the passwords, also sent along as a string
        byte[] buf =  AesUtils.setSecureRandom();
        // The same bytes, decoded as UTF-8, travel to the presenter next to the ciphertexts. Both
        // are made before validation, so every tap produces new ones even when a check then fails.
        String str = new String(buf, "UTF-8");
        if (EditTextUtil.isEditTextEmpty(etVerificationCode)) {
            ToastUtil.showShortToast("请输入验证码");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etPayPassword)){
            ToastUtil.showShortToast("请输入新密码");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etPayPassword1)){
            ToastUtil.showShortToast("请再次输入新密码");
            return;
        }
        // Only the first entry is length-checked; the equality check below carries the
        // six-character rule to the second. For example, "123456" and "123457" pass here and fail
        // there.
        if (EditTextUtil.getEditTxtContent(etPayPassword).length()!=6){
            ToastUtil.showShortToast("请输入6位的密码");
            return;
        }
        if (!EditTextUtil.getEditTxtContent(etPayPassword).equals(EditTextUtil.getEditTxtContent(etPayPassword1))){
            ToastUtil.showShortToast("两次密码输入不一致,请确认");
            return;
        }
        // Arguments in order: the literal "1", the unmasked phone number, the typed code, each new
        // password encrypted with buf, the string form of buf, and GlobalConstantUrl.rd3_key.
        mPresenter.setPayPassword(this, "1", dataBean.mobile_phone,
                EditTextUtil.getEditTxtContent(etVerificationCode),
                AesUtils.encrypt(EditTextUtil.getEditTxtContent(etPayPassword),buf),
                AesUtils.encrypt(EditTextUtil.getEditTxtContent(etPayPassword1),buf),
                str,
                GlobalConstantUrl.rd3_key);
    }


    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void showUpdateData(SetPayPasswordBean setPayPasswordBean) {
        if (setPayPasswordBean==null){
            return;
        }
        if (setPayPasswordBean.data==null){
            return;
        }
        // Only a data.status of exactly "y" counts as success. In that case the server message is
        // toasted, result code 100 is set for the caller and the screen closes. Any other status
        // only toasts the message.
        if ("y".equals(setPayPasswordBean.data.status)){
            ToastUtil.showShortToast(""+setPayPasswordBean.data.msg);
            setResult(100);
            finish();
        }else{
            ToastUtil.showShortToast(""+setPayPasswordBean.data.msg);
        }
    }

    @Override
    public void onSuccess(CommSuccessBean commSuccessBean) {
        if (commSuccessBean==null){
            return;
        }
        // A failed send shows the server message and starts no countdown.
        if (commSuccessBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + commSuccessBean.msg);
        } else {
            // Runs for 60000 ms with a tick every 1000 ms. Each tick shows the whole seconds left
            // (for example, l = 42500 gives 42) and keeps the button disabled. When it finishes,
            // the button shows retry text and is enabled again.
            countDownTimerUtils.setMillisInFuture(60000)
                    .setCountDownInterval(1000)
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
                        public void onTick(long l) {
                            String showStr = (String.valueOf(l / 1000) + "s后再次获取");
                            tvGetVerification.setText(showStr);
                            tvGetVerification.setEnabled(false);
                        }
                    }).start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown started in onSuccess when the screen goes away.
        countDownTimerUtils.cancel();
    }


}
