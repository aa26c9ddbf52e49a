/*
 * Builds the brand pavilion home screen: when the view is created it requests the ad blocks, the
 * first page of goods and the province list, and the presenter callbacks then fill the banner
 * pagers, the icon grids and a two-column goods list. The fields page, cat and province together
 * form the goods query. Each filter tab or region pick resets page to 1 and requests again,
 * load-more increments page, and onFail rolls it back. The top banner advances through a
 * BannerHandler, started in initView and whenever the fragment becomes visible, and stopped when
 * it is hidden or its view is destroyed.
 */
package com.zaltanex.app.home.brandpavilion.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.classify.Indicator.BrandPavilionPageIndicator;
import com.zaltanex.app.common.Bean.ProvinceBean;
import com.zaltanex.app.common.model.IProvinceModel;
import com.zaltanex.app.common.presenter.ProvincePresenter;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.viewpager.CardPageViewPager;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.brandpavilion.BrandPavilionActivity;
import com.zaltanex.app.home.brandpavilion.adapter.BrandPavilRegionBeanGridAdapter;
import com.zaltanex.app.home.brandpavilion.adapter.BrandPavilionCenterVpAdapter;
import com.zaltanex.app.home.brandpavilion.adapter.BrandPavilionHomeBottomRecyclerAdapter;
import com.zaltanex.app.home.brandpavilion.adapter.BrandPavilionHomeGridViewAdapter;
import com.zaltanex.app.home.brandpavilion.adapter.BrandPavilionNewCenterVpAdapter;
import com.zaltanex.app.home.brandpavilion.adapter.BrandPavilionTenGridViewAdapter;
import com.zaltanex.app.home.brandpavilion.adapter.BrandPavilionTopVpAdapter;
import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionBottomGoodsInfo;
import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionIndexAdsBean;
import com.zaltanex.app.home.brandpavilion.model.IBrandPavilionBottomGoodsModel;
import com.zaltanex.app.home.brandpavilion.model.IBrandPavilionIndexModel;
import com.zaltanex.app.home.brandpavilion.presenter.BrandPavilionBottomGoodsInfoPresenter;
import com.zaltanex.app.home.brandpavilion.presenter.BrandPavilionIndexAdsPresenter;
import com.zaltanex.app.home.dataprocess.DataJumpProcess;
import com.zaltanex.app.home.handle.BannerHandler;
import com.zaltanex.app.home.localbusinesscircle.bean.ShopAroundNavBean;
import com.zaltanex.app.home.localbusinesscircle.model.ICircleShopAroundNavModel;
import com.zaltanex.app.indicator.BigMidleTwoSmallSideTransformer;
import com.zaltanex.app.my.bean.RegionItemBean;
import com.zaltanex.app.my.bean.RegionLevelBean;
import com.zaltanex.app.my.model.personinfo.RegionLevelModel;
import com.zaltanex.app.my.presenter.personinfo.RegionLevelPresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each presenter is built with this fragment as its callback, so the interface methods below are
 * where network results come back into the UI.
 */
public class BrandPavilionHomeFragment extends Fragment implements ICircleShopAroundNavModel, IBrandPavilionIndexModel, IBrandPavilionBottomGoodsModel, CommonPopWindow.ViewClickListener, RegionLevelModel, IProvinceModel {
    @BindView(R.id.gv_gongge)
    MyGridView gvGongge;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    Unbinder unbinder;

