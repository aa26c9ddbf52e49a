/*
 * Builds the local business circle home screen: binding the views wires its adapters and fires
 * three presenter requests (ads for the stored city id, navigation entries, and the first page of
 * bottom goods), and the three model-interface callbacks below fill the banner, the preference
 * list, the recommend grid, the top strip, the ten-cell grid and the goods list. The sort tabs,
 * the load-more listener and the goods callback share the page, merchants_index, order and sort
 * fields. Each tab click resets page to 1, which makes onGoodsInfoSuccess replace the list instead
 * of appending. Load-more is switched on only while the app bar is fully collapsed.
 */
package com.zaltanex.app.home.localbusinesscircle.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zaltanex.app.classify.Indicator.HomePageTopIndicator;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.home.adapter.ViewpagerImageUrlAdapter;
import com.zaltanex.app.home.bean.HomeBottomGoodsInfoBean;
import com.zaltanex.app.home.bean.HomeLocationBean;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.brandpavilion.adapter.BrandPavilionHomeGridViewAdapter;
import com.zaltanex.app.home.handle.BannerHandler;
import com.zaltanex.app.home.localbusinesscircle.LocalBusinessCircleAct;
import com.zaltanex.app.home.localbusinesscircle.adapter.CircleHomeBottomRecyclerAdapter;
import com.zaltanex.app.home.localbusinesscircle.adapter.CircleHomePreferenceAdapter;
import com.zaltanex.app.home.localbusinesscircle.adapter.LocalCircleTenGridViewAdapter;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleMerchantsIndexAdsBean;
import com.zaltanex.app.home.localbusinesscircle.bean.ShopAroundNavBean;
import com.zaltanex.app.home.localbusinesscircle.model.ICircleMerchantsIndexAdsModel;
import com.zaltanex.app.home.localbusinesscircle.model.ICircleShopAroundNavModel;
import com.zaltanex.app.home.localbusinesscircle.presenter.CircleMerchantsIndexAdsPresenter;
import com.zaltanex.app.home.localbusinesscircle.presenter.CircleShopAroundNavPresenter;
import com.zaltanex.app.home.localbusinesscircle.presenter.LocalCircleBottomGoodsInfoPresenter;
import com.zaltanex.app.home.model.IHomeBottomGoodsInfoModel;
import com.zaltanex.app.home.view.HomeLocationActivity;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.HorizontalScrollViewGridWidthUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Fragment首页
 */
public class NewCircleHomeFragment extends Fragment implements ICircleShopAroundNavModel, IHomeBottomGoodsInfoModel, ICircleMerchantsIndexAdsModel {

    /**
     * Set in onCreateView and released in onDestroyView; after unbinding, ButterKnife nulls the
     * bound view fields, which is why some callbacks null-check refreshBottom.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.vpTop)
    ViewPager vpTop;
    @BindView(R.id.dotHorizontal_top)
    LinearLayout dotHorizontalTop;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.gvGongge)
    MyGridView gvGongge;
    @BindView(R.id.gv_recommend)
    MyGridView gvRecommend;
    @BindView(R.id.lv_tehui)
    MyListView lvTehui;
    @BindView(R.id.i_recyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.gvBottom)
    GridView gvBottom;
    @BindView(R.id.nl_)
    NestedScrollView nl_;
    @BindView(R.id.tv_jinxuan)
    TextView tvJinxuan;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_shibeihuo)
    TextView tvShibeihuo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.tv_xinren)
    TextView tvXinren;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.refresh_bottom)
    TwinklingRefreshLayout refreshBottom;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;
    //商圈Vp广告Handler
    private BannerHandler vpTopHandler;
    private int hight;
    //加载分页
    private int page = 1;
    /**
     * The page field above is 1-based: load-more increments it, every sort tab resets it to 1, and
     * onGoodsInfoFail steps it back. pageSize stays 10 for every request.
     */
    private int pageSize = 10;
    /**
     * Goods query state sent with each request. merchants_index is 1 for tv_jinxuan, 2 for
     * tv_shibeihuo, 3 for tv_xinren and 4 for tv_new and tv_price. order and sort stay empty
     * except for tv_new (desc, update_time) and tv_price (asc or desc, goods_price).
     */
    private int merchants_index = 1;
    private String order = "";
    private String sort = "";
    //商圈首页10宫格
    private LocalCircleTenGridViewAdapter gridViewAdapter;
    //商圈首页Bottom
    private CircleHomeBottomRecyclerAdapter bottomRecyclerAdapter;
    //商圈首页推荐
    private BrandPavilionHomeGridViewAdapter recommendGridViewAdapter;
    //商圈首页特惠
    private CircleHomePreferenceAdapter preferenceAdapter;

