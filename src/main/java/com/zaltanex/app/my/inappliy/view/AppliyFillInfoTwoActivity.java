/*
 * Drives the second step of a supplier application form: it loads previously saved answers, lets
 * the user enter company and legal-person details, attach four images, pick dates, a region and a
 * map location, then validates everything and submits it in one request. Four presenters built in
 * initEventAndData call back into the onSuccess overloads and onRegionSuccess, which write into
 * the views and into the URL, region and coordinate fields. Every image slot follows one path: a
 * tap sets imageType, show() offers camera or album, onActivityResult starts an upload, and
 * setImageData puts the returned path into the slot recorded in uploadImageType. The
 * business-license and ID-card uploads may also return OCR text that prefills fields. sure() reads
 * the views, the four paths, the region id string and lat/lng to build the submission.
 */
package com.zaltanex.app.my.inappliy.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.FileProvider7;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.common.Rd3KeyPastDueLoginBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.CommonUploadImgBean;
import com.zaltanex.app.my.bean.appliy.BusinessLicenseBean;
import com.zaltanex.app.my.bean.appliy.IDCardBean;
import com.zaltanex.app.my.inappliy.bean.AppliyFillTwoInfoBean;
import com.zaltanex.app.my.inappliy.model.IAppliyFillTwoInfoModel;
import com.zaltanex.app.my.inappliy.model.IUpLoadImagIDCardModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyFillInfoTwoPresenter;
import com.zaltanex.app.my.inappliy.presenter.UpLoadImageIDCardPresenter;
import com.zaltanex.app.my.model.CommonUploadImageModel;
import com.zaltanex.app.my.presenter.CommonUploadImagePresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.servicearea.bean.MapChooseBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaRegionBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaRegionItemBean;
import com.zaltanex.app.servicearea.model.IServiceAreaRegionModel;
import com.zaltanex.app.servicearea.presenter.ServiceAreaRegionPresenter;
import com.zaltanex.app.servicearea.tencentMaps.MapChooseActivity;
import com.zaltanex.app.utils.CompareTimeUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.EmptyUtils;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Describe: 申请加入-填写资料第二步
 */
public class AppliyFillInfoTwoActivity extends BasePresenterTitleActivity implements CommonUploadImageModel, IServiceAreaRegionModel, IAppliyFillTwoInfoModel, IUpLoadImagIDCardModel {


