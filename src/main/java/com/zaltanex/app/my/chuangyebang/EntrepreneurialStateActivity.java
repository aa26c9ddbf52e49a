/*
 * Runs the entrepreneur application form: a name, three photos (portrait, ID front and ID back),
 * expertise, work history, a service statement, a three-level region, a street address and
 * agreement consent, which onSure checks and then sends through commbitPresenter. On start it
 * loads a banner into the WebView and requests the region tree. When started with "is_edit" true,
 * it also fetches an earlier submission to prefill the form. Each photo is taken by camera or
 * picked from the album, uploaded through uploadImagePresenter, and its returned relative URL is
 * stored in the matching slot field. Each ImageView's Boolean tag records whether its slot is
 * filled, which decides whether a tap previews the image or opens the picker. The onSuccess
 * overloads each receive results from a different presenter.
 */
package com.zaltanex.app.my.chuangyebang;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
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
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.CommonUploadImgBean;
import com.zaltanex.app.my.bean.appliy.BusinessLicenseBean;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialStateEditInfoBean;
import com.zaltanex.app.my.model.ApplyPartnerContract;
import com.zaltanex.app.my.model.CommonUploadImageModel;
import com.zaltanex.app.my.model.chuangyebang.IEntrepreneurialStateEditInfoModel;
import com.zaltanex.app.my.presenter.ApplyPartnerImpl;
import com.zaltanex.app.my.presenter.CommonUploadImagePresenter;
import com.zaltanex.app.my.presenter.chuangyebang.EntrepreneurialStateCommbitPresenter;
import com.zaltanex.app.my.presenter.chuangyebang.EntrepreneurialStateEditInfoPresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaRegionBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaRegionItemBean;
import com.zaltanex.app.servicearea.model.IServiceAreaRegionModel;
import com.zaltanex.app.servicearea.presenter.ServiceAreaRegionPresenter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.xweb.UserAgreementUrl;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 创业邦申请
 */
