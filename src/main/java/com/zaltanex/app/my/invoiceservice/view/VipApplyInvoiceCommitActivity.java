/*
 * Collects invoice and recipient details for an invoice request and submits them through a
 * presenter. initEventAndData reads the order ids and amount from the launching intent, sets up an
 * area picker that fills the province, city and area ids, and asks IncreasedTicketPresenter
 * whether a VAT special ticket record is approved. The onSuccess overloads take the presenter
 * replies: one fills the VAT company fields and enables that invoice type, one prefills the form,
 * and one finishes the screen with result 101 after a successful submit. The type and title
 * pop-ups rewrite invoice_type, invoice_user and the visibility of the company and bank sections,
 * and sure() reads all of these before calling setApplyInvoiceCommit.
 */
package com.zaltanex.app.my.invoiceservice.view;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.areapickerview.AreaPickerView;
import com.zaltanex.app.my.bean.invoiceservice.ApplyInvoiceCommitBean;
import com.zaltanex.app.my.bean.invoiceservice.IncreasedTicketBean;
import com.zaltanex.app.my.invoiceservice.adapter.InvoiceTitleAdapter;
import com.zaltanex.app.my.invoiceservice.bean.InvoiceTitleBean;
import com.zaltanex.app.my.invoiceservice.peseenter.VipApplyInvoiceCommitPresenter;
import com.zaltanex.app.my.model.invoiceservice.IApplyInvoiceCommitModel;
import com.zaltanex.app.my.model.invoiceservice.IIncreasedTicketModel;
import com.zaltanex.app.my.presenter.invoiceservice.IncreasedTicketPresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.retrofit2RxJava.CommonSuccessBean;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 发票申请提交
 */

