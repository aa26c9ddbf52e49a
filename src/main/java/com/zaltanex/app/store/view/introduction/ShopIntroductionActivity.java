/*
 * Shows a store's profile screen with header details, a follow button, agent and qualification
 * application buttons, contact actions, and three tabbed image panels drawn in WebViews.
 * initEventAndData reads the store ids from the launching Intent, styles and configures the views,
 * and asks StoreIntroPresenter for the store data, which arrives in onSuccess. For service shops,
 * onSuccess hands the image lists to setWebInfo, which builds one HTML body per tab; onViewClicked
 * then switches which panel or the empty hint is visible. View tags hold shared boolean state:
 * which tab is selected, whether agent and qualification applications are still allowed, and
 * whether the store is followed. Follow and unfollow results from StoreAttentPresenter update that
 * tag and rec_id and post refresh events, while onActivityResult marks a returned application as
 * submitted.
 */
package com.zaltanex.app.store.view.introduction;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.news.dataprocess.NewsJumpeSession;
import com.zaltanex.app.store.bean.AttentNewStoreBean;
import com.zaltanex.app.store.bean.StoreIntroBean;
import com.zaltanex.app.store.bean.StoreIntroServiceShopBean;
import com.zaltanex.app.store.eventbean.StoreClassifyRefreshEvent;
import com.zaltanex.app.store.eventbean.StoreHomeRefreshAttentStateEvent;
import com.zaltanex.app.store.model.IStoreAttentModel;
import com.zaltanex.app.store.model.IStoreIntroModel;
import com.zaltanex.app.store.presenter.StoreAttentPresenter;
import com.zaltanex.app.store.presenter.StoreIntroPresenter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.PhoneUtils;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 店铺简介
 */
