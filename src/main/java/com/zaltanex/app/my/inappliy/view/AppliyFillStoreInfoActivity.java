/*
 * Runs the store-details step of a merchant application: store name, back-office password, service
 * area, a capped set of business categories and three images. On start it asks one presenter for
 * saved data and another for the area list. Picking an area, or loading a saved one, fetches that
 * area's categories into a second picker. Chosen category ids go into alayoutId, each shown as a
 * removable chip. Images from the camera or an album screen come back through onActivityResult,
 * are uploaded, and fill the slot named by imageType; submitting joins the ids and opens the
 * bank-info screen on success.
 */
package com.zaltanex.app.my.inappliy.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.FileProvider7;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.layout.AutoFlowLayout;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.common.Rd3KeyPastDueLoginBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.CommonUploadImgBean;
import com.zaltanex.app.my.bean.appliy.BusinessLicenseBean;
import com.zaltanex.app.my.inappliy.bean.AppliyFillStoreInfoBean;
import com.zaltanex.app.my.inappliy.bean.AppliyInServiceAreaBean;
import com.zaltanex.app.my.inappliy.bean.AppliyOpenShopBean;
import com.zaltanex.app.my.inappliy.bean.CompanyCategorysBean;
import com.zaltanex.app.my.inappliy.bean.ShopCategortyBean;
import com.zaltanex.app.my.inappliy.model.IAppliyFillStoreInfoModel;
import com.zaltanex.app.my.inappliy.model.IAppliyInServiceAreaModel;
import com.zaltanex.app.my.inappliy.model.IShopCategortyModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyFillStoreInfoPresenter;
import com.zaltanex.app.my.inappliy.presenter.AppliyInServiceAreaPresenter;
import com.zaltanex.app.my.inappliy.presenter.AppliyShopCategortyPresenter;
import com.zaltanex.app.my.model.CommonUploadImageModel;
import com.zaltanex.app.my.presenter.CommonUploadImagePresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Serves as the view for the upload, store-info, category and area presenters, so their results
 * arrive through the matching callback methods below.
 */
