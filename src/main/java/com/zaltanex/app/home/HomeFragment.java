/*
 * Builds and runs the shop home screen. Header views come from fragment_main_home. Each section is
 * inflated separately and appended to one vertical LinearLayout, so the order of the addView calls
 * is the on-screen order. initView then starts one request per section. Because the fragment
 * implements every presenter's model interface, each result comes back to the matching
 * onSuccess-style callback, which swaps fresh data into that section's adapter or pager.
 * BannerHandlers auto-scroll the pagers: they are started on creation and when the fragment
 * becomes visible, and stopped when it is hidden or destroyed. Location comes from a permission
 * check plus the last known network fix, or from a city picked in HomeLocationActivity.
 */
package com.zaltanex.app.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.classify.Indicator.PageIndicator;
import com.zaltanex.app.customview.CustomGridView;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.customview.ScrollBanner;
import com.zaltanex.app.dialog.HomeRedBaoDialog;
import com.zaltanex.app.dialog.SingleSureDialog;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.adapter.HomeAllShopViewpagerAdapter;
import com.zaltanex.app.home.adapter.HomeBigNameAgentGVAdpter;
import com.zaltanex.app.home.adapter.HomeContentVPImageAdapter;
import com.zaltanex.app.home.adapter.HomeDiscountCouponGvAdapter;
import com.zaltanex.app.home.adapter.HomeGoodClearanceGvAdapter;
import com.zaltanex.app.home.adapter.HomeHotCakeListAdapter;
import com.zaltanex.app.home.adapter.HomeIconGridViewdapter;
import com.zaltanex.app.home.adapter.HomeNewExclusiveGridAdapter;
import com.zaltanex.app.home.adapter.HomeRedBaoGridAdapter;
import com.zaltanex.app.home.adapter.HomeRewardInviteGridViewAdapter;
import com.zaltanex.app.home.adapter.ViewpagerImageUrlAdapter;
import com.zaltanex.app.home.bean.DiscountCouponBean;
import com.zaltanex.app.home.bean.DiscountCouponItemBean;
import com.zaltanex.app.home.bean.HomeArticleBean;
import com.zaltanex.app.home.bean.HomeIconBean;
import com.zaltanex.app.home.bean.HomeLocationBean;
import com.zaltanex.app.home.bean.HomeMainBean;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.bean.OpenRedBaoBean;
import com.zaltanex.app.home.bean.OpenRedBaoItemBean;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridBean;
import com.zaltanex.app.home.bean.rewardInvite.RewardInviteBean;
import com.zaltanex.app.home.dataprocess.DataJumpProcess;
import com.zaltanex.app.home.dataprocess.HomeIconJumpProcess;
import com.zaltanex.app.home.handle.BannerHandler;
import com.zaltanex.app.home.handle.MoreViewPagerBannerHandler;
import com.zaltanex.app.home.interfaceimpl.IClickReceive;
import com.zaltanex.app.home.model.HomeDiscountCouponModel;
import com.zaltanex.app.home.model.IHomeArticleModel;
import com.zaltanex.app.home.model.IHomeIconModel;
import com.zaltanex.app.home.model.IHomeMainModel;
import com.zaltanex.app.home.model.NewExclusiveModel;
import com.zaltanex.app.home.model.OpenRedBaoModel;
import com.zaltanex.app.home.model.RewardInviteModel;
import com.zaltanex.app.home.presenter.HomeArticlePresenter;
import com.zaltanex.app.home.presenter.HomeCouponPresenter;
import com.zaltanex.app.home.presenter.HomeIconPresenter;
import com.zaltanex.app.home.presenter.HomeMianPresenter;
import com.zaltanex.app.home.presenter.NewExclusivePresenter;
import com.zaltanex.app.home.presenter.OpenRedBaoPresenter;
import com.zaltanex.app.home.presenter.RewardInvitePresenter;
import com.zaltanex.app.home.view.HomeLocationActivity;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.location.LocationUtils;
import com.zaltanex.app.location.PermissionUtils;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功  能:首页(包含顶部Viewpager、图标gridview、广告Banner)
 *
 */

public class HomeFragment extends Fragment implements IHomeIconModel, IHomeMainModel, IHomeArticleModel, PermissionUtils.PermissionCallbacks, RewardInviteModel, OpenRedBaoModel, NewExclusiveModel, HomeDiscountCouponModel, IClickReceive {
    /**
     * City label. startLocate writes the locality from the cached network fix, and
     * onActivityResult overwrites it with a city picked in HomeLocationActivity.
     */
    private TextView tvLocation;
    private EditText etSearch;
    private TextView tvService;

    /**
     * Top banner pager, filled from list256 in onSuccess(HomeMainBean) and driven by
     * bannerHandler.
     */
    private ViewPager vp_icon;
    private LinearLayout dot_horizontal;
    private ViewpagerImageUrlAdapter imageUrlAdapter;

