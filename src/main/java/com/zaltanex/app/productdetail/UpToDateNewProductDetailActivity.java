/*
 * Shows one product's detail page. It reads goods_sn, id, house_id and isToBuy from the launching
 * Intent and asks the ProductDetailImpl presenter for the product. showUpdateDialog then fills the
 * price block, title badges, specification table, store card, coupons, evaluations and the HTML
 * WebViews from the reply. The activity is also the callback target for the evaluation, VIP,
 * cart-selection and store presenters, and for CommonPopWindow popups, whose content getChildView
 * binds by layout id. Adding to cart and buying both call addShapCartProduct, and the
 * isAddShopCart field tells onSuccessShoppCart which of the two a reply belongs to, while a
 * TimerUtil countdown on currConnTimes feeds the bargain or sale timer.
 */
package com.zaltanex.app.productdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.zaltanex.app.R;
import com.zaltanex.app.animation.AddCartAnimation;
import com.zaltanex.app.animation.CartShopAnim;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.classify.Indicator.ProductDetailPageIndicator;
import com.zaltanex.app.customview.AddAndSub;
import com.zaltanex.app.customview.CircleImageView;
import com.zaltanex.app.customview.layout.AutoFlowLayout;
import com.zaltanex.app.customview.span.MyImageSpan;
import com.zaltanex.app.customview.viewpager.ViewPagerForScrollView;
import com.zaltanex.app.dialog.AddCarCommentPopup;
import com.zaltanex.app.dialog.ChoosePreferenPopup;
import com.zaltanex.app.dialog.GoodsDetailsServicePopup;
import com.zaltanex.app.dialog.LookPeopleDialog;
import com.zaltanex.app.dialog.PackageMailRulesDialog;
import com.zaltanex.app.dialog.ProductDetailConfirmDialog;
import com.zaltanex.app.dialog.ZhihuCommentPopup;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.BargainingRecordListBean;
import com.zaltanex.app.home.hotcake.BargainingDetailsActivity;
import com.zaltanex.app.home.model.ISelecteShoppCart;
import com.zaltanex.app.home.presenter.SelecteShopCartPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.listener.IAddShopListener;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.my.ActivateMembershipActivity;
import com.zaltanex.app.my.bean.MasonryVipAlipayPayBean;
import com.zaltanex.app.my.bean.MasonryVipInfoBean;
import com.zaltanex.app.my.bean.MasonryVipPayBean;
import com.zaltanex.app.my.model.masonryvip.IMasonryVipInfoModel;
import com.zaltanex.app.my.presenter.masonryvip.MasonryVipPresenter;
import com.zaltanex.app.news.bean.SendProductBean;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.adapter.EvaluateRecyclerAdapter;
import com.zaltanex.app.productdetail.adapter.OtherWarehouseAdapter;
import com.zaltanex.app.productdetail.adapter.ProductDetaiImageAdapter;
import com.zaltanex.app.productdetail.bean.EvaluateBean;
import com.zaltanex.app.productdetail.bean.GoodsNewGoodsBean;
import com.zaltanex.app.productdetail.bean.GoodsWarehouseBean;
import com.zaltanex.app.productdetail.bean.GoodsgalleryBean;
import com.zaltanex.app.productdetail.bean.OrderCouponsBean;
import com.zaltanex.app.productdetail.bean.ProductDetailBean;
import com.zaltanex.app.productdetail.bean.VideoDetailsBean;
import com.zaltanex.app.productdetail.model.EvaluateModel;
import com.zaltanex.app.productdetail.model.ProductDetailModel;
import com.zaltanex.app.productdetail.presenter.EvaluatePresenter;
import com.zaltanex.app.productdetail.presenter.ProductDetailImpl;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.share.WeiXinShareUtil;
import com.zaltanex.app.share.bean.WeiXinShareBean;
import com.zaltanex.app.store.bean.AttentNewStoreBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;
import com.zaltanex.app.store.model.IStoreHomeModel;
import com.zaltanex.app.store.presenter.StoreHomePresenter;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.DoubleUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ListItemDecoration;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.TimerUtil;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.WebViewUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.PopupMenuView;

/**
 * Implements several presenter callback interfaces so that one instance receives product,
 * evaluation, VIP, cart-selection and store results. Several of those callbacks have empty bodies,
 * and only the ones filled in below change the screen.
 */
