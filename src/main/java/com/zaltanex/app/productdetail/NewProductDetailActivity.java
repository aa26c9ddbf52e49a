/*
 * Shows one product's detail page and the buy, cart, share and review actions around it.
 * initEventAndData binds the views and asks the presenter for the product, using the goods id,
 * serial number and warehouse passed in the Intent. The presenter's callback, showUpdateDialog,
 * stores the result in dataBean and fills the gallery, the tagged title, prices, store row,
 * coupons, web views and review pager. One NestedScrollView and the top TabLayout stay in step
 * through the fields y and z: y is the top of the description web view, and z is recomputed each
 * time a web page finishes loading. Click handlers and bottom popups read the shared dataBean,
 * which stays null until the detail arrives, so most of them return early before then.
 */
package com.zaltanex.app.productdetail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.animation.AddCartAnimation;
import com.zaltanex.app.animation.AnimManager;
import com.zaltanex.app.animation.CartShopAnim;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.classify.Indicator.ProductDetailPageIndicator;
import com.zaltanex.app.customview.AddAndSub;
import com.zaltanex.app.customview.CircleImageView;
import com.zaltanex.app.customview.layout.AutoFlowLayout;
import com.zaltanex.app.customview.span.MachineryRadiusBackgroundSpan;
import com.zaltanex.app.customview.span.MyImageSpan;
import com.zaltanex.app.customview.viewpager.ViewPagerForScrollView;
import com.zaltanex.app.dialog.PackageMailRulesDialog;
import com.zaltanex.app.dialog.ProductDetailConfirmDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.model.ISelecteShoppCart;
import com.zaltanex.app.home.presenter.SelecteShopCartPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.listener.IAddShopListener;
import com.zaltanex.app.my.bean.MasonryVipAlipayPayBean;
import com.zaltanex.app.my.bean.MasonryVipInfoBean;
import com.zaltanex.app.my.bean.MasonryVipPayBean;
import com.zaltanex.app.my.model.masonryvip.IMasonryVipInfoModel;
import com.zaltanex.app.my.presenter.masonryvip.MasonryVipPresenter;
import com.zaltanex.app.news.bean.SendProductBean;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.adapter.DiscountCouponAddapter;
import com.zaltanex.app.productdetail.adapter.OtherWarehouseAdapter;
import com.zaltanex.app.productdetail.adapter.ProductDetaiImageAdapter;
import com.zaltanex.app.productdetail.adapter.ProductEvaluateViewPagerAdapter;
import com.zaltanex.app.productdetail.bean.GoodsWarehouseBean;
import com.zaltanex.app.productdetail.bean.GoodsgalleryBean;
import com.zaltanex.app.productdetail.bean.ProductDetailBean;
import com.zaltanex.app.productdetail.bean.VideoDetailsBean;
import com.zaltanex.app.productdetail.fragment.NewEvaluateFragment;
import com.zaltanex.app.productdetail.model.ProductDetailModel;
import com.zaltanex.app.productdetail.presenter.ProductDetailImpl;
import com.zaltanex.app.share.WeiXinShareUtil;
import com.zaltanex.app.share.bean.WeiXinShareBean;
import com.zaltanex.app.store.bean.AttentNewStoreBean;
import com.zaltanex.app.store.model.IStoreHomeModel;
import com.zaltanex.app.store.presenter.StoreHomePresenter;
import com.zaltanex.app.utils.DoubleUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.WebViewUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Receives results from five sources: product detail, collect and cart requests through
 * ProductDetailModel.View, popup content through CommonPopWindow.ViewClickListener, the
 * select-list presenter through ISelecteShoppCart, and membership data through
 * IMasonryVipInfoModel. The generic argument makes mPresenter a ProductDetailImpl, which
 * createPresenter supplies.
 */
public class NewProductDetailActivity extends BaseActivity<ProductDetailImpl> implements ProductDetailModel.View, CommonPopWindow.ViewClickListener, ISelecteShoppCart, IMasonryVipInfoModel {
    public static final String js2Android = "yxbl_app";
    /**
     * Most of these view fields are assigned by findViewById in initView. The ones it does not
     * assign, such as svDetail, homeDetailTab, tvShopcartNum and the bottom buttons, are used
     * directly in initView and later callbacks, so they must already be bound when initView runs.
     */
    ViewPager vp_icon;
    WebView wv_icon;
    RelativeLayout rlDetail;
    NestedScrollView svDetail;
    TextView tvShopcart;
    TextView tvAddGenerationList;
    TextView tvAddShopcart;
    TextView tvTitlebarLeft;
    private ProductDetailConfirmDialog detailConfirmDialog;
    TextView tvNowBuy;
    LinearLayout dot_horizontal;
    TextView tv_vp_number;
    TextView tv_name;
    public LinearLayout ll_collect;
    public ImageView iv_collect;
    public TextView tv_collect;
    TextView tv_share;
    LinearLayout ll_share;
    TextView tv_new_price;
    TextView tv_old_price;
    LinearLayout ll_discounts;
    TextView tv_discounts_name;
    TextView tv_discounts_money;
    TextView tv_kaitong;
    LinearLayout ll_vfu;
    TextView tv_zunxiang;
    TextView tv_baoyou;
    LinearLayout tv_look_baoyou;
    TextView tv_sales;
    TextView tv_inventory;
    TextView tv_location;
    TextView tv_other_warehouse;
    TextView tv_goods_code;
    LinearLayout ll_brand;
    TextView tv_brand;
    TextView tv_brand_left;
    TextView tv_brand_detail;
    TextView tv_specification;
    TextView tv_duiying_jian;
    TextView tv_kuwei;
    TextView tv_danjia;
    TextView tv_from;
    TextView tv_jianjie;
    TextView tv_quality;
    LinearLayout ll_discount_coupon;
    TextView tv_discount_coupon_title;
    AutoFlowLayout ll_discount_coupon_content;
    TextView tv_freight_info;
    TextView tv_selecte;
    LinearLayout ll_evaluate;
    TextView tv_good_evaluate;
    TextView tv_evaluate_persion;
    LinearLayout ll_store;
    ImageView iv_store;
    TextView tv_store_name;
    TextView tv_store_attion;
    TextView tv_store_sale;
    WebView wv_xuzhi;
    RadioGroup radiogroup;
    RadioButton rbAll;
    RadioButton rbGood;
    RadioButton rbMedium;
    RadioButton rbBad;
    RadioButton rbPictures;
    ViewPagerForScrollView vpContent;
    private CartShopAnim addShopCartAnim;
    /**
     * Cart count badge. onSuccessShoppCart parses its text as an integer and adds one, so its text
     * must always hold a plain number.
     */
    TextView tvShopcartNum;
    //是否是增加购物车。true是是增加购物车。false是立即购买。
    private boolean isAddShopCart = true;
    /**
     * Written only by JavaScriptInterface.getContentWidth.
     */
    private int webViewHeight;
    private AnimManager animManager;

    /**
     * Holds the five review fragments built in showUpdateDialog. The list index is the pager page
     * and matches the radio buttons: 0 all, 1 good, 2 medium, 3 bad, 4 with pictures.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private int x;//x坐标
    /**
     * Set once, at the end of showUpdateDialog, to the top of wv_icon. The scroll listener treats
     * scroll positions below it as the first tab.
     */
    private int y;//y坐标
    /**
     * Recomputed by Mobile.onGetWebContentHeight after every page load. Scroll positions at or
     * past it select the review tab, and tapping that tab scrolls to it.
     */
    public int z;//z坐标
    LinearLayout ll_webview;
    TabLayout homeDetailTab;
    private DiscountCouponAddapter couponAddapter;
    private String goods_id, goods_sn;
    private String store_id;
    /**
     * Stays null until showUpdateDialog receives a response with non-null data. Every click
     * handler that reads it checks for null first.
     */
    private ProductDetailBean.DataBean dataBean;
    private String warehouse_id;
    private String shopCartImageUrl;
    /**
     * Copied from goods.is_agent while the detail is bound. When it equals 1, the discount row is
     * hidden.
     */
    private int is_agent;
    /**
     * Tagged product title. It stays null when the response has no shopinfo, and then tv_name
     * keeps its existing text.
     */
    SpannableString spannableStr;
    /**
     * iconCount is the number of tag icons whose flag is "1". spanOffset is the next free slot
     * while image spans are placed. Both start at zero and only ever go up.
     */
    int iconCount = 0;
    int spanOffset = 0;
    Drawable newdisparts = null;
    Drawable onsale = null;
    Drawable olddisparts = null;
    Drawable bursting = null;
    private PackageMailRulesDialog mailRulesDialog;
    private String mailRulesContent;
    private MasonryVipPresenter vipPresenter;
    /**
     * Set to true by the membership callback once the member state is known. showUpdateDialog only
     * makes the discount row visible when this is already true, so the result depends on which of
     * the two network replies arrives first.
     */
    private boolean isExecuteVip = false;
    /**
     * Images for the top pager. showUpdateDialog appends either the server gallery or a single
     * fallback entry built from the thumbnail.
     */
    private List<GoodsgalleryBean> goodsgallery = new ArrayList<>();
    /**
     * One shared instance. It is registered under the name "mobile" on all three web views and is
     * also called from MyWebViewClient.onPageFinished to recompute z.
     */
    private Mobile mobile = new Mobile();
    /**
     * Five JavaScript expressions that read document and screen heights from the page.
     */
    private String[] getHeightJs = {"document.body.clientHeight", "document.body.offsetHeight",
            "document.body.scrollHeight", "document.body.scrollTop", "window.screen.availHeight"};


