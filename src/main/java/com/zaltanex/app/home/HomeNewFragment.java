package com.zaltanex.app.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.apprighttopmark.DesktopCornerUtil;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.classify.Indicator.HomePageTopIndicator;
import com.zaltanex.app.classify.Indicator.PageIndicator;
import com.zaltanex.app.customview.CustomGridView;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.ScrollBanner;
import com.zaltanex.app.customview.scrollView.ObservableScrollView;
import com.zaltanex.app.customview.viewpager.ViewPagerForScrollView;
import com.zaltanex.app.dialog.HomeRedBaoDialog;
import com.zaltanex.app.dialog.SingleSureDialog;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.home.HomeBottomRefreshEventBean;
import com.zaltanex.app.eventbus.home.HomeBottomVpEventBean;
import com.zaltanex.app.eventbus.home.HomeLocationEventBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.adapter.HomeBarlistVpAdapter;
import com.zaltanex.app.home.adapter.HomeBigNameAgentGVAdpter;
import com.zaltanex.app.home.adapter.HomeBottomGridAdapter;
import com.zaltanex.app.home.adapter.HomeBrandsGridAdapter;
import com.zaltanex.app.home.adapter.HomeContentVPImageAdapter;
import com.zaltanex.app.home.adapter.HomeContentVp3ImageAdapter;
import com.zaltanex.app.home.adapter.HomeDiscountCouponGvAdapter;
import com.zaltanex.app.home.adapter.HomeFragmentTitleGridAdapter;
import com.zaltanex.app.home.adapter.HomeGoodClearanceGvAdapter;
import com.zaltanex.app.home.adapter.HomeLocalCircleGridAdapter;
import com.zaltanex.app.home.adapter.HomeNewExclusiveGridAdapter;
import com.zaltanex.app.home.adapter.HomeNewIconGridViewdapter;
import com.zaltanex.app.home.adapter.HomeNewbrandAdapter;
import com.zaltanex.app.home.adapter.HomeNewbrandVpAdapter;
import com.zaltanex.app.home.adapter.HomeRedBaoGridAdapter;
import com.zaltanex.app.home.adapter.HomeRewardInviteGridViewAdapter;
import com.zaltanex.app.home.adapter.ViewpagerImageUrlAdapter;
import com.zaltanex.app.home.bean.DiscountCouponBean;
import com.zaltanex.app.home.bean.DiscountCouponItemBean;
import com.zaltanex.app.home.bean.HomeArticleBean;
import com.zaltanex.app.home.bean.HomeBarlistBean;
import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.home.bean.HomeBottomGoodsInfoBean;
import com.zaltanex.app.home.bean.HomeIconBean;
import com.zaltanex.app.home.bean.HomeIndexBean;
import com.zaltanex.app.home.bean.HomeLoadAppBean;
import com.zaltanex.app.home.bean.HomeLocationBean;
import com.zaltanex.app.home.bean.HomeMainBean;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.bean.HomeNewbrandBean;
import com.zaltanex.app.home.bean.LocationRegionidBean;
import com.zaltanex.app.home.bean.OpenRedBaoBean;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridBean;
import com.zaltanex.app.home.bean.rewardInvite.RewardInviteBean;
import com.zaltanex.app.home.dataprocess.DataJumpProcess;
import com.zaltanex.app.home.dataprocess.HomeBottomViewEffectUtil;
import com.zaltanex.app.home.dataprocess.HomeTopTitleJumpProcess;
import com.zaltanex.app.home.fragment.bottom.HomeNewBottomFragment;
import com.zaltanex.app.home.fragment.bottom.HomeNewBottomFragment1;
import com.zaltanex.app.home.fragment.bottom.HomeNewBottomFragment2;
import com.zaltanex.app.home.fragment.bottom.HomeNewBottomFragment3;
import com.zaltanex.app.home.fragment.bottom.HomeNewBottomFragment4;
import com.zaltanex.app.home.handle.BannerHandler;
import com.zaltanex.app.home.handle.MoreViewPagerBannerHandler;
import com.zaltanex.app.home.interfaceimpl.IClickReceive;
import com.zaltanex.app.home.model.HomeDiscountCouponModel;
import com.zaltanex.app.home.model.IHomeArticleModel;
import com.zaltanex.app.home.model.IHomeBarListModel;
import com.zaltanex.app.home.model.IHomeBottomGoodsInfoModel;
import com.zaltanex.app.home.model.IHomeIconModel;
import com.zaltanex.app.home.model.IHomeIndexModel;
import com.zaltanex.app.home.model.IHomeMainModel;
import com.zaltanex.app.home.model.IHomeNewbrandModel;
import com.zaltanex.app.home.model.ILocationRegionidModel;
import com.zaltanex.app.home.model.NewExclusiveModel;
import com.zaltanex.app.home.model.OpenRedBaoModel;
import com.zaltanex.app.home.model.RewardInviteModel;
import com.zaltanex.app.home.presenter.HomeArticlePresenter;
import com.zaltanex.app.home.presenter.HomeBarlistPresenter;
import com.zaltanex.app.home.presenter.HomeBottomGoodsInfoPresenter;
import com.zaltanex.app.home.presenter.HomeCouponPresenter;
import com.zaltanex.app.home.presenter.HomeIconPresenter;
import com.zaltanex.app.home.presenter.HomeIndexPresenter;
import com.zaltanex.app.home.presenter.HomeMianPresenter;
import com.zaltanex.app.home.presenter.HomeNewbrandPresenter;
import com.zaltanex.app.home.presenter.LocationRegionidPresenter;
import com.zaltanex.app.home.presenter.NewExclusivePresenter;
import com.zaltanex.app.home.presenter.OpenRedBaoPresenter;
import com.zaltanex.app.home.presenter.RewardInvitePresenter;
import com.zaltanex.app.home.util.HomeLocationUtil;
import com.zaltanex.app.home.view.HomeLocationActivity;
import com.zaltanex.app.home.view.HomeSaoActivity;
import com.zaltanex.app.indicator.ScaleInTransformer;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.location.LocationUtils;
import com.zaltanex.app.location.PermissionUtils;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.my.attention.adapter.AttentionStoreVpAdapter;
import com.zaltanex.app.news.bean.CheckMsgBean;
import com.zaltanex.app.news.model.ICheckMsgModel;
import com.zaltanex.app.news.presenter.CheckMsgPresenter;
import com.zaltanex.app.servicearea.tencentMaps.httpUrl.TencentMapsHttpUtil;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.HorizontalScrollViewGridWidthUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenters call back into this fragment through the model interfaces it implements. Taps on
 * tabs and channel images come in through View.OnClickListener, and RadioGroup changes through
 * OnCheckedChangeListener. Some presenters, such as the region and bar-list ones, use anonymous
 * callbacks instead.
 */