    @BindView(R.id.tv_shang)
    TextView tvShang;
    @BindView(R.id.tv_xia)
    TextView tvXia;
    @BindView(R.id.et_gsmc)
    EditText etGsmc;
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.iv_yyzz_close)
    ImageView ivYyzzClose;
    @BindView(R.id.et_tyshxym)
    EditText etTyshxym;
    @BindView(R.id.et_frxm)
    EditText etFrxm;
    @BindView(R.id.iv_sfzzm)
    ImageView ivSfzzm;
    @BindView(R.id.iv_sfzzm_close)
    ImageView ivSfzzmClose;
    @BindView(R.id.iv_sfzfm)
    ImageView ivSfzfm;
    @BindView(R.id.iv_sfzfm_close)
    ImageView ivSfzfmClose;
    @BindView(R.id.iv_scsfz)
    ImageView ivScsfz;
    @BindView(R.id.iv_scsfz_close)
    ImageView ivScsfzClose;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_choice_area)
    TextView tvChoiceArea;
    @BindView(R.id.tv_reset_locate)
    TextView tvResetLocate;
    @BindView(R.id.tv_choice_location)
    TextView tvChoiceLocation;
    @BindView(R.id.tv_yyzz_starttime)
    TextView tvYyzzStarttime;
    @BindView(R.id.tv_yyzz_endtime)
    TextView tvYyzzEndtime;
    @BindView(R.id.et_yyzz_address)
    EditText etYyzzAddress;
    @BindView(R.id.tv_idcard_fr_starttime)
    TextView tvIdcardFrStarttime;
    @BindView(R.id.tv_idcard_fr_endtime)
    TextView tvIdcardFrEndtime;
    @BindView(R.id.et_idcard_fr_nubmer)
    EditText etIdcardFrNubmer;
    /**
     * Anchor for the image-source popup and the view handed to setTimePicker.
     */
    @BindView(R.id.ll_top)
    LinearLayout llTop;


    /**
     * Passed to both the load request and the submit request; it starts as "show" for loading, and
     * sure() switches it to "choose" before validating, so it stays "choose" even when a check
     * stops the submit.
     */
    private String type = "show"; // 申请供应商类型,show,choose
    /**
     * Besides marking the target slot, it picks which upload call onActivityResult makes and which
     * album list show() opens.
     */
    private int imageType = 0;  //0营业执照，1身份证正面，2身份证反面，3手持身份证
    private int uploadImageType = 0;  //上传开始时的图片类型，回调按此写入
    /**
     * These four hold relative paths; the views prepend the image host before loading. A null or
     * empty value means the slot has no image, and sure() rejects either.
     */
    private String yyzzImageUrl;  //营业执照图片网络地址
    private String sfzzmImageUrl;  //身份证正面图片网络地址
    private String sfzfmImageUrl; //身份证反面图片网络地址
    private String scsfzImageUrl; //手持身份证图片网络地址
    /**
     * Both stay 0.0 until saved data, a map pick or a geocode result writes them; each later write
     * replaces the earlier one, and sure() sends whatever is left.
     */
    private double lat;  //服务区域维度
    private double lng;  //服务区域经度
    /**
     * A single picker serves all four date fields; timePickerType, set before show(), decides
     * which field the callback writes.
     */
    private TimePickerView timePickerBefer;
    /**
     * Rebuilt on every end-date tap; its listeners dismiss through this field, so it always points
     * at the dialog most recently shown.
     */
    private SureConfirmDialog timeDialog;
    private CommonUploadImagePresenter uploadImagePresenter;// 图片上传（手持身份证）
    private UpLoadImageIDCardPresenter idCardPresenter; // 图片上传(营业执照、身份证)
    private ServiceAreaRegionPresenter regionPresenter;        // 地区三级联动请求(服务区域设置)
    private AppliyFillInfoTwoPresenter fillInfoTwoPresenter;// 填写资料第二步展示数据&提交资料
    /**
     * Set by takePhoto before the camera starts and read by onActivityResult for request code 0,
     * so the capture is uploaded from this file.
     */
    private String mTempPhotoPath; //临时图片地址
    /**
     * Content URI for the file at mTempPhotoPath, handed to the camera as its output target.
     */
    private Uri imageUri;//相机拍摄后得到照片的原始地址

    private MPermissionHelper permissionHelper;//所有的权限监听
    /**
     * One list per image slot, handed to FolderListActivity by show() according to imageType.
     */
    private ArrayList<ImageFolderBean> yyzzUpLoadList = new ArrayList<>();//营业执照 图片上传
    private ArrayList<ImageFolderBean> sfzmUpLoadList = new ArrayList<>();//身份证正面 图片上传
    private ArrayList<ImageFolderBean> sfzfmUpLoadList = new ArrayList<>();//身份证反面 图片上传
    private ArrayList<ImageFolderBean> scsfzUpLoadList = new ArrayList<>();//手持身份证 图片上传
    /**
     * Values 1 and 3 are only set from the cancel button of the "long-term" dialog, not from a
     * direct tap.
     */
    private int timePickerType; //0营业执照开始，1营业执照结束，2身份证开始，3身份证结束
    /**
     * Comma-joined province, city and district ids, for example ids a, b and c give "a,b,c";
     * filled from saved region_scope or from a picker selection, and sent unchanged on submit.
     */
    private String province_city_district;  //省、市、区 地区Id拼接字符串
    private String province_; //省Id
    private String city_; //市Id
    private String district_; //区Id

    /*地区选择调用相关*/
    private OptionsPickerView regionPickerView; // 省市区联动
    /**
     * The six region lists are parallel: a name list and its id list share positions at every
     * level, so the indices from onOptionsSelect read a name and its id from the same place.
     */
    private List<String> options1Region = new ArrayList<>(); // 省
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>(); // 市
    private List<List<String>> options2RegionId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>(); // 区
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.activity_appliy_fill_info_two;
    }

    /**
     * Left empty; the presenters are constructed in initEventAndData instead.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("填写资料");
        // The back button gets an outlined rounded shape and the next button a filled one in the
        // same color.
        tvShang.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent), 12, 1, getResources().getColor(R.color.color_008DCD)));
        tvXia.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCD), 12));
        // The two ID slots start with sample card images rather than the plus background the other
        // slots use.
        GlideHelper.showImageView(mContext, "https://images.example/mobile/resources/assets/img/idcard_pos.png", ivSfzzm);
        GlideHelper.showImageView(mContext, "https://images.example/mobile/resources/assets/img/idcard_neg.png", ivSfzfm);
        // Each image view's tag records whether it holds an uploaded image; onViewClicked unboxes
        // the tag to boolean, so every tag must be set before the first tap, since a null tag
        // would throw on unboxing.
        ivYyzz.setTag(false);
        ivSfzzm.setTag(false);
        ivSfzfm.setTag(false);
        ivScsfz.setTag(false);
        permissionHelper = new MPermissionHelper(this);
        uploadImagePresenter = new CommonUploadImagePresenter(this);
        regionPresenter = new ServiceAreaRegionPresenter(this);
        // Region data and saved form data are requested straight away; their callbacks fill the
        // picker lists and the form fields.
        regionPresenter.getServiceAreaReferInfo();
        fillInfoTwoPresenter = new AppliyFillInfoTwoPresenter(this);
        fillInfoTwoPresenter.getAppliyFillInfo(type, GlobalConstantUrl.rd3_key);
        // Registers for the sticky expiry event handled in receiveEventBus; onDestroy unregisters.
        EventBusUtils.register(this);
        idCardPresenter = new UpLoadImageIDCardPresenter(this);
        // Built once here, so date taps only need to set timePickerType and call show().
        setTimePicker(llTop);
    }

    /**
     * 时间选择器
     */
    private void setTimePicker(LinearLayout llTop) {
        Calendar selectedDate = Calendar.getInstance(); // 系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The selectable range spans 35 years either side of today: with current year Y, month M
        // and day D, dates from Y-35/M/D to Y+35/M/D are allowed. month is made 1-based and then
        // reduced again, so set() receives the same month index Calendar returned.
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(year - 35, month - 1, day);
        endDate.set(year + 35, month - 1, day);

        timePickerBefer = new TimePickerBuilder(AppliyFillInfoTwoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // For the license start, a pick is refused whenever compareDate(end, pick) returns
                // true; the comparison is skipped when no end is set or the end reads "长期".
                if (timePickerType == 0) {
                    if (!EditTextUtil.isTextViewEmpty(tvYyzzEndtime) && !"长期".equals(EditTextUtil.getTextViewContent(tvYyzzEndtime))) {
                        if (CompareTimeUtil.compareDate(EditTextUtil.getTextViewContent(tvYyzzEndtime), getDate(date))) { // 后一个时间大于等于前一个时间，比较结果为true
                            ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                            return;
                        } else {
                            tvYyzzStarttime.setText(getDate(date));
                        }
                    } else {
                        tvYyzzStarttime.setText(getDate(date));
                    }
                } else if (timePickerType == 1) {
                    // For the license end, with no start the pick is taken as it is; otherwise it
                    // is kept only when compareDate(start, pick) returns true, and refused with a
                    // toast otherwise.
                    if (EditTextUtil.isTextViewEmpty(tvYyzzStarttime)) {
                        tvYyzzEndtime.setText(getDate(date));
                    } else {
                        if (CompareTimeUtil.compareDate(EditTextUtil.getTextViewContent(tvYyzzStarttime), getDate(date))) { // 后一个时间大于等于前一个时间，比较结果为true
                            tvYyzzEndtime.setText(getDate(date));
                        } else {
                            ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                            return;
                        }
                    }

                } else if (timePickerType == 2) {
                    // ID dates are displayed dotted, like "YYYY.MM.DD", so the stored end is
                    // turned back to hyphens before being compared with the hyphenated pick, and
                    // the accepted pick is written with dots.
                    if (!EditTextUtil.isTextViewEmpty(tvIdcardFrEndtime) && !"长期".equals(EditTextUtil.getTextViewContent(tvIdcardFrEndtime))) {
                        if (CompareTimeUtil.compareDate(EditTextUtil.getTextViewContent(tvIdcardFrEndtime).replace(".", "-"), getDate(date))) {
                            ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                            return;
                        } else {
                            tvIdcardFrStarttime.setText(getDate(date).replaceAll("-", "."));
                        }
                    } else {
                        tvIdcardFrStarttime.setText(getDate(date).replaceAll("-", "."));
                    }
                } else if (timePickerType == 3) {
                    // Same rule as the license end, with the dotted start converted to hyphens
                    // before the comparison.
                    if (EditTextUtil.isTextViewEmpty(tvIdcardFrStarttime)) {
                        tvIdcardFrEndtime.setText(getDate(date).replaceAll("-", "."));
                    } else {
                        if (CompareTimeUtil.compareDate(EditTextUtil.getTextViewContent(tvIdcardFrStarttime).replace(".", "-"), getDate(date))) { // 后一个时间大于等于前一个时间，比较结果为true
                            tvIdcardFrEndtime.setText(getDate(date).replaceAll("-", "."));
                        } else {
                            ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                            return;
                        }
                    }

                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

    }

    /**
     * Formats as year-month-day with hyphens, for example the fifth of March in year Y becomes
     * "Y-03-05"; the ID fields swap the hyphens for dots afterwards. A new SimpleDateFormat using
     * the default locale is created on every call.
     */
    private String getDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Presenter errors are not shown to the user by this screen.
     */
    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    /**
     * 申请供应商填写资料第二步展示数据
     *
     * @param bean
     */
    @Override
    public void onSuccess(AppliyFillTwoInfoBean bean) {
        // Fields are filled only for a success code with non-null data; any other response leaves
        // the form as initEventAndData set it up.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {

            if(bean.data==null){
                return;
            }
            setInitData(bean.data);
        }
    }

    /**
     * 填充数据
     * @param data
     */
    private void setInitData(AppliyFillTwoInfoBean.DataBean data) {
        etGsmc.setText(data.companyname==null?"":data.companyname); // 营业执照的公司名
        etTyshxym.setText(data.organization_code==null?"":data.organization_code); // 统一社会信用代码
        etFrxm.setText(data.legal_person==null?"":data.legal_person); // 法人姓名
        // Coordinates arrive as strings; Double.parseDouble throws NumberFormatException for text
        // that is not a number, such as an empty string.
        if(data.lat!=null) lat = Double.parseDouble(data.lat);
        if(data.lng!=null) lng = Double.parseDouble(data.lng);
        // Only a saved address reveals the re-locate button and shows the address text.
        if(data.company_address!=null){
            tvResetLocate.setVisibility(View.VISIBLE); // 有地址，显示重新定位
            tvChoiceLocation.setText(data.company_address);
        }
        // Keeping the saved region ids means a form submitted without reopening the region picker
        // still sends the same region.
        province_city_district = data.region_scope;
        tvChoiceArea.setText(data.region_name==null?"":data.region_name);
        // Each saved image path flips its slot to the uploaded state: tag true so a tap previews,
        // close button visible, placeholder background cleared, and the path stored for submit. A
        // null or empty path leaves the slot as initEventAndData set it.
        if(data.license_fileimg!=null&&!"".equals(data.license_fileimg)){
            ivYyzz.setTag(true); // 有网络地址，代表图片已上传，点击预览大图
            ivYyzzClose.setVisibility(View.VISIBLE);
            ivYyzz.setBackgroundResource(0);
            GlideHelper.showImageView(this, "https://images.example/" + data.license_fileimg, ivYyzz);
            yyzzImageUrl= data.license_fileimg;
        }
        if(data.legal_person_fileimg!=null&&!"".equals(data.legal_person_fileimg)){
            ivSfzzm.setTag(true); // 有网络地址，代表图片已上传，点击预览大图
            ivSfzzmClose.setVisibility(View.VISIBLE);
            ivSfzzm.setBackgroundResource(0);
            GlideHelper.showImageView(this, "https://images.example/" + data.legal_person_fileimg, ivSfzzm);
            sfzzmImageUrl= data.legal_person_fileimg;
        }
        if(data.legal_person_fileimg_back!=null&&!"".equals(data.legal_person_fileimg_back)){
            ivSfzfm.setTag(true); // 有网络地址，代表图片已上传，点击预览大图
            ivSfzfmClose.setVisibility(View.VISIBLE);
            ivSfzfm.setBackgroundResource(0);
            GlideHelper.showImageView(mContext, "https://images.example/" + data.legal_person_fileimg_back, ivSfzfm);
            sfzfmImageUrl= data.legal_person_fileimg_back;
        }
        if(data.hard_idcard_img!=null&&!"".equals(data.hard_idcard_img)){
            ivScsfz.setTag(true); // 有网络地址，代表图片已上传，点击预览大图
            ivScsfzClose.setVisibility(View.VISIBLE);
            ivScsfz.setBackgroundResource(0);
            GlideHelper.showImageView(this, "https://images.example/" + data.hard_idcard_img, ivScsfz);
            scsfzImageUrl= data.hard_idcard_img;
        }
        // Dates are shown exactly as the server sends them; sure() later turns any hyphens in the
        // two ID dates into dots, so either form is submitted dotted.
        tvYyzzStarttime.setText(data.establish_date==null?"":data.establish_date); // 营业执照的有效开始日期
        tvYyzzEndtime.setText(data.business_term==null?"":data.business_term); // 营业执照的有效结束日期
        etYyzzAddress.setText(data.license_address==null?"":data.license_address); // 营业执照地址
        tvIdcardFrStarttime.setText(data.personal_start_date==null?"":data.personal_start_date); // 法人身份证的有效开始日期
        tvIdcardFrEndtime.setText(data.personal_end_date==null?"":data.personal_end_date); // 法人身份证的有效结束日期
        etIdcardFrNubmer.setText(data.personalno==null?"":data.personalno); // 法人身份证的证件编号
    }

    /**
     * 页面点击事件
     * @param view
     */
    @OnClick({R.id.tv_shang, R.id.tv_xia, R.id.iv_yyzz, R.id.iv_yyzz_close, R.id.iv_sfzzm, R.id.iv_sfzzm_close,
            R.id.iv_sfzfm, R.id.iv_sfzfm_close, R.id.iv_scsfz, R.id.iv_scsfz_close, R.id.tv_choice_area,
            R.id.tv_reset_locate, R.id.tv_choice_location, R.id.tv_yyzz_starttime, R.id.tv_yyzz_endtime,
            R.id.tv_idcard_fr_starttime, R.id.tv_idcard_fr_endtime})
    public void onViewClicked(View view) {
        // One Intent is made per click; only the preview and map branches fill and use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_shang:
                finish();
                break;
            case R.id.tv_xia:
                // 加入资料统一提交，然后跳转
                sure();
                break;
            case R.id.iv_yyzz:
                // An uploaded image opens the zoom viewer with a one-item list holding its stored
                // path; otherwise the tap begins choosing a new image for this slot.
                if ((boolean) ivYyzz.getTag()) {
                    List<String> list = new ArrayList<>();
                    list.add(this.yyzzImageUrl);
                    intent.putExtra("data", (Serializable) list);
                    IntentManager.jumpToEvaluatePhotoZoom(this, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    // imageType is copied to uploadImageType when the upload starts, and
                    // setImageData routes the result by that copy.
                    imageType = 0;
                    show();
                }
                break;
            case R.id.iv_yyzz_close:
                // Clearing the path makes sure() ask for the image again, and resetting the tag
                // sends the next tap to the image-source popup instead of the preview.
                yyzzImageUrl="";
                ivYyzz.setImageResource(0);
                ivYyzz.setBackgroundResource(R.drawable.icon_round_add_fill);
                ivYyzz.setTag(false);
                ivYyzzClose.setVisibility(View.GONE);
                break;
            case R.id.iv_sfzzm:
                if ((boolean) ivSfzzm.getTag()) {
                    List<String> list = new ArrayList<>();
                    list.add(this.sfzzmImageUrl);
                    intent.putExtra("data", (Serializable) list);
                    IntentManager.jumpToEvaluatePhotoZoom(this, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    imageType = 1;
                    show();
                }
                break;
            case R.id.iv_sfzzm_close:
                sfzzmImageUrl="";
                ivSfzzm.setImageResource(0);
                // The ID slots reload their sample card image instead of restoring a background
                // resource.
                GlideHelper.showImageView(mContext, "https://images.example/mobile/resources/assets/img/idcard_pos.png", ivSfzzm);
                ivSfzzm.setTag(false);
                ivSfzzmClose.setVisibility(View.GONE);
                break;
            case R.id.iv_sfzfm:
                if ((boolean) ivSfzfm.getTag()) {
                    List<String> list = new ArrayList<>();
                    list.add(this.sfzfmImageUrl);
                    intent.putExtra("data", (Serializable) list);
                    IntentManager.jumpToEvaluatePhotoZoom(this, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    imageType = 2;
                    show();
                }
                break;
            case R.id.iv_sfzfm_close:
                sfzfmImageUrl="";
                ivSfzfm.setImageResource(0);
                GlideHelper.showImageView(mContext, "https://images.example/mobile/resources/assets/img/idcard_neg.png", ivSfzfm);
                ivSfzfm.setTag(false);
                ivSfzfmClose.setVisibility(View.GONE);
                break;
            case R.id.iv_scsfz:
                if ((boolean) ivScsfz.getTag()) {
                    List<String> list = new ArrayList<>();
                    list.add(this.scsfzImageUrl);
                    intent.putExtra("data", (Serializable) list);
                    IntentManager.jumpToEvaluatePhotoZoom(this, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    imageType = 3;
                    show();
                }
                break;
            case R.id.iv_scsfz_close:
                scsfzImageUrl="";
                ivScsfz.setImageResource(0);
                ivScsfz.setBackgroundResource(R.drawable.icon_hold_idcard);
                ivScsfz.setTag(false);
                ivScsfzClose.setVisibility(View.GONE);
                break;
            case R.id.tv_choice_area:
                // The picker exists only after onRegionSuccess has built it, so taps made before
                // the region list loads do nothing.
                if (regionPickerView != null) {  // 选择地区
                    regionPickerView.show();
                }
                break;
            case R.id.tv_reset_locate: // 重新定位
            case R.id.tv_choice_location: // 选择定位
                // Current coordinates are passed so the map can start from them; the chosen place
                // comes back through onActivityResult under request code 100.
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.setClass(this, MapChooseActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_yyzz_starttime: // 营业执照的有效开始日期
                timePickerType = 0;
                if (timePickerBefer != null) {
                    timePickerBefer.show();
                }
                break;
            case R.id.tv_yyzz_endtime: // 营业执照的有效结束日期
                // The end-date tap first offers "长期": OK writes that text directly, while cancel
                // opens the shared picker in license-end mode.
                timeDialog = new SureConfirmDialog(this, "时间设置为长期");
                timeDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvYyzzEndtime.setText("长期");
                        timeDialog.dismiss();
                    }
                });
                timeDialog.setCanel(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timeDialog.dismiss();
                        timePickerType = 1;
                        if (timePickerBefer != null) {
                            timePickerBefer.show();
                        }
                    }
                });
                timeDialog.show();
                break;
            case R.id.tv_idcard_fr_starttime: // 法人身份证的有效开始日期
                timePickerType = 2;
                if (timePickerBefer != null) {
                    timePickerBefer.show();
                }
                break;
            case R.id.tv_idcard_fr_endtime: // 法人身份证的有效结束日期
                // Same choice for the ID end date: OK writes "长期", cancel opens the picker in
                // ID-end mode.
                timeDialog = new SureConfirmDialog(this, "时间设置为长期");
                timeDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvIdcardFrEndtime.setText("长期");
                        timeDialog.dismiss();
                    }
                });
                timeDialog.setCanel(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timeDialog.dismiss();
                        timePickerType = 3;
                        if (timePickerBefer != null) {
                            timePickerBefer.show();
                        }
                    }
                });
                timeDialog.show();
                break;
        }
    }

    /**
     * 加入资料统一提交，然后跳转
     */
    private void sure() {
        // Checks run in the order of the form and stop at the first failure, showing a single
        // toast; the request is sent only when every check passes.
        type = "choose";
        if (EditTextUtil.isEditTextEmpty(etGsmc)) {
            ToastUtil.shortShow(this, "请填写营业执照上的公司名称");
        } else if (yyzzImageUrl == null || "".equals(yyzzImageUrl)) {
            ToastUtil.shortShow(this, "请上传营业执照");
        } else if (EditTextUtil.isEditTextEmpty(etTyshxym)) {
            ToastUtil.shortShow(this, "请填写统一社会信用代码");
        } else if (EditTextUtil.isTextViewEmpty(tvYyzzStarttime)) {
            ToastUtil.shortShow(this, "请选择营业执照有效开始时间");
        } else if (EditTextUtil.isTextViewEmpty(tvYyzzEndtime)) {
            ToastUtil.shortShow(this, "请选择营业执照有效结束时间");
        } else if (EditTextUtil.isEditTextEmpty(etYyzzAddress)) {
            ToastUtil.shortShow(this, "请填写证照注册地址");
        } else if (EditTextUtil.isEditTextEmpty(etFrxm)) {
            ToastUtil.shortShow(this, "请填写法人姓名");
        } else if (sfzzmImageUrl == null || "".equals(sfzzmImageUrl)) {
            ToastUtil.shortShow(this, "请上传身份证正面照片");
        } else if (sfzfmImageUrl == null || "".equals(sfzfmImageUrl)) {
            ToastUtil.shortShow(this, "请上传身份证反面照片");
        } else if (EditTextUtil.isEditTextEmpty(etIdcardFrNubmer)) {
            ToastUtil.shortShow(this, "请填写法人身份证号");
        } else if (EditTextUtil.isTextViewEmpty(tvIdcardFrStarttime)) {
            ToastUtil.shortShow(this, "请选择法人身份证有效开始时间");
        } else if (EditTextUtil.isTextViewEmpty(tvIdcardFrEndtime)) {
            ToastUtil.shortShow(this, "请选择法人身份证有效结束时间");
        } else if (scsfzImageUrl == null || "".equals(scsfzImageUrl)) {
            ToastUtil.shortShow(this, "请上传法人手持身份证照片");
        } else if (EditTextUtil.isTextViewEmpty(tvChoiceArea)) {
            ToastUtil.shortShow(this, "请选择公司所在区域");
        } else if (EditTextUtil.isTextViewEmpty(tvChoiceLocation)) {
            ToastUtil.shortShow(this, "请选择定位");
        } else {

            // 处理经纬度，保留小数点后5位
            DecimalFormat decimalFormat = new DecimalFormat("#.00000"); // 保留小数点后5位
            // With pattern "#.00000" each value keeps exactly five decimals and no integer digit
            // is forced: 116.397128 becomes "116.39713", and an unset 0.0 becomes ".00000".
            // DecimalFormat rounds HALF_EVEN by default.
            System.out.println("经纬度----lng="+decimalFormat.format(lng));
            System.out.println("经纬度----lat="+decimalFormat.format(lat));

            // The region ids may still be the saved region_scope; both ID dates have hyphens
            // turned into dots, and "长期" passes through unchanged. A successful submit opens the
            // store-info step.
            fillInfoTwoPresenter.getAppliyFillSubmit(type, EditTextUtil.getEditTxtContent(etGsmc), yyzzImageUrl,
                    EditTextUtil.getEditTxtContent(etTyshxym), EditTextUtil.getEditTxtContent(etFrxm), sfzzmImageUrl, sfzfmImageUrl, scsfzImageUrl,
                    province_city_district, EditTextUtil.getTextViewContent(tvChoiceLocation), decimalFormat.format(lng), decimalFormat.format(lat),
                    EditTextUtil.getTextViewContent(tvYyzzStarttime), EditTextUtil.getTextViewContent(tvYyzzEndtime), EditTextUtil.getEditTxtContent(etYyzzAddress),
                    EditTextUtil.getTextViewContent(tvIdcardFrStarttime).replaceAll("-", "."), EditTextUtil.getTextViewContent(tvIdcardFrEndtime).replaceAll("-", "."),
                    EditTextUtil.getEditTxtContent(etIdcardFrNubmer), GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
                        @Override
                        public void onSuccess(CommSuccessBean bean) {
                            Intent intent = new Intent();
                            IntentManager.jumpToAppliyFillStoreInfo(AppliyFillInfoTwoActivity.this, intent);
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 100 with result 100 is the map pick; every other result must be RESULT_OK and is
        // treated as an image for the slot in imageType.
        if (requestCode == 100 && resultCode == 100) { // 选择定位地址回调
            if (intent == null) {
                return;
            } else {
                // The chosen place name is shown, while lat and lng change only when the result
                // carries non-empty values, so otherwise the earlier coordinates remain.
                MapChooseBean bean = (MapChooseBean) intent.getSerializableExtra("bean");
                tvChoiceLocation.setText("" + bean.name);
                if(bean.lat!=null&&!"".equals(bean.lat)) lat = Double.parseDouble(bean.lat);
                if(bean.lng!=null&&!"".equals(bean.lng)) lng = Double.parseDouble(bean.lng);
                tvResetLocate.setVisibility(View.VISIBLE); // 有地址，显示重新定位
            }
        } else {
            if (resultCode == RESULT_OK) {
                uploadImageType = imageType;
                switch (requestCode) {
                    case 0:         //通过拍照获取
                        // Slots 0 to 2 go through the OCR upload with a card kind, plus a side for
                        // the two ID slots; any other slot, the hand-held photo, uses the plain
                        // upload.
                        if (imageType == 0) {
                            // Camera results are read from mTempPhotoPath, which takePhoto set
                            // before launching the camera.
                            idCardPresenter.upLoadImgFileOcr(mTempPhotoPath, "/data/merchants_file/audit", "Business");
                        } else if (imageType == 1) {
                            idCardPresenter.upLoadImgFileOcr(mTempPhotoPath, "/data/merchants_file/audit", "IdCard", "face");
                        } else if (imageType == 2) {
                            idCardPresenter.upLoadImgFileOcr(mTempPhotoPath, "/data/merchants_file/audit", "IdCard", "back");
                        } else {
                            uploadImagePresenter.applyProviderUpLoadImgFile(mTempPhotoPath, "/data/merchants_file/audit");
                        }
                        break;
                    case 3:         //从相册获取
                        // The album returns a serializable list under "list"; each entry is
                        // uploaded with the same slot rules, and a null or empty list ends
                        // handling without any upload.
                        List<ImageFolderBean> list = (List<ImageFolderBean>) intent.getSerializableExtra("list");
                        if (list == null) {
                            return;
                        }
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if (imageType == 0) {
                                    idCardPresenter.upLoadImgFileOcr(list.get(i).path, "/data/merchants_file/audit", "Business");
                                } else if (imageType == 1) {
                                    idCardPresenter.upLoadImgFileOcr(list.get(i).path, "/data/merchants_file/audit", "IdCard", "face");
                                } else if (imageType == 2) {
                                    idCardPresenter.upLoadImgFileOcr(list.get(i).path, "/data/merchants_file/audit", "IdCard", "back");
                                } else {
                                    uploadImagePresenter.applyProviderUpLoadImgFile(list.get(i).path, "/data/merchants_file/audit");
                                }
                            }
                        }
                        break;

                }

            }
        }
    }

    /**
     * 上传营业执照图片——OCR识别
     *
     * @param bean
     */
    @Override
    public void onSuccess(BusinessLicenseBean bean) {
        // Codes SUCCESS and 205 both keep the uploaded image; with 205 the method stops right
        // after, so only a SUCCESS response that carries ocr_info prefills fields.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS || bean.code == Constants.WEB_RESP_CODE_205) {
            if (bean.data == null) {
                return;
            }
            setImageData(bean.data.url);
            if(bean.code==Constants.WEB_RESP_CODE_205) return;
            if(bean.data.ocr_info==null) return;

            // Address and registration number are overwritten, with null turned into an empty
            // string.
            etYyzzAddress.setText(bean.data.ocr_info.address == null ? "" : "" + bean.data.ocr_info.address);
            etTyshxym.setText(bean.data.ocr_info.reg_num == null ? "" : "" + bean.data.ocr_info.reg_num);
            // A start year other than null or "长期" becomes year-month-day with a missing month or
            // day filled as 01, for example year Y, month 6 and no day give "Y-6-01"; any other
            // start year clears the field.
            if(bean.data.ocr_info.establish_y!=null&&!"长期".equals(bean.data.ocr_info.establish_y)){
                tvYyzzStarttime.setText(
                        (EmptyUtils.isEmpty(bean.data.ocr_info.establish_y)?"":bean.data.ocr_info.establish_y)
                                +(EmptyUtils.isEmpty(bean.data.ocr_info.establish_m)?"-01":"-"+bean.data.ocr_info.establish_m)
                                +(EmptyUtils.isEmpty(bean.data.ocr_info.establish_d)?"-01":"-"+bean.data.ocr_info.establish_d)

                );
            }else{
                tvYyzzStarttime.setText("");
            }

            // The end keeps "长期" as text, builds a hyphen date in the same way, or is cleared when
            // no year came back.
            if(bean.data.ocr_info.valid_period_y!=null){
                if("长期".equals(bean.data.ocr_info.valid_period_y)){
                    tvYyzzEndtime.setText("长期");
                }else{
                    tvYyzzEndtime.setText(
                            (bean.data.ocr_info.valid_period_y==null?"":bean.data.ocr_info.valid_period_y)
                                    +(EmptyUtils.isEmpty(bean.data.ocr_info.valid_period_m)?"-01":"-"+bean.data.ocr_info.valid_period_m)
                                    +(EmptyUtils.isEmpty(bean.data.ocr_info.valid_period_d)?"-01":"-"+bean.data.ocr_info.valid_period_d)
                    );
                }

            }else{
                tvYyzzEndtime.setText("");
            }
        }
    }

    /**
     * 上传身份证图片——OCR识别
     *
     * @param bean
     */
    @Override
    public void onSuccess(IDCardBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS || bean.code == Constants.WEB_RESP_CODE_205) {
            if (bean.data == null) {
                return;
            }
            setImageData(bean.data.url);
            if(bean.code==Constants.WEB_RESP_CODE_205) return;
            if(bean.data.ocr_info==null) return;
            // The front side (uploadImageType 1) fills name and ID number. Any other side fills the
            // validity dates in the dotted ID format, defaulting a missing month or day to "01".
            if (uploadImageType == 1) { //1身份证正面
                etFrxm.setText(bean.data.ocr_info.name==null?"":bean.data.ocr_info.name);
                etIdcardFrNubmer.setText(bean.data.ocr_info.num==null?"":bean.data.ocr_info.num);

            } else {
                // Example: start year Y, month 03 and an empty day give "Y.03.01"; a null or "长期"
                // start year clears the start field.
                if(bean.data.ocr_info.start_y!=null&&!"长期".equals(bean.data.ocr_info.start_y)){
                    tvIdcardFrStarttime.setText(
                            (bean.data.ocr_info.start_y==null?"":bean.data.ocr_info.start_y)
                                    +(EmptyUtils.isEmpty(bean.data.ocr_info.start_m)?".01":"."+bean.data.ocr_info.start_m)
                                    +(EmptyUtils.isEmpty(bean.data.ocr_info.start_d)?".01":"."+bean.data.ocr_info.start_d)
                    );
                }else{
                    tvIdcardFrStarttime.setText("");
                }
                // The "长期" check runs first so the literal text is kept; a null or empty end year
                // clears the field.
                if ("长期".equals(bean.data.ocr_info.end_y)) {
                    tvIdcardFrEndtime.setText( "长期");
                } else if(bean.data.ocr_info.end_y!=null&&!"".equals(bean.data.ocr_info.end_y)){
                    tvIdcardFrEndtime.setText(
                            (bean.data.ocr_info.end_y==null?"":bean.data.ocr_info.end_y)
                                    +(EmptyUtils.isEmpty(bean.data.ocr_info.end_m)?".01":"."+bean.data.ocr_info.end_m)
                                    +(EmptyUtils.isEmpty(bean.data.ocr_info.end_d)?".01":"."+bean.data.ocr_info.end_d)
                    );
                }else{
                    tvIdcardFrEndtime.setText("");
                }
            }
        }
    }

    /**
     * 通过默认接口上传图片——【手持身份证】
     * @param bean
     */
    @Override
    public void onSuccess(CommonUploadImgBean bean) {
        // The plain upload carries no OCR data, so only the returned path is stored, into the slot
        // named by uploadImageType.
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

    /**
     * 设置图片、图片网络路径
     * @param url
     */
    private void setImageData(String url) {
        // The target slot comes from uploadImageType, recorded when the upload started.
        // Clearing the background removes the empty-state placeholder so the loaded image
        // shows.
        switch (uploadImageType) {
            case 0:
                ivYyzz.setBackgroundResource(0);
                GlideHelper.showImageView(mContext, "https://images.example/" + url, ivYyzz);
                ivYyzz.setTag(true);
                ivYyzzClose.setVisibility(View.VISIBLE);
                // The stored path, not the full URL, is what sure() submits and what the preview
                // branch in onViewClicked receives.
                yyzzImageUrl = url;
                break;
            case 1:
                ivSfzzm.setBackgroundResource(0);
                GlideHelper.showImageView(mContext, "https://images.example/" + url, ivSfzzm);
                ivSfzzm.setTag(true);
                ivSfzzmClose.setVisibility(View.VISIBLE);
                sfzzmImageUrl = url;
                break;
            case 2:
                ivSfzfm.setBackgroundResource(0);
                GlideHelper.showImageView(mContext, "https://images.example/" + url, ivSfzfm);
                ivSfzfm.setTag(true);
                ivSfzfmClose.setVisibility(View.VISIBLE);
                sfzfmImageUrl = url;
                break;
            case 3:
                ivScsfz.setBackgroundResource(0);
                GlideHelper.showImageView(mContext, "https://images.example/" + url, ivScsfz);
                ivScsfz.setTag(true);
                ivScsfzClose.setVisibility(View.VISIBLE);
                scsfzImageUrl = url;
                break;
        }
    }


    /**
     * 选择图片类型弹出事件
     */
    private void show() {
        // The popup is anchored at the bottom of llTop over a dimmed background, and each of its
        // three buttons dismisses it first.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_imgae_bottom)
                .setAnimationStyle(R.style.PickerAnim)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//设置弹窗宽高
                .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                    @Override
                    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {

                        if (layoutResId == R.layout.pop_selector_imgae_bottom) {
                            TextView mTvtakeImage = view.findViewById(R.id.tv_take_photo);
                            TextView selectAblum = view.findViewById(R.id.tv_photo_album);
                            TextView tvCancel = view.findViewById(R.id.tv_cancel);

                            // 拍照
                            mTvtakeImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                    // The camera needs CAMERA and WRITE_EXTERNAL_STORAGE; a denied
                                    // request runs the empty error callback, so the slot stays
                                    // unchanged.
                                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                        @Override
                                        public void permissionRegisterSuccess(String... permission) {
                                            // 权限申请通过
                                            takePhoto(imageType);
                                        }

                                        @Override
                                        public void permissionRegisterError(String... permission) {
                                        }
                                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                                }
                            });

                            // 从相册中选择
                            selectAblum.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                        @Override
                                        public void permissionRegisterSuccess(String... permission) {
                                            // Each slot opens the album with its own list; an
                                            // imageType outside 0 to 3 opens nothing.
                                            if (imageType == 0) {
                                                FolderListActivity.startFolderListActivity(AppliyFillInfoTwoActivity.this, 3, yyzzUpLoadList, 1);
                                            } else if (imageType == 1) {
                                                FolderListActivity.startFolderListActivity(AppliyFillInfoTwoActivity.this, 3, sfzmUpLoadList, 1);
                                            } else if (imageType == 2) {
                                                FolderListActivity.startFolderListActivity(AppliyFillInfoTwoActivity.this, 3, sfzfmUpLoadList, 1);
                                            } else if (imageType == 3) {
                                                FolderListActivity.startFolderListActivity(AppliyFillInfoTwoActivity.this, 3, scsfzUpLoadList, 1);
                                            }
                                        }

                                        @Override
                                        public void permissionRegisterError(String... permission) {
                                        }
                                    }, Manifest.permission.READ_EXTERNAL_STORAGE);

                                }
                            });

                            // 消失
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                }
                            });
                        }

                    }
                })
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(AppliyFillInfoTwoActivity.this)
                .showAsBottom(llTop);
    }


    /**
     * 调用系统相机
     */
    private void takePhoto(int type) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo goes to one fixed file under external storage, so every capture reuses the
        // same path; the directory is created if missing and any old file is deleted first.
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file;
        file = new File(dir, "photo_appliyin.jpeg");
        System.out.println("图片存在？==="+file.exists());
        if(file.exists()) file.delete();
        mTempPhotoPath = file.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        // ACTION_IMAGE_CAPTURE writes the full image to the EXTRA_OUTPUT URI; on return, request
        // code 0 makes onActivityResult upload it from mTempPhotoPath.
        imageUri = FileProvider7.getUriForFile(this, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 0);
    }

    /**
     * 地区选择
     *
     * @param bean
     */
    @Override
    public void onRegionSuccess(ServiceAreaRegionBean bean) {
        if (bean == null) {
            return;
        }
        // Any non-success response leaves regionPickerView null, so taps on the area field do
        // nothing.
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        initRegionData(bean.data);
    }

    /**
     * 初始化地区数据
     */
    private void initRegionData(List<ServiceAreaRegionBean.DataBean> regionData) {
        if (regionData == null) {
            return;
        }
        try {

            // For each province, its city names and ids are collected, and for each city a list of
            // districts, all at matching positions in the name and id lists.
            for (int i = 0; i < regionData.size(); i++) {
                options1Region.add(regionData.get(i).region_name + "");
                options1RegionId.add(regionData.get(i).region_id + "");
                List<String> options2RegionItem = new ArrayList<>();
                List<String> options2RegionItemId = new ArrayList<>();
                ArrayList<ArrayList<String>> options3RegionItem = new ArrayList<>();
                ArrayList<ArrayList<String>> options3RegionItemId = new ArrayList<>();
                List<ServiceAreaRegionItemBean> list = regionData.get(i).list;
                for (int j = 0; list != null && j < list.size(); j++) {
                    options2RegionItem.add(list.get(j).region_name + "");
                    options2RegionItemId.add(list.get(j).region_id + "");

                    ArrayList<String> options3RegionItemTwo = new ArrayList<>();
                    ArrayList<String> options3RegionItemTwoId = new ArrayList<>();
                    List<ServiceAreaRegionItemBean.ListBean> listTwo = list.get(j).list;
                    // A city without districts gets one empty name and one empty id, so the picker
                    // still has an index 0 at the third level.
                    if (listTwo == null || listTwo.size() == 0) {
                        options3RegionItemTwo.add("");
                        options3RegionItemTwoId.add("");
                    } else {
                        for (int k = 0; k < listTwo.size(); k++) {
                            options3RegionItemTwo.add((listTwo.get(k).region_name) + "");
                            options3RegionItemTwoId.add(listTwo.get(k).region_id + "");
                        }
                    }

                    options3RegionItem.add(options3RegionItemTwo);
                    options3RegionItemId.add(options3RegionItemTwoId);
                }

                // 如果没有市区，全部不显示
                if (list == null || list.size() == 0) {
                    options2RegionItem.add("");
                    options2RegionItemId.add("0");
                    ArrayList<String> options3RegionItemTwo = new ArrayList<>();
                    ArrayList<String> options3RegionItemTwoId = new ArrayList<>();
                    options3RegionItemTwo.add("");
                    options3RegionItemTwoId.add("0");
                    options3RegionItem.add(options3RegionItemTwo);
                    options3RegionItemId.add(options3RegionItemTwoId);
                }

                options2Region.add(options2RegionItem);
                options2RegionId.add(options2RegionItemId);
                options3Region.add(options3RegionItem);
                options3RegionId.add(options3RegionItemId);
            }

            // 选择地区
            regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    tvChoiceArea.setText(options1Region.get(options1) + "-"
                            + options2Region.get(options1).get(options2) + "-"
                            + options3Region.get(options1).get(options2).get(options3));

                    province_ = options1RegionId.get(options1);
                    city_ = options2RegionId.get(options1).get(options2);
                    district_ = options3RegionId.get(options1).get(options2).get(options3);
                    province_city_district = province_ + "," + city_ + "," + district_;

                    geocoder(options1Region.get(options1) + options2Region.get(options1).get(options2) + options3Region.get(options1).get(options2).get(options3),
                            options2Region.get(options1).get(options2)
                    );
                }
            }).build();

            // All three levels are set together, so the id lists must stay index-aligned with
            // these name lists.
            regionPickerView.setPicker(options1Region, options2Region, options3Region);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 通过地址转换经纬度
     * @param address
     */
    protected void geocoder(String address,String regionName) {
        // 创建搜索对象
        TencentSearch tencentSearch = new TencentSearch(this);
        // The search is scoped by regionName, the city name passed from the region picker.
        Address2GeoParam param = new Address2GeoParam(address).region(regionName);
        tencentSearch.address2geo(param, new HttpResponseListener<BaseObject>() {

            // 解析成功回调
            @Override
            public void onSuccess(int arg0, BaseObject arg1) {
                if (arg1 == null) {
                    return;
                }
                Address2GeoResultObject object = (Address2GeoResultObject) arg1;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("地址解析");
                // Only a non-null latLng replaces lat and lng, so whichever of this callback and a
                // map pick runs last decides the coordinates sure() sends.
                if (null != object.result.latLng) {
                    stringBuilder.append("\n坐标："+object.result.latLng.toString());
                    lat = object.result.latLng.latitude;
                    lng = object.result.latLng.longitude;
                } else {
                    stringBuilder.append("\n无坐标");
                }

                // The rest of this callback only assembles a log message.
                stringBuilder.append("\n无坐标\n"+object.result.ad_info+"\n"+object.result.address_components.toString()+"\n无坐标"+object.result.ad_info+"\n无坐标");

                Log.e("test", stringBuilder.toString());

            }

            // 解析失败回调
            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {
                // A failure is only logged; lat and lng keep their earlier values.
                Log.e("test", "error code:" + arg0 + ", msg:" + arg1);
            }
        });
    }


    /**
     * RD3_KEY过期
     *
     * @param bean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(Rd3KeyPastDueLoginBean bean) {
        // Any delivered expiry event closes the screen; with sticky delivery an event posted
        // before registration also reaches this method once registered.
        if (bean == null) {
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sticky expiry event is removed before unregistering, so subscribers registering
        // later are not handed the same event.
        EventBusUtils.removeStickyEvent(Rd3KeyPastDueLoginBean.class);
        EventBusUtils.unregister(this);
    }


}