    private BrandPavilionTenGridViewAdapter gridViewAdapter;
    @BindView(R.id.tv_jinxuan)
    TextView tvJinxuan;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_shibeihuo)
    TextView tvShibeihuo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_xinren)
    TextView tvXinren;
    @BindView(R.id.refreshBottom)
    TwinklingRefreshLayout refreshBottom;
    private BrandPavilionBottomGoodsInfoPresenter goodsInfoPresenter;
    private BrandPavilionHomeBottomRecyclerAdapter bottomRecyclerAdapter;

    /**
     * One-based page index of the goods list, sent with every goods request.
     */
    private int page = 1;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;
    @BindView(R.id.nl_)
    NestedScrollView nl_;
    @BindView(R.id.gv_title_1)
    MyGridView gv_title_1;
    private BrandPavilionHomeGridViewAdapter homeGridAdapter;
    /**
     * Region id sent with goods requests. It stays empty except after a region is picked in the
     * popup, which also sets cat to "99".
     */
    private String province = "";
    private RegionLevelPresenter levelPresenter;
    /**
     * Category code sent with each goods request. The tab handlers set it to "1", "4", "2" or "3",
     * and a region pick sets it to "99".
     */
    private String cat = "1";
    /**
     * Backing list for the region popup grid. Each time the popup opens, a new adapter is built
     * over it, so whatever the list holds at that moment is what gets shown. The first entry is
     * always a synthetic item whose region_id is "0".
     */
    List<RegionItemBean> regionBeenS = new ArrayList<>();
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.iv_vp_bg)
    ImageView ivVpBg;
    @BindView(R.id.vpTop)
    CardPageViewPager vpTop;
    @BindView(R.id.vpCenter)
    ViewPager vpCenter;
    @BindView(R.id.dot_horizontal)
    LinearLayout dotHorizontal;
    @BindView(R.id.iv_dot)
    ImageView ivDot;
    private BrandPavilionTopVpAdapter imageUrlTopAdapter;
    private BrandPavilionCenterVpAdapter imageUrlCenterAdapter;

    private BannerHandler vpTopHandler;
    private ProvincePresenter provincePresenter;
    private BrandPavilionIndexAdsPresenter indexAdsPresenter;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host activity to be a BrandPavilionActivity; under any other host
        // it throws ClassCastException at attach time.
        brandPavilionAct = (BrandPavilionActivity) context;
    }

    private BrandPavilionActivity brandPavilionAct;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_brand_pavilion_home, container, false);
        // Binding has to happen before initView, because initView uses the bound views straight
        // away; the unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        initView(inflate);
        return inflate;
    }

    private void initView(View inflate) {
        // The empty-state container stays hidden until onGoodsInfoSuccess knows whether the list
        // has any items.
        nl_.setVisibility(View.GONE);
        gridViewAdapter = new BrandPavilionTenGridViewAdapter(getActivity());
        gvGongge.setAdapter(gridViewAdapter);
        gvGongge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows without a backing item are ignored. A real item is handed to
                // DataJumpProcess, which decides where to navigate.
                Object obj = parent.getItemAtPosition(position);
                if (obj == null)
                    return;
                HomeMainItemBean itemBean = (HomeMainItemBean) obj;
                DataJumpProcess.homeJumpType(getActivity(), itemBean);
            }
        });


        homeGridAdapter = new BrandPavilionHomeGridViewAdapter(getActivity());
        gv_title_1.setAdapter(homeGridAdapter);
        // The goods list is laid out as a two-column grid.
        iRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        bottomRecyclerAdapter = new BrandPavilionHomeBottomRecyclerAdapter(getActivity());
        iRecyclerView.setAdapter(bottomRecyclerAdapter);

        //广告板块的初始化
        indexAdsPresenter = new BrandPavilionIndexAdsPresenter(this);
        // All adapters are created above, before the requests go out, so the callbacks always find
        // their targets. The ad result arrives in onBrandPavilionIndexAdsSuccess.
        indexAdsPresenter.getBrandPavilionIndexAdsData();
        //商品列表的初始化

        goodsInfoPresenter = new BrandPavilionBottomGoodsInfoPresenter(this);
        // Initial query: first page, cat "1", no province. This matches the first tab, which is
        // marked selected further down.
        page = 1;
        cat = "1";
        province = "";
        goodsInfoPresenter.getBrandPavilionGoodsInfo(page, cat, province, GlobalConstantUrl.rd3_key);
        LoadingView loadingView = new LoadingView(getActivity());
        refreshBottom.setBottomView(loadingView);
        /*设置是否支持下拉和上拉*/
        refreshBottom.setEnableRefresh(false);
        refreshBottom.setEnableLoadmore(true);
        /*设置最大下拉高度*/
        refreshBottom.setMaxHeadHeight(1f);
        refreshBottom.onRefreshCanceled();
        refreshBottom.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, onFail steps it
                // back, so the same page is asked for on the next load-more.
                ++page;
                goodsInfoPresenter.getBrandPavilionGoodsInfo(page, cat, province, GlobalConstantUrl.rd3_key);

            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

            }
        });


        // Each tab's tag holds a Boolean selection flag. onViewClicked casts these tags to boolean
        // to skip a click on the tab that is already active.
        tvJinxuan.setTag(true);
        tvNew.setTag(false);
        tvShibeihuo.setTag(false);
        tvPrice.setTag(false);
        tvXinren.setTag(false);

        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a fling starts settling after the finger lifts, stopScroll halts it at
                // once, so the list only moves while it is being dragged.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    iRecyclerView.stopScroll();
                }
            }
        });
        // The appbar's layout params must be CoordinatorLayout params carrying an
        // AppBarLayout.Behavior; otherwise these casts or the callback setup fail.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) params.getBehavior();
        // Returning true lets the user drag the app bar directly, not only through the scrolling
        // content.
        appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });

        GlideHelper.showImageView(getActivity(), "https://ossalbum.zaltanex.com/mobile/resources/assets/img/brandheaderbg.png", ivVpBg);

        // The empty-state panel shows only the hint text; its action button is hidden.
        tvEmptyEvent.setVisibility(View.GONE);
        tvEmptyHint.setText("暂时商品信息~");

        /*初始化vpTopHandler*/
        vpTopHandler = new BannerHandler(vpTop);
        if (vpTopHandler != null) {
            // Message 0 starts the banner auto-advance; the same message id is removed to stop it.
            vpTopHandler.sendEmptyMessage(0);
        }

        provincePresenter = new ProvincePresenter(this);
        // The province list comes back in onCommonProvince and fills regionBeenS for the region
        // popup.
        provincePresenter.getProvinceInfo("2");


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields. Removing message 0 afterwards keeps the handler
        // from advancing a pager whose view is gone.
        unbinder.unbind();
        if (vpTopHandler != null) {
            vpTopHandler.removeMessages(0);
        }

    }

    @Override//收到目标Fragment不可见的通知，调用removeMessages()方法清空消息队列，否则消息队列仍然存在目标Fragment的运行前发送的消息，到点后仍然执行消息
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView has run, while vpTopHandler is still null,
        // hence the null checks on both branches.
        if (getUserVisibleHint()) {
            if (vpTopHandler != null) {
                vpTopHandler.sendEmptyMessage(0);
            }
        } else {
            if (vpTopHandler != null) {
                vpTopHandler.removeMessages(0);
            }
        }
    }

    @OnClick({R.id.tv_jinxuan, R.id.tv_new, R.id.tv_shibeihuo, R.id.tv_price, R.id.tv_xinren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jinxuan:
                // This cast depends on initView having stored a Boolean in the tag.
                if ((boolean) tvJinxuan.getTag())
                    return;
                tvJinxuan.setTag(true);
                tvJinxuan.setTextColor(getResources().getColor(R.color.color_008DCE));

                tvNew.setTag(false);
                tvNew.setTextColor(getResources().getColor(R.color.color_black));

                tvShibeihuo.setTag(false);
                tvShibeihuo.setTextColor(getResources().getColor(R.color.color_black));

                // The price tab's tag is never read as a Boolean, because its own case opens the
                // popup without checking selection.
                tvPrice.setTag(0);
                tvPrice.setTextColor(getResources().getColor(R.color.color_black));

                tvXinren.setTag(false);
                tvXinren.setTextColor(getResources().getColor(R.color.color_black));
                cat = "1";
                province = "";
                page = 1;
                goodsInfoPresenter.getBrandPavilionGoodsInfo(page, cat, province, GlobalConstantUrl.rd3_key);

                break;
            case R.id.tv_new:
                if ((boolean) tvNew.getTag())
                    return;
                tvJinxuan.setTag(false);
                tvJinxuan.setTextColor(getResources().getColor(R.color.color_black));

                tvNew.setTag(true);
                tvNew.setTextColor(getResources().getColor(R.color.color_008DCE));

                tvShibeihuo.setTag(false);
                tvShibeihuo.setTextColor(getResources().getColor(R.color.color_black));

                tvPrice.setTag(0);
                tvPrice.setTextColor(getResources().getColor(R.color.color_black));

                tvXinren.setTag(false);
                tvXinren.setTextColor(getResources().getColor(R.color.color_black));
                cat = "4";
                province = "";
                page = 1;
                goodsInfoPresenter.getBrandPavilionGoodsInfo(page, cat, province, GlobalConstantUrl.rd3_key);

                break;
            case R.id.tv_shibeihuo:
                if ((boolean) tvShibeihuo.getTag())
                    return;
                tvJinxuan.setTag(false);
                tvJinxuan.setTextColor(getResources().getColor(R.color.color_black));

                tvNew.setTag(false);
                tvNew.setTextColor(getResources().getColor(R.color.color_black));

                tvShibeihuo.setTag(true);
                tvShibeihuo.setTextColor(getResources().getColor(R.color.color_008DCE));

                tvPrice.setTag(0);
                tvPrice.setTextColor(getResources().getColor(R.color.color_black));

                tvXinren.setTag(false);
                tvXinren.setTextColor(getResources().getColor(R.color.color_black));
                cat = "2";
                province = "";
                page = 1;
                goodsInfoPresenter.getBrandPavilionGoodsInfo(page, cat, province, GlobalConstantUrl.rd3_key);
                break;
            case R.id.tv_price:
                // Passing this as the view click listener routes the inflated popup layout to
                // getChildView, which fills the region grid. The popup is anchored to the right of
                // ll_.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_new_hotcake_regin_singleright)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(getActivity())
                        .showAsRight(ll_);
                break;
            case R.id.tv_xinren:
                if ((boolean) tvXinren.getTag())
                    return;
                tvJinxuan.setTag(false);
                tvJinxuan.setTextColor(getResources().getColor(R.color.color_black));

                tvNew.setTag(false);
                tvNew.setTextColor(getResources().getColor(R.color.color_black));

                tvShibeihuo.setTag(false);
                tvShibeihuo.setTextColor(getResources().getColor(R.color.color_black));

                tvPrice.setTag(0);
                tvPrice.setTextColor(getResources().getColor(R.color.color_black));

                tvXinren.setTag(true);
                tvXinren.setTextColor(getResources().getColor(R.color.color_008DCE));
                cat = "3";
                province = "";
                page = 1;
                goodsInfoPresenter.getBrandPavilionGoodsInfo(page, cat, province, GlobalConstantUrl.rd3_key);
                break;
        }
    }

    @Override
    public void onShopAroundNavSuccess(ShopAroundNavBean bean) {
        // The response is only validated; nothing on screen is built from it.
        if (bean == null)
            return;
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        if (bean.data == null)
            return;
    }

    @Override
    public void onBrandPavilionIndexAdsSuccess(BrandPavilionIndexAdsBean bean) {
        if (bean == null)
            return;
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            // A non-success code shows the server message. Appending "" turns a null msg into the
            // text "null" rather than failing.
            ToastUtil.shortShow(getActivity(), bean.msg + "");
            return;
        }
        if (bean.data == null)
            return;
        // The top banner and its tap handling both use list1319, so the tap handler's index
        // arithmetic matches the pager's contents. An offscreen limit of 3 keeps neighbouring
        // cards built.
        if (bean.data.list1319 != null) {
            imageUrlTopAdapter = new BrandPavilionTopVpAdapter(getActivity(), bean.data.list1319);
            vpTop.setAdapter(imageUrlTopAdapter);
            vpTop.setOffscreenPageLimit(3);
            setOntchVp(bean.data.list1319);
        }
        gridViewAdapter.addAllData(bean.data.list1320);
        if (bean.data.list1321 != null) {
            // Rotating by one moves the last element to the front, so [A, B, C] becomes [C, A, B].
            // The response list is changed in place before the adapter receives it.
            if (bean.data.list1321.size() > 0)
                Collections.rotate(bean.data.list1321, 1);
            BrandPavilionNewCenterVpAdapter centerAdapter = new BrandPavilionNewCenterVpAdapter(getActivity(), bean.data.list1321);
            // The offscreen limit equals the item count, so every page stays built. For an empty
            // list, ViewPager replaces a limit below 1 with its default of 1.
            vpCenter.setOffscreenPageLimit(bean.data.list1321.size());
            vpCenter.setPageTransformer(false, new BigMidleTwoSmallSideTransformer());
            vpCenter.setAdapter(centerAdapter);
            vpCenter.addOnPageChangeListener(new BrandPavilionPageIndicator(getContext(), dotHorizontal, bean.data.list1321 != null ? bean.data.list1321.size() : 1));
            // Measuring with a spec of 0 (UNSPECIFIED) gives the dot row's natural width once the
            // indicator has added its dots. ivDot is then sized to that width.
            dotHorizontal.measure(0, 0);
            int measuredWidth = dotHorizontal.getMeasuredWidth();
            System.out.println("获取指示器的整体宽度------" + measuredWidth);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(measuredWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            ivDot.setLayoutParams(params);
        }
        if (bean.data.list1322 != null) {

            System.out.println("bean.data.list1322有数据-----" + bean.data.list1322.size());
            homeGridAdapter.addAllData(bean.data.list1322);
            if (bean.data.list1322.size() > 0) {
                // Only a non-empty list resizes the grid into a single horizontal row.
                horizontal_layout(gv_title_1, bean.data.list1322.size());
            }

        }


    }


    @Override
    public void onGoodsInfoSuccess(BrandPavilionBottomGoodsInfo infoDate) {
        // The loading footer is closed first, so it stops even when the response is null or
        // unusable.
        finishLoading();
        if (infoDate == null)
            return;
        if (infoDate.data == null)
            return;
        if (bottomRecyclerAdapter != null) {
            // Page 1 clears the previous items because it starts a new query; later pages append
            // to what is already shown.
            if (page == 1) {
                bottomRecyclerAdapter.removeAll();
                if (infoDate.data.list == null || infoDate.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无商品信息");

                }
            } else {
                if (infoDate.data.list == null || infoDate.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多商品信息");
                }
            }
            bottomRecyclerAdapter.addAllData(infoDate.data.list);
            // The empty state depends on the total count after merging, so an empty later page
            // leaves the existing items visible.
            if (bottomRecyclerAdapter.getItemCount() == 0) {
                nl_.setVisibility(View.VISIBLE);
                iRecyclerView.setVisibility(View.GONE);
            } else {
                nl_.setVisibility(View.GONE);
                iRecyclerView.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public void onFail() {
        finishLoading();
        // Stepping back undoes the increment made on load-more. For example, if page 3 fails it
        // becomes 2, and the next load-more asks for 3 again. Page 1 is never lowered.
        if (page > 1)
            --page;
    }

    private void finishLoading() {
        // ButterKnife's unbind nulls the bound fields, so a callback that arrives after
        // onDestroyView finds refreshBottom null and skips the calls.
        if (refreshBottom != null) {
            /*完成加载*/
            refreshBottom.finishLoadmore();
            refreshBottom.finishRefreshing();

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        // CommonPopWindow calls this with the inflated popup view; only the region layout is
        // handled.
        if (layoutResId == R.layout.pop_new_hotcake_regin_singleright) {
            GridView gv_type_screen = (GridView) view.findViewById(R.id.gv_type_screen);
            gv_type_screen.setAdapter(new BrandPavilRegionBeanGridAdapter(getActivity(), regionBeenS));
            // Tapping the vw_ area closes the popup without changing the filter.
            view.findViewById(R.id.vw_).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonPopWindow.dismiss();
                }
            });
            gv_type_screen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Object obj = parent.getItemAtPosition(position);
                    if (obj == null)
                        return;
                    // Unlike the other tabs, a region pick never returns early, so picking the
                    // same region again repeats the request. Choosing the synthetic first entry
                    // sends province "0".
                    RegionItemBean bean = (RegionItemBean) obj;
                    CommonPopWindow.dismiss();
                    tvPrice.setText(bean.region_name + "");
                    province = bean.region_id;
                    tvPrice.setTextColor(getResources().getColor(R.color.color_008DCE));
                    tvJinxuan.setTag(false);
                    tvJinxuan.setTextColor(getResources().getColor(R.color.color_black));

                    tvNew.setTag(false);
                    tvNew.setTextColor(getResources().getColor(R.color.color_black));

                    tvShibeihuo.setTag(false);
                    tvShibeihuo.setTextColor(getResources().getColor(R.color.color_black));

                    tvXinren.setTag(false);
                    tvXinren.setTextColor(getResources().getColor(R.color.color_black));
                    page = 1;
                    // Category "99" goes with the picked province, and page 1 restarts the list
                    // through onGoodsInfoSuccess.
                    cat = "99";
                    goodsInfoPresenter.getBrandPavilionGoodsInfo(page, cat, province, GlobalConstantUrl.rd3_key);

                }
            });

        }
    }


    @Override
    public void onSuccess(RegionLevelBean bean) {
        if (bean == null) {
            return;
        }
        // On success the synthetic first entry and the returned regions are appended to whatever
        // regionBeenS already holds; the list is not cleared first.
        if (bean.code == (Constants.WEB_RESP_CODE_SUCCESS)) {
            if (bean.data == null)
                return;
            RegionItemBean bean1 = new RegionItemBean();
            bean1.region_name = "全国(省)";
            bean1.region_id = "0";
            regionBeenS.add(bean1);
            regionBeenS.addAll(bean.data);
        }
    }

    @Override
    public void onCommonProvince(ProvinceBean bean) {
        if (bean == null)
            return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null)
                return;
            if (bean.data.list == null)
                return;
            // Clearing first replaces the list, so repeated province responses leave exactly one
            // synthetic entry at the head.
            regionBeenS.clear();
            RegionItemBean bean1 = new RegionItemBean();
            bean1.region_name = "全国(省)";
            bean1.region_id = "0";
            regionBeenS.add(bean1);
            regionBeenS.addAll(bean.data.list);
        }
    }


    /**
     * Sizes a GridView into one horizontal row. The width is 110 dp per item in pixels, columns
     * are 100 dp wide, and the column count equals the item count. For example, 4 items at density
     * 3.0 give a width of 1320 px and 300 px columns; with 10 px spacing they take 1230 px. The
     * params assume a LinearLayout parent.
     */
    public void horizontal_layout(GridView gridview2, int count) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        float density = dm.density;

        //当前像素点
        int weidth = (int) (110 * count * density);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(weidth, LinearLayout.LayoutParams.MATCH_PARENT);
        gridview2.setLayoutParams(params);
        gridview2.setColumnWidth((int) (100 * density));
        gridview2.setHorizontalSpacing(10);
        gridview2.setStretchMode(GridView.NO_STRETCH);
        gridview2.setNumColumns(count);
    }

    private void setOntchVp(final List<HomeMainItemBean> imgUrlList) {
        // startX and startY live in the listener instance, so each gesture's down position is
        // still there when its up event arrives.
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            private int startX;
            private int startY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startX = (int) event.getX();
                        startY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        int endX = (int) event.getX();
                        int endY = (int) event.getY();
                        // A tap means the finger moved less than 50 raw pixels on both axes
                        // between down and up.
                        int offValueX = Math.abs(endX - startX);
                        int offValueY = Math.abs(endY - startY);
                        // a short tap (not a swipe) opens the current banner item
                        if (offValueX < 50 && offValueY < 50) {
                            try {
                                int currentItem = vpTop.getCurrentItem();
                                // The modulo maps the pager's current item onto the list; for
                                // example, item 7 with 3 images gives index 1. An empty list
                                // throws here and the catch swallows it.
                                int realPosition = currentItem % imgUrlList.size();
                                HomeMainItemBean vpItem = imgUrlList.get(realPosition);
                                DataJumpProcess.homeJumpType(getActivity(), vpItem);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                }
                return false;
            }
        };

        vpTop.setOnTouchListener(onTouchListener);
    }


}