public class EntrepreneurialStateActivity extends BasePresenterTitleActivity implements
        ApplyPartnerContract.View, CommonPopWindow.ViewClickListener, CommonUploadImageModel,
        IServiceAreaRegionModel, ICommonSuccessModel, IEntrepreneurialStateEditInfoModel {

    @BindView(R.id.et_xingming)
    EditText etXingming;
    @BindView(R.id.iv_xxz)
    ImageView ivXxz;
    @BindView(R.id.iv_xxz_close)
    ImageView ivXxzClose;
    @BindView(R.id.iv_sfzzm)
    ImageView ivSfzzm;
    @BindView(R.id.iv_sfzzm_close)
    ImageView ivSfzzmClose;
    @BindView(R.id.iv_sfzfm)
    ImageView ivSfzfm;
    @BindView(R.id.iv_sfzfm_close)
    ImageView ivSfzfmClose;
    @BindView(R.id.et_scly)
    EditText etScly;
    @BindView(R.id.et_gzll)
    EditText etGzll;
    @BindView(R.id.et_fwxy)
    EditText etFwxy;
    @BindView(R.id.tv_choice_area)
    TextView tvChoiceArea;
    @BindView(R.id.et_xxdz)
    EditText etXxdz;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_fuwuxieyi)
    TextView tvFuwuxieyi;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.wv_bg)
    WebView wvBg;
    /**
     * HTML page holding only the banner image, loaded into wvBg with no base URL.
     */
    private String body;
    /**
     * Relative URL of the uploaded portrait; "" means the slot is empty, and onSure refuses to
     * submit while any of the three photo URLs is "".
     */
    private String xxzImageUrl = "";
    private String sfzzmImageUrl = "";
    private String sfzfmImageUrl = "";

    /**
     * Written when the picker popup opens for a slot and read only once a picture result comes
     * back.
     */
    private int imageType;
    private int uploadImageType;  //上传开始时的图片类型，回调按此写入
    private CommonUploadImagePresenter uploadImagePresenter;
    /**
     * Absolute path of the file the camera writes to; onActivityResult uploads from this path for
     * request code 1.
     */
    private String mTempPhotoPath;
    /**
     * Content URI for mTempPhotoPath, built with FileProvider7 and handed to the camera as its
     * output target.
     */
    private Uri imageUri;
    private MPermissionHelper permissionHelper;
    private EntrepreneurialStateCommbitPresenter commbitPresenter;
    private ServiceAreaRegionPresenter levelPresenter;
    private OptionsPickerView locationPickerView;
    private List<ServiceAreaRegionItemBean> locationListBeens;
    private List<String> locationStrings;
    /**
     * Region ids sent with the form, set either by the picker selection or by the edit-info
     * prefill; they stay null until one of those happens.
     */
    private String cityId, provinceId, districtId;
    private EntrepreneurialStateEditInfoPresenter editInfoPresenter;
    /**
     * True only when the launching intent carries "is_edit" as true; it then triggers the prefill
     * request.
     */
    private boolean isEdit = false;
    /**
     * Passed to the album screen as its starting selection; nothing in this class adds to it.
     */
    private ArrayList<ImageFolderBean> mUpLoadList = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        // Sets up the banner WebView, resets the photo slots, creates the presenters and starts
        // the region and optional edit-info requests.
        setTitle("创业邦申请");
        WebSettings webSettings = wvBg.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        wvBg.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        body = "<html><img style= width:100%;height:auto src='https://images.example/mobile/resources/assets/img/entrepreneur.png' /></html>";
        wvBg.loadDataWithBaseURL(null,body,"text/html", "utf-8", null);
        // The tags must hold Boolean false before any tap, because onViewClicked unboxes getTag()
        // as a Boolean; false makes the first tap on a slot open the picker.
        ivXxz.setTag(false);
        ivSfzfm.setTag(false);
        ivSfzzm.setTag(false);
        permissionHelper = new MPermissionHelper(this);
        uploadImagePresenter = new CommonUploadImagePresenter(this);
        commbitPresenter = new EntrepreneurialStateCommbitPresenter(this);
        levelPresenter = new ServiceAreaRegionPresenter(this);
        // The region request starts right away, but the picker only exists after onRegionSuccess
        // builds it, so area taps before then do nothing.
        levelPresenter.getServiceAreaReferInfo();
        isEdit = getIntent().getBooleanExtra("is_edit",false);
        if(isEdit){
            editInfoPresenter = new EntrepreneurialStateEditInfoPresenter(this);
            // The same rd3_key is sent again when the form is submitted.
            editInfoPresenter.setEntrepreneurialStateEditInfo(GlobalConstantUrl.rd3_key);
        }

        // Hides the soft keyboard before closing so it does not stay on screen after the activity
        // finishes.
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                finish();
            }
        });

    }

    @Override
    protected void createPresenter() {
        // Supplies the base activity's presenter; its results arrive through showUpdateData and
        // showError from ApplyPartnerContract.View.
        mPresenter = new ApplyPartnerImpl();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_entrepreneurial_state;
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        // No custom enter or exit transition is given; toggleOverridePendingTransition below
        // returns false as well.
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Checks the fields in a fixed order, and the first failure shows its toast and returns, so
     * each tap reports one problem. For example, with a name entered but no portrait uploaded, the
     * toast asks for the portrait and the ID photos are not checked yet.
     */
    public void onSure() {
        if (EditTextUtil.isEditTextEmpty(etXingming)) {
            ToastUtil.showShortToast("请输入姓名");
            return;
        }
        if ("".equals(xxzImageUrl)) {
            ToastUtil.showShortToast("请选择形象照片");
            return;
        }
        if ("".equals(sfzzmImageUrl)) {
            ToastUtil.showShortToast("请选择身份证正面照片");
            return;
        }
        if ("".equals(sfzfmImageUrl)) {
            ToastUtil.showShortToast("请选择身份证反面照片");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etScly)) {
            ToastUtil.showShortToast("请输入您的擅长领域");
            return;
        }

        if (EditTextUtil.isEditTextEmpty(etGzll)) {
            ToastUtil.showShortToast("请输入您的工作履历");
            return;
        }

        if (EditTextUtil.isEditTextEmpty(etFwxy)) {
            ToastUtil.showShortToast("请输入您的服务宣言");
            return;
        }

        // The area counts as unchosen while its text still contains "请选择"; once the picker or the
        // prefill sets the "province-city-district" text, this check passes.
        if (EditTextUtil.getTextViewContent(tvChoiceArea).contains("请选择")) {
            ToastUtil.showShortToast("请选择地区");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etXxdz)) {
            ToastUtil.showShortToast("请输入街道、楼牌号等");
            return;
        }
        if (!cbAgreement.isChecked()) {
            ToastUtil.showShortToast("请阅读并同意《示例商城创业邦外包服务协议》");
            return;
        }

        // Sends the trimmed-out field texts, the three relative image URLs and the region ids.
        // districtId may be "" or "0" when the chosen city had no districts.
        commbitPresenter.setEntrepreneurialState(this, EditTextUtil.getEditTxtContent(etXingming), xxzImageUrl, sfzzmImageUrl,
                sfzfmImageUrl, EditTextUtil.getEditTxtContent(etScly), EditTextUtil.getEditTxtContent(etGzll),
                EditTextUtil.getEditTxtContent(etFwxy), provinceId, cityId, districtId,
                EditTextUtil.getEditTxtContent(etXxdz), GlobalConstantUrl.rd3_key);


    }

    @Override
    public void showUpdateData(CommSuccessBean bean) {
        // A success code shows the confirmation toast and closes the screen. Any other code shows
        // the server message, and a null msg shows as "null" through string concatenation.
        if(bean==null)return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("申请成功，后台管理员将尽快与您联系！");
            finish();
        } else {
            ToastUtil.showShortToast(""+bean.msg);
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick({ R.id.tv_fuwuxieyi, R.id.tv_choice_area, R.id.iv_xxz_close, R.id.iv_sfzzm_close,
            R.id.iv_sfzfm_close,R.id.iv_sfzzm,R.id.iv_sfzfm,R.id.iv_xxz,R.id.tv_sure})
    public void onViewClicked(View view) {
        // Only the preview branches use this intent; the agreement branch builds its own.
        Intent intent = new Intent();
        switch (view.getId()) {
            // Empties the ID-front slot: clears the picture, sets the tag back to false, hides the
            // close button, restores the add background and sets the URL to "" so onSure will ask
            // for it again.
            case R.id.iv_sfzzm_close:
                ivSfzzm.setImageResource(0);
                ivSfzzm.setTag(false);
                ivSfzzmClose.setVisibility(View.GONE);
                ivSfzzm.setBackgroundResource(R.drawable.icon_round_add_fill);
                sfzzmImageUrl="";
                break;
            case R.id.iv_sfzfm_close:
                ivSfzfm.setImageResource(0);
                ivSfzfm.setTag(false);
                ivSfzfmClose.setVisibility(View.GONE);
                ivSfzfm.setBackgroundResource(R.drawable.icon_round_add_fill);
                sfzfmImageUrl="";
                break;
            case R.id.iv_xxz_close:
                ivXxz.setImageResource(0);
                ivXxz.setTag(false);
                ivXxzClose.setVisibility(View.GONE);
                ivXxz.setBackgroundResource(R.drawable.icon_round_add_fill);
                xxzImageUrl="";
                break;
            case R.id.iv_sfzzm:
                // When the slot is filled, it opens the zoom viewer with a one-element list
                // holding the relative URL under "data".
                if ((Boolean) ivSfzzm.getTag()) {
                    List<String> data = new ArrayList<>();
                    data.add(sfzzmImageUrl);
                    intent.putExtra("data", (Serializable) data);
                    IntentManager.jumpToEvaluatePhotoZoom(this, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }else{
                    // imageType records which slot the next upload fills: 0 portrait, 1 ID front,
                    // 2 ID back. It is copied to uploadImageType when the upload starts, and the
                    // result is routed by that copy.
                    imageType = 1;
                    // Passing this as the click listener makes CommonPopWindow call getChildView,
                    // which wires the camera, album and cancel buttons.
                    CommonPopWindow.newBuilder()
                            .setView(R.layout.pop_selector_imgae_bottom)
                            .setAnimationStyle(R.style.PickerAnim)
                            .setBackgroundDrawable(new BitmapDrawable())
                            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setViewOnClickListener(this)
                            .setBackgroundDarkEnable(true)
                            .setBackgroundAlpha(0.7f)
                            .build(this).showAsBottom(ll_);
                }
                break;
            case R.id.iv_sfzfm:
                if ((Boolean) ivSfzfm.getTag()) {
                    List<String> data1 = new ArrayList<>();
                    data1.add(sfzfmImageUrl);
                    intent.putExtra("data", (Serializable) data1);
                    IntentManager.jumpToEvaluatePhotoZoom(this, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }else{
                    imageType = 2;
                    CommonPopWindow.newBuilder()
                            .setView(R.layout.pop_selector_imgae_bottom)
                            .setAnimationStyle(R.style.PickerAnim)
                            .setBackgroundDrawable(new BitmapDrawable())
                            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setViewOnClickListener(this)
                            .setBackgroundDarkEnable(true)
                            .setBackgroundAlpha(0.7f)
                            .build(this).showAsBottom(ll_);
                }
                break;
            case R.id.iv_xxz:
                if ((Boolean) ivXxz.getTag()) {
                    List<String> data2 = new ArrayList<>();
                    data2.add(xxzImageUrl);
                    intent.putExtra("data", (Serializable) data2);
                    IntentManager.jumpToEvaluatePhotoZoom(this, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }else{
                    imageType = 0;
                    CommonPopWindow.newBuilder()
                            .setView(R.layout.pop_selector_imgae_bottom)
                            .setAnimationStyle(R.style.PickerAnim)
                            .setBackgroundDrawable(new BitmapDrawable())
                            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setViewOnClickListener(this)
                            .setBackgroundDarkEnable(true)
                            .setBackgroundAlpha(0.7f)
                            .build(this).showAsBottom(ll_);
                }

                break;
            case R.id.tv_fuwuxieyi:
                // The agreement document opens only after both storage permissions are granted; if
                // they are refused, the tap does nothing.
                MPermissionHelper helper = new MPermissionHelper(this);
                helper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        Intent intent = new Intent();
                        intent.putExtra("title", "示例商城创业邦外包服务协议");
                        intent.putExtra("url", UserAgreementUrl.cybwbxyUrl);
                        IntentManager.jumpToFormatFile(EntrepreneurialStateActivity.this, intent);
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_choice_area:
                // Null until region data has loaded, or when building the picker failed.
                if (locationPickerView != null) {
                    //弹出选择器
                    locationPickerView.show();
                }
                break;
            case R.id.tv_sure:
                onSure();
                break;
        }
    }

    @Override
    public void getChildView(PopupWindow mPopWindow, View view, int layoutResId) {
        if (layoutResId == R.layout.pop_selector_imgae_bottom) {
            TextView takePhoto = view.findViewById(R.id.tv_take_photo);
            TextView photo_album = view.findViewById(R.id.tv_photo_album);
            TextView cancel = view.findViewById(R.id.tv_cancel);
            takePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                    // 申请权限
                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                        @Override
                        public void permissionRegisterSuccess(String... permission) {
                            // Runs only when both CAMERA and WRITE_EXTERNAL_STORAGE are granted; a
                            // refusal silently leaves the slot unchanged.
                            takePhoto();
                        }

                        @Override
                        public void permissionRegisterError(String... permission) {
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });
            photo_album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                    // 申请权限
                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                        @Override
                        public void permissionRegisterSuccess(String... permission) {
                            // The album screen's selection comes back to onActivityResult's album
                            // branch, which reads the "list" extra and uploads only its first
                            // entry.
                            FolderListActivity.startFolderListActivity(EntrepreneurialStateActivity.this, 2, mUpLoadList, 1);
                        }

                        @Override
                        public void permissionRegisterError(String... permission) {
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
        }
    }

    /**
     * 拍照（图片保存的位置在sd卡根目录下的 takePhoto 文件夹）
     */

    private void takePhoto() {
        // Reuses one fixed file for every capture under a takePhoto folder in external storage,
        // and creates the folder first if needed.
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        File takePhotoFile = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!takePhotoFile.exists()) {
            takePhotoFile.mkdirs();
        }
        File fileUri = new File(takePhotoFile, "photo_persion_info.jpg");
        System.out.println("图片存在？===" + fileUri.exists());
        // Deleting any earlier capture means the camera writes a fresh file at that path.
        if (fileUri.exists()) {
            fileUri.delete();
        }
        //文件的物理地址
        mTempPhotoPath = fileUri.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        //提供访问的uri地址
        imageUri = FileProvider7.getUriForFile(this, fileUri);
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 1 routes the result to the camera branch of onActivityResult.
        startActivityForResult(getImageByCamera, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the slot and uploadImageType stay as they
        // were.
        if (resultCode == RESULT_OK) {
            uploadImageType = imageType;
            switch (requestCode) {
                case 1://拍照
                    // Uploads the camera file to the "/data/cyb_apply" folder argument; the slot
                    // is filled later in onSuccess(CommonUploadImgBean).
                    uploadImagePresenter.applyProviderUpLoadImgFile(mTempPhotoPath,"/data/cyb_apply");
                    break;
                case 2://相册
                    List<ImageFolderBean> list = (List<ImageFolderBean>) data.getSerializableExtra("list");
                    // A missing list ends the method, and an empty list uploads nothing.
                    if (list == null) return;
                    if (list.size()>0){
                        uploadImagePresenter.applyProviderUpLoadImgFile(list.get(0).path,"/data/cyb_apply");
                    }
                    break;
            }
        }
    }

    @Override
    public void onSuccess(CommonUploadImgBean bean) {
        // Only a success code with non-null data fills a slot; any failed upload leaves the slot
        // empty and shows no message.
        if (bean == null) return;
        if(bean.code==Constants.WEB_RESP_CODE_SUCCESS){
            if (bean.data == null) return;
            setImageData(bean.data.url);

        }
    }
    /**
     * Puts an uploaded image into the slot chosen by uploadImageType. It stores the relative URL that is
     * submitted later, sets the tag to true so the next tap previews, shows the close button and
     * removes the add placeholder. The host prefix is added only for display.
     */
    private void setImageData(String url) {
        switch (uploadImageType) {
            case 0:
                xxzImageUrl = url;
                ivXxz.setTag(true);
                ivXxzClose.setVisibility(View.VISIBLE);
                ivXxz.setBackgroundResource(0);
                GlideHelper.showImageView(mContext, "https://images.example/" + xxzImageUrl, ivXxz);
                break;
            case 1:
                sfzzmImageUrl = url;
                ivSfzzm.setTag(true);
                ivSfzzmClose.setVisibility(View.VISIBLE);
                ivSfzzm.setBackgroundResource(0);
                GlideHelper.showImageView(mContext, "https://images.example/" + sfzzmImageUrl, ivSfzzm);
                break;
            case 2:
                sfzfmImageUrl = url;
                ivSfzfm.setTag(true);
                ivSfzfmClose.setVisibility(View.VISIBLE);
                ivSfzfm.setBackgroundResource(0);
                GlideHelper.showImageView(mContext, "https://images.example/" + sfzfmImageUrl, ivSfzfm);
                break;


        }

    }

    @Override
    public void onRegionSuccess(ServiceAreaRegionBean bean) {
        // The picker is built only from a success response; any other code leaves
        // locationPickerView null.
        if(bean==null)return;
        if(Constants.WEB_RESP_CODE_SUCCESS == bean.code){
            initRegionData(bean.data);
        }
    }
    /**
     * Parallel lists: each name list has an id list with the same indices. Level 2 is indexed by
     * province, and level 3 by province and then city, so a picker position leads straight to its
     * id.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<String> options1ItemsId = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<String>> options2ItemsId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3ItemsId = new ArrayList<>();
    /**
     * Walks provinces in order and appends one entry per province to every list, so all six lists
     * stay index-aligned with the picker's three columns.
     */
    private void initRegionData(List<ServiceAreaRegionBean.DataBean> listBeanX) {
        try{
            for (int i=0;i<listBeanX.size();i++){
                options1Items.add(""+listBeanX.get(i).shortname);
                options1ItemsId.add(""+listBeanX.get(i).region_id);

                ArrayList<String> options2Items_01 = new ArrayList<>();
                ArrayList<String> options2Items_02 = new ArrayList<>();
                ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();
                ArrayList<ArrayList<String>> options3Items_02 = new ArrayList<>();

                List<ServiceAreaRegionItemBean> list = listBeanX.get(i).list;

                for (int x=0;list!=null&&x<list.size();x++){
                    options2Items_01.add(""+list.get(x).shortname);
                    // A city id of "-1" is stored as "0"; province ids are copied without this
                    // mapping.
                    if("-1".equals(list.get(x).region_id)){
                        options2Items_02.add("0");
                    }else{
                        options2Items_02.add(""+list.get(x).region_id);
                    }


                    //第三级
                    ArrayList<String> options3Items_01_01 = new ArrayList<>();
                    ArrayList<String> options3Items_02_02 = new ArrayList<>();
                    List<ServiceAreaRegionItemBean.ListBean> list1 = list.get(x).list;
                    // An empty district list still gets one entry, with "" as both name and id, so
                    // the third column has a position to select. districtId can then be "". A null
                    // district list is treated the same.
                    if(list1==null||list1.size()==0){
                        options3Items_01_01.add("");
                        options3Items_02_02.add("");
                    }else{
                        for (int j=0;j<list1.size();j++){
                            options3Items_01_01.add(""+list1.get(j).shortname);
                            if("-1".equals(list1.get(j).region_id)){
                                options3Items_02_02.add("0");
                            }else{
                                options3Items_02_02.add(""+list1.get(j).region_id);
                            }


                        }
                    }

                    options3Items_01.add(options3Items_01_01);
                    options3Items_02.add(options3Items_02_02);
                }

                // A province with no cities gets one placeholder city named "" with id "0",
                // holding one district "" with id "0", so the second and third columns always have
                // a position to select.
                if(list==null||list.size()==0){
                    options2Items_01.add("");
                    options2Items_02.add("0");

                    ArrayList<String> strings01 = new ArrayList<>();
                    ArrayList<String> strings02 = new ArrayList<>();
                    strings01.add("");
                    strings02.add("0");
                    options3Items_01.add(strings01);
                    options3Items_02.add(strings02);
                }

                // Appended even for placeholder-only provinces, keeping index i here equal to
                // province index i in options1Items.
                options2Items.add(options2Items_01);
                options2ItemsId.add(options2Items_02);
                options3Items.add(options3Items_01);
                options3ItemsId.add(options3Items_02);
            }

            locationPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    provinceId = options1ItemsId.get(options1);
                    // Example: positions (0, 1, 0) give provinceId = options1ItemsId[0], cityId =
                    // options2ItemsId[0][1] and districtId = options3ItemsId[0][1][0], and the
                    // label joins the matching names with "-".
                    cityId = options2ItemsId.get(options1).get(options2);
                    districtId = options3ItemsId.get(options1).get(options2).get(options3);

                    tvChoiceArea.setText(options1Items.get(options1)+"-"+options2Items.get(options1).get(options2)+"-"+
                            options3Items.get(options1).get(options2).get(options3));
                    locationPickerView.dismiss();
                }
            }).build();
            // The picker receives only the name lists; the id lists are used only inside the
            // selection listener.
            locationPickerView.setPicker(options1Items, options2Items, options3Items);

        }catch (Exception e){
            // An exception here is printed and otherwise swallowed; if it happens before build(),
            // locationPickerView stays null and area taps do nothing.
            e.printStackTrace();
        }


    }
    @Override
    public void onSuccess(CommSuccessBean bean) {
        // On a success code it opens the audit status screen with "state" set to 1 and finishes;
        // otherwise it shows the server message, with null shown as "null".
        if(bean==null)return;
        if(Constants.WEB_RESP_CODE_SUCCESS == bean.code){
            ToastUtil.showShortToast("提交成功");
            Intent intent = new Intent();
            intent.putExtra("state",1);
            IntentManager.jumpToEntrepreneurialAuditStatus(this,intent);
            finish();
        }else{
            ToastUtil.showShortToast(""+bean.msg);
        }
    }

    @Override
    public void onSuccess(EntrepreneurialStateEditInfoBean bean) {
        // Prefills the form from the earlier submission. The region ids are set directly, so the
        // user can submit without reopening the picker.
        if(bean==null)return;
        if(Constants.WEB_RESP_CODE_SUCCESS == bean.code){
            if (bean.data == null) return;
            provinceId = bean.data.province;
            cityId = bean.data.city;
            districtId = bean.data.district;
            xxzImageUrl = bean.data.image_photo;
            // Each slot is marked filled and shows its close button, so a tap previews the stored
            // image instead of picking a new one.
            ivXxz.setTag(true);
            ivXxz.setBackgroundResource(0);
            ivXxzClose.setVisibility(View.VISIBLE);
            GlideHelper.showImageView(mContext, "https://images.example/" + xxzImageUrl, ivXxz);

            sfzzmImageUrl = bean.data.idcard_pos;
            ivSfzzm.setTag(true);
            ivSfzzm.setBackgroundResource(0);
            ivSfzzmClose.setVisibility(View.VISIBLE);
            GlideHelper.showImageView(mContext, "https://images.example/" + sfzzmImageUrl, ivSfzzm);

            sfzfmImageUrl = bean.data.idcard_neg;
            ivSfzfm.setTag(true);
            ivSfzfm.setBackgroundResource(0);
            ivSfzfmClose.setVisibility(View.VISIBLE);
            GlideHelper.showImageView(mContext, "https://images.example/" + sfzfmImageUrl, ivSfzfm);
            // Concatenating with "" turns a null field into the text "null".
            etXingming.setText(""+bean.data.name);
            etXxdz.setText(""+bean.data.address);
            etXxdz.setText(""+bean.data.address);
            etScly.setText(""+bean.data.goods_field);
            etGzll.setText(""+bean.data.work_history);
            etFwxy.setText(""+bean.data.service_notice);



            // Replacing the placeholder text with the stored names lets onSure's "请选择" check pass.
            tvChoiceArea.setText(bean.data.province_name+"-"+bean.data.city_name+"-"+bean.data.district_name);

        }
    }

    @Override
    public void onSuccess(BusinessLicenseBean bean) {

    }
}
