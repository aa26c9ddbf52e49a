/*
 * Shows one promotion category's goods for the store screen that hosts it, a page at a time, and
 * lets the user mark a good as a selection or add it to the cart. getInstane puts the category
 * into the arguments, onAttach keeps the host StoreActivity, and initView builds the list, asks
 * the goods presenter for page 1, logs a store visit and wires load-more. Replies come back
 * through onGoodsSuccess and onGoodsFail, which share the page counter with the load-more
 * listener. Adapter taps go through SelecteShopCartPresenter, and its replies return in
 * onSuccessSelecte and onSuccessShoppCart.
 */
package com.zaltanex.app.store.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lxj.xpopup.XPopup;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.AddCarCommentPopup;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.home.model.ISelecteShoppCart;
import com.zaltanex.app.home.presenter.SelecteShopCartPresenter;
import com.zaltanex.app.productdetail.bean.GoodsBean;
import com.zaltanex.app.store.StoreActivity;
import com.zaltanex.app.store.adapter.newtype.StoreAllGoodsRecyclerAdapter;
import com.zaltanex.app.store.bean.AttentNewStoreBean;
import com.zaltanex.app.store.bean.StoreHomeGoodsBean;
import com.zaltanex.app.store.bean.newversion.CouPonListBean;
import com.zaltanex.app.store.bean.newversion.CouponGoodsBean;
import com.zaltanex.app.store.bean.newversion.ImageListBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsItemBean;
import com.zaltanex.app.store.interfaceimpl.IStorePromotionListenEvent;
import com.zaltanex.app.store.model.IStoreHomeAllGoodsModel;
import com.zaltanex.app.store.model.IStoreHomeModel;
import com.zaltanex.app.store.presenter.StoreHomeAllGoodsPresenter;
import com.zaltanex.app.store.presenter.StoreHomePresenter;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.util.List;

/**
 * Acts as the listener for the goods presenter, the list adapter and the cart presenter at once,
 * so every reply from them lands in this instance.
 */
public class StorePromotionFragment extends Fragment implements IStorePromotionListenEvent, IStoreHomeAllGoodsModel, StoreAllGoodsRecyclerAdapter.ISelecteGoods, ISelecteShoppCart {

    private RecyclerView xrvContent;
    private StoreAllGoodsRecyclerAdapter goodsRecyclerAdapter;
    /**
     * The 1-based page of the newest request. Load-more raises it before asking, and a failed or
     * rejected reply lowers it again, so it stays on the last page that loaded.
     */
    private int page = 1;
    /**
     * Each request asks for 10 goods.
     */
    private int size = 10;
    private StoreHomeAllGoodsPresenter allGoodsPresenter;
    private StoreActivity storeActivity;
    private SelecteShopCartPresenter selecteShopCartPresenter;
    private AddCarCommentPopup addCarCommentPopup;

    private TwinklingRefreshLayout refresh;

    // 空视图
    private View emptyView;
    private TextView tvEmptyHint;//id为R.id.tv_empty_hint;

    // 空视图事件
    private TextView tvEmptyEvent;//id为R.id.tv_empty_event;

    //商品的分类
    private String type;//type =1 标记 is_bursting，type =2 标记 is_bargain，type =3 标记 is_onsale

