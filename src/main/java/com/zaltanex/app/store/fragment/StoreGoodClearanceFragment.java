/*
 * Shows a two-column grid of goods for one of up to five filter labels, and loads it a page at a
 * time. The fragment passes itself to StoreHomeGoodsListPresenter, which reports back through
 * onGoodsSuccess or onGoodsFail. Sticky EventBus events supply the label names and ids, and can
 * also select a label from outside. Pull-to-refresh, load-more and label taps all read and write
 * the shared fields page, ss_id, sort and order. Which label is selected is kept in the view tags.
 * The host must be a StoreActivity, which supplies the warehouse id and the id sent with every
 * request.
 */
package com.zaltanex.app.store.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.store.StoreHomeMultActivityEvent;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.store.StoreActivity;
import com.zaltanex.app.store.adapter.newtype.NewStoreChoicenesRecyclerAdapter;
import com.zaltanex.app.store.bean.StoreHomeGoodsBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeGoodsListBean;
import com.zaltanex.app.store.bean.newversion.StoreGoodsClickOnClicekBean;
import com.zaltanex.app.store.eventbean.StoreHomeRefreshGoodsEvent;
import com.zaltanex.app.store.eventbean.StoreJingXuanRefreshBean;
import com.zaltanex.app.store.interfaceimpl.IStorePromotionListenEvent;
import com.zaltanex.app.store.model.IStoreHomeGoodsListModel;
import com.zaltanex.app.store.presenter.StoreHomeGoodsListPresenter;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreGoodClearanceFragment extends Fragment implements IStorePromotionListenEvent, IStoreHomeGoodsListModel {

    /**
     * One-based page number. It is reset to 1 on pull-down and on every label change, raised on
     * pull-up, and stepped back on failure; onGoodsSuccess uses it to choose between replacing and
     * appending rows.
     */
    private int page = 1;
    /**
     * Number of goods asked for per request; it never changes.
     */
    private int size = 10;
    /**
     * The current filter: ss_id, sort and order are copied from the tapped label's bean and resent
     * on every refresh and load-more. They stay empty until a label event arrives.
     */
    private String ss_id = "";
    private String sort = "";
    private String order = "";

    /**
     * Set in onAttach and read on every request for warehouse_id and id, so it must be set before
     * any load.
     */
    private StoreActivity storeActivity;

    /**
     * 活动筛选
     */
    private TextView tv_jinxuanGoodClearance;
    /**
     * The four label views carry a Boolean selected flag as their tag. The price view carries an
     * Integer state. setOnClikePosition casts these tags directly, so their types must not change.
     */
    private TextView tv_newGoodClearance;
    private TextView tv_shibeihuoGoodClearance;
    private TextView tv_hotcakeGoodClearance;
    private TextView tv_priceGoodClearance;
    /**
     * Arrow icon showing the price state: neutral, ascending or descending.
     */
    private ImageView ivPriceGoodClearance;
    /**
     * 商品列表
     */
    private RecyclerView xrvContent;
    /**
     * 商品列表的空视图
     */
    private View emptyView;
    /**
     * 空视图的提示语
     */
    private TextView tvEmptyHint;
    /**
     * The "查看更多" link inside the empty view. It is hidden in initView, and a tap on it opens the
     * product screen with sort set to sales_volume.
     */
    private TextView tvEmptyEvent;
    /**
     * 宫格商品适配器
     */
    private NewStoreChoicenesRecyclerAdapter storeHomeGridAdapter;
    /**
     * Created at the end of initView. The refresh callbacks check it for null because they can
     * fire before that point.
     */
    private StoreHomeGoodsListPresenter goodsListPresenter;
    /**
     * Its header and footer animations are stopped only through finishRefresh.
     */
    TwinklingRefreshLayout refresh;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException for any host other than StoreActivity.
        storeActivity = (StoreActivity) context;
    }

    /**
     * Plain factory that sets no arguments bundle; all state comes later from events.
     */
    public static StoreGoodClearanceFragment getInstane() {
        return new StoreGoodClearanceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared choiceness layout and reuses its label and list ids for this screen.
        View view = inflater.inflate(R.layout.fragment_store_choiceness, container, false);

        // Views, the adapter, the presenter and the EventBus registration are all set up here,
        // before the view is returned.
        initView(view);
        return view;
    }

    private void initView(View view) {
        refresh = (TwinklingRefreshLayout) view.findViewById(R.id.refresh);
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(getActivity());
        refresh.setBottomView(bottomView);
        // Both gestures resend the current filter. city_id is read from SPUtils with a default of
        // "" and turned into a String by appending "".
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-down restarts at page 1, so the result replaces the grid instead of being
                // appended.
                page = 1;
                if(goodsListPresenter != null){
                    goodsListPresenter.getStoreHomeGoodsListData(page, size, ss_id, sort, order, storeActivity.warehouse_id,
                            SPUtils.get(getActivity(), "city_id","")+"",storeActivity.id);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request is sent; onGoodsFail lowers it again if the load
                // fails.
                page++;
                if(goodsListPresenter != null){
                    goodsListPresenter.getStoreHomeGoodsListData(page, size, ss_id, sort, order, storeActivity.warehouse_id,
                            SPUtils.get(getActivity(), "city_id","")+"",storeActivity.id);
                }
            }
        });

        xrvContent = (RecyclerView) view.findViewById(R.id.xrv_content);
        // Cancels flinging: once the finger lifts and the list enters SETTLING, stopScroll halts
        // it at once. Dragging and idle are left alone.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING: //手动滑动滚动
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE: //停止滚动
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING: //惯性滑动滚动
                        // Calls stopScroll on the field, which is the same RecyclerView this
                        // listener is attached to.
                        xrvContent.stopScroll();
                        break;
                }
            }
        });
        //layout
        emptyView = view.findViewById(R.id.empty_view);
        tvEmptyHint = (TextView) view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = (TextView) view.findViewById(R.id.tv_empty_event);
        // The empty view shows a fixed hint on a grey background. It stays hidden until a first
        // page comes back with no goods.
        tvEmptyEvent.setText("查看更多");
        tvEmptyEvent.setVisibility(View.GONE);
        tvEmptyHint.setText("亲,此处没有内容~！");
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        emptyView.setVisibility(View.GONE);

        tv_jinxuanGoodClearance = (TextView) view.findViewById(R.id.tv_jinxuan);
        // Label texts start blank; StoreHomeMultActivityEvent fills in as many as it has entries
        // for, up to five.
        tv_jinxuanGoodClearance.setText("");
        tv_newGoodClearance = (TextView) view.findViewById(R.id.tv_new);
        tv_newGoodClearance.setText("");
        tv_shibeihuoGoodClearance = (TextView) view.findViewById(R.id.tv_shibeihuo);
        tv_shibeihuoGoodClearance.setText("");
        tv_hotcakeGoodClearance = (TextView) view.findViewById(R.id.tv_hotcake);
        tv_hotcakeGoodClearance.setText("");
        tv_priceGoodClearance = (TextView) view.findViewById(R.id.tv_price);
        tv_priceGoodClearance.setText("");
        ivPriceGoodClearance = (ImageView) view.findViewById(R.id.iv_price);

        // The first label starts out selected and the price label at 0. A tap on the first label
        // therefore does nothing until another label has been chosen, which is why the
        // default-label handler loads the first label directly.
        tv_jinxuanGoodClearance.setTag(true);
        tv_newGoodClearance.setTag(false);
        tv_shibeihuoGoodClearance.setTag(false);
        tv_hotcakeGoodClearance.setTag(false);
        //价格状态：0 默认排序 1升序 2降序
        tv_priceGoodClearance.setTag(0);

        // Two equal columns; the adapter owns the rows.
        xrvContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        storeHomeGridAdapter = new NewStoreChoicenesRecyclerAdapter(getActivity());
        xrvContent.setAdapter(storeHomeGridAdapter);

        //商品点击事件
        storeActivity.setStoreGoodListenEvent(this);
        // Shown only through the empty view, which appears when page 1 returns no goods.
        tvEmptyEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mintent = new Intent();
                mintent.putExtra("sort","sales_volume");
                IntentManager.jumpToStoreProductScreenActivity(getActivity(),mintent);
            }
        });
        // The presenter is created before registering, because EventBus delivers stored sticky
        // events during register. The handlers, which call goodsListPresenter, would otherwise hit
        // null.
        goodsListPresenter = new StoreHomeGoodsListPresenter(getActivity(), this);
        EventBusUtils.register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears both sticky events before unregistering, so a new instance does not replay an old
        // label list or selection when it registers.
        EventBusUtils.removeStickyEvent(StoreJingXuanRefreshBean.class);
        EventBusUtils.removeStickyEvent(StoreHomeMultActivityEvent.class);
        EventBusUtils.unregister(this);
    }

    /**
     * 特色分类
     *
     * @param storeJingXuanRefreshBean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(StoreJingXuanRefreshBean storeJingXuanRefreshBean) {
        // Applies a selection made outside this fragment, on the main thread. A null event or a
        // null bean is ignored.
        if (storeJingXuanRefreshBean == null) {
            return;
        }
        if (storeJingXuanRefreshBean.bean == null) {
            return;
        }
        // Goes through the same path as a tap, so an already-selected label or an index outside 0
        // to 4 triggers no reload.
        setOnClikePosition(storeJingXuanRefreshBean.bean);
    }

    /**
     * 系统默认特色分类
     *
     * @param storeHomeMultActivityEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(StoreHomeMultActivityEvent storeHomeMultActivityEvent) {
        // Receives the label list; a null event or list leaves the labels blank.
        if (storeHomeMultActivityEvent == null) {
            return;
        }
        if (storeHomeMultActivityEvent.mMultActivityS == null) {
            return;
        }

        //精选、新品、试被货、热销 价格
        for (int i = 0; i < storeHomeMultActivityEvent.mMultActivityS.size(); i++) {
            switch (i) {
                case 0:
                    // The first entry becomes the default filter (its ss_id, empty sort, order
                    // desc) and is loaded straight away with the current page, because its tag is
                    // already true and setOnClikePosition would return early.
                    tv_jinxuanGoodClearance.setText("" + storeHomeMultActivityEvent.mMultActivityS.get(i).ss_name);
                    tv_jinxuanGoodClearance.setTextColor(getResources().getColor(R.color.color_E60012));
                    ss_id = storeHomeMultActivityEvent.mMultActivityS.get(i).ss_id;
                    sort = "";
                    order = "desc";
                    goodsListPresenter.getStoreHomeGoodsListData(page, size, ss_id,
                            sort, order, storeActivity.warehouse_id,
                            SPUtils.get(getActivity(), "city_id","")+"",storeActivity.id);


                    // The index is copied into a final local for the listener; ss_id is read from
                    // the event's list at tap time.
                    final int position = i;
                    tv_jinxuanGoodClearance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Default order: empty sort with order "desc", the same as the
                            // first load of this label.
                            StoreGoodsClickOnClicekBean bean = new StoreGoodsClickOnClicekBean(position,
                                    storeHomeMultActivityEvent.mMultActivityS.get(position).ss_id,
                                    "", "desc");
                            // The view is updated first, then a sticky StoreHomeRefreshGoodsEvent
                            // carries the same bean to other subscribers.
                            setOnClikePosition(bean);
                            //第一个
                            EventBusUtils.postSticky(new StoreHomeRefreshGoodsEvent(bean));
                        }
                    });

                    break;
                case 1:
                    tv_newGoodClearance.setText("" + storeHomeMultActivityEvent.mMultActivityS.get(i).ss_name);

                    final int position1 = i;
                    tv_newGoodClearance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Newest label: sorts by add_time, descending.
                            StoreGoodsClickOnClicekBean bean = new StoreGoodsClickOnClicekBean(position1,
                                    storeHomeMultActivityEvent.mMultActivityS.get(position1).ss_id,
                                    "add_time", "desc");
                            setOnClikePosition(bean);
                            //第二个
                            EventBusUtils.postSticky(new StoreHomeRefreshGoodsEvent(bean));
                        }
                    });
                    break;
                case 2:
                    tv_shibeihuoGoodClearance.setText("" + storeHomeMultActivityEvent.mMultActivityS.get(i).ss_name);

                    final int position2 = i;
                    tv_shibeihuoGoodClearance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Third label: empty sort with order desc, the same as the first
                            // label.
                            StoreGoodsClickOnClicekBean bean = new StoreGoodsClickOnClicekBean(position2,
                                    storeHomeMultActivityEvent.mMultActivityS.get(position2).ss_id,
                                    "", "desc");
                            setOnClikePosition(bean);
                            //第三个
                            EventBusUtils.postSticky(new StoreHomeRefreshGoodsEvent(bean));
                        }
                    });
                    break;
                case 3:
                    tv_hotcakeGoodClearance.setText("" + storeHomeMultActivityEvent.mMultActivityS.get(i).ss_name);

                    final int position3 = i;
                    tv_hotcakeGoodClearance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Best-seller label: sorts by sales_volume, descending.
                            StoreGoodsClickOnClicekBean bean = new StoreGoodsClickOnClicekBean(position3,
                                    storeHomeMultActivityEvent.mMultActivityS.get(position3).ss_id,
                                    "sales_volume", "desc");
                            setOnClikePosition(bean);
                            //第四个
                            EventBusUtils.postSticky(new StoreHomeRefreshGoodsEvent(bean));
                        }
                    });
                    break;
                case 4:
                    tv_priceGoodClearance.setText("" + storeHomeMultActivityEvent.mMultActivityS.get(i).ss_name);

                    final int position4 = i;
                    tv_priceGoodClearance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Price label: the "desc" in this bean is not used, because case 4 of
                            // setOnClikePosition takes order from its own cycle.
                            StoreGoodsClickOnClicekBean bean = new StoreGoodsClickOnClicekBean(position4,
                                    storeHomeMultActivityEvent.mMultActivityS.get(position4).ss_id,
                                    "goods_price", "desc");
                            setOnClikePosition(bean);
                            //第五个
                            EventBusUtils.postSticky(new StoreHomeRefreshGoodsEvent(bean));
                        }
                    });
                    break;
            }
        }
    }

    /**
     * 不同标签重置
     *
     * @param bean
     */
    private void setOnClikePosition(StoreGoodsClickOnClicekBean bean) {
        // Makes one label the selected one and reloads from page 1; a position outside 0 to 4
        // matches no case and does nothing.
        if (bean == null) {
            return;
        }
        switch (bean.position) {
            case 0:
                // A label that is already selected returns without a reload, so repeated taps keep
                // the list and the scroll position.
                if ((boolean) tv_jinxuanGoodClearance.getTag()) {
                    return;
                }
                // Cases 0 to 3 follow the same pattern: the chosen label turns red and true, the
                // others turn black and false, and the price label goes back to state 0 with the
                // neutral icon.
                tv_jinxuanGoodClearance.setTag(true);
                tv_jinxuanGoodClearance.setTextColor(getResources().getColor(R.color.color_E60012));
                tv_newGoodClearance.setTag(false);
                tv_newGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                tv_shibeihuoGoodClearance.setTag(false);
                tv_shibeihuoGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                tv_hotcakeGoodClearance.setTag(false);
                tv_hotcakeGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                tv_priceGoodClearance.setTag(0);
                tv_priceGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                ivPriceGoodClearance.setBackgroundResource(R.drawable.icon_common_sort);

                // The filter fields are copied from the bean before the request, so later
                // refreshes and load-mores reuse this label.
                ss_id = bean.ss_id;
                sort = bean.sort;
                order = bean.order;
                // Resetting to page 1 makes onGoodsSuccess clear the grid before adding the new
                // rows.
                page = 1;
                goodsListPresenter.getStoreHomeGoodsListData(page, size, ss_id,
                        sort, order, storeActivity.warehouse_id,
                        SPUtils.get(getActivity(), "city_id","")+"",storeActivity.id);
                break;
            case 1:
                if ((boolean) tv_newGoodClearance.getTag()) {
                    return;
                }
                tv_jinxuanGoodClearance.setTag(false);
                tv_jinxuanGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                tv_newGoodClearance.setTag(true);
                tv_newGoodClearance.setTextColor(getResources().getColor(R.color.color_E60012));
                tv_shibeihuoGoodClearance.setTag(false);
                tv_shibeihuoGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                tv_hotcakeGoodClearance.setTag(false);
                tv_hotcakeGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                tv_priceGoodClearance.setTag(0);
                tv_priceGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                ivPriceGoodClearance.setBackgroundResource(R.drawable.icon_common_sort);

                ss_id = bean.ss_id;
                sort = bean.sort;
                order = bean.order;
                page = 1;
                goodsListPresenter.getStoreHomeGoodsListData(page, size, ss_id,
                        sort, order, storeActivity.warehouse_id,
                        SPUtils.get(getActivity(), "city_id","")+"",storeActivity.id);
                break;
            case 2:
                if ((boolean) tv_shibeihuoGoodClearance.getTag()) {
                    return;
                }
                tv_jinxuanGoodClearance.setTag(false);
                tv_jinxuanGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                tv_newGoodClearance.setTag(false);
                tv_newGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                tv_shibeihuoGoodClearance.setTag(true);
                tv_shibeihuoGoodClearance.setTextColor(getResources().getColor(R.color.color_E60012));
                tv_hotcakeGoodClearance.setTag(false);
                tv_hotcakeGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                tv_priceGoodClearance.setTag(0);
                tv_priceGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                ivPriceGoodClearance.setBackgroundResource(R.drawable.icon_common_sort);

                ss_id = bean.ss_id;
                sort = bean.sort;
                order = bean.order;
                page = 1;
                goodsListPresenter.getStoreHomeGoodsListData(page, size, ss_id,
                        sort, order, storeActivity.warehouse_id,
                        SPUtils.get(getActivity(), "city_id","")+"",storeActivity.id);
                break;
            case 3:
                if ((boolean) tv_hotcakeGoodClearance.getTag()) {
                    return;
                }
                tv_jinxuanGoodClearance.setTag(false);
                tv_jinxuanGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                tv_newGoodClearance.setTag(false);
                tv_newGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                tv_shibeihuoGoodClearance.setTag(false);
                tv_shibeihuoGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                tv_hotcakeGoodClearance.setTag(true);
                tv_hotcakeGoodClearance.setTextColor(getResources().getColor(R.color.color_E60012));
                tv_priceGoodClearance.setTag(0);
                tv_priceGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                ivPriceGoodClearance.setBackgroundResource(R.drawable.icon_common_sort);

                ss_id = bean.ss_id;
                sort = bean.sort;
                order = bean.order;
                page = 1;
                goodsListPresenter.getStoreHomeGoodsListData(page, size, ss_id,
                        sort, order, storeActivity.warehouse_id,
                        SPUtils.get(getActivity(), "city_id","")+"",storeActivity.id);
                break;
            case 4:
                //价格状态 0 默认排序 1升序 2降序
                if ((int) tv_priceGoodClearance.getTag() == 0) {
                    tv_priceGoodClearance.setTag(1);
                    ivPriceGoodClearance.setBackgroundResource(R.drawable.icon_common_asc);
                    order = "asc";
                } else if ((int) tv_priceGoodClearance.getTag() == 1) {
                    tv_priceGoodClearance.setTag(2);
                    ivPriceGoodClearance.setBackgroundResource(R.drawable.icon_common_desc);
                    order = "desc";
                } else if ((int) tv_priceGoodClearance.getTag() == 2) {
                    tv_priceGoodClearance.setTag(1);
                    ivPriceGoodClearance.setBackgroundResource(R.drawable.icon_common_asc);
                    order = "asc";
                }

                // There is no early return for price, so every tap flips the order and reloads.
                tv_jinxuanGoodClearance.setTag(false);
                tv_jinxuanGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                tv_newGoodClearance.setTag(false);
                tv_newGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                tv_shibeihuoGoodClearance.setTag(false);
                tv_shibeihuoGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                tv_hotcakeGoodClearance.setTag(false);
                tv_hotcakeGoodClearance.setTextColor(getResources().getColor(R.color.color_black));
                tv_priceGoodClearance.setTextColor(getResources().getColor(R.color.color_E60012));

                // order is not copied from the bean here; it keeps the value chosen by the cycle
                // above.
                ss_id = bean.ss_id;
                sort = bean.sort;
                page = 1;
                goodsListPresenter.getStoreHomeGoodsListData(page, size, ss_id,
                        sort, order, storeActivity.warehouse_id,
                        SPUtils.get(getActivity(), "city_id","")+"",storeActivity.id);
                break;
        }
    }

    /**
     * Required by IStorePromotionListenEvent; promotion data is not shown here.
     */
    @Override
    public void getStorePromoteData(List<StoreHomeGoodsBean> list) {

    }

    @Override
    public void onGoodsSuccess(NewStoreHomeGoodsListBean bean) {
        // Spinners stop before any early return, so a null bean, an error code or missing data
        // cannot leave them running.
        finishRefresh();

        if(bean == null){
            return;
        }

        finishRefresh();

        // A non-success code shows the server message as a toast and leaves the grid unchanged.
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(""+bean.msg);
            return;
        }

        if(bean.data == null){
            return;
        }

        //第一页
        if (page == 1) {
            // Page 1 replaces the rows. If that page is empty, the empty view is shown and the
            // grid is hidden.
            storeHomeGridAdapter.deleteAllData();
            if(bean.data.list == null || bean.data.list.size() == 0){
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            if(bean.data.list == null || bean.data.list.size() == 0){
                // An empty later page only shows a toast; the rows already loaded stay.
                ToastUtil.showShortToast("暂无更多数据");
            }
        }

        // Any non-empty result, or any page after the first, brings the grid back in place of the
        // empty view.
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        //记录当前选择仓库
        storeHomeGridAdapter.setWarehouseId(storeActivity.warehouse_id);
        //添加数据
        if(bean.data.list != null) {
            // Appended after the existing rows; on page 1 these follow the rows cleared above.
            storeHomeGridAdapter.addAllData(bean.data.list);
        }
    }

    @Override
    public void onGoodsFail(String errorMsg) {
        // On failure the spinners stop, the grid keeps its rows and a raised page is stepped back.
        if (page > 1) {
            // Example: a failed pull-up from page 2 had raised page to 3; it drops back to 2, so
            // the next pull-up asks for page 3 again.
            page--;
        }
        finishRefresh();
    }

    /**
     * Stops both the pull-down header and the load-more footer, whichever one is running. It does
     * nothing before initView has set refresh.
     */
    private void finishRefresh(){
        if(refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }
}
