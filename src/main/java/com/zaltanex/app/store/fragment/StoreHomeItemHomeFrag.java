/*
 * Shows a store's home tab inside StoreActivity: module views pushed by the activity are stacked
 * into a linear container, and below them sits a two-column paged grid of goods filtered by one of
 * five tabs. The filter state (ss_id, sort, order, page) lives in fields shared by every request
 * path. Tab clicks, sticky EventBus events and load-more each rewrite that state and then call
 * StoreHomeGoodsListPresenter, whose results come back through onGoodsSuccess or onGoodsFail. Tab
 * names and their ss_id values arrive in a StoreHomeMultActivityEvent, which also fires the first
 * goods load. A store coupon list is fetched when the view is built and is shown in a bottom popup
 * when a module reports a coupon tap.
 */
package com.zaltanex.app.store.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.store.StoreHomeGoodsEvent;
import com.zaltanex.app.eventbus.store.StoreHomeMultActivityEvent;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.store.StoreActivity;
import com.zaltanex.app.store.adapter.newtype.NewStoreCartbonusAddapter;
import com.zaltanex.app.store.adapter.newtype.NewStoreChoicenesRecyclerAdapter;
import com.zaltanex.app.store.bean.StoreHomeItemADSBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeCartbonusBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeGoodsListBean;
import com.zaltanex.app.store.bean.newversion.NewStoreModuleBean;
import com.zaltanex.app.store.bean.newversion.StoreGoodsClickOnClicekBean;
import com.zaltanex.app.store.dataprocess.StoreDataJumpProcess;
import com.zaltanex.app.store.dataprocess.StoreViewDataType;
import com.zaltanex.app.store.eventbean.StoreHomeRefreshGoodsEvent;
import com.zaltanex.app.store.eventbean.StoreJingXuanRefreshBean;
import com.zaltanex.app.store.interfaceimpl.IStoreHomeListenEvent;
import com.zaltanex.app.store.interfaceimpl.IStoreHomePicCouponEvent;
import com.zaltanex.app.store.model.IStoreCartbonusModel;
import com.zaltanex.app.store.model.IStoreHomeGoodsListModel;
import com.zaltanex.app.store.presenter.StoreHomeCartbonusPresenter;
import com.zaltanex.app.store.presenter.StoreHomeGoodsListPresenter;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the callback interfaces of the host activity, the goods and coupon presenters, the
 * module views and the popup builder, so every asynchronous result lands on a method of this
 * fragment.
 */
