/*
 * Builds a local business circle home screen with a row of top nav labels, a nav grid, two ad
 * grids, an ad list and a two-column goods grid that loads more pages as the user pulls up. When
 * the view is created, the fragment builds its adapters and sends three presenter requests. The
 * results come back through the callbacks of the three implemented interfaces, and those callbacks
 * fill the adapters. The sort tabs share state through view tags and the fields merchants_index,
 * order, sort and page: a tab change resets page to 1 and refetches, load-more increments page,
 * and failed or dataless responses roll it back. Tapping a top label collapses the app bar by an
 * offset summed from list item heights, and picking a city updates the label, refetches the ads
 * and posts a sticky event.
 */
package com.zaltanex.app.home.localbusinesscircle.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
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
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.home.HomeLocationEventBean;
import com.zaltanex.app.home.bean.HomeBottomGoodsInfoBean;
import com.zaltanex.app.home.bean.HomeLocationBean;
import com.zaltanex.app.home.localbusinesscircle.LocalBusinessCircleAct;
import com.zaltanex.app.home.localbusinesscircle.adapter.CircleHomeBottomRecyclerAdapter;
import com.zaltanex.app.home.localbusinesscircle.adapter.CircleHomeGridAdapter;
import com.zaltanex.app.home.localbusinesscircle.adapter.CircleHomeListViewAdapter;
import com.zaltanex.app.home.localbusinesscircle.adapter.LocalCircleTenGridViewAdapter;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleShopAroundIndexAdsBean;
import com.zaltanex.app.home.localbusinesscircle.bean.ShopAroundNavBean;
import com.zaltanex.app.home.localbusinesscircle.model.ICircleAroundIndexAdsModel;
import com.zaltanex.app.home.localbusinesscircle.model.ICircleShopAroundNavModel;
import com.zaltanex.app.home.localbusinesscircle.presenter.CircleAroundIndexAdsPresenter;
import com.zaltanex.app.home.localbusinesscircle.presenter.CircleShopAroundNavPresenter;
import com.zaltanex.app.home.localbusinesscircle.presenter.LocalCircleBottomGoodsInfoPresenter;
import com.zaltanex.app.home.model.IHomeBottomGoodsInfoModel;
import com.zaltanex.app.home.view.HomeLocationActivity;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.io.Serializable;
import java.util.List;

/**
 * The fragment is passed as this to the three presenters and receives their results through the
 * nav, ads and goods callbacks below.
 */
