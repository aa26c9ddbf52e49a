/*
 * Withdrawal screen that loads the available balance and fee rate, shows the amount after fees
 * while the user types, and submits a withdrawal in two server steps. initEventAndData creates
 * WithdrawPresenter and sends the "index" request; the reply is handled in onQuerySuccess, which
 * sets balance and service_charge. The TextWatcher and onViewClicked then read those two fields.
 * The confirm button runs local checks, then sends a "check_money" request; a successful reply
 * opens withdrawDialog with the server's net amount, and only that dialog's OK button sends the
 * "draw" commit, whose reply is handled in onCommitSuccess.
 */
package com.zaltanex.app.my.servicecenter.view;

import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.dialog.SureConfirmWithdrawDialog;
import com.zaltanex.app.my.bean.servicecenter.WithdrawMoneyBean;
import com.zaltanex.app.my.bean.servicecenter.WithdrawMoneyChecekBean;
import com.zaltanex.app.my.model.servicecenter.IWithdrawCheckModel;
import com.zaltanex.app.my.model.servicecenter.IWithdrawModel;
import com.zaltanex.app.my.presenter.servicecenter.WithdrawPresenter;
import com.zaltanex.app.utils.BigDemicalUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 * Passes itself to WithdrawPresenter as the IWithdrawModel, so the index reply goes to
 * onQuerySuccess and the draw reply goes to onCommitSuccess.
 */
public class WithdrawActivity extends BasePresenterTitleActivity implements IWithdrawModel {