public class StoreHomeItemHomeFrag extends Fragment implements IStoreHomeListenEvent, CommonPopWindow.ViewClickListener,
        IStoreHomeGoodsListModel, View.OnClickListener, IStoreHomePicCouponEvent, IStoreCartbonusModel {
    private LinearLayout llContent;//添加模块数据
    private TwinklingRefreshLayout refresh;
    /**
     * Declared for image height adaptation; the methods shown never read or write it.
     */
    private int[] imgheights;//动态适配图片高度
    /**
     * Next page to request, starting at 1. Load-more increments it, a tab change or filter event
     * resets it to 1, and a failed load-more request steps it back.
     */
    private int page = 1;
    /**
     * Page size sent with every goods request.
     */
    private int size = 10;
    /**
     * ss_id, sort and order form the filter sent with every request and stay empty until a tab or
     * an event supplies them. sort is a field name such as add_time, sales_volume or goods_price,
     * or empty; order is asc or desc.
     */
    private String ss_id = "";
    private String sort = "";
    private String order = "";
    private RecyclerView xrvContent;//精选商品
    private StoreActivity storeActivity;
    private NewStoreChoicenesRecyclerAdapter storeHomeGridAdapter;
    private TextView tv_jinxuan, tv_new, tv_shibeihuo, tv_hotcake, tv_price;//精选、新品、时辈货、热卖、价格
    private ImageView ivPrice;//切换升序、降序
    private TextView tv_jinxuanTitle, tv_newTitle, tv_shibeihuoTitle, tv_hotcakeTitle, tv_priceTitle;//精选、新品、时辈货、热卖、价格
    private ImageView ivPriceTitle;//切换升序、降序
    private StoreViewDataType viewDataType;
    private View titleView, screen_view;
    private StoreHomeGoodsListPresenter goodsListPresenter;//精选商品
    private View emptyView;//控制暂无数据
    private TextView tvEmptyHint, tvEmptyEvent;//暂无数据显示
    private MyGridView customGridView;
    private StoreHomeCartbonusPresenter cartbonusPresenter;//店铺优惠券弹框
    private NewStoreCartbonusAddapter couponAddapter;
    private int screenWidth;
    /**
     * Coupon data kept from the last successful coupon response. It is null until then, and the
     * popup refuses to open while it is null.
     */
    private NewStoreHomeCartbonusBean.DataBean cartbonusDtatBean;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be StoreActivity; any other host throws ClassCastException
        // on attach. The activity's id, warehouse_id and llStore are read later for every request
        // and popup.
        storeActivity = (StoreActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_home_item_1, container, false);
        initView(view);
        return view;
    }

    /**
     * Binds the views, sets the initial tab state, wires the grid and load-more, then creates the
     * presenters and registers for events. The order of those last steps matters, as noted where
     * the goods presenter is created.
     */
    private void initView(View view) {
        llContent = view.findViewById(R.id.ll_content);
        refresh = view.findViewById(R.id.refresh_bottom);
        xrvContent = view.findViewById(R.id.xrv_content);
        emptyView = view.findViewById(R.id.empty_view);
        tvEmptyHint = view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = view.findViewById(R.id.tv_empty_event);
        // The shared empty view is reused with its action button hidden and a fixed hint. It stays
        // hidden until a first page comes back with no goods.
        tvEmptyEvent.setVisibility(View.GONE);
        tvEmptyHint.setText("亲,此处没有内容~！");
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        emptyView.setVisibility(View.GONE);
        screen_view = view.findViewById(R.id.screen_view);
        tv_jinxuan = view.findViewById(R.id.tv_jinxuan);
        // Tab labels start blank and are filled from a StoreHomeMultActivityEvent; a tab that
        // event does not cover stays blank.
        tv_jinxuan.setText("");
        tv_new = view.findViewById(R.id.tv_new);
        tv_new.setText("");
        tv_shibeihuo = view.findViewById(R.id.tv_shibeihuo);
        tv_shibeihuo.setText("");
        tv_hotcake = view.findViewById(R.id.tv_hotcake);
        tv_hotcake.setText("");
        tv_price = view.findViewById(R.id.tv_price);
        tv_price.setText("");
        ivPrice = view.findViewById(R.id.iv_price);
        // Tags record which tab is selected: a Boolean for each of the four plain tabs, and an
        // Integer for the price tab (0 unsorted, 1 ascending, 2 descending). The first tab starts
        // selected, so a click on it is ignored until another tab has been picked.
        tv_jinxuan.setTag(true);
        tv_new.setTag(false);
        tv_shibeihuo.setTag(false);
        tv_hotcake.setTag(false);
        tv_price.setTag(0);
        titleView = view.findViewById(R.id.title_view);
        // The title bar holds a second copy of the tab row, found by the same ids. It is hidden
        // here and nothing in this class shows it, but its tags and colours are updated in step
        // with the inline row.
        titleView.setVisibility(View.GONE);
        tv_jinxuanTitle = titleView.findViewById(R.id.tv_jinxuan);
        tv_jinxuanTitle.setText("");
        tv_newTitle = titleView.findViewById(R.id.tv_new);
        tv_newTitle.setText("");
        tv_shibeihuoTitle = titleView.findViewById(R.id.tv_shibeihuo);
        tv_shibeihuoTitle.setText("");
        tv_hotcakeTitle = titleView.findViewById(R.id.tv_hotcake);
        tv_hotcakeTitle.setText("");
        tv_priceTitle = titleView.findViewById(R.id.tv_price);
        tv_priceTitle.setText("");
        ivPriceTitle = titleView.findViewById(R.id.iv_price);
        tv_jinxuanTitle.setTag(true);
        tv_newTitle.setTag(false);
        tv_shibeihuoTitle.setTag(false);
        tv_hotcakeTitle.setTag(false);
        tv_priceTitle.setTag(0);
        customGridView = view.findViewById(R.id.gv_content);
        // The grid view stays hidden; goods are shown in the RecyclerView.
        customGridView.setVisibility(View.GONE);
        //获取精选商品列表
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // Two goods per row.
        xrvContent.setLayoutManager(layoutManager);
        storeHomeGridAdapter = new NewStoreChoicenesRecyclerAdapter(getActivity());
        xrvContent.setAdapter(storeHomeGridAdapter);
        //刷新控件
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(getActivity());
        refresh.setBottomView(bottomView);
        // Pull-down refresh is off, so the empty onRefresh below never runs; only pull-up
        // load-more is active.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadmore(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, onGoodsFail steps
                // it back, so the same page is asked for on the next pull.
                page = page + 1;
                if (goodsListPresenter != null) {
                    // Reuses the current filter. city_id is read from shared preferences on each
                    // request and turned into a string, so a missing value is sent as empty text.
                    goodsListPresenter.getStoreHomeGoodsListData(page, size, ss_id, sort, order,
                            storeActivity.warehouse_id, SPUtils.get(getActivity(), "city_id", "") + "", storeActivity.id);
                }
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stopping here cancels the fling, so the grid moves only while it is being
                // dragged.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        //主页方法回调
        storeActivity.setStoreHomeEvent(this);
        //获取屏幕宽度
        screenWidth = DisplayUtil.getWindowWidth(getActivity());
        // The presenter must exist before registering on the EventBus. Sticky events that were
        // already posted are delivered during register, and their handlers call this presenter
        // without a null check.
        goodsListPresenter = new StoreHomeGoodsListPresenter(getActivity(), this);
        EventBusUtils.register(this);
        //动态添加
        viewDataType = new StoreViewDataType();
        //回掉事件
        viewDataType.setPicCouponEvent(this);
        //店铺优惠券
        cartbonusPresenter = new StoreHomeCartbonusPresenter(this);
        // Coupons are fetched once per view creation. The result only fills cartbonusDtatBean and
        // shows nothing by itself.
        cartbonusPresenter.getStoreHomeCartbonusData(storeActivity.id);
    }

    @Override
    public void onCartbonusSuccess(NewStoreHomeCartbonusBean bean) {
        // A null response, a non-success code or missing data leaves any previously stored coupon
        // data in place.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            cartbonusDtatBean = bean.data;
        }
    }

    @Override
    public void setPicCouponEvent() {
        showCouponPopupWindow();
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered on
     * registration; onDestroy removes it so a later instance does not replay it. It applies the
     * same selection as a local tab click but, unlike ClickListener, does not post it onward.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(StoreHomeRefreshGoodsEvent bean) {
        if (bean == null) {
            return;
        }
        if (bean.bean == null) {
            return;
        }
        setOnClikePosition(bean.bean);
    }

    /**
     * Sticky and delivered on the main thread. It replaces only the filter and reloads page 1; it
     * skips the already-selected check and leaves the tab tags and colours untouched.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(StoreHomeGoodsEvent bean) {
        if (bean == null) {
            return;
        }
        // Replaces the filter with the event's values and reloads from the first page.
        ss_id = bean.ss_id;
        sort = bean.sort;
        order = bean.order;
        page = 1;
        goodsListPresenter.getStoreHomeGoodsListData(page, size, ss_id, sort, order,
                storeActivity.warehouse_id, SPUtils.get(getActivity(), "city_id", "") + "", storeActivity.id);
    }

    /**
     * Maps the first five entries, by index, onto the five tabs in order. Extra entries are
     * ignored, and a shorter list leaves the remaining tabs blank with no click listener.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(StoreHomeMultActivityEvent bean) {
        if (bean == null) {
            return;
        }
        if (bean.mMultActivityS == null) {
            return;
        }
        for (int i = 0; i < bean.mMultActivityS.size(); i++) {
            System.out.println("onClicekBean.position=i=" + i);
            // The first entry becomes the active filter at once and triggers a goods load with no
            // sort and descending order. It sends whatever page value is current and does not
            // reset it.
            if (i == 0) {
                tv_jinxuan.setText(bean.mMultActivityS.get(i).ss_name + "");
                tv_jinxuan.setTextColor(getResources().getColor(R.color.color_008DCE));
                tv_jinxuanTitle.setText(bean.mMultActivityS.get(i).ss_name + "");
                tv_jinxuanTitle.setTextColor(getResources().getColor(R.color.color_008DCE));
                ss_id = bean.mMultActivityS.get(i).ss_id;
                sort = "";
                order = "desc";
                goodsListPresenter.getStoreHomeGoodsListData(page, size, ss_id, sort, order,
                        storeActivity.warehouse_id, SPUtils.get(getActivity(), "city_id", "") + "", storeActivity.id);
                // Each listener stores the ss_id, sort and order it was built with, so later
                // filter changes do not alter what a click sends. A click on this tab is ignored
                // anyway while its tag is still true.
                tv_jinxuan.setOnClickListener(new ClickListener(new StoreGoodsClickOnClicekBean(i, bean.mMultActivityS.get(i).ss_id, sort, order)));
                tv_jinxuanTitle.setOnClickListener(new ClickListener(new StoreGoodsClickOnClicekBean(i, bean.mMultActivityS.get(i).ss_id, sort, order)));
                System.out.println("ss_id-----------=" + ss_id);
                System.out.println("ss_id-sort----------=" + sort);
                System.out.println("ss_id-order----------=" + order);
                System.out.println("ss_id-city_id----------=" + SPUtils.get(getActivity(), "city_id", ""));
                System.out.println("ss_id-warehouse_id----------=" + storeActivity.warehouse_id);
                System.out.println("ss_id-id----------=" + storeActivity.id);
            } else if (i == 1) {
                // Each remaining tab fixes its sort field: add_time for index 1, empty for 2,
                // sales_volume for 3 and goods_price for 4, all with descending order.
                tv_new.setText(bean.mMultActivityS.get(i).ss_name + "");
                tv_newTitle.setText(bean.mMultActivityS.get(i).ss_name + "");
                tv_new.setOnClickListener(new ClickListener(new StoreGoodsClickOnClicekBean(i, bean.mMultActivityS.get(i).ss_id, "add_time", "desc")));
                tv_newTitle.setOnClickListener(new ClickListener(new StoreGoodsClickOnClicekBean(i, bean.mMultActivityS.get(i).ss_id, "add_time", "desc")));
            } else if (i == 2) {
                tv_shibeihuo.setText(bean.mMultActivityS.get(i).ss_name + "");
                tv_shibeihuoTitle.setText(bean.mMultActivityS.get(i).ss_name + "");
                tv_shibeihuo.setOnClickListener(new ClickListener(new StoreGoodsClickOnClicekBean(i, bean.mMultActivityS.get(i).ss_id, "", "desc")));
                tv_shibeihuoTitle.setOnClickListener(new ClickListener(new StoreGoodsClickOnClicekBean(i, bean.mMultActivityS.get(i).ss_id, "", "desc")));
            } else if (i == 3) {
                tv_hotcake.setText(bean.mMultActivityS.get(i).ss_name + "");
                tv_hotcakeTitle.setText(bean.mMultActivityS.get(i).ss_name + "");
                tv_hotcake.setOnClickListener(new ClickListener(new StoreGoodsClickOnClicekBean(i, bean.mMultActivityS.get(i).ss_id, "sales_volume", "desc")));
                tv_hotcakeTitle.setOnClickListener(new ClickListener(new StoreGoodsClickOnClicekBean(i, bean.mMultActivityS.get(i).ss_id, "sales_volume", "desc")));
            } else if (i == 4) {
                tv_price.setText(bean.mMultActivityS.get(i).ss_name + "");
                tv_priceTitle.setText(bean.mMultActivityS.get(i).ss_name + "");
                // For the price tab the stored order is not used, because setOnClikePosition picks
                // asc or desc from the tab's own cycle.
                tv_price.setOnClickListener(new ClickListener(new StoreGoodsClickOnClicekBean(i, bean.mMultActivityS.get(i).ss_id,
                        "goods_price", "desc")));
                tv_priceTitle.setOnClickListener(new ClickListener(new StoreGoodsClickOnClicekBean(i, bean.mMultActivityS.get(i).ss_id,
                        "goods_price", "desc")));
            }
        }
    }

    /**
     * Applies a tab selection coming from a click or a StoreHomeRefreshGoodsEvent. It highlights
     * the chosen tab in both rows, resets the others, replaces the filter and reloads from page 1.
     * Positions outside 0 to 4 match no case and change nothing.
     */
    private void setOnClikePosition(StoreGoodsClickOnClicekBean onClicekBean) {
        if (onClicekBean == null) {
            return;
        }
        System.out.println("onClicekBean.position=" + onClicekBean.position);
        System.out.println("ss_id-----------=" + onClicekBean.ss_id);
        System.out.println("ss_id-sort----------=" + onClicekBean.sort);
        System.out.println("ss_id-order----------=" + onClicekBean.order);
        switch (onClicekBean.position) {
            case 0://精选
                System.out.println("onClicekBean.position=tv_jinxuan=" + tv_jinxuan.getTag());
                // If this tab is already selected in either row, nothing is reloaded. The casts
                // assume the Boolean tags set in initView.
                if ((boolean) tv_jinxuan.getTag() || (boolean) tv_jinxuanTitle.getTag()) {
                    return;
                } else {
                    tv_jinxuan.setTag(true);
                    tv_jinxuan.setTextColor(getResources().getColor(R.color.color_008DCE));
                    tv_new.setTag(false);
                    tv_new.setTextColor(getResources().getColor(R.color.color_black));
                    tv_shibeihuo.setTag(false);
                    tv_shibeihuo.setTextColor(getResources().getColor(R.color.color_black));
                    tv_hotcake.setTag(false);
                    tv_hotcake.setTextColor(getResources().getColor(R.color.color_black));
                    // Leaving the price tab resets its cycle to 0, so the next price click starts
                    // again at ascending.
                    tv_price.setTag(0);
                    tv_price.setTextColor(getResources().getColor(R.color.color_black));
                    ivPrice.setBackgroundResource(R.drawable.icon_common_sort);

                    tv_jinxuanTitle.setTag(true);
                    tv_jinxuanTitle.setTextColor(getResources().getColor(R.color.color_008DCE));
                    tv_newTitle.setTag(false);
                    tv_newTitle.setTextColor(getResources().getColor(R.color.color_black));
                    tv_shibeihuoTitle.setTag(false);
                    tv_shibeihuoTitle.setTextColor(getResources().getColor(R.color.color_black));
                    tv_hotcakeTitle.setTag(false);
                    tv_hotcakeTitle.setTextColor(getResources().getColor(R.color.color_black));
                    tv_priceTitle.setTag(0);
                    tv_priceTitle.setTextColor(getResources().getColor(R.color.color_black));
                    ivPriceTitle.setBackgroundResource(R.drawable.icon_common_sort);

                    ss_id = onClicekBean.ss_id;
                    sort = onClicekBean.sort;
                    order = onClicekBean.order;
                    // Page goes back to 1 so that onGoodsSuccess clears the grid before adding the
                    // new list.
                    page = 1;
                    goodsListPresenter.getStoreHomeGoodsListData(page, size, ss_id, sort, order,
                            storeActivity.warehouse_id, SPUtils.get(getActivity(), "city_id", "") + "", storeActivity.id);
                }
                break;
            // Follows the same steps as the first tab: it returns if this tab is already selected,
            // otherwise it makes this the only highlighted tab in both rows and reloads page 1
            // with the clicked tab's filter.
            case 1://新品
                System.out.println("onClicekBean.position=tv_new=" + tv_new.getTag());
                if ((boolean) tv_new.getTag() || (boolean) tv_newTitle.getTag()) {
                    return;
                } else {
                    tv_jinxuan.setTag(false);
                    tv_jinxuan.setTextColor(getResources().getColor(R.color.color_black));
                    tv_new.setTag(true);
                    tv_new.setTextColor(getResources().getColor(R.color.color_008DCE));
                    tv_shibeihuo.setTag(false);
                    tv_shibeihuo.setTextColor(getResources().getColor(R.color.color_black));
                    tv_hotcake.setTag(false);
                    tv_hotcake.setTextColor(getResources().getColor(R.color.color_black));
                    tv_price.setTag(0);
                    tv_price.setTextColor(getResources().getColor(R.color.color_black));
                    ivPrice.setBackgroundResource(R.drawable.icon_common_sort);

                    tv_jinxuanTitle.setTag(false);
                    tv_jinxuanTitle.setTextColor(getResources().getColor(R.color.color_black));
                    tv_newTitle.setTag(true);
                    tv_newTitle.setTextColor(getResources().getColor(R.color.color_008DCE));
                    tv_shibeihuoTitle.setTag(false);
                    tv_shibeihuoTitle.setTextColor(getResources().getColor(R.color.color_black));
                    tv_hotcakeTitle.setTag(false);
                    tv_hotcakeTitle.setTextColor(getResources().getColor(R.color.color_black));
                    tv_priceTitle.setTag(0);
                    tv_priceTitle.setTextColor(getResources().getColor(R.color.color_black));
                    ivPriceTitle.setBackgroundResource(R.drawable.icon_common_sort);

                    ss_id = onClicekBean.ss_id;
                    sort = onClicekBean.sort;
                    order = onClicekBean.order;
                    page = 1;
                    goodsListPresenter.getStoreHomeGoodsListData(page, size, ss_id, sort, order,
                            storeActivity.warehouse_id, SPUtils.get(getActivity(), "city_id", "") + "", storeActivity.id);
                }
                break;
            case 2://时辈货
                System.out.println("onClicekBean.position=tv_shibeihuo=" + tv_shibeihuo.getTag());
                if ((boolean) tv_shibeihuo.getTag() || (boolean) tv_shibeihuoTitle.getTag()) {
                    return;
                } else {
                    tv_jinxuan.setTag(false);
                    tv_jinxuan.setTextColor(getResources().getColor(R.color.color_black));
                    tv_new.setTag(false);
                    tv_new.setTextColor(getResources().getColor(R.color.color_black));
                    tv_shibeihuo.setTag(true);
                    tv_shibeihuo.setTextColor(getResources().getColor(R.color.color_008DCE));
                    tv_hotcake.setTag(false);
                    tv_hotcake.setTextColor(getResources().getColor(R.color.color_black));
                    tv_price.setTag(0);
                    tv_price.setTextColor(getResources().getColor(R.color.color_black));
                    ivPrice.setBackgroundResource(R.drawable.icon_common_sort);

                    tv_jinxuanTitle.setTag(false);
                    tv_jinxuanTitle.setTextColor(getResources().getColor(R.color.color_black));
                    tv_newTitle.setTag(false);
                    tv_newTitle.setTextColor(getResources().getColor(R.color.color_black));
                    tv_shibeihuoTitle.setTag(true);
                    tv_shibeihuoTitle.setTextColor(getResources().getColor(R.color.color_008DCE));
                    tv_hotcakeTitle.setTag(false);
                    tv_hotcakeTitle.setTextColor(getResources().getColor(R.color.color_black));
                    tv_priceTitle.setTag(0);
                    tv_priceTitle.setTextColor(getResources().getColor(R.color.color_black));
                    ivPriceTitle.setBackgroundResource(R.drawable.icon_common_sort);

                    ss_id = onClicekBean.ss_id;
                    sort = onClicekBean.sort;
                    order = onClicekBean.order;
                    page = 1;
                    goodsListPresenter.getStoreHomeGoodsListData(page, size, ss_id, sort, order,
                            storeActivity.warehouse_id, SPUtils.get(getActivity(), "city_id", "") + "", storeActivity.id);
                }
                break;
            case 3://热卖
                System.out.println("onClicekBean.position=tv_hotcake=" + tv_hotcake.getTag());
                if ((boolean) tv_hotcake.getTag() || (boolean) tv_hotcakeTitle.getTag()) {
                    return;
                } else {
                    tv_jinxuan.setTag(false);
                    tv_jinxuan.setTextColor(getResources().getColor(R.color.color_black));
                    tv_new.setTag(false);
                    tv_new.setTextColor(getResources().getColor(R.color.color_black));
                    tv_shibeihuo.setTag(false);
                    tv_shibeihuo.setTextColor(getResources().getColor(R.color.color_black));
                    tv_hotcake.setTag(true);
                    tv_hotcake.setTextColor(getResources().getColor(R.color.color_008DCE));
                    tv_price.setTag(0);
                    tv_price.setTextColor(getResources().getColor(R.color.color_black));
                    ivPrice.setBackgroundResource(R.drawable.icon_common_sort);

                    tv_jinxuanTitle.setTag(false);
                    tv_jinxuanTitle.setTextColor(getResources().getColor(R.color.color_black));
                    tv_newTitle.setTag(false);
                    tv_newTitle.setTextColor(getResources().getColor(R.color.color_black));
                    tv_shibeihuoTitle.setTag(false);
                    tv_shibeihuoTitle.setTextColor(getResources().getColor(R.color.color_black));
                    tv_hotcakeTitle.setTag(true);
                    tv_hotcakeTitle.setTextColor(getResources().getColor(R.color.color_008DCE));
                    tv_priceTitle.setTag(0);
                    tv_priceTitle.setTextColor(getResources().getColor(R.color.color_black));
                    ivPriceTitle.setBackgroundResource(R.drawable.icon_common_sort);

                    ss_id = onClicekBean.ss_id;
                    sort = onClicekBean.sort;
                    order = onClicekBean.order;
                    page = 1;
                    goodsListPresenter.getStoreHomeGoodsListData(page, size, ss_id, sort, order,
                            storeActivity.warehouse_id, SPUtils.get(getActivity(), "city_id", "") + "", storeActivity.id);
                }
                break;
            // The price tab has no already-selected check: every click reloads, because each click
            // flips the order. Trace: tag 0 goes to 1 (asc), then 1 goes to 2 (desc), then 2 goes
            // back to 1 (asc). Clicking never returns it to 0; only choosing another tab does.
            case 4://价格
                System.out.println("onClicekBean.position=tv_price=" + tv_price.getTag());
                // The cast assumes the Integer tag set in initView or by another tab's branch.
                if ((int) tv_price.getTag() == 0) {//默认样式
                    tv_price.setTag(1);//升序
                    ivPrice.setBackgroundResource(R.drawable.icon_common_asc);
                    order = "asc";
                    tv_priceTitle.setTag(1);
                    ivPriceTitle.setBackgroundResource(R.drawable.icon_common_asc);
                } else if ((int) tv_price.getTag() == 1) {//升序-》降序
                    tv_price.setTag(2);//降序
                    ivPrice.setBackgroundResource(R.drawable.icon_common_desc);
                    order = "desc";
                    tv_priceTitle.setTag(2);
                    ivPriceTitle.setBackgroundResource(R.drawable.icon_common_desc);
                } else if ((int) tv_price.getTag() == 2) {//降序-》升序
                    tv_price.setTag(1);//升序
                    ivPrice.setBackgroundResource(R.drawable.icon_common_asc);
                    order = "asc";
                    tv_priceTitle.setTag(1);
                    ivPriceTitle.setBackgroundResource(R.drawable.icon_common_asc);
                    ivPriceTitle.setBackgroundResource(R.drawable.icon_common_asc);
                }
                // The four plain tabs are cleared in both rows, while the price tag keeps the
                // value just chosen above.
                tv_jinxuan.setTag(false);
                tv_jinxuan.setTextColor(getResources().getColor(R.color.color_black));
                tv_new.setTag(false);
                tv_new.setTextColor(getResources().getColor(R.color.color_black));
                tv_shibeihuo.setTag(false);
                tv_shibeihuo.setTextColor(getResources().getColor(R.color.color_black));
                tv_hotcake.setTag(false);
                tv_hotcake.setTextColor(getResources().getColor(R.color.color_black));
                tv_price.setTextColor(getResources().getColor(R.color.color_008DCE));

                tv_jinxuanTitle.setTag(false);
                tv_jinxuanTitle.setTextColor(getResources().getColor(R.color.color_black));
                tv_newTitle.setTag(false);
                tv_newTitle.setTextColor(getResources().getColor(R.color.color_black));
                tv_shibeihuoTitle.setTag(false);
                tv_shibeihuoTitle.setTextColor(getResources().getColor(R.color.color_black));
                tv_hotcakeTitle.setTag(false);
                tv_hotcakeTitle.setTextColor(getResources().getColor(R.color.color_black));
                tv_priceTitle.setTextColor(getResources().getColor(R.color.color_008DCE));

                ss_id = onClicekBean.ss_id;
                // sort comes from the clicked bean, but order keeps the value picked by the cycle
                // above rather than the bean's order.
                sort = onClicekBean.sort;
                page = 1;
                goodsListPresenter.getStoreHomeGoodsListData(page, size, ss_id, sort, order,
                        storeActivity.warehouse_id, SPUtils.get(getActivity(), "city_id", "") + "", storeActivity.id);
                break;
        }
    }

    @Override
    public void onGoodsSuccess(NewStoreHomeGoodsListBean bean) {
        // Stops the load-more animation first, so it ends even when the response is dropped below.
        finishRefresh();
        if (bean == null) {
            return;
        }
        finishRefresh();
        // A non-success code shows the server message and leaves the grid and the page counter
        // unchanged.
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.msg);
            return;
        }
        if (bean.data == null) {
            return;
        }
        // Page 1 means a new filter, so earlier goods are removed before anything is added. An
        // empty first page shows the empty view in place of the grid and stops there.
        if (page == 1) {
            storeHomeGridAdapter.deleteAllData();
            if (bean.data.list == null || bean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            // An empty later page only shows a toast. The page counter stays advanced, so the next
            // load-more asks for the page after it.
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        // The adapter is given the warehouse id on every accepted response before the list is
        // appended.
        storeHomeGridAdapter.setWarehouseId(storeActivity.warehouse_id);
        if (bean.data.list != null) {
            storeHomeGridAdapter.addAllData(bean.data.list);
        }
        // Shows the empty view whenever the grid still holds nothing after the append, for example
        // when an empty later page arrives while the adapter is empty.
        if (storeHomeGridAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGoodsFail(String errormessage) {
        finishRefresh();
        // Steps back a page that load-more advanced, so the same page is retried; page 1 stays at
        // 1. Example: a request for page 3 fails and page becomes 2, so the next load-more asks
        // for page 3 again.
        if (page > 1) {
            page = page - 1;
        }
    }

    private void finishRefresh() {
        // Ends both the header and footer animations; it does nothing if the layout was never
        // bound.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * 动态添加view布局
     */
    @Override
    public void getStoreHomeData(List<NewStoreModuleBean> moduleBeans) {
        // Called back by StoreActivity after setStoreHomeEvent, and a null list does nothing.
        // Views are appended in list order, so a second call adds another set below the first
        // rather than replacing it.
        if (moduleBeans == null) {
            return;
        }
        for (int i = 0; i < moduleBeans.size(); i++) {
            // A module for which StoreViewDataType returns null is skipped, and no view is added
            // for it.
            if (StoreViewDataType.addStoreViewType(storeActivity, storeActivity.id, storeActivity.warehouse_id, moduleBeans.get(i)) != null) {
                llContent.addView(StoreViewDataType.addStoreViewType(storeActivity, storeActivity.id, storeActivity.warehouse_id, moduleBeans.get(i)));
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    private void initTitleViewPager(int position, List<StoreHomeItemADSBean> itemADS) {

    }

    /**
     * Click handler that passes its ad bean and the host activity to StoreDataJumpProcess, which
     * decides where the tap leads.
     */
    class MyListener implements View.OnClickListener {
        private StoreHomeItemADSBean itemADSBean;

        public MyListener(StoreHomeItemADSBean itemADSBean) {
            this.itemADSBean = itemADSBean;
        }

        @Override
        public void onClick(View v) {
            StoreDataJumpProcess.StoreADSJumpType(getActivity(), itemADSBean);
        }
    }

    //优惠券弹框
    private void showCouponPopupWindow() {
        // Needs the coupon data fetched in initView, so a tap before it arrives, or after a failed
        // fetch, does nothing.
        if (cartbonusDtatBean == null) {
            return;
        }
        // A count below 1 shows a hint toast instead of opening an empty popup.
        if (cartbonusDtatBean.number < 1) {
            ToastUtil.showShortToast("暂无优惠券可领取！");
            return;
        }
        // The popup calls back getChildView with this layout id to fill its content. It opens at
        // the bottom of the activity's llStore view over a dimmed background.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_product_discount_coupon)
                .setAnimationStyle(R.style.PickerAnim)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(getActivity())
                .showAsBottom(storeActivity.llStore);
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View mView, int layoutResId) {
        // Only the coupon layout is handled; any other layout id leaves the popup unfilled. The
        // case reads cartbonusDtatBean, which showCouponPopupWindow has already checked is
        // non-null.
        switch (layoutResId) {
            case R.layout.pop_selector_product_discount_coupon://优惠券
                TextView tvNumber = (TextView) mView.findViewById(R.id.tv_nubmer);
                ImageView ivClose = (ImageView) mView.findViewById(R.id.iv_close);
                ListView lvCoupon = (ListView) mView.findViewById(R.id.lv_coupon);
                tvNumber.setText(String.format("领取店铺优惠券(%s)", cartbonusDtatBean.number + ""));
                // A new adapter is built each time the popup opens, from the current coupon list.
                couponAddapter = new NewStoreCartbonusAddapter(getActivity(), cartbonusDtatBean.list);
                lvCoupon.setAdapter(couponAddapter);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the popup through CommonPopWindow's static dismiss rather than
                        // through the PopupWindow passed in.
                        CommonPopWindow.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Bound to each tab in both rows by the StoreHomeMultActivityEvent handler, and carries the
     * tab index together with its filter.
     */
    public class ClickListener implements View.OnClickListener {
        private StoreGoodsClickOnClicekBean onClicekBean;

        public ClickListener(StoreGoodsClickOnClicekBean onClicekBean) {
            this.onClicekBean = onClicekBean;
        }

        @Override
        public void onClick(View v) {
            // Applies the selection here first, then posts a sticky StoreJingXuanRefreshBean
            // carrying the same bean. Other subscribers can then mirror the selection, including
            // ones that register later.
            setOnClikePosition(onClicekBean);
            EventBusUtils.postSticky(new StoreJingXuanRefreshBean(onClicekBean));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the StoreHomeRefreshGoodsEvent sticky is cleared here. The other two sticky event
        // types stay and are delivered again to the next instance that registers.
        EventBusUtils.removeStickyEvent(StoreHomeRefreshGoodsEvent.class);
        EventBusUtils.unregister(this);
    }
}