public class CircleHomeFragment extends Fragment implements ICircleShopAroundNavModel, ICircleAroundIndexAdsModel, IHomeBottomGoodsInfoModel {


    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, after which the bound
     * view fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.gv_gongge)
    MyGridView gvGongge;
    @BindView(R.id.gv_title_1)
    MyGridView gv_title_1;
    @BindView(R.id.gv_title_2)
    MyGridView gv_title_2;
    @BindView(R.id.lv_view)
    MyListView lvView;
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
    @BindView(R.id.gv_bottom)
    GridView gvBottom;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.nl_)
    NestedScrollView nl_;
    @BindView(R.id.refreshBottom)
    TwinklingRefreshLayout refreshBottom;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;
    private LocalCircleTenGridViewAdapter gridViewAdapter;
    private CircleHomeGridAdapter circleHomeGridAdapter1;
    private CircleHomeGridAdapter circleHomeGridAdapter2;
    private CircleHomeListViewAdapter listViewAdapter;
    private CircleShopAroundNavPresenter aroundNavPresenter;
    private CircleAroundIndexAdsPresenter indexAdsPresenter;
    private CircleHomeBottomRecyclerAdapter bottomRecyclerAdapter;
    private LocalBusinessCircleAct businessCircleAct;
    private LocalCircleBottomGoodsInfoPresenter goodsInfoPresenter;
    /**
     * One-based page of the goods list. Load-more increments it, every tab change resets it to 1,
     * and a failed or dataless response steps it back down when it is above 1.
     */
    private int page=1;
    private int pageSize=10;
    /**
     * Query mode for the current tab: 1 for tvJinxuan, 2 for tvShibeihuo, 3 for tvXinren, and 4
     * for tvNew and the price tab. The starting value of 4 matches tvNew being the selected tab.
     */
    private int merchants_index = 4;
    /**
     * The starting order and sort are the same values the tvNew tab sets, so the first request
     * matches the tab shown as selected.
     */
    private String order = "desc";
    private String sort = "update_time";
    /**
     * Fetched lazily from the app bar's layout params the first time scrollToTop runs, then
     * reused.
     */
    private CoordinatorLayout.Behavior behavior;
    /**
     * Pixel distance that scrollToTop computes and applies as a negative app bar offset.
     */
    private int hight; //记录ListView 要滚动到的头部容积值

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a LocalBusinessCircleAct, or this cast throws at attach time. The
        // reference is used only to read cityName as a fallback label.
        businessCircleAct = (LocalBusinessCircleAct) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_localbusiness_circle_home,
                container, false);
        // Binding has to happen before initView, because initView uses the bound views straight
        // away.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // This container holds the empty-state views and stays hidden until the first goods
        // response shows the adapter is empty.
        nl_.setVisibility(View.GONE);
        //九宫
        gridViewAdapter = new LocalCircleTenGridViewAdapter(getActivity());
        gvGongge.setAdapter(gridViewAdapter);
        gvGongge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid's items are MiddleNavBean entries, which onShopAroundNavSuccess fills
                // from middle_nav. A null item is ignored.
                ShopAroundNavBean.DataBean.MiddleNavBean navBean =
                        (ShopAroundNavBean.DataBean.MiddleNavBean) parent.getItemAtPosition(position);
                if (navBean == null) {
                    return;
                }
                Intent intent=new Intent();
                // The nav entry's app_url is passed under the extra key "id".
                intent.putExtra("id",navBean.app_url);
                IntentManager.jumpToCircleEliteStore(getActivity(),intent);
            }
        });
        //广告位
        circleHomeGridAdapter1 = new CircleHomeGridAdapter(getActivity());
        gv_title_1.setAdapter(circleHomeGridAdapter1);
        circleHomeGridAdapter2 = new CircleHomeGridAdapter(getActivity());
        gv_title_2.setAdapter(circleHomeGridAdapter2);
        //lv
        listViewAdapter = new CircleHomeListViewAdapter(getActivity());
        lvView.setAdapter(listViewAdapter);
        //底部
        iRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        bottomRecyclerAdapter = new CircleHomeBottomRecyclerAdapter(getActivity());
        iRecyclerView.setAdapter(bottomRecyclerAdapter);
        aroundNavPresenter = new CircleShopAroundNavPresenter(this);
        // The response arrives in onShopAroundNavSuccess.
        aroundNavPresenter.getCircleShopAroundNavData("3","");

        indexAdsPresenter = new CircleAroundIndexAdsPresenter(this);
        // The city_id is read from preferences and concatenated into a String. The response
        // arrives in onShopAroundIndexAdsSuccess.
        indexAdsPresenter.getCircleShopAroundIndexAdsData(""+SPUtils.get(getActivity(),"city_id",""),"");

        goodsInfoPresenter = new LocalCircleBottomGoodsInfoPresenter(this, getActivity());
        // Requests the first page with the tvNew defaults. The response arrives in
        // onGoodsInfoSuccess or onGoodsInfoFail.
        goodsInfoPresenter.getLocalCircleBottomGoodsInfo(merchants_index, page, pageSize, order, sort);
        LoadingView loadingView = new LoadingView(getActivity());
        refreshBottom.setBottomView(loadingView);
        // Pull-down refresh is turned off and only load-more stays on, so the onRefresh callback
        // below is never needed.
        refreshBottom.setEnableRefresh(false);
        refreshBottom.setEnableLoadmore(true);
        refreshBottom.setMaxHeadHeight(1);
        refreshBottom.onRefreshCanceled();
        refreshBottom.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is incremented before the request so the request asks for the next
                // page. The result callbacks undo the increment if the request fails or returns no
                // data.
                page++;
                goodsInfoPresenter.getLocalCircleBottomGoodsInfo(merchants_index, page, pageSize, order, sort);
            }
        });
        // The tab tags hold selection state: a Boolean selected flag for four tabs, and an Integer
        // for the price tab (0 unsorted, 1 ascending, 2 descending). tvNew starts selected to
        // match the default query.
        tvJinxuan.setTag(false);
        tvNew.setTag(true);
        tvShibeihuo.setTag(false);
        tvPrice.setTag(0);
        tvXinren.setTag(false);
        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The grid stops as soon as it begins settling, so a fling ends without momentum.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    //禁止惯性滑动
                    iRecyclerView.stopScroll();
                }
            }
        });
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        // Returning true lets the user drag the app bar directly.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });

        // A stored city_name takes priority. When it is empty, the label falls back to the host
        // activity's cityName.
        if("".equals(""+SPUtils.get(getActivity(),"city_name",""))){
            if(businessCircleAct!=null){
                tvLocation.setText(""+businessCircleAct.cityName);
            }

        }else{
            tvLocation.setText(""+SPUtils.get(getActivity(),"city_name",""));
        }

        tvEmptyEvent.setVisibility(View.GONE);
        tvEmptyHint.setText("暂时商品信息~");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_location, R.id.tv_jinxuan, R.id.tv_new, R.id.tv_shibeihuo, R.id.tv_price, R.id.tv_xinren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                Intent intent = new Intent();
                intent.setClass(getActivity(), HomeLocationActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_jinxuan:
                // Tapping the tab that is already selected does nothing, so no duplicate request
                // is sent.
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
                // This tab sends an empty order and sort and relies on merchants_index = 1 alone.
                order = "";
                sort = "";
                merchants_index = 1;
                page = 1;
                goodsInfoPresenter.getLocalCircleBottomGoodsInfo(merchants_index, page, pageSize, order, sort);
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
                goodsInfoPresenter.getLocalCircleBottomGoodsInfo(merchants_index, page, pageSize, order, sort);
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
                // Like tvJinxuan, this tab sends no order or sort and uses merchants_index = 2.
                order = "";
                sort = "";
                merchants_index = 2;
                page = 1;
                goodsInfoPresenter.getLocalCircleBottomGoodsInfo(merchants_index, page, pageSize, order, sort);
                break;
            // The price tab never returns early. Each tap refetches: tag 0 goes to 1 (asc), 1 goes
            // to 2 (desc) and 2 goes back to 1 (asc). Only another tab resets it to 0 and the
            // neutral icon.
            case R.id.tv_price:
                sort = "goods_price";
                merchants_index = 4;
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
                goodsInfoPresenter.getLocalCircleBottomGoodsInfo(merchants_index, page, pageSize, order, sort);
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
                // This tab sends no order or sort and uses merchants_index = 3.
                order = "";
                sort = "";
                merchants_index = 3;
                page = 1;
                goodsInfoPresenter.getLocalCircleBottomGoodsInfo(merchants_index, page, pageSize, order, sort);
                break;
        }
    }

    @Override
    public void onShopAroundNavSuccess(ShopAroundNavBean bean) {
        // Null responses, non-success codes and responses without data are dropped without any
        // message.
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        // Each successful response appends labels to llContent without removing any already there.
        addview(bean.data.top_nav);
        gridViewAdapter.addAllData(bean.data.middle_nav);
    }

    /**
     * Inflates one label per top nav entry, stores the entry id as a String tag, and on click
     * scrolls the app bar using the entry's index.
     */
    public void addview(final List<ShopAroundNavBean.DataBean.TopNavBean> list) {
        if(list==null || llContent==null){
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            final ShopAroundNavBean.DataBean.TopNavBean bean = list.get(i);
            // The label is inflated with a null parent, so it has no layout params until it is
            // added to llContent.
            final TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.layout_circle_home_radbton, null);
            textView.setText("" + bean.name);
            textView.setTag(""+bean.id);
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollToTop(finalI);
                }
            });

            // Adding the label first makes llContent supply LinearLayout.LayoutParams, which the
            // cast on the next line depends on.
            llContent.addView(textView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            // Gives each label a 10dp right margin, converted to pixels.
            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(getActivity(), 10), 0);
            textView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Uses smoothScrollToPosition on Froyo and later, and setSelection on older versions.
     */
    private void setListViewPos(int pos) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            lvView.smoothScrollToPosition(pos);
        } else {
            lvView.setSelection(pos);
        }
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
    }

    /**
     * Adds the measured heights of list items 0 to pos-1 and the list's top, then sets the app bar
     * offset to minus that sum. For example, with pos 2, item heights 100 and 120, and a list top
     * of 300, the offset is -520. With pos 0, only the list top is used.
     */
    public void scrollToTop(int pos) {
        //获取AppBarLayout对应的Behavior
        if (behavior == null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
            behavior = layoutParams.getBehavior();
        }
        hight = 0;
        if (lvView != null && listViewAdapter != null) {
            for (int i = 0; i < listViewAdapter.getCount(); i++) {
                // Each item view is created fresh from the adapter and measured with unspecified
                // size specs, so its height comes from its own content.
                View listItem = listViewAdapter.getView(i, null, lvView);
                listItem.measure(0, 0);
                // The loop stops once i reaches pos, so only items before pos are counted. With
                // pos 0 it breaks before adding anything.
                if (pos == 0 || i > pos - 1) {
                    break;
                }
                hight += listItem.getMeasuredHeight();
            }
            //加上ListView的Top值
            hight += lvView.getTop();
            // Only AppBarLayout.Behavior provides setTopAndBottomOffset, so any other behavior
            // type leaves the app bar untouched.
            if (behavior instanceof AppBarLayout.Behavior) {
                ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(-hight);
            }

        }

    }

    @Override
    public void onShopAroundIndexAdsSuccess(CircleShopAroundIndexAdsBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        // Both grids are cleared and list1160 is split between them: the first three items go to
        // the first grid and the rest to the second. For example, 5 items become 3 and 2.
        if (bean.data.list1160 != null) {
            if (circleHomeGridAdapter1 != null) {
                circleHomeGridAdapter1.removeAll();
            }
            if (circleHomeGridAdapter2 != null) {
                circleHomeGridAdapter2.removeAll();
            }
            for (int i = 0; i < bean.data.list1160.size(); i++) {
                if (i < 3) {
                    circleHomeGridAdapter1.addItemData(bean.data.list1160.get(i));
                } else {
                    circleHomeGridAdapter2.addItemData(bean.data.list1160.get(i));
                }
            }
        }
        if (listViewAdapter == null) {
            return;
        }
        // The list is rebuilt from the four groups, appended in the order list1161, list1162,
        // list1163, list1164.
        listViewAdapter.removeAll();
        listViewAdapter.addItemData(bean.data.list1161);
        listViewAdapter.addItemData(bean.data.list1162);
        listViewAdapter.addItemData(bean.data.list1163);
        listViewAdapter.addItemData(bean.data.list1164);
    }


    @Override
    public void onGoodsInfoSuccess(HomeBottomGoodsInfoBean bean) {
        // The load-more indicator is closed first, so it stops whatever the outcome.
        finishLoading();
        if (bean == null) {
            // A null response on a later page steps page back, so the next load-more asks for the
            // same page again.
            if (page > 1) {
                page--;
            }
            return;
        }
        if (bean.data == null) {
            if (page > 1) {
                page--;
            }
            return;
        }

        if (bottomRecyclerAdapter != null) {
            // Page 1 replaces the grid's contents and later pages append. The toast wording
            // depends on which of the two cases the empty result came from.
            if (page == 1) {
                bottomRecyclerAdapter.removeAll();
                if (bean.data.list == null||bean.data.list.size()==0) {
                    ToastUtil.showShortToast("暂无商品信息");
                }
            } else {
                if (bean.data.list == null||bean.data.list.size()==0) {
                    ToastUtil.showShortToast("暂无更多商品信息");
                }
            }
            bottomRecyclerAdapter.addAllData(bean.data.list);
            if (nl_ == null) {
                return;
            }
            // The empty-state container appears only when the grid holds no items at all, not just
            // when the latest page was empty.
            if (bottomRecyclerAdapter.getItemCount() == 0) {
                nl_.setVisibility(View.VISIBLE);
                refreshBottom.setVisibility(View.GONE);
            } else {
                nl_.setVisibility(View.GONE);
                refreshBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onGoodsInfoFail(String msg) {
        // Steps back a load-more increment so the failed page is requested again next time. Page 1
        // is never reduced.
        if (page > 1) {
            page--;
        }
        finishLoading();
    }

    /**
     * The null check covers a response that arrives after onDestroyView has unbound the views.
     */
    private void finishLoading() {
        if (refreshBottom != null) {
            refreshBottom.finishLoadmore();
            refreshBottom.finishRefreshing();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 is handled, and requestCode is not checked. The returned extra must be
        // a HomeLocationBean.
        if (resultCode == 1) { //返回
            if (data == null) {
                return;
            }
            Serializable serializableExtra = data.getSerializableExtra("city");
            if (serializableExtra instanceof HomeLocationBean) {
                tvLocation.setText("" + ((HomeLocationBean) serializableExtra).excavator_name);
                if(indexAdsPresenter!=null){
                    // The ads are refetched using the city_id stored in preferences, not any field
                    // from the returned bean.
                    indexAdsPresenter.getCircleShopAroundIndexAdsData(""+SPUtils.get(getActivity(),"city_id",""),"");
                }
                // Posted as a sticky event, so subscribers that register later still get the
                // chosen city name.
                EventBusUtils.postSticky(new HomeLocationEventBean("" + ((HomeLocationBean) serializableExtra).excavator_name));
            }
        }
    }


}
