/*
 * Drives a form for applying to list a business. The user attaches photos in up to five image
 * groups, picks service fields, a category, a region and a map position, then submits and pays
 * when payment is due. Startup fires asynchronous loads whose callbacks build the pickers and, for
 * an existing id, refill the form from saved data. Images go through show or takePhoto, then
 * onActivityResult uploads them, and onSuccess adds each returned URL to the grid picked by the
 * shared imageType field. Submission runs submit, the optional pay dialog and nextPay, and
 * showUpdateData then starts payment or calls paySuccess.
 */
package com.zaltanex.app.servicearea.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.FileProvider7;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.layout.AutoFlowLayout;
import com.zaltanex.app.dialog.PayTypeDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.servicearea.AdvertiseReleaseFinishEvent;
import com.zaltanex.app.eventbus.servicearea.AdvertiseReleasePaySuccessEvent;
import com.zaltanex.app.httputil.HttpUtil;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.CommonUploadImgBean;
import com.zaltanex.app.my.bean.appliy.BusinessLicenseBean;
import com.zaltanex.app.my.model.CommonUploadImageModel;
import com.zaltanex.app.my.presenter.CommonUploadImagePresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.alipay.PayResult;
import com.zaltanex.app.productdetail.wxpay.WXPayUtil;
import com.zaltanex.app.selectorimage.activity.FolderListActivity;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;
import com.zaltanex.app.servicearea.adapter.AdvertiseReleaseFillInfoImgAdapter;
import com.zaltanex.app.servicearea.bean.AdvertiseFillInfoBean;
import com.zaltanex.app.servicearea.bean.AdvertiseFillInfoWeiXinBean;
import com.zaltanex.app.servicearea.bean.CatItemBean;
import com.zaltanex.app.servicearea.bean.MapChooseBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaEarthworkCatsBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaEarthworkCatsItemBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaEditDetailBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaInvestmentCatsBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaLevel;
import com.zaltanex.app.servicearea.bean.ServiceAreaLevelItemBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaRegionBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaRegionItemBean;
import com.zaltanex.app.servicearea.model.AdvertiseFillInfoContract;
import com.zaltanex.app.servicearea.model.IServiceAreaEarthworkCatsModel;
import com.zaltanex.app.servicearea.model.IServiceAreaEditDetailModel;
import com.zaltanex.app.servicearea.model.IServiceAreaInvestmentCatsModel;
import com.zaltanex.app.servicearea.model.IServiceAreaLevelModel;
import com.zaltanex.app.servicearea.model.IServiceAreaRegionModel;
import com.zaltanex.app.servicearea.presenter.AdvertiseFillInfoPresenterImpl;
import com.zaltanex.app.servicearea.presenter.ServiceAreaEarthworkCatsPresenter;
import com.zaltanex.app.servicearea.presenter.ServiceAreaEditDetailPresenter;
import com.zaltanex.app.servicearea.presenter.ServiceAreaInvestmentCatsPresenter;
import com.zaltanex.app.servicearea.presenter.ServiceAreaLevelPresenter;
import com.zaltanex.app.servicearea.presenter.ServiceAreaRegionPresenter;
import com.zaltanex.app.servicearea.tencentMaps.MapChooseActivity;
import com.zaltanex.app.servicearea.tencentMaps.TencentMapConstants;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.GsonTools;
import com.zaltanex.app.xweb.UserAgreementUrl;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 广告投放/服务区申请—填写信息
 */
