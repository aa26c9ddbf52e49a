/*
 * Shows one invoice's details. initEventAndData reads the "id" extra and asks an
 * InvoiceDetailsPresenter for the record. The presenter answers through onSuccess, and the
 * activity acts as its callback interface. setData then fills the bound text views, building each
 * label by putting a fixed caption in front of a field of the response.
 */
package com.zaltanex.app.my.invoiceservice.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.my.bean.invoiceservice.InvoiceDetailsBean;
import com.zaltanex.app.my.model.invoiceservice.IInvoiceDetailsModel;
import com.zaltanex.app.my.presenter.invoiceservice.InvoiceDetailsPresenter;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 发票详情Activity
 */

public class InvoiceDetailsActivity extends BasePresenterTitleActivity implements IInvoiceDetailsModel {
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_fp_type)
    TextView tvFpType;
    @BindView(R.id.tv_fp_tt)
    TextView tvFpTt;
    @BindView(R.id.tv_fp_nr)
    TextView tvFpNr;
    @BindView(R.id.tv_dwmc)
    TextView tvDwmc;
    @BindView(R.id.tv_nsrsbh)
    TextView tvNsrsbh;
    @BindView(R.id.tv_zcdz)
    TextView tvZcdz;
    @BindView(R.id.tv_zcdh)
    TextView tvZcdh;
    @BindView(R.id.tv_khyh)
    TextView tvKhyh;
    @BindView(R.id.tv_yhzh)
    TextView tvYhzh;
    @BindView(R.id.ll_nashui)
    LinearLayout llNashui;
    @BindView(R.id.tv_sprxm)
    TextView tvSprxm;
    @BindView(R.id.tv_sprsjh)
    TextView tvSprsjh;
    @BindView(R.id.tv_sprdz)
    TextView tvSprdz;
    @BindView(R.id.tv_sprxxdz)
    TextView tvSprxxdz;
    /**
     * Invoice key taken from the launching intent. It is null when the extra is absent and is
     * passed on to the presenter unchanged.
     */
    private String id;
    private InvoiceDetailsPresenter detailsPresenter;

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("发票详情");
        id = getIntent().getStringExtra("id");
        detailsPresenter = new InvoiceDetailsPresenter(this);
        // The request is sent once, when the screen opens; the result comes back later through
        // onSuccess.
        detailsPresenter.getInvoiceDetailsInfo(id, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccess(InvoiceDetailsBean bean) {
        // A null body or null data leaves the screen untouched. A non-success code only toasts the
        // message; the "" prefix turns a null msg into the text null.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            setData(bean.data);
        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }
    }

    /**
     * Maps coded strings to fixed labels. status "1" gives the issued label, and any other value,
     * null included, gives the not-issued one. invoice_type "3" selects the special VAT label,
     * otherwise ordinary. invoice_user "2" selects the unit title, otherwise personal. Null text
     * fields print as "null" through string concatenation.
     */
    private void setData(InvoiceDetailsBean.DataBean bean) {
        if ("1".equals(bean.status)) {
            tvState.setText("发票状态：已开票");
        } else {
            tvState.setText("发票状态：未开票");
        }
        tvTime.setText("下单时间：" + bean.add_time);
        if ("3".equals(bean.invoice_type)) {
            tvFpType.setText("发票类型：增值税专用发票");
        } else {
            tvFpType.setText("发票类型：普通发票");
        }
        if ("2".equals(bean.invoice_user)) {
            tvFpTt.setText("发票抬头：单位");
        } else {
            tvFpTt.setText("发票抬头：个人");
        }
        // The taxpayer block is shown only for invoice_type "3" with a non-null apply_vatspecial.
        // Otherwise llNashui keeps the visibility the layout gives it, and its six labels are not
        // written.
        if ("3".equals(bean.invoice_type)) {
            if (bean.apply_vatspecial != null) {
                llNashui.setVisibility(View.VISIBLE);
                tvDwmc.setText("单位名称：" + bean.apply_vatspecial.corporate_name);
                tvNsrsbh.setText("纳税人识别号：" + bean.apply_vatspecial.duty_paragraph);
                tvZcdz.setText("注册地址：" + bean.apply_vatspecial.reg_address);
                tvZcdh.setText("注册电话：" + bean.apply_vatspecial.reg_tel);
                tvKhyh.setText("开户银行：" + bean.apply_vatspecial.open_bank);
                tvYhzh.setText("银行账号：" + bean.apply_vatspecial.bank_number);
            }
        }
        // Receiver fields are written for every invoice type, whatever branch ran above.
        tvSprxm.setText("收票人姓名：" + bean.receiver_name);
        tvSprsjh.setText("收票人手机号：" + bean.receiver_tel);
        tvSprdz.setText("收票人地区：" + bean.region);
        tvSprxxdz.setText("详情地址：" + bean.receiver_address);
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invoice_details;
    }
}