public class UpToDateNewProductDetailActivity extends BaseActivity<ProductDetailImpl> implements ProductDetailModel.View, CommonPopWindow.ViewClickListener, ISelecteShoppCart, IMasonryVipInfoModel, EvaluateModel {
    public static final String js2Android = "yxbl_app";
    TextView goods_origin_sn;
    TableRow tv_brand_row, goods_origin_sn_row;
    LinearLayout activity_layout;
    LinearLayout kucun_layout;
    RadioGroup radiogroup;
    RadioButton rbAll;
    RadioButton rbGood;
    RadioButton rbMedium;
    RadioButton rbBad;
    RadioButton rbPictures;
    RecyclerView pepole_list;
    LinearLayout pepole_layout;
    private EvaluatePresenter evaluatePresenter;
    /**
     * Replaces the evaluation list rather than adding to it. On a success code the adapter is
     * cleared and refilled with bean.data.list, and any other code shows the server message as a
     * toast. A null bean, or a success with null data, leaves the current rows as they are.
     */
    @Override
    public void onSuccess(EvaluateBean bean) {
        if (bean == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) return;
            recyclerAdapter.deleteAllData();
            recyclerAdapter.addAllData(bean.data.list);
        } else {
            showToast("" + bean.msg);
        }
    }

    /**
     * Screen Y position of svDetail, captured on the first call to scrollByDistance and reused
     * after that; 0 means it has not been measured yet.
     */
    private int nestedScrollViewTop;
    /**
     * Created in EvaluateList, which runs only after a product reply that carries commentCol, so
     * it is null before that.
     */
    private EvaluateRecyclerAdapter recyclerAdapter;
    RecyclerView rv_evaluate;
    ImageView go_vip;
    LinearLayout ling_coupon;
    RecyclerView coupon_list;
    TextView pack_num;
    ImageView video_play;
    TextView excavator_list;
    LinearLayout excavator_list_layout;
    TextView daojishi_details;
    LinearLayout img_play, ll_vfu, ll_webview, jiangjie, bargain_click, llDetail, ll_store, price_layout, price_layout_nomal, send_address_details, bargain_info_layout;
    TableRow pack_num_rows, tiji_row;
    /**
     * Relative path of the first gallery image, or of the thumbnail when the gallery is empty. It
     * is appended to the image host prefix for the cart animation, the flying dot and the chat
     * product card.
     */
    private String shopCartImageUrl;
    TextView shop_price_two, active_expire_time, is_new_user, tv_good_evaluate, tv_evaluate_persion, symbol, tax_rate_price, warranty, shop_price_two_k, tv_new_price_k, tv_old_price_k, address_str, kc_notice;
    ImageView tips_bargain;
    RadioGroup radiogroup_top;
    ImageView tv_titlebar_right;
    RelativeLayout title_Bar, rlDetail;
    View view_white, shouhou_view, details_view;
    LinearLayout ll_brand, shouhou_laout, cuxiao_layout;
    RadioButton rb_home, rb_gooods, rb_jingxuan;
    ImageView type_activity;
    TextView tv_brand_left;
    private TimerUtil timerUtil;
    LinearLayout daixuan, line_layout, two_line, three_line, four_line;
    LinearLayout dot_horizontal;
    TextView tvShopcart, tvShopcartNum, tvAddShopcart, tvNowBuy;
    /**
     * Title text made of placeholder spaces followed by the goods name, with each placeholder
     * covered by a badge image span in showUpdateDialog.
     */
    SpannableString spannableStr;
    /**
     * Written just before each addShapCartProduct request. onSuccessShoppCart reads it to tell an
     * add-to-cart reply (true) from a buy-now reply (false), so it has to be set before the
     * request goes out, not after.
     */
    private boolean isAddShopCart = true;
    /**
     * iconCount counts the badge drawables chosen for the title and sets how many placeholder
     * spaces go in front of the name. spanOffset is the next free placeholder index while the
     * spans are attached.
     */
    int iconCount = 0, spanOffset = 0;
    /**
     * A non-null drawable here means that badge is shown in the title. showUpdateDialog assigns
     * them and then reads them back in a fixed order to place the spans.
     */
    Drawable newdisparts = null, onsale = null, olddisparts = null, bursting = null, kanjia = null, ziying = null;
    private MasonryVipPresenter vipPresenter;//会员购买
    private boolean isExecuteVip = false;//是否开通了VIP  true:开通了; false:未开通
    private CartShopAnim addShopCartAnim;
    /**
     * Scroll offset of the end of the description content, recomputed by
     * Mobile.onGetWebContentHeight after a WebView page finishes. The third tab scrolls to it, and
     * the scroll listener compares scrollY against it.
     */
    public int z_height;


    private String goods_sn = "";//商品编号
    /**
     * The id extra from the launching Intent, used for the collect requests, the video screens and
     * model list, and when this page is reopened for another warehouse.
     */
    private String goods_id;

    /**
     * Starts as the house_id extra and is replaced by the warehouse of the loaded goods in
     * showUpdateDialog. Every cart, collect, store and share request sends whatever value it holds
     * at that moment.
     */
    private String warehouse_id = "";//仓库id
    /**
     * Filled from shopinfo only when the goods belong to a user store and shopinfo exists;
     * otherwise it stays null, and the store and chat intents pass it on as is.
     */
    private String store_id;
    /**
     * The last product payload, null until showUpdateDialog accepts a reply. Click handlers that
     * read it without a check rely on the page having loaded first.
     */
    private ProductDetailBean.DataBean dataBean;


    /**
     * Both popups are built on first use and then cached, so the tag lists they were built with
     * stay in use for the life of the activity.
     */
    private GoodsDetailsServicePopup baozhangPop, goodsDetailsServicePopup;//保障弹窗、服务描述
    private ChoosePreferenPopup choosePreferenPopup;//选择优惠券
    private PackageMailRulesDialog mailRulesDialog;   //  包邮   优惠规则
    /**
     * A copy of the rules text, so the rules dialog can be rebuilt with the same content if
     * mailRulesDialog is null when tv_baoyou is tapped.
     */
    private String mailRulesContent;//  包邮内容
    /*选择单位*/
    private AddCarCommentPopup addCarCommentPopup;
    WebView wv_xuzhi, wv_icon, wv_price;
    private ZhihuCommentPopup popupView;//售后政策、物流
    /**
     * Index of the tab view last clicked, read from the tag that initOnclickTab stored on that
     * view.
     */
    private int position;
    TabLayout homeDetailTab;
    ExpandableTextView tv_name;
    TextView tv_new_price, tv_old_price, tv_discounts_name, tv_share, tv_discounts_money, tv_kaitong, tv_zunxiang, tv_duiying_jian, tv_kuwei, tv_danjia, tv_from, tv_location, tv_quality, tv_cuxiao, tv_freight_info, tv_selecte, tv_baoyou, tv_brand, tv_sales, tv_other_warehouse, tv_goods_code, tv_brand_detail, tv_inventory,
            tv_specification, tv_jianjie, tv_store_attion, tv_store_sale, tv_store_name;
    TableRow row, tv_specification_row, goods_weight_row, goods_volume_row;
    TextView tv_discount_coupon_title, tv_vp_number, goos_unit_pf, goods_unit, goods_unit_k;
    TextView online_min_buy_num, produce_time_dsc, tiji, goods_weight, goods_volume, wholesale_num, wholesale_price, look_more;

    TextView tv_look_baoyou, tv_collect;
    TextView tv_vfu;
    LinearLayout pifa_layout;
    AutoFlowLayout ll_discount_coupon_content;
    private SelecteShopCartPresenter selecteShopCartPresenter;
    LinearLayout ll_share, ll_evaluate, ll_discount_coupon, ll_collect;
    private PopupMenuView mCustomMenuView;
    ImageView iv_collect, iv_store, tvTitlebarLeft;
    NestedScrollView svDetail;

    ViewPager vp_icon;//商品详情图
    ViewPagerForScrollView vpContent;

    private int is_agent;

    /**
     * One bridge object, registered under the name mobile on the WebViews and also called directly
     * from MyWebViewClient.onPageFinished.
     */
    private Mobile mobile = new Mobile();


    private String[] getHeightJs = new String[]{"document.body.clientHeight", "document.body.offsetHeight", "document.body.scrollHeight", "document.body.scrollTop", "window.screen.availHeight"};


    /**
     * Looks up views and wires the tabs before the presenters are created, so the presenter
     * callbacks find the views ready. VIP info is requested only when the login key rd3_key is
     * non-null and non-empty; otherwise tv_discounts_name keeps its layout text. The popups used
     * by click handlers are created here, before any reply arrives.
     */
    private void initView() {
        findView();
        initOnclickTab();
        selecteShopCartPresenter = new SelecteShopCartPresenter(this, this);
        vipPresenter = new MasonryVipPresenter(this);
        if (GlobalConstantUrl.rd3_key != null && !"".equals(GlobalConstantUrl.rd3_key)) {
            vipPresenter.getMasonryVipInfo(GlobalConstantUrl.rd3_key);
        }
        mailRulesDialog = new PackageMailRulesDialog(this);
        if (popupView == null) {
            popupView = new ZhihuCommentPopup(mContext);
        }
        setOnPopWindow();
        setTopView();
    }

    // 顶部占位高度 = 状态栏高度 + 5dp
    private void setTopView() {
        // Worked example: with a status bar of 72 px and density 3, the spacer becomes 72 + 15 =
        // 87 px tall and as wide as the window.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) details_view.getLayoutParams();
        params.width = DisplayUtil.getWindowWidth(mContext);
        params.height = ImmersionBar.getStatusBarHeight(mContext) + DisplayUtil.dip2px(mContext, 5);
        details_view.setLayoutParams(params);
    }

    /**
     * Registers the confirm callback once. The fifth argument to addShapCartProduct is 0 for
     * add-to-cart and 1 for buy-now, and isAddShopCart is set to match before the request so that
     * onSuccessShoppCart takes the right branch. dataBean must already be loaded when the user
     * confirms.
     */
    private void setOnPopWindow() {
        if (addCarCommentPopup == null) {
            addCarCommentPopup = new AddCarCommentPopup(mContext);
        }
        addCarCommentPopup.setOnComfimClick(new AddCarCommentPopup.OnComfimClick() {
            @Override
            public void onClickBuy(int num, boolean isAddCar) {
                if (isAddCar) {//加入购物车
                    isAddShopCart = true;
                    mPresenter.addShapCartProduct(dataBean.goods.wpbgoods_id, warehouse_id, "", num, 0, GlobalConstantUrl.rd3_key);
                } else {//立即购买
                    isAddShopCart = false;
                    mPresenter.addShapCartProduct(dataBean.goods.wpbgoods_id, warehouse_id, "", num, 1, GlobalConstantUrl.rd3_key);
                }
                // The popup is dismissed right after the request is sent, without waiting for the
                // reply.
                addCarCommentPopup.dismiss();
            }
        });
    }

    /**
     * Inline coupon strip under the price. getItemCount caps it at three, so a product with five
     * coupons shows only the first three rows, and tapping any row opens the full list through
     * popChooseCoupon.
     */
    public class CouponAdapter extends BaseRecyclerAdapter<OrderCouponsBean> {

        public CouponAdapter(Context context, List<OrderCouponsBean> list) {
            super(context, list);
        }

        @Override
        public int getItemCount() {
            if (getAllData().size() > 3) {
                return 3;
            } else {
                return super.getItemCount();
            }
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_coupon_layout;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, OrderCouponsBean bean) {
            // Renders the spend threshold and the discount as 满X减Y; for example, cou_man 100 and
            // cou_money 10 give 满100减10.
            holder.setText(R.id.coupon_str, "满" + bean.cou_man + "减" + bean.cou_money);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popChooseCoupon();
                }
            });
        }
    }


    /**
     * The order here matters. initView runs first because the reply callback fills the views it
     * prepares. The Intent extras are read before getProductDetail so that the request carries
     * them, and the scroll listener is attached last.
     */
    @Override
    protected void initEventAndData() {
        initView();
        goods_sn = getIntent().getStringExtra("goods_sn");
        goods_id = getIntent().getStringExtra("id");

        warehouse_id = getIntent().getStringExtra("house_id");
        // When true, showUpdateDialog opens the quantity popup in buy-now mode as soon as the data
        // arrives.
        isToBuy = getIntent().getBooleanExtra("isToBuy", false);
        mPresenter.getProductDetail(this, warehouse_id, Constants.city_id, goods_id, goods_sn);
        setScrolListen();
    }

    /**
     * Opens the ship-from address list, passing the goods delivery_str as the city. dataBean must
     * be loaded before this runs.
     */
    void look_more() {
        Bundle bundle = new Bundle();
        bundle.putString("city", dataBean.goods.delivery_str);
        gotoActivity(FahuoAddressListActivity.class, bundle);
    }

    /**
     * Called from showUpdateDialog only when commentCol is present. It builds the adapter and the
     * presenter and asks for page 1 of the evaluations, and the reply arrives in
     * onSuccess(EvaluateBean).
     */
    private void EvaluateList() {
        rv_evaluate.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerAdapter = new EvaluateRecyclerAdapter(mContext);
        rv_evaluate.setAdapter(recyclerAdapter);
        evaluatePresenter = new EvaluatePresenter(this);
        evaluatePresenter.getEvaluateData("", dataBean.goods.wpbgoods_id, 1, "10");//只加载10条
        // The top radio listener is attached here, so it is active only on products that reached
        // the evaluation step.
        setOnRadioListen();
    }


    /**
     * Opens the model list for this product, keyed by the goods id from the Intent.
     */
    void excavator_list_layout() {
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goods_id);
        gotoActivity(ModelListActivity.class, bundle);
    }

    /**
     * Returns quietly when there are no service tags. The popup is built once with the first tag
     * list and then reused.
     */
    void zhibao_layout() {
        if (dataBean.goods.service_tag.size() == 0) {
            return;
        }
        if (baozhangPop == null) baozhangPop = new GoodsDetailsServicePopup(mContext, dataBean.goods.service_tag, false);
        baozhangPop.setTitle(getString(R.string.Servicedescription));
        XPopup.get(mContext).asCustom(baozhangPop).show();
    }

    /**
     * Wraps each give_tag string in a GoodsNewGoodsBean because the popup takes beans. The list is
     * rebuilt on every tap, but only the first one reaches the cached popup.
     */
    void cuxiao_layout() {
        if (dataBean.goods.give_tag.size() == 0) {
            return;
        }
        List<GoodsNewGoodsBean> newGoodsBeanList = new ArrayList<>();
        for (int i = 0; i < dataBean.goods.give_tag.size(); i++) {
            newGoodsBeanList.add(new GoodsNewGoodsBean(dataBean.goods.give_tag.get(i)));
        }
        if (goodsDetailsServicePopup == null) goodsDetailsServicePopup = new GoodsDetailsServicePopup(mContext, newGoodsBeanList, true);
        goodsDetailsServicePopup.setTitle("促销");
        XPopup.get(mContext).asCustom(goodsDetailsServicePopup).show();
    }

    void go_vip() {
        gotoActivity(ActivateMembershipActivity.class);
    }

    /**
     * Stops any running timer before creating a new one, so when more than one branch of
     * showUpdateDialog starts a countdown only the last timer keeps ticking. Each tick subtracts
     * one second from currConnTimes and formats what is left. Callers set currConnTimes and call
     * timeStart themselves.
     */
    private void initTimerUtil() {
        if (timerUtil != null) timerUtil.timeStop();
        TimerUtil.OnTimerChangeListener onTimerChangeListener = new TimerUtil.OnTimerChangeListener() {
            @Override
            public void doChange() {
                //这里处理每秒操作内容
                currConnTimes = currConnTimes - 1;
                String daojishi = timerUtil.secondDayConvertHourMinSecond(currConnTimes);
                // The bargain countdown shows the whole formatted string. Any tick that yields
                // 00:00:00 also shows a toast saying the bargain has ended.
                if (dataBean.bargain_info != null && dataBean.bargain_info.is_bargain == 1) {
                    if (daojishi.equals("00:00:00")) {
                        showToast("当前商品砍价活动已结束~");
                    }
                    if (daojishi_details != null) daojishi_details.setText("还剩 " + daojishi);
                } else {
                    // For sale and burst countdowns, only a result that splits into more than
                    // three colon-separated fields is shown. The first field is followed by the
                    // localized day word; for example, 01:02:03:04 becomes 01 + day + 02:03:04.
                    if (daojishi.contains(":")) {
                        String[] timeStr = daojishi.split(":");
                        if (timeStr.length > 3) {
                            if (active_expire_time != null) active_expire_time.setText(timeStr[0] + mContext.getString(R.string.day) + timeStr[1] + ":" + timeStr[2] + ":" + timeStr[3]);
                        }
                    }

                }
            }
        };
        timerUtil = new TimerUtil(0, 1000, onTimerChangeListener);

    }


    /**
     * Rank id "2" and "1" choose between the two member labels, and any other rank id leaves the
     * label as laid out. A buy_status of 0 shows the join prompt and makes tv_kaitong visible
     * instead.
     */
    @Override
    public void onSuccess(MasonryVipInfoBean bean) {
        if (bean == null) return;
        if (bean.data == null) return;
        if (bean.data.buy_status != 0) {
            if (bean.data.rank != null) {
                isExecuteVip = true;
                if ("2".equals(bean.data.rank.id)) {
                    tv_discounts_name.setText("至尊VIP专享，已");
                } else if ("1".equals(bean.data.rank.id)) {
                    tv_discounts_name.setText("钻石VIP专享，已");
                }
            }
        } else {
            isExecuteVip = true;
            tv_discounts_name.setText("开通钻石VIP预计");
            tv_kaitong.setVisibility(View.VISIBLE);
        }

    }

    // TabLayout.Tab 的视图字段不公开，通过反射取出后设置点击跳转
    private void initOnclickTab() {
        // A null tab or tab view ends the whole loop, not just that tab. Each tab view is tagged
        // with its index. A click selects that tab and scrolls: index 0 to the top, index 1
        // smoothly to the measured height of ll_evaluate, and index 2 straight to z_height.
        for (int i = 0; i < homeDetailTab.getTabCount(); i++) {
            TabLayout.Tab tab = homeDetailTab.getTabAt(i);
            if (tab == null) return;
            Class<?> tabClass = tab.getClass();
            try {
                // getDeclaredField throws when the support library has no private field by this
                // name. The catch only logs, so that tab keeps its default click behaviour.
                Field field = tabClass.getDeclaredField("mView");
                field.setAccessible(true);
                final View view = (View) field.get(tab);
                if (view == null) return;
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        position = (Integer) view.getTag();
                        if (position == 0) {
                            if (homeDetailTab != null) homeDetailTab.getTabAt(0).select();
                            // Posted so that the scroll runs after any pending layout pass, not in
                            // the middle of the click.
                            svDetail.post(new Runnable() {
                                @Override
                                public void run() {
                                    svDetail.scrollTo(0, 0);
                                }
                            });
                        } else if (position == 1) {
                            if (homeDetailTab != null) homeDetailTab.getTabAt(1).select();
                            svDetail.post(new Runnable() {
                                @Override
                                public void run() {
                                    svDetail.smoothScrollTo(0, ll_evaluate.getMeasuredHeight());
                                }
                            });
                        } else if (position == 2) {
                            if (homeDetailTab != null) homeDetailTab.getTabAt(2).select();
                            svDetail.post(new Runnable() {
                                @Override
                                public void run() {
                                    svDetail.scrollTo(0, z_height);
                                }
                            });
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
     * Ignores taps until the product has a goods id and a bargain activity id with is_bargain
     * other than 0. When isWhetherLogin returns true, the tap ends before any navigation.
     */
    void go_kanjia() {
        if (dataBean == null || dataBean.goods == null || TextUtils.isEmpty(dataBean.goods.wpbgoods_id)
                || dataBean.bargain_info == null || TextUtils.isEmpty(dataBean.bargain_info.activity_id)
                || dataBean.bargain_info.is_bargain == 0) return;
        if (LoginInterceptUtil.isWhetherLogin(mContext)) return;
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", dataBean.goods.wpbgoods_id);
        bundle.putString("activity_id", dataBean.bargain_info.activity_id);
        gotoActivity(BargainingDetailsActivity.class, bundle);
    }

    /**
     * Passes the whole goods bean as Serializable plus the goods id; jiangjie below sends the same
     * extras to the same screen.
     */
    void video_play() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", dataBean.goods);
        bundle.putString("goods_id", goods_id);
        gotoActivity(VIdeoPlayTwoActivity.class, bundle);
    }

    void jiangjie() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", dataBean.goods);
        bundle.putString("goods_id", goods_id);
        gotoActivity(VIdeoPlayTwoActivity.class, bundle);
    }

    /**
     * Starts the title bar fully transparent. mutate gives this background its own drawable state,
     * so changing its alpha does not touch other views that share the same drawable resource.
     */
    private void setScrolListen() {
        title_Bar.getBackground().mutate().setAlpha(0);
        svDetail.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                // Alpha grows in a straight line over the 22dp gap between 68dp and 46dp. At
                // density 3 that gap is 66 px, so scrollY 33 gives slop 0.5 and alpha 127. From 66
                // px on, alpha is clamped to 255, and any value up to mSlop (10) snaps back to 0.
                float slop = (float) scrollY / (DisplayUtil.dip2px(mContext, 68) - DisplayUtil.dip2px(mContext, 46));
                int alpha = (int) (slop * 255);
                if (alpha >= 255) {
                    alpha = 255;
                }
                if (alpha <= mSlop) {
                    alpha = 0;
                }
                //设置标题导航栏的透明度
                title_Bar.getBackground().mutate().setAlpha(alpha);
                // The icons switch to the second set only when the bar is fully opaque; every
                // other alpha keeps the icons meant for the transparent bar.
                if (alpha == 255) {
                    tvTitlebarLeft.setImageResource(R.mipmap.icon_details_back_hua);
                    tv_titlebar_right.setImageResource(R.mipmap.icon_details_nav_share_hua);
                } else {
                    tvTitlebarLeft.setImageResource(R.mipmap.icon_details_back_top);
                    tv_titlebar_right.setImageResource(R.mipmap.icon_details_share_top);
                }
                Log.e("wpb", alpha + "");


                // y is the top of wv_icon, captured near the end of showUpdateDialog. A scroll
                // between y and z_height maps to index 1, a scroll at or past z_height maps to 2,
                // and anything above y maps to 0.
                if (y <= scrollY && scrollY < z_height) {
                    selectLine(1, false);
                } else if (z_height <= scrollY) {
                    selectLine(2, false);
                } else {
                    selectLine(0, false);
                }

                System.out.println("商品详情滑动----wv_icon" + canChildScrollUp(wv_icon));
                System.out.println("商品详情滑动----isGetBottom" + isGetBottom());
                System.out.println("商品详情滑动----y=" + y + "---z=" + z_height);
                System.out.println("商品详情滑动----scrollY=" + scrollY);


            }

        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ProductDetailImpl();
    }

    private ProductDetailConfirmDialog detailConfirmDialog;

    /**
     * y holds wv_icon.getTop() as read at the end of showUpdateDialog; before that it stays 0.
     */
    private int x, y;


    /**
     * Main render step for the product reply. Code 999 shows a non-cancelable dialog whose OK
     * button closes the page, and nothing else is drawn. Otherwise, when goods are present, it
     * removes the white cover, records a store visit, keeps the data in dataBean and fills each
     * block in turn. The last block (evaluations, bargain users and the buy-now auto-open) runs
     * only when commentCol is non-null.
     */
    @Override
    public void showUpdateDialog(ProductDetailBean bean) {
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

        // A reply without data or goods leaves the white cover view visible and dataBean
        // unchanged.
        if (bean.data == null || bean.data.goods == null) return;

        view_white.setVisibility(View.GONE);
        // A store visit is recorded on every successful load, keyed by the goods shop_id.
        maidian(bean.data.goods.shop_id);
        if (!TextUtils.isEmpty(bean.data.goods.delivery_str)) {
            address_str.setText("发货地：" + bean.data.goods.delivery_str);
            address_str.setVisibility(View.VISIBLE);
        } else {
            address_str.setVisibility(View.GONE);
            send_address_details.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.data.goods.kc_notice)) {
            kc_notice.setText(bean.data.goods.kc_notice);
            kc_notice.setBackgroundResource(R.drawable.yuji_fahuo);
        }
        // dataBean is assigned only after the delivery and stock-notice views are filled, so the
        // code above reads bean.data directly.
        dataBean = bean.data;
        if (bean.data.goods.is_plus == 1 || (bean.data.bargain_info != null && bean.data.bargain_info.is_bargain == 1)) {
            go_vip.setVisibility(View.GONE);
        } else {
            go_vip.setVisibility(View.VISIBLE);
        }
        // A null cart count or a count of "0" leaves the badge as laid out.
        if (null != bean.data.cart_number && !"0".equals(bean.data.cart_number)) {
            tvShopcartNum.setVisibility(View.VISIBLE);
            tvShopcartNum.setText(bean.data.cart_number);
        }

        mPresenter.get_ad_video(dataBean.goods.goods_id, GlobalConstantUrl.rd3_key);
        if (dataBean.goods == null) return;
        // The quantity popup receives the goods here, before any add or buy tap can show it.
        addCarCommentPopup.setValue(dataBean.goods);
        online_min_buy_num.setText(dataBean.goods.online_min_buy_num + "/" + dataBean.goods.goods_unit);
        // From here on, warehouse_id is the warehouse of the loaded goods rather than the Intent
        // extra.
        this.warehouse_id = dataBean.goods.warehouse_id;
        // When the gallery is empty, a single entry built from goods_thumb is used instead, so the
        // pager, counter and indicator get at least one page. The first image path becomes
        // shopCartImageUrl.
        if (dataBean.goods.goodsgallery != null && dataBean.goods.goodsgallery.size() > 0) {
            goodsgallery.addAll(dataBean.goods.goodsgallery);
            shopCartImageUrl = dataBean.goods.goodsgallery.get(0).img_url;

        } else {
            GoodsgalleryBean galleryBean = new GoodsgalleryBean();
            galleryBean.thumb_url = dataBean.goods.goods_thumb;
            galleryBean.img_original = dataBean.goods.goods_thumb;
            shopCartImageUrl = galleryBean.img_original;
            goodsgallery.add(galleryBean);
        }

        /*商品原价、商品现价、规格、单位*/
        symbol.setVisibility(View.VISIBLE);
        // Three price layouts are possible. A new-user price (is_rookie "1") and a running bargain
        // (is_bargain 1) both use the bargain-style block with a 70dp top margin. Every other case
        // only gives price_layout 10dp margins.
        if ("1".equals(bean.data.goods.is_rookie)) {
            bargain_info_layout.setVisibility(View.VISIBLE);
            EditTextUtil.setPriceTv(tv_new_price_k, shop_price_two_k, dataBean.goods.rookie_price);
            tips_bargain.setVisibility(View.GONE);
            bargain_click.setVisibility(View.GONE);
            price_layout_nomal.setVisibility(View.GONE);
            is_new_user.setVisibility(View.VISIBLE);
            daixuan.setVisibility(View.VISIBLE);
            setLayout(70);
            bargain_info_layout.setBackgroundResource(R.mipmap.pic_bg_details_new);
        } else if (bean.data.goods != null && bean.data.bargain_info != null) {
            // The row of users who finished bargaining appears only when that list has entries.
            if (bean.data.bargain_info.finish_bargain_user_list.size() > 0) {
                pepole_layout.setVisibility(View.VISIBLE);
            }
            // For a running bargain, the timer is started and currConnTimes is set to the
            // bargain's expire_time. The price shows bottom_price, with the direct-buy price
            // underneath.
            if (bean.data.bargain_info.is_bargain == 1) {
                daixuan.setVisibility(View.VISIBLE);
                initTimerUtil();
                timerUtil.timeStart();
                bargain_info_layout.setVisibility(View.VISIBLE);
                price_layout_nomal.setVisibility(View.GONE);
                currConnTimes = bean.data.bargain_info.expire_time;
                setLayout(70);
                EditTextUtil.setPriceTv(tv_new_price_k, shop_price_two_k, dataBean.bargain_info.bottom_price);
                tv_old_price_k.setText("直接购买￥" + dataBean.goods.shop_price_formated);
            } else {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) price_layout.getLayoutParams();
                params.leftMargin = DisplayUtil.dip2px(mContext, 10);
                params.rightMargin = DisplayUtil.dip2px(mContext, 10);
                params.topMargin = DisplayUtil.dip2px(mContext, 10);
                price_layout.setLayoutParams(params);
            }
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) price_layout.getLayoutParams();
            params.leftMargin = DisplayUtil.dip2px(mContext, 10);
            params.rightMargin = DisplayUtil.dip2px(mContext, 10);
            params.topMargin = DisplayUtil.dip2px(mContext, 10);
            price_layout.setLayoutParams(params);
        }
        //影响促销
        if (!TextUtils.isEmpty(bean.data.goods.warranty)) {
            shouhou_laout.setVisibility(View.VISIBLE);
            warranty.setText(getString(R.string.Aftersale_zhengce) + "：" + bean.data.goods.warranty);
            cuxiao_layout.setPadding(0, DisplayUtil.dip2px(mContext, 10), 0, DisplayUtil.dip2px(mContext, 10));
        }
        // Joins the model names with 、 and ends the last one with 等, so [A, B, C] gives A、B、C等.
        // The text is set on every pass, so the last pass wins.
        if (bean.data.goods.excavator_list.size() > 0) {
            excavator_list_layout.setVisibility(View.VISIBLE);
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < bean.data.goods.excavator_list.size(); i++) {
                if (i == bean.data.goods.excavator_list.size() - 1) {
                    buffer.append(bean.data.goods.excavator_list.get(i).excavator_name + "等");
                } else {
                    buffer.append(bean.data.goods.excavator_list.get(i).excavator_name + "、");
                }
                excavator_list.setText(buffer.toString());
            }
        }
        // img_play appears when there is a goods video or an explainer video, and each inner
        // button appears only for its own source.
        if (!TextUtils.isEmpty(dataBean.goods.goods_video) || dataBean.goods.is_video == 1) {
            img_play.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dataBean.goods.goods_video)) {
                video_play.setVisibility(View.VISIBLE);
            }
            if (dataBean.goods.is_video == 1) {
                jiangjie.setVisibility(View.VISIBLE);
            }
        }
        // The pager adapter gets the goodsgallery list itself, so the counter and the dot
        // indicator work from the same page count.
        vp_icon.setAdapter(new ProductDetaiImageAdapter(this, goodsgallery));

        System.out.println("详情y--------------" + y);


        // The counter starts at 1/N. onPageSelected maps index p to p+1, so index 2 of 5 shows
        // 3/5, and the play overlay shows only on the first page.
        tv_vp_number.setText("1/" + goodsgallery.size());
        vp_icon.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                int currentPage = position + 1;
                if (currentPage > goodsgallery.size()) {
                    tv_vp_number.setText(selectPosition + "/" + goodsgallery.size());
                    if (selectPosition == 1) {
                        img_play.setVisibility(View.VISIBLE);
                    } else {
                        img_play.setVisibility(View.GONE);
                    }
                    if (selectPosition == goodsgallery.size()) {
                        selectPosition = 1;
                        showToast(selectPosition + "if");
                    } else {
                        selectPosition++;
                        showToast(selectPosition + "else");
                    }
                } else {
                    if (position == 0) img_play.setVisibility(View.VISIBLE);
                    else img_play.setVisibility(View.GONE);
                    tv_vp_number.setText(currentPage + "/" + goodsgallery.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        "1".equals(dataBean.goods.shopinfo.is_official);
        // The dot indicator is a second page-change listener, sized to the number of gallery
        // pages.
        vp_icon.addOnPageChangeListener(new ProductDetailPageIndicator(this, dot_horizontal, goodsgallery == null ? 1 : goodsgallery.size()));
        //内部新件
        if ("1".equals(dataBean.goods.is_newdisparts)) {
            newdisparts = mContext.getResources().getDrawable(
                    R.drawable.icon_productdetail_newdisparts);
            newdisparts.setBounds(3, 0, newdisparts.getIntrinsicWidth(), newdisparts.getIntrinsicHeight());// 必须设置图片大小，否则不显示
            iconCount++;
        }
        //商品活动
        if ("1".equals(dataBean.goods.is_onsale)) {
            //自营店铺的清仓商品，不显示清仓图标
            if (!"1".equals(dataBean.goods.shopinfo.is_official)) {
                onsale = mContext.getResources().getDrawable(
                        R.mipmap.pic_order_activity_clearance);
                onsale.setBounds(3, 0, onsale.getIntrinsicWidth(), onsale.getIntrinsicHeight());// 必须设置图片大小，否则不显示
                iconCount++;
            }
            activity_layout.setVisibility(View.VISIBLE);
            type_activity.setImageResource(R.mipmap.pic_title_list_clearance);
            currConnTimes = bean.data.goods.active_expire_time;
            initTimerUtil();
            timerUtil.timeStart();
        }
        if ("1".equals(dataBean.goods.is_olddisparts) && !"1".equals(dataBean.goods.shopinfo.is_official)) {
            olddisparts = mContext.getResources().getDrawable(
                    R.drawable.icon_productdetail_olddisparts);
            olddisparts.setBounds(3, 0, olddisparts.getIntrinsicWidth(), olddisparts.getIntrinsicHeight());// 必须设置图片大小，否则不显示
            iconCount++;
        }
        if ("1".equals(dataBean.goods.is_bursting)) {
            if (!"1".equals(dataBean.goods.shopinfo.is_official)) {
                bursting = mContext.getResources().getDrawable(
                        R.mipmap.pic_order_activity_burst);
                bursting.setBounds(3, 0, bursting.getIntrinsicWidth(), bursting.getIntrinsicHeight());// 必须设置图片大小，否则不显示
                iconCount++;
            }
            currConnTimes = bean.data.goods.active_expire_time;
            activity_layout.setVisibility(View.VISIBLE);
            type_activity.setImageResource(R.mipmap.pic_title_list_buy);
            initTimerUtil();
            timerUtil.timeStart();
        }
        if (bean.data.bargain_info != null && bean.data.bargain_info.is_bargain == 1 && !"1".equals(dataBean.goods.shopinfo.is_official)) {
            kanjia = mContext.getResources().getDrawable(
                    R.mipmap.pic_order_activity_bargain);
            kanjia.setBounds(3, 0, kanjia.getIntrinsicWidth(), kanjia.getIntrinsicHeight());// 必须设置图片大小，否则不显示
            iconCount++;
        }
        if ("1".equals(dataBean.goods.shopinfo.is_official)) {
            ziying = mContext.getResources().getDrawable(
                    R.mipmap.pic_order_zone_self);
            ziying.setBounds(3, 0, ziying.getIntrinsicWidth(),
                    ziying.getIntrinsicHeight());// 必须设置图片大小，否则不显示
            iconCount++;
        }
        // The tax line is hidden only when both the untaxed price and the rate are empty, but its
        // text is set either way.
        if (TextUtils.isEmpty(dataBean.goods.tax_rate_price) && TextUtils.isEmpty(dataBean.goods.tax_rate)) {
            tax_rate_price.setVisibility(View.GONE);
        }
        tax_rate_price.setText(getString(R.string.Untaxedunitprice) + "：￥" + dataBean.goods.tax_rate_price + "（" + getString(R.string.Taxrate) + dataBean.goods.tax_rate + " %）");
        //商品描述
        if (dataBean.goods.shopinfo != null) {
            if (iconCount == 0) {
                spannableStr = new SpannableString(
                        dataBean.goods.goods_name);
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < iconCount; i++) {
                    stringBuilder.append(" ");
                }
                spannableStr = new SpannableString(
                        stringBuilder.append(" " + dataBean.goods.goods_name).toString());
                if (newdisparts != null) {
                    spannableStr.setSpan(new MyImageSpan(newdisparts), 0, 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanOffset++;
                }
                if (ziying != null) {
                    spannableStr.setSpan(new MyImageSpan(ziying), 0 + spanOffset, 1 + spanOffset,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanOffset++;
                }
                if (onsale != null) {
                    spannableStr.setSpan(new MyImageSpan(onsale), 0 + spanOffset, 1 + spanOffset,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanOffset++;
                }
                if (olddisparts != null) {
                    spannableStr.setSpan(new MyImageSpan(olddisparts), 0 + spanOffset, 1 + spanOffset,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanOffset++;
                }
                if (bursting != null) {
                    spannableStr.setSpan(new MyImageSpan(bursting), 0 + spanOffset, 1 + spanOffset,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanOffset++;
                }
                if (kanjia != null) {
                    spannableStr.setSpan(new MyImageSpan(kanjia), 0 + spanOffset, 1 + spanOffset,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            // The price description is an image path loaded into wv_price only for stores whose
            // is_price_desc is "1". It uses the same bridge and client, so that page's load also
            // triggers the height recalculation.
            if ("1".equals(dataBean.goods.shopinfo.is_price_desc)) {
                WebViewUtil.setWebViewLink(wv_price, "https://img.example/" + dataBean.goods.shopinfo.wpb_goods_price_img);
                wv_price.addJavascriptInterface(mobile, "mobile");
                wv_price.setWebViewClient(new MyWebViewClient());
            } else {
                wv_price.setVisibility(View.GONE);
            }
        }
        // When shopinfo is missing, no title is built here, and tv_name keeps its earlier text.
        if (spannableStr != null) tv_name.setText(spannableStr);
        /*收藏*/
        if ("1".equals(dataBean.goods.is_fav + "")) {
            iv_collect.setImageResource(R.mipmap.icon_details_collect_selected);
            tv_collect.setTag(true);
            tv_collect.setText(R.string.alreadycollected);
        } else {
            tv_collect.setTextColor(getResources().getColor(R.color.color_9));
            iv_collect.setImageResource(R.mipmap.icon_details_collect);
            tv_collect.setTag(false);
        }
        // Sends del when the tag says collected and add otherwise. The icon, text and tag change
        // only in showUpdateCollect after a success reply.
        ll_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((boolean) tv_collect.getTag()) {
                    mPresenter.setCollectProduct(UpToDateNewProductDetailActivity.this, "", goods_id, warehouse_id, "del", GlobalConstantUrl.rd3_key);
                } else {
                    mPresenter.setCollectProduct(UpToDateNewProductDetailActivity.this, "", goods_id, warehouse_id, "add", GlobalConstantUrl.rd3_key);
                }
            }
        });

        if (dataBean.goods.is_outStock == 1) {
            kucun_layout.setVisibility(View.GONE);
        }
        // The current shop price fills the main price view; the bargain-style views were filled
        // above only for rookie or bargain goods.
        EditTextUtil.setPriceTv(tv_new_price, shop_price_two, dataBean.goods.shop_price_formated);
        //商品计量单位
        if (TextUtils.isEmpty(dataBean.goods.goods_unit)) {
            goods_unit.setText("");
            goods_unit_k.setText("");
            goos_unit_pf.setText("");
        } else {
            goods_unit.setText("/" + dataBean.goods.goods_unit);
            goods_unit_k.setText("/" + dataBean.goods.goods_unit);
            goos_unit_pf.setText("/" + dataBean.goods.goods_unit);
        }
        //市场价
        tv_old_price.setText("¥" + dataBean.goods.market_price);
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                | Paint.ANTI_ALIAS_FLAG);
        // INVISIBLE rather than GONE keeps the space of the market price, so the price row does
        // not shift when there is none to show.
        if (TextUtils.isEmpty(dataBean.goods.market_price) || "0.00".equals(dataBean.goods.market_price)) {
            tv_old_price.setVisibility(View.INVISIBLE);
        } else {
            tv_old_price.setVisibility(View.VISIBLE);
        }
        // is_agent（0：没有权限    1：有权限）
        is_agent = dataBean.goods.is_agent;

        // The saving is shop_price minus dealer_price, formatted by DoubleUtil.KeepTwoDecimals;
        // for example, 120.5 − 100 gives 20.5. A missing or non-numeric price makes parseDouble
        // throw, and the label is left unchanged.
        try {
            Double discounts_money = Double.parseDouble(dataBean.goods.shop_price) - Double.parseDouble(dataBean.goods.dealer_price);
            tv_discounts_money.setText("优惠" + DoubleUtil.KeepTwoDecimals(discounts_money) + "元");
        } catch (Exception e) {

        }
        // Without a free-shipping tag id, the freight line reads 不包邮; otherwise it shows the tag
        // name.
        if (dataBean.goods.free_shipping_tag == null || TextUtils.isEmpty(dataBean.goods.free_shipping_tag.id)) {
            tv_freight_info.setText("不包邮");
        } else {
            tv_freight_info.setText(dataBean.goods.free_shipping_tag.tag_name);
        }
        // The rules text goes into the dialog now and into mailRulesContent, so the dialog can be
        // rebuilt later with the same text.
        mailRulesDialog.setContent(dataBean.goods.free_shipping_notice);
        mailRulesContent = dataBean.goods.free_shipping_notice;


        tv_sales.setText("销量：" + dataBean.goods.sales_volume);
        // Stock is shown only as in stock or out of stock, with any goods_number above 0 counting
        // as in stock.
        if (dataBean.goods.goods_number > 0) {
            tv_inventory.setText(R.string.withstock);
        } else {
            tv_inventory.setText(R.string.withoutstock);
        }
        tv_location.setText("" + dataBean.goods.city_name);
        tv_goods_code.setText(dataBean.goods.goods_sn);
        produce_time_dsc.setText(dataBean.goods.produce_time_dsc);
        // Each optional table row is hidden when its source value is empty. The volume row uses
        // getTiJi() == 0 as its empty test and shows length*width*height.
        if (TextUtils.isEmpty(dataBean.goods.produce_time_dsc)) {
            row.setVisibility(View.GONE);
        }
        pack_num.setText(dataBean.goods.pack_num + "/" + dataBean.goods.goods_unit);
        if (TextUtils.isEmpty(dataBean.goods.pack_num)) {
            pack_num_rows.setVisibility(View.GONE);
        }
        if (dataBean.goods.getTiJi() == 0) {
            tiji_row.setVisibility(View.GONE);
        }
        tiji.setText(dataBean.goods.goods_length + "*" + dataBean.goods.goods_width + "*" + dataBean.goods.goods_height);
        tv_brand.setText(dataBean.goods.brand_name == null ? "" : "" + dataBean.goods.brand_name);
        tv_brand_left.setVisibility(View.VISIBLE);
        // A null or empty brand hides both the brand detail link and the brand row; otherwise both
        // are shown.
        if (dataBean.goods.brand_name == null || "".equals(dataBean.goods.brand_name)) {
            tv_brand_detail.setVisibility(View.GONE);
            tv_brand_row.setVisibility(View.GONE);
        } else {
            tv_brand_detail.setVisibility(View.VISIBLE);
            tv_brand_row.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(dataBean.goods.goods_origin_sn)) {
            goods_origin_sn_row.setVisibility(View.GONE);
        } else {
            goods_origin_sn_row.setVisibility(View.VISIBLE);
            goods_origin_sn.setText(dataBean.goods.goods_origin_sn);
        }
        tv_specification.setText(dataBean.goods.goods_spec);
        if (TextUtils.isEmpty(dataBean.goods.goods_spec)) {
            tv_specification_row.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(dataBean.goods.getGoods_weight())) {
            goods_weight_row.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(dataBean.goods.getGoods_volume())) {
            goods_volume_row.setVisibility(View.GONE);
        }
        goods_weight.setText(dataBean.goods.goods_weight + "（千克/KG）");
        goods_volume.setText(dataBean.goods.goods_volume + "（升/L）");
        tv_duiying_jian.setText("对应件号：" + dataBean.goods.goods_origin_sn);
        tv_kuwei.setText("库        位：" + (dataBean.goods.storage_location == null ? "" : dataBean.goods.storage_location));
        tv_danjia.setText("单        位：" + dataBean.goods.goods_unit);
        tv_from.setText("产        地：" + dataBean.goods.origin_place);
        //商品品质
        if (dataBean.goods.service_tag.size() > 0) {
            String s1 = "";
            for (int i = 0; i < dataBean.goods.service_tag.size(); i++) {
                s1 += dataBean.goods.service_tag.get(i).tag_name + "·";
            }
            if (!"".equals(s1)) {
                s1 = s1.substring(0, s1.length() - 1);
            }
            tv_quality.setText(s1);
        }
        // Only the first promotion tag is shown inline; the full list opens through cuxiao_layout.
        if (dataBean.goods.give_tag.size() > 0) {
            tv_cuxiao.setText(dataBean.goods.give_tag.get(0));
        }
        //店铺信息
        if (!"0".equals(dataBean.goods.user_id) && dataBean.goods.shopinfo != null) {
            GlideHelper.showImageView(mContext, "https://img.example/" + dataBean.goods.shopinfo.shop_logo, iv_store);
            tv_store_attion.setText(dataBean.goods.shopinfo.collect_number + "人关注");
            tv_store_sale.setText("销量：" + dataBean.goods.shopinfo.sales_volume + "单");

            String shop_name = dataBean.goods.shop_name;
            String warehouse_city = dataBean.goods.warehouse_city;
            SpannableString spStr = new SpannableString(shop_name == null ? "" : shop_name);
            if (shop_name != null) {
                spStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_008DCE)), shop_name.length(), spStr.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv_store_name.setText(spStr);

            store_id = dataBean.goods.shopinfo.ru_id;
            store_id = dataBean.goods.shopinfo.shop_id;
        } else {
            ll_store.setVisibility(View.GONE);
        }

        //批发数量
        if (dataBean.goods.warehouse_goods_wholesale.size() > 0) {
            pifa_layout.setVisibility(View.VISIBLE);
            wholesale_num.setText("单次购买" + dataBean.goods.warehouse_goods_wholesale.get(dataBean.goods.warehouse_goods_wholesale.size() - 1).wholesale_num
                    + dataBean.goods.goods_unit + "，低至");
            wholesale_price.setText("¥" + dataBean.goods.warehouse_goods_wholesale.get(dataBean.goods.warehouse_goods_wholesale.size() - 1).wholesale_price);
            setLayout(48);
        }
        // Only when stock is below 1 and is_outStock is 0 is the add button disabled and the buy
        // button turned into a customer-service chat button. setOnClickListener replaces any
        // earlier listener on tvNowBuy.
        if (dataBean.goods.goods_number < 1 && dataBean.goods.is_outStock == 0) {
            tvAddShopcart.setText("暂时缺货");
            tvNowBuy.setText("联系客服");
            tvAddShopcart.setBackgroundResource(R.drawable.outofstock_bg);
            tvNowBuy.setBackgroundResource(R.drawable.lianxikefu_bg);
            tvAddShopcart.setEnabled(false);
            tvNowBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sessionDatil();
                }
            });
        }


        // The coupon strip is hidden when there are no coupons or when the product is on
        // clearance, burst or bargain.
        if (dataBean.goods.coupons == null || dataBean.goods.coupons.size() == 0 || "1".equals(dataBean.goods.is_onsale) || "1".equals(dataBean.goods.is_bursting) || "1".equals(dataBean.goods.is_bargain)) {
            ling_coupon.setVisibility(View.GONE);
        } else {
            ling_coupon.setVisibility(View.VISIBLE);
            CouponAdapter couponAdapter = new CouponAdapter(mContext, bean.data.goods.coupons);
            coupon_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            coupon_list.setAdapter(couponAdapter);
        }
        //商品优惠券
        if (dataBean.goods.coupons != null) {
            // Each coupon name becomes its own chip in the flow layout. A tap on the layout or on
            // any chip opens the same coupon sheet.
            for (int i = 0; i < dataBean.goods.coupons.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_discount_coupon_item, null);
                TextView tv = view.findViewById(R.id.item);
                tv.setText("" + dataBean.goods.coupons.get(i).cou_name);
                ll_discount_coupon_content.addView(view);
            }
        }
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

        // The selection label starts at one unit, for example 1件.
        tv_selecte.setText("1" + dataBean.goods.goods_unit);

        // Without comment_all, the rating shows 100% and the count shows (0).
        tv_good_evaluate.setText(dataBean.comment_all == null ? "100%" : dataBean.comment_all.allReview + "%");
        tv_evaluate_persion.setText(dataBean.comment_all == null ? "(0)" : "(" + dataBean.comment_all.allmen + ")");


        // Opens the full evaluation page with the goods id and the comment column data.
        ll_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();

                intent.putExtra("goods_id", dataBean.goods.wpbgoods_id);
                intent.putExtra("bean", dataBean.commentCol);
                IntentManager.jumpToProductEvaluateActivity(UpToDateNewProductDetailActivity.this, intent);
            }
        });

        // 购物须知图片
        WebViewUtil.setWebViewLink(wv_xuzhi, dataBean.goods.buyer_reading_pic);
        wv_xuzhi.addJavascriptInterface(mobile, "mobile");
        wv_xuzhi.setWebViewClient(new MyWebViewClient());
        WebViewUtil.setWebView(wv_icon, dataBean.goods.desc_mobile);
        wv_icon.addJavascriptInterface(mobile, "mobile");
        wv_icon.setWebViewClient(new MyWebViewClient());

        //  其他仓库
        if (dataBean.goods.other_warehouse_goods == null || dataBean.goods.other_warehouse_goods.size() == 0) {
            tv_other_warehouse.setVisibility(View.GONE);
        } else {
            tv_other_warehouse.setVisibility(View.VISIBLE);
        }

        // Without commentCol the method stops here, which skips the evaluation list, the y
        // capture, the bargain user list and the isToBuy auto-open.
        if (dataBean.commentCol == null) return;
        EvaluateList();
        // Read right after the views are filled, so the value reflects whatever layout has
        // happened by this point.
        y = wv_icon.getTop();
        System.out.println("详情y--------------" + y);
        setUserAdapter();
        // When the page was opened with isToBuy, the quantity popup opens in buy-now mode as soon
        // as the data arrives.
        if (isToBuy) {//详情页直接购买
            addCarCommentPopup.setAddCar(false);
            XPopup.get(mContext).asCustom(addCarCommentPopup).show();
        }
    }

    /**
     * Sets 10dp side margins and 10dp padding on price_layout and a top margin of dp. At density
     * 2, setLayout(70) gives a 140 px top margin and 20 px everywhere else. price_layout must sit
     * in a FrameLayout, or the cast fails.
     */
    private void setLayout(int dp) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) price_layout.getLayoutParams();
        params.leftMargin = DisplayUtil.dip2px(mContext, 10);
        params.rightMargin = DisplayUtil.dip2px(mContext, 10);
        params.topMargin = DisplayUtil.dip2px(mContext, dp);
        price_layout.setLayoutParams(params);
        price_layout.setPadding(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10));
    }

    /**
     * With isTwo true the list shows at most two users, so five finished bargainers show two rows;
     * with false every row shows.
     */
    public static class UserAdapter extends BaseRecyclerAdapter<BargainingRecordListBean.DataBean> {
        public UserAdapter(Context context, List<BargainingRecordListBean.DataBean> list, boolean isTwo) {
            super(context, list);
            this.isTwo = isTwo;
        }

        boolean isTwo;

        @Override
        public int getItemCount() {
            if (isTwo) {
                if (getAllData().size() > 2) {
                    return 2;
                } else {
                    return super.getItemCount();
                }
            } else {
                return super.getItemCount();
            }
        }


        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_user_layout;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, BargainingRecordListBean.DataBean dataBean) {
            GlideHelper.showImageView(mContext, dataBean.user_picture, holder.getImageView(R.id.user_picture));
            holder.setText(R.id.user_name, dataBean.user_name);
        }
    }

    /**
     * Builds the two-row preview of users who finished bargaining. pepole_layout shows the full
     * list in a dialog.
     */
    private void setUserAdapter() {
        UserAdapter adapter = new UserAdapter(mContext, new ArrayList<>(), true);
        pepole_list.setAdapter(adapter);
        pepole_list.setLayoutManager(new LinearLayoutManager(mContext));
        pepole_list.addItemDecoration(new ListItemDecoration(mContext));
        if (dataBean.bargain_info != null) adapter.addAllData(dataBean.bargain_info.finish_bargain_user_list);
    }

    /**
     * Opens the full list of finished bargainers in a dialog; nothing happens before the product
     * has loaded or when it has no bargain info.
     */
    void pepole_layout() {//寻找其他小伙伴
        if (dataBean == null) return;
        if (dataBean.bargain_info != null) {
            new LookPeopleDialog(mContext, dataBean.bargain_info.finish_bargain_user_list).show();
        }

    }

    // 店铺访客统计
    private void maidian(String shopId) {
        // Fire-and-forget: the presenter is created for this one call, and every callback is
        // empty, so the result of the visit report never reaches the screen.
        new StoreHomePresenter(mContext, new IStoreHomeModel() {
            @Override
            public void onAttentSuccess(AttentNewStoreBean bean) {

            }

            @Override
            public void onCancelAttentSuccess(CommSuccessBean bean) {

            }

            @Override
            public void onSuccess(String s) {

            }
        }).visitor_statistics(shopId, GlobalConstantUrl.rd3_key);
    }


    /**
     * onGetWebContentHeight is exposed to page scripts as mobile.onGetWebContentHeight and is also
     * called directly. Android runs JavaScript bridge calls on a background thread, so the work is
     * posted to wv_icon to run on the UI thread.
     */
    private class Mobile {
        @JavascriptInterface
        public void onGetWebContentHeight() {
            wv_icon.post(new Runnable() {
                public void run() {
                    // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the
                    // content's natural height. z_height is the top of wv_xuzhi plus that height
                    // plus the height of wv_xuzhi; for example, 800 + 2400 + 600 gives 3800.
                    wv_icon.measure(0, 0);
                    int measuredHeight = wv_icon.getMeasuredHeight();
                    System.out.println("measuredHeight=" + measuredHeight);
                    z_height = wv_xuzhi.getTop() + measuredHeight + wv_xuzhi.getMeasuredHeight();
                }
            });
        }
    }

    /**
     * True when wv_icon's own scroll has reached the bottom of its scaled content. For example,
     * content height 1000 at scale 2 in a 600 px view is at the bottom once scrollY reaches 1400.
     */
    public boolean isGetBottom() {
        return wv_icon.getScrollY() >= wv_icon.getContentHeight() * wv_icon.getScale() - wv_icon.getMeasuredHeight();
    }


    /**
     * Keeps link navigation inside the WebView and cancels the load on an SSL error;
     * onPageFinished starts the z_height recalculation.
     */
    class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 点击网页里面的链接在当前的webview里跳转，不跳到浏览器
            view.loadUrl(url);
            // Returning true tells the WebView that this method handled the URL, so it does not
            // open it elsewhere.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // 证书校验失败时不继续加载
            handler.cancel();
        }


        @Override
        public void onPageFinished(WebView view, String url) {

            System.out.println("须知的---getDisplay()-" + wv_xuzhi.getMeasuredHeight());


            // Called on every finished page of any WebView that uses this client, so z_height
            // follows the latest load.
            mobile.onGetWebContentHeight();
        }
    }


    /**
     * Alpha values up to this threshold are forced to 0 in the scroll listener, so small scrolls
     * leave the title bar fully transparent.
     */
    private int mSlop = 10;
    /**
     * Seconds left on the active countdown. Each tick subtracts one, and onResume restarts the
     * timer only while it is above 0.
     */
    private long currConnTimes = 0L;//倒计时
    private int selectPosition = 1;//   viewpager  初始位置
    /**
     * Shared by the image pager adapter, the page counter and the dot indicator, so all three see
     * the same pages.
     */
    private List<GoodsgalleryBean> goodsgallery = new ArrayList<>();
    private boolean isToBuy = false;//是否直接购买


    private int webViewHeight;

    /**
     * Reports whether target can still scroll toward its top. Before API 14, an AbsListView counts
     * as scrollable if its first visible position is above 0 or its first child sits above the top
     * padding, and other views also count any positive scrollY. From API 14 on, the -1 direction
     * check alone decides.
     */
    public boolean canChildScrollUp(View target) {
        if (Build.VERSION.SDK_INT < 14) {
            if (target instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) target;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return ViewCompat.canScrollVertically(target, -1) || target.getScrollY() > 0;
            }
        } else {
            return ViewCompat.canScrollVertically(target, -1);
        }
    }


    /*
     *  选择单位
     */
    public void selecteUnit() {
        // Opens the quantity sheet at the bottom of llDetail, with a dimmed background at 0.7
        // alpha. getChildView binds its content under pop_selector_product_buy_now.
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
     * 点击
     *
     * @param view
     */
    public void onViewClicked(View view) {
        // Central click router keyed by view id, where several ids share one case. The Intent
        // created here is filled only by the cases that navigate.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_look_baoyou:
                // The logistics popup shows the free-shipping tag's name and remark, or a fixed
                // no-free-shipping text when there is no tag id.
                if (dataBean.goods.free_shipping_tag != null && !TextUtils.isEmpty(dataBean.goods.free_shipping_tag.id)) {
                    popupView.setWuLiuTitle(dataBean.goods.free_shipping_tag.tag_name, dataBean.goods.free_shipping_tag.remark);
                    XPopup.get(mContext).asCustom(popupView).show();
                } else {
                    popupView.setWuLiuTitle("不包邮", "1、不包邮，客户自行承担运输费用");
                    XPopup.get(mContext).asCustom(popupView).show();
                }


                break;
            // Adds the goods to the selection list; the reply arrives in onSuccessSelecte.
            case R.id.tv_add_generation_list://代选清单
            case R.id.daixuan:
                if (dataBean == null) return;
                if (dataBean.goods == null) return;
                selecteShopCartPresenter.addSelecteProduct(dataBean.goods.wpbgoods_id, warehouse_id, GlobalConstantUrl.rd3_key);
                break;
            // The title-bar share icon and the bottom share entry open the same share sheet, bound
            // in getChildView.
            case R.id.ll_share:
            case R.id.tv_titlebar_right:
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
            case R.id.shouhou_laout://  选择售后政策
                if (!TextUtils.isEmpty(dataBean.goods.warranty)) {
                    popupView.setTitle(mContext.getString(R.string.Aftersale_zhengce), dataBean.goods.warranty);
                    XPopup.get(mContext).asCustom(popupView).show();
                }
                break;

            // Brand taps go to the brand introduction page when is_introduce is "1", and otherwise
            // to a product screen filtered by brand (type 3) when a brand name exists. Without a
            // brand_id there is no navigation.
            case R.id.ll_brand://查看品牌
            case R.id.tv_brand_left:
            case R.id.tv_brand:
                if (dataBean == null) return;
                if (dataBean.goods == null) return;
                if (dataBean.goods.brand_id == null || "".equals(dataBean.goods.brand_id)) {
                    return;
                }
                if ("1".equals(dataBean.goods.is_introduce)) {//品牌介绍页面
                    intent.putExtra("id", dataBean.goods.brand_id);
                    IntentManager.jumpToBrandIntroductionActivity(this, intent);

                } else if (dataBean.goods.brand_name != null && !"".equals(dataBean.goods.brand_name)) {//产品页面
                    intent.putExtra("type", 3);
                    intent.putExtra("name", "" + dataBean.goods.brand_name);
                    intent.putExtra("id", "" + dataBean.goods.brand_id);
                    IntentManager.jumpToProductScreenActivity(this, intent);
                }
                break;
            case R.id.tv_brand_detail://品牌介绍
                if (dataBean == null) return;
                if (dataBean.goods == null) return;
                if (dataBean.goods.brand_id == null || "".equals(dataBean.goods.brand_id)) {
                    return;
                }
                intent.putExtra("id", dataBean.goods.brand_id);
                IntentManager.jumpToBrandIntroductionActivity(this, intent);
                break;
            // This case has no statements of its own, so the wholesale row falls through and acts
            // like the add-to-cart button.
            case R.id.pifa_layout: //批发

            case R.id.tv_add_shopcart://加入购物车
                addCarCommentPopup.setAddCar(true);
                XPopup.get(mContext).asCustom(addCarCommentPopup).show();
                if (dataBean == null) return;
                if (dataBean.goods == null) return;
                break;
            case R.id.tv_other_warehouse://其他仓库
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
            // The dialog is rebuilt from mailRulesContent only when the instance from initView is
            // gone; normally that instance is reused.
            case R.id.tv_baoyou://优惠规则弹窗
                if (mailRulesDialog == null) {
                    mailRulesDialog = new PackageMailRulesDialog(this);
                    if (mailRulesContent != null) {
                        mailRulesDialog.setContent(mailRulesContent);
                    }
                }
                mailRulesDialog.setOkDiss();
                mailRulesDialog.show();
                break;

            case R.id.tv_kefu:
                // Without a login key the user is sent to the login screen instead of the chat.
                if (TextUtils.isEmpty(GlobalConstantUrl.rd3_key)) {//未登录状态
                    IntentManager.jumpToLoginActivity(this, intent);
                    return;
                }
                sessionDatil();

                break;

            case R.id.ll_store://进店铺
                intent.putExtra("id", store_id);
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("name", tv_store_name.getText().toString());
                IntentManager.jumpToStoreActivity(this, intent);
                break;
            case R.id.tv_merchant:

                if (dataBean == null) return;
                if (dataBean.goods == null) return;
                intent.putExtra("id", store_id);
                intent.putExtra("warehouse_id", warehouse_id);
                IntentManager.jumpToStoreActivity(this, intent);

                break;
            // CLEAR_TOP with position 0 returns to the main screen's first tab, and this page
            // finishes; the cart case below sends position 3 without calling finish().
            case R.id.tv_home_page:
                // 选定主页 home
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", 0);
                IntentManager.jumpToMainActivity(this, intent);
                finish();

                break;
            case R.id.tv_jianjie://商家简介
                if (dataBean == null) return;
                if (dataBean.goods == null) return;
                if (dataBean.goods.service_shop_info == null) return;

                intent.putExtra("id", dataBean.goods.service_shop_info.id);
                IntentManager.jumpToEnterpriseProfileAct(this, intent);
                break;
            case R.id.tv_shopcart:// 进入购物车  底部任务栏
                // 选中 tabHost 的条目  index=3
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", 3);
                IntentManager.jumpToMainActivity(this, intent);
                break;
            case R.id.tv_titlebar_left:
                finish();
                break;
            case R.id.tv_now_buy:// 选择单位，然后立即购买
                addCarCommentPopup.setAddCar(false);
                XPopup.get(mContext).asCustom(addCarCommentPopup).show();
                break;
            default:
                break;

        }
    }

    /**
     * Builds a product card from the goods and the first image path and opens the chat screen with
     * it. store_id is null when the store card was hidden.
     */
    private void sessionDatil() {
        if (dataBean == null) return;
        if (dataBean.goods == null) return;
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        SendProductBean sendMessageBean = new SendProductBean(dataBean.goods.goods_id, "https://img.example/" + shopCartImageUrl, dataBean.goods.goods_name, dataBean.goods.goods_price, dataBean.goods.goods_sn, dataBean.goods.goods_spec);
        sendMessageBean.warehouse_id = dataBean.goods.warehouse_id;
        intent.putExtra("store_id", store_id);//店铺id
        intent.putExtra("goodsBean", sendMessageBean);
        intent.putExtra("title", dataBean.goods.shop_name);
        IntentManager.jumpToNewSessionDetail(this, intent);
    }

    @Override
    public void onSuccess(NewStoreHomeAllGoodsBean bean) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Changes the collected state from the tag only on a success code, so a failed request leaves
     * the icon, text and tag as they were. The server message shows as a toast in both cases.
     */
    @Override
    public void showUpdateCollect(CommSuccessBean bean) {
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.msg);
            if (!(boolean) tv_collect.getTag()) {
                iv_collect.setImageResource(R.mipmap.icon_details_collect_selected);
                tv_collect.setText(getString(R.string.alreadycollected));
                tv_collect.setTag(true);
            } else {
                tv_collect.setTextColor(getResources().getColor(R.color.color_9));
                iv_collect.setImageResource(R.mipmap.icon_details_collect);
                tv_collect.setText(getString(R.string.Collect));
                tv_collect.setTag(false);
            }
        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onPaySuccess(MasonryVipPayBean bean) {//微信支付成功

    }

    @Override
    public void onAlipayPaySuccess(MasonryVipAlipayPayBean bean) {

    }

    @Override
    public void onVideoDetails(VideoDetailsBean bean) {

    }

    /**
     * Only a success code gives feedback; failures stay silent.
     */
    @Override
    public void onSuccessSelecte(CommSuccessBean bean) {
        if (bean == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("代选商品成功");
        }
    }

    /**
     * On a success code, add-to-cart raises the cart badge by one, plays two animations and posts
     * a sticky ShopCartEvent, while buy-now opens order confirmation with bean.data as the id. Any
     * other code does nothing.
     */
    @Override
    public void onSuccessShoppCart(CommSuccessBean bean) {
        if (bean == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (isAddShopCart) {//加入购物车
                tvShopcartNum.setVisibility(View.VISIBLE);
                // Reads the badge text as the current count, so 3 becomes 4. The text has to be
                // numeric for parseInt to succeed.
                Integer addNum = Integer.parseInt(EditTextUtil.getTextViewContent(tvShopcartNum));
                tvShopcartNum.setText("" + (addNum + 1));
                ImageView image = new ImageView(mContext);
                image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                GlideHelper.showImageView(mContext, "https://img.example/" + shopCartImageUrl, image);
                AddCartAnimation.AddToCart(image, tvShopcart, tvShopcart, this, rlDetail, 1000);
                // Posted as sticky, so a subscriber that registers later still receives the latest
                // cart event.
                EventBusUtils.postSticky(new ShopCartEvent());
                addCartShopEffect();

            } else {//立即购买
                Intent intent = new Intent();
                intent.putExtra("id", "" + bean.data);
                IntentManager.jumpToSureOrderDetailsActivity(this, intent);
            }
        }
    }

    /**
     * A 100x100 px round image of the product, or the app logo when there is no image path, flies
     * from the add button to the cart. The animator is created once and reused, and its completion
     * shows a success toast.
     */
    private void addCartShopEffect() {
        CircleImageView imageView = new CircleImageView(this);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(100, 100));
        //小圆点的图片
        if (shopCartImageUrl != null && !"".equals(shopCartImageUrl)) {
            GlideHelper.showImageView(mContext, "https://img.example/" + shopCartImageUrl, imageView);
        } else {
            imageView.setImageResource(R.mipmap.icon_app_logo_s);
        }
        if (null == addShopCartAnim) {
            addShopCartAnim = new CartShopAnim(this, tvAddShopcart, tvShopcart, imageView);
        }
        addShopCartAnim.addShopCart(new IAddShopListener() {
            @Override
            public void addSucess() {
                ToastUtil.showShortToast("添加成功!");
            }
        });
    }


    @Override
    public void getChildView(PopupWindow pop, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.pop_product_detail_other_warehouse:// 其他仓库（弹窗）
                if (dataBean == null || dataBean.goods == null || dataBean.goods.other_warehouse_goods == null) {
                    return;
                }
                GridView gv_warehoue = view.findViewById(R.id.gv_warehoue);
                OtherWarehouseAdapter otherWarehouseAdapter = new OtherWarehouseAdapter(this, dataBean.goods.other_warehouse_goods);
                gv_warehoue.setAdapter(otherWarehouseAdapter);
                view.findViewById(R.id.vw_).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                    }
                });
                gv_warehoue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Reopens the detail page for the same goods in the chosen warehouse, and
                        // the new page loads its own data.
                        GoodsWarehouseBean item = (GoodsWarehouseBean) parent.getItemAtPosition(position);

                        if (item == null) return;
                        CommonPopWindow.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("goods_sn", goods_sn);
                        intent.putExtra("id", goods_id);
                        intent.putExtra("house_id", item.warehouse_id);
                        IntentManager.jumpToProductDetailActivity(UpToDateNewProductDetailActivity.this, intent);

                    }
                });


                break;

            /*选择  数量单位*/
            case R.layout.pop_selector_product_buy_now:
                ImageView iv_ = view.findViewById(R.id.iv_);
                TextView tv_name = view.findViewById(R.id.tv_name);
                TextView tv_money = view.findViewById(R.id.tv_money);
                TextView tv_inventory = view.findViewById(R.id.tv_inventory);
                ImageView iv_close = view.findViewById(R.id.iv_close);
                AddAndSub myAddSub = view.findViewById(R.id.myAddSub);
                TextView tv_buy_now = view.findViewById(R.id.tv_buy_now);

                // The views are looked up before the goods check, so a missing goods bean leaves
                // the sheet with its layout defaults.
                if (dataBean.goods == null) return;
                tv_name.setText("" + dataBean.goods.goods_name);// 商品名
                tv_money.setText("¥" + dataBean.goods.goods_price);// 商品价格
                tv_inventory.setText("库存：" + dataBean.goods.goods_number);// 商品库存
                GlideHelper.showImageView(mContext, "https://img.example/" + dataBean.goods.goods_thumb, iv_);// 商品图片

                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                    }
                });
                // 立即购买（下单操作）
                tv_buy_now.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dataBean.goods == null) return;
                        // 立即购买
                        isAddShopCart = false;
                        mPresenter.addShapCartProduct(dataBean.goods.wpbgoods_id,
                                warehouse_id, "", myAddSub.getNumber(), 1, GlobalConstantUrl.rd3_key);
                        CommonPopWindow.dismiss();

                    }
                });
                // 对库存进行一个必要检验
                myAddSub.setOnChangNumListener(new AddAndSub.OnChangNum() {
                    @Override
                    public void changeNum(View v, int num) {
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
            case R.layout.pop_selector_product_discount_coupon:// 优惠券
                TextView tv_nubmer = view.findViewById(R.id.tv_nubmer);
                ImageView iv_coupon_close = view.findViewById(R.id.iv_close);
                ListView lv_coupon = view.findViewById(R.id.lv_coupon);
                if (dataBean.goods.coupons == null) return;
                // The coupon sheet gets only its count title here, for example 领取店铺优惠券(3) for
                // three coupons.
                tv_nubmer.setText(String.format("领取店铺优惠券(%s)", dataBean.goods.coupons.size()));
                break;
            case R.layout.pop_selector_share_common:// 分享

                LinearLayout ll_weixin = view.findViewById(R.id.ll_weixin);
                LinearLayout ll_weixin_pyq = view.findViewById(R.id.ll_weixin_pyq);
                TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                    }
                });
                // 微信分享
                ll_weixin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dataBean == null) return;
                        if (dataBean.goods == null) return;
                        WeiXinShareBean weiXinShareBean = new WeiXinShareBean();

                        if (dataBean.goods.goods_brief != null && !"".contains(dataBean.goods.goods_brief)) {
                            weiXinShareBean.desc = dataBean.goods.goods_brief;
                        } else {
                            weiXinShareBean.desc = Constants.WxShareDescContent;
                        }
                        weiXinShareBean.url = goods_id;
                        weiXinShareBean.title = dataBean.goods.goods_name;
                        weiXinShareBean.iconUrl = "https://img.example/" + dataBean.goods.goods_img;
                        weiXinShareBean.wxSceneSession = WeiXinShareUtil.Type_WXSceneSession;
                        weiXinShareBean.wh_id = dataBean.goods.warehouse_id;
                        weiXinShareBean.user_id = SPUtils.get(UpToDateNewProductDetailActivity.this, "user_id", "") + "";


                        WeiXinShareUtil.shareMiniProgram(weiXinShareBean);
                        CommonPopWindow.dismiss();
                    }
                });
                // 朋友圈
                ll_weixin_pyq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On the UI thread, runOnUiThread runs the Runnable at once, so the share
                        // starts during the click.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (dataBean == null) return;
                                if (dataBean.goods == null) return;
                                WeiXinShareBean weiXinShareBean = new WeiXinShareBean();

                                if (dataBean.goods.goods_brief != null && !"".contains(dataBean.goods.goods_brief)) {
                                    weiXinShareBean.desc = dataBean.goods.goods_brief;
                                } else {
                                    weiXinShareBean.desc = Constants.WxShareDescContent;
                                }
                                // 商品页链接
                                weiXinShareBean.url = String.format("https://img.example/mobile/index.php?m=goods&id=%s&w_id=%s&u=%s",
                                        dataBean.goods.wpbgoods_id, warehouse_id, "" + SPUtils.get(UpToDateNewProductDetailActivity.this, "user_id", ""));
                                weiXinShareBean.title = dataBean.goods.goods_name;
                                weiXinShareBean.iconUrl = "https://img.example/" + dataBean.goods.goods_img;
                                weiXinShareBean.wxSceneSession = WeiXinShareUtil.Type_WXSceneTimeline;


                                WeiXinShareUtil.shareUrlToWx(weiXinShareBean);
                                CommonPopWindow.dismiss();
                            }
                        });
                    }
                });
                break;

            default:
                break;
        }
    }

    /*
    *  选择优惠券（弹窗）
     */
    public void getCoupon(ProductDetailBean.DataBean bean) {
        // The bean argument is not read here; the sheet's content comes from dataBean when
        // getChildView binds pop_selector_product_discount_coupon.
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

    private void setOnRadioListen() {
        // Maps the three top radio buttons to section indices 0, 1 and 2.
        radiogroup_top.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.rb_home://主页
                        selectLine(0, true);
                        break;
                    case R.id.rb_gooods://商品
                        selectLine(1, true);
                        break;
                    case R.id.rb_details://详情
                        selectLine(2, true);
                        break;
                    default:
                        break;

                }

            }
        });
    }

    private void selectLine(int position, boolean isClickRadio) {
    }


    private void celiang(int offect) {
        /**
         * 连续滑动添加吸顶效果
         */
        int[] fitLocation = new int[2];
        ll_evaluate.getLocationOnScreen(fitLocation);
        scrollByDistance(fitLocation[1], offect);
    }

    /**
     * Scrolls so that a view at screen position y lands offset dp below the top of svDetail. The
     * distance is y minus svDetail's screen top minus offset in px; for example, y 1500, top 200
     * and 10dp at density 3 give 1270 px. svDetail's screen top is read once and cached, which
     * assumes the scroll view does not move.
     */
    public void scrollByDistance(int y, int offset) {
        if (nestedScrollViewTop == 0) {
            // 得到nestedScrollView相对屏幕顶部的绝对位置, 这个nestedScrollView在我们的页面布局里一定要是MATCH_PARENT的.
            // 记录1次, 以后每次都用这个就好了
            int[] mapFellow = new int[2];
            svDetail.getLocationOnScreen(mapFellow);
            nestedScrollViewTop = mapFellow[1];
        }
        //y是我们移动到指定View的相对屏幕顶部的绝对位置. 这个值减去nestedScrollView相对屏幕顶部的绝对位置就是,我们需要滑动的距离了
        svDetail.fling(y - nestedScrollViewTop - DisplayUtil.dip2px(mContext, offset));
        svDetail.smoothScrollBy(0, y - nestedScrollViewTop - DisplayUtil.dip2px(mContext, offset));
    }

    /**
     * Adds the two tabs before any other lookup, because initOnclickTab, called right after this
     * in initView, walks over these tabs.
     */
    private void findView() {
        homeDetailTab.addTab(homeDetailTab.newTab().setText("商品"));
        homeDetailTab.addTab(homeDetailTab.newTab().setText("详情"));
        ll_share = (LinearLayout) findViewById(R.id.ll_share);
        tv_share = (TextView) findViewById(R.id.tv_share);
        tv_new_price = (TextView) findViewById(R.id.tv_new_price);
        tv_old_price = (TextView) findViewById(R.id.tv_old_price);
        tv_discounts_name = (TextView) findViewById(R.id.tv_discounts_name);
        tv_discounts_money = (TextView) findViewById(R.id.tv_discounts_money);
        tv_kaitong = (TextView) findViewById(R.id.tv_kaitong);
        ll_vfu = (LinearLayout) findViewById(R.id.ll_vfu);
        tv_zunxiang = (TextView) findViewById(R.id.tv_zunxiang);
        tv_baoyou = (TextView) findViewById(R.id.tv_baoyou);
        tv_sales = (TextView) findViewById(R.id.tv_sales);
        tv_inventory = (TextView) findViewById(R.id.tv_inventory);
        tv_location = (TextView) findViewById(R.id.tv_location);
        tv_other_warehouse = (TextView) findViewById(R.id.tv_other_warehouse);
        tv_goods_code = (TextView) findViewById(R.id.tv_goods_code);
        ll_brand = (LinearLayout) findViewById(R.id.ll_brand);
        tv_brand = (TextView) findViewById(R.id.tv_brand);
        tv_brand_left = (TextView) findViewById(R.id.tv_brand_left);
        tv_brand_detail = (TextView) findViewById(R.id.tv_brand_detail);
        tv_specification = (TextView) findViewById(R.id.tv_specification);
        tv_duiying_jian = (TextView) findViewById(R.id.tv_duiying_jian);
        tv_kuwei = (TextView) findViewById(R.id.tv_kuwei);
        tv_danjia = (TextView) findViewById(R.id.tv_danjia);
        tv_from = (TextView) findViewById(R.id.tv_from);
        tv_jianjie = (TextView) findViewById(R.id.tv_jianjie);
        tv_quality = (TextView) findViewById(R.id.tv_quality);
        ll_discount_coupon = (LinearLayout) findViewById(R.id.ll_discount_coupon);
        tv_discount_coupon_title = (TextView) findViewById(R.id.tv_discount_coupon_title);
        ll_discount_coupon_content = (AutoFlowLayout) findViewById(R.id.ll_discount_coupon_content);
        tv_freight_info = (TextView) findViewById(R.id.tv_freight_info);
        tv_selecte = (TextView) findViewById(R.id.tv_selecte);
        ll_evaluate = (LinearLayout) findViewById(R.id.ll_evaluate);
        tv_good_evaluate = (TextView) findViewById(R.id.tv_good_evaluate);
        tv_evaluate_persion = (TextView) findViewById(R.id.tv_evaluate_persion);
        ll_store = (LinearLayout) findViewById(R.id.ll_store);
        iv_store = (ImageView) findViewById(R.id.iv_store);
        tv_store_name = (TextView) findViewById(R.id.tv_store_name);
        tv_store_attion = (TextView) findViewById(R.id.tv_store_attion);
        tv_store_sale = (TextView) findViewById(R.id.tv_store_sale);
        wv_xuzhi = (WebView) findViewById(R.id.wv_xuzhi);
        wv_icon = (WebView) findViewById(R.id.wv_icon);
        wv_price = (WebView) findViewById(R.id.wv_price);
        radiogroup = (RadioGroup) findViewById(R.id.radiogroup);
        rbAll = (RadioButton) findViewById(R.id.rb_all);
        rbGood = (RadioButton) findViewById(R.id.rb_good);
        rbMedium = (RadioButton) findViewById(R.id.rb_medium);
        rbBad = (RadioButton) findViewById(R.id.rb_bad);
        rbPictures = (RadioButton) findViewById(R.id.rb_pictures);
        vpContent = (ViewPagerForScrollView) findViewById(R.id.vp_content);
    }


    @Override
    protected void onDestroy() {
        // Destroys the two content WebViews after the base teardown.
        super.onDestroy();
        if (wv_xuzhi != null) {
            wv_xuzhi.destroy();
        }
        if (wv_icon != null) {
            wv_icon.destroy();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the current timer is stopped. onResume starts it again.
        if (timerUtil != null) {
            timerUtil.timeStop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only while time remains, so a countdown that reached zero stays stopped after
        // the page returns.
        if (timerUtil != null && currConnTimes > 0) {
            timerUtil.timeStart();
        }
    }

    void ling_coupon() {
        popChooseCoupon();
    }


    /**
     * Does nothing without coupons. The popup is built once with the current list and then reused,
     * and its confirm callback has an empty body.
     */
    private void popChooseCoupon() {
        if (dataBean.goods.coupons == null || dataBean.goods.coupons.size() == 0) return;
        if (choosePreferenPopup == null) {
            choosePreferenPopup = new ChoosePreferenPopup(mContext, dataBean.goods.coupons, 1, true);
        }
        XPopup.get(mContext).asCustom(choosePreferenPopup).show();
        choosePreferenPopup.setOnComfimClick(new ChoosePreferenPopup.OnComfimClick() {
            @Override
            public void onClick(int position, String mijiao, int type) {

            }
        });

    }


    void kc_notice() {
        // Shows kc_notice_more as the first item of a popup menu anchored to the stock notice;
        // when that text is empty, no popup appears.
        if (dataBean == null || dataBean.goods == null || TextUtils.isEmpty(dataBean.goods.kc_notice_more)) return;
        mCustomMenuView = new PopupMenuView(mContext, R.layout.layout_custom_menu);
        mCustomMenuView.inflate(R.menu.menu_pop, new MenuBuilder(mContext));
        OptionMenu optionMenu = (OptionMenu) mCustomMenuView.getMenuItems().get(0);//获取第一个位置内容
        optionMenu.setTitle(dataBean.goods.kc_notice_more);
        //设置箭头在哪个位置
        mCustomMenuView.setSites(0, 2, 3, 1);
        mCustomMenuView.show(kc_notice);


    }

    /**
     * Layout inflated for this screen by the base activity.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_upto_date_new_product_detail;
    }


    /**
     * No custom transition mode is supplied, and the next method turns the pending transition
     * override off.
     */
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

    class JavaScriptInterface {

        @SuppressWarnings("unused")
        public void getContentWidth(String width) {
            if (width != null) {
                webViewHeight = Integer.parseInt(width);
                System.out.println("Result from javascript： getContentWidth=" + webViewHeight);
            }
        }
    }


}
