/*
 * Collects six VAT ticket fields, optionally filled in first from a passed bean, and submits them
 * through the edit presenter once all six are filled. The presenter answers in onSuccess. On
 * success the screen closes with result code 100; otherwise it shows the server message and leaves
 * the form as typed.
 */
package com.zaltanex.app.my.personinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.invoiceservice.IncreasedTicketBean;
import com.zaltanex.app.my.presenter.invoiceservice.IncreasedTicketEditPresenter;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 增票资质填写页面: fills or changes the company's VAT ticket details and submits them.
 * A change from IncreasedTicketFinishActivity brings the shown details as "bean"; a submit that
 * succeeds answers result code 100, on which that screen reloads.
 */
public class IncreasedTicketEditActivity extends BasePresenterTitleActivity implements ICommonSuccessModel {
    EditText etCompanyName;
    EditText etIdentificationNumber;
    EditText etRegisterAddress;
    EditText etRegisterPhone;
    EditText etDepositBank;
    EditText etBankAccount;
    TextView tvCommit;

    /**
     * Made in createPresenter; commit uses it on a click, so it has to be set by then.
     */
    private IncreasedTicketEditPresenter editPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_increased_ticket_edit;
    }

    @Override
    protected void createPresenter() {
        editPresenter = new IncreasedTicketEditPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("增票资质");
        etCompanyName = (EditText) findViewById(R.id.et_company_name);
        etIdentificationNumber = (EditText) findViewById(R.id.et_identification_number);
        etRegisterAddress = (EditText) findViewById(R.id.et_register_address);
        etRegisterPhone = (EditText) findViewById(R.id.et_register_phone);
        etDepositBank = (EditText) findViewById(R.id.et_deposit_bank);
        etBankAccount = (EditText) findViewById(R.id.et_bank_account);
        tvCommit = (TextView) findViewById(R.id.tv_commit);

        // Without a "bean" extra the form starts empty; with one, each field gets its stored
        // value, and a null value shows as empty text.
        IncreasedTicketBean.DataBean dataBean = (IncreasedTicketBean.DataBean) getIntent().getSerializableExtra("bean");
        if (dataBean != null) {
            etCompanyName.setText(dataBean.corporate_name);
            etIdentificationNumber.setText(dataBean.duty_paragraph);
            etRegisterAddress.setText(dataBean.reg_address);
            etRegisterPhone.setText(dataBean.reg_tel);
            etDepositBank.setText(dataBean.open_bank);
            etBankAccount.setText(dataBean.bank_number);
        }

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    /**
     * Each value is trimmed before the check, so a field holding only spaces counts as empty; e.g.
     * a bank account of "  " stops the submit with the toast and sends nothing.
     */
    private void commit() {
        String companyName = etCompanyName.getText().toString().trim();
        String taxId = etIdentificationNumber.getText().toString().trim();
        String address = etRegisterAddress.getText().toString().trim();
        String phone = etRegisterPhone.getText().toString().trim();
        String bank = etDepositBank.getText().toString().trim();
        String account = etBankAccount.getText().toString().trim();
        if (TextUtils.isEmpty(companyName) || TextUtils.isEmpty(taxId) || TextUtils.isEmpty(address)
                || TextUtils.isEmpty(phone) || TextUtils.isEmpty(bank) || TextUtils.isEmpty(account)) {
            ToastUtil.showShortToast("请填写完整的增票资质信息");
            return;
        }
        // The activity itself goes first, then the key, then the six values in form order.
        editPresenter.setIncreasedTicket(this, GlobalConstantUrl.rd3_key, companyName, taxId, address, phone, bank, account);
    }

    @Override
    public void onSuccess(CommSuccessBean bean) {
        // A null answer is ignored; only the success code closes the screen, so after a failure
        // the user can correct the form and submit again.
        if (bean == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("提交成功");
            // Result code 100 tells the opening screen the details changed; it is set before
            // finish so the caller receives it.
            setResult(100);
            finish();
        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