public class ShopIntroductionActivity extends BasePresenterTitleActivity implements IStoreIntroModel, IStoreAttentModel {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.store_name)
    TextView store_name;
    @BindView(R.id.store_address)
    TextView store_address;
    @BindView(R.id.industry_name)
    TextView industry_name;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_attention_action)
    TextView tvAttentionAction;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.ll_agent)
    LinearLayout llAgent;
    @BindView(R.id.tv_apply_credit)
    TextView tvApplyCredit;
    @BindView(R.id.ll_apply_credit)
    LinearLayout llApplyCredit;
    @BindView(R.id.tv_kaidian_time)
    TextView tvKaidianTime;
    @BindView(R.id.tv_look_qiyezizhi)
    TextView tvLookQiyezizhi;
    @BindView(R.id.ll_qiyezizhi)
    LinearLayout llQiyezizhi;
    @BindView(R.id.tv_seller_phone)
    TextView tvSellerPhone;
    @BindView(R.id.tv_online_phone)
    TextView tvOnlinePhone;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_looke_dianpumingpian)
    TextView tvLookeDianpumingpian;
    @BindView(R.id.tv_company_profiles)
    TextView tvCompanyProfiles;
    @BindView(R.id.tv_product_introduce)
    TextView tvProductIntroduce;
    @BindView(R.id.tv_alliance_policy)
    TextView tvAlliancePolicy;
    @BindView(R.id.wv_introduction)
    WebView wvIntroduction;
    @BindView(R.id.wv_introduction_2)
    WebView wvIntroduction2;
    @BindView(R.id.wv_introduction_3)
    WebView wvIntroduction3;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_all_product)
    TextView tvAllProduct;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tvMoreExplain)
    TextView tvMoreExplain;
    TextView tvStoreRate;

    /**
     * One request code is shared by the agent and qualification screens; the two result codes
     * below let onActivityResult tell which screen reported success.
     */
    private static final int APPLY_RESULT_CODE = 100;
    private static final int AGENT_RESULT_CODE_SUCCESS = 101;
    private static final int APPLY_RESULT_CODE_SUCCESS = 102;

    /**
     * Created in initEventAndData and used only for the initial load of the intro data.
     */
    private StoreIntroPresenter introPresenter;
    /**
     * Store id from the launching Intent, passed to both presenters and to every screen opened
     * from here.
     */
    private String id;
    private String warehouse_id;
    /**
     * Follow-record id needed to cancel a follow; it defaults to "" when the Intent has none and
     * is replaced by onAttentSuccess when the response carries data.
     */
    private String rec_id;
    /**
     * Complete HTML for each tab, kept so the company tab can reload its panel and the zoom
     * listener can hand the selected body to the zoom screen; they stay "" until setWebInfo runs.
     */
    private String body1 = "";
    private String body2 = "";
    private String body3 = "";
    /**
     * Set to true only when the matching image list is non-empty, and never reset; each flag
     * decides whether its tab shows the WebView or the empty hint.
     */
    private boolean isIntroduceImgOne = false;
    private boolean isIntroduceImgTwo = false;
    private boolean isFranchisePolicy = false;
    /**
     * Requests CALL_PHONE before the seller's number is dialled.
     */
    private MPermissionHelper permissionHelper;
    /**
     * Sends follow and cancel-follow requests, with results coming back through the
     * IStoreAttentModel callbacks at the end of the class.
     */
    private StoreAttentPresenter attentPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_store_introduction;
    }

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

    /**
     * Runs once at setup: reads the Intent extras, styles buttons and tabs, configures the three
     * WebViews, starts the intro request and attaches the zoom listener; the tag values set here
     * are the starting state every click handler reads.
     */
    @Override
    protected void initEventAndData() {
        setTitle("更多合作");
        // The empty hint starts hidden and is shown only when the selected tab has no images; its
        // action text is never used on this screen.
        llEmpty.setVisibility(View.GONE);
        tvEmptyHint.setText("亲，此处暂无内容~");
        tvEmptyEvent.setVisibility(View.GONE);

        tvCompanyProfiles.setTag(true);// 是否已选中（true：选中）
        tvProductIntroduce.setTag(false);// 是否已选中（true：选中）
        tvAlliancePolicy.setTag(false);// 是否已选中（true：选中）

        // Only rec_id gets a default; id and warehouse_id are passed on as read, including null
        // when the extra is absent.
        rec_id = getIntent().getStringExtra("rec_id");
        if (rec_id == null)
            rec_id = "";
        id = getIntent().getStringExtra("id");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        System.out.println("店铺简介---id=" + id);
        System.out.println("店铺简介---warehouse_id=" + warehouse_id);

        // Agent and qualification buttons start as red rounded rectangles and the follow button as
        // white, with corner radius 10; later handlers repaint them when their state changes.
        tvAgent.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_FF0000), 10));
        tvApplyCredit.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_FF0000), 10));
        tvAttentionAction.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.white), 10));

        // The three WebViews get the same settings in separate blocks, so a change to one block
        // must be repeated in the other two to keep the panels consistent.
        WebSettings settings = wvIntroduction.getSettings();//进行相应的配置
        settings.setSavePassword(true);//设置webview保存密码的功能
        settings.setSaveFormData(true);//设置webview保存表单数据的功能
        settings.setGeolocationEnabled(true);//启用地理定位
        settings.setDomStorageEnabled(true);
        wvIntroduction.requestFocus();

        WebSettings settings2 = wvIntroduction2.getSettings();//进行相应的配置
        settings2.setSavePassword(true);//设置webview保存密码的功能
        settings2.setSaveFormData(true);//设置webview保存表单数据的功能
        settings2.setGeolocationEnabled(true);//启用地理定位
        settings2.setDomStorageEnabled(true);
        wvIntroduction2.requestFocus();

        WebSettings settings3 = wvIntroduction3.getSettings();//进行相应的配置
        settings3.setSavePassword(true);//设置webview保存密码的功能
        settings3.setSaveFormData(true);//设置webview保存表单数据的功能
        settings3.setGeolocationEnabled(true);//启用地理定位
        settings3.setDomStorageEnabled(true);
        wvIntroduction3.requestFocus();

        // With a wide viewport and overview mode, each page fits the screen width; together with
        // the width:100% style on every img built in setWebInfo, images scale to the panel width.
        settings.setJavaScriptEnabled(true);//启用javascript
        settings.setAllowFileAccess(true);//是否可以访问资源
        settings.setSupportZoom(true);  //支持缩放
        settings.setBuiltInZoomControls(false); //否显示缩放按钮，默认false
        settings.setUseWideViewPort(true); //设置此属性，可任意比例缩放。大视图模式
        settings.setLoadWithOverviewMode(true); //和setUseWideViewPort(true)一起解决网页自适应问题
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR); //缩放密度
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // This client is set only on the first WebView; the second and third keep their default
        // link handling.
        wvIntroduction.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // 拦截网页内的链接跳转，不做任何加载
                return true;
            }
        });

        settings2.setJavaScriptEnabled(true);//启用javascript
        settings2.setAllowFileAccess(true);//是否可以访问资源
        settings2.setSupportZoom(true);  //支持缩放
        settings2.setBuiltInZoomControls(false); //否显示缩放按钮，默认false
        settings2.setUseWideViewPort(true); //设置此属性，可任意比例缩放。大视图模式
        settings2.setLoadWithOverviewMode(true); //和setUseWideViewPort(true)一起解决网页自适应问题
        settings2.setDefaultZoom(WebSettings.ZoomDensity.FAR); //缩放密度
        settings2.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings2.setRenderPriority(WebSettings.RenderPriority.HIGH);

        settings3.setJavaScriptEnabled(true);//启用javascript
        settings3.setAllowFileAccess(true);//是否可以访问资源
        settings3.setSupportZoom(true);  //支持缩放
        settings3.setBuiltInZoomControls(false); //否显示缩放按钮，默认false
        settings3.setUseWideViewPort(true); //设置此属性，可任意比例缩放。大视图模式
        settings3.setLoadWithOverviewMode(true); //和setUseWideViewPort(true)一起解决网页自适应问题
        settings3.setDefaultZoom(WebSettings.ZoomDensity.FAR); //缩放密度
        settings3.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings3.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Paints the company tab as selected (filled blue, white text) and the other two as
        // unselected (transparent, grey border), which matches the tags set above; the tab cases
        // in onViewClicked repeat this pattern.
        tvCompanyProfiles.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_1674BE) //设置背景
                , 10//设置圆角角度
                , 2 //设置边框宽度
                , getResources().getColor(R.color.color_1674BE))); //设置边框颜色
        tvCompanyProfiles.setTextColor(getResources().getColor(R.color.white));
        tvProductIntroduce.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent) //设置背景
                , 10//设置圆角角度
                , 2 //设置边框宽度
                , getResources().getColor(R.color.color_9))); //设置边框颜色
        tvProductIntroduce.setTextColor(getResources().getColor(R.color.color_3));
        tvAlliancePolicy.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent) //设置背景
                , 10//设置圆角角度
                , 2 //设置边框宽度
                , getResources().getColor(R.color.color_9))); //设置边框颜色
        tvAlliancePolicy.setTextColor(getResources().getColor(R.color.color_3));

        tvAgent.setTag(true);// 是否已申请代理（true：可以申请）
        tvApplyCredit.setTag(true);// 是否申请资质（true：可以申请）


        // The intro data comes back through onSuccess, which fills the header and, for service
        // shops, the three panels.
        introPresenter = new StoreIntroPresenter(this);
        introPresenter.getStoreIntroData(id, warehouse_id, GlobalConstantUrl.rd3_key);

        permissionHelper = new MPermissionHelper(this);
        attentPresenter = new StoreAttentPresenter(this);
        // Follow state starts false; onSuccess changes it to true only when the server reports
        // "active".
        tvAttentionAction.setTag(false);// 是否已关注（true：已关注）

        // Exactly one tab tag is true at any time, because every tab click sets one and clears the
        // other two, so this chain always attaches the selected tab's body to the zoom Intent.
        View.OnClickListener zoomListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                if ((boolean) tvCompanyProfiles.getTag())
                    intent.putExtra("body", body1);
                else if ((boolean) tvProductIntroduce.getTag())
                    intent.putExtra("body", body2);
                else if ((boolean) tvAlliancePolicy.getTag())
                    intent.putExtra("body", body3);
                IntentManager.jumpToEnterpriseProfileImageZoom(ShopIntroductionActivity.this, intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        };
        // One listener serves all three panels because it reads the tab tags instead of using the
        // clicked view.
        wvIntroduction.setOnClickListener(zoomListener);
        wvIntroduction2.setOnClickListener(zoomListener);
        wvIntroduction3.setOnClickListener(zoomListener);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * One handler for ten clickable views; each click builds a fresh Intent and fills only the
     * extras that its target screen needs.
     */
    @OnClick({R.id.tv_attention_action, R.id.tv_agent, R.id.tv_apply_credit, R.id.tv_look_qiyezizhi, R.id.tv_seller_phone, R.id.tv_looke_dianpumingpian, R.id.tv_company_profiles
            , R.id.tv_product_introduce, R.id.tv_alliance_policy, R.id.tv_online_phone})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_attention_action://关注操作
                // The tag selects the action: cancelling a follow sends rec_id, while following
                // sends warehouse_id. Either result updates the tag through the callbacks at the
                // end of the class.
                if ((boolean) tvAttentionAction.getTag())
                    attentPresenter.setCancelAttentStore(id, rec_id, GlobalConstantUrl.rd3_key);
                else
                    attentPresenter.setAttentStore(id, warehouse_id, GlobalConstantUrl.rd3_key);
                break;
            case R.id.tv_agent://申请代理
                // The tag is false once an application is submitted or the store has been joined,
                // so further clicks do nothing.
                if (!(boolean) tvAgent.getTag())
                    return;
                intent.putExtra("id", id);
                // Opened for a result so onActivityResult can mark the button as submitted when
                // the agent screen returns code 101.
                IntentManager.jumpToAgentActivity(this, intent, APPLY_RESULT_CODE);
                break;
            case R.id.tv_apply_credit://申请资质
                if (!(boolean) tvApplyCredit.getTag())
                    return;
                intent.putExtra("id", id);
                // Uses the same request code as the agent screen; the result code 102 is what
                // identifies a qualification submission.
                IntentManager.jumpToApplyCreditActivity(this, intent, APPLY_RESULT_CODE);
                break;
            case R.id.tv_look_qiyezizhi://查看企业资质
                intent.putExtra("id", id);
                IntentManager.jumpToCertificateInfoActivity(this, intent);
                break;
            case R.id.tv_seller_phone://卖家电话
                // The number is dialled only after CALL_PHONE is granted, and only if the phone
                // text is not empty; a denied permission is silently ignored.
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        if (EditTextUtil.isTextViewEmpty(tvSellerPhone))
                            return;
                        PhoneUtils.call(ShopIntroductionActivity.this, EditTextUtil.getTextViewContent(tvSellerPhone));
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, "android.permission.CALL_PHONE");
                break;
            case R.id.tv_looke_dianpumingpian://查看店铺名片
                intent.putExtra("id", id);
                intent.putExtra("warehouse_id", warehouse_id);
                IntentManager.jumpToStoreCardActivity(this, intent);
                break;
            case R.id.tv_company_profiles://公司简介
                // Clicking the tab that is already selected returns early, so its panel is not
                // reloaded.
                if ((boolean) tvCompanyProfiles.getTag())
                    return;
                tvCompanyProfiles.setTag(true);// 是否已选中（true：选中）
                tvProductIntroduce.setTag(false);// 是否已选中（true：选中）
                tvAlliancePolicy.setTag(false);// 是否已选中（true：选中）
                tvCompanyProfiles.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_1674BE) //设置背景
                        , 10//设置圆角角度
                        , 2 //设置边框宽度
                        , getResources().getColor(R.color.color_1674BE))); //设置边框颜色
                tvCompanyProfiles.setTextColor(getResources().getColor(R.color.white));
                tvProductIntroduce.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent) //设置背景
                        , 10//设置圆角角度
                        , 2 //设置边框宽度
                        , getResources().getColor(R.color.color_9))); //设置边框颜色
                tvProductIntroduce.setTextColor(getResources().getColor(R.color.color_3));
                tvAlliancePolicy.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent) //设置背景
                        , 10//设置圆角角度
                        , 2 //设置边框宽度
                        , getResources().getColor(R.color.color_9))); //设置边框颜色
                tvAlliancePolicy.setTextColor(getResources().getColor(R.color.color_3));

                // Only the company tab reloads its HTML each time it is selected; the other two
                // tabs rely on what setWebInfo loaded and only change visibility.
                wvIntroduction.removeAllViews();
                wvIntroduction.loadDataWithBaseURL("https://img.example/",
                        body1,
                        "text/html",
                        "utf-8",
                        null);
                // If setWebInfo found no company images, or never ran, the empty hint takes the
                // panel's place.
                if (isIntroduceImgOne) {
                    wvIntroduction.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                } else {
                    wvIntroduction.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                }
                wvIntroduction2.setVisibility(View.GONE);
                wvIntroduction3.setVisibility(View.GONE);
                break;
            case R.id.tv_product_introduce://产品介绍
                if ((boolean) tvProductIntroduce.getTag())
                    return;
                tvProductIntroduce.setTag(true);// 是否已选中（true：选中）
                tvCompanyProfiles.setTag(false);// 是否已选中（true：选中）
                tvAlliancePolicy.setTag(false);// 是否已选中（true：选中）
                tvCompanyProfiles.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent) //设置背景
                        , 10//设置圆角角度
                        , 2 //设置边框宽度
                        , getResources().getColor(R.color.color_9))); //设置边框颜色
                tvCompanyProfiles.setTextColor(getResources().getColor(R.color.color_3));
                tvProductIntroduce.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_1674BE) //设置背景
                        , 10//设置圆角角度
                        , 2 //设置边框宽度
                        , getResources().getColor(R.color.color_1674BE))); //设置边框颜色
                tvProductIntroduce.setTextColor(getResources().getColor(R.color.white));
                tvAlliancePolicy.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent) //设置背景
                        , 10//设置圆角角度
                        , 2 //设置边框宽度
                        , getResources().getColor(R.color.color_9))); //设置边框颜色
                tvAlliancePolicy.setTextColor(getResources().getColor(R.color.color_3));
                // Hides the company panel and shows the product panel or the empty hint, depending
                // on whether the product image list had entries.
                wvIntroduction.setVisibility(View.GONE);
                if (isIntroduceImgTwo) {
                    wvIntroduction2.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                } else {
                    wvIntroduction2.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                }
                wvIntroduction3.setVisibility(View.GONE);
                break;
            case R.id.tv_alliance_policy://加盟政策
                if ((boolean) tvAlliancePolicy.getTag())
                    return;
                tvAlliancePolicy.setTag(true);// 是否已选中（true：选中）
                tvCompanyProfiles.setTag(false);// 是否已选中（true：选中）
                tvProductIntroduce.setTag(false);// 是否已选中（true：选中）
                tvCompanyProfiles.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent) //设置背景
                        , 10//设置圆角角度
                        , 2 //设置边框宽度
                        , getResources().getColor(R.color.color_9))); //设置边框颜色
                tvCompanyProfiles.setTextColor(getResources().getColor(R.color.color_3));
                tvProductIntroduce.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent) //设置背景
                        , 10//设置圆角角度
                        , 2 //设置边框宽度
                        , getResources().getColor(R.color.color_9))); //设置边框颜色
                tvProductIntroduce.setTextColor(getResources().getColor(R.color.color_3));
                tvAlliancePolicy.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_1674BE) //设置背景
                        , 10//设置圆角角度
                        , 2 //设置边框宽度
                        , getResources().getColor(R.color.color_1674BE))); //设置边框颜色
                tvAlliancePolicy.setTextColor(getResources().getColor(R.color.white));
                // Shows the franchise panel only when its list had entries; when
                // is_franchise_policy is 0, onSuccess hides this tab altogether.
                wvIntroduction.setVisibility(View.GONE);
                wvIntroduction2.setVisibility(View.GONE);
                if (isFranchisePolicy) {
                    wvIntroduction3.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                } else {
                    wvIntroduction3.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                }
                break;
            // Opens a chat or contact session, passing the store id and the store name and phone
            // as currently shown on screen, so these reflect whatever onSuccess last set.
            case R.id.tv_online_phone:
                intent.putExtra("store_id", id);
                intent.putExtra("title", EditTextUtil.getTextViewContent(tvCompanyName));
                intent.putExtra("phone", EditTextUtil.getTextViewContent(tvSellerPhone));
                NewsJumpeSession.setEntranceSessionDetail(this, intent);
                break;
        }
    }

    /**
     * Nothing is shown for a null response or null data; a non-success code shows the server
     * message as a toast and leaves the views unchanged.
     */
    @Override
    public void onSuccess(StoreIntroBean storeIntroBean) {
        if (storeIntroBean == null)
            return;
        if (storeIntroBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + storeIntroBean.msg);
            return;
        }
        if (storeIntroBean.data == null)
            return;
        //店铺Logo
        GlideHelper.showImageView(this
                , "https://img.example/" + storeIntroBean.data.shop_logo
                , ivHead);
        // 店铺背景图
        // 无数据返回的统一背景图
        GlideHelper.showImageView(this
                , "https://img.example/data/afficheimg/1554241466536671134.jpg"
                , ivBg);
        // FIT_XY stretches the fixed background image to fill the view, without keeping its aspect
        // ratio.
        ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
        tvCompanyName.setText("" + storeIntroBean.data.shop_name);
        store_name.setText("" + storeIntroBean.data.shop_name);
        store_address.setText(storeIntroBean.data.shop_address);
        industry_name.setText(storeIntroBean.data.industry_name);
        tvOrderNumber.setText("订单:" + storeIntroBean.data.sales_volume);
