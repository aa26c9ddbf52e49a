/*
 * Collects invoice and receiver details for an invoice request and submits them through
 * ApplyInvoiceCommitPresenter. On start it reads the ids and ru_id extras and asks the presenter
 * for saved data. That data returns through onSuccess(ApplyInvoiceCommitBean) and prefills the
 * form, while onSuccess(CommSuccessBean) receives the result of the submit. The invoice type and
 * title are chosen in bottom popups filled by getChildView, whose choices write invoice_type,
 * invoice_user and the visibility of llCompany and llBank. sure() later reads that shared state,
 * and the area picker callback supplies provinceId, cityId and areaId, which are sent as one
 * comma-joined string.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.areapickerview.AreaPickerView;
import com.zaltanex.app.my.bean.invoiceservice.ApplyInvoiceCommitBean;
import com.zaltanex.app.my.invoiceservice.adapter.InvoiceTitleAdapter;
import com.zaltanex.app.my.invoiceservice.bean.InvoiceTitleBean;
import com.zaltanex.app.my.model.invoiceservice.IApplyInvoiceCommitModel;
import com.zaltanex.app.my.presenter.invoiceservice.ApplyInvoiceCommitPresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

//申请发票 - 提交信息
public class ApplyInvoiceCommitActivity extends BasePresenterTitleActivity implements IApplyInvoiceCommitModel, CommonPopWindow.ViewClickListener {

    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_fpje)
    TextView tvFpje;
    @BindView(R.id.tv_fplx)
    TextView tvFplx;
    @BindView(R.id.tv_fptt)
    TextView tvFptt;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_shuihao)
    EditText etShuihao;
    @BindView(R.id.tv_dwmc)
    TextView tvDwmc;
    @BindView(R.id.tv_nsrsbm)
    TextView tvNsrsbm;
    @BindView(R.id.tv_zcdz)
    TextView tvZcdz;
    @BindView(R.id.tv_zcdh)
    TextView tvZcdh;
    @BindView(R.id.tv_khyh)
    TextView tvKhyh;
    @BindView(R.id.tv_yhzh)
    TextView tvYhzh;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.et_sprsxm)
    EditText etSprsxm;
    @BindView(R.id.et_sprsjh)
    EditText etSprsjh;
    @BindView(R.id.tv_sprdq)
    TextView tvSprdq;
    @BindView(R.id.et_sprxxdz)
    EditText etSprxxdz;

    /**
     * Created in initEventAndData; sure() checks it for null before submitting.
     */
    private ApplyInvoiceCommitPresenter invoicePresenter;

    /**
     * Both come from the launching intent and are passed back unchanged in the submit call; ids is
     * also the key for the initial load.
     */
    private String ids;
    private String ru_id;
    /**
     * Becomes true once the loaded data carries apply_vatspecial and is not reset here; it decides
     * whether the 增值税专用发票 item in the type popup can be chosen.
     */
    private boolean isAdditionalTicket = false;

    /**
     * Changed only by the type popup, so a user who never opens it submits the default "2".
     */
    private String invoice_type = "2"; //2普通发票   3增值税专用发票
    /**
     * Written by the title popup, and forced to "2" when the type popup switches to 增值税专用发票.
     */
    private String invoice_user = "1"; // 1个人 2单位

    /**
     * Both are cleared at the start of every sure() and filled only when llCompany is visible.
     */
    private String inv_com_name;//单位名称
    private String inv_number;//税号

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_invoice_commit;
    }

    /**
     * Filled either from receiver_region in setInitData or from the area picker callback,
     * whichever runs last, and sent as "provinceId,cityId,areaId".
     */
    private String provinceId;//收票人地区
    private String cityId;
    private String areaId;

    @Override
    protected void createPresenter() {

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

    @Override
    protected void initEventAndData() {
        setTitle("收票人信息");

        tvSure.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCD), 70));

        ids = getIntent().getStringExtra("ids");
        ru_id = getIntent().getStringExtra("ru_id");

        invoicePresenter = new ApplyInvoiceCommitPresenter(this);
        // Load request with action "apply"; the reply arrives in
        // onSuccess(ApplyInvoiceCommitBean). The submit in sure() uses the same ids with action
        // "submit".
        invoicePresenter.getApplyInvoiceInfo(ids, "apply", GlobalConstantUrl.rd3_key);

        // The picker is built once and reused on every tap of tvSprdq; its callback overwrites the
        // three region ids and puts the combined text in tvSprdq, which sure() requires to be
        // non-empty.
        areaPickerView = new AreaPickerView(this, R.style.choiceAddressDialog);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(String provinceId, String cityId, String areaId, String provinceCityArea) {
                ApplyInvoiceCommitActivity.this.provinceId = provinceId;
                ApplyInvoiceCommitActivity.this.cityId = cityId;
                ApplyInvoiceCommitActivity.this.areaId = areaId;
                tvSprdq.setText(provinceCityArea);
            }
        });
        areaPickerView.setSelect(areaSelection);

    }

    private AreaPickerView areaPickerView;
    private int[] areaSelection;

    @Override
    public void showError(String error) {

    }

    /**
     * Load reply: a success code prefills the form through setInitData unless data is null, any
     * other code shows msg as a toast, and a null bean is ignored.
     */
    @Override
    public void onSuccess(ApplyInvoiceCommitBean applyInvoiceCommitBean) {
        if (applyInvoiceCommitBean == null) return;
        int code = applyInvoiceCommitBean.code;
        if (code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (applyInvoiceCommitBean.data == null) return;
            setInitData(applyInvoiceCommitBean.data);
        } else {
            ToastUtil.showShortToast("" + applyInvoiceCommitBean.msg);
        }
    }

    /**
     * Prefills the form from the loaded data and recovers the region ids from receiver_region.
     */
    private void setInitData(ApplyInvoiceCommitBean.DataBean data) {
        // The bank block is filled only when apply_vatspecial is present, and its presence also
        // unlocks the special invoice type.
        if (data.apply_vatspecial != null) {
            isAdditionalTicket = true;
            tvDwmc.setText("" + data.apply_vatspecial.corporate_name);
            tvNsrsbm.setText("" + data.apply_vatspecial.duty_paragraph);
            tvZcdz.setText("" + data.apply_vatspecial.reg_address);
            tvZcdh.setText("" + data.apply_vatspecial.reg_tel);
            tvKhyh.setText("" + data.apply_vatspecial.open_bank);
            tvYhzh.setText("" + data.apply_vatspecial.bank_number);
        }

        // Concatenating with "" turns a null field into the text "null"; only region is checked
        // first, so a missing region leaves tvSprdq empty and sure() asks for it.
        tvFpje.setText("" + data.order_amount);
        etSprsxm.setText("" + data.receiver_name);
        etSprsjh.setText("" + data.receiver_tel);
        tvSprdq.setText(data.region == null ? "" : "" + data.region);
        etSprxxdz.setText("" + data.receiver_address);


        // receiver_region needs at least three comma parts. For example "11,22,33" gives
        // provinceId "11", cityId "22" and areaId "33", and any part after the third is ignored.
        // "11,22" has length 2 and returns, leaving the ids as they were.
        if (data.receiver_region==null)return;
        String[] split = data.receiver_region.split(",");
        if (split.length <= 2) return;

        provinceId = split[0];
        cityId = split[1];
        areaId = split[2];
    }

    /**
     * The four views bound with click listeners all land here and are told apart by view id.
     */
    @OnClick({R.id.tv_fplx, R.id.tv_fptt, R.id.tv_sure, R.id.tv_sprdq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Type popup, shown at the bottom of llBg; its content is filled in getChildView,
            // which matches on the layout id pop_selector_redbao_bottom.
            case R.id.tv_fplx:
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
            // Title popup with the same look; getChildView matches on
            // pop_selector_common_type_bottom.
            case R.id.tv_fptt:
                int viewID = R.layout.pop_selector_common_type_bottom;
                CommonPopWindow.newBuilder()
                        .setView(viewID)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsBottom(llBg);
                break;
            case R.id.tv_sure:
                sure();
                break;
            case R.id.tv_sprdq:
                if (areaPickerView != null) {
                    areaPickerView.show();
                }
                break;
        }
    }

    /**
     * Checks the fields in a fixed order: the company name and tax number only while llCompany is
     * visible, then receiver name, phone, region and address. The first empty one shows a toast
     * and stops before any request.
     */
    private void sure() {
        // Reset on each call so that a hidden company block sends empty strings rather than values
        // typed earlier.
        inv_com_name = "";
        inv_number = "";
        if (llCompany.getVisibility() == View.VISIBLE) {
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
        // The region is checked through the text shown in tvSprdq, not through the three ids.
        if (EditTextUtil.isTextViewEmpty(tvSprdq)) {
            ToastUtil.showShortToast("请选择收票人地区");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etSprxxdz)) {
            ToastUtil.showShortToast("请输入收票人详细地址");
            return;
        }
        if (invoicePresenter != null) {
            // Sends the form with action "submit"; the region goes as "provinceId,cityId,areaId",
            // the same comma format setInitData splits.
            invoicePresenter.setApplyInvoiceCommit(this, ids, "submit", invoice_type, invoice_user, inv_com_name, inv_number, EditTextUtil.getEditTxtContent(etSprsxm), EditTextUtil.getEditTxtContent(etSprsjh), provinceId + "," + cityId + "," + areaId, EditTextUtil.getEditTxtContent(etSprxxdz), ru_id, GlobalConstantUrl.rd3_key);
        }

    }

    /**
     * Submit reply: on a success code it returns result code 101 to the caller and closes;
     * otherwise it shows msg. A null bean is ignored.
     */
    @Override
    public void onSuccess(CommSuccessBean commSuccessBean) {
        if (commSuccessBean == null) return;
        int code = commSuccessBean.code;
        if (code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("提交成功");
            setResult(101);
            finish();
        } else {
            ToastUtil.showShortToast("" + commSuccessBean.msg);
        }
    }

    /**
     * CommonPopWindow calls this with the inflated popup view and its layout id. Each call builds
     * a new adapter, so the list always reflects the current tvFplx text.
     */
    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_selector_common_type_bottom:
                ImageView iv_close = view.findViewById(R.id.iv_close);
                TextView tv_name = view.findViewById(R.id.tv_name);
                ListView lv = view.findViewById(R.id.ll_content);
                tv_name.setText("发票抬头");
                InvoiceTitleAdapter titleAdapter = new InvoiceTitleAdapter(this);
                lv.setAdapter(titleAdapter);
                // For 普通发票 both 个人 (id 1) and 单位 (id 2) are offered. For any other type only 单位 is
                // listed and it is preselected at position 0.
                if (EditTextUtil.getTextViewContent(tvFplx).contains("普通发票")) {
                    titleAdapter.addData(new InvoiceTitleBean("个人", "1"));
                    titleAdapter.addData(new InvoiceTitleBean("单位", "2"));
                } else {
                    titleAdapter.addData(new InvoiceTitleBean("单位", "2"));
                    titleAdapter.setPosition(0);
                }
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                    }
                });
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The tapped item sets tvFptt and invoice_user. llCompany appears only for
                        // 普通发票 with 单位; for example, 普通发票 with 个人 hides it, so sure() skips the
                        // company checks.
                        InvoiceTitleBean item = (InvoiceTitleBean) adapterView.getItemAtPosition(i);
                        if (item == null) return;
                        tvFptt.setText("" + item.name);
                        invoice_user = "" + item.id;
                        if (EditTextUtil.getTextViewContent(tvFplx).contains("普通发票") && "单位".equals(item.name)) {
                            llCompany.setVisibility(View.VISIBLE);
                        } else {
                            llCompany.setVisibility(View.GONE);
                        }
                        titleAdapter.setPosition(i);
                        CommonPopWindow.dismiss();
                    }
                });
                break;
            case R.layout.pop_selector_redbao_bottom:
                ListView listView = view.findViewById(R.id.ll_content);
                ImageView image_close = view.findViewById(R.id.iv_close);
                ((TextView) view.findViewById(R.id.tv_name)).setText("发票类型");
                InvoiceTitleAdapter typeAdapter = new InvoiceTitleAdapter(this);
                listView.setAdapter(typeAdapter);
                // 普通发票 (id 2) is always first and 增值税专用发票 (id 3) second, which is what the
                // position 0 or 1 preselection below relies on.
                typeAdapter.addData(new InvoiceTitleBean("普通发票", "2"));

                if (isAdditionalTicket) {
                    typeAdapter.addData(new InvoiceTitleBean("增值税专用发票", "3"));
                } else {
                    // Without apply_vatspecial the special item is built with the extra true
                    // argument, and the click handler ignores any item whose isAdditionalTicket is
                    // set.
                    typeAdapter.addData(new InvoiceTitleBean("增值税专用发票", "3", true));
                }

                if (EditTextUtil.getTextViewContent(tvFplx).contains("普通发票")) {
                    typeAdapter.setPosition(0);
                } else {
                    typeAdapter.setPosition(1);
                }
                image_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                    }
                });
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        InvoiceTitleBean item = (InvoiceTitleBean) adapterView.getItemAtPosition(i);
                        if (item == null) return;
                        // Returning here leaves the popup open and the type unchanged.
                        if (item.isAdditionalTicket) return;
                        tvFplx.setText("" + item.name);
                        invoice_type = "" + item.id;
                        // Choosing 增值税专用发票 forces the title to 单位 with invoice_user "2", hides the
                        // company inputs and shows llBank.
                        if ("增值税专用发票".equals(item.name)) {
                            llCompany.setVisibility(View.GONE);
                            tvFptt.setText("单位");
                            invoice_user = "2";
                            llBank.setVisibility(View.VISIBLE);
                        } else {
                            // Choosing 普通发票 hides llBank and shows llCompany again only if the
                            // title already reads 单位. For example, after 增值税专用发票 forced 单位,
                            // switching back shows the company inputs.
                            llBank.setVisibility(View.GONE);
                            if ("单位".equals(EditTextUtil.getTextViewContent(tvFptt))) {
                                llCompany.setVisibility(View.VISIBLE);
                            }

                        }
                        CommonPopWindow.dismiss();
                    }
                });
                break;
        }
    }
}