    @BindView(R.id.et_withdraw_money)
    EditText etWithdrawMoney;
    @BindView(R.id.tv_withdraw_expalin)
    TextView tvWithdrawExpalin;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_shijimoney_tishi)
    TextView tvShijimoneyTishi;
    @BindView(R.id.tv_shijimoney)
    TextView tvShijimoney;
    @BindView(R.id.tv_shiji_explain)
    TextView tvShijiExplain;

    /**
     * Set once in initEventAndData and used for all three requests: index, check_money and draw.
     */
    private WithdrawPresenter withdrawPresenter;

    private SureConfirmDialog confirmDialog;
    /**
     * Shown only after a successful check_money reply; its OK button commits whatever text the
     * field holds at that moment, not a value saved at check time.
     */
    private SureConfirmWithdrawDialog withdrawDialog;

    //   可提现金额
    private double balance;
    //    手续费代表的真实比例
    private double service_charge=1;

    @Override
    protected int getLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("提现");

        withdrawPresenter = new WithdrawPresenter(this);
        // Until onQuerySuccess runs, balance is 0 and service_charge is 1, so the preview equals
        // the input and any positive amount counts as too large.
        withdrawPresenter.getWithdrawMoneyInfo("index", GlobalConstantUrl.rd3_key);


        confirmDialog = new SureConfirmDialog(this,"   确定提现吗?   ");
        confirmDialog.setCancel();
        confirmDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
                withdrawPresenter.setWithdrawMoneyCommit("draw",EditTextUtil.getEditTxtContent(etWithdrawMoney),GlobalConstantUrl.rd3_key);
            }
        });

        // Recomputes the net-amount preview on every edit and rejects amounts above balance by
        // cutting the last character.
        etWithdrawMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Editable editable = etWithdrawMoney.getText();

                // Empty text, or text that does not parse as a number such as a lone ".", resets
                // the preview to 0.00 instead of throwing.
                if (EditTextUtil.isEditTextEmpty(etWithdrawMoney)){
                    tvShijimoney.setText("0.00");
                    return;
                }
                Double   inputNumber;
                try {
                    inputNumber = Double.parseDouble(EditTextUtil.getEditTxtContent(etWithdrawMoney));
                } catch (NumberFormatException e) {
                    tvShijimoney.setText("0.00");
                    return;
                }
                int len = editable.length();


                // Example: with balance 50, "50" passes, but typing another "0" gives "500", so
                // the final character is cut and the field becomes "50". setText fires this
                // watcher again, so the nested call sees "50", takes the else branch and refreshes
                // the preview.
                if(inputNumber > balance) {
                    //删除多余输入的字（不会显示出来）
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    if (len > 0) {
                        //截取新字符串
                        String newStr = str.trim().substring(0,len-1);
                        etWithdrawMoney.setText(newStr);
                    }
                    editable = etWithdrawMoney.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if(selEndIndex > newLen)
                    {
                        // The saved cursor end can be one past the shorter text, so it is clamped
                        // to keep setSelection within the text length.
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);

                    ToastUtil.showShortToast("提现金额不能大于当前可提现金额");

                }else {
                    // The net amount is the input times service_charge. With a 0.6% rate the
                    // factor is 0.994, so an input of 100 previews as 99.4.
                    Double shijiValue = BigDemicalUtil.mul(Double.parseDouble(EditTextUtil.getEditTxtContent(etWithdrawMoney)),service_charge,2);
                    tvShijimoney.setText(""+shijiValue);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Its two content lines are filled in onViewClicked just before it is shown.
        withdrawDialog = new SureConfirmWithdrawDialog(this);
        withdrawDialog.setCancel();
        withdrawDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                withdrawDialog.dismiss();
                withdrawPresenter.setWithdrawMoneyCommit("draw",EditTextUtil.getEditTxtContent(etWithdrawMoney),GlobalConstantUrl.rd3_key);
            }
        });


    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @OnClick({R.id.tv_all_withdraw, R.id.tv_sure_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_withdraw:
                // Fills the field with the whole balance (50.0 becomes "50.0"), which fires the
                // TextWatcher preview; the next line moves the cursor to the end.
                etWithdrawMoney.setText("" + balance);
                etWithdrawMoney.setSelection(EditTextUtil.getEditTxtContent(etWithdrawMoney).length());
                break;
            case R.id.tv_sure_withdraw:

                // The checks run in this order and each stops with a toast: empty field, zero
                // balance, then an amount above balance.
                if (EditTextUtil.isEditTextEmpty(etWithdrawMoney)){
                    ToastUtil.showShortToast("请输入提现金额");
                    return;
                } else if (balance==0){
                    ToastUtil.showShortToast("当前没有可提现的金额");
                    return;
                }else if (Double.parseDouble(EditTextUtil.getEditTxtContent(etWithdrawMoney))>balance){
                    ToastUtil.showShortToast("提现金额不能大于当前余额");
                    return;
                }

                if (withdrawPresenter!=null){
                    // Nothing is shown unless the reply code equals WEB_RESP_CODE_SUCCESS. A null
                    // bean or null data is dropped without a message, and data.amount is the
                    // server's net amount shown in the dialog.
                    withdrawPresenter.setWithdrawMoneyChecek("check_money", EditTextUtil.getEditTxtContent(etWithdrawMoney), GlobalConstantUrl.rd3_key, new IWithdrawCheckModel() {
                        @Override
                        public void onSuccess(WithdrawMoneyChecekBean bean) {

                            if (bean==null) return;
                            if (bean.data==null)return;

                            if (bean.code==Constants.WEB_RESP_CODE_SUCCESS){
                                if (withdrawDialog!=null){
                                    withdrawDialog.setContent("当前提现金额" + EditTextUtil.getEditTxtContent(etWithdrawMoney));
                                    withdrawDialog.setContent1("实际到账金额" + bean.data.amount);
                                    withdrawDialog.show();
                                }
                            }

                        }
                    });

                }

                break;
        }
    }


    @Override
    public void onQuerySuccess(WithdrawMoneyBean bean) {

        // A non-success code or null data leaves balance and service_charge unchanged.
        if (bean==null)return;

        if (bean.code== Constants.WEB_RESP_CODE_SUCCESS){
            if (bean.data == null) return;

            SpannableString noticeText = new SpannableString("*" + bean.data.notice);
            // Only the leading "*" (span 0 to 1) is coloured #E60012; the rest of the notice keeps
            // the view's default colour.
            noticeText.setSpan(new ForegroundColorSpan(Color.parseColor("#E60012")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvExplain.setText(noticeText);


            // This becomes the cap used by both the TextWatcher and the confirm checks.
            balance = bean.data.balance;
            tvWithdrawExpalin.setText("可提现金额¥"+bean.data.balance);
            // Without a fee rate the method returns here, so service_charge keeps its previous
            // value (1 at start) and the fee line is not set.
            if (bean.data.service_charge == null ||"".equals(bean.data.service_charge)) return;

            SpannableString feeRateText = new SpannableString("*当前提现手续费率为"+bean.data.service_charge+"%");
            feeRateText.setSpan(new ForegroundColorSpan(Color.parseColor("#E60012")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvShijiExplain.setText(feeRateText);

            // The rate arrives as a percentage string: "0.6" gives 1.0 - 0.006 = 0.994. Text
            // already in the field is not recomputed until the next edit.
            service_charge = 1.0 - Double.parseDouble(bean.data.service_charge)/100.0;
        }
    }

    @Override
    public void onCommitSuccess(CommSuccessBean bean) {
        if (bean==null)return;

        if (bean.code== Constants.WEB_RESP_CODE_SUCCESS){
            ToastUtil.showShortToast("提现成功");
            // Returns result code 101 to the caller before this screen closes.
            setResult(101);
            finish();
        }else {
            ToastUtil.showShortToast(bean.msg+"");
        }
    }


}