    /**
     * The cast throws ClassCastException unless the host is a StoreActivity. Its id and
     * warehouse_id are read on every request and render, so the fragment only works inside that
     * activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.storeActivity = (StoreActivity) context;
    }

    /**
     * The category is stored under the "type" key, which initView reads back. A fragment made
     * without this factory has no arguments, so initView fails when it reads them.
     */
    public static StorePromotionFragment getInstane(String type) {
        StorePromotionFragment fragment = new StorePromotionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_promotion, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        Bundle bundle = new Bundle();
        type = getArguments().getString("type");
        xrvContent = (RecyclerView) view.findViewById(R.id.xrv_content);
        refresh = (TwinklingRefreshLayout) view.findViewById(R.id.refresh);
        emptyView = view.findViewById(R.id.empty_view);
        tvEmptyHint = (TextView) view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = (TextView) view.findViewById(R.id.tv_empty_event);

        // The empty view stays hidden until a first page comes back with no goods.
        emptyView.setVisibility(View.GONE);
        tvEmptyEvent.setVisibility(View.GONE);
        tvEmptyHint.setText("亲,此处没有内容~！");
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsRecyclerAdapter = new StoreAllGoodsRecyclerAdapter(getActivity());
        xrvContent.setAdapter(goodsRecyclerAdapter);
        goodsRecyclerAdapter.setSelecteGood(this);
        allGoodsPresenter = new StoreHomeAllGoodsPresenter(this);
        page = 1;
        // The city id is read from preferences with "" as the default. Appending "" turns whatever
        // value comes back into a String for the request.
        allGoodsPresenter.get_type_all_goods(page, size, this.storeActivity.id, SPUtils.get(getActivity(), "city_id", "") + "", type);
        System.out.println("city_id---------" + SPUtils.get(getActivity(), "city_id", ""));
        System.out.println("city_id---------storeActivity.id" + this.storeActivity.id);

        // Logs a visit to this store. Every callback of the listener is empty, so the result never
        // changes the screen.
        new StoreHomePresenter(getContext(), new IStoreHomeModel() {
            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onAttentSuccess(AttentNewStoreBean bean) {

            }

            @Override
            public void onCancelAttentSuccess(CommSuccessBean bean) {

            }


        }).visitor_statistics(this.storeActivity.id, GlobalConstantUrl.rd3_key);

        // Pull-to-refresh is switched off and only the bottom load-more gesture is active.
        // onRefresh's reset to page 1 only matters if refresh is turned on.
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(false);
        LoadingView view1 = new LoadingView(getActivity());
        refresh.setBottomView(view1);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page goes up before the request. For example, with pages 1 to 3 shown,
                // load-more asks for 4; if that fails, page drops back to 3, so the next load-more
                // asks for 4 again.
                page += 1;
                if (null != allGoodsPresenter) {
                    allGoodsPresenter.get_type_all_goods(page, size, storeActivity.id, SPUtils.get(getActivity(), "city_id", "") + "", type);
                }
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout tkrefreshLayout) {
                page = 1;
                if (null != allGoodsPresenter) {
                    allGoodsPresenter.get_type_all_goods(page, size, storeActivity.id, SPUtils.get(getActivity(), "city_id", "") + "", type);
                }
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A fling is stopped as soon as the finger lifts.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {    //惯性滑动时直接停止滚动
                    xrvContent.stopScroll();
                }
            }
        });
        // The presenter is created last. The null checks in the adapter callbacks cover taps that
        // arrive before this point.
        selecteShopCartPresenter = new SelecteShopCartPresenter(getActivity(), this);
    }


    @Override
    public void getStorePromoteData(List<StoreHomeGoodsBean> data) {
    }

    @Override
    public void onJoinSuccess(String msg) {

    }

    @Override
    public void onGoodsSuccess(NewStoreHomeAllGoodsBean bean) {
        if (bean == null) {
            return;
        }
        // Both indicators are stopped for any non-null reply, error or success, before the reply
        // is examined.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        // A rejected reply steps the page back only above 1, so page never drops below 1. The
        // server's message is shown and the list is left alone.
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            if (page > 1) {
                page -= 1;
            }
            ToastUtil.showShortToast(bean.msg + "");
            return;
        }
        if (bean.data == null) {
            return;
        }
        // Page 1 replaces the list. If it has no goods, the empty view takes the list's place and
        // nothing is added. A later page with no goods only shows a toast and keeps what is
        // already listed.
        if (page == 1) {
            goodsRecyclerAdapter.deleteAllData();
            if (null == bean.data.list || bean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else if (null == bean.data.list || bean.data.list.size() == 0) {
            ToastUtil.showShortToast("暂无更多数据");
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        // The host's warehouse id is passed to the adapter again before every batch is added.
        goodsRecyclerAdapter.setWarehouseId(storeActivity.warehouse_id);
        if (null != bean.data.list) {
            // Every item gets this tab's flag forced to "1", whatever the server sent. For
            // example, type "2" sets is_bargain on each item and leaves is_bursting and is_onsale
            // unchanged.
            for (int i = 0; i < bean.data.list.size(); i++) {
                if ("1".equals(type))
                    bean.data.list.get(i).is_bursting = "1";
                if ("2".equals(type))
                    bean.data.list.get(i).is_bargain = "1";
                if ("3".equals(type))
                    bean.data.list.get(i).is_onsale = "1";
            }
        }
        goodsRecyclerAdapter.addAllData(bean.data.list);
    }

    @Override
    public void onGoodsSuccess(CommSuccessBean bean) {

    }

    @Override
    public void onGoodsSuccess(ImageListBean bean) {

    }

    @Override
    public void onGoodsSuccess(CouPonListBean bean) {

    }

    @Override
    public void onGoodsSuccess(CouponGoodsBean bean) {

    }

    @Override
    public void onGoodsFail(String msg) {
        // On failure the indicators are stopped, a load-more page is stepped back, and the current
        // list stays on screen.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        if (page > 1) {
            page -= 1;
        }
    }

    //设为精选
    @Override
    public void setGenerationSelecte(NewStoreHomeAllGoodsItemBean item) {
        // Sends the good's id and warehouse id. The server's answer arrives in onSuccessSelecte.
        if (null != selecteShopCartPresenter) {
            selecteShopCartPresenter.addSelecteProduct(item.wbgoods_id, item.warehouse_id, GlobalConstantUrl.rd3_key);
        }
    }

    //加入购物车
    @Override
    public void setShoppCart(NewStoreHomeAllGoodsItemBean item) {
        // A new popup is built for each tap. Its confirm handler closes the popup and then sends
        // the chosen quantity to the cart presenter. The reply arrives in onSuccessShoppCart.
        addCarCommentPopup = new AddCarCommentPopup(getContext());
        addCarCommentPopup.setOnComfimClick(new AddCarCommentPopup.OnComfimClick() {
            @Override
            public void onClickBuy(int number, boolean guige) {
                addCarCommentPopup.dismiss();
                if (null != selecteShopCartPresenter) {
                    selecteShopCartPresenter.addShapCartProduct(item.wbgoods_id, item.warehouse_id, "", number, 0, GlobalConstantUrl.rd3_key);
                }
            }
        });
        // The popup displays a GoodsBean, so the item's fields are copied across. The item's
        // shop_price becomes the popup's goods_price.
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.goods_thumb = item.goods_thumb;
        goodsBean.goods_name = item.goods_name;
        goodsBean.goods_spec = item.goods_spec;
        goodsBean.brand_name = item.brand_name;
        goodsBean.goods_unit = item.goods_unit;
        goodsBean.goods_price = item.shop_price;
        goodsBean.delivery_str = item.delivery_str;
        goodsBean.kc_notice = item.kc_notice;
        goodsBean.kc_notice_more = item.kc_notice_more;
        goodsBean.online_min_buy_num = item.online_min_buy_num;
        goodsBean.warehouse_name = item.warehouse_name;
        // Stock arrives as text and is parsed as a double, then cut to an int, so "12.0" and
        // "12.9" both become 12. A null value makes Double.parseDouble throw, and non-numeric text
        // makes it throw NumberFormatException, before the popup is shown.
        goodsBean.goods_number = (int) Double.parseDouble(item.goods_number);
        addCarCommentPopup.setValue(goodsBean);
        addCarCommentPopup.setAddCar(true);
        XPopup.get(getActivity())
                .asCustom(addCarCommentPopup)
                .show();
    }

    /**
     * Success and failure both toast the server's message, so only the text tells them apart.
     */
    @Override
    public void onSuccessSelecte(CommSuccessBean bean) {
        if (bean == null)
            return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(bean.msg + "");
        } else {
            ToastUtil.showShortToast(bean.msg + "");
        }
    }

    @Override
    public void onSuccessShoppCart(CommSuccessBean bean) {
        if (bean == null)
            return;
        // Only a successful add shows a fixed success toast and posts a ShopCartEvent. Any other
        // code shows the server's message and posts nothing.
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("添加成功");
            EventBusUtils.postSticky(new ShopCartEvent());
        } else {
            ToastUtil.showShortToast(bean.msg + "");
        }
    }
}