    /**
     * Every section view below is appended here in initView, so changing the order of the addView
     * calls reorders the home page.
     */
    private LinearLayout llHomeontent;// 滚动型操作布局父布局
    private View homeGonggeView;// 功能图标
    /**
     * Receives its adapter only when onSuccess(HomeIconBean) runs; until then the icon grid is
     * empty.
     */
    private MyGridView gridIcon;
    private HomeIconGridViewdapter iconGridAdapter;
    private View homeArticle;
    private ScrollBanner scrollBanner;
    /**
     * Holds the all-shops pager section inflated from layout_all_shops_viewpager; the pager and
     * dot row inside it are kept in allShopVipager and allShopll.
     */
    private View homeMonopolyZone;
    private TextView tvMonopolyMore;
    private ImageView ivMonopoly1, ivMonopoly2, ivMonopoly3, ivMonopoly4, ivMonopoly5, ivMonopoly6, ivMonopoly7;
    /**
     * Section for the list1003 content, which setViewPage1003 fills.
     */
    private View homeViewpager1003;
    private ViewPager vp1003;
    private LinearLayout llHorizontal1003;

    private View homeHotCake;
    private TextView tvHotcakeName;
    private TextView tvHotcakeMore;
    private MyListView lvHotcake;
    /**
     * Looked up from viewQualitySelecte and filled by setquality from list1086 (three images) and
     * list1091 (two images).
     */
    private ImageView ivQuality1, ivQuality2, ivQuality3, ivQuality4, ivQuality5;
    private View viewQualitySelecte;//品质精选
    private LinearLayout llHorizontal1012;
    private View homeViewpager1012;
    private ViewPager vp1012;
    private View homeBigname;// 大牌代理
    private CustomGridView gvBignameAgent;
    private HomeBigNameAgentGVAdpter bigNameAgentGVAdpter;
    private View homeGoodClearance;// 品类清仓
    private TextView tvGoodClearanceMore;
    private MyGridView gvGoodClearance;
    private HomeGoodClearanceGvAdapter clearanceGvAdapter;

    private View homeRedbao;//开大红包
    private TextView tvRedbaoMore;
    private MyGridView gvRedbao;
    private HomeRedBaoGridAdapter redBaoGridAdapter;

    /**
     * Section for list1088. Unlike vp1003 and vp1012, this fragment creates no BannerHandler for
     * this pager.
     */
    private ViewPager vp1088;
    private LinearLayout llHorizontal1088;
    private View homeViewpager1088;

    private View homeInvite;//邀请
    private TextView tvInviteMore;
    private MyGridView gvInvite;
    private HomeRewardInviteGridViewAdapter inviteGridViewAdapter;

    private View homeNewExclusive;//新人专享
    private View homeDiscountCoupon;//折扣券
    private MyGridView gvNewExclusive;
    private HomeNewExclusiveGridAdapter exclusiveGridAdapter;
    private TextView tvNewExclusiveMore;

    private TextView tvDiscountCouponMore;
    private MyGridView gvDiscountCoupon;
    private HomeDiscountCouponGvAdapter couponGvAdapter;

    private ViewPager allShopVipager;// 全店铺
    private HomeAllShopViewpagerAdapter allShopVPAdapter;// 全店铺的适配器
    private LinearLayout allShopll;// 红点

    //Presenters
    private HomeMianPresenter mianPresenter;
    private HomeIconPresenter iconPresenter;
    private HomeArticlePresenter articlePresenter;
    private RewardInvitePresenter invitePresenter;
    private OpenRedBaoPresenter redBaoPresenter;
    private NewExclusivePresenter exclusivePresenter;
    private HomeCouponPresenter couponPresenter;

    //Handlers
    private BannerHandler bannerHandler;
    private MoreViewPagerBannerHandler moreViewPagerBannerHandler;
    private BannerHandler vp1003Handler;
    private BannerHandler vp1012Handler;

    /**
     * Set on each startLocate call; used only to check whether the network provider is enabled.
     */
    private LocationManager mLocationManager;
    /**
     * Checked together by getLocationInfo and passed again by onPermissionsDenied when it shows
     * the reason dialog.
     */
    private String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private SwipeRefreshLayout sl_home;
    /**
     * Created once in initView and reused for every share tap from the red-envelope grid.
     */
    private HomeRedBaoDialog redBaoDialog;
    private SingleSureDialog sureDialog;