    /**
     * Each presenter receives this fragment as its callback target and reports back through the
     * interface methods implemented below.
     */
    private CircleMerchantsIndexAdsPresenter merchantsIndexAdsPresenter;
    private CircleShopAroundNavPresenter aroundNavPresenter;
    private LocalCircleBottomGoodsInfoPresenter goodsInfoPresenter;
    /**
     * Filled in onAttach; its cityName is the location label's fallback when no city name is
     * stored.
     */
    private LocalBusinessCircleAct businessCircleAct;
    private CoordinatorLayout.Behavior behavior;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must be a LocalBusinessCircleAct, or this cast throws
        // ClassCastException.
        businessCircleAct = (LocalBusinessCircleAct) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_localbusiness_circle_home_new, container, false);
        // Binding must come before initView, which reads every bound field.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    /**
     * Adapters are created and attached before the presenter requests are fired, because the
     * success callbacks write straight into them.
     */
    private void initView(View v) {
        // The empty-state container stays hidden until the first goods response decides between it
        // and the list.
        nl_.setVisibility(View.GONE);
        //商圈首页10宫格
        gridViewAdapter = new LocalCircleTenGridViewAdapter(getActivity());
        gvGongge.setAdapter(gridViewAdapter);
        gvGongge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each cell's item is a MiddleNavBean; its app_url travels to the next screen as
                // the "id" extra, and a null item is ignored.
                ShopAroundNavBean.DataBean.MiddleNavBean navBean =
                        (ShopAroundNavBean.DataBean.MiddleNavBean) parent.getItemAtPosition(position);
                if (navBean == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("id", navBean.app_url);
                IntentManager.jumpToCircleEliteStore(getActivity(), intent);
            }
        });
        // The bottom goods are shown two per row.
        iRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        //商圈首页Bottom
        bottomRecyclerAdapter = new CircleHomeBottomRecyclerAdapter(getActivity());
        iRecyclerView.setAdapter(bottomRecyclerAdapter);

        //商圈首页推荐
        recommendGridViewAdapter = new BrandPavilionHomeGridViewAdapter(getActivity());
        gvRecommend.setAdapter(recommendGridViewAdapter);
        //商圈首页特惠
        preferenceAdapter = new CircleHomePreferenceAdapter(getActivity());
        lvTehui.setAdapter(preferenceAdapter);

        merchantsIndexAdsPresenter = new CircleMerchantsIndexAdsPresenter(this);
        // SPUtils returns an Object; appending "" turns it into the String the presenter expects,
        // and the default yields an empty city id.
        merchantsIndexAdsPresenter.getCircleMerchantsIndexAdsInfo(SPUtils.get(getActivity(), "city_id", "") + "");

        aroundNavPresenter = new CircleShopAroundNavPresenter(this);
        aroundNavPresenter.getCircleShopAroundNavData("3", "");

        //商圈底部商品
        goodsInfoPresenter = new LocalCircleBottomGoodsInfoPresenter(this, getActivity());
        // The first load uses the default tab state: index 1, page 1, size 10, empty order and
        // sort.
        goodsInfoPresenter.getLocalCircleBottomGoodsInfo(merchants_index, page, pageSize, order, sort);

        // The handler drives the banner pager through message 0, which is sent here and removed in
        // onDestroyView.
        vpTopHandler = new BannerHandler(vpTop);
        if (vpTopHandler != null) {
            vpTopHandler.sendEmptyMessage(0);
        }
        // Gives the list at least one window's height, so the area below the app bar fills the
        // screen even when it holds few items.
        if (DisplayUtil.getWindowHight(getActivity()) != 0) {
            iRecyclerView.setMinimumHeight(DisplayUtil.getWindowHight(getActivity()));
        }

        // Only the footer is used. Pull-to-refresh is off with a 1px header, and load-more starts
        // off until the offset listener below enables it.
        LoadingView footerView = new LoadingView(getActivity());
        refreshBottom.setBottomView(footerView);
        refreshBottom.setEnableRefresh(false);
        refreshBottom.setEnableLoadmore(false);
        refreshBottom.setMaxHeadHeight(1);
        refreshBottom.onRefreshCanceled();
        refreshBottom.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, onGoodsInfoFail
                // steps it back.
                page = page + 1;
                goodsInfoPresenter.getLocalCircleBottomGoodsInfo(merchants_index, page, pageSize, order, sort);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

            }
        });

        //商品排序
        tvJinxuan.setTag(true);//金选默认选中
        // The tags hold tab selection state: a Boolean for the four plain tabs and an Integer for
        // price (0 unsorted, 1 ascending, 2 descending). onViewClicked casts them back, so these
        // types must not change.
        tvNew.setTag(false);
        tvShibeihuo.setTag(false);
        tvPrice.setTag(0);//0是默认 1是升序 2是降序
        tvXinren.setTag(false);

        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stops a fling as soon as it starts settling, so the list moves only while the
                // finger drags it.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    iRecyclerView.stopScroll();
                }
            }
        });
        //允许拖动AppBarLayout
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        // Assumes the layout gives appbar an AppBarLayout.Behavior. canDrag returning true lets a
        // drag on the app bar itself collapse or expand it.
        AppBarLayout.Behavior behaviors = (AppBarLayout.Behavior) params.getBehavior();
        behaviors.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
        // Prefers the stored city name and falls back to the host activity's cityName when that is
        // empty.
        if ("".equals(SPUtils.get(getActivity(), "city_name", "") + "")) {
            if (businessCircleAct != null) {
                tvLocation.setText(businessCircleAct.cityName + "");
            }
        } else {
            tvLocation.setText(SPUtils.get(getActivity(), "city_name", "") + "");
        }
        tvEmptyEvent.setVisibility(View.GONE);
        tvEmptyHint.setText("暂时商品信息~");
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is the vertical offset, 0 when expanded and negative when collapsing. For
                // example, with a scroll range of 600, an offset of -600 enables load-more and
                // -300 disables it.
                if (Math.abs(i) >= appbar.getTotalScrollRange()) {
                    //完全折叠时可以上拉加载
                    if (refreshBottom != null) {
                        refreshBottom.setEnableLoadmore(true);
                    }
                } else {
                    //未完全折叠时不可以上拉加载
                    if (refreshBottom != null) {
                        refreshBottom.setEnableLoadmore(false);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing message 0 stops the banner loop once its pager view is gone.
        unbinder.unbind();
        if (vpTopHandler != null) {
            vpTopHandler.removeMessages(0);
        }
    }

    /**
     * Every tab except price returns early when it is already selected. Otherwise it highlights
     * itself, resets the other tags, colours and the price icon, stores its query values, resets
     * page to 1 and requests page 1 with literals equal to the values just stored.
     */
    @OnClick({R.id.tv_location, R.id.tv_jinxuan, R.id.tv_new, R.id.tv_shibeihuo, R.id.tv_price, R.id.tv_xinren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                Intent intent = new Intent();
                intent.setClass(getActivity(), HomeLocationActivity.class);
                // onActivityResult checks only resultCode 1, not this request code.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_jinxuan:
                if ((boolean) tvJinxuan.getTag()) {
                    return;
                }
                tvJinxuan.setTag(true);
                tvJinxuan.setTextColor(getResources().getColor(R.color.color_008DCE));
                tvNew.setTag(false);
                tvNew.setTextColor(getResources().getColor(R.color.color_black));
                tvShibeihuo.setTag(false);
                tvShibeihuo.setTextColor(getResources().getColor(R.color.color_black));
                tvPrice.setTag(0);
                tvPrice.setTextColor(getResources().getColor(R.color.color_black));
                ivPrice.setBackgroundResource(R.drawable.icon_common_sort);
                tvXinren.setTag(false);
                tvXinren.setTextColor(getResources().getColor(R.color.color_black));
                order = "";
                sort = "";
                merchants_index = 1;
                page = 1;
                goodsInfoPresenter.getLocalCircleBottomGoodsInfo(1, 1, pageSize, "", "");
                break;
            case R.id.tv_new:
                if ((boolean) tvNew.getTag()) {
                    return;
                }
                tvJinxuan.setTag(false);
                tvJinxuan.setTextColor(getResources().getColor(R.color.color_black));
                tvNew.setTag(true);
                tvNew.setTextColor(getResources().getColor(R.color.color_008DCE));
                tvShibeihuo.setTag(false);
                tvShibeihuo.setTextColor(getResources().getColor(R.color.color_black));
                tvPrice.setTag(0);
                tvPrice.setTextColor(getResources().getColor(R.color.color_black));
                ivPrice.setBackgroundResource(R.drawable.icon_common_sort);
                tvXinren.setTag(false);
                tvXinren.setTextColor(getResources().getColor(R.color.color_black));
                order = "desc";
                sort = "update_time";
                merchants_index = 4;
                page = 1;
                goodsInfoPresenter.getLocalCircleBottomGoodsInfo(4, 1, pageSize, "desc", "update_time");
                break;
            case R.id.tv_shibeihuo:
                if ((boolean) tvShibeihuo.getTag()) {
                    return;
                }
                tvJinxuan.setTag(false);
                tvJinxuan.setTextColor(getResources().getColor(R.color.color_black));
                tvNew.setTag(false);
                tvNew.setTextColor(getResources().getColor(R.color.color_black));
                tvShibeihuo.setTag(true);
                tvShibeihuo.setTextColor(getResources().getColor(R.color.color_008DCE));
                tvPrice.setTag(0);
                tvPrice.setTextColor(getResources().getColor(R.color.color_black));
                ivPrice.setBackgroundResource(R.drawable.icon_common_sort);
                tvXinren.setTag(false);
                tvXinren.setTextColor(getResources().getColor(R.color.color_black));
                order = "";
                sort = "";
                merchants_index = 2;
                page = 1;
                goodsInfoPresenter.getLocalCircleBottomGoodsInfo(2, 1, pageSize, "", "");
                break;
            case R.id.tv_price:
                sort = "goods_price";
                merchants_index = 4;
                // The price tag cycles 0→1 (asc), 1→2 (desc), 2→1 (asc). So three clicks from the
                // default state give asc, desc, asc, and the unsorted state returns only when
                // another tab is chosen.
                if ((int) tvPrice.getTag() == 0) {
                    tvPrice.setTag(1);
                    ivPrice.setBackgroundResource(R.drawable.icon_common_asc);
                    order = "asc";
                } else if ((int) tvPrice.getTag() == 1) {
                    tvPrice.setTag(2);
                    ivPrice.setBackgroundResource(R.drawable.icon_common_desc);
                    order = "desc";
                } else if ((int) tvPrice.getTag() == 2) {
                    tvPrice.setTag(1);
                    ivPrice.setBackgroundResource(R.drawable.icon_common_asc);
                    order = "asc";
                }
                // Price has no early return, so every click re-requests page 1 with the toggled
                // order.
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
                goodsInfoPresenter.getLocalCircleBottomGoodsInfo(merchants_index, 1, pageSize, order, sort);
                break;
            case R.id.tv_xinren:
                if ((boolean) tvXinren.getTag()) {
                    return;
                }
                tvJinxuan.setTag(false);
                tvJinxuan.setTextColor(getResources().getColor(R.color.color_black));
                tvNew.setTag(false);
                tvNew.setTextColor(getResources().getColor(R.color.color_black));
                tvShibeihuo.setTag(false);
                tvShibeihuo.setTextColor(getResources().getColor(R.color.color_black));
                tvPrice.setTag(0);
                tvPrice.setTextColor(getResources().getColor(R.color.color_black));
                ivPrice.setBackgroundResource(R.drawable.icon_common_sort);
                tvXinren.setTag(true);
                tvXinren.setTextColor(getResources().getColor(R.color.color_008DCE));
                order = "";
                sort = "";
                merchants_index = 3;
                page = 1;
                goodsInfoPresenter.getLocalCircleBottomGoodsInfo(3, 1, pageSize, "", "");
                break;
        }
    }

    //商圈顶部导航加载
    @Override
    public void onShopAroundNavSuccess(ShopAroundNavBean bean) {
        // A null bean, a code other than WEB_RESP_CODE_SUCCESS, or null data leaves both the strip
        // and the grid untouched.
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        // Top entries become the horizontal text strip, and middle entries feed the ten-cell grid.
        addview(bean.data.top_nav);
        //商圈首页10宫格
        gridViewAdapter.addAllData(bean.data.middle_nav);
    }

    /**
     * 商圈rediobutton动态添加
     */
    public void addview(List<ShopAroundNavBean.DataBean.TopNavBean> buttonBeans) {
        if (buttonBeans == null) {
            return;
        }
        for (int i = 0; i < buttonBeans.size(); i++) {
            final ShopAroundNavBean.DataBean.TopNavBean buttonBean = buttonBeans.get(i);
            TextView textView = (TextView) LayoutInflater.from(getActivity())
                    .inflate(R.layout.layout_circle_home_radbton, null);
            textView.setText(buttonBean.name + "");
            textView.setTag(buttonBean.id + "");
            final int index = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    scrollToTop(index);
                }
            });
            // The view is inflated with a null parent, so it has layout params only after addView
            // generates LinearLayout params; the margin must therefore be set after adding.
            llContent.addView(textView);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
            //左上右下
            params.setMargins(0, 0, DisplayUtil.dip2px(getActivity(), 10), 0);
            textView.setLayoutParams(params);
        }
    }

    public void scrollToTop(int index) {
    }

    //商圈底部数据加载
    @Override
    public void onGoodsInfoSuccess(HomeBottomGoodsInfoBean bean) {
        // finishLoading runs first so the footer stops even when the response is discarded. On
        // page 1 the list is cleared before adding; on later pages an empty batch shows a toast.
        // If the adapter then holds zero items, the empty view replaces the list. For example, a
        // page-1 response with no items shows nl_ and hides the list.
        finishLoading();
        if (bean == null) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        if (bottomRecyclerAdapter != null) {
            if (page == 1) {
                bottomRecyclerAdapter.removeAll();
                if (bean.data.list != null) {
                    bean.data.list.size();
                }
            } else {
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多商品信息");
                }
            }
            bottomRecyclerAdapter.addAllData(bean.data.list);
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
    public void onGoodsInfoFail(String msg) {
        // Steps a failed later page back so the next load-more asks for it again; for example, a
        // failure on page 3 returns page to 2, and the next pull requests 3. Page 1 is never
        // decremented.
        finishLoading();
        if (page > 1) {
            page = page - 1;
        }
    }

    private void finishLoading() {
        if (refreshBottom != null) {
            // Ends both the load-more footer and the refresh header, whichever is active.
            refreshBottom.finishLoadmore();
            refreshBottom.finishRefreshing();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen city arrives as the Serializable "city" extra. Only a HomeLocationBean
        // updates the label, and it is not written back to SPUtils here.
        if (resultCode == 1) {
            if (data == null) {
                return;
            }
            Serializable cityObj = data.getSerializableExtra("city");
            if (cityObj instanceof HomeLocationBean) {
                tvLocation.setText(((HomeLocationBean) cityObj).excavator_name + "");
            }
        }
    }

    /**
     * Each of the three lists is optional: a null list skips its section, and the same null, code
     * and data guards as the nav callback apply.
     */
    @Override
    public void onMerchantsIndexSuccess(CircleMerchantsIndexAdsBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        if (bean.data == null) {
            return;
        }

        //首页轮播
        if (bean.data.list1323 != null) {
            // The banner gets a new adapter, and an indicator whose dot count is the list size is
            // attached as a page listener.
            ViewpagerImageUrlAdapter adapter = new ViewpagerImageUrlAdapter(getActivity(), bean.data.list1323);
            vpTop.setAdapter(adapter);
            vpTop.addOnPageChangeListener(new HomePageTopIndicator(
                    getContext(), dotHorizontalTop, bean.data.list1323 == null ? 1 : bean.data.list1323.size()));
        }

        //限时特惠
        if (bean.data.list1324 != null) {
            int rows = 0;
            int size = bean.data.list1324.size();
            // The items are split into rows of three with ceiling division. For example, 7 items
            // give 3 rows covering [0,3), [3,6) and [6,7), and each subList view is handed to the
            // adapter as one row.
            rows = size % 3 == 0 ? (size / 3) : (size / 3 + 1);
            for (int i = 0; i < rows; i++) {
                int startIndex = i * 3;
                int endIndex = startIndex + 3;
                if (endIndex > size) {
                    endIndex = size;
                }
                List<HomeMainItemBean> beans = bean.data.list1324.subList(startIndex, endIndex);
                preferenceAdapter.addItemData(beans);
            }
        }

        //品牌产品
        if (bean.data.list1325 != null) {
            System.out.println("bean.data.list1322有数据-----" + bean.data.list1325.size());
            recommendGridViewAdapter.addAllData(bean.data.list1325);
            if (bean.data.list1325.size() > 0) {
                // For a non-empty list, the item count goes to HorizontalScrollViewGridWidthUtil,
                // which lays gvRecommend out for that many items.
                HorizontalScrollViewGridWidthUtil.horizontal_layout(getActivity(), gvRecommend, bean.data.list1325.size());
            }
        }
    }
}
