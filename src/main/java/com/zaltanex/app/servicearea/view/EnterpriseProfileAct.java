/*
 * Shows one enterprise's profile page. initEventAndData reads the "id" extra, asks
 * EnterpriseProfilePresenterImpl for the profile and records a page view; the result comes back
 * through showUpdateData, which hands its data to setInitData to fill the header, service tags,
 * three HTML bodies and optional video. The three tab buttons switch which WebView, the video
 * player or the empty hint is visible. Each button's boolean tag marks the selected tab, and the
 * is* flags set by setInitData choose between content and the empty hint. Likes return in
 * onServiceAreaLikeSuccess, and share buttons are wired in getChildView when the share popup is
 * built.
 */
package com.zaltanex.app.servicearea.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.layout.AutoFlowLayout;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.servicearea.bean.EnterpriseProfileBean;
import com.zaltanex.app.servicearea.bean.IntroduceImgOneBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaAddPagelikeBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaReferBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaReferObjectBean;
import com.zaltanex.app.servicearea.model.EnterpriseProfileContract;
import com.zaltanex.app.servicearea.model.IServiceAreaAddPagelikeModel;
import com.zaltanex.app.servicearea.model.IServiceAreaReferModel;
import com.zaltanex.app.servicearea.presenter.EnterpriseCallPhonePresenter;
import com.zaltanex.app.servicearea.presenter.EnterpriseProfilePresenterImpl;
import com.zaltanex.app.servicearea.presenter.ServiceAreaAddPagelikePresenter;
import com.zaltanex.app.servicearea.presenter.ServiceAreaAddPageviewPresenter;
import com.zaltanex.app.servicearea.presenter.ServiceAreaReferPresenter;
import com.zaltanex.app.share.WeiXinShareUtil;
import com.zaltanex.app.share.bean.WeiXinShareBean;
import com.zaltanex.app.utils.PhoneUtils;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.JsonUtil;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.lang.reflect.Field;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 企业简介
 */

public class EnterpriseProfileAct extends BasePresenterTitleActivity<EnterpriseProfilePresenterImpl> implements EnterpriseProfileContract.View, IServiceAreaAddPagelikeModel, CommonPopWindow.ViewClickListener {

