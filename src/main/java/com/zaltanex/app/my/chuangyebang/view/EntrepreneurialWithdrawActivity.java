/*
 * Shows the account's withdrawable balance and lets the user confirm withdrawing it. Startup reads
 * amount, month and date from the intent, shows the amount, and asks the presenter for withdrawal
 * info with type view; a success then replaces the amount with the balance from the response.
 * Tapping the confirm button checks that the amount is not empty and opens a confirmation dialog,
 * whose OK switches type to draw and sends the same request again. The shared type field is how
 * onSuccess tells an info response from a completed withdrawal, which closes the screen with
 * result code 101.
 */
package com.zaltanex.app.my.chuangyebang.view;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialWithdrawBean;
import com.zaltanex.app.my.bean.servicecenter.WithdrawMoneyBean;
import com.zaltanex.app.my.model.chuangyebang.IEntrepreneurialWithdrawModel;
import com.zaltanex.app.my.model.servicecenter.IWithdrawModel;
import com.zaltanex.app.my.presenter.chuangyebang.EntrepreneurialWithdrawPresenter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 *  创业帮 申请提现   账户余额提现
 */

public class EntrepreneurialWithdrawActivity extends BasePresenterTitleActivity implements IWithdrawModel, IEntrepreneurialWithdrawModel {

    TextView etWithdrawMoney;
    TextView tvExplain;

    private EntrepreneurialWithdrawPresenter withdrawPresenter;
    private SureConfirmDialog confirmDialog;
    /**
     * Starts as view and becomes draw only when the dialog's OK is pressed; nothing in this class
     * sets it back to view.
     */
    private String type = "view";
    private String amount ;
    private String month ;
    private String draw_date ;

    @Override
    protected int getLayout() {
        return R.layout.activity_entrepreneurial_withdraw;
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
        setTitle("申请提现");

        // month is passed as is to every presenter request, while draw_date only feeds the rule
        // text shown below the amount.
        amount = getIntent().getStringExtra("amount");
        month = getIntent().getStringExtra("month");
        draw_date = getIntent().getStringExtra("date");
        etWithdrawMoney.setText(amount+"");

        // Without a date, the explanation keeps whatever text the layout gives it.
        if (draw_date!=null){
            String rule = "*收益提取规则：每月"+draw_date+"日及以后提取上月收益";
            SpannableString spannableString = new SpannableString(rule);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#E60012"));
            // The span from 0 to 1 colours just the leading asterisk red; the rest of the rule
            // keeps the view's text colour.
            spannableString.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvExplain.setText(spannableString);
        }

        withdrawPresenter = new EntrepreneurialWithdrawPresenter(this);
        // Initial request in view mode; its response fills etWithdrawMoney with the balance from
        // the server.
        withdrawPresenter.getEntrepreneurialWithdrawInfo(month,type,GlobalConstantUrl.rd3_key);

        confirmDialog = new SureConfirmDialog(this, "   确定提现吗?   ");
        confirmDialog.setCancel();
        confirmDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type must change before the request is sent so that onSuccess treats this
                // response as a finished withdrawal.
                type = "draw";
                withdrawPresenter.getEntrepreneurialWithdrawInfo(month,type,GlobalConstantUrl.rd3_key);

                confirmDialog.dismiss();
            }
        });
    }

    /**
     * 全部提现
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure_withdraw:

                // An empty amount stops here with a hint toast, so the dialog never opens.
                if (EditTextUtil.isTextViewEmpty(etWithdrawMoney)) {
                    ToastUtil.showShortToast("请输入提现金额");
                    return;
                }

                if (confirmDialog != null) {
                    confirmDialog.show();
                }
                break;
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void onQuerySuccess(WithdrawMoneyBean bean) {
        if (bean == null){ return; }

        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS){
            if (bean.data == null){ return; }
        }

    }

    @Override
    public void onCommitSuccess(CommSuccessBean bean) {
        if (bean == null){ return; }

        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS){

            ToastUtil.showShortToast("提现成功");
            // Result code 101 is handed back to the starting activity only on a successful
            // withdrawal.
            setResult(101);
            finish();

        }else{
            ToastUtil.showShortToast(""+bean.msg);
        }
    }

    @Override
    public void onSuccess(EntrepreneurialWithdrawBean bean) {
        if (bean == null){ return; }

        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS){

            if ("draw".equals(type)){
                ToastUtil.showShortToast("提现成功");
                setResult(101);
                finish();
            }else{

                // A view response lacking data or draw_data leaves the amount from the intent on
                // screen.
                if (bean.data == null){ return; }
                if (bean.data.draw_data == null){ return; }
                etWithdrawMoney.setText(bean.data.draw_data.balance+"");

            }

        }else {
            // On a non-success code the server message is shown, and type is left as it was.
            ToastUtil.showShortToast(""+bean.msg);
        }

    }
}