    /**
     * initView must run before initData, because startLocate, reached from initData, writes to
     * tvLocation, which initView looks up. The view is inflated with attachToRoot false because
     * the fragment manager adds it to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_home, container, false);
        initView(rootView);
        initData();
        return rootView;
    }

    /**
     * Looks up the header views, inflates each section and appends it in display order, wires the
     * "more" links and item clicks, then constructs the presenters and fires their first requests.
     * Grid adapters are created before the presenters start, so data arriving for those grids has
     * an adapter to fill.
     */
    private void initView(View view) {
        tvLocation = view.findViewById(R.id.tv_location);
        etSearch = view.findViewById(R.id.et_search);
        tvService = view.findViewById(R.id.tv_service);
        tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The session list opens only when isWhetherLogin returns false; a true result
                // ends the click here.
                if (LoginInterceptUtil.isWhetherLogin(getActivity()))
                    return;
                IntentManager.jumpToSessionListActivity(getActivity(), new Intent());
            }
        });
        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), HomeLocationActivity.class);
                // Request code 1. onActivityResult tests the result code against 1, not this
                // request code.
                startActivityForResult(intent, 1);
            }
        });
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.jumpToHomeRecordSearchActivity(getActivity(), new Intent());
            }
        });
        vp_icon = view.findViewById(R.id.vp_icon);
        dot_horizontal = view.findViewById(R.id.dot_horizontal);
        llHomeontent = view.findViewById(R.id.ll_home_content);
        // 功能按钮gridview
        homeGonggeView = View.inflate(getActivity(), R.layout.item_home_icon_grid, null);
        gridIcon = homeGonggeView.findViewById(R.id.grid_icon);
        llHomeontent.addView(homeGonggeView);

        //万家店铺
        homeMonopolyZone = LayoutInflater.from(getActivity()).inflate(R.layout.layout_all_shops_viewpager, null);
        tvMonopolyMore = homeMonopolyZone.findViewById(R.id.tv_monopoly_more);
        allShopVipager = homeMonopolyZone.findViewById(R.id.vp_icon);
        allShopll = homeMonopolyZone.findViewById(R.id.dot_horizontal);
        tvMonopolyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.jumpToMoreShopActivity(getActivity(), new Intent());
            }
        });
        llHomeontent.addView(homeMonopolyZone);

        // 广告文章Banner----------
        homeArticle = View.inflate(getActivity(), R.layout.item_home_article, null);
        scrollBanner = homeArticle.findViewById(R.id.sb_advertisement);
        llHomeontent.addView(homeArticle);
        scrollBanner.setMoreOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.jumpToMoreStrategyActivity(getActivity(), new Intent());
            }
        });

        // 显示1003位置广告模块
        homeViewpager1003 = View.inflate(getActivity(), R.layout.item_home_content_viewpager, null);
        vp1003 = homeViewpager1003.findViewById(R.id.vp_icon);
        llHorizontal1003 = homeViewpager1003.findViewById(R.id.dot_horizontal);
        llHomeontent.addView(homeViewpager1003);

        // 热销爆款
        homeHotCake = View.inflate(getActivity(), R.layout.item_home_hot_cake, null);
        tvHotcakeName = homeHotCake.findViewById(R.id.tv_name);
        tvHotcakeMore = homeHotCake.findViewById(R.id.tv_more);
        lvHotcake = homeHotCake.findViewById(R.id.lv_hotcake);
        llHomeontent.addView(homeHotCake);
        tvHotcakeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.jumpToHotCakeActivity(getActivity(), new Intent());
            }
        });

        //-------------------------------------------------------邀请
        homeInvite = View.inflate(getActivity(), R.layout.item_home_get_reward_invite, null);//邀请
        tvInviteMore = homeInvite.findViewById(R.id.tv_invite_more);
        gvInvite = homeInvite.findViewById(R.id.gv_invite);
        llHomeontent.addView(homeInvite);

        // The adapter exists before any data arrives; onSuccess(RewardInviteBean) clears it and
        // refills it.
        inviteGridViewAdapter = new HomeRewardInviteGridViewAdapter(getActivity());
        gvInvite.setAdapter(inviteGridViewAdapter);

        tvInviteMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginInterceptUtil.isWhetherLogin(getActivity()))
                    return;
                IntentManager.jumpToRewardInviteActivity(getActivity(), new Intent());
            }
        });
        // The tapped position is ignored: any cell opens the same reward-invite screen, behind the
        // same login check as the "more" link.
        gvInvite.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (LoginInterceptUtil.isWhetherLogin(getActivity()))
                    return;
                IntentManager.jumpToRewardInviteActivity(getActivity(), new Intent());
            }
        });

        //-------------------------------------------------------红包
        homeRedbao = View.inflate(getActivity(), R.layout.item_home_open_redenvelope, null);//开大红包
        tvRedbaoMore = homeRedbao.findViewById(R.id.tv_redbao_more);
        gvRedbao = homeRedbao.findViewById(R.id.gv_redbao);
        llHomeontent.addView(homeRedbao);
        redBaoGridAdapter = new HomeRedBaoGridAdapter(getActivity());
        gvRedbao.setAdapter(redBaoGridAdapter);
        // The dialog shows an item's red_limit_click text when the adapter reports a share tap
        // through IRedBaoShare.
        redBaoDialog = new HomeRedBaoDialog(getActivity());
        redBaoGridAdapter.setiRedBaoShare(new HomeRedBaoGridAdapter.IRedBaoShare() {
            @Override
            public void redBaoShare(OpenRedBaoItemBean openRedBaoItemBean) {
                // Recreates the dialog if the field was cleared, so show() always has an instance.
                if (redBaoDialog == null)
                    redBaoDialog = new HomeRedBaoDialog(getActivity());
                redBaoDialog.setContent(openRedBaoItemBean.red_limit_click);
                redBaoDialog.show();
            }
        });

        tvRedbaoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.jumpToOpenRedBaoActivity(getActivity(), new Intent());
            }
        });

        // The assignment inside the expression stores the inflated section in homeViewpager1012
        // first, then casts the vp_icon view found inside it.
        vp1012 = (ViewPager) (homeViewpager1012 = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_content_viewpager, null)).findViewById(R.id.vp_icon);
        llHorizontal1012 = homeViewpager1012.findViewById(R.id.dot_horizontal);
        llHomeontent.addView(homeViewpager1012);

        //新人专属
        homeNewExclusive = View.inflate(getActivity(), R.layout.item_home_new_exclusive, null);
        tvNewExclusiveMore = homeNewExclusive.findViewById(R.id.tv_new_exclusive_more);
        gvNewExclusive = homeNewExclusive.findViewById(R.id.gv_new_exclusive);
        llHomeontent.addView(homeNewExclusive);
        exclusiveGridAdapter = new HomeNewExclusiveGridAdapter(getActivity());
        gvNewExclusive.setAdapter(exclusiveGridAdapter);
        tvNewExclusiveMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.jumpToNewExclusiveActivity(getActivity(), new Intent());
            }
        });

        //折扣券
        homeDiscountCoupon = View.inflate(getActivity(), R.layout.item_home_discount_coupon, null);
        tvDiscountCouponMore = homeDiscountCoupon.findViewById(R.id.tv_discount_coupon_more);
        gvDiscountCoupon = homeDiscountCoupon.findViewById(R.id.gv_discount_coupon);
        llHomeontent.addView(homeDiscountCoupon);
        couponGvAdapter = new HomeDiscountCouponGvAdapter(getActivity());
        gvDiscountCoupon.setAdapter(couponGvAdapter);
        // Registers this fragment as the IClickReceive target, so a claim tap in the coupon grid
        // calls getReceiveCoupon below.
        couponGvAdapter.setClickReceive(this);
        tvDiscountCouponMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.jumpToHomeDiscountCouponActivity(getActivity(), new Intent());
            }
        });

        // 品类清仓
        homeGoodClearance = View.inflate(getActivity(), R.layout.item_home_head_good_clearance, null);
        tvGoodClearanceMore = homeGoodClearance.findViewById(R.id.tv_good_clearance_more);
        gvGoodClearance = homeGoodClearance.findViewById(R.id.gv_good_clearance);
        llHomeontent.addView(homeGoodClearance);
        clearanceGvAdapter = new HomeGoodClearanceGvAdapter(getActivity());
        gvGoodClearance.setAdapter(clearanceGvAdapter);
        tvGoodClearanceMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.jumpToGoodClearanceActivity(getActivity(), new Intent());
            }
        });

        // 大牌代理-gridview----------
        homeBigname = View.inflate(getActivity(), R.layout.main_home_bigname_agent, null);
        gvBignameAgent = homeBigname.findViewById(R.id.gv_bigname_agent);

        // 品质精选
        viewQualitySelecte = LayoutInflater.from(getActivity()).inflate(R.layout.main_home_quality_selecte, null);
        ivQuality1 = viewQualitySelecte.findViewById(R.id.iv_quality_selecte_1);
        ivQuality2 = viewQualitySelecte.findViewById(R.id.iv_quality_selecte_2);
        ivQuality3 = viewQualitySelecte.findViewById(R.id.iv_quality_selecte_3);

        ivQuality4 = viewQualitySelecte.findViewById(R.id.iv_quality_selecte_4);
        ivQuality5 = viewQualitySelecte.findViewById(R.id.iv_quality_selecte_5);

        // Same pattern as the 1012 section: inflate, store the root, then find the pager inside
        // it.
        vp1088 = (ViewPager) (homeViewpager1088 = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_content_viewpager, null)).findViewById(R.id.vp_icon);
        llHorizontal1088 = homeViewpager1088.findViewById(R.id.dot_horizontal);
        llHomeontent.addView(homeViewpager1088);

        //请求数据
        mianPresenter = new HomeMianPresenter(this);
        mianPresenter.getHomeMainData();
        iconPresenter = new HomeIconPresenter(this);
        iconPresenter.getHomeIconData();
        articlePresenter = new HomeArticlePresenter(this);
        articlePresenter.getHomeArticleData();
        // Handler
        bannerHandler = new BannerHandler(vp_icon);
        // Starts auto-scrolling the top banner before its adapter exists; the handler keeps
        // running once onSuccess(HomeMainBean) sets the pages.
        bannerHandler.sendEmptyMessage(0);
        invitePresenter = new RewardInvitePresenter(this);
        // The invite list is requested with an empty string argument.
        invitePresenter.getRewardInviteData("");
        redBaoPresenter = new OpenRedBaoPresenter(this);
        redBaoPresenter.getRedBao();
        exclusivePresenter = new NewExclusivePresenter(this);
        exclusivePresenter.getGridView();
        couponPresenter = new HomeCouponPresenter(this);
        // First coupon fetch with "2" and an empty second argument; after a successful claim,
        // showReceiveCoupon refetches with "2" and rd3_key.
        couponPresenter.getCoupon("2", "");
        vp1003Handler = new BannerHandler(vp1003);
        vp1012Handler = new BannerHandler(vp1012);
        if (vp1003Handler != null) {
            vp1003Handler.sendEmptyMessage(0);
        }
        if (vp1012Handler != null) {
            vp1012Handler.sendEmptyMessage(0);
        }
    }

    /**
     * Replaces rather than appends: the adapter is cleared before goods_list is added. A null
     * bean, a non-success code or null data leaves the previous cells on screen.
     */
    @Override
    public void onSuccess(RewardInviteBean rewardInviteBean) {
        if (rewardInviteBean == null)
            return;
        if (rewardInviteBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (rewardInviteBean.data != null) {
                if (inviteGridViewAdapter != null) {
                    inviteGridViewAdapter.clearAllData();
                    inviteGridViewAdapter.addAllData(rewardInviteBean.data.goods_list);
                }
            }
        }
    }


    /**
     * A non-success code keeps the old grid; otherwise the red-envelope cells are replaced with
     * data.
     */
    @Override
    public void onSuccessRedBaoData(OpenRedBaoBean openRedBaoBean) {
        if (openRedBaoBean == null)
            return;
        if (openRedBaoBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (redBaoGridAdapter != null) {
                redBaoGridAdapter.clearAllData();
                redBaoGridAdapter.addAllData(openRedBaoBean.data);
            }
        }
    }

    /**
     * Same replace-on-success rule as the red-envelope grid, applied to the new-user exclusive
     * grid.
     */
    @Override
    public void onSuccessNewExclusive(NewExclusiveGridBean exclusiveGridBean) {
        if (exclusiveGridBean == null)
            return;
        if (exclusiveGridBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (exclusiveGridAdapter != null) {
                exclusiveGridAdapter.clearAllData();
                exclusiveGridAdapter.addAllData(exclusiveGridBean.data);
            }
        }
    }

    /**
     * Unlike the other grid callbacks, the response code is not checked: any non-null bean empties
     * the grid and adds its data.
     */
    @Override
    public void onSuccessDiscountCouponData(DiscountCouponBean discountCouponBean) {
        if (discountCouponBean == null)
            return;
        if (couponGvAdapter != null) {
            couponGvAdapter.removeAll();
            couponGvAdapter.addAllData(discountCouponBean.data);
        }
    }

    /**
     * Reached from couponGvAdapter through IClickReceive when a coupon cell's claim is tapped;
     * sends that item's cou_id with rd3_key.
     */
    @Override
    public void getReceiveCoupon(DiscountCouponItemBean discountCouponItemBean) {
        if (couponPresenter != null) {
            couponPresenter.getReceiveCoupon(discountCouponItemBean.cou_id, GlobalConstantUrl.rd3_key);
        }
    }

    /**
     * On a successful claim, the server's data is shown as a toast and the coupon list is fetched
     * again so the grid reflects the claim. A failed code shows nothing.
     */
    @Override
    public void showReceiveCoupon(CommSuccessBean commSuccessBean) {
        if (commSuccessBean == null)
            return;
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + commSuccessBean.data);
            if (couponPresenter != null) {
                couponPresenter.getCoupon("2", GlobalConstantUrl.rd3_key);
            }
        }
    }

    /**
     * Creates the confirm dialog and starts the location flow; this runs after initView has
     * started every data request.
     */
    private void initData() {
        sureDialog = new SingleSureDialog(getActivity());
        getLocationInfo();
    }

    /**
     * Builds a new adapter from the server icons, then appends one local "分类" entry. With 7 server
     * icons the grid shows 8 cells, the last being the category entry. A click passes the tapped
     * item to HomeIconJumpProcess only if it is a HomeIconBean.DataBean.
     */
    @Override
    public void onSuccess(HomeIconBean homeIconBean) {
        if (homeIconBean.data == null) {
            return;
        }
        iconGridAdapter = new HomeIconGridViewdapter(getActivity(), homeIconBean.data);
        gridIcon.setAdapter(iconGridAdapter);
        iconGridAdapter.addData(new HomeIconBean.DataBean("分类"));
        gridIcon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object obj = parent.getItemAtPosition(position);
                if (obj != null && (obj instanceof HomeIconBean.DataBean)) {
                    HomeIconJumpProcess.gridIconJumpType(getActivity(), (HomeIconBean.DataBean) obj);
                }

            }
        });
    }

    /**
     * Distributes one main response across the sections: list256 goes to the top banner, list1113
     * to list1115 to the all-shops pager, then 1003, 1012, 1004 (hot sale), 1088 and 1099
     * (clearance). Null data ends here and leaves every section unchanged.
     */
    @Override
    public void onSuccess(HomeMainBean homeMainBean) {
        if (homeMainBean.data == null) {
            return;
        }
        // Clears pages and dots left from an earlier response before the new adapter and indicator
        // are attached.
        if (vp_icon != null) {
            vp_icon.removeAllViews();
        }
        if (dot_horizontal != null) {
            dot_horizontal.removeAllViews();
        }
        // 添加H图
        imageUrlAdapter = new ViewpagerImageUrlAdapter(getActivity(), homeMainBean.data.list256);
        vp_icon.setAdapter(imageUrlAdapter);
        // The indicator gets one dot per banner: 4 items give 4 dots. A null list256 still gets a
        // count of 1.
        vp_icon.addOnPageChangeListener(new PageIndicator(getContext(), dot_horizontal, homeMainBean.data.list256 == null ? 1 : homeMainBean.data.list256.size()));
        // 给万家店铺赋值--------------------------------------
        newSetMonoply(homeMainBean.data);
        // 1003位置--------------------------------------
        setViewPage1003(homeMainBean.data.list1003);
        // 1012位置--------------------------------------
        setViewPage1012(homeMainBean.data.list1012);
        // 1004位置--------------------------------------
        setHotCake(homeMainBean.data.list1004);
        // 1088位置--------------------------------------
        setViewPage1088(homeMainBean.data.list1088);
        //品类清仓
        setGoodClearance(homeMainBean.data.list1099);
    }

    /**
     * 给万家店铺(monopoly)赋值
     *
     * @param monopoly
     */
    private void setMonopoly(HomeMainBean.DataBean monopoly) {
        if (monopoly.list1087 != null && monopoly.list1087.size() > 2) {
            // 大店铺
            GlideHelper.showImageView(getActivity(), "https://images.shop.example/" + monopoly.list1087.get(0).ad_code, ivMonopoly1);
            GlideHelper.showImageView(getActivity(), "https://images.shop.example/" + monopoly.list1087.get(1).ad_code, ivMonopoly2);
            GlideHelper.showImageView(getActivity(), "https://images.shop.example/" + monopoly.list1087.get(2).ad_code, ivMonopoly3);

            ivMonopoly1.setOnClickListener(new homeOnClickListener(monopoly.list1087.get(0)));
            ivMonopoly2.setOnClickListener(new homeOnClickListener(monopoly.list1087.get(1)));
            ivMonopoly3.setOnClickListener(new homeOnClickListener(monopoly.list1087.get(2)));
        }
        if (monopoly.list1090 != null && monopoly.list1090.size() > 1) {
            // 小店铺图片
            GlideHelper.showImageView(getActivity(), "https://images.shop.example/" + monopoly.list1090.get(0).ad_code, ivMonopoly4);
            GlideHelper.showImageView(getActivity(), "https://images.shop.example/" + monopoly.list1090.get(1).ad_code, ivMonopoly5);

            ivMonopoly4.setOnClickListener(new homeOnClickListener(monopoly.list1090.get(0)));
            ivMonopoly5.setOnClickListener(new homeOnClickListener(monopoly.list1090.get(1)));
        }
        if (monopoly.list1095 != null && monopoly.list1095.size() > 1) {
            // 小店铺图片
            GlideHelper.showImageView(getActivity(), "https://images.shop.example/" + monopoly.list1095.get(0).ad_code, ivMonopoly6);
            GlideHelper.showImageView(getActivity(), "https://images.shop.example/" + monopoly.list1095.get(1).ad_code, ivMonopoly7);

            ivMonopoly6.setOnClickListener(new homeOnClickListener(monopoly.list1095.get(0)));
            ivMonopoly7.setOnClickListener(new homeOnClickListener(monopoly.list1095.get(1)));
        }
    }

    /**
     * Makes one pager page per non-null list among list1113, list1114 and list1115, in that order.
     * If only list1114 is null, there are 2 pages and the dot row is shown. A single page hides
     * the dots, and no lists at all gives an empty pager. A null data bean returns before any
     * adapter is set.
     */
    private void newSetMonoply(HomeMainBean.DataBean monopoly) {
        List<List<HomeMainItemBean>> mianItmeData = new ArrayList<>();
        if (monopoly == null)
            return;
        if (monopoly.list1113 != null)
            mianItmeData.add(monopoly.list1113);
        if (monopoly.list1114 != null)
            mianItmeData.add(monopoly.list1114);
        if (monopoly.list1115 != null)
            mianItmeData.add(monopoly.list1115);
        allShopVPAdapter = new HomeAllShopViewpagerAdapter(getContext(), mianItmeData);
        allShopVipager.setAdapter(allShopVPAdapter);
        // Prints the page count and each page's item count to standard output.
        System.out.println("万家店铺-----" + mianItmeData.size());
        for (int i = 0; i < mianItmeData.size(); i++) {
            System.out.println("万家店铺-----item" + mianItmeData.get(i).size());
        }
        if (mianItmeData.size() > 1) {
            allShopll.setVisibility(View.VISIBLE);
            allShopVipager.addOnPageChangeListener(new PageIndicator(getContext(), allShopll, mianItmeData.size()));
        } else
            allShopll.setVisibility(View.GONE);
    }

    /**
     * 给1003位置的Viewpager赋值
     *
     * @param list
     */
    private void setViewPage1003(List<HomeMainItemBean> list) {
        if (list == null)
            return;
        if (vp1003 != null) {
            vp1003.removeAllViews();
        }
        if (llHorizontal1003 != null) {
            llHorizontal1003.removeAllViews();
        }
        HomeContentVPImageAdapter adapter = new HomeContentVPImageAdapter(getActivity(), list);
        vp1003.setAdapter(adapter);
        if (list.size() > 1) {
            llHorizontal1003.setVisibility(View.VISIBLE);
            vp1003.addOnPageChangeListener(new PageIndicator(getContext(), llHorizontal1003, list.size()));
        } else
            llHorizontal1003.setVisibility(View.GONE);
    }

    /**
     * 给1012位置的viewpager赋值
     *
     * @param list
     */
    private void setViewPage1012(List<HomeMainItemBean> list) {
        if (list == null)
            return;
        if (vp1012 != null) {
            vp1012.removeAllViews();
        }
        if (llHorizontal1012 != null) {
            llHorizontal1012.removeAllViews();
        }

        HomeContentVPImageAdapter adapter = new HomeContentVPImageAdapter(getActivity(), list);
        vp1012.setAdapter(adapter);
        if (list.size() > 1) {
            llHorizontal1012.setVisibility(View.VISIBLE);
            vp1012.addOnPageChangeListener(new PageIndicator(getContext(), llHorizontal1012, list.size()));
        } else
            llHorizontal1012.setVisibility(View.GONE);
    }

    /**
     * 给1088位置的viewpager赋值
     *
     * @param list
     */
    private void setViewPage1088(List<HomeMainItemBean> list) {
        if (list == null)
            return;
        if (vp1088 != null) {
            vp1088.removeAllViews();
        }
        if (llHorizontal1088 != null) {
            llHorizontal1088.removeAllViews();
        }
        HomeContentVPImageAdapter adapter = new HomeContentVPImageAdapter(getActivity(), list);
        vp1088.setAdapter(adapter);
        if (list.size() > 1) {
            llHorizontal1088.setVisibility(View.VISIBLE);
            vp1088.addOnPageChangeListener(new PageIndicator(getContext(), llHorizontal1088, list.size()));
        } else {
            llHorizontal1088.setVisibility(View.GONE);
        }
    }

    /**
     * 给品类清仓GridView赋值
     *
     * @param list
     */
    private void setGoodClearance(List<HomeMainItemBean> list) {
        if (list == null)
            return;
        if (clearanceGvAdapter != null) {
            clearanceGvAdapter.remove();
            clearanceGvAdapter.addAllData(list);
        }
    }

    /**
     * 给热销爆款赋值
     *
     * @param list
     */
    private void setHotCake(List<HomeMainItemBean> list) {
        if (list == null)
            return;
        lvHotcake.setAdapter(new HomeHotCakeListAdapter(getActivity(), list));
    }

    /**
     * 给大牌代理赋值
     *
     * @param list
     */
    private void setBignameAgent(List<HomeMainItemBean> list) {
        if (list == null)
            return;
        bigNameAgentGVAdpter = new HomeBigNameAgentGVAdpter(getActivity(), list);
        gvBignameAgent.setAdapter(bigNameAgentGVAdpter);
    }

    /**
     * 给品质精选赋值
     *
     * @param quality
     */
    private void setquality(HomeMainBean.DataBean quality) {
        if (quality.list1086 != null && quality.list1086.size() > 2) {
            GlideHelper.showImageView(getActivity(), "https://images.shop.example/" + quality.list1086.get(0).ad_code, ivQuality1);
            GlideHelper.showImageView(getActivity(), "https://images.shop.example/" + quality.list1086.get(1).ad_code, ivQuality2);
            GlideHelper.showImageView(getActivity(), "https://images.shop.example/" + quality.list1086.get(2).ad_code, ivQuality3);

            ivQuality1.setOnClickListener(new homeOnClickListener(quality.list1086.get(0)));
            ivQuality2.setOnClickListener(new homeOnClickListener(quality.list1086.get(1)));
            ivQuality3.setOnClickListener(new homeOnClickListener(quality.list1086.get(2)));
        }
        if (quality.list1091 != null && quality.list1091.size() > 1) {
            GlideHelper.showImageView(getActivity(), "https://images.shop.example/" + quality.list1091.get(0).ad_code, ivQuality4);
            GlideHelper.showImageView(getActivity(), "https://images.shop.example/" + quality.list1091.get(1).ad_code, ivQuality5);

            ivQuality4.setOnClickListener(new homeOnClickListener(quality.list1091.get(0)));
            ivQuality5.setOnClickListener(new homeOnClickListener(quality.list1091.get(1)));
        }
    }

    /**
     * Captures the item at bind time, so a click always jumps to the item that was shown when the
     * listener was set, even after later data arrives.
     */
    class homeOnClickListener implements View.OnClickListener {
        HomeMainItemBean mainItemBean;

        public homeOnClickListener(HomeMainItemBean homeMainItemBean) {
            this.mainItemBean = homeMainItemBean;
        }

        @Override
        public void onClick(View view) {
            // 跳转
            DataJumpProcess.homeJumpType(getActivity(), mainItemBean);
        }
    }

    /**
     * A null data list leaves the banner as it was; otherwise the list is set before scrolling
     * starts.
     */
    @Override
    public void onSuccess(HomeArticleBean homeArticleBean) {
        if (homeArticleBean.data == null) {
            return;
        }
        scrollBanner.setList(homeArticleBean.data);
        scrollBanner.startScroll();
    }

    /**
     * 获取定位权限
     */
    private void getLocationInfo() {
        if (!PermissionUtils.hasPermissions(getActivity(), permissions)) {
            PermissionUtils.requestPermissions(getActivity(), 0, permissions);
        } else {
            startLocate();
        }

    }

    private void startLocate() {
        mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Locating runs only while the network provider is enabled, and the fix read is the last known
        // one from the network provider. No new update is requested, so with no cached network fix
        // this returns here and the label stays unchanged.
        if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            String locationProvider = LocationManager.NETWORK_PROVIDER;
            Location location = locationManager.getLastKnownLocation(locationProvider);
            // no cached position yet
            if (location == null)
                return;

            // Diagnostic output only, logged at error level. Each LocationUtils call is a separate
            // lookup from the same coordinates.
            Log.e("HomeLocate", "定位方式：" + location.getProvider());
            Log.e("HomeLocate", "纬度：" + location.getLatitude());
            Log.e("HomeLocate", "经度：" + location.getLongitude());
            Log.e("HomeLocate", "海拔：" + location.getAltitude());
            Log.e("HomeLocate", "时间：" + location.getTime());
            Log.e("HomeLocate", "国家：" + LocationUtils.getCountryName(getActivity(), location.getLatitude(), location.getLongitude()));
            Log.e("HomeLocate", "获取地理位置：" + LocationUtils.getAddress(getActivity(), location.getLatitude(), location.getLongitude()));
            Log.e("HomeLocate", "所在地：" + LocationUtils.getLocality(getActivity(), location.getLatitude(), location.getLongitude()));
            Log.e("HomeLocate", "所在街道：" + LocationUtils.getStreet(getActivity(), location.getLatitude(), location.getLongitude()));
            // The label uses the locality, and the toast reads the text back from the label, so
            // both always agree.
            tvLocation.setText("" + LocationUtils.getLocality(getActivity(), location.getLatitude(), location.getLongitude()));
            ToastUtil.showShortToast("定位城市：" + EditTextUtil.getTextViewContent(tvLocation));
        } else {
            ToastUtil.showShortToast("请打开GPS");
        }
    }

    /**
     * Forwards the grant result to PermissionUtils with this fragment as the PermissionCallbacks
     * target.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions,
                grantResults, this);
    }

    /**
     * 权限允许回调方法
     *
     * @param requestCode
     * @param perms
     */
    @Override
    public void onPermissionsAllGranted(int requestCode, List<String> perms, boolean isAllGranted) {
        if (isAllGranted) {
            startLocate();
        }
    }

    /**
     * 权限拒绝回调方法
     *
     * @param requestCode
     * @param perms
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (PermissionUtils.somePermissionPermanentlyDenied(getActivity(), perms)) {
            PermissionUtils.showDialogGoToAppSettting(getActivity());
        } else {
            PermissionUtils.showPermissionReason(requestCode, getActivity(), permissions, "需要定位权限");
        }
    }

    /**
     * Only result code 1 is handled; a picker closed without that code leaves the label unchanged.
     * The "city" extra must be a HomeLocationBean, and its excavator_name becomes the label.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            if (data == null)
                return;
            Serializable serializable = data.getSerializableExtra("city");
            if (serializable instanceof HomeLocationBean) {
                tvLocation.setText("" + ((HomeLocationBean) serializable).excavator_name);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stops the article scroll and drops any pending what=0 messages, so no handler keeps stepping
     * pagers of a destroyed fragment.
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
    }

    /**
     * Can be called before onCreateView, when the handlers are still null, which is why every
     * handler is null-checked. Becoming visible re-sends message 0 to the three banner handlers;
     * becoming hidden removes it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (bannerHandler != null) {
                bannerHandler.sendEmptyMessage(0);
            }
            if (vp1003Handler != null) {
                vp1003Handler.sendEmptyMessage(0);
            }
            if (vp1012Handler != null) {
                vp1012Handler.sendEmptyMessage(0);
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
        }
    }
}