//        关注状态(active表示登录用户已关注该店铺，inactive表示未关注该店铺，groups 表示登录用户自己的店铺(没有返回rec_id))
        if ("active".equals(storeIntroBean.data.gaze_status)) {// 您已关注（已关注时，点击取消关注，未关注时点击“+关注”添加关注）
            // Only "active" changes the follow button; "inactive" and "groups" keep the starting
            // text and a false tag.
            tvAttentionAction.setText("已关注");
            tvAttentionAction.setTextColor(getResources().getColor(R.color.white));
            tvAttentionAction.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_9)
                    , 10));
            tvAttentionAction.setTag(true);// 是否已关注（true：已关注）
        }
        // The qualification row is hidden when there is no certificate image, whether it is null
        // or empty.
        if (storeIntroBean.data.certificate_img == null
                || "".equals(storeIntroBean.data.certificate_img))
            llQiyezizhi.setVisibility(View.GONE);
        // 申请代理状态（0未有状态，1：审核中，2：审核失败，3：审核成功）
        if (storeIntroBean.data.agent_states == 0)
            llAgent.setVisibility(View.GONE);
        else if (storeIntroBean.data.agent_states == 1) {// 已提交（待审核（已申请））
            // State 1 makes the button read as submitted and turns it green; the false tag makes
            // onViewClicked ignore further taps.
            tvAgent.setText("已提交");
            tvAgent.setTag(false);// 是否已申请代理（true：可以申请）
            tvAgent.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_006a45) //设置背景
                    , 10));
        } else if (storeIntroBean.data.agent_states == 3) {// 已加盟
            // State 3 disables the button the same way. State 2, and any other value, falls
            // through with the tag still true, so the button still opens the application screen.
            tvAgent.setText("已加盟");
            tvAgent.setTag(false);// 是否已申请代理（true：可以申请）
            tvAgent.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_006a45) //设置背景
                    , 10));
        }
        tvKaidianTime.setText("" + storeIntroBean.data.start_time);
        // The "" + forces a String. A null value leaves the text empty, so no call is made.
        tvSellerPhone.setText(storeIntroBean.data.shop_tel == null ? "" : "" + storeIntroBean.data.shop_tel);

        // Header counters take a text prefix followed by the raw server values.
        tvAllProduct.setText("商品:" + storeIntroBean.data.count_goods);
        tvFans.setText("关注:" + storeIntroBean.data.count_gaze);

        // Only service shops (is_service_shop == 1) get the tabbed image panels; other shops show
        // the extra explanation text instead. A service shop with no service_shop data returns
        // early, leaving all three panels empty and every image flag false.
        if (storeIntroBean.data.is_service_shop == 1) {
            if (storeIntroBean.data.is_franchise_policy == 0)
                tvAlliancePolicy.setVisibility(View.GONE);
            if (storeIntroBean.data.service_shop == null)
                return;
            setWebInfo(storeIntroBean.data.service_shop);
        } else {
            tvMoreExplain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one HTML body per image list, stores it in the matching field, and loads it into its
     * WebView. For example, introduce_img_one with urls a.jpg and b.jpg gives "<html><center><img
     * style=\"width:100%\" src='a.jpg' /><img style=\"width:100%\" src='b.jpg' /></html>". The
     * local bodies shadow the fields until they are assigned at the end.
     */
    private void setWebInfo(StoreIntroServiceShopBean service_shop) {
        String body1 = "";
        String body2 = "";
        String body3 = "";

        if (service_shop.introduce_img_one != null) {
            for (int i = 0; i < service_shop.introduce_img_one.size(); i++) {
                body1 += "<img style=\"width:100%\" src='" + htmlAttr(service_shop.introduce_img_one.get(i).url) + "' />";
            }
            // An empty list leaves the flag false even though the body still gets its html
            // wrapper, so the tab shows the empty hint.
            if (service_shop.introduce_img_one.size() > 0)
                isIntroduceImgOne = true;
        }
        if (service_shop.introduce_img_two != null) {
            for (int i = 0; i < service_shop.introduce_img_two.size(); i++) {
                body2 += "<img style=\"width:100%\" src='" + htmlAttr(service_shop.introduce_img_two.get(i).url) + "' />";
            }
            if (service_shop.introduce_img_two.size() > 0)
                isIntroduceImgTwo = true;
        }
        if (service_shop.franchise_policy != null) {
            for (int i = 0; i < service_shop.franchise_policy.size(); i++) {
                // franchise_policy elements are passed whole to htmlAttr, which uses
                // String.valueOf, while the other two lists pass each element's url.
                body3 += "<img style=\"width:100%\" src='" + htmlAttr(service_shop.franchise_policy.get(i)) + "' />";
            }
            if (service_shop.franchise_policy.size() > 0)
                isFranchisePolicy = true;
        }
        this.body1 = "<html><center>" + body1 + "</html>";
        this.body2 = "<html><center>" + body2 + "</html>";
        this.body3 = "<html><center>" + body3 + "</html>";
        wvIntroduction.loadDataWithBaseURL("https://img.example/",
                this.body1,
                "text/html",
                "utf-8",
                null);
        // Only the first panel's visibility is set here, because the company tab starts selected;
        // panels two and three get their visibility when their tabs are clicked.
        if (!isIntroduceImgOne) {
            wvIntroduction.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }

        wvIntroduction2.loadDataWithBaseURL("https://img.example/",
                this.body2,
                "text/html",
                "utf-8",
                null);

        wvIntroduction3.loadDataWithBaseURL("https://img.example/",
                this.body3,
                "text/html",
                "utf-8",
                null);
    }

    /**
     * Makes a value safe to put inside the single-quoted src attribute: String.valueOf turns null
     * into "null", and htmlEncode escapes <, >, &, " and ', so "a'b.jpg" becomes "a&#39;b.jpg" and
     * cannot close the quote.
     */
    private static String htmlAttr(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Both application screens use request code 100. A result of 102 marks the qualification as
     * submitted and 101 marks the agent application as submitted; any other result leaves both
     * buttons unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == APPLY_RESULT_CODE) {
            if (resultCode == APPLY_RESULT_CODE_SUCCESS) {// 已申请资质
                tvApplyCredit.setText("已提交");
                tvApplyCredit.setTag(false);// 是否可以申请资质（true：可以申请）
                tvApplyCredit.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_006a45) //设置背景
                        , 10));
            } else if (resultCode == AGENT_RESULT_CODE_SUCCESS) {// 已申请代理
                tvAgent.setText("已提交");
                tvAgent.setTag(false);// 是否已申请代理（true：可以申请）
                tvAgent.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_006a45) //设置背景
                        , 10));
            }
        }
    }

    /****************************************** 交易关注  ******************************************/
    @Override
    public void onCancelAttentSuccess(CommSuccessBean commSuccessBean) {
        // A null response is ignored and a failure code shows the server message. On success the
        // button goes back to "+关注" in red on white and its tag to false, so the next tap follows
        // again.
        if (commSuccessBean == null)
            return;
        if (commSuccessBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + commSuccessBean.msg);
            return;
        }
        tvAttentionAction.setText("+关注");
        tvAttentionAction.setTextColor(getResources().getColor(R.color.color_E60012));
        tvAttentionAction.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.white), 10));
        tvAttentionAction.setTag(false);// 设置是否已关注（true：已关注）
        // Posts the new follow state and a classify refresh as sticky events through EventBusUtils
        // for other store screens to pick up.
        EventBusUtils.postSticky(new StoreHomeRefreshAttentStateEvent(false));
        EventBusUtils.postSticky(new StoreClassifyRefreshEvent());
    }

    @Override
    public void onAttentSuccess(AttentNewStoreBean commSuccessBean) {
        // Follows the same null and error handling as the cancel callback.
        if (commSuccessBean == null)
            return;
        if (commSuccessBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + commSuccessBean.msg);
            return;
        }
        // The UI changes only when the button is not already marked as followed; success text here
        // is "取消关注", unlike the "已关注" that onSuccess sets.
        if (!(boolean)tvAttentionAction.getTag()) {
            tvAttentionAction.setText("取消关注");
            tvAttentionAction.setTextColor(getResources().getColor(R.color.color_white));
            tvAttentionAction.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_9), 10));
            tvAttentionAction.setTag(true);// 设置是否已关注（true：已关注）
        }
        // A later cancel sends this new record id; when data is null, rec_id keeps its previous
        // value.
        if (commSuccessBean.data != null)
            rec_id = commSuccessBean.data.rec_id;
        EventBusUtils.postSticky(new StoreHomeRefreshAttentStateEvent(true));
        EventBusUtils.postSticky(new StoreClassifyRefreshEvent());
    }
}