    @BindView(R.id.ll_profile)
    LinearLayout llProfile;
    @BindView(R.id.tv_guanfang)
    TextView tvGuanfang;
    @BindView(R.id.iv_store)
    ImageView ivStore;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_browse)
    TextView tvBrowse;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_enter_store)
    TextView tvEnterStore;
    @BindView(R.id.al_service_ly)
    AutoFlowLayout alServiceLy;
    @BindView(R.id.tv_company_profiles)
    TextView tvCompanyProfiles;
    @BindView(R.id.tv_product_introduce)
    TextView tvProductIntroduce;
    @BindView(R.id.tv_jiamengzhengce)
    TextView tvJiamengzhengce;
    /**
     * Company-introduction tab; the only one of the three WebViews that gets a WebViewClient, and
     * the one the intro tab reloads with body1 on every switch.
     */
    @BindView(R.id.wv_introduction)
    WebView wvIntroduction;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_wv)
    LinearLayout llWv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Product-introduction tab; loaded with body2 once in setInitData and only shown or hidden
     * afterwards.
     */
    @BindView(R.id.wv_introduction2)
    WebView wvIntroduction2;
    /**
     * Franchise-policy tab; loaded with body3 once in setInitData and only shown or hidden
     * afterwards.
     */
    @BindView(R.id.wv_introduction3)
    WebView wvIntroduction3;
    /**
     * Shown only when the profile has a non-empty shop_video; initVideo configures it and the tab
     * handlers toggle its visibility.
     */
    @BindView(R.id.m_nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;


    /**
     * Page id from the "id" intent extra; used for the profile fetch, the page-view record, likes
     * and both share targets. It stays null if the extra is absent.
     */
    private String id;
    /**
     * Unliked and liked icons for tvLike, chosen from is_like both on first load and after each
     * like response.
     */
    private Drawable drawable, drawable_s;
    /**
     * Absolute shop image address built in setInitData; empty until data arrives, and sent as the
     * icon of the timeline share.
     */
    private String iconUrl = "";
    private SureConfirmDialog mapdialog;
    /**
     * Becomes true once the user cancels the navigation dialog, after which address taps return at
     * once for the rest of this activity's life; confirming leaves it false.
     */
    private boolean isMapDialog = false;
    /**
     * Record id from the profile data (bean.id), sent to the call presenter before dialing;
     * distinct from id and shop_id.
     */
    private String callPhoneId;
    private EnterpriseCallPhonePresenter callPhonePresenter;
    /**
     * Coordinates and address from the profile data, joined into the geo: URI when the user
     * confirms navigation.
     */
    public String lat;
    public String lng;
    public String stores_address;
    /**
     * Full HTML documents built by setInitData for the three tabs; empty strings until then.
     */
    private String body1 = "";
    private String body2 = "";
    private String body3 = "";
    /**
     * Shop name and shop id from the profile; passed to the store screen and used as the share
     * title.
     */
    private String shop_name = "";
    private String shop_id = "";
    private ServiceAreaAddPagelikePresenter addPagelikePresenter;
    private ServiceAreaAddPageviewPresenter pageviewPresenter;
    /**
     * Each flag is set only when its list is non-empty (or, for isShopVideo, when shop_video is
     * non-empty) and is never reset, so the tab handlers can tell content from the empty hint.
     */
    private boolean isIntroduceImgOne = false;
    private boolean isIntroduceImgTwo = false;
    private boolean isFranchisePolicy = false;
    private boolean isShopVideo = false;

    /**
     * Returning false here, so the base class applies no custom enter/exit transition and the null
     * mode below is not used.
     */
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
        return R.layout.activity_enterprise_profile;
    }

    /**
     * Called by the base class before initEventAndData, which uses mPresenter directly.
     */
    @Override
    protected void createPresenter() {
        mPresenter = new EnterpriseProfilePresenterImpl();
    }

    /**
     * Written in initVideo before the cover image request starts, so the Glide callback always
     * reads the width set by that call.
     */
    private int mScreenWidth;
    /**
     * Order matters here. Views and tab tags are set up before the profile request goes out, so a
     * fast response or an early tap finds them ready. The like presenter is created with this
     * activity as its callback, which routes results to onServiceAreaLikeSuccess.
     */
    @Override
    protected void initEventAndData() {
        setTitle("企业介绍");
        // Empty hint starts hidden; setInitData and the tab handlers decide when to show it.
        llEmpty.setVisibility(View.GONE);
        llEmpty.setBackgroundColor(getResources().getColor(R.color.color_F3F3F3));
        tvEmptyHint.setText("亲,此处暂无内容~");
        tvEmptyEvent.setVisibility(View.GONE);
        setVisibilityReturnHome(View.VISIBLE);
        //自定义圆角 带边框
        tvEnterStore.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent), 60, 2,
                getResources().getColor(R.color.color_1674BE)));
        /**企业简介*/
        //获得WebSettings对象
        WebSettings webSettings = wvIntroduction.getSettings();
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setGeolocationEnabled(true);
        //启用webview本地数据存储
        webSettings.setDomStorageEnabled(true);
        wvIntroduction.requestFocus();
        /**产品介绍*/
        //获得WebSettings对象
        WebSettings webSettings1 = wvIntroduction2.getSettings();
        webSettings1.setSavePassword(true);
        webSettings1.setSaveFormData(true);
        webSettings1.setGeolocationEnabled(true);
        //启用webview本地数据存储
        webSettings1.setDomStorageEnabled(true);
        wvIntroduction2.requestFocus();
        /**加盟政策*/
        //获得WebSettings对象
        WebSettings webSettings2 = wvIntroduction3.getSettings();
        webSettings2.setSavePassword(true);
        webSettings2.setSaveFormData(true);
        webSettings2.setGeolocationEnabled(true);
        //启用webview本地数据存储
        webSettings2.setDomStorageEnabled(true);
        wvIntroduction3.requestFocus();

        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);//设置js可用
        //设置可以支持缩放
        webSettings.setSupportZoom(true);
        //不显示缩放工具
        webSettings.setBuiltInZoomControls(false);
        // Wide viewport together with overview mode lays the page out at its full width and then
        // zooms it out to fit the screen.
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

        // SINGLE_COLUMN asks the WebView to fit content into one column of the view's width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Returning true from shouldOverrideUrlLoading means links tapped inside the introduction
        // are not followed.
        wvIntroduction.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // Same display settings as the introduction view, applied to the product view; it gets no
        // WebViewClient.
        webSettings1.setJavaScriptEnabled(true);//设置js可用
        //设置可以支持缩放
        webSettings1.setSupportZoom(true);
        //不显示缩放工具
        webSettings1.setBuiltInZoomControls(false);
        webSettings1.setUseWideViewPort(true);
        //缩放至屏幕大小
        webSettings1.setLoadWithOverviewMode(true);
        webSettings1.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings1.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings1.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Same display settings again, for the franchise-policy view.
        webSettings2.setJavaScriptEnabled(true);//设置js可用
        //设置可以支持缩放
        webSettings2.setSupportZoom(true);
        //不显示缩放工具
        webSettings2.setBuiltInZoomControls(false);
        webSettings2.setUseWideViewPort(true);
        //缩放至屏幕大小
        webSettings2.setLoadWithOverviewMode(true);
        webSettings2.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings2.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings2.setRenderPriority(WebSettings.RenderPriority.HIGH);

        tvShare.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_1674BE), 12, 1,
                getResources().getColor(R.color.color_1674BE)));

        // Each tab's tag must be a Boolean before any tap, because onViewClicked unboxes it with a
        // cast; the introduction tab starts as selected.
        tvCompanyProfiles.setTag(true);
        tvProductIntroduce.setTag(false);
        tvJiamengzhengce.setTag(false);
        //自定义圆角 带边框
        tvCompanyProfiles.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_1674BE), 10, 2,
                getResources().getColor(R.color.color_1674BE)));
        tvCompanyProfiles.setTextColor(getResources().getColor(R.color.white));
        //自定义圆角 带边框
        tvProductIntroduce.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent), 10, 2,
                getResources().getColor(R.color.color_1674BE)));
        tvProductIntroduce.setTextColor(getResources().getColor(R.color.color_1674BE));
        //自定义圆角 带边框
        tvJiamengzhengce.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent), 10, 2,
                getResources().getColor(R.color.color_1674BE)));
        tvJiamengzhengce.setTextColor(getResources().getColor(R.color.color_1674BE));

        //点赞图标
        drawable = getResources().getDrawable(R.drawable.icon_stratey_zan);
        drawable_s = getResources().getDrawable(R.drawable.icon_stratey_zan_s);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable_s.setBounds(0, 0, drawable_s.getMinimumWidth(), drawable_s.getMinimumHeight());

        id = getIntent().getStringExtra("id");

        // The response arrives later through showUpdateData; until then the data fields keep their
        // empty defaults.
        mPresenter.getEnterpriseProfileData(id, GlobalConstantUrl.rd3_key);

        addPagelikePresenter = new ServiceAreaAddPagelikePresenter(this);
        pageviewPresenter = new ServiceAreaAddPageviewPresenter();
        // One page view is recorded per call of initEventAndData, independent of whether the
        // profile fetch succeeds.
        pageviewPresenter.setAddPageview(id, GlobalConstantUrl.rd3_key);

        callPhonePresenter = new EnterpriseCallPhonePresenter();

    }

    /**
     * Sets up the player for a relative video path and its cover image. It builds a
     * TxVideoPlayerController, sizes the cover to the screen width once Glide delivers it, hides
     * the controller's share button, and only then attaches the controller.
     */
    private void initVideo(String videoUrl, String shop_video_img) {
        if (mNiceVideoPlayer == null) {
            return;
        }
        final WindowManager winManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // 屏幕宽
        mScreenWidth = winManager.getDefaultDisplay().getWidth();
        mNiceVideoPlayer.setVisibility(View.VISIBLE);
        mNiceVideoPlayer.setPlayerType(111); // IjkPlayer or MediaPlayer
        mNiceVideoPlayer.setUp("https://media.store.example/" + videoUrl, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle("");
        controller.imageView().setBackgroundResource(0);
        controller.imageView().setWillNotDraw(true);
        controller.imageView().refreshDrawableState();
        controller.imageView().setScaleType(ImageView.ScaleType.CENTER);
        // Placeholder background shown until the cover bitmap arrives from Glide.
        controller.imageView().setBackgroundResource(R.drawable.no_image_adver);

        Glide.with(EnterpriseProfileAct.this).load("https://media.store.example/" + shop_video_img).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                System.out.println("controller-onResourceReady---的宽度=" + width);
                System.out.println("controller-onResourceReady---的高度=" + height);
                // The two 0.1 factors cancel, so scale is screen width divided by bitmap width.
                // For example, a 1080 px screen and a 720×405 cover give scale 1.5 and a height of
                // (int) 607.5 = 607.
                float scale = (float) (mScreenWidth * 0.1) / (float) (width * 0.1);//缩放到完整的

                // Cast assumes the controller's image view sits in a RelativeLayout; any other
                // parent would throw ClassCastException here.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) controller.imageView().getLayoutParams();

                layoutParams.height = (int) (height * scale);
                layoutParams.width = mScreenWidth;

                controller.imageView().setImageBitmap(resource);

            }
        });

        // Reads the controller's private field named mShare by reflection to hide its share
        // button. If the field is missing or of another type, the exception is printed and the
        // button stays visible.
        try {
            Field field = controller.getClass().getDeclaredField("mShare");
            field.setAccessible(true);
            TextView textView = (TextView) field.get(controller);
            //判断分享按钮是否创建
            if (textView != null) {
                //设置分享不可见
                textView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mNiceVideoPlayer.setController(controller);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the current player whenever the activity leaves the foreground.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // When the player manager returns true, it handled the press itself and the activity is
        // not closed.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    /**
     * Both callbacks are empty, so presenter errors leave the page in its current state with no
     * message.
     */
    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Handles taps bound by ButterKnife. tv_phone is not bound here, and setInitData replaces the
     * listener of tv_enter_store once data has loaded.
     */
    @OnClick({R.id.tv_address, R.id.tv_enter_store, R.id.tv_company_profiles, R.id.tv_product_introduce, R.id.tv_jiamengzhengce, R.id.tv_like, R.id.tv_share})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_address://跳转地图
                // After a cancel, further address taps do nothing.
                if (isMapDialog) {
                    return;
                }

                mapdialog = new SureConfirmDialog(this, "是否允许第三方导航软件导航?");
                mapdialog.setCanel(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isMapDialog = true;
                        mapdialog.dismiss();
                    }
                });
                mapdialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mapdialog.dismiss();
                        // For example, lat "31.2", lng "121.4" and address "Main St" give
                        // "geo:31.2,121.4?q=Main St"; a null address becomes an empty query.
                        Uri data = Uri.parse("geo:" + lat + "," + lng + "?q=" + (stores_address == null ? "" : stores_address));
                        Intent intent = new Intent(Intent.ACTION_VIEW, data);
                        // With no app able to handle the geo intent, a toast is shown instead of
                        // starting an activity.
                        if (intent.resolveActivity(getPackageManager()) == null) {
                            ToastUtil.showShortToast("请先安装第三方导航软件");
                        } else {
                            startActivity(intent);
                        }
                    }
                });
                mapdialog.show();

                break;
            // Reached only before setInitData sets its own listener on this view; this path passes
            // the page id, while the later listener passes shop_id.
            case R.id.tv_enter_store:
                //进入店铺
                intent.putExtra("id", id);
                intent.putExtra("name", shop_name);
                IntentManager.jumpToStoreActivity(this, intent);
                break;
            case R.id.tv_company_profiles://企业简介
                // Re-tapping the already selected tab does nothing.
                if ((boolean) tvCompanyProfiles.getTag()) {
                    return;
                }
                tvCompanyProfiles.setTag(true);
                tvProductIntroduce.setTag(false);
                tvJiamengzhengce.setTag(false);
                //自定义圆角 带边框
                tvCompanyProfiles.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_1674BE), 10, 2,
                        getResources().getColor(R.color.color_1674BE)));
                tvCompanyProfiles.setTextColor(getResources().getColor(R.color.white));
                //自定义圆角 带边框
                tvProductIntroduce.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent), 10, 2,
                        getResources().getColor(R.color.color_1674BE)));
                tvProductIntroduce.setTextColor(getResources().getColor(R.color.color_1674BE));
                //自定义圆角 带边框
                tvJiamengzhengce.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent), 10, 2,
                        getResources().getColor(R.color.color_1674BE)));
                tvJiamengzhengce.setTextColor(getResources().getColor(R.color.color_1674BE));

                // body1 is reloaded into the introduction view each time this tab is chosen,
                // because the franchise-policy tab writes body3 into the same view.
                wvIntroduction.loadDataWithBaseURL("https://media.store.example/", body1, "text/html", "utf-8", null);

                // Visibility follows the flags: with images, the WebView shows (plus video if
                // present); without images but with video, only the video shows; with neither, the
                // empty hint shows.
                if (isIntroduceImgOne) {
                    if (isShopVideo) {
                        if (mNiceVideoPlayer != null) {
                            mNiceVideoPlayer.setVisibility(View.VISIBLE);
                        }
                    }
                    wvIntroduction.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                } else {
                    wvIntroduction.setVisibility(View.GONE);
                    if (isShopVideo) {
                        if (mNiceVideoPlayer != null) {
                            mNiceVideoPlayer.setVisibility(View.VISIBLE);
                        }
                        llEmpty.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                }

                wvIntroduction2.setVisibility(View.GONE);
                wvIntroduction3.setVisibility(View.GONE);

                break;
            case R.id.tv_product_introduce://产品介绍
                if ((boolean) tvProductIntroduce.getTag()) {
                    return;
                }
                tvProductIntroduce.setTag(true);
                tvCompanyProfiles.setTag(false);
                tvJiamengzhengce.setTag(false);
                //自定义圆角 带边框
                tvCompanyProfiles.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent), 10, 2,
                        getResources().getColor(R.color.color_1674BE)));
                tvCompanyProfiles.setTextColor(getResources().getColor(R.color.color_1674BE));
                //自定义圆角 带边框
                tvJiamengzhengce.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent), 10, 2,
                        getResources().getColor(R.color.color_1674BE)));
                tvJiamengzhengce.setTextColor(getResources().getColor(R.color.color_1674BE));
                //自定义圆角 带边框
                tvProductIntroduce.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_1674BE), 10, 2,
                        getResources().getColor(R.color.color_1674BE)));
                tvProductIntroduce.setTextColor(getResources().getColor(R.color.white));

                // The product tab never shows the video, and its content comes from the body2 load
                // done in setInitData.
                wvIntroduction.setVisibility(View.GONE);

                if (isIntroduceImgTwo) {
                    wvIntroduction2.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                } else {
                    wvIntroduction2.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                }

                wvIntroduction3.setVisibility(View.GONE);

                if (mNiceVideoPlayer != null) {
                    mNiceVideoPlayer.setVisibility(View.GONE);
                }

                break;
            case R.id.tv_jiamengzhengce://加盟政策
                if ((boolean) tvJiamengzhengce.getTag()) {
                    return;
                }

                tvJiamengzhengce.setTag(true);
                tvCompanyProfiles.setTag(false);
                tvProductIntroduce.setTag(false);
                //自定义圆角 带边框
                tvCompanyProfiles.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent), 10, 2,
                        getResources().getColor(R.color.color_1674BE)));
                tvCompanyProfiles.setTextColor(getResources().getColor(R.color.color_1674BE));
                //自定义圆角 带边框
                tvProductIntroduce.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent), 10, 2,
                        getResources().getColor(R.color.color_1674BE)));
                tvProductIntroduce.setTextColor(getResources().getColor(R.color.color_1674BE));
                //自定义圆角 带边框
                tvJiamengzhengce.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_1674BE), 10, 2,
                        getResources().getColor(R.color.color_1674BE)));
                tvJiamengzhengce.setTextColor(getResources().getColor(R.color.white));

                // body3 goes into the introduction view, which is hidden on the next line; the
                // policy text shown is the copy loaded into wvIntroduction3 by setInitData.
                wvIntroduction.loadDataWithBaseURL("https://media.store.example/", body3, "text/html", "utf-8", null);

                wvIntroduction.setVisibility(View.GONE);
                wvIntroduction2.setVisibility(View.GONE);

                // isFranchisePolicy is true only when franchise_policy held at least one entry.
                if (isFranchisePolicy) {
                    wvIntroduction3.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                } else {
                    wvIntroduction3.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                }

                if (mNiceVideoPlayer != null) {
                    mNiceVideoPlayer.setVisibility(View.GONE);
                }

                break;
            case R.id.tv_like://点赞
                // The response goes to onServiceAreaLikeSuccess, which sets the count and icon
                // from what the server returns.
                if (addPagelikePresenter != null) {
                    addPagelikePresenter.setPagelike(id, GlobalConstantUrl.rd3_key);
                }
                break;
            case R.id.tv_share://分享
                // Builds a bottom popup from the share layout; CommonPopWindow calls getChildView
                // on this activity to wire its buttons.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_share_common)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(EnterpriseProfileAct.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsBottom(llProfile);
                break;
            default:
                break;
        }
    }


    @Override
    public void showUpdateData(EnterpriseProfileBean bean) {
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
     * Fills the page from one profile record. It writes the fields later read by the click
     * handlers (names, coordinates, HTML bodies, flags), so those handlers see empty defaults
     * until this runs. Service-tag and image views are only appended, never cleared.
     */
    private void setInitData(EnterpriseProfileBean.DataBean bean) {
        //shop_name
        shop_name = bean.shop_name;
        shop_id = bean.shop_id;
        //企业图标
        iconUrl = "https://media.store.example/" + bean.shop_img;
        //是否为官方旗舰店;1是，0不是
        if ("1".equals(bean.is_official)) {
            tvGuanfang.setVisibility(View.VISIBLE);
            tvGuanfang.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_FF0000), 10));
        }
        //加盟政策
        if ("4".equals(bean.service_meal_id)) {
            tvJiamengzhengce.setVisibility(View.VISIBLE);
        }
        tvStoreName.setText("" + bean.shop_name);
        //企业图标
        GlideHelper.showImageView(this, "https://media.store.example/" + bean.shop_img, ivStore);
        //发布时间
        tvTime.setText("" + bean.add_time);
        // 浏览量
        tvBrowse.setText("" + bean.browse_num);
        // 点赞量
        tvLike.setText("" + bean.like_num);
        // 联系电话
        tvPhone.setText("联系电话：" + PhoneUtils.getAsteriskPhone(bean.shop_phone));
        callPhoneId = bean.id;
        // On tap, a user who is not logged in is stopped by LoginInterceptUtil when it returns
        // true. Otherwise the call is first reported to the server with callPhoneId, and dialing
        // happens only on a success code; any other code shows the server message.
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callPhonePresenter == null) {
                    return;
                }

                if (LoginInterceptUtil.isWhetherLogin(EnterpriseProfileAct.this)) {
                    return;
                }

                callPhonePresenter.getEnterpriseCallPhone(callPhoneId, GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
                    @Override
                    public void onSuccess(CommSuccessBean successBean) {
                        if (successBean == null) {
                            return;
                        }
                        if (successBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                            /**
                             * 拨号
                             */
                            if (TextUtils.isEmpty(bean.shop_phone)) {
                                return;
                            }
                            PhoneUtils.call(EnterpriseProfileAct.this, bean.shop_phone + "");
                        } else {
                            ToastUtil.shortShow(EnterpriseProfileAct.this, successBean.msg + "");
                        }
                    }
                });

            }
        });
        // 地址
        String addressText = getResources().getString(R.string.address) + bean.stores_address;
        SpannableString spannableString = new SpannableString(addressText);
        // The link color starts at character 5, so the text of R.string.address is assumed to
        // take exactly the first 5 characters. If that string changes length, this offset has to
        // change with it.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_008DCE)), 5, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAddress.setText(spannableString);
        // Saved for the geo: URI built when navigation is confirmed.
        lng = bean.lng;
        lat = bean.lat;

        stores_address = bean.stores_address;
        // 是否已点过赞;1是0否
        if (bean.is_like == 1) {
            tvLike.setCompoundDrawables(drawable_s, null, null, null);
            tvLike.setTextColor(getResources().getColor(R.color.color_E5202A));
        } else {
            tvLike.setCompoundDrawables(drawable, null, null, null);
            tvLike.setTextColor(getResources().getColor(R.color.color_9));
        }

        //服务范围
        View viewCate = LayoutInflater.from(this).inflate(R.layout.layout_service_range_1, null);
        alServiceLy.addView(viewCate);
        if (bean.service_name != null) {
            for (int i = 0; i < bean.service_name.size(); i++) {
                View view = null;
                if ((i % 3) == 1) {
                    view = LayoutInflater.from(this).inflate(R.layout.layout_service_range_2, null);
                    TextView tvRand = view.findViewById(R.id.tv_rang);
                    tvRand.setText("" + bean.service_name.get(i));
                } else if ((i % 3) == 2) {
                    view = LayoutInflater.from(this).inflate(R.layout.layout_service_range_3, null);
                    TextView tvRand = view.findViewById(R.id.tv_rang);
                    tvRand.setText("" + bean.service_name.get(i));
                } else if ((i % 3) == 0) {
                    view = LayoutInflater.from(this).inflate(R.layout.layout_service_range_4, null);
                    TextView tvRand = view.findViewById(R.id.tv_rang);
                    tvRand.setText("" + bean.service_name.get(i));
                }
                alServiceLy.addView(view);
            }
        }
        //0未入驻，1已入驻
        if ("1".equals(bean.ru_le_state)) {
            tvEnterStore.setText("进入店铺");
            // This listener replaces the one bound through onViewClicked, so from here on the
            // store screen receives shop_id rather than the page id.
            tvEnterStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id", shop_id);
                    intent.putExtra("name", shop_name);
                    IntentManager.jumpToStoreActivity(EnterpriseProfileAct.this, intent);
                }
            });
        } else {
            tvEnterStore.setText("免费发布");
            tvEnterStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //免费发布
                    choicePackage();
                }
            });
        }

        String body = "";
        String bodyTwo = "";
        String bodyThree = "";

        //企业简介
        List<IntroduceImgOneBean> introduce_img_one = bean.introduce_img_one;
        // Each image is added twice: as an img tag in body1, with a path resolved against the
        // WebView's base URL, and as an ImageView in llLeft, with the absolute address.
        if (introduce_img_one != null) {
            for (int i = 0; i < bean.introduce_img_one.size(); i++) {
                body += "<img style=\"width:100%\" src='" + htmlAttr(bean.introduce_img_one.get(i).url) + "' />";

                ImageView image = new ImageView(this);

                GlideHelper.showImageView(mContext, "https://media.store.example/" + bean.introduce_img_one.get(i).url, image);

                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                image.setLayoutParams(params1);
                image.setScaleType(ImageView.ScaleType.FIT_XY);

                image.setPadding(5, 0, 5, 0);
                llLeft.addView(image);
            }
            // The flag turns on only for a non-empty list; a present but empty list still counts
            // as no content.
            if (bean.introduce_img_one.size() > 0) {
                isIntroduceImgOne = true;
            }
        }
        //产品介绍
        List<IntroduceImgOneBean> introduce_img_two = bean.introduce_img_two;
        // Same double handling for product images, which go into body2 and llRight.
        if (introduce_img_two != null) {
            for (int i = 0; i < bean.introduce_img_two.size(); i++) {
                bodyTwo += "<img style=\"width:100%\" src='" + htmlAttr(bean.introduce_img_two.get(i).url) + "' />";

                ImageView image = new ImageView(this);

                GlideHelper.showImageView(mContext, "https://media.store.example/" + bean.introduce_img_two.get(i).url, image);

                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                image.setLayoutParams(params1);
                image.setScaleType(ImageView.ScaleType.FIT_XY);

                image.setPadding(5, 0, 5, 0);
                llRight.addView(image);
            }
            if (bean.introduce_img_two.size() > 0) {
                isIntroduceImgTwo = true;
            }
        }
        //加盟政策
        List<String> franchise_policy = bean.franchise_policy;
        if (franchise_policy != null) {

            for (int i = 0; i < bean.franchise_policy.size(); i++) {
                bodyThree += "<img style=\"width:100%\" src='" + htmlAttr(bean.franchise_policy.get(i)) + "' />";
            }

            if (bean.franchise_policy.size() > 0) {
                isFranchisePolicy = true;
            }
        }
        // llRight is hidden while llLeft keeps its layout visibility, so product ImageViews are
        // built but not shown.
        llRight.setVisibility(View.GONE);

        // For one entry "a.jpg", body1 becomes <html><center><img style="width:100%" src='a.jpg'
        // /></html>.
        body1 = "<html><center>" + body + "</html>";
        body2 = "<html><center>" + bodyTwo + "</html>";
        body3 = "<html><center>" + bodyThree + "</html>";

        // The base URL lets the relative src paths in the img tags load from the media host.
        wvIntroduction.loadDataWithBaseURL("https://media.store.example/", body1, "text/html", "utf-8", null);

        // With no intro images, the empty hint shows only when there is no video, because the
        // video is then the intro tab's content.
        if (!isIntroduceImgOne) {
            wvIntroduction.setVisibility(View.GONE);
            llEmpty.setVisibility(bean.shop_video != null && !"".equals(bean.shop_video) ? View.GONE : View.VISIBLE);
        }
        wvIntroduction2.loadDataWithBaseURL("https://media.store.example/", body2, "text/html", "utf-8", null);
        wvIntroduction3.loadDataWithBaseURL("https://media.store.example/", body3, "text/html", "utf-8", null);

        // isShopVideo is set after initVideo, so the tab handlers show the player only when a
        // non-empty video path existed.
        if (bean.shop_video != null && !"".equals(bean.shop_video)) {
            initVideo(bean.shop_video, bean.shop_video_img);
            isShopVideo = true;
        }

    }

    /**
     * Escapes a value for use inside the single-quoted src attribute. String.valueOf turns null
     * into "null", and htmlEncode replaces quotes, <, > and &, so "a'b.jpg" becomes "a&#39;b.jpg"
     * and cannot end the attribute early.
     */
    private static String htmlAttr(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    @Override
    public void onServiceAreaLikeSuccess(ServiceAreaAddPagelikeBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        // 点赞量
        tvLike.setText("" + bean.data.like_num);
        if (bean.data.is_like == 1) {
            tvLike.setCompoundDrawables(drawable_s, null, null, null);
            tvLike.setTextColor(getResources().getColor(R.color.color_E5202A));
        } else {
            tvLike.setCompoundDrawables(drawable, null, null, null);
            tvLike.setTextColor(getResources().getColor(R.color.color_9));
        }
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {

        switch (layoutResId) {
            case R.layout.pop_selector_share_common:
                LinearLayout linearLayoutWeiXin = (LinearLayout) view.findViewById(R.id.ll_weixin);
                LinearLayout linearLayoutWeiXinFriend = (LinearLayout) view.findViewById(R.id.ll_weixin_pyq);
                TextView tvCanel = (TextView) view.findViewById(R.id.tv_cancel);

                //取消
                tvCanel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                    }
                });

                //微信
                linearLayoutWeiXin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Session share sends a mini-program card whose url field carries the page
                        // id and whose title is the shop name.
                        WeiXinShareBean bean = new WeiXinShareBean();
                        bean.url = id;
                        bean.title = shop_name;
                        bean.wxSceneSession = WeiXinShareUtil.Type_WXSceneSession;
                        WeiXinShareUtil.shareCompanyProfileMiniProgram(bean, EnterpriseProfileAct.this);
                        CommonPopWindow.dismiss();
                    }
                });
                //微信朋友圈
                linearLayoutWeiXinFriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        WeiXinShareBean bean = new WeiXinShareBean();
                        // Timeline share fills the page id into a fixed page address as its
                        // shop_id parameter and adds the shop icon from iconUrl.
                        bean.url = String.format("https://media.store.example/mobile/index.php?m=service_area&a=company_profile&shop_id=%s", id);
                        bean.title = shop_name;
                        bean.iconUrl = iconUrl;
                        bean.wxSceneSession = WeiXinShareUtil.Type_WXSceneTimeline;
                        WeiXinShareUtil.shareUrlToWx(bean);

                        CommonPopWindow.dismiss();
                    }
                });
                break;
            default:

                break;
        }
    }

    //免费发布
    private void choicePackage() {

        // When LoginInterceptUtil.isWhetherLogin returns true, nothing else happens; the rest of
        // this method runs only when it returns false.
        if (LoginInterceptUtil.isWhetherLogin(mContext)) {
            return;
        }

        // The response is parsed twice: first as ServiceAreaReferObjectBean to read code and
        // is_refer, then, when is_refer is 1, as ServiceAreaReferBean to read the existing
        // application.
        ServiceAreaReferPresenter referPresenter = new ServiceAreaReferPresenter(new IServiceAreaReferModel() {
            @Override
            public void onReferSuccess(String json) {
                if (json == null) {
                    return;
                }
                ServiceAreaReferObjectBean bean = JsonUtil.parseJsonToBean(json, ServiceAreaReferObjectBean.class);
                if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    if (bean.data == null) {
                        return;
                    }

                    Intent intent = new Intent();
                    // is_refer 1 means an application record exists and is routed by its status;
                    // any other value opens a new release form.
                    if (bean.data.is_refer == 1) {
                        ServiceAreaReferBean referBean = JsonUtil.parseJsonToBean(json, ServiceAreaReferBean.class);

                        if (referBean.data.list != null) {
                            //审核状态：0待审核，1审核通过，2审核失败
                            if ("0".equals(referBean.data.list.apply_status)) {
                                intent.putExtra("state", "1");
                                intent.putExtra("id", referBean.data.list.id);
                                intent.putExtra("mealId", referBean.data.list.service_meal_id);
                                IntentManager.jumpToAdvertiseReleaseStateLoading(mContext, intent);
                            } else if ("1".equals(referBean.data.list.apply_status)) {
                                intent.putExtra("id", referBean.data.list.id);
                                intent.putExtra("mealId", referBean.data.list.service_meal_id);
                                IntentManager.jumpToAdvertiseReleaseStateFinish(mContext, intent);
                            } else if ("2".equals(referBean.data.list.apply_status)) {
                                intent.putExtra("state", "2");
                                IntentManager.jumpToAdvertiseReleaseStateLoading(mContext, intent);
                            }
                        }
                    } else {
                        IntentManager.jumpToAdvertiseRelease(mContext, intent);
                    }
                } else {
                    ToastUtil.showShortToast(bean.msg + "");
                }
            }
        });
        // Starts the request; its result arrives in onReferSuccess above.
        referPresenter.getServiceAreaReferInfo(GlobalConstantUrl.rd3_key);
    }

}
