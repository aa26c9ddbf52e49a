/*
 * Shows the details of one invoice: on start it reads an "id" extra from the launching intent,
 * asks an InvoiceDetailsPresenter for that record, and fills labelled text views when a details
 * bean reaches onSuccess. A reply whose code is not the success constant becomes a short toast
 * with the server message. A null bean or null data leaves the screen as laid out. The llNashui
 * block is made visible only for invoice type "3" with a non-null apply_vatspecial, so otherwise
 * its visibility is whatever the layout gives it.
 */
package com.zaltanex.app.my.invoiceservice.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.my.bean.invoiceservice.InvoiceDetailsBean;
import com.zaltanex.app.my.model.invoiceservice.IInvoiceDetailsModel;
import com.zaltanex.app.my.presenter.invoiceservice.InvoiceDetailsPresenter;
import com.zaltanex.app.utils.ToastUtil;

public class VipInvoiceDetailsActivity extends BasePresenterTitleActivity implements IInvoiceDetailsModel {

    TextView tvState;
    TextView tvTime;
    TextView tvFpType;
    TextView tvFpTt;
    TextView tvFpNr;
    TextView tvDwmc;
    TextView tvNsrsbh;
    TextView tvZcdz;
    TextView tvZcdh;
    TextView tvKhyh;
    TextView tvYhzh;
    LinearLayout llNashui;
    TextView tvSprxm;
    TextView tvSprsjh;
    TextView tvSprdz;
    TextView tvSprxxdz;

    private String id;
    private InvoiceDetailsPresenter detailsPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_invoice_details;
    }

    @Override
    protected void initEventAndData() {
        setTitle("发票详情");
        // getStringExtra returns null when the intent carries no "id" extra, and that null is
        // still passed on to the presenter.
        id = getIntent().getStringExtra("id");
        // Passing this activity, which implements IInvoiceDetailsModel, is how the presenter can
        // report back through onSuccess.
        detailsPresenter = new InvoiceDetailsPresenter(this);
        detailsPresenter.getVipInvoiceDetailsInfo(id, GlobalConstantUrl.rd3_key);
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void onSuccess(InvoiceDetailsBean bean) {
        if (bean == null)
            return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null)
                return;
            setData(bean.data);
        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }
    }

    /**
     * Each label is chosen by comparing a string constant against the field, so a null status,
     * invoice_type or invoice_user takes the else branch; e.g. status "1" gives the issued label
     * while "0" or null gives the not-issued one.
     */
    private void setData(InvoiceDetailsBean.DataBean dataBean) {
        if ("1".equals(dataBean.status)) {
            tvState.setText("发票状态：已开票");
        } else {
            tvState.setText("发票状态：未开票");
        }
        tvTime.setText("下单时间：" + dataBean.add_time);
        if ("3".equals(dataBean.invoice_type)) {
            tvFpType.setText("发票类型：增值税专用发票");
        } else {
            tvFpType.setText("发票类型：普通发票");
        }
        if ("2".equals(dataBean.invoice_user)) {
            tvFpTt.setText("发票抬头：单位");
        } else {
            tvFpTt.setText("发票抬头：个人");
        }
        // Type "3" alone is not enough: without apply_vatspecial the block keeps its layout
        // visibility and its six text views keep whatever text they had.
        if ("3".equals(dataBean.invoice_type) && dataBean.apply_vatspecial != null) {
            llNashui.setVisibility(View.VISIBLE);
            tvDwmc.setText("单位名称：" + dataBean.apply_vatspecial.corporate_name);
            tvNsrsbh.setText("纳税人识别号：" + dataBean.apply_vatspecial.duty_paragraph);
            tvZcdz.setText("注册地址：" + dataBean.apply_vatspecial.reg_address);
            tvZcdh.setText("注册电话：" + dataBean.apply_vatspecial.reg_tel);
            tvKhyh.setText("开户银行：" + dataBean.apply_vatspecial.open_bank);
            tvYhzh.setText("银行账号：" + dataBean.apply_vatspecial.bank_number);
        }
        // String concatenation turns a null field into the text "null" after the label, here and
        // in the lines above.
        tvSprxm.setText("收票人姓名：" + dataBean.receiver_name);
        tvSprsjh.setText("收票人手机号：" + dataBean.receiver_tel);
        tvSprdz.setText("收票人地区：" + dataBean.region);
        tvSprxxdz.setText("详情地址：" + dataBean.receiver_address);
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
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String error) {

    }

}
