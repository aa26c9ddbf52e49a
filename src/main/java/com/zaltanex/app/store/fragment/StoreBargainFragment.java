/*
 * Shows one store's goods for a single promotion type as a paged list, with load-more and an empty
 * state. initView reads the type argument, builds the adapter and sends the first page request
 * through StoreHomeAllGoodsPresenter. onGoodsSuccess and onGoodsFail answer that request and share
 * the page counter with the load-more listener, which raises it before each request. setShoppCart
 * and setGenerationSelecte, from ISelecteGoods, go through SelecteShopCartPresenter, and its
 * replies reach onSuccessShoppCart and onSuccessSelecte as toasts. Rows open a goods detail or
 * bargaining screen.
 */
package com.zaltanex.app.store.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lxj.xpopup.XPopup;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.span.MyImageSpan;
import com.zaltanex.app.dialog.AddCarCommentPopup;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.hotcake.BargainingDetailsActivity;
import com.zaltanex.app.home.model.ISelecteShoppCart;
import com.zaltanex.app.home.presenter.SelecteShopCartPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.productdetail.bean.GoodsBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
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
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新店铺首页--特价促销
 */
public class StoreBargainFragment extends Fragment implements IStorePromotionListenEvent, IStoreHomeAllGoodsModel, StoreAllGoodsRecyclerAdapter.ISelecteGoods, ISelecteShoppCart {


    /**
     * Set in onAttach. Its id names the store in every goods request and in the visitor statistics
     * call.
     */
    private StoreActivity storeActivity;
    private RecyclerView xrvContent;
    private TwinklingRefreshLayout refresh;
    private StoreHomeAllGoodsPresenter allGoodsPresenter;
    private SelecteShopCartPresenter selecteShopCartPresenter;
    private View emptyView;
    private TextView tvEmptyEvent, tvEmptyHint;
    /**
     * Page of the last request, starting at 1. Load-more raises it before asking, onGoodsFail
     * lowers it back, and onGoodsSuccess reads it to choose between replacing and appending rows.
     * size asks for 10 items per page.
     */
    private int page = 1;
    private int size = 10;
    private GoodsAdapter goodsRecyclerAdapter;
    /**
     * Rebuilt for each row in bindData, so it only holds the title of the row bound last.
     */
    private SpannableString spannableStr;
    /**
     * Replaced on every setShoppCart call. The confirm listener dismisses whatever popup this
     * field holds when it runs.
     */
    private AddCarCommentPopup addCarCommentPopup;