public class HomeNewFragment extends Fragment implements IHomeIconModel, IHomeMainModel
        , IHomeArticleModel, PermissionUtils.PermissionCallbacks, RewardInviteModel,
        OpenRedBaoModel, NewExclusiveModel, HomeDiscountCouponModel, IClickReceive,
        IHomeIndexModel, IHomeBottomGoodsInfoModel, RadioGroup.OnCheckedChangeListener, View.OnClickListener, IHomeNewbrandModel {


    /**
     * Declared for the icon callback; onSuccess(HomeIconBean) has an empty body, so icon grids are
     * filled from bar list "4" instead.
     */
    private HomeIconPresenter iconPresenter;

    /**
     * Container of the in-page icon grid gridIcon; grid_title_icon in gv_title_view gets a second
     * adapter over the same bar-list data.
     */
    private View homeGonggeView;
    private MyGridView gridIcon;
    /**
     * Two adapters over the same list, because one adapter can't back both gridIcon and
     * grid_title_icon; both are rebuilt on every bar list "4" result.
     */
    private HomeNewIconGridViewdapter iconGridAdapter;
    private HomeNewIconGridViewdapter iconTitleGridAdapter;

    /**
     * Scrolling article banner, fed by onSuccess(HomeArticleBean) and stopped in onDestroy.
     */
    private ScrollBanner scrollBanner;
    private View homeArticle;
    private HomeArticlePresenter articlePresenter;
    private HomeRewardInviteGridViewAdapter inviteGridViewAdapter;
    private HomeRedBaoGridAdapter redBaoGridAdapter;
    private HomeNewExclusiveGridAdapter exclusiveGridAdapter;
    private HomeDiscountCouponGvAdapter couponGvAdapter;
    private HomeGoodClearanceGvAdapter clearanceGvAdapter;
    private HomeBigNameAgentGVAdpter bigNameAgentGVAdpter;
    private HomeBarlistVpAdapter barlistVpAdapter;

    private ViewPager vp_icon;
    private LinearLayout dot_horizontal;
    private LinearLayout dotBignameHorizontal;
    private ViewpagerImageUrlAdapter imageUrlAdapter;
    private HomePageTopIndicator topIndicator;
    /**
     * Auto-paging handler for vp_icon; message 0 is sent to start it and removed to stop it in
     * onDestroy and in setUserVisibleHint.
     */
    private BannerHandler bannerHandler;
    private LinearLayout llHomeontent;
    private View homeViewpager1003;
    private ViewPager vp1003;
    private BannerHandler vp1003Handler;
    private MoreViewPagerBannerHandler moreViewPagerBannerHandler;

    /**
     * Title row holding grid_title_icon, kept GONE at start; the scroll listener hides it again
     * when scrolling down above topHeight.
     */
    private View gv_title_view;
    private HomeFragmentTitleGridAdapter titleGridAdapter;
    private GridView gr_title;
    private GridView grid_title_icon;
    /**
     * Pager of the five goods-list child fragments; each fragment gets this pager in its
     * constructor, and resetHeight is called on it at every tab switch.
     */
    public ViewPagerForScrollView vp_bottom;
    /**
     * Tab row inside the scroll content; its top edge sets bottomHeight, the scroll point where
     * the floating copy bottom_titile_view_ appears.
     */
    private View bottom_titile_view;

    /**
     * Floating copy of the goods tab row (the tv_*_1 views), shown only while the scroll position
     * is past bottomHeight.
     */
    private View bottom_titile_view_;

    private View title_view;
    private View search_title_view;

    private HomeBrandsGridAdapter brandsGridAdapter;

    /**
     * Combined height of title_view and brand_view. It is read when scrolling down and recomputed
     * after banner and title-grid data arrive, because getHeight() returns 0 until layout has run.
     */
    private int topHeight;

    /**
     * Scroll offset where the floating tab row takes over, computed again on every scroll callback
     * as bottom_titile_view.getTop() minus gv_title_view's height.
     */
    private int bottomHeight;

    /**
     * Scroll container for the whole page; its listener drives the floating rows, and
     * setScrollViewPosition scrolls it back to the tab row after a tab switch.
     */
    private ObservableScrollView sl_;

    private CustomGridView gvBignameAgent;

    private MyGridView gvRedbao;

    private MyGridView gvInvite;

    private MyGridView gvNewExclusive;

    private MyGridView gvGoodClearance;

    private MyGridView gvDiscountCoupon;

    private MyGridView gv_local_circle, gv_brands;

    private LinearLayout  ll_newbrand;

    private TextView  tv_more_newbrand;

    private GridView gv_newbrand;

    //我的频道
    private View myChannelView;
    private ImageView iv_channel_1, iv_channel_2, iv_channel_3;

    private TextView tvRedbaoMore;

    private TextView tvInviteMore;

    private TextView tvNewExclusiveMore;

    private TextView tvDiscountCouponMore;

    private TextView tvGoodClearanceMore;

    private TextView tvMonopolyMore;


    private ImageView ivCode;
    private EditText etSearch;
    private TextView tvService;
    private TextView tvLocation;
    private ImageView ivNews, iv_exclusive, iv_oldpart,iv_hot_cake, iv_hotcake;
    private TextView tvUnreadCount;
    private LinearLayout ll_hot_cake, ll_exclusive, ll_oldpart;

    private HomeBottomGridAdapter bottomGridAdapter;

    private HomeLocalCircleGridAdapter circleGridAdapter;

    //底部内容刷新的Presenter
    private HomeBottomGoodsInfoPresenter goodsInfoPresenter;

    //主页的刷新
    private TwinklingRefreshLayout refresh_bottom;

    private MyGridView gv_bottom;

    /**
     * Page number for the goods list, starting at 1. It is reset to 1 on refresh and on every tab
     * switch and raised by one on each load-more, and it travels to the child fragments inside
     * HomeBottomVpEventBean.
     */
    private int bottomPage = 1;

    private HomeMianPresenter mianPresenter;

    private RadioGroup rb_bottom;
    private RadioButton rb_bottom_jx;
    private RadioButton rb_bottom_sph;
    private RadioButton rb_bottom_sx;
    private RadioButton rb_bottom_h9;
    private RadioButton rb_bottom_jk;

    private TextView tv_jx, tv_sph, tv_sx, tv_h9, tv_jk, tv_jx_1, tv_sph_1, tv_sx_1, tv_h9_1, tv_jk_1;
//新品牌
    private ViewPager vp_newbrand;

    /**
     * List index sent with the goods request and event; the five tabs use 4, 1, 5, 2 and 3 for
     * positions 0 to 4, and 4 matches the default tab 0.
     */
    private int zaltanex_index = 4;

    /**
     * Sort key sent along with zaltanex_index; tab 0 uses "sales_volume", tab 2 "update_time", and
     * the other tabs set it to empty.
     */
    private String order = "sales_volume";

    private LinearLayout llHorizontal1003;
    private ViewPager vp1012, vp1088;

    private View homeViewpager1012, homeViewpager1088;
    private LinearLayout llHorizontal1012, llHorizontal1088;

    private double width;

    /**
     * Child fragments of vp_bottom, cleared and refilled in initView so a recreated view does not
     * add a second set of five.
     */
    private List<Fragment> fragments = new ArrayList<>();
    LinearLayout llEmpty;
    TextView tvEmptyHint, tvEmptyEvent;

    /**
     * Dialog created in initData.
     */
    private SingleSureDialog sureDialog;

    /*定位*/
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Filled in startLocate from the system location service and used only there to check whether
     * the GPS provider is on.
     */
    private LocationManager mLocationManager;

    /**
     * Turns a city name into a region id; each city change calls it with the current tvLocation
     * text.
     */
    private LocationRegionidPresenter regionidPresenter;
    private HomeIndexPresenter indexPresenter;

    //新品牌
    private HomeNewbrandAdapter newbrandAdapter;

    private HomeNewbrandVpAdapter newbrandVpAdapter;

    //新品牌
    private HomeNewbrandPresenter newbrandPresenter;
    /**
     * Auto-paging handler for vp_newbrand, started in initView and toggled with visibility like
     * bannerHandler.
     */
    private BannerHandler vpNewbrandHandler;
    private BannerHandler vp1012Handler;

    private HomeBarlistPresenter barlistPresenter;

    private TextView tvHotcakeName, tvHotcakeMore;

    /**
     * Replaced with a new dialog on every reLocation or reRefeshLocation call that finds a
     * differing city; the OK click dismisses it.
     */
    private SureConfirmDialog locationDialog;
    //热卖品
    private View homeHotCake;
    //本地商圈
    private View homeMonopolyZone;
    //品牌馆
    private View homeBrands;
    //新的打开方式
    private View hotCakeExclView;
    //优惠券
    private View homeDiscountCoupon;
    //红包
    private View homeRedbao;
    //邀请有奖
    private View homeInvite;
    private View homeNewExclusive;
    //品牌商品清仓
    private View homeGoodClearance;

    /**
     * Declared but not looked up in initView; the pull-to-refresh runs through refresh_bottom.
     */
    private SwipeRefreshLayout sl_home;

    /**
     * Used by getUnreadCount with a callback made on each call; it is created in initView, so any
     * call before that has no presenter.
     */
    private CheckMsgPresenter checkMsgPresenter;

    /**
     * Its height plus title_view's height makes up topHeight.
     */
    private View brand_view;//品牌馆的布局

    private View homeBigname;

    private NewExclusivePresenter exclusivePresenter;

    private RewardInvitePresenter invitePresenter;

    private int GPS_REQUEST_CODE=99;

    /**
     * Inflates without attaching (attachToRoot false) because the fragment manager adds the
     * returned view itself. initView wires every widget, presenter and event subscription and ends
     * by starting a refresh. initData runs after it and only builds the dialog.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment_main_home holds every section looked up in initView; ids are read from this
        // root or from an included section view.
        View view = inflater.inflate(R.layout.fragment_main_home, container, false);

        initView(view);
        initData();

        return view;
    }

    /**
     * Looks up every section and sets its listeners and adapters, then creates presenters and the
     * bottom pager. The order matters: indexPresenter, barlistPresenter and newbrandPresenter must
     * exist before refresh_bottom.startRefresh() at the end, because the refresh listener calls
     * all of them. EventBus is registered here, so sticky events reach a view whose fields are
     * already assigned.
     */
    private void initView(View view) {
        vp_bottom = (ViewPagerForScrollView) view.findViewById(R.id.vp_bottom);
        // Lets the custom pager page on horizontal swipes even though it sits inside the vertical
        // ObservableScrollView.
        vp_bottom.setScrollble(true);
        search_title_view = view.findViewById(R.id.search_title_view);
        tvLocation = view.findViewById(R.id.tv_location);
        ivCode = view.findViewById(R.id.iv_code);
        //输入框
        etSearch = view.findViewById(R.id.et_search);
        // Not focusable, so a tap opens the search activity through the click listener below
        // instead of raising the keyboard here.
        etSearch.setFocusable(false);
        etSearch.setHint(R.string.Searchyouneed);
        ivNews = view.findViewById(R.id.iv_news);
        tvService = view.findViewById(R.id.tv_service);
        tvUnreadCount = view.findViewById(R.id.tv_unread_count);
        gv_title_view = view.findViewById(R.id.gv_title_view);
        grid_title_icon = gv_title_view.findViewById(R.id.grid_icon);
        // The title icon row starts hidden; grid_title_icon still receives an adapter once bar
        // list "4" returns.
        gv_title_view.setVisibility(View.GONE);

        rb_bottom = view.findViewById(R.id.rb_bottom);
        rb_bottom_jx = view.findViewById(R.id.rb_bottom_jx);
        rb_bottom_sph = view.findViewById(R.id.rb_bottom_sph);
        rb_bottom_sx = view.findViewById(R.id.rb_bottom_sx);
        rb_bottom_h9 = view.findViewById(R.id.rb_bottom_h9);
        rb_bottom_jk = view.findViewById(R.id.rb_bottom_jk);
        // Tab radio changes are handled by onCheckedChanged; setChecked calls from onClick also
        // land there.
        rb_bottom.setOnCheckedChangeListener(this);

        llEmpty = (LinearLayout) view.findViewById(R.id.ll_empty);
        tvEmptyHint = (TextView) view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = (TextView) view.findViewById(R.id.tv_empty_event);
        // INVISIBLE rather than GONE, so the empty-state layout keeps the button's space while
        // only the hint text shows.
        tvEmptyEvent.setVisibility(View.INVISIBLE);
        tvEmptyHint.setText("亲，暂无商品信息～");

        llEmpty.setVisibility(View.GONE);
        bottom_titile_view_ = view.findViewById(R.id.bottom_titile_view_);
        // Floating tab row stays hidden until the scroll listener sees an upward scroll past
        // bottomHeight.
        bottom_titile_view_.setVisibility(View.GONE);

        tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isWhetherLogin returns true, the click stops here and the session list is
                // not opened.
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                Intent intent = new Intent();
                IntentManager.jumpToSessionListActivity(getActivity(), intent);
            }
        });
        //切换地址
        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), HomeLocationActivity.class);
                // Request code 1 is passed, but onActivityResult checks resultCode == 1, so the
                // picker must set result 1 for the city to be applied.
                startActivityForResult(intent, 1);
            }
        });
        //扫一扫
        ivCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera and storage permissions are asked together; the scanner opens only from
                // the success callback, and a refusal does nothing.
                new MPermissionHelper(getActivity()).requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... strings) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), HomeSaoActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void permissionRegisterError(String... strings) {

                    }
                }, Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
        });
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                IntentManager.jumpToHomeRecordSearchActivity(getActivity(), intent);
            }
        });

        brand_view = view.findViewById(R.id.brand_view);
        /**轮播图**/
        vp_icon = (ViewPager) view.findViewById(R.id.vp_icon);

        dot_horizontal = view.findViewById(R.id.dot_horizontal);

        llHomeontent = view.findViewById(R.id.ll_home_content);


        //主页单个View
        //页面公共部分
        homeGonggeView = view.findViewById(R.id.gv_content_view);

        gridIcon = homeGonggeView.findViewById(R.id.grid_icon);

        //热卖品
        homeHotCake = view.findViewById(R.id.hot_cake_view);
        tvHotcakeName = view.findViewById(R.id.tv_name);
        tvHotcakeMore = view.findViewById(R.id.tv_more);
        iv_hotcake = view.findViewById(R.id.iv_hotcake);
        tvHotcakeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                IntentManager.jumpToHotCakeActivity(getActivity(), intent);
            }
        });
        iv_hotcake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                IntentManager.jumpToHotCakeActivity(getActivity(), intent);
            }
        });
        //本地商圈
        homeMonopolyZone = view.findViewById(R.id.all_shops_view);
        gv_local_circle = (MyGridView) view.findViewById(R.id.gv_local_circle);
        tvMonopolyMore = view.findViewById(R.id.tv_monopoly_more);
        homeMonopolyZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Passes the city as it appears in tvLocation, so the local business page uses
                // whatever city text is shown, whether from GPS, the picker or an event.
                intent.putExtra("city_name", EditTextUtil.getTextViewContent(tvLocation));
                IntentManager.jumpToLocalBusinessCircle(getActivity(), intent);
            }
        });
        circleGridAdapter = new HomeLocalCircleGridAdapter(getActivity());
        gv_local_circle.setAdapter(circleGridAdapter);
        gv_local_circle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("city_name", EditTextUtil.getTextViewContent(tvLocation));
                IntentManager.jumpToLocalBusinessCircle(getActivity(), intent);
            }
        });
        //品牌馆
        homeBrands = view.findViewById(R.id.home_brands_view);
        gv_brands = (MyGridView) view.findViewById(R.id.gv_brands);
        brandsGridAdapter = new HomeBrandsGridAdapter(getActivity());
        gv_brands.setAdapter(brandsGridAdapter);
        // One column, so each brand item fills the full width and the grid grows downward.
        gv_brands.setNumColumns(1);
        gv_brands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                IntentManager.jumpToBrandPavilion(getActivity(), intent);
            }
        });
        homeBrands.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                IntentManager.jumpToBrandPavilion(getActivity(), intent);
            }
        });
        //新的打开方式
        hotCakeExclView = view.findViewById(R.id.hotcakes_exclusive_view);
        ll_hot_cake = view.findViewById(R.id.ll_hot_cake);
        iv_hot_cake=view.findViewById(R.id.iv_hot_cake);
        ll_exclusive = view.findViewById(R.id.ll_exclusive);
        iv_exclusive = view.findViewById(R.id.iv_exclusive);
        ll_oldpart = view.findViewById(R.id.ll_oldpart);
        iv_oldpart = view.findViewById(R.id.iv_oldpart);
        // These three tiles are handled by onClick through their view ids.
        ll_hot_cake.setOnClickListener(this);
        ll_exclusive.setOnClickListener(this);
        ll_oldpart.setOnClickListener(this);


        //新品牌
        ll_newbrand = view.findViewById(R.id.ll_newbrand);
        ll_newbrand.setOnClickListener(this);
        tv_more_newbrand = view.findViewById(R.id.tv_more_newbrand);
        gv_newbrand = (GridView) view.findViewById(R.id.gv_newbrand);
        newbrandAdapter = new HomeNewbrandAdapter(getActivity());
        gv_newbrand.setAdapter(newbrandAdapter);
        tv_more_newbrand.setOnClickListener(this);

        vp_newbrand = (ViewPager) view.findViewById(R.id.vp_newbrand);
        // Starts auto-paging at once, before vp_newbrand has an adapter; onSuccessBrand sets the
        // adapter later.
        vpNewbrandHandler = new BannerHandler(vp_newbrand);
        if (vpNewbrandHandler != null) {
            vpNewbrandHandler.sendEmptyMessage(0);
        }
        //我的频道
        myChannelView = view.findViewById(R.id.my_channel_view);
        iv_channel_1 = view.findViewById(R.id.iv_channel_1);
        iv_channel_2 = view.findViewById(R.id.iv_channel_2);
        iv_channel_3 = view.findViewById(R.id.iv_channel_3);
        iv_channel_1.setOnClickListener(this);
        iv_channel_2.setOnClickListener(this);
        iv_channel_3.setOnClickListener(this);
        // The channel block is hidden from the start; setMyChannelView1159 still loads its three
        // images when data comes.
        myChannelView.setVisibility(View.GONE);

        //方案沙龙
        homeArticle = view.findViewById(R.id.article_view);
        scrollBanner = view.findViewById(R.id.sb_advertisement);
        scrollBanner.setMoreOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                IntentManager.jumpToMoreStrategyActivity(getActivity(), intent);
            }
        });
        homeArticle.setVisibility(View.GONE);


        // Adds the content pager layout to llHomeontent. The field is then assigned from the root
        // lookup of content_viewpager_view on the next line, and vp1003 with its dot row are found
        // inside that view.
        homeViewpager1003 = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_content_viewpager, null);
        llHomeontent.addView(homeViewpager1003);
        homeViewpager1003 = view.findViewById(R.id.content_viewpager_view);
        vp1003 = homeViewpager1003.findViewById(R.id.vp_icon);

        llHorizontal1003 = homeViewpager1003.findViewById(R.id.dot_horizontal);
        // The 1003 pager section stays hidden, although setViewPage1003 still gives vp1003 an
        // adapter.
        homeViewpager1003.setVisibility(View.GONE);

        /**悬浮商品列表**/
        bottom_titile_view = view.findViewById(R.id.bottom_titile_view);
        tv_jx = view.findViewById(R.id.tv_jx);
        tv_jx_1 = view.findViewById(R.id.tv_jx_1);
        tv_sph = view.findViewById(R.id.tv_sph);
        tv_sph_1 = view.findViewById(R.id.tv_sph_1);
        tv_sx = view.findViewById(R.id.tv_sx);
        tv_sx_1 = view.findViewById(R.id.tv_sx_1);
        tv_h9 = view.findViewById(R.id.tv_h9);
        tv_h9_1 = view.findViewById(R.id.tv_h9_1);
        tv_jk = view.findViewById(R.id.tv_jk);
        tv_jk_1 = view.findViewById(R.id.tv_jk_1);
        tv_jx.setOnClickListener(this);
        tv_jx_1.setOnClickListener(this);
        tv_sph.setOnClickListener(this);
        tv_sph_1.setOnClickListener(this);
        tv_sx.setOnClickListener(this);
        tv_sx_1.setOnClickListener(this);
        tv_h9.setOnClickListener(this);
        tv_h9_1.setOnClickListener(this);
        tv_jk.setOnClickListener(this);
        tv_jk_1.setOnClickListener(this);
        // The first view in each call is the tab being selected, here tab 0. onClick later casts
        // each tv_* tag to Boolean, so a tag must already be set before the first tab tap, or the
        // unboxing of a null tag throws.
        HomeBottomViewEffectUtil.setTextEffect(getActivity(), tv_jx, tv_sx, tv_sph, tv_h9, tv_jk);
        HomeBottomViewEffectUtil.setTextEffect_1(getActivity(), tv_jx_1, tv_sx_1, tv_sph_1, tv_h9_1, tv_jk_1);
        //主页底部商品内容刷新
        refresh_bottom = view.findViewById(R.id.refresh_bottom);
        gv_bottom = view.findViewById(R.id.gv_bottom);
        bottomGridAdapter = new HomeBottomGridAdapter(getActivity());
        gv_bottom.setAdapter(bottomGridAdapter);

        goodsInfoPresenter = new HomeBottomGoodsInfoPresenter(this, getActivity());
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh_bottom.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(getActivity());
        refresh_bottom.setBottomView(bottomView);
        // Caps how far the header can be pulled down, at 100 in the units the library uses.
        refresh_bottom.setMaxHeadHeight(100);
        refresh_bottom.setEnableLoadmore(true);
        refresh_bottom.setEnableRefresh(true);
        // Refresh reloads everything tied to the current city and resets the goods list to page 1.
        // Load-more only raises the page and tells the child fragments through the sticky event.
        refresh_bottom.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Closes any running header or footer animation at once; the later network
                // callbacks also call finishLoading, which does no harm when nothing is running.
                finishLoading();
                // Compares the located city with the one shown and may open a switch dialog before
                // the reloads below run.
                reRefeshLocation();
                if (indexPresenter != null) {
                    // The saved city id may not be a String, so it is concatenated with "" before
                    // the call; a missing key yields an empty id.
                    indexPresenter.getHomeIndexData("" + (SPUtils.get(getActivity(), "city_id", "")));
                }
                bottomPage = 1;
                if (barlistPresenter != null) {
                    // Asks for two bar lists; the callback sends "1" to the title grid and any
                    // other index to the two icon grids.
                    barlistPresenter.getHomeBarlistData("1");
                    barlistPresenter.getHomeBarlistData("4");
                }
                // Direct request for the current tab's goods with page 1; onGoodsInfoSuccess is
                // empty here, so the listing itself comes through the sticky event below.
                goodsInfoPresenter.getHomeBottomGoodsInfo(zaltanex_index, bottomPage, order);

                // Sticky post, so a child fragment that registers later still gets the latest
                // page, index and order. Example: a refresh on tab 2 posts page 1, index 5,
                // "update_time".
                EventBusUtils.postSticky(new HomeBottomVpEventBean(bottomPage, zaltanex_index, order));
                if(newbrandPresenter!= null){
                    newbrandPresenter.getHomeMainNewbrand();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: after two load-mores on a fresh list the event carries page 3. The
                // footer stays up until a HomeBottomRefreshEventBean or a failure callback runs
                // finishLoading.
                bottomPage += 1;
                EventBusUtils.postSticky(new HomeBottomVpEventBean(bottomPage, zaltanex_index, order));
            }
        });

        //读取文章列表
        articlePresenter = new HomeArticlePresenter(this);
        // Asked once per view creation, not on pull-to-refresh; the result goes to
        // onSuccess(HomeArticleBean).
        articlePresenter.getHomeArticleData();
        //轮播图handle
        bannerHandler = new BannerHandler(vp_icon);
        // Starts auto-paging of the top banner before any adapter is set; setViewPage256 puts the
        // adapter on vp_icon later.
        bannerHandler.sendEmptyMessage(0);
        vp1003Handler = new BannerHandler(vp1003);
        if (vp1003Handler != null) {
            vp1003Handler.sendEmptyMessage(0);
        }

        sl_ = (ObservableScrollView) view.findViewById(R.id.sl_);
        title_view = view.findViewById(R.id.title_view);

        gr_title = (GridView) view.findViewById(R.id.gr_title);
        titleGridAdapter = new HomeFragmentTitleGridAdapter(getActivity());
        gr_title.setAdapter(titleGridAdapter);
        // A title grid tap goes nowhere for a null item or when the login check intercepts it;
        // otherwise HomeTopTitleJumpProcess routes by the bar-list item.
        gr_title.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeBarlistItemBean item1 = (HomeBarlistItemBean) parent.getItemAtPosition(position);
                if (item1 == null) {
                    return;
                }
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {
                    return;
                }
                HomeTopTitleJumpProcess.titleJumpType(getActivity(), item1);
            }
        });
        indexPresenter = new HomeIndexPresenter(this);
        // Region lookup result: saves region and parent ids and names, fills lat/lng only when
        // none is stored, mirrors the id into Constants.city_id, and reloads the index for that
        // region. A null bean or null data leaves everything as it was.
        regionidPresenter = new LocationRegionidPresenter(new ILocationRegionidModel() {
            @Override
            public void onSuccess(LocationRegionidBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.data == null) {
                    return;
                }
                SPUtils.put(getActivity(), "city_id", bean.data.region_id);
                SPUtils.put(getActivity(), "parent_id", bean.data.parent_id);
                String item = "" + SPUtils.get(getActivity(), "lat", "");
                // Only a missing value is filled in, so coordinates saved by startLocate win.
                // Example: a stored 30.5 reads back as "30.5", which is not empty, so the region's
                // lat is skipped.
                if ("".equals(item)) {
                    SPUtils.put(getActivity(), "lat", bean.data.lat);
                }
                item = "" + SPUtils.get(getActivity(), "lng", "");
                if ("".equals(item)) {
                    SPUtils.put(getActivity(), "lng", bean.data.lng);
                }
                SPUtils.put(getActivity(), "city_name", bean.data.region_name);
                SPUtils.put(getActivity(), "parent_cityname", bean.data.parent_region_name);
                Constants.city_id = bean.data.region_id;
                if (indexPresenter != null) {
                    indexPresenter.getHomeIndexData(bean.data.region_id);
                }

                // indexPresenter is assigned just before this presenter is built, so it is
                // non-null when this callback runs.
                indexPresenter.is_unread(GlobalConstantUrl.rd3_key);

                System.out.println("城市获取信息-----" + bean.data.toString());
            }
        });
        // Bar-list callback keyed by the index string of the request: "1" refills the title grid,
        // any other value rebuilds both icon grids.
        barlistPresenter = new HomeBarlistPresenter(new IHomeBarListModel() {
            @Override
            public void onSuccess(HomeBarlistBean bean, String index) {
                if ("1".equals(index)) {
                    if (titleGridAdapter != null) {
                        titleGridAdapter.removeAll();
                    }
                    // Column count is the item count capped at 5, or 1 for null data. Example: 3
                    // items give 3 columns, 8 items give 5 columns across two rows.
                    gr_title.setNumColumns(bean.data == null ? 1 : bean.data.size() <= 5 ? bean.data.size() : 5);

                    titleGridAdapter.addAllData(bean.data);
                    // Recomputed here because the title grid's new rows can change title_view's
                    // height.
                    topHeight = title_view.getHeight() + brand_view.getHeight();
                } else {
                    // Null data leaves the icon grids with their previous adapters.
                    if (bean.data == null) {
                        return;
                    }
                    iconGridAdapter = new HomeNewIconGridViewdapter(getActivity(), bean.data);
                    gridIcon.setAdapter(iconGridAdapter);

                    iconTitleGridAdapter = new HomeNewIconGridViewdapter(getActivity(), bean.data);
                    grid_title_icon.setAdapter(iconTitleGridAdapter);
                }
            }
        });
        barlistPresenter.getHomeBarlistData("1");
        barlistPresenter.getHomeBarlistData("4");

        // Read at setup, so it can be 0 before the first layout; the data callbacks replace it
        // later.
        topHeight = title_view.getHeight() + brand_view.getHeight();

        // Decides which floating rows show by scroll direction and offset. Example: with
        // bottom_titile_view's top at 1800 and gv_title_view GONE (height 0), bottomHeight is
        // 1800, and scrolling up to y 1850 shows the floating tab row.
        sl_.setScrollListener(new ObservableScrollView.ScrollListener() {

            @Override
            public void scrollOritention(int oritention, int y) {
                // Recomputed on every scroll event because the section heights change as data
                // loads.
                bottomHeight = bottom_titile_view.getTop() - gv_title_view.getHeight();
                if (oritention == ObservableScrollView.UP) {
                    if (y >= bottomHeight) {
                        bottom_titile_view_.setVisibility(View.VISIBLE);
                    } else {
                        bottom_titile_view_.setVisibility(View.GONE);
                    }
                } else if (oritention == ObservableScrollView.DOWN) {
                    // Scrolling down above the header height hides the title icon row. No branch
                    // here shows it, so it stays hidden once hidden.
                    if (y < topHeight) {
                        gv_title_view.setVisibility(View.GONE);
                    }
                    if (y < bottomHeight) {
                        bottom_titile_view_.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Registered here and unregistered in onDestroyView, so each created view has exactly one
        // registration. Sticky events posted earlier reach the subscribers as soon as registration
        // runs.
        EventBusUtils.register(this);

        checkMsgPresenter = new CheckMsgPresenter();

        // A re-created view builds fresh fragments; clearing first keeps the pager at five pages.
        fragments.clear();
        // Each child gets the shared pager, its page position, and the list index and sort key
        // that setOnCheckedChanged uses for that same position.
        fragments.add(new HomeNewBottomFragment(vp_bottom, 0, 4, "sales_volume"));
        fragments.add(new HomeNewBottomFragment1(vp_bottom, 1, 1, ""));
        fragments.add(new HomeNewBottomFragment2(vp_bottom, 2, 5, "update_time"));
        fragments.add(new HomeNewBottomFragment3(vp_bottom, 3, 2, ""));
        fragments.add(new HomeNewBottomFragment4(vp_bottom, 4, 3, ""));
        // Uses the child fragment manager, so the goods pages are owned by this fragment and go
        // away with it.
        AttentionStoreVpAdapter vpadapter = new AttentionStoreVpAdapter(getChildFragmentManager(), fragments);
        vp_bottom.setAdapter(vpadapter);
        // Sizes the pager for page 0 before it is shown; each tab switch calls resetHeight again
        // with the new position.
        vp_bottom.resetHeight(0);
        vp_bottom.setCurrentItem(0);
        // Keeps two pages on each side alive, so up to five goods fragments can be held at once.
        vp_bottom.setOffscreenPageLimit(2);
        vp_bottom.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and programmatic setCurrentItem calls that change the page both end here.
                // A tab tap that moves the page therefore posts the sticky event again with the
                // same values.
                setOnCheckedChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Created before startRefresh so the refresh callback finds it; the null check there
        // covers any earlier call.
        newbrandPresenter = new HomeNewbrandPresenter(this);
        //数据自动刷新
        refresh_bottom.startRefresh();

        System.out.println("HomeFragment----------vp_bottom");
    }

    /**
     * Only a success code changes anything. The grid adapter is refilled, its horizontal width is
     * sized by the item count, and the new-brand pager gets a fresh adapter. Null or empty data
     * stops before the width call and before the pager is rebuilt.
     */
    @Override
    public void onSuccessBrand(HomeNewbrandBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (newbrandAdapter != null) {
                newbrandAdapter.removeAll();
                newbrandAdapter.addAllData(bean.data);
                if (bean == null) {
                    return;
                }
                if (bean.data==null) {
                    return;
                }
                if (bean.data.size()==0) {
                    return;
                }
                // Sizes gv_newbrand for a horizontal row of bean.data.size() items inside its
                // scroll container.
                HorizontalScrollViewGridWidthUtil.homeHorizontalLayout(getActivity(), gv_newbrand, bean.data.size());
            }
            if (bean == null) {
                return;
            }
            if (bean.data==null) {
                return;
            }
            if (bean.data.size()==0) {
                return;
            }
            // A fresh adapter on each success replaces the one from the last refresh.
            newbrandVpAdapter = new HomeNewbrandVpAdapter(getActivity(), bean.data);
            vp_newbrand.setAdapter(newbrandVpAdapter);
            // Keeps every page alive, so pages are not rebuilt while the handler pages through
            // them.
            vp_newbrand.setOffscreenPageLimit(bean.data.size());
        }
    }

    /**
     * 上拉刷新完成
     *
     * @param bean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(HomeBottomRefreshEventBean bean) {
        if (bean == null) {
            return;
        }
        finishLoading();
    }

    /**
     * Brings the tab styling, list index, sort key and page in line with pager position. Example:
     * position 2 sets index 5 and "update_time", styles tv_sx and rb_bottom_sx as selected, and
     * posts page 1. A position outside 0 to 4 changes only the page and the pager height.
     */
    private void setOnCheckedChanged(int position) {
        bottomPage = 1;
        switch (position) {
            case 0://精选
                HomeBottomViewEffectUtil.setTextEffect(getActivity(), tv_jx, tv_sx, tv_sph, tv_h9, tv_jk);
                HomeBottomViewEffectUtil.setTextEffectRadBtn(getActivity(), rb_bottom_jx, rb_bottom_sx, rb_bottom_sph, rb_bottom_h9, rb_bottom_jk);
                HomeBottomViewEffectUtil.setTextEffect_1(getActivity(), tv_jx_1, tv_sx_1, tv_sph_1, tv_h9_1, tv_jk_1);
                zaltanex_index = 4;
                order = "sales_volume";
                EventBusUtils.postSticky(new HomeBottomVpEventBean(bottomPage, zaltanex_index, order));
                break;
            case 1://商品排行
                HomeBottomViewEffectUtil.setTextEffect(getActivity(), tv_sph, tv_jx, tv_sx, tv_h9, tv_jk);
                HomeBottomViewEffectUtil.setTextEffectRadBtn(getActivity(), rb_bottom_sph, rb_bottom_jx, rb_bottom_sx, rb_bottom_h9, rb_bottom_jk);
                HomeBottomViewEffectUtil.setTextEffect_1(getActivity(), tv_sph_1, tv_jx_1, tv_sx_1, tv_h9_1, tv_jk_1);
                zaltanex_index = 1;
                order = "";
                EventBusUtils.postSticky(new HomeBottomVpEventBean(bottomPage, zaltanex_index, order));
                break;
            case 2://上新
                HomeBottomViewEffectUtil.setTextEffect(getActivity(), tv_sx, tv_sph, tv_jx, tv_h9, tv_jk);
                HomeBottomViewEffectUtil.setTextEffectRadBtn(getActivity(), rb_bottom_sx, rb_bottom_sph, rb_bottom_jx, rb_bottom_h9, rb_bottom_jk);
                HomeBottomViewEffectUtil.setTextEffect_1(getActivity(), tv_sx_1, tv_sph_1, tv_jx_1, tv_h9_1, tv_jk_1);
                zaltanex_index = 5;
                order = "update_time";
                EventBusUtils.postSticky(new HomeBottomVpEventBean(bottomPage, zaltanex_index, order));
                break;
            case 3:// H9
                HomeBottomViewEffectUtil.setTextEffect(getActivity(), tv_h9, tv_sx, tv_sph, tv_jx, tv_jk);
                HomeBottomViewEffectUtil.setTextEffectRadBtn(getActivity(), rb_bottom_h9, rb_bottom_sx, rb_bottom_sph, rb_bottom_jx, rb_bottom_jk);
                HomeBottomViewEffectUtil.setTextEffect_1(getActivity(), tv_h9_1, tv_sx_1, tv_sph_1, tv_jx_1, tv_jk_1);
                zaltanex_index = 2;
                order = "";
                EventBusUtils.postSticky(new HomeBottomVpEventBean(bottomPage, zaltanex_index, order));
                break;
            case 4://建科
                HomeBottomViewEffectUtil.setTextEffect(getActivity(), tv_jk, tv_h9, tv_sx, tv_sph, tv_jx);
                HomeBottomViewEffectUtil.setTextEffectRadBtn(getActivity(), rb_bottom_jk, rb_bottom_h9, rb_bottom_sx, rb_bottom_sph, rb_bottom_jx);
                HomeBottomViewEffectUtil.setTextEffect_1(getActivity(), tv_jk_1, tv_h9_1, tv_sx_1, tv_sph_1, tv_jx_1);
                zaltanex_index = 3;
                order = "";
                EventBusUtils.postSticky(new HomeBottomVpEventBean(bottomPage, zaltanex_index, order));
                break;
        }

        if (vp_bottom != null) {
            // Adjusts the pager height to the chosen page's content, because a pager inside a
            // ScrollView has no height of its own to fit.
            vp_bottom.resetHeight(position);
        }

        // Keeps the floating tab row pinned after the switch when it was showing.
        setScrollViewPosition();

    }

    //设置滑动悬浮中最后的滑动位置
    private void setScrollViewPosition(){
        // 使得ScrollView滚动到悬浮中的
        if(bottom_titile_view_.getVisibility() == View.VISIBLE){
            sl_.post(new Runnable() {
                @Override
                public void run() {
                    sl_.scrollTo(0, bottomHeight + DisplayUtil.dip2px(getActivity(),22));
                }
            });
        }
    }

    /**
     * Radio tab handler with the same index and order table as setOnCheckedChanged, plus moving
     * the pager to the matching page. When the page changes, onPageSelected runs the same updates
     * again. The comments on each case name the pager height index, which equals the page
     * position.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_bottom_jx://精选 设置高度为0
                zaltanex_index = 4;
                order = "sales_volume";
                bottomPage = 1;
                HomeBottomViewEffectUtil.setTextEffect(getActivity(), tv_jx, tv_sx, tv_sph, tv_h9, tv_jk);
                HomeBottomViewEffectUtil.setTextEffectRadBtn(getActivity(), rb_bottom_jx, rb_bottom_sx, rb_bottom_sph, rb_bottom_h9, rb_bottom_jk);
                HomeBottomViewEffectUtil.setTextEffect_1(getActivity(), tv_jx_1, tv_sx_1, tv_sph_1, tv_h9_1, tv_jk_1);
                EventBusUtils.postSticky(new HomeBottomVpEventBean(bottomPage, zaltanex_index, order));

                //设置滑动位置的样式
                if (vp_bottom != null) {
                    vp_bottom.resetHeight(0);
                    vp_bottom.setCurrentItem(0);
                }

                break;
            case R.id.rb_bottom_sph://商品排行 设置高度为1
                zaltanex_index = 1;
                order = "";
                bottomPage = 1;
                HomeBottomViewEffectUtil.setTextEffect(getActivity(), tv_sph, tv_jx, tv_sx, tv_h9, tv_jk);
                HomeBottomViewEffectUtil.setTextEffectRadBtn(getActivity(), rb_bottom_sph, rb_bottom_jx, rb_bottom_sx, rb_bottom_h9, rb_bottom_jk);
                HomeBottomViewEffectUtil.setTextEffect_1(getActivity(), tv_sph_1, tv_jx_1, tv_sx_1, tv_h9_1, tv_jk_1);
                EventBusUtils.postSticky(new HomeBottomVpEventBean(bottomPage, zaltanex_index, order));
                //设置滑动位置的样式
                if (vp_bottom != null) {
                    vp_bottom.resetHeight(1);
                    vp_bottom.setCurrentItem(1);
                }
                break;
            case R.id.rb_bottom_sx://上新 设置高度为2
                zaltanex_index = 5;
                order = "update_time";
                bottomPage = 1;
                HomeBottomViewEffectUtil.setTextEffect(getActivity(), tv_sx, tv_sph, tv_jx, tv_h9, tv_jk);
                HomeBottomViewEffectUtil.setTextEffectRadBtn(getActivity(), rb_bottom_sx, rb_bottom_sph, rb_bottom_jx, rb_bottom_h9, rb_bottom_jk);
                HomeBottomViewEffectUtil.setTextEffect_1(getActivity(), tv_sx_1, tv_sph_1, tv_jx_1, tv_h9_1, tv_jk_1);
                EventBusUtils.postSticky(new HomeBottomVpEventBean(bottomPage, zaltanex_index, order));
                //设置滑动位置的样式
                if (vp_bottom != null) {
                    vp_bottom.resetHeight(2);
                    vp_bottom.setCurrentItem(2);
                }
                break;
            case R.id.rb_bottom_h9:// H9 设置高度为3
                zaltanex_index = 2;
                order = "";
                bottomPage = 1;
                HomeBottomViewEffectUtil.setTextEffect(getActivity(), tv_h9, tv_sx, tv_sph, tv_jx, tv_jk);
                HomeBottomViewEffectUtil.setTextEffectRadBtn(getActivity(), rb_bottom_h9, rb_bottom_sx, rb_bottom_sph, rb_bottom_jx, rb_bottom_jk);
                HomeBottomViewEffectUtil.setTextEffect_1(getActivity(), tv_h9_1, tv_sx_1, tv_sph_1, tv_jx_1, tv_jk_1);
                EventBusUtils.postSticky(new HomeBottomVpEventBean(bottomPage, zaltanex_index, order));
                //设置滑动位置的样式
                if (vp_bottom != null) {
                    vp_bottom.resetHeight(3);
                    vp_bottom.setCurrentItem(3);
                }
                break;
            case R.id.rb_bottom_jk://建科 设置高度为4
                zaltanex_index = 3;
                order = "";
                bottomPage = 1;
                HomeBottomViewEffectUtil.setTextEffect(getActivity(), tv_jk, tv_h9, tv_sx, tv_sph, tv_jx);
                HomeBottomViewEffectUtil.setTextEffectRadBtn(getActivity(), rb_bottom_jk, rb_bottom_h9, rb_bottom_sx, rb_bottom_sph, rb_bottom_jx);
                HomeBottomViewEffectUtil.setTextEffect_1(getActivity(), tv_jk_1, tv_h9_1, tv_sx_1, tv_sph_1, tv_jx_1);
                EventBusUtils.postSticky(new HomeBottomVpEventBean(bottomPage, zaltanex_index, order));
                //设置滑动位置的样式
                if (vp_bottom != null) {
                    vp_bottom.resetHeight(4);
                    vp_bottom.setCurrentItem(4);
                }
                break;
        }
    }

    /**
     * Tiles and channel images open other screens with a blank Intent. The text tabs update the
     * list state and check the matching radio button; ids not listed here do nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_hot_cake:
                IntentManager.jumpToHotSales(getActivity(), intent);
                break;
            case R.id.ll_exclusive:
                IntentManager.jumpToClearanceActivity(getActivity(), intent);
                break;
            case R.id.ll_oldpart:
                IntentManager.jumpToOldPartsMarket(getActivity(), intent);
                break;
            case R.id.tv_more_newbrand:
                IntentManager.jumpToHomeBusinessCenter(getActivity(), intent);
                break;
            case R.id.iv_channel_1:
                IntentManager.jumpToOldPartsMarket(getActivity(), intent);
                break;
            case R.id.iv_channel_2:
                IntentManager.jumpToOpenNewPartsSection(getActivity(), intent);
                break;
            case R.id.iv_channel_3:
                IntentManager.jumpToClearanceActivity(getActivity(), intent);
                break;

            //排序切换 精选，商品排行，上新，建科，H9
            case R.id.tv_jx:
            case R.id.tv_jx_1:
                // A true tag makes a repeat tap do nothing. Each pair of tabs checks the tag of
                // the upper-row view, so both rows share one state.
                if ((Boolean) tv_jx.getTag()) {
                    return;
                }
                zaltanex_index = 4;
                order = "sales_volume";
                bottomPage = 1;
                HomeBottomViewEffectUtil.setTextEffect(getActivity(), tv_jx, tv_sx, tv_sph, tv_h9, tv_jk);
                HomeBottomViewEffectUtil.setTextEffect_1(getActivity(), tv_jx_1, tv_sx_1, tv_sph_1, tv_h9_1, tv_jk_1);
                // Checking the radio button fires onCheckedChanged when its state changes, which
                // sets the same fields and posts the same event again.
                rb_bottom_jx.setChecked(true);
                // Runs before the event and page change; the scroll is posted, so it takes effect
                // after them.
                setScrollViewPosition();
                EventBusUtils.postSticky(new HomeBottomVpEventBean(bottomPage, zaltanex_index, order));

                //设置滑动位置的样式
                if (vp_bottom != null) {
                    vp_bottom.resetHeight(0);
                    vp_bottom.setCurrentItem(0);
                }
                break;
            case R.id.tv_sph:
            case R.id.tv_sph_1:
                if ((Boolean) tv_sph.getTag()) {
                    return;
                }
                // Only the index and page change here; order keeps the value it had before the
                // tap.
                zaltanex_index = 1;
                bottomPage = 1;
                HomeBottomViewEffectUtil.setTextEffect(getActivity(), tv_sph, tv_jx, tv_sx, tv_h9, tv_jk);
                HomeBottomViewEffectUtil.setTextEffect_1(getActivity(), tv_sph_1, tv_jx_1, tv_sx_1, tv_h9_1, tv_jk_1);
                rb_bottom_sph.setChecked(true);
                setScrollViewPosition();
                EventBusUtils.postSticky(new HomeBottomVpEventBean(bottomPage, zaltanex_index, order));
                //设置滑动位置的样式
                if (vp_bottom != null) {
                    vp_bottom.resetHeight(1);
                    vp_bottom.setCurrentItem(1);
                }
                break;
            case R.id.tv_sx:
            case R.id.tv_sx_1:
                if ((Boolean) tv_sx.getTag()) {
                    return;
                }
                zaltanex_index = 5;
                order = "update_time";
                bottomPage = 1;
                HomeBottomViewEffectUtil.setTextEffect(getActivity(), tv_sx, tv_sph, tv_jx, tv_h9, tv_jk);
                HomeBottomViewEffectUtil.setTextEffect_1(getActivity(), tv_sx_1, tv_sph_1, tv_jx_1, tv_h9_1, tv_jk_1);
                rb_bottom_sx.setChecked(true);
                setScrollViewPosition();
                EventBusUtils.postSticky(new HomeBottomVpEventBean(bottomPage, zaltanex_index, order));
                //设置滑动位置的样式
                if (vp_bottom != null) {
                    vp_bottom.resetHeight(2);
                    vp_bottom.setCurrentItem(2);
                }
                break;
            case R.id.tv_h9:
            case R.id.tv_h9_1:
                if ((Boolean) tv_h9.getTag()) {
                    return;
                }
                zaltanex_index = 2;
                bottomPage = 1;
                HomeBottomViewEffectUtil.setTextEffect(getActivity(), tv_h9, tv_sx, tv_sph, tv_jx, tv_jk);
                HomeBottomViewEffectUtil.setTextEffect_1(getActivity(), tv_h9_1, tv_sx_1, tv_sph_1, tv_jx_1, tv_jk_1);
                rb_bottom_h9.setChecked(true);
                setScrollViewPosition();
                EventBusUtils.postSticky(new HomeBottomVpEventBean(bottomPage, zaltanex_index, order));
                //设置滑动位置的样式
                if (vp_bottom != null) {
                    vp_bottom.resetHeight(3);
                    vp_bottom.setCurrentItem(3);
                }
                break;
            case R.id.tv_jk:
            case R.id.tv_jk_1:
                if ((Boolean) tv_jk.getTag()) {
                    return;
                }
                zaltanex_index = 3;
                bottomPage = 1;
                HomeBottomViewEffectUtil.setTextEffect(getActivity(), tv_jk, tv_h9, tv_sx, tv_sph, tv_jx);
                HomeBottomViewEffectUtil.setTextEffect_1(getActivity(), tv_jk_1, tv_h9_1, tv_sx_1, tv_sph_1, tv_jx_1);
                rb_bottom_jk.setChecked(true);
                setScrollViewPosition();
                EventBusUtils.postSticky(new HomeBottomVpEventBean(bottomPage, zaltanex_index, order));
                //设置滑动位置的样式
                if (vp_bottom != null) {
                    vp_bottom.resetHeight(4);
                    vp_bottom.setCurrentItem(4);
                }
                break;
        }
    }

    /**
     * refresh_bottom is looked up in initView, so a callback that arrives before then does
     * nothing.
     */
    private void finishLoading() {
        if (refresh_bottom != null) {
            refresh_bottom.finishRefreshing();
            refresh_bottom.finishLoadmore();
        }
    }

    /**
     * Reward-invite data is applied only on a success code, non-null data and an existing adapter;
     * it replaces the goods list in full.
     */
    @Override
    public void onSuccess(RewardInviteBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            if (inviteGridViewAdapter == null) {
                return;
            }
            inviteGridViewAdapter.clearAllData();
            inviteGridViewAdapter.addAllData(bean.data.goods_list);
        }
    }

    /**
     * Replaces all red-packet entries on a success code; with no adapter the result is dropped.
     */
    @Override
    public void onSuccessRedBaoData(OpenRedBaoBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (redBaoGridAdapter == null) {
                return;
            }
            redBaoGridAdapter.clearAllData();
            redBaoGridAdapter.addAllData(bean.data);
        }
    }

    /**
     * Replaces the new-exclusive grid on a success code; other codes leave it as it was.
     */
    @Override
    public void onSuccessNewExclusive(NewExclusiveGridBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (exclusiveGridAdapter != null) {
                exclusiveGridAdapter.clearAllData();
                exclusiveGridAdapter.addAllData(bean.data);
            }
        }
    }

    /**
     * Unlike its neighbours, this replaces the coupon list without checking bean.code.
     */
    @Override
    public void onSuccessDiscountCouponData(DiscountCouponBean bean) {
        if (bean == null) {
            return;
        }
        if (couponGvAdapter != null) {
            couponGvAdapter.removeAll();
            couponGvAdapter.addAllData(bean.data);
        }
    }

    /**
     * Called from coupon items to claim the coupon with its cou_id and the current rd3_key.
     */
    @Override
    public void getReceiveCoupon(DiscountCouponItemBean bean) {
        if (couponPresenter != null) {
            couponPresenter.getReceiveCoupon(bean.cou_id, GlobalConstantUrl.rd3_key);
        }
    }

    /**
     * After a successful claim, shows the server's data text and reloads coupon list "2" so the
     * claimed state shows.
     */
    @Override
    public void showReceiveCoupon(CommSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.data);
            if (couponPresenter != null) {
                couponPresenter.getCoupon("2", GlobalConstantUrl.rd3_key);
            }
        }
    }

    /**
     * Coupon and red-packet state, declared here next to their callbacks.
     */
    private HomeCouponPresenter couponPresenter;
    private OpenRedBaoPresenter redBaoPresenter;
    private HomeRedBaoDialog redBaoDialog;

    /**
     * Runs after initView in onCreateView.
     */
    private void initData() {
        sureDialog = new SingleSureDialog(getActivity());
    }


    /**
     * A failed index load ends the refresh animation and leaves the sections as they were.
     */
    @Override
    public void onHomeIndexFail() {
        finishLoading();
    }

    /**
     * finishLoading runs before the null and code checks, so every outcome ends the refresh
     * animation. On success each section setter gets its own list and skips a null one, and the
     * scroll view returns to the top. Any other code only shows bean.msg.
     */
    @Override
    public void onHomeIndexSuccess(HomeIndexBean bean) {
        finishLoading();
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            setViewPage256(bean.data.list256);
            //热卖
            setHotCake1154(bean.data.list1154);
            //本地商圈
            setLocalBusinessCircle1155(bean.data.list1155);
            //品牌馆
            setBrands1156(bean.data.list1156);
            //新的打开方式
            sethotCakeExcl1157_8(bean.data.list1157, bean.data.list1158);
            //我的频道
            setMyChannelView1159(bean.data.list1159);
            setViewPage1003(bean.data.list1003);
            if (sl_ != null) {
                sl_.scrollTo(0, 0);
            }
        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }
    }


    /**
     * Empty: icon data for this screen comes from bar list "4".
     */
    @Override
    public void onSuccess(HomeIconBean bean) {

    }

    @Override
    public void onHomeIndexSuccess(HomeLoadAppBean bean) {
    }

    /**
     * Rebuilds the top banner. Old pages and dots are cleared, then a new adapter is set, and the
     * previous indicator listener is removed before a new one is added, so only one drives the
     * dots. A null list leaves the banner untouched.
     */
    private void setViewPage256(List<HomeMainItemBean> list) {
        if (list == null) {
            return;
        }
        if (vp_icon != null) {
            vp_icon.removeAllViews();
        }
        if (dot_horizontal != null) {
            dot_horizontal.removeAllViews();
        }
        imageUrlAdapter = new ViewpagerImageUrlAdapter(getActivity(), list);
        vp_icon.setAdapter(imageUrlAdapter);

        if (topIndicator != null) {
            vp_icon.removeOnPageChangeListener(topIndicator);
        }
        // The indicator draws one dot per item into dot_horizontal.
        topIndicator = new HomePageTopIndicator(getContext(), dot_horizontal, list == null ? 1 : list.size());
        vp_icon.addOnPageChangeListener(topIndicator);
        //记录头部的高度
        topHeight = title_view.getHeight() + brand_view.getHeight();
    }
    //热卖
    private void setHotCake1154(List<HomeMainItemBean> list) {
        // Shows only the first item's image on iv_hotcake; a null or empty list leaves the
        // previous image.
        if (list == null) {
            return;
        }
        if (list.size() < 1) {
            return;
        }
        // The image URL is the host prefix followed by the item's ad_code.
        GlideHelper.showImageView(getContext(), "https://album.example/" + list.get(0).ad_code, iv_hotcake);
    }
    //本地商圈
    private void setLocalBusinessCircle1155(List<HomeMainItemBean> list) {
        // Only the first item is shown. An empty list still clears the adapter, so the section
        // goes blank, while a null list keeps the old content.
        if (list == null) {
            return;
        }
        if (circleGridAdapter != null) {
            circleGridAdapter.removeAll();
            if (list.size() > 0) {
                circleGridAdapter.addItemData(list.get(0));
            }

        }

    }
    //品牌馆
    private void setBrands1156(List<HomeMainItemBean> list) {
        // Full replacement of the brand list; a null list keeps the current items.
        if (list == null) {
            return;
        }
        if (brandsGridAdapter != null) {
            brandsGridAdapter.removeAll();
            brandsGridAdapter.addAllData(list);
        }
    }
    //新的打开方式
    private void sethotCakeExcl1157_8(List<HomeMainItemBean> list1157, List<HomeMainItemBean> list1158) {
        // Fills up to three tiles. The first item of list1157 goes to iv_hot_cake, and the first
        // and second items of list1158 go to iv_exclusive and iv_oldpart. A missing item leaves
        // that tile's image unchanged.
        if (list1157 != null) {
            if (list1157.size() > 0) {
                GlideHelper.showImageView(getActivity(), "https://album.example/" + list1157.get(0).ad_code, iv_hot_cake);

            }
        }
        if (list1158 != null) {
            if (list1158.size() > 0) {
                GlideHelper.showImageView(getActivity(), "https://album.example/" + list1158.get(0).ad_code, iv_exclusive);
                if(list1158.size()>1){
                    GlideHelper.showImageView(getActivity(), "https://album.example/" + list1158.get(1).ad_code, iv_oldpart);
                }
            }
        }
    }
    //我的频道
    private void setMyChannelView1159(List<HomeMainItemBean> list) {
        // Needs at least three items, because each channel image takes one fixed index; with
        // fewer, none of the three is updated.
        if (list == null) {
            return;
        }
        if (list.size() < 3) {
            return;
        }
        GlideHelper.showImageView(getActivity(), "https://album.example/" + list.get(0).ad_code, iv_channel_1);
        GlideHelper.showImageView(getActivity(), "https://album.example/" + list.get(1).ad_code, iv_channel_2);
        GlideHelper.showImageView(getActivity(), "https://album.example/" + list.get(2).ad_code, iv_channel_3);

    }

    /**
     * Gives vp1003 a fresh adapter with a scale transformer; passing true to setPageTransformer
     * draws pages in reverse order. A null list keeps the old pages.
     */
    private void setViewPage1003(List<HomeMainItemBean> list) {
        if (list == null) {
            return;
        }
        if (vp1003 != null) {
            vp1003.removeAllViews();
        }
        HomeContentVp3ImageAdapter imageAdapter = new HomeContentVp3ImageAdapter(getActivity(), list);
        vp1003.setPageTransformer(true, new ScaleInTransformer());
        vp1003.setAdapter(imageAdapter);
    }

    /**
     * Empty; the goods listing is handled by the child fragments through the sticky event.
     */
    @Override
    public void onGoodsInfoSuccess(HomeBottomGoodsInfoBean bean) {

    }

    /**
     * A failed goods request ends the refresh and load-more animations.
     */
    @Override
    public void onGoodsInfoFail(String msg) {
        finishLoading();
    }

    /**
     * 请求首页模块商品信息的返回值
     *
     * @param bean
     */
    @Override
    public void onSuccess(HomeMainBean bean) {
        // Passes the module lists to their setters; a bean with null data updates nothing.
        if (bean.data == null) {
            return;
        }
        newSetMonoply(bean.data);
        setViewPage1012(bean.data.list1012);
        setViewPage1088(bean.data.list1088);
        setGoodClearance(bean.data.list1099);
    }

    /**
     * Collects list1113, list1114 and list1115, skipping null ones, and prints how many there are
     * and the size of each. Nothing on screen changes.
     */
    private void newSetMonoply(HomeMainBean.DataBean data) {
        List<List<HomeMainItemBean>> list = new ArrayList<>();

        if (data == null) {
            return;
        }
        if (data.list1113 != null) {
            list.add(data.list1113);
        }
        if (data.list1114 != null) {
            list.add(data.list1114);
        }

        if (data.list1115 != null) {
            list.add(data.list1115);
        }

        System.out.println("万家店铺-----" + list.size());

        for (int i = 0; i < list.size(); i++) {
            System.out.println("万家店铺-----item" + list.get(i).size());
        }

    }

    /**
     * Rebuilds the 1012 pager and its dot row. Dots show only for two or more items, since one
     * page needs no indicator, and each call adds a new PageIndicator for the new count.
     */
    private void setViewPage1012(List<HomeMainItemBean> list) {
        if (list == null) {
            return;
        }
        if (vp1012 != null) {
            vp1012.removeAllViews();
        }
        if (llHorizontal1012 != null) {
            llHorizontal1012.removeAllViews();
        }
        HomeContentVPImageAdapter imageAdapter = new HomeContentVPImageAdapter(getActivity(), list);
        vp1012.setAdapter(imageAdapter);
        // 圆点
        if (list.size() > 1) {
            llHorizontal1012.setVisibility(View.VISIBLE);
            vp1012.addOnPageChangeListener(new PageIndicator(getActivity(), llHorizontal1012, list.size()));
        } else {
            llHorizontal1012.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as setViewPage1012 for the 1088 pager and its dot row.
     */
    private void setViewPage1088(List<HomeMainItemBean> list) {
        if (list == null) {
            return;
        }
        if (vp1088 != null) {
            vp1088.removeAllViews();
        }
        if (llHorizontal1088 != null) {
            llHorizontal1088.removeAllViews();
        }
        HomeContentVPImageAdapter imageAdapter = new HomeContentVPImageAdapter(getActivity(), list);
        vp1088.setAdapter(imageAdapter);
        // 圆点
        if (list.size() > 1) {
            llHorizontal1088.setVisibility(View.VISIBLE);
            vp1088.addOnPageChangeListener(new PageIndicator(getActivity(), llHorizontal1088, list.size()));
        } else {
            llHorizontal1088.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the clearance grid and adds the new list; a null list or no adapter keeps it as it
     * was.
     */
    private void setGoodClearance(List<HomeMainItemBean> list) {
        if (list == null) {
            return;
        }
        if (clearanceGvAdapter != null) {
            clearanceGvAdapter.remove();
            clearanceGvAdapter.addAllData(list);
        }
    }

    /**
     * Builds a new adapter for each list instead of refilling one; a null list keeps the current
     * adapter.
     */
    private void setBignameAgent(List<HomeMainItemBean> list) {
        if (list == null) {
            return;
        }
        bigNameAgentGVAdpter = new HomeBigNameAgentGVAdpter(getActivity(), list);
        gvBignameAgent.setAdapter(bigNameAgentGVAdpter);
    }

    /**
     * Hands the article list to the scrolling banner and starts it scrolling; stopScroll runs in
     * onDestroy.
     */
    @Override
    public void onSuccess(HomeArticleBean bean) {
        if (bean.data == null) {
            return;
        }

        scrollBanner.setList(bean.data);
        scrollBanner.startScroll();
    }

    //判断是否有权限定位
    private void getLocationInfo() {

        // 只有FirstEntry标记为true时才继续
        Object flag = SPUtils.get(getActivity(), "FirstEntry", false);
        // Only goes on when the "FirstEntry" flag is true; the stored value is unboxed as a
        // boolean.
        if (!(boolean) flag) {
            return;
        }

        // Without location permission it asks for it with request code 0, and meanwhile looks up
        // the region for the city already shown, so content still loads while the answer is
        // pending.
        if (!PermissionUtils.hasPermissions(getActivity(), permissions)) {
            PermissionUtils.requestPermissions(getActivity(), 0, permissions);
            //定位失败
            if (regionidPresenter != null) {
                regionidPresenter.getlocationRegionidData(EditTextUtil.getTextViewContent(tvLocation));
            }
        } else {
            startLocate();
        }
    }

    /**
     * Finds the user's city from the GPS provider's last fix. When GPS is off or no fix is cached,
     * it falls back to the city text already shown. Each path that gets past the provider check
     * ends with a region lookup; only a missing provider returns without one.
     */
    private void startLocate() {
        mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        //判断Gps是否可用
        if (!mLocationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            //定位失败
            if (regionidPresenter != null) {
                regionidPresenter.getlocationRegionidData(EditTextUtil.getTextViewContent(tvLocation));
            }
        } else {
            //从GPS获取最新的定位信息
            LocationManager service = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);//设置高精准度
            criteria.setAltitudeRequired(false);//设置是否要求海拔
            criteria.setBearingRequired(false);//设置是否要求方位
            criteria.setCostAllowed(true);//设置是否允许运营商收费
            criteria.setPowerRequirement(Criteria.POWER_LOW);//设置低耗电

            // Asks for the best enabled provider matching LocationUtils' criteria; null means none
            // fits, and the method returns without a region lookup.
            String bestProvider = service.getBestProvider(LocationUtils.getCriteria(), true);
            if (bestProvider == null) return;//如果没有符合条件的服务提供，默认会返回null

            //通过最佳提供者，得到最后一次的地理位置信息
            Location location = service.getLastKnownLocation(bestProvider);

            //如果地理信息不为null
            if (location != null) {
                Log.e("locate1", "定位方式：" + location.getProvider());
                Log.e("locate1", "纬度：" + location.getLatitude());
                Log.e("locate1", "经度：" + location.getLongitude());
                Log.e("locate1", "海拔：" + location.getAltitude());
                Log.e("locate1", "时间：" + location.getTime());
                //获取国家名
                Log.e("locate1", "国家：" + LocationUtils.getCountryName(getActivity(), location.getLatitude(), location.getLongitude()));
                //获取地理位置
                Log.e("locate1", "获取地理位置：" + LocationUtils.getAddress(getActivity(), location.getLatitude(), location.getLongitude()));
                //获取地区名、城市名
                Log.e("locate1", "所在地：" + LocationUtils.getLocality(getActivity(), location.getLatitude(), location.getLongitude()));
                //获取街道
                Log.e("locate1", "所在街道：" + LocationUtils.getStreet(getActivity(), location.getLatitude(), location.getLongitude()));
                // Saved as doubles; the region callback later keeps these because it fills lat and
                // lng only when they are empty.
                SPUtils.put(getActivity(), "lat", location.getLatitude());
                SPUtils.put(getActivity(), "lng", location.getLongitude());
                if (tvLocation != null) {
                    // When the geocoder gives "unknown", the Tencent Maps lookup is asked for the
                    // city name and the label is left as it was; the region lookup below then uses
                    // the old text.
                    if ("unknown".equals(LocationUtils.getLocality(getActivity(), location.getLatitude(), location.getLongitude()))) {
                        TencentMapsHttpUtil.geCityName(getActivity(), location.getLatitude(), location.getLongitude());
                    } else {
                        tvLocation.setText("" + LocationUtils.getLocality(getActivity(), location.getLatitude(), location.getLongitude()));
                    }
                }
                //定位成功
                if (regionidPresenter != null) {
                    regionidPresenter.getlocationRegionidData(EditTextUtil.getTextViewContent(tvLocation));
                }

            } else {
                //定位失败
                if (regionidPresenter != null) {
                    regionidPresenter.getlocationRegionidData(EditTextUtil.getTextViewContent(tvLocation));
                }
            }
        }
    }

    /**
     * Shows a debug toast only; nothing is passed on from here to PermissionUtils.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ToastUtil.showShortToast("定位---------------onRequestPermissionsResult");
    }

    /**
     * Location starts only when every requested permission was granted.
     */
    @Override
    public void onPermissionsAllGranted(int requestCode, List<String> perms, boolean isAllGranted) {
        ToastUtil.showShortToast("定位---------------onPermissionsAllGranted");
        ToastUtil.showShortToast("定位---------------isAllGranted=" + isAllGranted);
        if (isAllGranted) {
            //开始定位
            startLocate();
        }
    }

    /**
     * A permanent denial opens the app-settings prompt; otherwise the reason is shown for the
     * fragment's own permissions array, not the denied perms list.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtil.showShortToast("onPermissionsDenied");
        if (PermissionUtils.somePermissionPermanentlyDenied(getActivity(), perms)) {
            PermissionUtils.showDialogGoToAppSettting(getActivity());
        } else {
            PermissionUtils.showPermissionReason(requestCode, getActivity(), permissions, "需要定位权限");
        }
    }

    /**
     * Applies the city picked in HomeLocationActivity. Only resultCode 1 with a HomeLocationBean
     * extra under "city" is used; its excavator_name becomes the label, and a region lookup runs
     * on it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //resultCode为setResult传递过来的参数。
        //从地址选择跳转而来的
        if (resultCode == 1) {
            if (data == null) {
                return;
            }
            Serializable city = data.getSerializableExtra("city");
            if (city instanceof HomeLocationBean) {
                HomeLocationBean info = (HomeLocationBean) city;
                tvLocation.setText("" + info.excavator_name);
                //定位成功
                if (regionidPresenter != null) {
                    regionidPresenter.getlocationRegionidData(EditTextUtil.getTextViewContent(tvLocation));
                }
            }
        }
    }

    /**
     * 接收更改城市的事件
     *
     * @param bean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(HomeLocationEventBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.city_name == null) {
            return;
        }
        if ("".equals(bean.city_name)) {
            return;
        }
        if (tvLocation != null) {
            tvLocation.setText("" + bean.city_name);
        }
        //定位成功
        if (regionidPresenter != null) {
            regionidPresenter.getlocationRegionidData(EditTextUtil.getTextViewContent(tvLocation));
        }

    }

    /**
     * Only calls through to the base class.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    //消息未读信息
    private void getUnreadCount() {

        // Returns early when the views are not bound yet, which happens when the visibility hint
        // arrives before onCreateView.
        if (tvUnreadCount == null) {
            return;
        }

        if (ivNews == null) {
            return;
        }

        // A null or empty rd3_key hides the badge and skips the request.
        if (GlobalConstantUrl.rd3_key == null) {
            tvUnreadCount.setVisibility(View.GONE);
            return;
        }
        if ("".equals(GlobalConstantUrl.rd3_key)) {
            tvUnreadCount.setVisibility(View.GONE);
            return;
        }


        checkMsgPresenter.getCheckMsgInfo(GlobalConstantUrl.rd3_key, new ICheckMsgModel() {
            @Override
            public void onSuccess(CheckMsgBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.data == null) {
                    return;
                }
                if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {

                    // A positive count shows the number and starts the blinking icon; zero or less
                    // hides the badge, clears its text and stops the animation.
                    if (bean.data.is_msg > 0) {
                        tvUnreadCount.setVisibility(View.VISIBLE);
                        tvUnreadCount.setText("" + bean.data.is_msg + "");
                        //添加消息闪动
                        setFlickerAnimation();
                    } else {
                        tvUnreadCount.setVisibility(View.GONE);
                        tvUnreadCount.setText("");
                        ivNews.clearAnimation();
                    }
                    // The launcher badge gets the same count, including zero.
                    DesktopCornerUtil.setBadgeNumber(bean.data.is_msg);
                }
            }
        });
    }

    /**
     * Fades ivNews from opaque to clear over 1000 ms and back, repeating without end; one full
     * blink takes 2 s. Clearing first keeps a second call from stacking another animation.
     */
    private void setFlickerAnimation() {
        ivNews.clearAnimation();
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);//无限循环
        alphaAnimation.setRepeatMode(Animation.REVERSE); //逆向
        ivNews.setAnimation(alphaAnimation);
        alphaAnimation.start();
    }

    @Override
    public void onResume() {
        // Loads the saved city id back into Constants.city_id so other screens read the current
        // city after a return to this one.
        super.onResume();
        Constants.city_id = "" + SPUtils.get(getActivity(), "city_id", "");
        getUnreadCount();
    }

    /**
     * Stops the article scroll and removes the pending paging message from each handler, so no
     * message touches the pagers after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scrollBanner != null) {
            scrollBanner.stopScroll();
        }
        if (bannerHandler != null) {
            bannerHandler.removeMessages(0);
        }
        if (vp1003Handler != null) {
            vp1003Handler.removeMessages(0);
        }

        if (vp1012Handler != null) {
            vp1012Handler.removeMessages(0);
        }
        if (vpNewbrandHandler != null) {
            vpNewbrandHandler.removeMessages(0);
        }
    }

    /**
     * Pairs with the registration in initView, so a view that is rebuilt registers again without a
     * duplicate.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unregister(this);
    }

    /**
     * The host can change this hint before onCreateView, so every handler and view is
     * null-checked. Becoming visible refreshes the unread badge and restarts the four banner
     * handlers; becoming hidden removes their paging messages and stops the news icon blink.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            getUnreadCount();
            if (bannerHandler != null) {
                bannerHandler.sendEmptyMessage(0);
            }
            if (vp1003Handler != null) {
                vp1003Handler.sendEmptyMessage(0);
            }
            if (vp1012Handler != null) {
                vp1012Handler.sendEmptyMessage(0);
            }
            if (vpNewbrandHandler != null) {
                vpNewbrandHandler.sendEmptyMessage(0);
            }
        } else {
            if (bannerHandler != null) {
                bannerHandler.removeMessages(0);
            }
            if (vp1003Handler != null) {
                vp1003Handler.removeMessages(0);
            }
            if (vp1012Handler != null) {
                vp1012Handler.removeMessages(0);
            }
            if (vpNewbrandHandler != null) {
                vpNewbrandHandler.removeMessages(0);
            }
            if (ivNews != null) {
                ivNews.clearAnimation();
            }
        }
    }


    /**
     * Offers to switch to the located city when it differs from the one shown. An empty, null or
     * "unknown" location does nothing. A match in either direction also does nothing: a label "Abc
     * City" and a located "Abc" count as the same. Confirming sets the label and runs a region
     * lookup.
     */
    private void reLocation() {
        final String loactionCity = HomeLocationUtil.getHomeLocation(getActivity());
        if (loactionCity == null || "".equals(loactionCity)) {
            return;
        }
        if ("unknown".equals(loactionCity)) {
            return;
        }
        if (tvLocation == null) {
            return;
        }
        //如果当前的城市包含定位的城市的话，不做处理
        if (EditTextUtil.getTextViewContent(tvLocation).contains(loactionCity) || loactionCity.contains(EditTextUtil.getTextViewContent(tvLocation))) {
            return;
        }
        locationDialog = new SureConfirmDialog(getActivity(), "当前城市定位至" + loactionCity + ",\n是否确认切换城市？");
        locationDialog.setCancel();
        locationDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationDialog.dismiss();
                tvLocation.setText("" + loactionCity);
                //定位成功
                if (regionidPresenter != null) {
                    regionidPresenter.getlocationRegionidData(EditTextUtil.getTextViewContent(tvLocation));
                }
            }
        });
        locationDialog.show();
    }

    /**
     * Same offer as reLocation, run on every pull-to-refresh. An empty, null or "unknown" city
     * instead takes the location manager's fix and asks the Tencent Maps lookup for its name, then
     * returns without a dialog.
     */
    private void reRefeshLocation() {
        final String loactionCity = HomeLocationUtil.getRefeshHomeLocation(getActivity());
        System.out.println("定位到的城市---------------" + loactionCity);
        if (loactionCity == null || "".equals(loactionCity) || "unknown".equals(loactionCity)) {
            Location location = HomeLocationUtil.getHomeLocationManager(getActivity());
            if (location != null) {
                TencentMapsHttpUtil.geCityName(getActivity(), location.getLatitude(), location.getLongitude());

            }
            return;
        }
        if (tvLocation == null) {
            return;
        }
        //如果当前的城市包含定位的城市的话，不做处理
        if (EditTextUtil.getTextViewContent(tvLocation).contains(loactionCity) || loactionCity.contains(EditTextUtil.getTextViewContent(tvLocation))) {
            return;
        }
        locationDialog = new SureConfirmDialog(getActivity(), "当前城市定位至" + loactionCity + ",\n是否确认切换城市？");
        locationDialog.setCancel();
        locationDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationDialog.dismiss();
                tvLocation.setText("" + loactionCity);
                //定位成功
                if (regionidPresenter != null) {
                    regionidPresenter.getlocationRegionidData(EditTextUtil.getTextViewContent(tvLocation));
                }
            }
        });
        locationDialog.show();
    }

    /**
     * Click listener bound to one HomeMainItemBean; DataJumpProcess decides the destination from
     * that item.
     */
    class homeOnClickListener implements View.OnClickListener {

        HomeMainItemBean mainItemBean;

        public homeOnClickListener(HomeMainItemBean mainItemBean) {
            this.mainItemBean = mainItemBean;
        }

        @Override
        public void onClick(View v) {
            DataJumpProcess.homeJumpType(getActivity(), mainItemBean);
        }
    }

}
