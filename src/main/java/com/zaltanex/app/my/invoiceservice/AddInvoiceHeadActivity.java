/*
 * Lets the user create or edit an invoice header: a choice between ordinary and VAT invoices, and
 * for ordinary ones between personal and enterprise, decides which input rows are shown and which
 * fields add_invoice_head demands. When the start intent carries a "bean" extra, the form is
 * prefilled from it and the save sends its header_id; otherwise an empty id is sent.
 * Business-license and authorization-letter images are picked through FolderListActivity and
 * arrive in onActivityResult, which uploads them. isClickOne routes each upload result into
 * imageOne or imageTwo, and a license upload can also fill the name, tax number and address from
 * OCR. A successful save posts an IncreasedTicketBean event, may trigger a reapply for invoice_id,
 * and closes the screen.
 */
package com.zaltanex.app.my.invoiceservice;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.CommonUploadImgBean;
import com.zaltanex.app.my.bean.appliy.BusinessLicenseBean;
import com.zaltanex.app.my.bean.invoiceservice.IncreasedTicketBean;
import com.zaltanex.app.my.model.CommonUploadImageModel;
import com.zaltanex.app.my.model.invoiceservice.IIncreasedTicketModel;
import com.zaltanex.app.my.presenter.CommonUploadImagePresenter;
import com.zaltanex.app.my.presenter.invoiceservice.IncreasedTicketPresenter;
import com.zaltanex.app.productdetail.bean.GoodsgalleryBean;
import com.zaltanex.app.retrofit2RxJava.CommonSuccessBean;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.utils.EditTextUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Receives the results of both presenters through the onSuccess overloads of IIncreasedTicketModel
 * and CommonUploadImageModel, since each presenter is built with this activity as its callback
 * target.
 */
public class AddInvoiceHeadActivity extends BasePresenterTitleActivity implements IIncreasedTicketModel, CommonUploadImageModel {
    RadioGroup taitou_leixing;
    RadioGroup fapiao_leixing;
    RadioButton putong;
    RadioButton zengzhisui;
    LinearLayout taitou_layout;
    RadioButton geren;
    RadioButton qiye;
    EditText corporate_name;
    EditText duty_sn;
    LinearLayout qiye_suihao;
    EditText reg_address;
    EditText reg_tel;
    LinearLayout zhuche_address;
    LinearLayout zhuche_phone;
    EditText open_bank;
    LinearLayout kaihu_bank;
    EditText bank_number;
    LinearLayout bank_zhanghao;
    ImageView close_img;
    LinearLayout click_default;
    LinearLayout yingyezhizhao_img;
    ImageView close_img_two;
    ImageView img_show;
    ImageView img_show_two;
    ImageView img_default;
    LinearLayout shouqi_click;
    LinearLayout agree_bottom;
    CheckBox cb_agreement;
    TextView tips;
    View view_line;
    LinearLayout yingyezhizhao;
    LinearLayout shouquanhan;
    RecyclerView placeofbusiness;
    RecyclerView shouquanhan_list;
    TextView shouqi;
    /**
     * Which image slot the next upload result belongs to: true means the business license
     * (imageOne) and false means the authorization letter (imageTwo). choose_img and
     * choose_img_two set it, and onSuccess(BusinessLicenseBean) reads it.
     */
    private boolean isClickOne=true;
    private MPermissionHelper permissionHelper;
    private IncreasedTicketPresenter increasedTicketPresenter;
    private CommonUploadImagePresenter uploadImagePresenter;
    /**
     * Local path of the first picked image, recorded just before its upload starts.
     */
    private String path;
    /**
     * Whether this header is the default one; click_default toggles it, and the save sends it as
     * "1" or "0".
     */
    private boolean isDefalut;
    /**
     * Header being edited; it is null when adding, in which case the save sends an empty header
     * id.
     */
    private IncreasedTicketBean.DataBean dataBean;
    /**
     * Business-license image reference; empty or null means none is chosen, which blocks saving
     * where a license is required. When editing it holds the relative path from dataBean, and
     * after an upload it holds the returned url.
     */
    private String imageOne;
    private String imageTwo;
    /**
     * Read from the start extras; when true, a successful save also calls user_reapply_invoice for
     * invoice_id.
     */
    private boolean isHuanKai;
    private String invoice_id;
    /**
     * When this equals "1", saving requires an authorization-letter image.
     */
    private String is_invoice_auth;

