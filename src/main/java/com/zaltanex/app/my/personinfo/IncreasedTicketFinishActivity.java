/*
 * Shows a saved value-added invoice qualification record and lets the user edit or delete it.
 * initEventAndData fills six text views from the DataBean passed in the "bean" extra. tvChange
 * sends that bean to IncreasedTicketEditActivity with request code 100, and a result code of 100
 * makes the presenter fetch the record again. The presenter was built with this activity as its
 * IIncreasedTicketModel, and onSuccess(IncreasedTicketBean) then refreshes both the views and
 * dataBean. tvDelete opens a confirm dialog whose OK button sends the delete request and closes
 * this screen when the server returns a success code.
 */
package com.zaltanex.app.my.personinfo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.my.bean.invoiceservice.IncreasedTicketBean;
import com.zaltanex.app.my.model.invoiceservice.IIncreasedTicketModel;
import com.zaltanex.app.my.presenter.invoiceservice.IncreasedTicketPresenter;
import com.zaltanex.app.retrofit2RxJava.CommonSuccessBean;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 增票资质完成页面
 */
public class IncreasedTicketFinishActivity extends BasePresenterTitleActivity implements IIncreasedTicketModel {
    /**
     * 公司名称
     */
    TextView tvCompanyName;
    /**
     * 纳税人识别号
     */
    TextView tvIdentificationNumber;
    /**
     * 注册地址
     */
    TextView tvRegisterAddress;
    /**
     * 注册电话
     */
    TextView tvRegisterPhone;
    /**
     * 开户银行
     */
    TextView tvDepositBank;
    /**
     * 银行账号
     */
    TextView tvBankAccount;
    /**
     * 修改按钮
     */
    TextView tvChange;
    /**
     * 删除按钮
     */
    TextView tvDelete;

    /**
     * The record currently on screen. It is what the edit screen receives, and
     * onSuccess(IncreasedTicketBean) replaces it only when the fetched record's status is "1".
     */
    private IncreasedTicketBean.DataBean dataBean;
    /**
     * Created once in initEventAndData and reused for every delete click; its OK listener is
     * replaced each time tvDelete is tapped.
     */
    private SureConfirmDialog confirmDialog;
    /** 增票资质 */
    private IncreasedTicketPresenter ticketPresenter;

    @Override
    protected void initEventAndData() {
        setTitle("增票资质");

        tvChange.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent), 60, 2, getResources().getColor(R.color.color_1674BE)));
        tvDelete.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_CE3C33), 60));

        // The dialog and presenter are built before the null check below, so delete and refresh
        // still work when no bean was passed in.
        confirmDialog = new SureConfirmDialog(this, "您确认要删除资质吗?\n删除后需要重新编辑提交审核");

        ticketPresenter = new IncreasedTicketPresenter(this);

        Intent intent = getIntent();
        // The extra is read back as a Serializable. If it is missing, the result is null and the
        // text views keep their layout defaults.
        dataBean = (IncreasedTicketBean.DataBean) intent.getSerializableExtra("bean");
        if (dataBean == null) {
            /**
             * 不应该为空，为空就返回
             */
            return;
        }
        // Appending "" turns a null field into the text "null" instead of throwing; for example, a
        // null reg_tel is shown as "null".
        tvCompanyName.setText(dataBean.corporate_name + "");
        tvIdentificationNumber.setText(dataBean.duty_paragraph + "");
        tvRegisterAddress.setText(dataBean.reg_address + "");
        tvRegisterPhone.setText(dataBean.reg_tel + "");
        tvDepositBank.setText(dataBean.open_bank + "");
        tvBankAccount.setText(dataBean.bank_number + "");

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_increased_ticket_finish;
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


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change:
                Intent intent = new Intent();
                intent.putExtra("bean", dataBean);
                intent.setClass(IncreasedTicketFinishActivity.this, IncreasedTicketEditActivity.class);
                // Request code 100 is matched in onActivityResult, which refreshes only when the
                // edit screen also returns result code 100.
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_delete:
                confirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed first so it does not stay open while the delete
                        // request runs.
                        confirmDialog.dismiss();
                        /**
                         * 执行删除 delIncreasedTicketInfo
                         */
                        if (ticketPresenter == null) {
                            ticketPresenter = new IncreasedTicketPresenter();
                        }
                        ticketPresenter.delIncreasedTicketInfo(GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
                            @Override
                            public void onSuccess(CommSuccessBean bean) {
                                // A null reply is ignored: the screen stays open and no message is
                                // shown.
                                if (bean == null) {
                                    return;
                                }
                                if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                                    ToastUtil.showShortToast("删除成功");
                                    // Closing here returns to the previous screen, since the
                                    // record shown here has been deleted.
                                    finish();

                                } else {
                                    ToastUtil.showShortToast(bean.msg + "");
                                }
                            }
                        });
                    }
                });
                confirmDialog.setCancel();
                confirmDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must be 100. Leaving the edit screen with back returns a different result
        // code, so the shown data stays as it was.
        if (requestCode == 100 && resultCode == 100) {
            if (ticketPresenter != null) {
                // The presenter was created with this activity, which implements
                // IIncreasedTicketModel; onSuccess(IncreasedTicketBean) below is where the fetched
                // record updates the views.
                ticketPresenter.getIncreasedTicketInfo(GlobalConstantUrl.rd3_key);
            }
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(IncreasedTicketBean bean) {
        // A null reply, a non-success code or null data all return without changing the screen.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            IncreasedTicketBean.DataBean data = bean.data;

            // "1".equals also handles a null status without throwing. Only status "1" replaces
            // dataBean, so a later edit click sends the refreshed values; any other status leaves
            // the previous record on screen.
            if ("1".equals(data.status)) {
                dataBean = data;
                tvCompanyName.setText(data.corporate_name + "");
                tvIdentificationNumber.setText(data.duty_paragraph + "");
                tvRegisterAddress.setText(data.reg_address + "");
                tvRegisterPhone.setText(data.reg_tel + "");
                tvDepositBank.setText(data.open_bank + "");
                tvBankAccount.setText(data.bank_number + "");
            }

        }
    }
}