    /**
     * 初始化控件
     */
    private void initView() {
        // The tab order 0, 1, 2 (product, details, reviews) is the index that both the scroll
        // listener and initOnclickTab use, so adding or reordering tabs changes both of them.
        homeDetailTab.addTab(homeDetailTab.newTab().setText("商品"));
        homeDetailTab.addTab(homeDetailTab.newTab().setText("详情"));
        homeDetailTab.addTab(homeDetailTab.newTab().setText("评价"));
        // Looks up each view by id. This must happen before anything below, because the listeners
        // and presenters reference these fields.
        vp_icon = findViewById(R.id.vp_icon);
        dot_horizontal = findViewById(R.id.dot_horizontal);
        tv_vp_number = findViewById(R.id.tv_vp_number);
        tv_name = findViewById(R.id.tv_name);
        ll_collect = findViewById(R.id.ll_collect);
        iv_collect = findViewById(R.id.iv_collect);
        tv_collect = findViewById(R.id.tv_collect);
        ll_share = findViewById(R.id.ll_share);
        tv_share = findViewById(R.id.tv_share);
        tv_new_price = findViewById(R.id.tv_new_price);
        tv_old_price = findViewById(R.id.tv_old_price);
        ll_discounts = findViewById(R.id.ll_discounts);
        tv_discounts_name = findViewById(R.id.tv_discounts_name);
        tv_discounts_money = findViewById(R.id.tv_discounts_money);
        tv_kaitong = findViewById(R.id.tv_kaitong);
        ll_vfu = findViewById(R.id.ll_vfu);
        tv_zunxiang = findViewById(R.id.tv_zunxiang);
        tv_baoyou = findViewById(R.id.tv_baoyou);
        tv_look_baoyou = findViewById(R.id.tv_look_baoyou);
        tv_sales = findViewById(R.id.tv_sales);
        tv_inventory = findViewById(R.id.tv_inventory);
        tv_location = findViewById(R.id.tv_location);
        tv_other_warehouse = findViewById(R.id.tv_other_warehouse);
        tv_goods_code = findViewById(R.id.tv_goods_code);
        ll_brand = findViewById(R.id.ll_brand);
        tv_brand = findViewById(R.id.tv_brand);
        tv_brand_left = findViewById(R.id.tv_brand_left);
        tv_brand_detail = findViewById(R.id.tv_brand_detail);
        tv_specification = findViewById(R.id.tv_specification);
        tv_duiying_jian = findViewById(R.id.tv_duiying_jian);
        tv_kuwei = findViewById(R.id.tv_kuwei);
        tv_danjia = findViewById(R.id.tv_danjia);
        tv_from = findViewById(R.id.tv_from);
        tv_jianjie = findViewById(R.id.tv_jianjie);
        tv_quality = findViewById(R.id.tv_quality);
        ll_discount_coupon = findViewById(R.id.ll_discount_coupon);
        tv_discount_coupon_title = findViewById(R.id.tv_discount_coupon_title);
        ll_discount_coupon_content = findViewById(R.id.ll_discount_coupon_content);
        tv_freight_info = findViewById(R.id.tv_freight_info);
        tv_selecte = findViewById(R.id.tv_selecte);
        ll_evaluate = findViewById(R.id.ll_evaluate);
        tv_good_evaluate = findViewById(R.id.tv_good_evaluate);
        tv_evaluate_persion = findViewById(R.id.tv_evaluate_persion);
        ll_store = findViewById(R.id.ll_store);
        iv_store = findViewById(R.id.iv_store);
        tv_store_name = findViewById(R.id.tv_store_name);
        tv_store_attion = findViewById(R.id.tv_store_attion);
        tv_store_sale = findViewById(R.id.tv_store_sale);
        wv_xuzhi = findViewById(R.id.wv_xuzhi);
        wv_icon = findViewById(R.id.wv_icon);
        wv_price = findViewById(R.id.wv_price);
        radiogroup = findViewById(R.id.radiogroup);
        rbAll = findViewById(R.id.rb_all);
        rbGood = findViewById(R.id.rb_good);
        rbMedium = findViewById(R.id.rb_medium);
        rbBad = findViewById(R.id.rb_bad);
        rbPictures = findViewById(R.id.rb_pictures);
        vpContent = findViewById(R.id.vp_content);
        // Maps each scroll position to a tab. Below y selects tab 0, from y up to but not
        // including z selects tab 1, and z or more selects tab 2. For example, with y=900 and
        // z=4600, scrollY=1200 selects tab 1 and scrollY=5000 selects tab 2. While z is still 0,
        // every scrollY is at least z, so tab 2 is chosen.
        svDetail.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (y <= scrollY && scrollY < z) {
                    homeDetailTab.getTabAt(1).select();
                } else if (z <= scrollY) {
                    homeDetailTab.getTabAt(2).select();
                } else {
                    homeDetailTab.getTabAt(0).select();
                }
                // Debug output on every scroll event. canChildScrollUp and isGetBottom are called
                // here only to print their results.
                System.out.println("商品详情滑动----wv_icon" + canChildScrollUp(wv_icon));
                System.out.println("商品详情滑动----isGetBottom" + isGetBottom());
                System.out.println("商品详情滑动----y=" + y + "---z=" + z);
                System.out.println("商品详情滑动----scrollY=" + scrollY);

                // A tap on the review tab sets position to 2. The first scroll event after that
                // forces tab 2 and resets position to -1, so later events fall back to the range
                // rule above.
                if (position == 2) {
                    homeDetailTab.getTabAt(2).select();
                    position = -1;
                }
            }
        });

        // Must run after the three addTab calls, because it loops over the current tab count to
        // attach click handlers.
        initOnclickTab();
        // Cart-list and membership presenters are created here so that click handlers and the
        // membership callback can use them later.
        selecteShopCartPresenter = new SelecteShopCartPresenter(this, this);
        vipPresenter = new MasonryVipPresenter(this);
        // Membership info is only requested when a non-empty login key exists. Without one,
        // isExecuteVip stays false and showUpdateDialog never makes the discount row visible.
        if (GlobalConstantUrl.rd3_key != null && !"".equals(GlobalConstantUrl.rd3_key)) {
            vipPresenter.getMasonryVipInfo(GlobalConstantUrl.rd3_key);
        }
        // Created here with no content. showUpdateDialog fills in the free-shipping notice, and
        // onViewClicked only builds a new dialog when this field is null.
        mailRulesDialog = new PackageMailRulesDialog(this);
    }


    /**
     * 会员信息接口回调
     *
     * @param masonryVipInfoBean
     */
    @Override
    public void onSuccess(MasonryVipInfoBean masonryVipInfoBean) {
        // Null responses and responses without data change nothing, so isExecuteVip keeps its
        // value.
        if (masonryVipInfoBean == null) {
            return;
        }
        if (masonryVipInfoBean.data == null) {
            return;
        }
        // A non-zero buy_status with a rank marks the user as a member. Rank ids "2" and "1" each
        // pick a label. Any other id still sets isExecuteVip but leaves the label unchanged. A
        // non-zero buy_status with a null rank changes nothing.
        if (masonryVipInfoBean.data.buy_status != 0) {
            if (masonryVipInfoBean.data.rank != null) {
                isExecuteVip = true;
//                此用户购买了vip
                if ("2".equals(masonryVipInfoBean.data.rank.id)) {
                    tv_discounts_name.setText("至尊VIP专享，已");
                } else if ("1".equals(masonryVipInfoBean.data.rank.id)) {
                    tv_discounts_name.setText("钻石VIP专享，已");
                }
            }
        } else {
            // A buy_status of 0 shows the join prompt, reveals tv_kaitong and makes the whole
            // discount row open the membership purchase screen.
            isExecuteVip = true;
//            此用户没有买过vip
            tv_discounts_name.setText("开通钻石VIP预计");
            tv_kaitong.setVisibility(View.VISIBLE);
            ll_discounts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentManager.jumpToMasonryVIPActivity(NewProductDetailActivity.this, new Intent());
                }
            });

        }
    }

    /**
     * Converts the web content height to screen pixels with the zoom scale, then subtracts the
     * visible height. For example, content 2000, scale 2 and measured height 1000 count as the
     * bottom once scrollY is 3000 or more.
     */
    public boolean isGetBottom() {
        return wv_icon.getScrollY() >= wv_icon.getContentHeight() * wv_icon.getScale() - wv_icon.getMeasuredHeight();
    }


    /**
     * 判断控件是否还能向上滚动
     *
     * @param webView
     * @return
     */
    public boolean canChildScrollUp(View webView) {
        // The direction -1 asks about upward scrolling. Below API 14, a list counts as scrollable
        // up when it has scrolled past its first item or its first child sits above the top
        // padding. Any other view counts when ViewCompat says so or when scrollY is positive.
        if (Build.VERSION.SDK_INT < 14) {
            if (webView instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) webView;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return ViewCompat.canScrollVertically(webView, -1) || webView.getScrollY() > 0;
            }
        } else {
            return ViewCompat.canScrollVertically(webView, -1);
        }
    }


    /**
     * Index of the last tapped tab, written by the tab click handlers. The scroll listener clears
     * it to -1 after consuming the value 2.
     */
    private int position;

    /**
     * TabLayout.Tab does not expose its view here, so the private field "mView" is read by
     * reflection and a click listener is attached to it. If the field is missing, the exception is
     * caught and logged and that tab gets no handler. A null tab or null view ends the loop, so
     * later tabs get no handler either.
     */
    private void initOnclickTab() {
        for (int i = 0; i < homeDetailTab.getTabCount(); i++) {
            TabLayout.Tab tab = homeDetailTab.getTabAt(i);
            if (tab == null) {
                return;
            }
            Class c = tab.getClass();
            try {
                Field field = c.getDeclaredField("mView");
                field.setAccessible(true);//允许访问私有变量
                final View view = (View) field.get(tab);//获取到tab的view
                if (view == null) {
                    return;
                }
                // Stores the tab index as the view's tag so the shared click listener can read
                // back which tab was pressed.
                view.setTag(i);//设置tab的tag为Index
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        position = (int) view.getTag();
                        switch (position) {
                            case 0:
                                if (homeDetailTab != null) {
                                    homeDetailTab.getTabAt(0).select();
                                }
                                // The scroll is posted so it runs after the current message, once
                                // the tab selection above has been handled.
                                svDetail.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        svDetail.scrollTo(0, 0);
                                    }
                                });
                                break;
                            case 1:
                                if (homeDetailTab != null) {
                                    homeDetailTab.getTabAt(1).select();
                                }
                                svDetail.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Scrolls smoothly to the measured height of the review
                                        // summary row, not to y, so where it lands depends on that
                                        // row's height.
                                        svDetail.smoothScrollTo(0, ll_evaluate.getMeasuredHeight());
                                    }
                                });
                                break;
                            case 2:
                                if (homeDetailTab != null) {
                                    homeDetailTab.getTabAt(2).select();
                                }
                                svDetail.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Jumps to z. Because position is now 2, the scroll event
                                        // that follows keeps tab 2 selected even if z falls
                                        // outside the listener's range.
                                        svDetail.scrollTo(0, z);
                                    }
                                });
                                break;
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("wpb", e.toString());
            }
        }
    }


    /**
     * Entry point called by the base activity. The order is views first, then Intent extras, then
     * the network request, because the request's callback writes into the views. goods_sn and
     * warehouse_id default to an empty string, but goods_id is passed on as is, even when null.
     */
    @Override
    protected void initEventAndData() {
        /**
         * 初始化控件
         */
        initView();

        /**
         * 获取跳转其他界面的传值
         */
        goods_sn = getIntent().getStringExtra("goods_sn");

        if (goods_sn == null) {
            goods_sn = "";
        }

        goods_id = getIntent().getStringExtra("id");
        warehouse_id = getIntent().getStringExtra("house_id");
        System.out.println("仓库id=" + warehouse_id);
        System.out.println("仓库goods_id=" + goods_id);
        if (warehouse_id == null) {
            warehouse_id = "";
        }
        /**
         * 加载数据
         */

        mPresenter.getProductDetail(this, warehouse_id, Constants.city_id, goods_id, goods_sn);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_product_detail;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ProductDetailImpl();
    }

    /**
     * Destroys the description and notice web views after the base class has finished its own
     * teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wv_xuzhi != null) {
            wv_xuzhi.destroy();
        }
        if (wv_icon != null) {
            wv_icon.destroy();
        }
    }

    /**
     * Disables the base class's custom enter and exit animation, so no transition mode is needed.
     */
    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * These empty overrides satisfy the implemented interfaces. showError ignores the message, so
     * a failed load leaves the page unfilled without any notice.
     */
    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onAlipayPaySuccess(MasonryVipAlipayPayBean bean) {

    }

    @Override
    public void onPaySuccess(MasonryVipPayBean bean) {

    }

    @Override
    public void onVideoDetails(VideoDetailsBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * 获取商品详情
     *
     * @param bean
     */
    @Override
    public void showUpdateDialog(final ProductDetailBean bean) {
        // The store visit is reported before the response code is checked, so it is sent even for
        // the 999 case below.
        if (bean.data != null && bean.data.goods != null) {
            maidian(bean.data.goods.shop_id);
        }
        // Code 999 shows a dialog that cannot be cancelled. Its OK button closes this screen, and
        // nothing else is bound.
        if (bean.code == 999) {
            detailConfirmDialog = new ProductDetailConfirmDialog(this);
            detailConfirmDialog.setOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detailConfirmDialog.dismiss();
                    finish();
                }
            });
            detailConfirmDialog.setCancelable(false);
            detailConfirmDialog.show();
            return;
        }

        if (bean.data == null) {
            return;
        }

        dataBean = bean.data;

        // The badge is only shown and updated for a non-null count other than "0". Otherwise it
        // keeps its layout state.
        if (bean.data.cart_number != null && !"0".equals(bean.data.cart_number)) {
            tvShopcartNum.setVisibility(View.VISIBLE);

            //刷新shopcart数
            tvShopcartNum.setText(bean.data.cart_number);
        }

        if (dataBean.goods == null) {
            return;
        }

        // Replaces the warehouse from the Intent with the one the server chose. Later cart,
        // collect, share and store requests use this value.
        warehouse_id = dataBean.goods.warehouse_id;

        // With a gallery, the first image's img_url becomes the cart image. Without one, a single
        // entry is built from goods_thumb, so the pager always has at least one page and the cart
        // image falls back to the thumbnail.
        if (dataBean.goods.goodsgallery != null && dataBean.goods.goodsgallery.size() > 0) {
            goodsgallery.addAll(dataBean.goods.goodsgallery);
            shopCartImageUrl = dataBean.goods.goodsgallery.get(0).img_url;
        } else {
            GoodsgalleryBean goodsalleryBean = new GoodsgalleryBean();
            goodsalleryBean.thumb_url = dataBean.goods.goods_thumb;
            goodsalleryBean.img_original = dataBean.goods.goods_thumb;
            shopCartImageUrl = goodsalleryBean.img_original;
            goodsgallery.add(goodsalleryBean);
        }

        ProductDetaiImageAdapter productDetaiImageAdapter = new ProductDetaiImageAdapter(this, goodsgallery);
        vp_icon.setAdapter(productDetaiImageAdapter);

        System.out.println("详情y--------------" + y);
        // The indicator draws one dot per gallery image. Because of the fallback above, the list
        // holds at least one entry here.
        vp_icon.addOnPageChangeListener(new ProductDetailPageIndicator(this, dot_horizontal, goodsgallery == null ? 1 : goodsgallery.size()));

        // Each flag equal to "1" loads its icon and adds one to iconCount, the number of placeholder slots
        // the title needs. The bounds start at x = 3, so each icon is drawn 3 px narrower than its
        // intrinsic width.
        if ("1".equals(dataBean.goods.is_newdisparts)) {
            newdisparts = mContext.getResources().getDrawable(R.drawable.icon_productdetail_newdisparts);
            newdisparts.setBounds(3, 0, newdisparts.getIntrinsicWidth(), newdisparts.getIntrinsicHeight());
            iconCount++;
        }

        if ("1".equals(dataBean.goods.is_onsale)) {
            onsale = mContext.getResources().getDrawable(R.drawable.icon_productdetail_onsale);
            onsale.setBounds(3, 0, onsale.getIntrinsicWidth(), onsale.getIntrinsicHeight());
            iconCount++;
        }

        if ("1".equals(dataBean.goods.is_olddisparts)) {
            olddisparts = mContext.getResources().getDrawable(R.drawable.icon_productdetail_olddisparts);
            olddisparts.setBounds(3, 0, olddisparts.getIntrinsicWidth(), olddisparts.getIntrinsicHeight());
            iconCount++;
        }

        if ("1".equals(dataBean.goods.is_bursting)) {
            bursting = mContext.getResources().getDrawable(R.drawable.icon_productdetail_bursting);
            bursting.setBounds(3, 0, bursting.getIntrinsicWidth(), bursting.getIntrinsicHeight());
            iconCount++;
        }

        // The title is only built when shopinfo is present. Otherwise spannableStr stays null and
        // the guard further down leaves tv_name untouched.
        if (dataBean.goods.shopinfo != null) {
            if ("1".equals(dataBean.goods.shopinfo.is_official)) {
                if (iconCount == 0) {
                    spannableStr = new SpannableString("自营 " + dataBean.goods.goods_name);
                    } else {
                    // One space is reserved per tag icon, and each icon's image span replaces one
                    // space in a fixed order: newdisparts, onsale, olddisparts, bursting. spanOffset is
                    // the next free slot. With the official label "自营 " taking indexes 0 to 2,
                    // icons start at index 3. For example, onsale plus bursting gives [3,4) and
                    // [4,5), followed by the name.
                    StringBuilder stringBuilder = new StringBuilder().append("自营 ");
                    // This z is a local loop counter that hides the scroll field z. It only
                    // appends one space per icon.
                    for (int z = 0; z < iconCount; z++) {
                        stringBuilder.append(" ");
                    }
                    spannableStr = new SpannableString(stringBuilder.append(dataBean.goods.goods_name).toString());
                    if (newdisparts != null) {
                        spannableStr.setSpan(new MyImageSpan(newdisparts), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanOffset++;
                    }

                    if (onsale != null) {
                        spannableStr.setSpan(new MyImageSpan(onsale), 3 + spanOffset, 3 + spanOffset + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanOffset++;
                    }

                    if (olddisparts != null) {
                        spannableStr.setSpan(new MyImageSpan(olddisparts), 3 + spanOffset, 3 + spanOffset + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanOffset++;
                    }
                    if (bursting != null) {
                        spannableStr.setSpan(new MyImageSpan(bursting), 3 + spanOffset, 3 + spanOffset + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                //自营
                spannableStr.setSpan(new RelativeSizeSpan(0.95f), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                TypefaceSpan typefaceSpan = new TypefaceSpan("default");//设置字体
                spannableStr.setSpan(typefaceSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStr.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                MachineryRadiusBackgroundSpan radiusBackgroundSpan = new MachineryRadiusBackgroundSpan(getResources().getColor(R.color.color_FF0000), 8);
                spannableStr.setSpan(radiusBackgroundSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Without the official label, icon slots start at index 0. For example,
                // newdisparts plus olddisparts gives [0,1) and [1,2), and the name follows from
                // index 2.
                if (iconCount == 0) {
                    spannableStr = new SpannableString(dataBean.goods.goods_name);
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int z = 0; z < iconCount; z++) {
                        stringBuilder.append(" ");
                    }
                    spannableStr = new SpannableString(stringBuilder.append(dataBean.goods.goods_name).toString());
                    if (newdisparts != null) {
                        spannableStr.setSpan(new MyImageSpan(newdisparts), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanOffset++;
                    }

                    if (onsale != null) {
                        spannableStr.setSpan(new MyImageSpan(onsale), 0 + spanOffset, 0 + spanOffset + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanOffset++;
                    }

                    if (olddisparts != null) {
                        spannableStr.setSpan(new MyImageSpan(olddisparts), 0 + spanOffset, 0 + spanOffset + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanOffset++;
                    }
                    if (bursting != null) {
                        spannableStr.setSpan(new MyImageSpan(bursting), 0 + spanOffset, 0 + spanOffset + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            //价格说明webview
            if ("1".equals(dataBean.goods.shopinfo.is_price_desc)) {
                WebViewUtil.setWebViewLink(wv_price, "https://images.store.example/" + dataBean.goods.shopinfo.wpb_goods_price_img);
                wv_price.addJavascriptInterface(mobile, "mobile");
                wv_price.setWebViewClient(new MyWebViewClient());
            } else {
                wv_price.setVisibility(View.GONE);
            }
        }

        if(spannableStr != null) {
            tv_name.setText(spannableStr);
        }
        // LinkMovementMethod lets any clickable spans in the title respond to touches.
        tv_name.setMovementMethod(LinkMovementMethod.getInstance());
        // Appending "" makes the comparison work whether is_fav is a number or a string. The
        // Boolean tag set in both branches is what the collect listener and showUpdateCollect
        // read. It must be set before the listener below can fire, because unboxing a null tag
        // would throw.
        if ("1".equals(dataBean.goods.is_fav + "")) {
            iv_collect.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_product_detail_like_s));
            tv_collect.setTextColor(getResources().getColor(R.color.color_FF0000));
            tv_collect.setTag(true);
            tv_collect.setText("已收藏");
        } else {
            tv_collect.setTextColor(getResources().getColor(R.color.color_9));
            iv_collect.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_product_detail_like));
            tv_collect.setTag(false);
        }
        // Sends "del" when the item is already collected and "add" when it is not. The reply
        // arrives in showUpdateCollect, which flips the tag.
        ll_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((boolean) tv_collect.getTag()) {
                    //如果收藏了
                    mPresenter.setCollectProduct(NewProductDetailActivity.this, "", goods_id, warehouse_id, "del", GlobalConstantUrl.rd3_key);
                } else {
                    //没有收藏
                    mPresenter.setCollectProduct(NewProductDetailActivity.this, "", goods_id, warehouse_id, "add", GlobalConstantUrl.rd3_key);
                }
            }
        });

        tv_new_price.setText("¥" + dataBean.goods.shop_price_formated);
        tv_old_price.setVisibility(View.INVISIBLE);
        // Assigns is_agent and tests it in one step. Agents never see the discount row. Others see
        // it only if the membership callback has already run.
        if ((is_agent = dataBean.goods.is_agent) == 1) {
            ll_discounts.setVisibility(View.GONE);
        } else {
            if (isExecuteVip) {
                ll_discounts.setVisibility(View.VISIBLE);
            }
        }
        try {
            // The discount is shop_price minus dealer_price. For example, 128.5 minus 100 gives
            // 28.5, formatted by KeepTwoDecimals. A result of zero or less hides the row. A null
            // or non-numeric price throws, the exception is swallowed, and the text and visibility
            // stay as they were.
            Double discounts_money = Double.parseDouble(dataBean.goods.shop_price) - Double.parseDouble(dataBean.goods.dealer_price);
            tv_discounts_money.setText("优惠" + DoubleUtil.KeepTwoDecimals(discounts_money) + "元");
            if (discounts_money <= 0) {
                ll_discounts.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        if ("1".equals(dataBean.is_joinalliance)) {
            ll_vfu.setVisibility(View.VISIBLE);
        }

        // Only the "1" flag shows the free-shipping badge. Every other value, including null,
        // shows the postage-on-delivery text.
        if ("1".equals(dataBean.goods.is_free_shipping)) {
            tv_baoyou.setVisibility(View.VISIBLE);
            tv_freight_info.setText("请关注包邮政策");
        } else {
            tv_freight_info.setText("邮费到付");
        }


        // The notice is also kept in mailRulesContent so the dialog can be rebuilt with the same
        // text if the field is ever null when the badge is tapped.
        mailRulesDialog.setContent(dataBean.goods.free_shipping_notice);
        mailRulesContent = dataBean.goods.free_shipping_notice;

        tv_sales.setText("销量：" + dataBean.goods.sales_volume);
        tv_inventory.setText("当前库存：" + dataBean.goods.goods_number);
        tv_location.setText(dataBean.goods.city_name + "");
        tv_goods_code.setText("商品编码：" + dataBean.goods.goods_sn);
        // Appending values to string literals turns a null into the text "null". brand_name and
        // storage_location are checked for null first, but the other fields here are not.
        tv_brand.setText(dataBean.goods.brand_name == null ? "" : "" + dataBean.goods.brand_name);
        tv_brand_left.setVisibility(View.VISIBLE);
        if (dataBean.goods.brand_name != null && !"".equals(dataBean.goods.brand_name)) {
            tv_brand_detail.setVisibility(View.VISIBLE);
        } else {
            tv_brand_detail.setVisibility(View.GONE);
        }
        tv_specification.setText("商品规格：" + dataBean.goods.goods_spec);
        tv_duiying_jian.setText("对应件号：" + dataBean.goods.goods_origin_sn);
        tv_kuwei.setText("库        位：" + (dataBean.goods.storage_location == null ? "" : dataBean.goods.storage_location));
        tv_danjia.setText("单        位：" + dataBean.goods.goods_unit);
        tv_from.setText("产        地：" + dataBean.goods.origin_place);
        if (dataBean.goods.warranty != null) {
            // Removes every newline and every space from the warranty text before showing it.
            tv_quality.setText("质保：" + dataBean.goods.warranty.replaceAll("\n", "").replaceAll(" ", ""));
        }

        // The store block is shown only when user_id is not "0" and shopinfo exists. Otherwise the
        // whole row is hidden and store_id stays null.
        if (!"0".equals(dataBean.goods.user_id) && dataBean.goods.shopinfo != null) {
            GlideHelper.showImageView(mContext, "https://images.store.example/" + dataBean.goods.shopinfo.shop_logo, iv_store);
            tv_store_attion.setText(dataBean.goods.shopinfo.collect_number + "人关注");
            tv_store_sale.setText("销量：" + dataBean.goods.shopinfo.sales_volume + "单");
            String shopName = dataBean.goods.shop_name;
            String warehouseCity = dataBean.goods.warehouse_city;
            // Shows the name and the warehouse city in parentheses, and colours everything from
            // the end of the name onward. For example, "ABC" with city "X" gives "ABC(X)" with the
            // colour span over [3,6). A null name produces the text "null(...)" and no span.
            SpannableString spannableString = new SpannableString(shopName + "(" + warehouseCity + ")");
            if (shopName != null) {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_008DCE)), shopName.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv_store_name.setText(spannableString);
            store_id = dataBean.goods.shopinfo.ru_id;
            // The second assignment wins, so store_id ends up holding shop_id. This value is sent
            // to the store screen and to customer service.
            store_id = dataBean.goods.shopinfo.shop_id;

        } else {
            ll_store.setVisibility(View.GONE);
        }
        // With stock below 1, add-to-cart is disabled and the cart-list button is hidden. The buy
        // button's text changes, and its new listener replaces any click listener it had, so it
        // opens customer service instead of the buy popup.
        if (dataBean.goods.goods_number < 1) {
            tvAddShopcart.setText("暂时缺货");
            tvNowBuy.setText("接受预订");
            tvAddShopcart.setBackgroundResource(R.drawable.shape_product_detail_stockout_bg);
            tvNowBuy.setBackgroundResource(R.drawable.shape_product_screen_search_s);
            tvAddShopcart.setEnabled(false);
            //隐藏加入代选清单
            tvAddGenerationList.setVisibility(View.GONE);

            //接受预定
            tvNowBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sessionDatil();
                }
            });
        }
        // The title shows the coupon count. For example, three coupons give a count of (3). Each
        // coupon name becomes one chip in the flow layout.
        if (dataBean.goods.coupons == null || dataBean.goods.coupons.size() == 0) {
            ll_discount_coupon.setVisibility(View.GONE);
        } else {
            tv_discount_coupon_title.setText("领取优惠券(" + dataBean.goods.coupons.size() + ")");
        }
        if (dataBean.goods.coupons != null) {
            for (int i = 0; i < dataBean.goods.coupons.size(); i++) {
                View v = LayoutInflater.from(this).inflate(R.layout.layout_discount_coupon_item, null);
                TextView coupon = v.findViewById(R.id.item);
                coupon.setText("" + dataBean.goods.coupons.get(i).cou_name);
                ll_discount_coupon_content.addView(v);
            }
        }
        // Tapping the container or any chip opens the same coupon popup.
        ll_discount_coupon_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCoupon(dataBean);
            }
        });
        ll_discount_coupon_content.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                getCoupon(dataBean);
            }
        });

        tv_selecte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selecteUnit();
            }
        });
        // Shows quantity 1 in the product's unit. Tapping it opens the buy-now popup through
        // selecteUnit.
        tv_selecte.setText("1" + dataBean.goods.goods_unit);

        // Without review totals, the rate defaults to 100% and the reviewer count to 0.
        tv_good_evaluate.setText(dataBean.comment_all == null ? "100%" : dataBean.comment_all.allReview + "%");
        tv_evaluate_persion.setText(dataBean.comment_all != null ? "" + dataBean.comment_all.allmen : "0");
        ll_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("goods_id", dataBean.goods.wpbgoods_id);
                intent.putExtra("bean", dataBean.commentCol);
                IntentManager.jumpToProductEvaluateActivity(NewProductDetailActivity.this, intent);
            }
        });
        //须知webview
        WebViewUtil.setWebViewLink(wv_xuzhi, "https://images.store.example/mobile/resources/assets/img/xuzhi.jpg");
        //关键代码，可以是Android与Js交互
        wv_xuzhi.addJavascriptInterface(mobile, "mobile");
        // All three web views share the "mobile" bridge and a MyWebViewClient, so each finished
        // page recomputes z.
        wv_xuzhi.setWebViewClient(new MyWebViewClient());
        // The description view is loaded from the desc_mobile HTML in the response, unlike the
        // notice view, which loads a fixed image page.
        WebViewUtil.setWebView(wv_icon, dataBean.goods.desc_mobile);
        //关键代码，可以是Android与Js交互
        wv_icon.addJavascriptInterface(mobile, "mobile");
        wv_icon.setWebViewClient(new MyWebViewClient());


        if (dataBean.goods.other_warehouse_goods == null || dataBean.goods.other_warehouse_goods.size() == 0) {
            tv_other_warehouse.setVisibility(View.GONE);
        } else {
            tv_other_warehouse.setVisibility(View.VISIBLE);
        }

        if (dataBean.goods.service_shop_info != null) {
            tv_jianjie.setVisibility(View.VISIBLE);
        } else {
            tv_jianjie.setVisibility(View.GONE);
        }

        // Without review data, the method stops here. The review pager is never set up and y is
        // never assigned, so y stays 0 and the first tab only covers the region above 0.
        if (dataBean.commentCol == null) {
            return;
        }
        rbAll.setText("全部评价\n" + dataBean.commentCol.all_comment);
        rbGood.setText("好评\n" + dataBean.commentCol.good_comment);
        rbMedium.setText("中评\n" + dataBean.commentCol.in_comment);
        rbBad.setText("差评\n" + dataBean.commentCol.rotten_comment);
        rbPictures.setText("有图\n" + dataBean.commentCol.img_comment);
        // The five filters passed to the fragments are "", "4", "2", "1" and "img", for all, good,
        // medium, bad and with pictures. They are placed at pager pages 0 to 4 to match the radio
        // buttons.
        fragmentList.add(new NewEvaluateFragment(vpContent, 0, dataBean.goods.wpbgoods_id, "", isFav));
        fragmentList.add(new NewEvaluateFragment(vpContent, 1, dataBean.goods.wpbgoods_id, "4", isFav));
        fragmentList.add(new NewEvaluateFragment(vpContent, 2, dataBean.goods.wpbgoods_id, "2", isFav));
        fragmentList.add(new NewEvaluateFragment(vpContent, 3, dataBean.goods.wpbgoods_id, "1", isFav));
        fragmentList.add(new NewEvaluateFragment(vpContent, 4, dataBean.goods.wpbgoods_id, "img", isFav));

        ProductEvaluateViewPagerAdapter adapter = new ProductEvaluateViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(adapter);

        // Each radio button calls resetHeight with the same page index before switching, so the
        // pager is resized for the page it is about to show.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all:
                        vpContent.resetHeight(0);
                        vpContent.setCurrentItem(0);
                        break;
                    case R.id.rb_bad:
                        vpContent.resetHeight(3);
                        vpContent.setCurrentItem(3);
                        break;
                    case R.id.rb_good:
                        vpContent.resetHeight(1);
                        vpContent.setCurrentItem(1);
                        break;
                    case R.id.rb_medium:
                        vpContent.resetHeight(2);
                        vpContent.setCurrentItem(2);
                        break;
                    case R.id.rb_pictures:
                        vpContent.resetHeight(4);
                        vpContent.setCurrentItem(4);
                        break;
                }
            }
        });
        // Keeps the radio buttons in step when the user swipes. The checked-change listener then
        // asks for the page that is already showing, so no new page event is fired and the round
        // trip stops there.
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        rbAll.setChecked(true);
                        break;
                    case 1:
                        rbGood.setChecked(true);
                        break;
                    case 2:
                        rbMedium.setChecked(true);
                        break;
                    case 3:
                        rbBad.setChecked(true);
                        break;
                    case 4:
                        rbPictures.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //商品top值y
        y = wv_icon.getTop();
        // y is read only at this point, from wv_icon's top, and nothing in this class updates it
        // afterwards.
        System.out.println("详情y--------------" + y);
    }

    /**
     * 统计店铺访问量
     *
     * @param shop_id
     */
    private void maidian(String shop_id) {
        // Reports one store visit for the shop id with the current login key. All three result
        // callbacks are empty, so the reply is ignored.
        new StoreHomePresenter(mContext, new IStoreHomeModel() {
            @Override
            public void onSuccess(String bean) {

            }

            @Override
            public void onAttentSuccess(AttentNewStoreBean bean) {

            }

            @Override
            public void onCancelAttentSuccess(CommSuccessBean bean) {

            }
        }).visitor_statistics(shop_id, GlobalConstantUrl.rd3_key);
    }

    /**
     * 获取优惠券
     *
     * @param dataBean
     */
    public void getCoupon(final ProductDetailBean.DataBean dataBean) {
        // Builds a bottom popup over llDetail. Because this activity is the view-click listener,
        // the popup's content is wired up in getChildView under the coupon layout id.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_product_discount_coupon)
                .setAnimationStyle(R.style.PickerAnim)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(this)
                .showAsBottom(llDetail);

    }


    /**
     * 选择单位
     */
    public void selecteUnit() {
        // Reuses the buy-now layout, so the same getChildView branch fills it in, with the
        // quantity stepper and the buy button.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_product_buy_now)
                .setAnimationStyle(R.style.PickerAnim)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(this)
                .showAsBottom(llDetail);
    }

    /**
     * ButterKnife sends all of these view ids to this one method. A fresh Intent is created for
     * each click and used only by the branches that open another screen.
     */
    @OnClick({R.id.tv_titlebar_left, R.id.ll_brand, R.id.tv_look_baoyou, R.id.tv_other_warehouse, R.id.tv_now_buy, R.id.tv_shopcart, R.id.tv_add_generation_list, R.id.tv_add_shopcart, R.id.tv_kefu, R.id.ll_store, R.id.ll_share, R.id.tv_merchant, R.id.tv_brand, R.id.tv_home_page, R.id.tv_jianjie, R.id.tv_baoyou, R.id.tv_brand_detail, R.id.tv_brand_left})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_titlebar_left:
                finish();
                break;
            // Returns to the main activity with page index 3 and FLAG_ACTIVITY_CLEAR_TOP, which
            // removes the activities stacked above it.
            case R.id.tv_shopcart: //购物车
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", 3);
                IntentManager.jumpToMainActivity(this, intent);
                break;
            case R.id.tv_baoyou: //包邮政策弹窗
            case R.id.tv_look_baoyou: //点击查看包邮政策
                // Only builds a dialog if the field is null, and fills it with the saved notice
                // when one exists. setOkDiss runs before every show.
                if (mailRulesDialog == null) {
                    mailRulesDialog = new PackageMailRulesDialog(this);
                    if (mailRulesContent != null) {
                        mailRulesDialog.setContent(mailRulesContent);
                    }
                }
                mailRulesDialog.setOkDiss();
                mailRulesDialog.show();
                break;
            // Adds the item to the select list using wpbgoods_id and the server-chosen warehouse.
            // The reply arrives in onSuccessSelecte.
            case R.id.tv_add_generation_list://加入代选清单
                if (dataBean == null) {
                    return;
                }
                if (dataBean.goods == null) {
                    return;
                }

                selecteShopCartPresenter.addSelecteProduct(dataBean.goods.wpbgoods_id, warehouse_id, GlobalConstantUrl.rd3_key);
                break;
            case R.id.tv_add_shopcart: //加入购物车
                /**
                 * 商品信息为空时直接返回
                 */
                if (dataBean == null) {
                    return;
                }
                if (dataBean.goods == null) {
                    return;
                }

                // Adds quantity 1 with final flag 0. Buy-now sends the chosen quantity with flag
                // 1, and isAddShopCart tells onSuccessShoppCart which of the two it was.
                isAddShopCart = true;
                mPresenter.addShapCartProduct(dataBean.goods.wpbgoods_id, warehouse_id, "", 1, 0, GlobalConstantUrl.rd3_key);
                break;
            case R.id.tv_now_buy://立即购买
                /**
                 * 商品信息为空时直接返回
                 */
                if (dataBean == null) {
                    return;
                }
                if (dataBean.goods == null) {
                    return;
                }
                // Only opens the quantity popup. The purchase request is sent by that popup's buy
                // button, set up in getChildView.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_product_buy_now)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsBottom(llDetail);


                break;
            case R.id.tv_other_warehouse: //其他仓库弹窗
                // Slides in from the right and fills the full height, anchored on rlDetail rather
                // than llDetail.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_product_detail_other_warehouse)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsRight(rlDetail);
                break;
            case R.id.tv_kefu:
                sessionDatil();
                break;
            case R.id.ll_share:
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_share_common)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsBottom(llDetail);
                break;
            case R.id.ll_store:
                // store_id stays null until a store-backed product has loaded, and the Intent
                // carries whatever it holds.
                intent.putExtra("id", store_id);
                intent.putExtra("warehouse_id", warehouse_id);
                IntentManager.jumpToStoreActivity(this, intent);
                break;
            case R.id.tv_merchant:
                if (dataBean == null) {
                    return;
                }
                if (dataBean.goods == null) {
                    return;
                }
                intent.putExtra("id", store_id);
                intent.putExtra("warehouse_id", warehouse_id);
                IntentManager.jumpToStoreActivity(this, intent);
                break;
            case R.id.ll_brand:
            case R.id.tv_brand:
                if (dataBean == null) {
                    return;
                }
                if (dataBean.goods == null) {
                    return;
                }

                if (dataBean.goods.brand_id == null || "".equals(dataBean.goods.brand_id)) {
                    return;
                }
                //1:品牌介绍，0：品牌搜索
                if ("1".equals(dataBean.goods.is_introduce)) {
                    intent.putExtra("id", dataBean.goods.brand_id);
                    IntentManager.jumpToBrandIntroductionActivity(this, intent);
                    return;
                }

                if (dataBean.goods.brand_name != null && !"".equals(dataBean.goods.brand_name)) {
                    intent.putExtra("type", 3);
                    intent.putExtra("name", dataBean.goods.brand_name + "");
                    intent.putExtra("id", dataBean.goods.brand_id + "");
                    IntentManager.jumpToProductScreenActivity(this, intent);
                }
                break;
            case R.id.tv_brand_left:
                if (dataBean == null) {
                    return;
                }
                if (dataBean.goods == null) {
                    return;
                }

                if (dataBean.goods.brand_id == null || "".equals(dataBean.goods.brand_id)) {
                    return;
                }
                //1:品牌介绍，0：品牌搜索
                if ("1".equals(dataBean.goods.is_introduce)) {
                    intent.putExtra("id", dataBean.goods.brand_id);
                    IntentManager.jumpToBrandIntroductionActivity(this, intent);
                    return;
                }

                if (dataBean.goods.brand_name != null && !"".equals(dataBean.goods.brand_name)) {
                    intent.putExtra("type", 3);
                    intent.putExtra("name", dataBean.goods.brand_name + "");
                    intent.putExtra("id", dataBean.goods.brand_id + "");
                    IntentManager.jumpToProductScreenActivity(this, intent);
                }
                break;
            case R.id.tv_brand_detail:
                if (dataBean == null) {
                    return;
                }
                if (dataBean.goods == null) {
                    return;
                }
                if (dataBean.goods.brand_id == null || "".equals(dataBean.goods.brand_id)) {
                    return;
                }
                // Always opens the introduction screen, whatever is_introduce says, as long as a
                // brand id exists.
                intent.putExtra("id", dataBean.goods.brand_id);
                IntentManager.jumpToBrandIntroductionActivity(this, intent);
                break;
            case R.id.tv_home_page:
                // Returns to the main activity on page 0, then also finishes this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", 0);
                IntentManager.jumpToMainActivity(this, intent);
                finish();
                break;
            case R.id.tv_jianjie:
                if (dataBean == null) {
                    return;
                }
                if (dataBean.goods == null) {
                    return;
                }
                if (dataBean.goods.service_shop_info == null) {
                    return;
                }

                // Opens the company profile for the service shop. The tv_jianjie button is only
                // visible when service_shop_info is non-null.
                intent.putExtra("id", dataBean.goods.service_shop_info.id);
                IntentManager.jumpToEnterpriseProfileAct(this, intent);
                break;

        }
    }

    /**
     * 在线客服
     */
    private void sessionDatil() {
        // Customer service needs loaded goods, because the message card is built from them.
        if (dataBean == null) {
            return;
        }
        if (dataBean.goods == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The card's image is the image host plus shopCartImageUrl, the first gallery image or the
        // thumbnail. Its warehouse is copied from the goods rather than from the field.
        SendProductBean sendProductBean = new SendProductBean(dataBean.goods.goods_id, "https://images.store.example/" + shopCartImageUrl, dataBean.goods.goods_name, dataBean.goods.goods_price, dataBean.goods.goods_sn, dataBean.goods.goods_spec);
        sendProductBean.warehouse_id = dataBean.goods.warehouse_id;
        intent.putExtra("store_id", store_id);
        intent.putExtra("goodsBean", sendProductBean);
        intent.putExtra("title", dataBean.goods.shop_name);
        IntentManager.jumpToNewSessionDetail(this, intent);
    }

    /**
     * Bound by ButterKnife, not in initView. It is the anchor for all bottom popups, so it must be
     * bound before any popup opens.
     */
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;

    /**
     * CommonPopWindow calls this with the layout id of the popup it just built. Each case binds
     * that popup's views and handlers and leaves the other layouts alone.
     */
    @Override
    public void getChildView(PopupWindow popupWindow, View contentView, int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_selector_share_common:
                LinearLayout ll_weixin, ll_weixin_pyq;
                ll_weixin = contentView.findViewById(R.id.ll_weixin); //微信分享
                ll_weixin_pyq = contentView.findViewById(R.id.ll_weixin_pyq); //朋友圈分享
                TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                    }
                });
                // Chat share sends a mini-program card. The url field carries only goods_id, and
                // the warehouse and stored user id go in separate fields.
                ll_weixin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dataBean == null) {
                            return;
                        }
                        if (dataBean.goods == null) {
                            return;
                        }
                        WeiXinShareBean bean = new WeiXinShareBean();

                        // 判断goods_brief显示哪个
                        if (dataBean.goods.goods_brief != null && !"".contains(dataBean.goods.goods_brief)) {
                            bean.desc = dataBean.goods.goods_brief;
                        } else {
                            bean.desc = Constants.WxShareDescContent;
                        }

                        bean.url = goods_id; //分享链接
                        bean.title = dataBean.goods.goods_name; //分享标题
                        bean.iconUrl = "https://images.store.example/" + dataBean.goods.goods_img;
                        bean.wxSceneSession = WeiXinShareUtil.Type_WXSceneSession;
                        bean.wh_id = dataBean.goods.warehouse_id;
                        bean.user_id = SPUtils.get(NewProductDetailActivity.this, "user_id", "") + "";
                        WeiXinShareUtil.shareMiniProgram(bean);
                        CommonPopWindow.dismiss();
                    }
                });

                ll_weixin_pyq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dataBean == null) {
                            return;
                        }
                        if (dataBean.goods == null) {
                            return;
                        }
                        WeiXinShareBean bean = new WeiXinShareBean();

                        // 判断goods_brief显示哪个
                        if (dataBean.goods.goods_brief != null && !"".contains(dataBean.goods.goods_brief)) {
                            bean.desc = dataBean.goods.goods_brief;
                        } else {
                            bean.desc = Constants.WxShareDescContent;
                        }
                        // Timeline share sends a web page link built from wpbgoods_id, the current
                        // warehouse and the stored user id, and it does not set wh_id or user_id.
                        bean.url = String.format("https://images.store.example/mobile/index.php?m=goods&id=%s&w_id=%s&u=%s", dataBean.goods.wpbgoods_id, warehouse_id, SPUtils.get(NewProductDetailActivity.this, "user_id", "") + "");
                        bean.title = dataBean.goods.goods_name;
                        bean.iconUrl = "https://images.store.example/" + dataBean.goods.goods_img;
                        bean.wxSceneSession = WeiXinShareUtil.Type_WXSceneTimeline;
                        WeiXinShareUtil.shareUrlToWx(bean);
                        CommonPopWindow.dismiss();
                    }
                });
                break;

            //其他仓库弹窗
            case R.layout.pop_product_detail_other_warehouse:
                // Returns before binding anything when there is no warehouse list, so the popup
                // then has no handlers, including its dismiss view.
                if (dataBean == null || dataBean.goods == null || dataBean.goods.other_warehouse_goods == null) {
                    return;
                }
                GridView gv_warehoue;//其他仓库
                View vw_;
                gv_warehoue = contentView.findViewById(R.id.gv_warehoue);
                OtherWarehouseAdapter otherWarehouseAdapter = new OtherWarehouseAdapter(this, dataBean.goods.other_warehouse_goods);
                gv_warehoue.setAdapter(otherWarehouseAdapter);
                vw_ = contentView.findViewById(R.id.vw_);
                vw_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                    }
                });

                // Opens another detail screen for the same goods id and serial number, with only
                // the warehouse changed to the tapped one.
                gv_warehoue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        GoodsWarehouseBean goodsBean = (GoodsWarehouseBean) parent.getItemAtPosition(position);
                        if (goodsBean == null) {
                            return;
                        }
                        //跳转至商品详情页面
                        CommonPopWindow.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("goods_sn", goods_sn);
                        intent.putExtra("id", goods_id);
                        intent.putExtra("house_id", goodsBean.warehouse_id);
                        IntentManager.jumpToProductDetailActivity(NewProductDetailActivity.this, intent);
                    }
                });
                break;

            //立即购买
            case R.layout.pop_selector_product_buy_now:

                ImageView iv_;
                // These locals hide the fields tv_name and tv_inventory. Inside this case they
                // refer to the popup's views, not the page's.
                TextView tv_name;
                TextView tv_money;
                AddAndSub myAddSub;
                TextView tv_buy_now;
                TextView tv_inventory;
                ImageView iv_close;
                iv_ = contentView.findViewById(R.id.iv_);
                tv_name = contentView.findViewById(R.id.tv_name);
                tv_money = contentView.findViewById(R.id.tv_money);
                tv_inventory = contentView.findViewById(R.id.tv_inventory);
                iv_close = contentView.findViewById(R.id.iv_close);
                myAddSub = contentView.findViewById(R.id.myAddSub);
                tv_buy_now = contentView.findViewById(R.id.tv_buy_now);

                // dataBean itself is not checked here. The tv_selecte and tv_now_buy paths only
                // reach this popup after showUpdateDialog has assigned it.
                if (dataBean.goods == null) {
                    return;
                }

                tv_name.setText(dataBean.goods.goods_name + "");
                tv_money.setText("¥" + dataBean.goods.goods_price);
                tv_inventory.setText("库存：" + dataBean.goods.goods_number);

                GlideHelper.showImageView(mContext, "https://images.store.example/" + dataBean.goods.goods_thumb, iv_);


                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                    }
                });

                tv_buy_now.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (dataBean.goods == null) {
                            return;
                        }

                        // Marks this as a buy-now request. It sends the stepper's quantity with
                        // flag 1, and the reply opens order confirmation.
                        isAddShopCart = false;
                        mPresenter.addShapCartProduct(dataBean.goods.wpbgoods_id, warehouse_id, "", myAddSub.getNumber(), 1, GlobalConstantUrl.rd3_key);
                        CommonPopWindow.dismiss();
                    }
                });
                // Caps the quantity at the stock count, whether it changes through the buttons or
                // through typing. For example, with stock 5, entering 7 resets it to 5 and shows a
                // toast.
                myAddSub.setOnChangNumListener(new AddAndSub.OnChangNum() {
                    @Override
                    public void changeNum(View view, int num) {
                        if (num > dataBean.goods.goods_number) {
                            myAddSub.setCurrentNum(dataBean.goods.goods_number);
                            ToastUtil.showShortToast("不能大于最大库存量");
                        }
                    }
                    @Override
                    public void inputNumber(int num) {
                        if (num > dataBean.goods.goods_number) {
                            myAddSub.setCurrentNum(dataBean.goods.goods_number);
                            ToastUtil.showShortToast("不能大于最大库存量");
                        }
                    }
                });
                break;
            case R.layout.pop_selector_product_discount_coupon:
                TextView tv_nubmer = contentView.findViewById(R.id.tv_nubmer);
                iv_close = contentView.findViewById(R.id.iv_close);
                ListView lv_coupon;
                lv_coupon = contentView.findViewById(R.id.lv_coupon);
                // Returns before the close button is wired when there is no coupon list. Otherwise
                // the title shows the coupon count.
                if (dataBean.goods.coupons == null) {
                    return;
                }
                tv_nubmer.setText(String.format("领取店铺优惠券(%s)", dataBean.goods.coupons.size()));
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                    }
                });
                break;
        }
    }


    /**
     * 请求收藏商品后，回调刷新界面
     *
     * @param successBean
     */
    @Override
    public void showUpdateCollect(CommSuccessBean successBean) {
        // On success, the tag's current value decides which way to flip. False switches to the
        // collected icon, colour and text and sets the tag to true, and true does the reverse. On
        // failure, only the server message is shown.
        if (successBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(successBean.msg + "");
            if (!(boolean) tv_collect.getTag()) {
                iv_collect.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_product_detail_like_s));
                tv_collect.setTextColor(getResources().getColor(R.color.color_FF0000));
                tv_collect.setText("已收藏");
                tv_collect.setTag(true);
            } else {
                tv_collect.setTextColor(getResources().getColor(R.color.color_9));
                iv_collect.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_product_detail_like));
                tv_collect.setText("收藏");
                tv_collect.setTag(false);
            }
        } else {
            ToastUtil.showShortToast(successBean.msg + "");
        }
    }


    /**
     * 加入采购清单
     */
    private SelecteShopCartPresenter selecteShopCartPresenter;
    /**
     * Passed to each review fragment as it stands when the fragments are built.
     */
    private boolean isFav;

    @Override
    public void onSuccessSelecte(CommSuccessBean successBean) {
        // Only a success code produces feedback. Null responses and other codes are ignored.
        if (successBean == null) {
            return;
        }
        if (successBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("代选商品成功");
        }
    }

    /**
     * 加入购物车成功
     */
    @Override
    public void onSuccessShoppCart(CommSuccessBean successBean) {
        // Failures and null responses do nothing, so neither the cart animation nor the order
        // screen appears.
        if (successBean == null) {
            return;
        }
        if (successBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (isAddShopCart) { //如果是加入购物车
                tvShopcartNum.setVisibility(View.VISIBLE);
                //刷新shopcart数
                Integer shopCartNum = Integer.parseInt(EditTextUtil.getTextViewContent(tvShopcartNum));
                tvShopcartNum.setText(shopCartNum + 1 + "");
                ImageView iv = new ImageView(mContext);
                iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                GlideHelper.showImageView(mContext, "https://images.store.example/" + shopCartImageUrl, iv);
                //加入购物车动画
                AddCartAnimation.AddToCart(iv, tvShopcart, tvShopcart, this, rlDetail, 1000);
                EventBusUtils.postSticky(new ShopCartEvent());
                addCartShopEffect();
            } else {
                Intent intent = new Intent();
                // On a buy-now success, data holds the order id for the confirmation screen,
                // converted to text.
                intent.putExtra("id", successBean.data + "");
                IntentManager.jumpToSureOrderDetailsActivity(this, intent);
            }
        }


    }

    /**
     * Builds a 100 by 100 circular image, using the app logo when there is no cart image. The
     * CartShopAnim is created on the first call and reused after that.
     */
    private void addCartShopEffect() {
        CircleImageView view = new CircleImageView(this);
        //这是由于动画是动态创建的，所以xml文件中的layout_width不起作用
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(100, 100);
        view.setLayoutParams(params);
        if (shopCartImageUrl != null && !"".equals(shopCartImageUrl)) {
            GlideHelper.showImageView(mContext, "https://images.store.example/" + shopCartImageUrl, view);
        } else {
            view.setImageResource(R.mipmap.icon_app_logo_s);
        }

        if (addShopCartAnim == null) {
            addShopCartAnim = new CartShopAnim(this, tvAddShopcart, tvShopcart, view);
        }
        //调用动画
        addShopCartAnim.addShopCart(new IAddShopListener() {
            @Override
            public void addSucess() {
                ToastUtil.showShortToast("添加成功!");
            }
        });
    }

    /**
     * 接收网页传回的内容尺寸
     */
    class JavaScriptInterface {
        /**
         * Stores the reported value in webViewHeight. A string that is not an integer makes
         * parseInt throw, and null is ignored.
         */
        public void getContentWidth(String width) {
            if (width != null) {
                webViewHeight = Integer.parseInt(width);
                System.out.println("Result from javascript： getContentWidth=" + webViewHeight);
            }
        }
    }

    /**
     * Assigned in initView and used only when the shop has a price note.
     */
    private WebView wv_price;

    private class Mobile {
        @JavascriptInterface
        public void onGetWebContentHeight() {
            wv_icon.post(new Runnable() {
                @Override
                public void run() {
                    // measure(0, 0) passes UNSPECIFIED for both sizes, so the measured height is
                    // the description's own content height, not its on-screen size.
                    wv_icon.measure(0, 0);
                    int measuredHeight = wv_icon.getMeasuredHeight();
                    System.out.println("measuredHeight="+measuredHeight);
                    // z is the notice view's top plus the description height plus the notice
                    // height. For example, with a top of 1200, a description of 3000 and a notice
                    // of 400, z becomes 4600.
                    z = wv_xuzhi.getTop() + measuredHeight + wv_xuzhi.getMeasuredHeight();
                }
            });
        }
    }

    /**
     * Shared by the description, notice and price web views, so a page finishing in any of them
     * recomputes z.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * A certificate error cancels the load, and the page is not shown.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时取消加载
            handler.cancel();
        }

        /**
         * Does not call super. It logs the notice height and then recomputes z, because a finished
         * page can change both web view heights.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            System.out.println("须知的---getDisplay()-" + wv_xuzhi.getMeasuredHeight());
            mobile.onGetWebContentHeight();
        }
    }


}