    /**
     * Promotion type read from the arguments. It is sent with each page request, and
     * onGoodsSuccess uses it to set one flag on every item.
     */
    private String type;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hard cast: attaching to an activity that is not a StoreActivity throws
        // ClassCastException. This runs before onCreateView, so initView can rely on
        // storeActivity.id.
        storeActivity = (StoreActivity) context;
    }

    /**
     * Stores type under the "type" key of the argument bundle, which initView reads back. Fragment
     * arguments are kept when the system recreates the fragment. A fragment built with the plain
     * constructor has no arguments, and initView would fail on getArguments().
     */
    public static StoreBargainFragment getInstane(String type) {
        StoreBargainFragment fragment = new StoreBargainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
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

        xrvContent = view.findViewById(R.id.xrv_content);
        refresh = view.findViewById(R.id.refresh);
        emptyView = view.findViewById(R.id.empty_view);
        tvEmptyHint = view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = view.findViewById(R.id.tv_empty_event);
        // The empty view starts hidden and appears only when the first page comes back with no
        // items. Its action text stays hidden throughout.
        emptyView.setVisibility(View.GONE);
        tvEmptyEvent.setVisibility(View.GONE);
        tvEmptyHint.setText("亲,此处没有内容~！");
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));

        goodsRecyclerAdapter = new GoodsAdapter(getContext(), new ArrayList<>());
        xrvContent.setAdapter(goodsRecyclerAdapter);

        allGoodsPresenter = new StoreHomeAllGoodsPresenter(this);
        page = 1;
        // First page request. The stored city_id is joined with "" so the call always gets a
        // String, and an unset value becomes an empty string.
        allGoodsPresenter.get_type_all_goods(page, size, storeActivity.id, SPUtils.get(getActivity(), "city_id", "") + "", type);
        System.out.println("city_id---------" + SPUtils.get(getActivity(), "city_id", ""));
        System.out.println("city_id---------" + "storeActivity.id" + storeActivity.id);

        // All three callbacks are empty, so the presenter's reply to the statistics call below is
        // ignored.
        StoreHomePresenter storeHomePresenter = new StoreHomePresenter(getContext(), new IStoreHomeModel() {

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onAttentSuccess(AttentNewStoreBean attentNewStoreBean) {

            }

            @Override
            public void onCancelAttentSuccess(CommSuccessBean commSuccessBean) {

            }
        });
        // Sent once each time the view is created.
        storeHomePresenter.visitor_statistics(storeActivity.id, GlobalConstantUrl.rd3_key);

        // Pull-up load-more is on and pull-down refresh is off, so page 1 is normally requested
        // only from initView.
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(false);
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                if (allGoodsPresenter != null) {
                    allGoodsPresenter.get_type_all_goods(page, size, storeActivity.id, SPUtils.get(getActivity(), "city_id", "") + "", type);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request, so onGoodsSuccess sees page > 1 and appends.
                // onGoodsFail undoes this step.
                page++;
                if (allGoodsPresenter != null) {
                    allGoodsPresenter.get_type_all_goods(page, size, storeActivity.id, SPUtils.get(getActivity(), "city_id", "") + "", type);
                }
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a fling starts settling after the finger lifts, stopScroll halts it. The
                // list stops where it was released instead of coasting.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        selecteShopCartPresenter = new SelecteShopCartPresenter(getActivity(), this);
    }

    /**
     * getStorePromoteData, onJoinSuccess and the other onGoodsSuccess overloads below have empty
     * bodies. Only the NewStoreHomeAllGoodsBean overload changes the list.
     */
    @Override
    public void getStorePromoteData(List<StoreHomeGoodsBean> list) {

    }

    @Override
    public void onJoinSuccess(String s) {

    }

    /**
     * Handles one page of goods. A null response returns before the loading indicators are
     * stopped. A non-success code shows the server message and leaves the list as it is.
     */
    @Override
    public void onGoodsSuccess(NewStoreHomeAllGoodsBean newStoreHomeAllGoodsBean) {
        if (newStoreHomeAllGoodsBean == null) return;
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        if (newStoreHomeAllGoodsBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(newStoreHomeAllGoodsBean.msg + "");
            return;
        }
        if (newStoreHomeAllGoodsBean.data == null) return;
        // Page 1 clears the adapter first. An empty or null first page swaps the list for the
        // empty view and stops there. A later empty page only shows a "no more data" toast, and
        // the rows already loaded stay.
        if (page == 1) {
            goodsRecyclerAdapter.deleteAllData();
            if (newStoreHomeAllGoodsBean.data.list == null || newStoreHomeAllGoodsBean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            if (newStoreHomeAllGoodsBean.data.list == null || newStoreHomeAllGoodsBean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        // Restores the list in case an earlier empty first page hid it behind the empty view.
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        if (newStoreHomeAllGoodsBean.data.list != null) {
            // Each item gets one flag by type: "1" sets is_bursting, "2" sets is_bargain and "3"
            // sets is_onsale, each to "1". Any other type leaves items untouched. Example: type
            // "2" with 10 items marks all 10 is_bargain = "1" before they reach the adapter.
            for (int i = 0;i < newStoreHomeAllGoodsBean.data.list.size();i++){
                if ("1".equals(type)){
                    newStoreHomeAllGoodsBean.data.list.get(i).is_bursting = "1";
                }
                if ("2".equals(type)){
                    newStoreHomeAllGoodsBean.data.list.get(i).is_bargain = "1";
                }
                if ("3".equals(type)){
                    newStoreHomeAllGoodsBean.data.list.get(i).is_onsale = "1";
                }
            }
        }
        goodsRecyclerAdapter.addAllData(newStoreHomeAllGoodsBean.data.list);
    }

    @Override
    public void onGoodsSuccess(CommSuccessBean commSuccessBean) {

    }

    @Override
    public void onGoodsSuccess(CouPonListBean couPonListBean) {

    }

    @Override
    public void onGoodsSuccess(CouponGoodsBean couponGoodsBean) {

    }

    @Override
    public void onGoodsSuccess(ImageListBean imageListBean) {

    }

    /**
     * A failure stops the loading indicators and steps a load-more page number back. The list is
     * left as it was.
     */
    @Override
    public void onGoodsFail(String msg) {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        // Example: load-more moved page from 2 to 3 and the request failed. page returns to 2, so
        // the next load-more asks for 3 again. A failed page 1 stays at 1.
        if (page > 1) {
            page--;
        }
    }

    /**
     * Sends the item's wbgoods_id and warehouse_id together with GlobalConstantUrl.rd3_key. The
     * reply arrives in onSuccessSelecte.
     */
    @Override
    public void setGenerationSelecte(NewStoreHomeAllGoodsItemBean item) {
        if (selecteShopCartPresenter != null) {
            selecteShopCartPresenter.addSelecteProduct(item.wbgoods_id, item.warehouse_id, GlobalConstantUrl.rd3_key);
        }
    }

    /**
     * Fills an AddCarCommentPopup in add-to-cart mode with a GoodsBean built from the item and
     * shows it through XPopup. Nothing is sent until the user confirms.
     */
    @Override
    public void setShoppCart(NewStoreHomeAllGoodsItemBean item) {
        addCarCommentPopup = new AddCarCommentPopup(getContext());
        addCarCommentPopup.setOnComfimClick(new AddCarCommentPopup.OnComfimClick() {
            @Override
            public void onClickBuy(int count, boolean showNotice) {
                // On confirm the popup closes, and the chosen count goes to addShapCartProduct
                // with the same wbgoods_id and warehouse_id. The reply arrives in
                // onSuccessShoppCart.
                addCarCommentPopup.dismiss();
                if (selecteShopCartPresenter != null) {
                    selecteShopCartPresenter.addShapCartProduct(item.wbgoods_id, item.warehouse_id, "", count, 0, GlobalConstantUrl.rd3_key);
                }
            }
        });
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.goods_thumb = item.goods_thumb;
        goodsBean.goods_name = item.goods_name;
        goodsBean.delivery_str = item.delivery_str;
        goodsBean.goods_spec = item.goods_spec;
        goodsBean.brand_name = item.brand_name;
        goodsBean.goods_unit = item.goods_unit;
        // The popup's goods_price takes the item's shop_price, not market_price.
        goodsBean.goods_price = item.shop_price;
        goodsBean.kc_notice = item.kc_notice;
        goodsBean.kc_notice_more = item.kc_notice_more;
        goodsBean.online_min_buy_num = item.online_min_buy_num;
        goodsBean.warehouse_name = item.warehouse_name;
        goodsBean.is_outStock = item.is_outStock;
        // goods_number arrives as text, is parsed as a double and then truncated: "12.0" gives 12
        // and "7.9" gives 7. A null or non-numeric value throws here, before the popup is shown.
        goodsBean.goods_number = (int) Double.parseDouble(item.goods_number);
        addCarCommentPopup.setValue(goodsBean);
        addCarCommentPopup.setAddCar(true);
        XPopup.get(getActivity()).asCustom(addCarCommentPopup).show();
    }

    @Override
    public void onSuccessSelecte(CommSuccessBean commSuccessBean) {

        // Success and failure both show the server message.
        if (commSuccessBean == null) return;
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(commSuccessBean.msg + "");
        } else {
            ToastUtil.showShortToast(commSuccessBean.msg + "");
        }

    }

    @Override
    public void onSuccessShoppCart(CommSuccessBean commSuccessBean) {
        if (commSuccessBean == null) return;
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("添加成功");
            // The ShopCartEvent is posted only on success. A failure shows the server message
            // instead.
            EventBusUtils.postSticky(new ShopCartEvent());
        } else {
            ToastUtil.showShortToast(commSuccessBean.msg + "");
        }
    }

    /**
     * Row adapter. onGoodsSuccess fills it through deleteAllData and addAllData, and each row
     * inflates item_bargaining_recycler.
     */
    public class GoodsAdapter extends BaseRecyclerAdapter<NewStoreHomeAllGoodsItemBean> {

        public GoodsAdapter(Context context, List<NewStoreHomeAllGoodsItemBean> datas) {
            super(context, datas);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, NewStoreHomeAllGoodsItemBean item) {
            TextView txtTitle = holder.getTextView(R.id.goods_name);
            // The bounds start 3 pixels in from the left, so the icon spans its intrinsic width
            // minus 3.
            Drawable drawable = getResources().getDrawable(R.mipmap.pic_order_activity_bargain);
            drawable.setBounds(3, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Two spaces go before the name, and the image span covers only index 0. Example:
            // goods_name "Tea" becomes "  Tea". Index 0 shows the icon and index 1 stays a space
            // between the icon and the name.
            String title = " " + item.goods_name;
            title = " " + title;
            spannableStr = new SpannableString(title);
            if (drawable != null) {
                spannableStr.setSpan(new MyImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            txtTitle.setText(spannableStr);

            GlideHelper.showImageView(mContext, item.goods_thumb, holder.getImageView(R.id.goods_thumb));
            holder.setText(R.id.goods_spec, "规格：" + item.goods_spec);
            TextView bottom_price = holder.getTextView(R.id.bottom_price);
            // The strike-through flag is ORed onto the paint's existing flags, so the other flags
            // stay. Repeating it on a recycled row changes nothing.
            bottom_price.getPaint().setFlags(bottom_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.setText(R.id.bottom_price, "¥" + item.market_price);
            EditTextUtil.setPriceTv(holder.getTextView(R.id.shop_price_one), holder.getTextView(R.id.shop_price_two), item.shop_price);

            // An empty unit writes "" rather than skipping the view, so a recycled row does not
            // keep the previous row's unit.
            if (!TextUtils.isEmpty(item.goods_unit)) {
                holder.setText(R.id.goods_unit, "/" + item.goods_unit);
            } else {
                holder.setText(R.id.goods_unit, "");
            }

            holder.setClickListener(R.id.go_bargaing, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the bargaining screen only when GlobalConstantUrl.rd3_key is non-null
                    // and non-empty; otherwise the login screen opens. That screen gets wbgoods_id
                    // as "goods_id" plus activity_id, and the cast needs the host to be a
                    // BasePresenterTitleActivity.
                    if(!( GlobalConstantUrl.rd3_key==null||"".equals(GlobalConstantUrl.rd3_key))){
                        Bundle bundle = new Bundle();
                        bundle.putString("goods_id", item.wbgoods_id);
                        bundle.putString("activity_id", item.activity_id);
                        ((BasePresenterTitleActivity) getActivity()).gotoActivity(BargainingDetailsActivity.class, bundle);
                    }else{
                        IntentManager.jumpToLoginActivity(mContext, new Intent());
                    }

                }
            });

            holder.setClickListener(R.id.goods_layout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail screen gets goods_id, not wbgoods_id, as "id" and warehouse_id as
                    // "house_id".
                    Intent intent = new Intent();
                    intent.putExtra("id",item.goods_id);
                    intent.putExtra("house_id",item.warehouse_id);
                    IntentManager.jumpToProductDetailActivity(mContext, intent);
                }
            });

        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_bargaining_recycler;
        }
    }


}