    /**
     * setOnClick runs before setEdit so that the radio checks made while prefilling fire the
     * listeners and lay out the rows for the restored invoice type. The title switches to edit
     * mode only when a "bean" extra exists, and invoice_id is read only together with isHuanKai.
     */
    @Override
    protected void initEventAndData() {
        setTitle("添加发票抬头");
        increasedTicketPresenter = new IncreasedTicketPresenter(this);
        setOnClick();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("bean")) {
            setTitle("编辑发票抬头");
            dataBean = (IncreasedTicketBean.DataBean) bundle.getSerializable("bean");
            setEdit();
        }
        if (bundle != null && bundle.containsKey("is_invoice_auth")) {
            is_invoice_auth = bundle.getString("is_invoice_auth");
        }
        if (bundle != null && bundle.containsKey("isHuanKai")) {
            isHuanKai = bundle.getBoolean("isHuanKai");
            if (bundle.containsKey("invoice_id")) {
                invoice_id = bundle.getString("invoice_id");
            }
        }
        permissionHelper = new MPermissionHelper(this);
        uploadImagePresenter = new CommonUploadImagePresenter(this);
    }

    /**
     * Asks for storage read and write permissions and, once they are granted, opens the template
     * document through IntentManager.jumpToFormatFile with a title and its url; a refused request
     * does nothing.
     */
    void down_moban() {
        new MPermissionHelper(mContext).requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permissions) {
                Intent intent = new Intent();
                intent.putExtra("title", "下载模板");
                intent.putExtra("url", "https://media.invoiceshop.example/Upload/word/sqs.docx");
                IntentManager.jumpToFormatFile(mContext, intent);
            }

            @Override
            public void permissionRegisterError(String... permissions) {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Copies the edited header into the form and shows the default switch and the divider, which
     * stay hidden when adding. It needs dataBean to be non-null, and corporate_name to be non-null
     * for the cursor placement.
     */
    private void setEdit() {
        click_default.setVisibility(View.VISIBLE);
        corporate_name.setText(dataBean.corporate_name);
        // Places the cursor after the prefilled name.
        corporate_name.setSelection(dataBean.corporate_name.length());
        duty_sn.setText(dataBean.duty_paragraph);
        reg_address.setText(dataBean.reg_address);
        reg_tel.setText(dataBean.reg_tel);
        open_bank.setText(dataBean.open_bank);
        bank_number.setText(dataBean.bank_number);
        // An is_default of "1" marks the default header; any other value, including null, shows
        // the switch off.
        isDefalut = "1".equals(dataBean.is_default);
        img_default.setImageResource("1".equals(dataBean.is_default) ? R.mipmap.icon_switch_on : R.mipmap.icon_switch_off);
        imageOne = dataBean.business_img;
        // Stored image paths are relative, so the media host is prefixed only for display, while
        // imageOne and imageTwo keep the bare paths that the save sends back.
        GlideHelper.setImageViewTransformationUrl(mContext, "https://media.invoiceshop.example/" + dataBean.business_img, img_show);
        GlideHelper.setImageViewTransformationUrl(mContext, "https://media.invoiceshop.example/" + dataBean.authorization_image, img_show_two);
        imageTwo = dataBean.authorization_image;
        if (!TextUtils.isEmpty(dataBean.business_img)) {
            close_img.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(dataBean.authorization_image)) {
            close_img_two.setVisibility(View.VISIBLE);
        }
        // The invoice type is set before the user type because checking putong, when its state
        // changes, fires its listener, and that listener forces geren on. Setting geren or qiye
        // afterwards restores the saved choice. Example: a saved ordinary enterprise header checks
        // putong, the listener selects geren, then qiye is checked and the enterprise rows appear.
        if ("1".equals(dataBean.invoice_type)) {
            //普通发票
            putong.setChecked(true);
            if ("1".equals(dataBean.invoice_user)) {
                geren.setChecked(true);
            } else {
                // Any invoice_user other than "1", including null, is treated as enterprise.
                qiye.setChecked(true);
            }
        } else {
            // Any invoice_type other than "1", including null, is treated as VAT.
            zengzhisui.setChecked(true);
        }
        view_line.setVisibility(View.VISIBLE);
    }

    /**
     * Flips the default flag and shows the matching switch icon.
     */
    void click_default() {
        if (isDefalut) {
            isDefalut = false;
            img_default.setImageResource(R.mipmap.icon_switch_off);
        } else {
            isDefalut = true;
            img_default.setImageResource(R.mipmap.icon_switch_on);
        }
    }

    /**
     * Toggles the optional address, phone, bank and account rows. The current label on shouqi is
     * the only state, so the label strings set here and in the enterprise branch of setOnClick
     * must match exactly.
     */
    void shouqi_click() {
        if ("更多选填项".equals(EditTextUtil.getTextViewContent(shouqi))) {
            zhuche_address.setVisibility(View.VISIBLE);
            zhuche_phone.setVisibility(View.VISIBLE);
            kaihu_bank.setVisibility(View.VISIBLE);
            bank_zhanghao.setVisibility(View.VISIBLE);
            shouqi.setText("收起");
        } else {
            zhuche_address.setVisibility(View.GONE);
            zhuche_phone.setVisibility(View.GONE);
            kaihu_bank.setVisibility(View.GONE);
            bank_zhanghao.setVisibility(View.GONE);
            shouqi.setText("更多选填项");
        }
    }

    /**
     * Both listeners change only visibility, text colour and hints. The save validates against the
     * checked states of putong, qiye and geren, not against which rows are visible.
     */
    private void setOnClick() {
        fapiao_leixing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // VAT shows all the tax and bank rows and both image sections at once, without
                    // the collapse toggle, and it shows the agreement checkbox row.
                    case R.id.zengzhisui://增值税
                        zengzhisui.setChecked(true);
                        zengzhisui.setTextColor(ContextCompat.getColor(mContext,R.color.color_008DCE));
                        putong.setTextColor(ContextCompat.getColor(mContext,R.color.color_6));
                        taitou_layout.setVisibility(View.GONE);
                        qiye_suihao.setVisibility(View.VISIBLE);
                        zhuche_address.setVisibility(View.VISIBLE);
                        zhuche_phone.setVisibility(View.VISIBLE);
                        kaihu_bank.setVisibility(View.VISIBLE);
                        bank_zhanghao.setVisibility(View.VISIBLE);
                        tips.setVisibility(View.VISIBLE);
                        shouqi_click.setVisibility(View.GONE);
                        setHint("选填");
                        agree_bottom.setVisibility(View.VISIBLE);
                        yingyezhizhao.setVisibility(View.VISIBLE);
                        placeofbusiness.setVisibility(View.VISIBLE);
                        yingyezhizhao_img.setVisibility(View.VISIBLE);
                        shouquanhan.setVisibility(View.VISIBLE);
                        break;
                    case R.id.putong://普通发票
                        // Ordinary hides every enterprise row and resets the header type to
                        // personal. If geren was not already checked, checking it here also fires
                        // the header-type listener below.
                        putong.setChecked(true);
                        putong.setTextColor(ContextCompat.getColor(mContext,R.color.color_008DCE));
                        zengzhisui.setTextColor(ContextCompat.getColor(mContext,R.color.color_6));
                        taitou_layout.setVisibility(View.VISIBLE);
                        tips.setVisibility(View.GONE);
                        agree_bottom.setVisibility(View.GONE);
                        geren.setChecked(true);
                        geren.setTextColor(ContextCompat.getColor(mContext,R.color.color_008DCE));
                        qiye.setTextColor(ContextCompat.getColor(mContext,R.color.color_6));
                        qiye_suihao.setVisibility(View.GONE);
                        zhuche_address.setVisibility(View.GONE);
                        zhuche_phone.setVisibility(View.GONE);
                        kaihu_bank.setVisibility(View.GONE);
                        bank_zhanghao.setVisibility(View.GONE);
                        shouqi_click.setVisibility(View.GONE);
                        yingyezhizhao.setVisibility(View.GONE);
                        placeofbusiness.setVisibility(View.GONE);
                        yingyezhizhao_img.setVisibility(View.GONE);
                        shouquanhan.setVisibility(View.GONE);
                        setHint("选填");
                        break;
                    default:
                        break;
                }
            }
        });
        taitou_leixing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Personal headers hide every enterprise-only row, including both image
                    // sections.
                    case R.id.geren://个人
                        geren.setChecked(true);
                        geren.setTextColor(ContextCompat.getColor(mContext,R.color.color_008DCE));
                        qiye.setTextColor(ContextCompat.getColor(mContext,R.color.color_6));
                        qiye_suihao.setVisibility(View.GONE);
                        zhuche_address.setVisibility(View.GONE);
                        zhuche_phone.setVisibility(View.GONE);
                        kaihu_bank.setVisibility(View.GONE);
                        bank_zhanghao.setVisibility(View.GONE);
                        shouqi_click.setVisibility(View.GONE);
                        yingyezhizhao.setVisibility(View.GONE);
                        placeofbusiness.setVisibility(View.GONE);
                        yingyezhizhao_img.setVisibility(View.GONE);
                        shouquanhan.setVisibility(View.GONE);
                        break;
                    // Enterprise shows the tax number and both image sections but leaves the
                    // optional bank rows as they were. It resets the toggle label so that the next
                    // tap on it expands them.
                    case R.id.qiye://企业
                        qiye.setChecked(true);
                        qiye_suihao.setVisibility(View.VISIBLE);
                        shouqi_click.setVisibility(View.VISIBLE);
                        geren.setTextColor(ContextCompat.getColor(mContext,R.color.color_6));
                        qiye.setTextColor(ContextCompat.getColor(mContext,R.color.color_008DCE));
                        shouqi.setText("更多选填项");
                        yingyezhizhao.setVisibility(View.VISIBLE);
                        placeofbusiness.setVisibility(View.VISIBLE);
                        yingyezhizhao_img.setVisibility(View.VISIBLE);
                        shouquanhan.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Applies one hint to the four optional address, phone, bank and account fields.
     */
    private void setHint(String text) {
        reg_address.setHint(text);
        reg_tel.setHint(text);
        bank_number.setHint(text);
        open_bank.setHint(text);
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
    protected int getLayout() {
        return R.layout.activity_addinvoicehead;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Handles an image upload result and routes it by isClickOne. For the license slot, OCR data
     * that is present with a non-empty name overwrites the name, tax number and address fields,
     * and the uploaded url becomes imageOne. For the letter slot the url becomes imageTwo, and no
     * OCR data is used.
     */
    @Override
    public void onSuccess(BusinessLicenseBean bean) {
        if (isClickOne) {
            if (bean.data.ocr_info != null) {
                if (!TextUtils.isEmpty(bean.data.ocr_info.name)) {
                    corporate_name.setText(bean.data.ocr_info.name);
                    duty_sn.setText(bean.data.ocr_info.reg_num);
                    reg_address.setText(bean.data.ocr_info.address);
                }
            }
            GlideHelper.setImageViewTransformationUrl(mContext, bean.data.url, img_show);
            img_show.setVisibility(View.VISIBLE);
            imageOne = bean.data.url;
        } else {
            GlideHelper.setImageViewTransformationUrl(mContext, bean.data.url, img_show_two);
            imageTwo = bean.data.url;
            img_show_two.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(IncreasedTicketBean bean) {
    }

    /**
     * Validates according to the checked radio buttons and stops with a toast at the first missing
     * item; otherwise it sends the header through user_invoice_header_set.
     */
    void add_invoice_head() {
        if (putong.isChecked()) {
            //普通发票
            if (TextUtils.isEmpty(EditTextUtil.getEditTxtContent(corporate_name))) {
                showToast("请输入发票抬头");
                return;
            } else {
                // Ordinary enterprise headers need the tax number and the license, plus the
                // authorization letter when is_invoice_auth is "1"; personal ones need only the
                // name.
                if (qiye.isChecked()) {
                    if (TextUtils.isEmpty(EditTextUtil.getEditTxtContent(duty_sn))) {
                        showToast("请输入企业税号");
                        return;
                    }
                    if(TextUtils.isEmpty(imageOne)){
                        showToast("请选择营业执照");
                        return;
                    }
                    if("1".equals(is_invoice_auth) && TextUtils.isEmpty(imageTwo)){
                        showToast("请选择授权函");
                        return;
                    }
                }
            }
        } else {
            // VAT headers need the name, the tax number, the agreement checkbox and the license,
            // plus the letter under the same is_invoice_auth rule.
            if (TextUtils.isEmpty(EditTextUtil.getEditTxtContent(corporate_name))) {
                showToast("请输入发票抬头");
                return;
            } else if (TextUtils.isEmpty(EditTextUtil.getEditTxtContent(duty_sn))) {
                showToast("请输入企业税号");
                return;
            } else {
                if (!cb_agreement.isChecked()) {
                    showToast("请勾选同意增值税专用发票抬头确认书");
                    return;
                }
            }
            if(TextUtils.isEmpty(imageOne)){
                showToast("请选择营业执照");
                return;
            }
            if("1".equals(is_invoice_auth) && TextUtils.isEmpty(imageTwo)){
                showToast("请选择授权函");
                return;
            }
        }
        // The codes sent are "1" for an ordinary invoice and "2" otherwise, "1" for the user type
        // when geren is checked and "2" otherwise, and "1" or "0" for the default flag. Example: a
        // new ordinary personal header that is not the default sends an empty id, "1", "1" and
        // "0".
        increasedTicketPresenter.user_invoice_header_set(dataBean == null ? "" : dataBean.header_id,
                putong.isChecked() ? "1" : "2",
                geren.isChecked() ? "1" : "2",
                EditTextUtil.getEditTxtContent(corporate_name),
                EditTextUtil.getEditTxtContent(duty_sn),
                EditTextUtil.getEditTxtContent(reg_address),
                EditTextUtil.getEditTxtContent(reg_tel),
                EditTextUtil.getEditTxtContent(open_bank),
                EditTextUtil.getEditTxtContent(bank_number), imageOne,imageTwo,
                !isDefalut ? "0" : "1", GlobalConstantUrl.rd3_key, mContext);
    }

    /**
     * isClickOne is set first so that the upload result lands in the license slot. With no license
     * yet, this asks for camera and storage write permissions and opens the picker with request
     * code 2, which onActivityResult checks. With a license already set, it previews that image
     * full-screen as a one-item list at position 0.
     */
    void choose_img() {
        isClickOne=true;
        if (TextUtils.isEmpty(imageOne)) {
            permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                @Override
                public void permissionRegisterSuccess(String... permissions) {
                    FolderListActivity.startFolderListActivity(mContext, 2, new ArrayList<>(), 1);
                }
                @Override
                public void permissionRegisterError(String... permissions) {
                }
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            List<GoodsgalleryBean> data = new ArrayList<>();
            data.add(new GoodsgalleryBean(imageOne));
            Intent intent = new Intent();
            intent.putExtra("position", 0);
            intent.putExtra("data", (Serializable) data);
            IntentManager.jumpToProductDetailImageActivity(mContext, intent);
        }
    }

    /**
     * Clears the license reference so that saving will demand a new one; only the preview is
     * hidden.
     */
    void close_img() {
        imageOne = "";
        img_show.setVisibility(View.GONE);
    }

    /**
     * Clears the letter reference so that saving will demand a new one whenever is_invoice_auth is
     * "1".
     */
    void close_img_two() {
        imageTwo = "";
        img_show_two.setVisibility(View.GONE);
    }

    /**
     * Follows the same flow as choose_img for the authorization letter, but it sets isClickOne to
     * false and asks only for storage read permission.
     */
    void choose_img_two() {
        isClickOne=false;
        if (TextUtils.isEmpty(imageTwo)) {
            permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                @Override
                public void permissionRegisterSuccess(String... permissions) {
                    FolderListActivity.startFolderListActivity(mContext, 2, new ArrayList<>(), 1);
                }
                @Override
                public void permissionRegisterError(String... permissions) {
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            List<GoodsgalleryBean> data = new ArrayList<>();
            data.add(new GoodsgalleryBean(imageTwo));
            Intent intent = new Intent();
            intent.putExtra("position", 0);
            intent.putExtra("data", (Serializable) data);
            IntentManager.jumpToProductDetailImageActivity(mContext, intent);
        }
    }


    /**
     * Handles only the agreement link: after storage permissions are granted it opens the VAT
     * header confirmation document, and any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_increased_agreement:
                new MPermissionHelper(mContext).requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permissions) {
                        Intent intent = new Intent();
                        intent.putExtra("title", "增值税专用发票抬头确认书");
                        intent.putExtra("url", "https://media.invoiceshop.example/data/agreement/app_xieyi/zzs_zy_fptt_xieyi.pdf");
                        IntentManager.jumpToFormatFile(mContext, intent);
                    }

                    @Override
                    public void permissionRegisterError(String... permissions) {

                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            default:
                break;
        }
    }

    /**
     * Runs after a successful save, and the empty IncreasedTicketBean it posts lets subscribers
     * refresh. In reapply mode, bean.data is read as a map; when its status text contains "1", the
     * returned header_id is used to reapply invoice_id. finish follows in every case.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        showToast("添加成功");
        EventBusUtils.post(new IncreasedTicketBean());
        if (isHuanKai) {
            Map<String, Object> data = (Map<String, Object>) bean.data;
            if (data.get("status").toString().contains("1")) {
                increasedTicketPresenter.user_reapply_invoice(invoice_id, data.get("header_id").toString(), GlobalConstantUrl.rd3_key, mContext);
            }
        }
        finish();
    }

    /**
     * Handles only request code 2 with RESULT_OK. Local, non-http picks are wrapped as multipart
     * parts only to learn whether any exist; the upload itself sends just the first picked path,
     * to the audit folder under the Business tag. Example: one local photo gives a map of size 1,
     * so that path is stored and uploaded, while a list of only http paths uploads nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                List<ImageFolderBean> imageList = (List<ImageFolderBean>) data.getSerializableExtra("list");
                // A result without a "list" extra is ignored.
                if (imageList == null) {
                    return;
                }
                if (imageList.size() > 0) {
                    Map<String, RequestBody> filesMap = new HashMap<String, RequestBody>();
                    for (int i = 0; i < imageList.size(); i++) {
                        if (!imageList.get(i).isHttpPath) {
                            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(imageList.get(i).path));
                            filesMap.put("file[]\"; filename=\"" + new File(imageList.get(i).path).getName(), requestBody);
                        }
                    }
                    if (filesMap.size() > 0) {
                        this.path = imageList.get(0).path;
                        uploadImagePresenter.getCommonUploadImageInvoicePost(imageList.get(0).path, "/data/merchants_file/audit", "Business");
                    }
                }
            }
        }
    }

    @Override
    public void onSuccess(CommonUploadImgBean bean) {

    }
}