public class AdvertiseReleaseFillInfoActivity extends BasePresenterTitleActivity<AdvertiseFillInfoPresenterImpl> implements AdvertiseFillInfoContract.View, AdvertiseReleaseFillInfoImgAdapter.onClisterListAmount, IServiceAreaLevelModel,
        IServiceAreaEarthworkCatsModel, IServiceAreaRegionModel, CommonUploadImageModel, IServiceAreaEditDetailModel, IServiceAreaInvestmentCatsModel {

    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    /**
     * Shows the limit held in choiceServicerangeNum. initEventAndData sets it from the intent, and
     * setHistoryData may replace it with the saved record's own count.
     */
    @BindView(R.id.tv_choice_servicerange_num)
    TextView tvChoiceServicerangeNum;
    @BindView(R.id.tv_choice_servicerange)
    TextView tvChoiceServicerange;
    /**
     * Holds one removable chip per chosen service field. setAlayout adds a chip and its id to
     * alayoutId together, and the chip's close button removes both, so the view and the list stay
     * in step.
     */
    @BindView(R.id.aflayout_servicerange)
    AutoFlowLayout aflServicerange;
    /**
     * submit treats the exact text 请选择 as "no category chosen". The category picker and
     * setHistoryData both overwrite this text.
     */
    @BindView(R.id.tv_chiose_classif)
    TextView tvChioseClassif;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * submit rejects any text that contains 请选择, so a partly filled placeholder still blocks
     * submission.
     */
    @BindView(R.id.tv_chiose_area)
    TextView tvChioseArea;
    /**
     * Filled with the place name returned by the map screen or with the saved store address.
     * submit blocks while it is empty, and nextPay sends its text as the address.
     */
    @BindView(R.id.tv_choice_locate)
    TextView tvChoiceLocate;
    /**
     * Hidden in initEventAndData and shown only after a map result arrives. It opens the same map
     * screen as tvChoiceLocate.
     */
    @BindView(R.id.tv_reset_locate)
    TextView tvResetLocate;
    /**
     * Filled by a successful scan in onActivityResult or typed by hand, and sent as-is in nextPay.
     * setHistoryData hides its row when cyb_user_id is not "0".
     */
    @BindView(R.id.et_yewuma)
    EditText etYewuma;
    /**
     * Must be ticked before submit goes on. setHistoryData ticks it for records being edited.
     */
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.iv_saoyisao)
    ImageView ivSaoyisao;
    @BindView(R.id.ll_enterprise)
    LinearLayout llEnterprise;
    @BindView(R.id.ll_logo)
    LinearLayout llLogo;
    @BindView(R.id.ll_alliancepolicy)
    LinearLayout llAlliancepolicy;
    @BindView(R.id.ll_enterpriseprofile)
    LinearLayout llEnterpriseprofile;
    @BindView(R.id.ll_productintroduction)
    LinearLayout llProductintroduction;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * 填写信息外容器
     */
    @BindView(R.id.ll_fillinfo)
    LinearLayout llFillinfo;
    /**
     * 优惠的外容器
     */
    @BindView(R.id.ll_youhui)
    LinearLayout llYouhui;
    /**
     * 业务码的ll
     */
    @BindView(R.id.ll_yewuma)
    LinearLayout llYewuma;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.gv_enterpriseprofile)
    MyGridView gvEnterpriseprofile;
    @BindView(R.id.iv_add_productintroduction)
    ImageView ivAddProductintroduction;
    @BindView(R.id.gv_productintroduction)
    GridView gvProductintroduction;//产品介绍
    /**
     * Wraps the runtime permission requests for scanning, the camera, the album and the agreement
     * screen. Every callback here acts only on a grant; a denial does nothing.
     */
    private MPermissionHelper permissionHelper;
    @BindView(R.id.gv_enterprise)
    GridView gvEnterprise;
    @BindView(R.id.iv_add_enterpriseprofile)
    ImageView ivAddEnterpriseprofile;//企业简介的添加图片按钮
    /**
     * Each of the five adapters gets a type number in initEventAndData. That same number serves as
     * the imageType value, the camera request code and the argument the adapter passes back to
     * tailAfter.
     */
    private AdvertiseReleaseFillInfoImgAdapter alliancepolicyAdapter;//加盟政策
    private AdvertiseReleaseFillInfoImgAdapter productintroductionAdapter;//产品介绍
    private AdvertiseReleaseFillInfoImgAdapter enterpriseAdapter;//企业照片
    private AdvertiseReleaseFillInfoImgAdapter enterpriseprofileAdapter;//企业简介
    private AdvertiseReleaseFillInfoImgAdapter logoAdapter;//品牌LOGO
    /**
     * Handed to FolderListActivity as the list argument when the album is opened for the
     * enterprise-photo group; the other UpLoadList fields play the same role for their groups.
     */
    private ArrayList<ImageFolderBean> enterpriseUpLoadList = new ArrayList<>();//上传的文件信息，企业照片
    /**
     * Used only to build the camera file name. With every counter at its starting value of 1, the
     * name is photo_1.jpeg, and takePhoto deletes any existing file of that name before launching
     * the camera.
     */
    private int enterprisePhotoPosition = 1; //用于拍照命名，企业照片
    private ArrayList<ImageFolderBean> logoUpLoadList = new ArrayList<>();//上传的文件信息，logo
    private int logoPhotoPosition = 1; //用于拍照命名，logo
    private ArrayList<ImageFolderBean> enterpriseprofileUpLoadList = new ArrayList<>();//上传的文件信息，企业简介
    private int enterpriseprofilePhotoPosition = 1; //用于拍照命名，企业简介
    private ArrayList<ImageFolderBean> productintroductionUpLoadList = new ArrayList<>();//上传的文件信息，产品介绍
    private int productintroductionPhotoPosition = 1; //用于拍照命名，产品介绍
    private ArrayList<ImageFolderBean> alliancepolicyUpLoadList = new ArrayList<>();//上传的文件信息，加盟政策
    private int alliancepolicyPhotoPosition = 1; //用于拍照命名，加盟政策
    /**
     * Group of the current pick: 0 enterprise photo, 1 profile, 2 product introduction, 4 logo, 5
     * policy. 3 is left out because onActivityResult uses it as the album request code. onSuccess
     * reads it when each upload reply arrives, not when the upload starts.
     */
    private int imageType = 0;//企业照片
    /**
     * Each entry is a three-part key such as "12-0-35", built by the level picker or by
     * setHistoryData. nextPay joins the entries with commas.
     */
    private List<String> alayoutId = new ArrayList<>(); //专注领域
    private List<String> alayoutProductsId = new ArrayList<>(); //招商产品分类
    /**
     * An empty string means a new application. showUpdateData and setPayType replace it with the
     * id the server returns, so a later submission is sent as an edit of that record.
     */
    private String id; //编辑用的id
    /**
     * Written by takePhoto and read by the camera cases in onActivityResult. A single path means
     * only one capture can be pending at a time.
     */
    private String mTempPhotoPath;//临时图片地址，用于上传文件
    private Uri imageUri;//拍照时返回的uri
    @BindView(R.id.iv_add_enterprise)
    ImageView ivAddEnterprise;//企业照片添加图片按钮
    /**
     * Request code for the scanner. The other request codes in use are 0 to 5 for camera and album
     * and 100 for the map.
     */
    private int REQUEST_CODE = 109; //二维码
    private static final int SDK_PAY_FLAG = 1; //支付宝SDK
    //字符串定义
    private String payStatus; //支付状态
    /**
     * Set by the pay dialog buttons just before nextPay. When submit skips the dialog, the default
     * "13" is what gets sent.
     */
    private String payCode = "13"; //支付方式，13-微信；9-支付宝
    /**
     * Updated from the saved record. When it is anything but "0", setHistoryData hides the
     * business-code and discount rows.
     */
    private String cyb_user_id = "0"; //针对业务员提交，为0的时候显示，不为0的时候不显示
    /**
     * These joined strings are cleared and rebuilt on every nextPay call.
     */
    private String enterpriseId = "";
    private String enterpriseprofileId = "";
    private String productintroductionId = "";
    private String alayout_id = ""; //专注领域字符串拼接
    private String logoId = "";
    private String alayout_products_id = ""; //招商产品品类
    private String jiamengzhengce_id = "";
    /**
     * "1" marks the free meal: no payment and no discount row. "4" turns on the logo, policy and
     * investment-product sections together with their checks and extra request fields.
     */
    private String service_meal_id; // 套餐的类型，1-免费套餐
    /**
     * Tags sent with each upload so the server can tell which group an image belongs to.
     */
    private String shop_img = "shop_img"; // 门店照片
    private String brand_logo_img = "brand_logo_img"; // 品牌LOGO
    private String franchise_policy = "franchise_policy"; // 加盟政策
    private String company_profile = "company_profile"; // 企业简介
    private String product_introduction = "product_introduction"; // 产品介绍
    private PayTypeDialog payTypeDialog;
    /**
     * Region ids from the region picker or the saved record. They stay null when neither has
     * supplied them.
     */
    private String province_; //省
    private String city_; //市
    private String district_; //区
    private List<String> llEnterpriseprofileImages = new ArrayList<>();
    private List<String> llProductintroductionImages = new ArrayList<>();
    //级联选择器
    private OptionsPickerView levelPickerView;
    private List<String> options1Items = new ArrayList<>();
    private List<String> options1ItemsId = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<String>> options2ItemsId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3ItemsId = new ArrayList<>();
    private ServiceAreaLevelPresenter levelPresenter;
    //土方分类
    private OptionsPickerView catsPickerView;
    private ServiceAreaEarthworkCatsPresenter catsPresenter;
    private List<String> options1Cats = new ArrayList<>();
    private List<String> options1CatsId = new ArrayList<>();
    private List<List<String>> options2Cats = new ArrayList<>();
    private List<List<String>> options2CatsId = new ArrayList<>();
    private String earthwork_cat; //土方分类
    private String earthwork_cat_parents; //土方分类父类
    /**
     * Kept as a string and parsed in setAlayout on each add. It must hold an integer.
     */
    private String choiceServicerangeNum; //可选类别的数量
    //行政区域
    private OptionsPickerView regionPickerView;
    private ServiceAreaRegionPresenter regionPresenter;
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();
    //获取经纬度
    private double lat;
    private double lng;
    private CommonUploadImagePresenter uploadImagePresenter; //上传图片
    private ServiceAreaEditDetailPresenter editDetailPresenter; //历史数据
    //品牌LOGO
    @BindView(R.id.iv_add_logo)
    ImageView ivAddLogo;
    @BindView(R.id.et_logo_name)
    EditText etLogoName;
    @BindView(R.id.gv_logo)
    GridView gvLogo;
    //加盟政策
    @BindView(R.id.iv_add_alliancepolicy)
    ImageView ivAddAlliancepolicy;
    @BindView(R.id.gv_alliancepolicy)
    GridView gvAlliancepolicy;
    //招商产品分类
    @BindView(R.id.tv_choice_investmentproducts)
    TextView tvChoiceInvestmentproducts;
    @BindView(R.id.ll_investmentproducts)
    LinearLayout llInvestmentproducts;
    @BindView(R.id.aflayout_investmentproducts)
    AutoFlowLayout aflInvestmentproducts;
    @BindView(R.id.tv_choice_investmentproducts_num)
    TextView tvChoiceInvestmentproductsNum;
    /**
     * Built only for meal "4" in initEventAndData, with its picker created in
     * onInvestmentCatsSuccess.
     */
    private ServiceAreaInvestmentCatsPresenter productsCatsPresenter; //招商产品分类
    private OptionsPickerView productCategoryPickerView;   //产品类型
    /**
     * Indexed by picker position. The picker listener reads it when the user makes a selection.
     */
    private List<CatItemBean> productCategoryListBeens; //产品分类
    private List<String> productCategoryStrings;

    @Override
    protected int getLayout() {
        return R.layout.activity_advertise_release_fillinfo;
    }

    @Override
    protected void initEventAndData() {
        setTitle("填写信息");
        // A missing id becomes "" further down, so every later check can compare against ""
        // without a null test.
        id = getIntent().getStringExtra("id");
        service_meal_id = getIntent().getStringExtra("mealId");
        // A missing count falls back to "3", so setAlayout always has a number to parse.
        choiceServicerangeNum = getIntent().getStringExtra("num");
        if (choiceServicerangeNum == null) {
            choiceServicerangeNum = "3";
        }
        tvChoiceServicerangeNum.setText("最多可选择" + choiceServicerangeNum + "个");
        // The free meal counts as already paid, so submit goes straight to nextPay without the pay
        // dialog.
        if ("1".equals(service_meal_id)) {
            payStatus = "2";
        }
        if (id == null) {
            id = "";
        }
        // Hidden until a map result has set a location.
        tvResetLocate.setVisibility(View.GONE);
        permissionHelper = new MPermissionHelper(this);

        // Each grid gets its adapter, its type number and this activity as the deletion listener.
        // Tapping an image opens the zoom viewer with the group's full list and the tapped
        // position.
        enterpriseAdapter = new AdvertiseReleaseFillInfoImgAdapter(this);
        gvEnterprise.setAdapter(enterpriseAdapter);
        enterpriseAdapter.setImageType(0);
        enterpriseAdapter.setClisterListAmount(this);
        gvEnterprise.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("data", (Serializable) enterpriseAdapter.getData());
                IntentManager.jumpToEvaluatePhotoZoom(AdvertiseReleaseFillInfoActivity.this, intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        logoAdapter = new AdvertiseReleaseFillInfoImgAdapter(this);
        gvLogo.setAdapter(logoAdapter);
        logoAdapter.setImageType(4);
        logoAdapter.setClisterListAmount(this);
        gvLogo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("data", (Serializable) logoAdapter.getData());
                IntentManager.jumpToEvaluatePhotoZoom(AdvertiseReleaseFillInfoActivity.this, intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        alliancepolicyAdapter = new AdvertiseReleaseFillInfoImgAdapter(this);
        gvAlliancepolicy.setAdapter(alliancepolicyAdapter);
        alliancepolicyAdapter.setImageType(5);
        alliancepolicyAdapter.setClisterListAmount(this);
        gvAlliancepolicy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("data", (Serializable) alliancepolicyAdapter.getData());
                IntentManager.jumpToEvaluatePhotoZoom(AdvertiseReleaseFillInfoActivity.this, intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        enterpriseprofileAdapter = new AdvertiseReleaseFillInfoImgAdapter(this);
        gvEnterpriseprofile.setAdapter(enterpriseprofileAdapter);
        enterpriseprofileAdapter.setImageType(1);
        enterpriseprofileAdapter.setClisterListAmount(this);
        gvEnterpriseprofile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("data", (Serializable) enterpriseprofileAdapter.getData());
                IntentManager.jumpToEvaluatePhotoZoom(AdvertiseReleaseFillInfoActivity.this, intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        productintroductionAdapter = new AdvertiseReleaseFillInfoImgAdapter(this);
        gvProductintroduction.setAdapter(productintroductionAdapter);// 产品介绍
        productintroductionAdapter.setImageType(2);
        productintroductionAdapter.setClisterListAmount(this);
        gvProductintroduction.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("data", (Serializable) productintroductionAdapter.getData());
                IntentManager.jumpToEvaluatePhotoZoom(AdvertiseReleaseFillInfoActivity.this, intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        //服务领域
        levelPresenter = new ServiceAreaLevelPresenter(this);
        // These loads reply asynchronously through onLevelSuccess, onEarthworkSuccess and
        // onRegionSuccess. Each picker stays null until its reply is processed, which is why
        // onViewClicked checks it for null before showing it.
        levelPresenter.getServiceAreaReferInfo();
        //土方分类
        catsPresenter = new ServiceAreaEarthworkCatsPresenter(this);
        catsPresenter.getServiceAreaEarthworkCatsInfo();
        //所在地区
        regionPresenter = new ServiceAreaRegionPresenter(this);
        regionPresenter.getServiceAreaReferInfo();
        //图片处理
        uploadImagePresenter = new CommonUploadImagePresenter(this);
        //历史数据
        editDetailPresenter = new ServiceAreaEditDetailPresenter(this);
        // The saved detail is loaded even for new entries. setHistoryData sets the discount row,
        // the category limit and the business-code row before it stops for an empty id.
        editDetailPresenter.getServiceAreaEditDetailInfo(GlobalConstantUrl.rd3_key);
        //支付方式的选择
        payTypeDialog = new PayTypeDialog(this);
        // Both pay buttons dismiss the dialog and set payCode before calling nextPay. The order
        // matters because nextPay sends payCode and setPayType later branches on it.
        payTypeDialog.tv_weixin_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payTypeDialog.dismiss();
                payCode = "13";
                nextPay();
            }
        });
        payTypeDialog.tv_zhifuba_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payTypeDialog.dismiss();
                payCode = "9";
                nextPay();
            }
        });
        // Registration delivers any sticky AdvertiseReleasePaySuccessEvent already posted to
        // receiveEventBus. onDestroy removes the sticky event and unregisters.
        EventBusUtils.register(this);
        // Meal "4" reveals the logo, policy and investment-product sections and is the only case
        // that loads the product categories.
        if ("4".equals(service_meal_id)) {
            llLogo.setVisibility(View.VISIBLE);
            llAlliancepolicy.setVisibility(View.VISIBLE);
            llInvestmentproducts.setVisibility(View.VISIBLE);
            //招商产品分类
            productsCatsPresenter = new ServiceAreaInvestmentCatsPresenter(this);
            productsCatsPresenter.getServiceAreaProductCategoryInfo();
        }
    }

    /**
     * 底部菜单
     */
    private void showPopMenu() {
        // The dialog is already built in initEventAndData, so the null branch only creates a plain
        // dialog with none of the pay button listeners.
        if (payTypeDialog == null)
            payTypeDialog = new PayTypeDialog(this);
        payTypeDialog.show();
    }

    //创建当前使用的presenter对象
    @Override
    protected void createPresenter() {
        mPresenter = new AdvertiseFillInfoPresenterImpl();
    }

    @OnClick({R.id.iv_add_enterprise, R.id.iv_add_productintroduction, R.id.iv_add_enterpriseprofile, R.id.iv_saoyisao
            , R.id.tv_chiose_area, R.id.tv_choice_locate, R.id.tv_user_agreement, R.id.tv_submit, R.id.tv_chiose_classif
            , R.id.tv_choice_servicerange, R.id.tv_reset_locate, R.id.iv_add_logo, R.id.iv_add_alliancepolicy
            , R.id.tv_choice_investmentproducts})
    public void onViewClicked(View view) {
        // Only the map case fills this intent. The scanner and agreement cases build their own
        // inside the permission callbacks.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_saoyisao:
                //扫一扫
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permissionList) {
                        Intent intent = new Intent(AdvertiseReleaseFillInfoActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE);
                    }

                    @Override
                    public void permissionRegisterError(String... permissionList) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;

            case R.id.iv_add_enterprise:
                //企业照片选择
                imageType = 0;
                show();
                break;

            case R.id.iv_add_logo:
                //品牌LOGO
                imageType = 4;
                show();
                break;

            case R.id.iv_add_enterpriseprofile:
                //企业简介
                imageType = 1;
                show();
                break;
            case R.id.iv_add_alliancepolicy:
                //加盟政策
                imageType = 5;
                show();
                break;
            case R.id.iv_add_productintroduction:
                //产品介绍
                imageType = 2;
                show();
                break;
            case R.id.tv_chiose_area:
                //所在地区的级联选择器
                if (regionPickerView != null) {
                    regionPickerView.show();
                }
                break;
            case R.id.tv_choice_locate:
            case R.id.tv_reset_locate:
                //选择位置
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.setClass(this, MapChooseActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_submit:
                //提交资料
                submit();
                break;
            case R.id.tv_user_agreement:
                //点击用户协议
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permissionList) {
                        Intent intent = new Intent();
                        intent.putExtra("title", "服务区技术服务协议");
                        intent.putExtra("url", UserAgreementUrl.fwqjsfwxyUrl);
                        IntentManager.jumpToFormatFile(AdvertiseReleaseFillInfoActivity.this, intent);
                    }

                    @Override
                    public void permissionRegisterError(String... permissionList) {

                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_chiose_classif:
                //土方分类
                if (catsPickerView != null) {
                    catsPickerView.show();
                }
                break;
            case R.id.tv_choice_servicerange:
                //服务领域
                if (levelPickerView != null) {
                    levelPickerView.show();
                }
                // The keyboard is hidden even when the picker is still null.
                KeyboardUtil.hideKeyboard(view);
                break;
            case R.id.tv_choice_investmentproducts:
                if (productCategoryPickerView != null) {
                    productCategoryPickerView.show();
                }
                break;
        }
    }

    //开始提交了
    private void submit() {

        //企业照片
        if (enterpriseAdapter.getCount() == 0) {
            // Checks run in a fixed order from photos to the agreement. The first one that fails
            // shows its toast and returns, so each tap reports only one missing item.
            ToastUtil.showShortToast("请上传企业照片");
            return;
        }
        //品牌LOGO
        if ("4".equals(service_meal_id) && logoAdapter.getCount() == 0) {
            // The logo is required only for meal "4"; the policy images are never required here.
            ToastUtil.showShortToast("请上传品牌LOGO");
            return;
        }
        //门店/企业名称
        if (EditTextUtil.isEditTextEmpty(etCompanyName)) {
            ToastUtil.showShortToast("请输入企业名称");
            return;
        }
        //服务领域
        if (alayoutId.size() == 0) {
            // At least one service field chip must exist. alayoutId holds one entry per chip.
            ToastUtil.showShortToast("请选择服务领域");
            return;
        }
        //招商产品分类
        if ("4".equals(service_meal_id) && alayoutProductsId.size() == 0) {
            ToastUtil.showShortToast("请选择招商产品分类");
            return;
        }
        //土方分类
        if ("请选择".equals(EditTextUtil.getTextViewContent(tvChioseClassif))) {
            // Compared against the exact placeholder text, not against an empty view.
            ToastUtil.showShortToast("请选择专业分类");
            return;
        }
        //联系人姓名
        if (EditTextUtil.isEditTextEmpty(etName)) {
            ToastUtil.showShortToast("请输入姓名");
            return;
        }
        //店铺电话
        if (EditTextUtil.isEditTextEmpty(etPhone)) {
            ToastUtil.showShortToast("请输入电话");
            return;
        }
        //所在区域
        if (EditTextUtil.getTextViewContent(tvChioseArea).contains("请选择")) {
            ToastUtil.showShortToast("请选择所在区域");
            return;
        }
        //地图
        if (EditTextUtil.isTextViewEmpty(tvChoiceLocate)) {
            ToastUtil.showShortToast("请选择位置");
            return;
        }
        if (!cbAgreement.isChecked()) {
            ToastUtil.showShortToast("请阅读并同意相关协议");
            return;
        }

        // Routing examples: an edit with payStatus "2" goes straight to nextPay; an edit with any
        // other status opens the pay dialog. A new entry with meal "1" goes straight to nextPay;
        // any other meal opens the dialog.
        if (!"".equals(id)) {
            //如果是编辑的，已经付款，直接提交；如果没有付款，就要付款
            if ("2".equals(payStatus)) {
                nextPay();
            } else {
                showPopMenu();
            }
        } else {
            //如果是免费套餐，直接调用申请接口，其他套餐需要调一下支付
            if ("1".equals(service_meal_id)) {
                nextPay();
            } else {
                showPopMenu();
            }
        }
    }

    private void nextPay() {
        // Clearing first matters because nextPay can run again after a failed payment. Without
        // this, a second call would append the ids onto the strings from the first.
        enterpriseId = "";
        enterpriseprofileId = "";
        productintroductionId = "";
        alayout_id = "";
        logoId = "";
        alayout_products_id = "";
        jiamengzhengce_id = "";
        // Each adapter item is followed by a comma, for example items "a" and "b" give "a,b,". The
        // trim below then removes the final comma.
        for (int i = 0; i < enterpriseAdapter.getData().size(); i++) {
            enterpriseId = enterpriseId + enterpriseAdapter.getData().get(i) + ",";
        }
        for (int i = 0; i < enterpriseprofileAdapter.getData().size(); i++) {
            enterpriseprofileId = enterpriseprofileId + enterpriseprofileAdapter.getData().get(i) + ",";
        }
        for (int i = 0; i < productintroductionAdapter.getData().size(); i++) {
            productintroductionId = productintroductionId + productintroductionAdapter.getData().get(i) + ",";
        }
        for (int i = 0; i < alayoutId.size(); i++) {
            alayout_id = alayout_id + alayoutId.get(i) + ",";
        }
        // An empty group stays "", because the trim runs only when something was appended.
        if (!"".equals(enterpriseId)) {
            enterpriseId = enterpriseId.substring(0, enterpriseId.length() - 1);
        }

        if (!"".equals(enterpriseprofileId)) {
            enterpriseprofileId = enterpriseprofileId.substring(0, enterpriseprofileId.length() - 1);
        }
        if (!"".equals(productintroductionId)) {
            productintroductionId = productintroductionId.substring(0, productintroductionId.length() - 1);
        }
        if (!"".equals(alayout_id)) {
            alayout_id = alayout_id.substring(0, alayout_id.length() - 1);
        }

        // Coordinates are sent with five decimals, for example 31.2 is sent as "31.20000".
        DecimalFormat df = new DecimalFormat("#.00000");
        // For other meals the logo, policy and product strings stay "" from the reset above.
        if ("4".equals(service_meal_id)) {
            for (int i = 0; i < logoAdapter.getData().size(); i++) {
                logoId = logoId + logoAdapter.getData().get(i) + ",";
            }
            for (int i = 0; i < alliancepolicyAdapter.getData().size(); i++) {
                jiamengzhengce_id = jiamengzhengce_id + alliancepolicyAdapter.getData().get(i) + ",";
            }
            for (int i = 0; i < alayoutProductsId.size(); i++) {
                alayout_products_id = alayout_products_id + alayoutProductsId.get(i) + ",";
            }
            if (!"".equals(logoId)) {
                logoId = logoId.substring(0, logoId.length() - 1);
            }

            if (!"".equals(jiamengzhengce_id)) {
                jiamengzhengce_id = jiamengzhengce_id.substring(0, jiamengzhengce_id.length() - 1);
            }
            if (!"".equals(alayout_products_id)) {
                alayout_products_id = alayout_products_id.substring(0, alayout_products_id.length() - 1);
            }
        }
        // The presenter sends the whole form. showUpdateData is where this class handles the reply
        // and moves on to payment or completion.
        mPresenter.setAdvertiseFillInfo(this, id, EditTextUtil.getEditTxtContent(etCompanyName),
                EditTextUtil.getEditTxtContent(etName), enterpriseId, EditTextUtil.getEditTxtContent(etPhone), province_,
                city_, district_, EditTextUtil.getTextViewContent(tvChoiceLocate), alayout_id, service_meal_id,
                earthwork_cat, earthwork_cat_parents, df.format(lat), df.format(lng), enterpriseprofileId,
                productintroductionId, EditTextUtil.getEditTxtContent(etYewuma), payCode, GlobalConstantUrl.rd3_key,
                logoId, EditTextUtil.getEditTxtContent(etLogoName), jiamengzhengce_id, alayout_products_id);

        // Builds a pipe-separated trace of the main values and only prints it. Nothing here
        // changes the request.
        String methordInfo = "|" + EditTextUtil.getEditTxtContent(etCompanyName)
                + "|" + EditTextUtil.getEditTxtContent(etCompanyName)
                + "|" + EditTextUtil.getEditTxtContent(etName)
                + "|" + enterpriseId
                + "|" + EditTextUtil.getEditTxtContent(etPhone)
                + "|" + province_
                + "|" + city_
                + "|" + district_
                + "|" + EditTextUtil.getTextViewContent(tvChoiceLocate)
                + "|" + alayout_id
                + "|编辑的-" + id
                + "|" + earthwork_cat
                + "|" + earthwork_cat_parents
                + "|" + df.format(lat)
                + "|" + df.format(lng)
                + "|" + enterpriseprofileId
                + "|" + productintroductionId
                + "|" + GlobalConstantUrl.rd3_key;
        System.out.println("提交的请求参数----" + "参数" + methordInfo);
    }

    /**
     * 选择拍照或者选择图片的窗口
     */
    private void show() {
        // Bottom sheet anchored to llFillinfo with three actions: camera, album and cancel. Each
        // action first dismisses the sheet.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_imgae_bottom)
                .setAnimationStyle(R.style.PickerAnim)//修改动画
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                    @Override
                    public void getChildView(PopupWindow mPopupWindow, View mPopupView, int mLayoutResId) {
                        switch (mLayoutResId) {
                            case R.layout.pop_selector_imgae_bottom:
                                TextView tvTakePhoto = (TextView) mPopupView.findViewById(R.id.tv_take_photo);
                                TextView tvPhotoAlbum = (TextView) mPopupView.findViewById(R.id.tv_photo_album);
                                TextView tvCancel = (TextView) mPopupView.findViewById(R.id.tv_cancel);
                                // The camera opens only after camera and storage permissions are
                                // granted. takePhoto then uses the group in imageType.
                                tvTakePhoto.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommonPopWindow.dismiss();
                                        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                            @Override
                                            public void permissionRegisterSuccess(String... permissionList) {
                                                takePhoto(imageType);
                                            }

                                            @Override
                                            public void permissionRegisterError(String... permissionList) {

                                            }
                                        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    }
                                });
                                tvPhotoAlbum.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommonPopWindow.dismiss();
                                        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                            @Override
                                            public void permissionRegisterSuccess(String... permissionList) {
                                                // The album limit is 1 for the enterprise-photo and
                                                // logo groups. The other groups allow 5 minus the
                                                // images already shown, so two present allow three
                                                // more. The result returns under request code 3.
                                                if (imageType == 0) {
                                                    FolderListActivity.startFolderListActivity(AdvertiseReleaseFillInfoActivity.this, 3, enterpriseUpLoadList, 1);
                                                } else if (imageType == 1) {
                                                    //企业简介
                                                    FolderListActivity.startFolderListActivity(AdvertiseReleaseFillInfoActivity.this, 3, enterpriseprofileUpLoadList, 5 - enterpriseprofileAdapter.getCount());
                                                } else if (imageType == 2) {
                                                    //产品介绍
                                                    FolderListActivity.startFolderListActivity(AdvertiseReleaseFillInfoActivity.this, 3, productintroductionUpLoadList, 5 - productintroductionAdapter.getCount());
                                                } else if (imageType == 4) {
                                                    //品牌LOGO
                                                    FolderListActivity.startFolderListActivity(AdvertiseReleaseFillInfoActivity.this, 3, logoUpLoadList, 1);
                                                } else if (imageType == 5) {
                                                    //加盟政策
                                                    FolderListActivity.startFolderListActivity(AdvertiseReleaseFillInfoActivity.this, 3, alliancepolicyUpLoadList, 5 - alliancepolicyAdapter.getCount());
                                                }
                                            }

                                            @Override
                                            public void permissionRegisterError(String... permissionList) {

                                            }
                                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    }
                                });
                                tvCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommonPopWindow.dismiss();
                                    }
                                });
                                break;
                        }
                    }
                })
                //是否开启阴影背景
                .setBackgroundDarkEnable(true)
                //设置阴影背景颜色
                .setBackgroundAlpha(0.7f)
                .build(this)
                .showAsBottom(llFillinfo);
    }

    @Override
    public void onSuccess(CommonUploadImgBean bean) {
        // Each reply carries one URL. setAdapterData(String) adds it to the grid for the current
        // imageType, so an album pick of three images leads to three separate additions.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }

            //上传成功后，回显到对应的图片列表
            setAdapterData(bean.data.url);
        }
    }

    //照相添加图片
    private void takePhoto(int type) {
        // The file lives in a takePhoto folder on external storage, created when missing. The name
        // depends on the group's counter.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File sd = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!sd.exists()) {
            sd.mkdirs();
        }
        File file;
        if (type == 0) {
            //企业照片
            file = new File(sd, "photo_" + enterprisePhotoPosition + ".jpeg");
        } else if (type == 1) {
            //企业简介
            file = new File(sd, "photo_" + enterpriseprofilePhotoPosition + ".jpeg");
        } else if (type == 2) {
            //产品介绍
            file = new File(sd, "photo_" + productintroductionPhotoPosition + ".jpeg");
        } else if (type == 4) {
            //品牌LOGO
            file = new File(sd, "photo_" + logoPhotoPosition + ".jpeg");
        } else {
            //加盟政策
            file = new File(sd, "photo_" + alliancepolicyPhotoPosition + ".jpeg");
        }
        System.out.println("图片存在？===" + file.exists());
        // An old file of the same name is removed so the camera writes a fresh image and the
        // upload cannot pick up an older capture.
        if (file.exists()) {
            //删除app文件夹内的重复文件
            file.delete();
        }
        mTempPhotoPath = file.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        // The camera app writes through this content URI, and mTempPhotoPath keeps the plain file
        // path for the upload.
        imageUri = FileProvider7.getUriForFile(AdvertiseReleaseFillInfoActivity.this, file);
        //获取到Uri路径,则存入Intent开始启动相机
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // imageType doubles as the request code, so onActivityResult can tell which group the
        // capture belongs to. The caller always passes imageType as type, so the two agree.
        startActivityForResult(intent, imageType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫码
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                String result = bundle.getString(CodeUtils.RESULT_STRING);
                if (result == null) {
                    ToastUtil.showShortToast("未势识别出结果");
                    return;
                } else {
                    etYewuma.setText(result);
                }
            } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                ToastUtil.showShortToast("解析二维码失败");
            }
        }

        //地图
        if (requestCode == 100 && resultCode == 100) {
            if (data == null) {
                return;
            }
            MapChooseBean selectedBean = (MapChooseBean) data.getSerializableExtra("bean");
            tvChoiceLocate.setText("" + selectedBean.name);
            if (selectedBean.lat != null && !"".equals(selectedBean.lat)) {
                lat = Double.parseDouble(selectedBean.lat);
            }
            if (selectedBean.lng != null && !"".equals(selectedBean.lng)) {
                lng = Double.parseDouble(selectedBean.lng);
            }
            tvResetLocate.setVisibility(View.VISIBLE);
            return;
        }

        // Codes 0, 1, 2, 4 and 5 are camera captures and upload mTempPhotoPath with their group's
        // tag. Code 3 is the album result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    //启动相机并成功获取图片，上传门店照片
                    System.out.println("拍照的相片路径------" + mTempPhotoPath);
                    uploadImagePresenter.applyProviderUpLoadImgFileType(mTempPhotoPath, "data/service_baseinfo/audit", shop_img); //门店照片
                    //此列表未被使用
                    List<ImageFolderBean> dataList = new ArrayList<>();
                    ImageFolderBean bean = new ImageFolderBean();
                    bean.path = mTempPhotoPath;
                    dataList.add(bean);
                    break;
                case 1:
                    //企业简介
                    uploadImagePresenter.applyProviderUpLoadImgFileType(mTempPhotoPath, "data/service_baseinfo/audit", company_profile);
                    //此列表未被使用
                    dataList = new ArrayList<>();
                    ImageFolderBean beans = new ImageFolderBean();
                    beans.path = mTempPhotoPath;
                    dataList.add(beans);
                    break;
                case 2:
                    //产品介绍的逻辑
                    uploadImagePresenter.applyProviderUpLoadImgFileType(mTempPhotoPath, "data/service_baseinfo/audit", product_introduction);
                    dataList = new ArrayList<>();
                    ImageFolderBean beanp = new ImageFolderBean();
                    beanp.path = mTempPhotoPath;
                    dataList.add(beanp);
                    break;
                case 4:
                    //品牌LOGO
                    uploadImagePresenter.applyProviderUpLoadImgFileType(mTempPhotoPath, "data/service_baseinfo/audit", brand_logo_img);
                    break;
                case 5:
                    //加盟政策
                    uploadImagePresenter.applyProviderUpLoadImgFileType(mTempPhotoPath, "data/service_baseinfo/audit", franchise_policy);
                    break;
                // Every picked image is uploaded on its own with the tag for the current
                // imageType. For example, imageType 5 tags each upload franchise_policy.
                case 3:
                    List<ImageFolderBean> imageList = (List<ImageFolderBean>) data.getSerializableExtra("list");
                    if (imageList == null) {
                        return;
                    }
                    if (imageList.size() > 0) {
                        for (int i = 0; i < imageList.size(); i++) {
                            String type = "";
                            //相册选择的图片，按当前图片类型上传
                            if (imageType == 0) {
                                type = shop_img;
                            } else if (imageType == 1) {
                                type = company_profile;
                            } else if (imageType == 2) {
                                type = product_introduction;
                            } else if (imageType == 4) {
                                type = brand_logo_img;
                            } else if (imageType == 5) {
                                type = franchise_policy;
                            }
                            uploadImagePresenter.applyProviderUpLoadImgFileType(imageList.get(i).path, "data/service_baseinfo/audit", type);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 选择图片上传的时候使用
     *
     * @param url
     */
    private void setAdapterData(List<String> url) {
        // Appends a whole list to the current group. It covers only groups 0, 1 and 2, using the
        // same add-button rules as the single-URL version.
        if (imageType == 0) {
            //店铺照片
            if (enterpriseAdapter == null) {
                return;
            }
            enterpriseAdapter.addAllData(url);
            if (enterpriseAdapter.getCount() > 0) {
                ivAddEnterprise.setVisibility(View.GONE);
            } else {
                ivAddEnterprise.setVisibility(View.VISIBLE);
            }
        }

        if (imageType == 1) {
            //企业简介
            if (enterpriseprofileAdapter == null) {
                return;
            }
            enterpriseprofileAdapter.addAllData(url);
            if (enterpriseprofileAdapter.getCount() < 5) {
                ivAddEnterpriseprofile.setVisibility(View.VISIBLE);
            } else {
                ivAddEnterpriseprofile.setVisibility(View.GONE);
            }
        }
        if (imageType == 2) {
            //产品介绍
            if (productintroductionAdapter == null) {
                return;
            }
            productintroductionAdapter.addAllData(url);
            if (productintroductionAdapter.getCount() < 5) {
                ivAddProductintroduction.setVisibility(View.VISIBLE);
            } else {
                ivAddProductintroduction.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 图片上传成功后，更新适配器的数据回显的方法
     *
     * @param url
     */
    private void setAdapterData(String url) {
        // Add-button rules: the enterprise-photo and logo groups hold one image, so their button
        // hides once the count is above 0. The other groups show their button while the count is
        // under 5, so a fifth image hides it.
        if (imageType == 0) {
            //店铺照片
            if (enterpriseAdapter == null) {
                return;
            }
            enterpriseAdapter.addItemData(url);
            if (enterpriseAdapter.getCount() > 0) {
                ivAddEnterprise.setVisibility(View.GONE);
            } else {
                ivAddEnterprise.setVisibility(View.VISIBLE);
            }
        }

        if (imageType == 1) {
            //企业简介
            if (enterpriseprofileAdapter == null) {
                return;
            }
            enterpriseprofileAdapter.addItemData(url);
            if (enterpriseprofileAdapter.getCount() < 5) {
                ivAddEnterpriseprofile.setVisibility(View.VISIBLE);
            } else {
                ivAddEnterpriseprofile.setVisibility(View.GONE);
            }
        }

        if (imageType == 2) {
            //产品介绍
            if (productintroductionAdapter == null) {
                return;
            }
            productintroductionAdapter.addItemData(url);
            if (productintroductionAdapter.getCount() < 5) {
                ivAddProductintroduction.setVisibility(View.VISIBLE);
            } else {
                ivAddProductintroduction.setVisibility(View.GONE);
            }
        }
        if (imageType == 4) {
            //品牌LOGO
            if (logoAdapter == null) {
                return;
            }
            logoAdapter.addItemData(url);
            if (logoAdapter.getCount() > 0) {
                ivAddLogo.setVisibility(View.GONE);
            } else {
                ivAddLogo.setVisibility(View.VISIBLE);
            }
        }
        if (imageType == 5) {
            //加盟政策
            if (alliancepolicyAdapter == null) {
                return;
            }
            alliancepolicyAdapter.addItemData(url);
            if (alliancepolicyAdapter.getCount() < 5) {
                ivAddAlliancepolicy.setVisibility(View.VISIBLE);
            } else {
                ivAddAlliancepolicy.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The adapter calls this after deleting an image, passing its own type number. Each group's
     * add button is then re-evaluated with the same rules as setAdapterData.
     */
    @Override
    public void tailAfter(int type) {
        //删除图片回调
        if (type == 0) {
            //店铺照片
            if (enterpriseAdapter == null) {
                return;
            }
            if (enterpriseAdapter.getCount() > 0) {
                ivAddEnterprise.setVisibility(View.GONE);
            } else {
                ivAddEnterprise.setVisibility(View.VISIBLE);
            }
        }
        if (type == 1) {
            //企业简介
            if (enterpriseprofileAdapter == null) {
                return;
            }
            if (enterpriseprofileAdapter.getCount() < 5) {
                ivAddEnterpriseprofile.setVisibility(View.VISIBLE);
            } else {
                ivAddEnterpriseprofile.setVisibility(View.GONE);
            }
        }

        if (type == 2) {
            //产品介绍
            if (productintroductionAdapter == null) {
                return;
            }
            if (productintroductionAdapter.getCount() < 5) {
                ivAddProductintroduction.setVisibility(View.VISIBLE);
            } else {
                ivAddProductintroduction.setVisibility(View.GONE);
            }
        }

        if (type == 4) {
            //品牌LOGO
            if (logoAdapter == null) {
                return;
            }
            if (logoAdapter.getCount() > 0) {
                ivAddLogo.setVisibility(View.GONE);
            } else {
                ivAddLogo.setVisibility(View.VISIBLE);
            }
        }
        if (type == 5) {
            //加盟政策
            if (alliancepolicyAdapter == null) {
                return;
            }
            if (alliancepolicyAdapter.getCount() < 5) {
                ivAddAlliancepolicy.setVisibility(View.VISIBLE);
            } else {
                ivAddAlliancepolicy.setVisibility(View.GONE);
            }
        }
    }


    //服务领域三级联动
    private void initData(List<ServiceAreaLevel.DataBean> data) {
        // The lists are only appended to, never cleared, so one reply is expected per screen.
        try {
            for (int i = 0; i < data.size(); i++) {//遍历一级
                options1Items.add("" + data.get(i).name);
                options1ItemsId.add("" + data.get(i).id);
                ArrayList<String> options2Items_ = new ArrayList<>();
                ArrayList<String> options2ItemsId_ = new ArrayList<>();
                ArrayList<ArrayList<String>> options3Items_ = new ArrayList<>();
                ArrayList<ArrayList<String>> options3ItemsId_ = new ArrayList<>();
                List<ServiceAreaLevelItemBean> list = data.get(i).list;
                for (int k = 0; k < list.size(); k++) {//遍历该一级下的所有二级
                    options2Items_.add("" + list.get(k).name);
                    // A second-level id of "-1" is stored as "0", matching the mapping in
                    // setHistoryData so a saved field and a freshly picked one produce the same
                    // key for the duplicate check.
                    if ("-1".equals(list.get(k).id)) {
                        options2ItemsId_.add("0");
                    } else {
                        options2ItemsId_.add("" + list.get(k).id);
                    }
                    ArrayList<String> options3Items_item = new ArrayList<>();
                    ArrayList<String> options3ItemsIds_item = new ArrayList<>();
                    List<ServiceAreaLevelItemBean.ListBean> list_ = list.get(k).list;
                    // A second level with no children gets one empty entry so picker index 0
                    // exists. The key then ends in an empty part, for example "12-3-".
                    if (list_.size() == 0) {
                        options3Items_item.add("");
                        options3ItemsIds_item.add("");
                    } else {
                        for (int l = 0; l < list_.size(); l++) {//该二级下的所有三级
                            options3Items_item.add("" + list_.get(l).name);
                            if ("-1".equals(list_.get(l).id)) {
                                options3ItemsIds_item.add("0");
                            } else {
                                options3ItemsIds_item.add("" + list_.get(l).id);
                            }
                        }
                    }

                    options3Items_.add(options3Items_item);
                    options3ItemsId_.add(options3ItemsIds_item);
                }

                options2Items.add(options2Items_);
                options2ItemsId.add(options2ItemsId_);
                options3Items.add(options3Items_);
                options3ItemsId.add(options3ItemsId_);
            }
            // The listener joins names and ids with "-" at the chosen indices, for example name
            // "A-B-C" with key "1-2-3", and hands both to setAlayout.
            levelPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    setAlayout(options1Items.get(options1) + "-" + options2Items.get(options1).get(options2) + "-" + options3Items.get(options1).get(options2).get(options3),
                            options1ItemsId.get(options1) + "-" + options2ItemsId.get(options1).get(options2) + "-" + options3ItemsId.get(options1).get(options2).get(options3));
                }
            }).build();
            levelPickerView.setPicker(options1Items, options2Items, options3Items);//三级选择器

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAlayout(String name, String id) {
        // The limit is checked before duplicates. With a limit of 3 and three chips present, even
        // a duplicate pick gets the limit message.
        if (alayoutId.size() >= Integer.parseInt(choiceServicerangeNum)) {
            ToastUtil.showShortToast("最多可选择" + choiceServicerangeNum + "个");
            return;
        }
        if (alayoutId.contains(id)) {
            ToastUtil.showShortToast("请选择不同的服务领域");
            return;
        }
        // The id is recorded before the layout null check, so alayoutId still grows even if the
        // chip cannot be shown.
        alayoutId.add(id);
        if (aflServicerange == null) {
            return;
        }
        View itemView = LayoutInflater.from(this).inflate(R.layout.layout_advertise_fillinfo_servicerange, null);
        TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
        TextView tvClose = (TextView) itemView.findViewById(R.id.tv_close);
        // The captured itemView and id let each chip remove exactly its own view and key.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aflServicerange.removeView(itemView);
                alayoutId.remove(id);
            }
        });
        tvName.setTextIsSelectable(true);
        tvName.setText("" + name);
        aflServicerange.addView(itemView);
    }


    @Override
    public void onLevelSuccess(ServiceAreaLevel serviceAreaLevel) {
        // Bad or empty replies leave the level picker null.
        if (serviceAreaLevel == null) {
            return;
        }
        if (serviceAreaLevel.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        if (serviceAreaLevel.data == null) {
            return;
        }
        initData(serviceAreaLevel.data);
    }

    @Override
    public void onEarthworkSuccess(ServiceAreaEarthworkCatsBean serviceAreaEarthworkCatsBean) {
        if (serviceAreaEarthworkCatsBean == null) {
            return;
        }
        if (serviceAreaEarthworkCatsBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        initEarthworkCatsData(serviceAreaEarthworkCatsBean.data);
    }

    /**
     * A null list leaves the category picker null, and the category button does nothing.
     */
    private void initEarthworkCatsData(List<ServiceAreaEarthworkCatsBean.DataBean> data) {
        if (data == null) {
            return;
        }
        try {
            for (int i = 0; i < data.size(); i++) {//遍历父类
                options1Cats.add("" + data.get(i).name);
                options1CatsId.add("" + data.get(i).id);
                ArrayList<String> options2Cats_ = new ArrayList<>();
                ArrayList<String> options2CatsId_ = new ArrayList<>();
                List<ServiceAreaEarthworkCatsItemBean> list = data.get(i).list;
                for (int k = 0; k < list.size(); k++) {//遍历该父类下的所有子类
                    options2Cats_.add("" + list.get(k).name);
                    options2CatsId_.add("" + list.get(k).id);
                }
                options2Cats.add(options2Cats_);
                options2CatsId.add(options2CatsId_);
            }
            catsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是两个级别的选中位置
                    earthwork_cat_parents = options1CatsId.get(options1);
                    // Both ids are kept for nextPay, while the view shows "parent-child" names,
                    // which also clears the placeholder submit checks for.
                    earthwork_cat = options2CatsId.get(options1).get(options2);
                    tvChioseClassif.setText(options1Cats.get(options1) + "-" + options2Cats.get(options1).get(options2));
                }
            }).build();
            catsPickerView.setPicker(options1Cats, options2Cats);//二级选择器

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRegionSuccess(ServiceAreaRegionBean serviceAreaRegionBean) {
        if (serviceAreaRegionBean == null) {
            return;
        }
        if (serviceAreaRegionBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        initRegionData(serviceAreaRegionBean.data);
    }

    /**
     * A null list leaves the region picker null, and the area button does nothing.
     */
    private void initRegionData(List<ServiceAreaRegionBean.DataBean> data) {
        if (data == null) {
            return;
        }
        try {
            for (int i = 0; i < data.size(); i++) {//遍历省份
                options1Region.add("" + data.get(i).region_name);
                options1RegionId.add("" + data.get(i).region_id);
                ArrayList<String> options2Items_ = new ArrayList<>();
                ArrayList<String> options2ItemsId_ = new ArrayList<>();
                ArrayList<ArrayList<String>> options3Items_ = new ArrayList<>();
                ArrayList<ArrayList<String>> options3ItemsId_ = new ArrayList<>();
                List<ServiceAreaRegionItemBean> list = data.get(i).list;
                for (int k = 0; list != null && k < list.size(); k++) {//遍历该省份的所有城市
                    options2Items_.add("" + list.get(k).region_name);
                    options2ItemsId_.add("" + list.get(k).region_id);
                    ArrayList<String> options3Items_item = new ArrayList<>();
                    ArrayList<String> options3ItemsIds_item = new ArrayList<>();
                    List<ServiceAreaRegionItemBean.ListBean> list_ = list.get(k).list;
                    // A city with no districts gets one empty district whose id is "".
                    if (list_ == null || list_.size() == 0) {//没有三级的情况，添加空字符串
                        options3Items_item.add("");
                        options3ItemsIds_item.add("");
                    } else {
                        for (int l = 0; l < list_.size(); l++) {//该城市的所有地区
                            options3Items_item.add("" + list_.get(l).region_name);
                            options3ItemsIds_item.add("" + list_.get(l).region_id);
                        }
                    }
                    options3Items_.add(options3Items_item);
                    options3ItemsId_.add(options3ItemsIds_item);
                }
                // A province with no cities gets one empty city with id "0" and one empty district
                // with id "0", so every index the picker can produce exists.
                if (list == null || list.size() == 0) {
                    //没有二级的情况
                    options2Items_.add("");
                    options2ItemsId_.add("0");
                    ArrayList<String> options3Items_item0 = new ArrayList<>();
                    ArrayList<String> options3ItemsIds_item0 = new ArrayList<>();
                    options3Items_item0.add("");
                    options3ItemsIds_item0.add("0");

                    options3Items_.add(options3Items_item0);
                    options3ItemsId_.add(options3ItemsIds_item0);
                }

                options2Region.add(options2Items_);
                options2RegionId.add(options2ItemsId_);
                options3Region.add(options3Items_);
                options3RegionId.add(options3ItemsId_);
            }
            regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    tvChioseArea.setText(options1Region.get(options1) + "-" + options2Region.get(options1).get(options2) + "-" + options3Region.get(options1).get(options2).get(options3));
                    province_ = options1RegionId.get(options1);
                    city_ = options2RegionId.get(options1).get(options2);
                    district_ = options3RegionId.get(options1).get(options2).get(options3);
                    // Geocodes the joined province, city and district names, using the city name
                    // as the region hint. The coordinates arrive later in geocoder's callback.
                    geocoder(options1Region.get(options1) + options2Region.get(options1).get(options2) + options3Region.get(options1).get(options2).get(options3), options2Region.get(options1).get(options2));
                }
            }).build();
            regionPickerView.setPicker(options1Region, options2Region, options3Region);//三级选择器

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Its HttpUtil request only prints the response; no field is updated from it.
     */
    private void getLagLng(String areas) {
        String URLAreas = areas;
        try {
            URLAreas = URLEncoder.encode(String.valueOf(areas.getBytes("iso-8859-1")), "utf-8");
            httpsPostData(URLAreas, "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String RequestUrl = String.format(TencentMapConstants.TecentMapAddressResolutionUrl, URLAreas);
        System.out.println("获取经纬度-url=" + RequestUrl);
        HttpUtil.get(AdvertiseReleaseFillInfoActivity.this, RequestUrl, new HttpUtil.OnResultListener() {
            @Override
            public void onSuccess(String response) {
                System.out.println("获取经纬度-----" + response.toString());
            }

            @Override
            public void onError(Exception e, String error) {

            }
        });
    }

    /**
     * Runs asynchronously. On success it replaces lat and lng when the result has a coordinate and
     * leaves them unchanged otherwise. Everything else is only logged.
     */
    protected void geocoder(String region, String city) {
        // address: 必填参数 -  地址
        // 创建地址解析请求对象
        Address2GeoParam param = new Address2GeoParam(region).region(city);

        // 创建地址解析器
        TencentSearch search = new TencentSearch(this);
        // 地址解析请求（异步）
        search.address2geo(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int arg0, BaseObject arg1) {
                if (arg1 == null) {
                    return;
                }
                // The callback's BaseObject is cast to the address-to-coordinate result type that
                // address2geo returns.
                Address2GeoResultObject homeObject = (Address2GeoResultObject) arg1;
                StringBuilder address = new StringBuilder();
                address.append("地址解析");
                if (null != homeObject.result.latLng) {
                    address.append("\n坐标：" + homeObject.result.latLng.toString());
                    lat = homeObject.result.latLng.latitude;
                    lng = homeObject.result.latLng.longitude;
                } else {
                    address.append("\n无坐标");
                }
                address.append("\n无坐标\n" + homeObject.result.ad_info + "\n" + homeObject.result.address_components.toString() + "\n无坐标" + homeObject.result.ad_info + "\n无坐标");
                Log.e("test", address.toString());
            }

            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {
                Log.e("test", "error code:" + arg0 + ", msg:" + arg1);
            }
        });
    }

    /**
     * Static so it can run without the activity. It opens a GET connection on its own thread with
     * 5-second connect and read timeouts and only logs the status and body.
     */
    public static void httpsPostData(final String paramsStr1, final String paramsStr2) {
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                try {
                    URL httpUrl = new URL(String.format(TencentMapConstants.TecentMapAddressResolutionUrl, paramsStr1, paramsStr2));
                    HttpsURLConnection httpsConn = (HttpsURLConnection) httpUrl.openConnection();
                    httpsConn.setConnectTimeout(5 * 1000);
                    httpsConn.setReadTimeout(5 * 1000);
                    httpsConn.setDoOutput(true);
                    //设置请求方式
                    httpsConn.setRequestMethod("GET");
                    //设置浏览器user-agent
                    httpsConn.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 5.2; Trident/4.0; .NET CLR 1.1.4322; .NET CLR 2.0.50727; .NET CLR 3.0.04506.30; .NET CLR 3.0.4506.2152; .NET CLR 3.5.30729)");
                    httpsConn.setRequestProperty("Charset", "UTF-8");
                    httpsConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    DataOutputStream out = new DataOutputStream(httpsConn.getOutputStream());
                    out.close();
                    //获取响应状态码
                    int responseCode = httpsConn.getResponseCode();
                    Log.i("https", "code=" + responseCode);

                    if (responseCode == HttpsURLConnection.HTTP_OK) {
                        //获取响应内容体
                        String line;
                        StringBuffer responseData = new StringBuffer();
                        BufferedReader br = new BufferedReader(new InputStreamReader(httpsConn.getInputStream(), "UTF-8"));
                        while ((line = br.readLine()) != null) {
                            responseData.append(line);
                        }
                        br.close();
                        Log.i("https", "responseData=" + responseData.toString());
                    } else {
                        Log.i("https", "return error");
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Looper.loop();
            }
        }.start();
    }

    @Override
    public void onEditSuccess(ServiceAreaEditDetailBean serviceAreaEditDetailBean) {
        //历史数据
        if (serviceAreaEditDetailBean == null) {
            return;
        }
        if (serviceAreaEditDetailBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + serviceAreaEditDetailBean.msg);
            return;
        }
        setHistoryData(serviceAreaEditDetailBean.data);
    }

    private void setHistoryData(ServiceAreaEditDetailBean.DataBean data) {
        if (data == null) {
            return;
        }
        tvYouhui.setText("优惠" + data.cyb_service_money + "元");
        try {
            // A discount that parses to 0 hides its row. A value that does not parse leaves the
            // row visible.
            if (Double.parseDouble(data.cyb_service_money) == 0) {
                llYouhui.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        if ("1".equals(service_meal_id)) {
            //免费套餐不显示优惠
            llYouhui.setVisibility(View.GONE);
        }
        // The saved category count replaces the limit only when it is a non-empty value other than
        // "0". This runs before the bind loop below, so setAlayout checks against the new limit.
        if (data.setmeal_catenum != null && !"".equals(data.setmeal_catenum) && !"0".equals(data.setmeal_catenum)) {
            choiceServicerangeNum = data.setmeal_catenum;
            tvChoiceServicerangeNum.setText("最多可选择" + choiceServicerangeNum + "个");
        }
        cyb_user_id = data.cyb_user_id;
        if (!"0".equals(cyb_user_id)) {
            llYewuma.setVisibility(View.GONE);
            llYouhui.setVisibility(View.GONE);
        }
        // New entries stop here, after the display settings above, so no saved field values are
        // copied into the form.
        if ("".equals(id)) {//如果是新录入的，之前的数据不回显
            return;
        }
        if ("1".equals(service_meal_id)) {
            payStatus = "2";
        } else {
            payStatus = data.pay_status;
        }
        if (data.shop_img != null && !"".equals(data.shop_img)) {
            enterpriseAdapter.addItemData(data.shop_img);
            ivAddEnterprise.setVisibility(View.GONE);
        }
        if (data.img1 != null) {
            for (int i = 0; i < data.img1.size(); i++) {
                enterpriseprofileAdapter.addItemData(data.img1.get(i).url);
            }
            // More than 4 images fills the 5-image cap, so the add button is hidden.
            if (data.img1.size() > 4) {
                ivAddEnterpriseprofile.setVisibility(View.GONE);
            }
        }
        if (data.img2 != null) {
            for (int i = 0; i < data.img2.size(); i++) {
                productintroductionAdapter.addItemData(data.img2.get(i).url);
            }
            if (data.img2.size() > 4) {
                ivAddProductintroduction.setVisibility(View.GONE);
            }
        }
        etCompanyName.setText("" + data.shop_name);
        if (data.bind != null) {
            for (int i = 0; i < data.bind.size(); i++) {
                // "-1" parts become "0" to match initData's keys. For example, domain "-1",
                // property "7" and major "-1" give "0-7-0". setAlayout still applies the limit, so
                // saved binds beyond it are dropped with a toast.
                String d_id = "-1".equals(data.bind.get(i).domain_id) ? "0" : data.bind.get(i).domain_id;
                String p_id = "-1".equals(data.bind.get(i).property_id) ? "0" : data.bind.get(i).property_id;
                String m_id = "-1".equals(data.bind.get(i).major_id) ? "0" : data.bind.get(i).major_id;
                setAlayout(data.bind.get(i).bind_name, "" + d_id + "-" + p_id + "-" + m_id);
            }
        }
        tvChioseClassif.setText("" + data.earthwork_cat_name);
        earthwork_cat = "" + data.earthwork_cat;
        earthwork_cat_parents = "" + data.earthwork_cat_parents;
        etName.setText("" + data.shop_linkman);
        etPhone.setText("" + data.shop_phone);
        tvChioseArea.setText("" + data.region);
        province_ = "" + data.province;
        city_ = "" + data.city;
        district_ = "" + data.district;
        tvChoiceLocate.setText("" + data.stores_address);
        if (data.lat != null) {
            lat = Double.parseDouble(data.lat);
        }
        if (data.lng != null) {
            lng = Double.parseDouble(data.lng);
        }
        // Editing a saved record counts as having accepted the agreement.
        cbAgreement.setChecked(true);
        System.out.println("ids----------------" + alayoutId.size());

        if ("4".equals(service_meal_id)) {
            //品牌信息
            etLogoName.setText("" + data.brand_logo_name);
            if (data.brand_logo_img != null && !"".equals(data.brand_logo_img)) {
                logoAdapter.addItemData(data.brand_logo_img);
                ivAddLogo.setVisibility(View.GONE);
            }

            //加盟政策
            if (data.franchise_policy != null && !"".equals(data.franchise_policy)) {
                System.out.println("franchise_policy-----------" + data.franchise_policy);

                String policyStr = "" + data.franchise_policy;
                // Strips everything up to the last "[" and from the first "]" on, then removes
                // spaces and splits on commas. For example "[a, b]" becomes "a,b" and then
                // ["a","b"].
                policyStr = policyStr.replaceAll("^.*\\[", "");
                policyStr = policyStr.replaceAll("].*", "");
                policyStr = policyStr.replaceAll(" ", "");
                List<String> policyLists = Arrays.asList(policyStr.split(","));
                if (policyLists != null) {
                    for (int i = 0, length = policyLists.size(); i < length; i++) {
                        alliancepolicyAdapter.addItemData(policyLists.get(i));
                    }
                    if (policyLists.size() > 4) {
                        ivAddAlliancepolicy.setVisibility(View.GONE);
                    }
                }
            }
            //招商产品分类
            if (data.attract_goods_cats != null) {
                for (int i = 0; i < data.attract_goods_cats.size(); i++) {
                    setAlayoutProducts(data.attract_goods_cats.get(i).name, data.attract_goods_cats.get(i).id);
                }
            }

        }
    }

    @Override
    public void onInvestmentCatsSuccess(ServiceAreaInvestmentCatsBean serviceAreaInvestmentCatsBean) {
        //招商产品分类
        if (serviceAreaInvestmentCatsBean == null) {
            return;
        }
        if (serviceAreaInvestmentCatsBean.data == null) {
            return;
        }
        // The picker is built before the lists are filled. Its listener reads
        // productCategoryListBeens at selection time, so it sees the filled list.
        productCategoryPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                setAlayoutProducts(productCategoryListBeens.get(options1).cat_name, productCategoryListBeens.get(options1).cat_id);
            }
        }).build();
        // Clearing instead of replacing keeps the lists the listener reads and avoids duplicates
        // if the reply arrives again.
        if (productCategoryListBeens == null) {
            productCategoryListBeens = new ArrayList<>();
        } else {
            productCategoryListBeens.clear();
        }
        if (productCategoryStrings == null) {
            productCategoryStrings = new ArrayList<>();
        } else {
            productCategoryStrings.clear();
        }
        productCategoryListBeens.addAll(serviceAreaInvestmentCatsBean.data);
        for (int i = 0; i < productCategoryListBeens.size(); i++) {
            productCategoryStrings.add("" + productCategoryListBeens.get(i).cat_name);
        }
        productCategoryPickerView.setPicker(productCategoryStrings);
    }

    private void setAlayoutProducts(String name, String id) {
        // The product category limit is fixed at 3, unlike the service-field limit from
        // choiceServicerangeNum.
        if (alayoutProductsId.size() >= 3) {
            ToastUtil.showShortToast("最多可选择3个");
            return;
        }
        if (alayoutProductsId.contains(id)) {
            ToastUtil.showShortToast("请选择不同的产品分类");
            return;
        }
        alayoutProductsId.add(id);
        if (aflInvestmentproducts == null) {
            return;
        }
        View itemView = LayoutInflater.from(this).inflate(R.layout.layout_advertise_fillinfo_servicerange, null);
        TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
        TextView tvClose = (TextView) itemView.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aflInvestmentproducts.removeView(itemView);
                alayoutProductsId.remove(id);
            }
        });
        tvName.setTextIsSelectable(true);
        tvName.setText("" + name);
        aflInvestmentproducts.addView(itemView);
    }

    @Override
    public void showUpdateData(String s) {
        //申请提交成功
        if (s == null) {
            return;
        }
        // Errors show the server message; a null or unparsable reply does nothing.
        CommSuccessBean bean = GsonTools.getPerson(s, CommSuccessBean.class);
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("提交成功！");
            // A sticky finish event is posted on every successful reply, before the branches below
            // decide between payment and completion.
            EventBusUtils.postSticky(new AdvertiseReleaseFinishEvent());
            Intent intent = new Intent();
            if (!"".equals(id)) {
                // An edit that is already paid goes straight to completion. Anything else starts
                // payment with the reply as order data.
                if ("2".equals(payStatus)) {
                    //付款状态，已经付款，跳到申请完成界面
                    paySuccess();
                    finish();
                } else {
                    //付款状态，还没有付款，跳到支付界面
                    setPayType(s);
                }
            } else {
                // A new entry needs data in the reply. The free meal takes the new id from it and
                // completes, while other meals go on to payment.
                if (bean.data == null) {
                    return;
                }
                if ("1".equals(service_meal_id)) {
                    System.out.println("免费套餐提交返回的数据--" + s.toString());
                    AdvertiseFillInfoBean entity = GsonTools.getPerson(s, AdvertiseFillInfoBean.class);
                    if (entity.data == null) {
                        return;
                    }
                    id = entity.data.id;
                    paySuccess();
                } else {
                    System.out.println("套餐提交返回的数据--" + bean.data.toString());
                    setPayType(s);
                }
            }
        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }
    }

    private void setPayType(String s) {
        // Code "13" parses the reply as the WXPayUtil order and hands it over; this method waits
        // for no result. Completion for that branch comes through receiveEventBus. Any other code
        // parses the reply for PayTask.
        if ("13".equals(payCode)) {
            //微信支付
            AdvertiseFillInfoWeiXinBean entity = GsonTools.getPerson(s, AdvertiseFillInfoWeiXinBean.class);
            if (entity.data == null) {
                return;
            }
            // Storing the returned id first means a retried submission is sent as an edit of this
            // order, not as a new one.
            id = entity.data.id;
            WXPayUtil.payWeiXin(this, 2, entity.data.app_pay_data);
        } else {
            //支付宝支付
            AdvertiseFillInfoBean entity = GsonTools.getPerson(s, AdvertiseFillInfoBean.class);
            if (entity.data == null) {
                return;
            }
            id = entity.data.id;
            final String orderInfo = entity.data.app_pay_data;   // 订单信息
            if (orderInfo == null) {
                return;
            }
            // payV2 runs on a background thread. Its result map reaches the main thread through
            // mHandler under SDK_PAY_FLAG.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(AdvertiseReleaseFillInfoActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * Created during activity construction, so it is bound to the main thread's looper. Only
     * SDK_PAY_FLAG messages are handled.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (payTypeDialog != null) {
                            payTypeDialog.dismiss();
                        }
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showShortToast("支付成功");

                        paySuccess();

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showShortToast("支付失败");
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void onSuccess(BusinessLicenseBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Sticky delivery means a payment success posted before this activity registered still reaches
     * it when it registers in initEventAndData.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(AdvertiseReleasePaySuccessEvent event) {
        if (event == null) {
            return;
        }
        paySuccess();
    }

    /**
     * Passes the current id and meal to the completion screen, then closes the form. Callers that
     * call finish afterwards therefore finish an activity that is already finishing.
     */
    private void paySuccess() {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("mealId", service_meal_id);
        IntentManager.jumpToAdvertiseReleasePaySuccess(AdvertiseReleaseFillInfoActivity.this, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removing the sticky event keeps a later instance of this screen from jumping straight to
        // completion when it registers.
        super.onDestroy();
        EventBusUtils.removeStickyEvent(AdvertiseReleasePaySuccessEvent.class);
        EventBusUtils.unregister(this);
    }
}