public class VipApplyInvoiceCommitActivity extends BasePresenterTitleActivity
        implements IApplyInvoiceCommitModel,
        CommonPopWindow.ViewClickListener,
        IIncreasedTicketModel {

    /**
     * Anchor view for both bottom pop-ups opened in onViewClicked.
     */
    LinearLayout llBg;
    TextView tvSure;

    TextView tvFpje;   //发票金额
    TextView tvFplx;   //发票类型
    TextView tvFptt;   //发票抬头

    //普通发票，单位
    LinearLayout llCompany;
    EditText etCompanyName;   //公司名称
    EditText etShuihao;       //公司纳税人识别号

    //增值税专用发票,不需要填
    TextView tvDwmc;    //单位名称
    TextView tvNsrsbm;  //纳税人识别码
    TextView tvZcdz;    //注册地址
    TextView tvZcdh;    //注册电话
    TextView tvKhyh;    //开户银行
    TextView tvYhzh;    //银行账号
    LinearLayout llBank; //增值税发票显示，银行号，下同

    EditText etSprsxm;  //收票人姓名
    EditText etSprsjh;  //收票人手机号
    TextView tvSprdq;         //收票人地区
    EditText etSprxxdz; //收票人详细地址

    /**
     * Order ids from the "ids" intent extra, passed unchanged as the first submit argument.
     */
    private String ids;
    /**
     * Taken from the "money" extra and only displayed; setInitData may later replace the shown
     * amount with order_amount.
     */
    private String money;

    /**
     * The default matches the ordinary invoice entry id "2" in the type pop-up, and the pop-up
     * overwrites it with the chosen entry's id.
     */
    private String invoice_type = "2";  //开票类型
    /**
     * The default matches the personal title id "1"; the title pop-up sets it, and choosing VAT
     * special forces it to "2".
     */
    private String invoice_user = "1";  //发票抬头
    /**
     * Reset to empty on every submit and filled only while the company section is visible, so
     * personal and VAT submissions send empty strings.
     */
    private String inv_com_name;  //公司名称
    private String inv_number;    //纳税人识别号

    private VipApplyInvoiceCommitPresenter invoicePresenter;
    private IncreasedTicketPresenter ticketPresenter;

    /**
     * Sent joined as "province,city,area" in sure(); setInitData reads them back from the same
     * comma format.
     */
    private String provinceId; //省id
    private String cityId;     //市id
    private String areaId;     //县id

    private AreaPickerView areaPickerView;
    private int[] selectedIndexes;

    /**
     * Becomes true once either reply carries VAT special details and is never set back to false
     * here; the type pop-up lets the VAT special entry be chosen only while it is true.
     */
    private boolean isAdditionalTicket = false;

    @Override
    protected void initEventAndData() {
        setTitle("收票人信息");
        // Gives the submit button a rounded background in color_008DCD with radius 70.
        tvSure.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCD), 70));

        ids = getIntent().getStringExtra("ids");
        money = getIntent().getStringExtra("money");

        // The concatenation keeps setText from getting a null reference; a missing extra shows the
        // text "null".
        tvFpje.setText("" + money);
        invoicePresenter = new VipApplyInvoiceCommitPresenter(this);

        // The picker callback stores the three region ids and shows the combined region text, and
        // sure() tests that text to decide whether a region was chosen.
        areaPickerView = new AreaPickerView(this, R.style.choiceAddressDialog);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(String province, String city, String area, String region) {
                provinceId = province;
                cityId = city;
                areaId = area;
                tvSprdq.setText(region);
            }
        });
        areaPickerView.setSelect(selectedIndexes);

        // This activity is passed as the IIncreasedTicketModel, so the status reply is handled in
        // onSuccess(IncreasedTicketBean).
        ticketPresenter = new IncreasedTicketPresenter(this);
        ticketPresenter.getIncreasedTicketInfo(GlobalConstantUrl.rd3_key);

    }

    /**
     * Ignores a null result, a non-success code and missing data. Only status "1" marks VAT
     * special as available and fills the read-only company and bank fields; llBank is left as it
     * is until the user picks that type.
     */
    @Override
    public void onSuccess(IncreasedTicketBean result) {
        if (null == result) {
            return;
        }

        if (result.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (null == result.data) {
                return;
            }
            //status 为 1：审核通过即表示有增票
            if ("1".equals(result.data.status)) {
                isAdditionalTicket = true;

                tvDwmc.setText("" + result.data.corporate_name);
                tvNsrsbm.setText("" + result.data.duty_paragraph);
                tvZcdz.setText("" + result.data.reg_address);
                tvZcdh.setText("" + result.data.reg_tel);
                tvKhyh.setText("" + result.data.open_bank);
                tvYhzh.setText("" + result.data.bank_number);
            }
        }
    }

    /**
     * On a success code with data, prefills the form through setInitData; any other code shows the
     * server message, and a null result or null data is ignored.
     */
    @Override
    public void onSuccess(ApplyInvoiceCommitBean result) {
        if (null == result) {
            return;
        }

        if (result.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (null == result.data) {
                return;
            }
            setInitData(result.data);
        } else {
            ToastUtil.showShortToast("" + result.msg);
        }

    }

    /**
     * A non-null apply_vatspecial by itself enables VAT special and shows the bank section at
     * once, whatever type label is shown. The receiver fields use "" + value, so a null value
     * shows as "null", except region, which becomes empty.
     */
    private void setInitData(ApplyInvoiceCommitBean.DataBean data) {
        if (data.apply_vatspecial != null) {

            isAdditionalTicket = true;

            llBank.setVisibility(View.VISIBLE);

            tvDwmc.setText("" + data.apply_vatspecial.corporate_name);
            tvNsrsbm.setText("" + data.apply_vatspecial.duty_paragraph);
            tvZcdz.setText("" + data.apply_vatspecial.reg_address);
            tvZcdh.setText("" + data.apply_vatspecial.reg_tel);
            tvKhyh.setText("" + data.apply_vatspecial.open_bank);
            tvYhzh.setText("" + data.apply_vatspecial.bank_number);
        }

        tvFpje.setText("" + data.order_amount);

        etSprsxm.setText("" + data.receiver_name);
        etSprsjh.setText("" + data.receiver_tel);
        tvSprdq.setText(data.region == null ? "" : "" + data.region);
        etSprxxdz.setText("" + data.receiver_address);

        // receiver_region uses the format sure() builds; for example "3,45,678" gives provinceId
        // 3, cityId 45 and areaId 678. With fewer than three parts the ids keep their earlier
        // values. The local array shadows the ids field, which does not change.
        if (data.receiver_region != null) {
            String[] ids = data.receiver_region.split(",");
            if (ids.length > 2) {
                provinceId = ids[0];
                cityId = ids[1];
                areaId = ids[2];
            }
        }
    }

    /**
     * Left empty because both presenters are created in initEventAndData.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_invoice_commit;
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

    /**
     * On a success code, shows a toast, sets result code 101 for the caller and closes the screen;
     * otherwise it shows the server message.
     */
    @Override
    public void onSuccess(CommSuccessBean result) {
        if (null == result) {
            return;
        }

        if (result.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("提交成功");
            setResult(101);
            finish();
        } else {
            ToastUtil.showShortToast("" + result.msg);
        }

    }

    @Override
    public void onSuccess(CommonSuccessBean result) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Called by the click listeners the binding class attaches to tv_sure, tv_fplx, tv_fptt and
     * tv_sprdq. Both pop-ups pass this activity as their ViewClickListener, so their content is
     * set up in getChildView, keyed by the layout id given to setView.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure://提交

                sure();

                break;
            case R.id.tv_fplx://开票类型
                // Bottom sheet for the invoice type, full width, anchored to llBg, with a
                // background dimmed to 0.7.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_redbao_bottom)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsBottom(llBg);
                break;
            case R.id.tv_fptt://发票抬头
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_common_type_bottom)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsBottom(llBg);

                break;
            case R.id.tv_sprdq:
                if (areaPickerView != null) {
                    areaPickerView.show();
                }
                break;

        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one with a toast, so each
     * tap shows at most one message. Company name and tax number are required only while llCompany
     * is visible, and the pop-ups show it only for an ordinary invoice with a company title.
     */
    private void sure() {
        // Cleared on each attempt so company values from an earlier attempt are not resent after
        // switching to personal or VAT.
        inv_com_name = "";
        inv_number = "";

        if (llCompany.getVisibility() == View.VISIBLE) { //普通发票，单位

            if (EditTextUtil.isEditTextEmpty(etCompanyName)) {
                ToastUtil.showShortToast("请输入单位名称");
                return;
            }

            if (EditTextUtil.isEditTextEmpty(etShuihao)) {
                ToastUtil.showShortToast("请输入税号");
                return;
            }

            inv_com_name = EditTextUtil.getEditTxtContent(etCompanyName);
            inv_number = EditTextUtil.getEditTxtContent(etShuihao);
        }

        if (EditTextUtil.isEditTextEmpty(etSprsxm)) {
            ToastUtil.showShortToast("请输入收票人姓名");
            return;
        }

        if (EditTextUtil.isEditTextEmpty(etSprsjh)) {
            ToastUtil.showShortToast("请输入收票人手机号");
            return;
        }

        // The region is checked through its label, which is filled by the picker callback or by
        // prefilled data.
        if (EditTextUtil.isTextViewEmpty(tvSprdq)) {
            ToastUtil.showShortToast("请选择收票人地区");
            return;
        }

        if (EditTextUtil.isEditTextEmpty(etSprxxdz)) {
            ToastUtil.showShortToast("请输入收票人详细地址");
            return;
        }

        // The reply to this call is handled by one of the onSuccess overloads.
        if (invoicePresenter != null) {
            invoicePresenter.setApplyInvoiceCommit(this,
                    ids,
                    invoice_type,
                    invoice_user,
                    inv_com_name,
                    inv_number,
                    EditTextUtil.getEditTxtContent(etSprsxm),
                    EditTextUtil.getEditTxtContent(etSprsjh),
                    provinceId + "," + cityId + "," + areaId,
                    EditTextUtil.getEditTxtContent(etSprxxdz),
                    GlobalConstantUrl.rd3_key);
        }
    }


    /**
     * Fills the content of whichever pop-up layout is being built. Each call creates a new
     * adapter, so the checked row is worked out from the tvFplx and tvFptt labels rather than from
     * saved state.
     */
    @Override
    public void getChildView(PopupWindow mPopWindow, View view, int layoutResId) {

        ImageView iv_close;
        ListView ll_content;

        switch (layoutResId) {
            case R.layout.pop_selector_redbao_bottom://发票类型 普通发票,增值税专用发票
                ll_content = view.findViewById(R.id.ll_content);
                iv_close = view.findViewById(R.id.iv_close);
                TextView tv_name = view.findViewById(R.id.tv_name);

                tv_name.setText("发票类型");

                final InvoiceTitleAdapter invoiceTitleAdapter = new InvoiceTitleAdapter(this);
                ll_content.setAdapter(invoiceTitleAdapter);
                // Entry ids match the invoice_type codes: "2" for ordinary and "3" for VAT
                // special. Without VAT details the VAT entry gets the third constructor argument
                // true, and the click handler then refuses to select it.
                invoiceTitleAdapter.addData(new InvoiceTitleBean("普通发票", "2"));

                if (isAdditionalTicket) {
                    invoiceTitleAdapter.addData(new InvoiceTitleBean("增值税专用发票", "3"));
                } else {
                    invoiceTitleAdapter.addData(new InvoiceTitleBean("增值税专用发票", "3", true));
                }

                // A label containing 普通发票 checks row 0; any other label checks row 1.
                if (EditTextUtil.getTextViewContent(tvFplx).contains("普通发票")) {
                    invoiceTitleAdapter.setPosition(0);
                } else {
                    invoiceTitleAdapter.setPosition(1);
                }

                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                    }
                });

                ll_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        InvoiceTitleBean itemAtPosition = (InvoiceTitleBean) parent.getItemAtPosition(position);
                        if (null == itemAtPosition) {
                            return;
                        }

                        // For the disabled VAT entry, nothing changes and the pop-up stays open.
                        if (itemAtPosition.isAdditionalTicket) {//不能选择
                            return;
                        }

                        tvFplx.setText("" + itemAtPosition.name);
                        invoice_type = "" + itemAtPosition.id;

                        // VAT special always uses a company title: the manual company inputs are
                        // hidden, invoice_user is forced to "2" and the bank details are shown. An
                        // ordinary invoice hides the bank section and shows the company inputs
                        // only if the title already reads 单位.
                        if ("增值税专用发票".equals(itemAtPosition.name)) {
                            llCompany.setVisibility(View.GONE);
                            tvFptt.setText("单位");
                            invoice_user = "2";
                            llBank.setVisibility(View.VISIBLE);
                        } else {
                            llBank.setVisibility(View.GONE);
                            //当发票类型为普通发票，且发票抬头为单位的时候，才显示公司名称及公司纳税号
                            if ("单位".equals(EditTextUtil.getTextViewContent(tvFptt))) {
                                llCompany.setVisibility(View.VISIBLE);
                            }
                        }
                        CommonPopWindow.dismiss();
                    }
                });

                break;
            case R.layout.pop_selector_common_type_bottom://发票抬头 个人，单位
                iv_close = view.findViewById(R.id.iv_close);
                TextView tv_nameTwo = view.findViewById(R.id.tv_name);
                ll_content = view.findViewById(R.id.ll_content);

                tv_nameTwo.setText("发票抬头");

                final InvoiceTitleAdapter invoiceTitleAdapter2 = new InvoiceTitleAdapter(this);
                ll_content.setAdapter(invoiceTitleAdapter2);

                //设置哪一个选中
                if (EditTextUtil.getTextViewContent(tvFplx).contains("普通发票")) {
                    // For ordinary invoices both titles are offered and setPosition is not called;
                    // for any other type only 单位 is offered and checked, which matches the VAT
                    // branch of the type pop-up.
                    invoiceTitleAdapter2.addData(new InvoiceTitleBean("个人", "1"));
                    invoiceTitleAdapter2.addData(new InvoiceTitleBean("单位", "2"));
                } else {
                    invoiceTitleAdapter2.addData(new InvoiceTitleBean("单位", "2"));
                    invoiceTitleAdapter2.setPosition(0);
                }

                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                    }
                });

                ll_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        InvoiceTitleBean itemAtPosition = (InvoiceTitleBean) parent.getItemAtPosition(position);
                        if (null == itemAtPosition) {
                            return;
                        }
                        // The title id becomes invoice_user: "1" for personal and "2" for company.
                        tvFptt.setText("" + itemAtPosition.name);
                        invoice_user = "" + itemAtPosition.id;

                        //当发票类型为普通发票，且发票抬头为单位的时候，才显示公司名称及公司纳税号
                        if (EditTextUtil.getTextViewContent(tvFplx).contains("普通发票") && "单位".equals(itemAtPosition.name)) {
                            llCompany.setVisibility(View.VISIBLE);
                        } else {
                            llCompany.setVisibility(View.GONE);
                        }

                        // Marks the row on this list only; the next opening builds a new adapter
                        // and does not read this position.
                        invoiceTitleAdapter2.setPosition(position);
                        CommonPopWindow.dismiss();
                    }
                });
                break;
        }

    }

}