public class AppliyFillStoreInfoActivity extends BasePresenterTitleActivity implements CommonUploadImageModel, IAppliyFillStoreInfoModel, IShopCategortyModel, IAppliyInServiceAreaModel {
    @BindView(R.id.iv_dp_logo)
    ImageView ivDpLogo;
    @BindView(R.id.iv_dp_logo_close)
    ImageView ivDpLogoClose;
    @BindView(R.id.et_dpmc)
    EditText etDpmc;
    @BindView(R.id.tv_sjhtmc)
    TextView tvSjhtmc;
    @BindView(R.id.et_htdlmm)
    EditText etHtdlmm;
    @BindView(R.id.tv_choice_servicearea)
    TextView tvChoiceServicearea;
    @BindView(R.id.tv_choice_servicerange)
    TextView tvChoiceServicerange;
    @BindView(R.id.tv_choice_servicerange_num)
    TextView tvChoiceServicerangeNum;
    @BindView(R.id.al_servicerange)
    AutoFlowLayout aflServicerange;
    @BindView(R.id.iv_sbzs)
    ImageView ivSbzs;
    @BindView(R.id.iv_sbzs_close)
    ImageView ivSbzsClose;
    @BindView(R.id.iv_sqs)
    ImageView ivSqs;
    @BindView(R.id.iv_sqs_close)
    ImageView ivSqsClose;
    @BindView(R.id.tv_shang)
    TextView tvShang;
    @BindView(R.id.tv_xia)
    TextView tvXia;
    /**
     * Rebuilt each time a category list arrives, so it always lists the categories of the latest
     * seg_id; stays null until the first list arrives.
     */
    private OptionsPickerView typePickerView;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    private MPermissionHelper permissionHelper;
    private CommonUploadImagePresenter uploadImagePresenter;
    /**
     * Sent as the mode of each store-info request: "show" for the initial load, and set to
     * "choose" by sure() before submitting.
     */
    private String type = "show";
    private AppliyFillStoreInfoPresenter fillStoreInfoPresenter;
    /**
     * Filled in step with mlist, so a picker index picks both the display name from mlist and the
     * id from this list.
     */
    public List<CompanyCategorysBean> categoryList;
    private AppliyShopCategortyPresenter shopCategortyPresenter;
    /**
     * seg_id is the chosen service area; it gates the category picker and is sent on submit.
     * company_category ends up as the comma-joined category ids built in sure().
     */
    private String seg_id, company_category;
    private List<String> mlist;
    /**
     * Each holds the relative path returned by the server, not a full address; an empty string or
     * null means no image, and only the logo is required on submit.
     */
    private String dpLogoImageUrl;
    private String sbzsImageUrl;
    private String sqsImageUrl;
    /**
     * Decides which slot the next uploaded image fills: 0 is the store logo, 1 the trademark
     * certificate, 2 the authorization letter. It is copied to uploadImageType when the upload
     * starts, and setImageData routes the result by that copy.
     */
    private int imageType = 0;
    private int uploadImageType = 0;  //上传开始时的图片类型，回调按此写入
    /**
     * Passed one per slot to the album screen; nothing in this code adds to them.
     */
    private ArrayList<ImageFolderBean> yyzzUpLoadList = new ArrayList<>();
    private ArrayList<ImageFolderBean> sfzmUpLoadList = new ArrayList<>();
    private ArrayList<ImageFolderBean> sfzfmUpLoadList = new ArrayList<>();
    private int setmealCatenum = 3;//套餐可选择的类目个数
    /**
     * Category ids currently shown as chips, in the order chosen; its size is checked against
     * setmealCatenum and its contents are joined on submit.
     */
    private List<String> alayoutId = new ArrayList<>();
    /**
     * Kept in step with mArealist, which holds the names shown in the area picker.
     */
    public List<AppliyInServiceAreaBean.DataBean> areaList;
    private OptionsPickerView areaPickerView;
    private List<String> mArealist;
    private AppliyInServiceAreaPresenter areaPresenter;
    private double lat;
    private double lng;
    private String province_city_district;
    private String province_;
    private String city_;
    private String district_;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_appliy_fill_store_info;
    }

    @Override
    protected void initEventAndData() {
        // Each image view is tagged false to mean no image yet, so a click opens the source
        // chooser instead of a preview. The store-info request goes out before
        // shopCategortyPresenter is created; its callback calls that presenter, so this relies on
        // the reply arriving asynchronously.
        setTitle("填写资料");
        tvShang.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent), 12, 1, getResources().getColor(R.color.color_008DCD)));
        tvXia.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCD), 12));
        ivDpLogo.setTag(false);
        ivSbzs.setTag(false);
        ivSqs.setTag(false);
        permissionHelper = new MPermissionHelper(this);
        uploadImagePresenter = new CommonUploadImagePresenter(this);
        fillStoreInfoPresenter = new AppliyFillStoreInfoPresenter(this);
        // Asks for previously saved data in "show" mode; the reply reaches
        // onSuccess(AppliyFillStoreInfoBean), which refills the form.
        fillStoreInfoPresenter.getAppliyFillStoreInfo(type, GlobalConstantUrl.rd3_key);
        shopCategortyPresenter = new AppliyShopCategortyPresenter(this);
        // Registration is needed to receive the sticky login-expiry event; onDestroy undoes it.
        EventBusUtils.register(this);
        areaPresenter = new AppliyInServiceAreaPresenter(this);
        areaPresenter.getAppliyInServiceAreaInfo();
    }

    @Override
    public void onServiceAreaSuccess(AppliyInServiceAreaBean bean) {
        // Does nothing on a null bean, a non-success code or null data, so the area picker stays
        // null and tapping the area field does nothing.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }

            // The listener reads mArealist and areaList when a choice is made, not when it is
            // built, so filling them after build() is enough.
            areaPickerView = new OptionsPickerBuilder(AppliyFillStoreInfoActivity.this, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (mArealist == null || mArealist.size() == 0) {
                        areaPickerView.dismiss();
                        return;
                    }
                    // A new area makes the current categories invalid, so the chips and ids are
                    // cleared and that area's categories are requested again.
                    seg_id = areaList.get(options1).seg_id;
                    if (aflServicerange != null) {
                        aflServicerange.removeAllViews();
                    }
                    if (alayoutId != null) {
                        alayoutId.clear();
                    }
                    tvChoiceServicearea.setText(mArealist.get(options1));
                    if (shopCategortyPresenter != null) {
                        shopCategortyPresenter.getAppliyShopCategortyInfo(seg_id);
                    }
                }
            }).build();
            // New lists are made on every reply, so the picker never holds names from an older
            // response.
            mArealist = new ArrayList<>();
            areaList = new ArrayList<>();
            mArealist.clear();
            areaList.clear();
            if (bean.data != null) {
                areaList.addAll(bean.data);
            }
            for (int i = 0; i < areaList.size(); i++) {
                // The empty-string prefix turns a null seg_name into the text "null" instead of
                // passing null to the picker.
                mArealist.add("" + areaList.get(i).seg_name);
            }
            areaPickerView.setPicker(mArealist);
        }
    }

    @Override
    public void getShopCategortySuccess(ShopCategortyBean data) {
        // Like the area reply, a null, failed or empty reply leaves the previous category picker
        // in place.
        if (data == null) {
            return;
        }
        if (data.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (data.data == null) {
                return;
            }
            typePickerView = new OptionsPickerBuilder(AppliyFillStoreInfoActivity.this, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (categoryList == null || categoryList.size() == 0) {
                        typePickerView.dismiss();
                        return;
                    }
                    // setAlayout enforces the cap and rejects duplicates, so picking the same
                    // category twice only shows a toast.
                    String id = categoryList.get(options1).cat_id;
                    setAlayout(mlist.get(options1), id);
                }
            }).build();

            categoryList = new ArrayList<>();
            mlist = new ArrayList<>();
            mlist.clear();
            categoryList.clear();
            if (data.data != null) {
                categoryList.addAll(data.data);
            }
            for (int i = 0; i < categoryList.size(); i++) {
                mlist.add("" + categoryList.get(i).cat_name);
            }
            typePickerView.setPicker(mlist);
        }
    }

    @Override
    public void onSuccess(AppliyFillStoreInfoBean bean) {
        // Only a success code with non-null data refills the form; anything else leaves the blank
        // form.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            setInitData(bean.data);
        }
    }

    /**
     * A saved seg_id starts the category fetch right away, so the category picker works without
     * choosing an area again.
     */
    private void setInitData(AppliyFillStoreInfoBean.DataBean dataBean) {
        if (dataBean.seg_id != null) {
            seg_id = dataBean.seg_id;
            //查询经营类目
            shopCategortyPresenter.getAppliyShopCategortyInfo(seg_id);
        }
        tvChoiceServicearea.setText("" + dataBean.seg_name);
        etDpmc.setText(dataBean.online_shopname == null ? "" : dataBean.online_shopname);
        tvSjhtmc.setText(dataBean.admin_name == null ? "" : dataBean.admin_name);
        // The hint text is set from the raw value before the parse below.
        tvChoiceServicerangeNum.setText("最多可选择" + dataBean.setmeal_catenum + "个");
        // The cap must be parsed before the saved categories are replayed at the end; otherwise
        // the default of 3 would apply, and a saved list of 5 would keep only 3.
        if (dataBean.setmeal_catenum != null && !"".equals(dataBean.setmeal_catenum)) {
            setmealCatenum = Integer.parseInt(dataBean.setmeal_catenum);
        }
        // Only a snapshot of the saved value; sure() rebuilds it from alayoutId before submitting.
        company_category = dataBean.company_category;

        // For each saved image the tag becomes true and the close button shows, so a click
        // previews it; the relative path is kept for submission and the host is added only for
        // display.
        if (dataBean.company_image != null && !"".equals(dataBean.company_image)) {
            ivDpLogo.setTag(true);
            ivDpLogoClose.setVisibility(View.VISIBLE);
            ivDpLogo.setBackgroundResource(0);
            GlideHelper.showImageView(this, "https://images.example/" + dataBean.company_image, ivDpLogo);
            dpLogoImageUrl = dataBean.company_image;
        }
        if (dataBean.trademark_certificate_img != null && !"".equals(dataBean.trademark_certificate_img)) {
            ivSbzs.setTag(true);
            ivSbzsClose.setVisibility(View.VISIBLE);
            ivSbzs.setBackgroundResource(0);
            GlideHelper.showImageView(this, "https://images.example/" + dataBean.trademark_certificate_img, ivSbzs);
            sbzsImageUrl = dataBean.trademark_certificate_img;
        }
        if (dataBean.sales_img != null && !"".equals(dataBean.sales_img)) {
            ivSqs.setTag(true);
            ivSqsClose.setVisibility(View.VISIBLE);
            ivSqs.setBackgroundResource(0);
            GlideHelper.showImageView(this, "https://images.example/" + dataBean.sales_img, ivSqs);
            sqsImageUrl = dataBean.sales_img;
        }
        // Without saved categories there are no chips to restore; the fields above are already
        // filled.
        if (dataBean.company_categorys == null) {
            return;
        }
        // Saved categories go through setAlayout like picked ones, so the cap and duplicate check
        // apply to them as well.
        for (int i = 0; i < dataBean.company_categorys.size(); i++) {
            setAlayout(dataBean.company_categorys.get(i).cat_name, dataBean.company_categorys.get(i).cat_id);
        }
    }

    /**
     * Adds one category chip. Checks run in order: cap first, then duplicate id. Example: with
     * setmealCatenum 3 and ids [4, 9, 12] chosen, a fourth pick only shows the cap toast.
     */
    private void setAlayout(String name, String id) {
        if (alayoutId.size() >= setmealCatenum) {
            ToastUtil.showShortToast("最多可选择" + setmealCatenum + "个");
            return;
        }
        if (alayoutId.contains(id)) {
            ToastUtil.showShortToast("请选择不同的经营类目");
            return;
        }
        // The id is recorded before the layout null check, so the count and submitted ids include
        // it even if no chip can be shown.
        alayoutId.add(id);
        if (aflServicerange == null) {
            return;
        }
        View view = LayoutInflater.from(AppliyFillStoreInfoActivity.this).inflate(R.layout.layout_advertise_fillinfo_servicerange, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvClose = (TextView) view.findViewById(R.id.tv_close);
        // The listener captures this chip and its id, so the close button removes just this chip
        // and the first matching id in alayoutId.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aflServicerange.removeView(view);
                alayoutId.remove(id);
            }
        });
        tvName.setTextIsSelectable(true);
        tvName.setText("" + name);
        aflServicerange.addView(view);
    }

    private void sure() {
        // From here on, store-info requests use "choose" mode, even if a check below stops this
        // submit.
        type = "choose";
        // Checks run in order and stop at the first failure, each showing its own toast: store
        // name, password, at least one category, then the logo.
        if (EditTextUtil.isEditTextEmpty(etDpmc)) {
            ToastUtil.shortShow(this, "请填写线上店铺名称");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etHtdlmm)) {
            ToastUtil.shortShow(this, "请设置您的后台登录密码");
            return;
        }
        if (alayoutId.size() == 0) {
            ToastUtil.showShortToast("请选择经验类目");
            return;
        }
        if (dpLogoImageUrl == null || "".equals(dpLogoImageUrl)) {
            ToastUtil.shortShow(this, "请上传店铺LOGO");
            return;
        }
        // Joins the ids with commas and trims the last one, so [4, 9] gives "4,9,", then "4,9".
        company_category = "";
        for (int i = 0; i < alayoutId.size(); i++) {
            company_category = company_category + alayoutId.get(i) + ",";
        }
        if (!"".equals(company_category)) {
            company_category = company_category.substring(0, company_category.length() - 1);
        }
        System.out.println("经验类目-------" + company_category);
        // Passes the store name, password, joined category ids, the three image paths, the key and
        // seg_id; the two optional image paths may be empty or null.
        fillStoreInfoPresenter.getAppliyFillStoreSubmit(type, EditTextUtil.getEditTxtContent(etDpmc), EditTextUtil.getTextViewContent(
                etHtdlmm), company_category, dpLogoImageUrl, sbzsImageUrl, sqsImageUrl, GlobalConstantUrl.rd3_key, seg_id, new
                ICommonSuccessModel() {
                    @Override
                    public void onSuccess(CommSuccessBean bean) {
                        if (bean == null) {
                            return;
                        }
                        // Only a success code opens the bank-info step; other replies leave this
                        // screen open with no message.
                        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                            Intent intent = new Intent();
                            IntentManager.jumpToAppliyFillBankInfo(AppliyFillStoreInfoActivity.this, intent);
                        }
                    }
                });
    }

    @OnClick({R.id.iv_dp_logo, R.id.iv_dp_logo_close, R.id.iv_sbzs, R.id.iv_sbzs_close, R.id.iv_sqs,
            R.id.iv_sqs_close, R.id.tv_shang, R.id.tv_xia, R.id.tv_choice_servicearea, R.id.tv_choice_servicerange})
    public void onViewClicked(View view) {
        // One shared empty Intent; only the preview branches fill and use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_dp_logo:
                // The tag is true only once an image is present, so a second tap previews it
                // instead of replacing it; replacing needs the close button first.
                if ((Boolean) ivDpLogo.getTag()) {
                    List<String> urls = new ArrayList<>();
                    urls.add(dpLogoImageUrl);
                    // The preview screen takes a one-item list under the "data" key.
                    intent.putExtra("data", (Serializable) urls);
                    IntentManager.jumpToEvaluatePhotoZoom(AppliyFillStoreInfoActivity.this, intent);
                    AppliyFillStoreInfoActivity.this.overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    //店铺logo
                    imageType = 0;
                    show();
                }
                break;
            case R.id.iv_dp_logo_close:
                // An empty path fails the logo check in sure(), so the form cannot be sent until a
                // new logo is uploaded.
                dpLogoImageUrl = "";
                ivDpLogo.setImageResource(0);
                ivDpLogo.setBackgroundResource(R.drawable.icon_round_add_fill);
                ivDpLogo.setTag(false);
                ivDpLogoClose.setVisibility(View.GONE);
                break;
            case R.id.iv_sbzs:
                if ((Boolean) ivSbzs.getTag()) {
                    List<String> urls = new ArrayList<>();
                    urls.add(sbzsImageUrl);
                    intent.putExtra("data", (Serializable) urls);
                    IntentManager.jumpToEvaluatePhotoZoom(AppliyFillStoreInfoActivity.this, intent);
                    AppliyFillStoreInfoActivity.this.overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    //商标注册证书
                    imageType = 1;
                    show();
                }
                break;
            case R.id.iv_sbzs_close:
                sbzsImageUrl = "";
                ivSbzs.setImageResource(0);
                // Unlike the logo, which gets back a local add icon, these two slots load a remote
                // placeholder image.
                GlideHelper.showImageView(mContext, "https://images.example/mobile/resources/assets/img/idcard_pos.png", ivSbzs);
                ivSbzs.setTag(false);
                ivSbzsClose.setVisibility(View.GONE);
                break;
            case R.id.iv_sqs:
                if ((Boolean) ivSqs.getTag()) {
                    List<String> urls = new ArrayList<>();
                    urls.add(sqsImageUrl);
                    intent.putExtra("data", (Serializable) urls);
                    IntentManager.jumpToEvaluatePhotoZoom(AppliyFillStoreInfoActivity.this, intent);
                    AppliyFillStoreInfoActivity.this.overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    //品牌授权书
                    imageType = 2;
                    show();
                }
                break;
            case R.id.iv_sqs_close:
                sqsImageUrl = "";
                ivSqs.setImageResource(0);
                GlideHelper.showImageView(mContext, "https://images.example/mobile/resources/assets/img/idcard_neg.png", ivSqs);
                ivSqs.setTag(false);
                ivSqsClose.setVisibility(View.GONE);
                break;
            case R.id.tv_choice_servicearea:
                if (areaPickerView != null) {
                    areaPickerView.show();
                }
                break;
            case R.id.tv_choice_servicerange:
                // Categories depend on the area, so the picker opens only after an area is chosen.
                if (seg_id == null || "".equals(seg_id)) {
                    ToastUtil.showShortToast("请选择业务领域");
                    return;
                }
                // The picker is still null until the first category reply arrives, so a tap before
                // then does nothing.
                if (typePickerView != null) {
                    typePickerView.show();
                }
                break;
            case R.id.tv_shang:
                finish();
                break;
            case R.id.tv_xia:
                sure();
                break;
        }
    }

    /**
     * intent跳转回调处理
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        返回Intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Copying imageType here fixes the target slot for the uploads started below;
            // setImageData reads the copy.
            uploadImageType = imageType;
            switch (requestCode) {
                case 0:
                    //照相图片路径
                    uploadImagePresenter.applyProviderUpLoadImgFile(mTempPhotoPath, "/data/merchants_file/audit");
                    break;
                case 3:
                    //相册返回
                    List<ImageFolderBean> list = (List<ImageFolderBean>) data.getSerializableExtra("list");
                    if (list == null) {
                        return;
                    }
                    // Each chosen path is uploaded separately. Every result fills the same
                    // uploadImageType slot, so the last upload to finish is the one kept.
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            uploadImagePresenter.applyProviderUpLoadImgFile(list.get(i).path, "/data/merchants_file/audit");
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onSuccess(CommonUploadImgBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            setImageData(bean.data.url);
        }
    }

    //设置上传图片数据
    private void setImageData(String url) {
        //店铺logo
        switch (uploadImageType) {
            case 0:
                ivDpLogo.setBackgroundResource(0);
                GlideHelper.showImageView(mContext, "https://images.example/" + url, ivDpLogo);
                ivDpLogo.setTag(true);
                ivDpLogoClose.setVisibility(View.VISIBLE);
                dpLogoImageUrl = url;
                break;
            //商标注册证书
            case 1:
                ivSbzs.setBackgroundResource(0);
                GlideHelper.showImageView(mContext, "https://images.example/" + url, ivSbzs);
                ivSbzs.setTag(true);
                ivSbzsClose.setVisibility(View.VISIBLE);
                sbzsImageUrl = url;
                break;
            //品牌授权书
            case 2:
                ivSqs.setBackgroundResource(0);
                GlideHelper.showImageView(mContext, "https://images.example/" + url, ivSqs);
                ivSqs.setTag(true);
                ivSqsClose.setVisibility(View.VISIBLE);
                sqsImageUrl = url;
                break;
        }
    }

    //圖片上傳彈窗
    private void show() {
        CommonPopWindow.newBuilder().setView(R.layout.pop_selector_imgae_bottom)//传入pop的layout对象
                .setAnimationStyle(R.style.PickerAnim)//弹窗动画
                .setBackgroundDrawable(new BitmapDrawable())//设置背景
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                    @Override
                    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
                        if (layoutResId == R.layout.pop_selector_imgae_bottom) {
                            TextView tvTakePhoto = (TextView) view.findViewById(R.id.tv_take_photo);
                            TextView tvPhotoAlbum = (TextView) view.findViewById(R.id.tv_photo_album);
                            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                            //拍照
                            tvTakePhoto.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                        @Override
                                        public void permissionRegisterSuccess(String... permission) {
                                            // Reads imageType when permission is granted, so it
                                            // uses the slot chosen when the popup opened.
                                            takePhoto(imageType);
                                        }

                                        @Override
                                        public void permissionRegisterError(String... permission) {

                                        }
                                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                }
                            });
                            //相册
                            tvPhotoAlbum.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {

                                        @Override
                                        public void permissionRegisterSuccess(String... permission) {
                                            // Request code 3 is what onActivityResult treats as an
                                            // album result; each slot passes its own list, and all
                                            // pass 1.
                                            if (imageType == 0) {
                                                FolderListActivity.startFolderListActivity(AppliyFillStoreInfoActivity.this, 3,
                                                        yyzzUpLoadList, 1);
                                            } else if (imageType == 1) {
                                                FolderListActivity.startFolderListActivity(AppliyFillStoreInfoActivity.this, 3,
                                                        sfzmUpLoadList, 1);
                                            } else if (imageType == 2) {
                                                FolderListActivity.startFolderListActivity(AppliyFillStoreInfoActivity.this, 3,
                                                        sfzfmUpLoadList, 1);
                                            }
                                        }

                                        @Override
                                        public void permissionRegisterError(String... permission) {

                                        }
                                    }, Manifest.permission.READ_EXTERNAL_STORAGE);

                                }
                            });
                            //取消
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                }
                            });
                        }
                    }
                })
                .setBackgroundDarkEnable(true)//是否让背景变暗
                .setBackgroundAlpha(0.7f)
                .build(this)
                .showAsBottom(llTop);
    }

    //照相
    private Uri imageUri;
    /**
     * Path of the file the camera writes to, read by onActivityResult for request code 0.
     */
    private String mTempPhotoPath;

    /**
     * Starts the system camera, which writes to one fixed file under external storage. The old
     * file is deleted first, so the upload never picks up an earlier photo. The file path goes
     * through FileProvider7 to get the output Uri, and request code 0 sends the result to the
     * camera branch of onActivityResult.
     */
    private void takePhoto(int imageType) {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File savedir = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!savedir.exists()) {
            savedir.mkdirs();
        }
        File photoFile = new File(savedir, "photo_appliyin.jpeg");
        System.out.println("图片存在？===" + photoFile.exists());
        if (photoFile.exists()) {
            photoFile.delete();
        }
        mTempPhotoPath = photoFile.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        imageUri = FileProvider7.getUriForFile(AppliyFillStoreInfoActivity.this, photoFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(takePictureIntent, 0);

    }

    /**
     * Sticky, so an expiry event posted before this screen registered still reaches it on register
     * and closes it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(Rd3KeyPastDueLoginBean bean) {
        if (bean == null) {
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing the sticky event keeps it from closing the next screen that registers for it.
        super.onDestroy();
        EventBusUtils.removeStickyEvent(Rd3KeyPastDueLoginBean.class);
        EventBusUtils.unregister(this);
    }

    /**
     * These callbacks from the shared model interfaces do nothing here, so errors passed to
     * showError show no message.
     */
    @Override
    public void getShopCategortySuccess(CommSuccessBean bean) {

    }

    @Override
    public void getShopCategortySuccess(AppliyOpenShopBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(BusinessLicenseBean bean) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
