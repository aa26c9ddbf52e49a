/*
 * Shows the goods a single coupon applies to, with keyword search, pull-to-refresh, paging and an
 * add-to-cart popup. initEventAndData reads the "cou_id" extra, wires the adapter, refresh layout
 * and search box, and requests page 1 through StoreHomeAllGoodsPresenter. The presenter answers
 * through onGoodsSuccess(CouponGoodsBean), which either replaces or extends the list and fills the
 * coupon header, or through onGoodsFail. Tapping a goods row reaches setShoppCart, which opens a
 * quantity popup. Its confirm button calls SelecteShopCartPresenter, and a successful reply posts
 * a sticky ShopCartEvent. The shared page counter ties search, refresh, load-more and the response
 * handlers together.
 */
package com.zaltanex.app.store;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lxj.xpopup.XPopup;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.AddCarCommentPopup;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.home.adapter.NewProductScreenRecyclerAdapter;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.home.model.ISelecteShoppCart;
import com.zaltanex.app.home.presenter.SelecteShopCartPresenter;
import com.zaltanex.app.productdetail.bean.GoodsBean;
import com.zaltanex.app.store.bean.newversion.CouPonListBean;
import com.zaltanex.app.store.bean.newversion.CouponGoodsBean;
import com.zaltanex.app.store.bean.newversion.ImageListBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;
import com.zaltanex.app.store.model.IStoreHomeAllGoodsModel;
import com.zaltanex.app.store.presenter.StoreHomeAllGoodsPresenter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.ToastUtil;

public class CouonDetailsActivity extends BasePresenterTitleActivity
        implements IStoreHomeAllGoodsModel, ISelecteShoppCart, NewProductScreenRecyclerAdapter.ISelecteGoods {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.couon_list_goods)
    RecyclerView couon_list_goods;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;
    @BindView(R.id.cou_start_time)
    TextView cou_start_time;
    @BindView(R.id.cou_end_time)
    TextView cou_end_time;
    @BindView(R.id.cou_man)
    TextView cou_man;
/**
 * 1-based page number shared by every list request: search and pull-to-refresh reset it to 1,
 * load-more raises it before requesting, a failure rolls a load-more back, and onGoodsSuccess
 * reads it to choose between replacing and appending.
 */
private int page=1;
private NewProductScreenRecyclerAdapter oldPartsRecyclerAdapter;
/**
 * Coupon id taken from the launching intent, sent unchanged with every list request.
 */
private String cou_id;
    @Override
    protected int getLayout() {
        return R.layout.activity_couondetails;
    }

    @Override
    protected void initEventAndData() {
        cou_id = getIntent().getStringExtra("cou_id");
        tvEmptyHint.setText("暂无消息内容～!");
        tvEmptyEvent.setVisibility(View.GONE);
        setTitle("优惠券详情");
        // The search and refresh listeners wired here call allGoodsPresenter, which is only
        // assigned on the next line; this works because they dereference it only when the user
        // acts.
        setAdapter();
        allGoodsPresenter = new StoreHomeAllGoodsPresenter(mContext, this);
        // Initial load: page 1 with whatever text the search box holds.
        allGoodsPresenter.reg_coupon_goods_list(page, Constants.limit,
                EditTextUtil.getEditTxtContent(et_search),cou_id
                , GlobalConstantUrl.rd3_key, Constants.city_id);
    }

    private void setAdapter() {
        // The coupon flag set below is passed to the adapter, and this activity is registered to
        // receive its row callbacks such as setShoppCart.
        oldPartsRecyclerAdapter = new NewProductScreenRecyclerAdapter(this, false);
        oldPartsRecyclerAdapter.setSelecteGood(this);
        oldPartsRecyclerAdapter.setIsActivity(true);
        oldPartsRecyclerAdapter.setCoupon(true);
        couon_list_goods.setAdapter(oldPartsRecyclerAdapter);
        couon_list_goods.setLayoutManager(new LinearLayoutManager(mContext));
        setRefresh();
        setInputSearch();
    }
    private void setInputSearch() {
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A new search starts again at page 1, so its result replaces the list instead of
                // being appended. The listener reacts to any action id and returns false, leaving
                // the event unconsumed for the editor's default handling.
                page = 1;
                allGoodsPresenter.reg_coupon_goods_list(page, Constants.limit,
                        EditTextUtil.getEditTxtContent(et_search), cou_id, GlobalConstantUrl.rd3_key, Constants.city_id);
                return false;
            }
        });
    }
    private void setRefresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    // Pull-to-refresh reloads from page 1 with the current search text, so the
                    // whole list is rebuilt.
                    page = 1;
                    allGoodsPresenter.reg_coupon_goods_list(page, Constants.limit,
                            EditTextUtil.getEditTxtContent(et_search), cou_id, GlobalConstantUrl.rd3_key, Constants.city_id);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    // The page is raised before the request; onGoodsFail lowers it again if the
                    // request fails.
                    page++;
                    allGoodsPresenter.reg_coupon_goods_list(page, Constants.limit,
                            EditTextUtil.getEditTxtContent(et_search), cou_id, GlobalConstantUrl.rd3_key, Constants.city_id);
            }
        });
    }
    @Override
    public void onGoodsSuccess(CouPonListBean data) {

    }

    @Override
    public void onGoodsSuccess(CouponGoodsBean data) {
        // Page 1 clears the adapter first. Later pages append, and an empty page only shows a
        // toast. For example, after a load-more with page = 2 returns no items, nothing is added
        // and the list stays as it was.
        if (page == 1) {
            oldPartsRecyclerAdapter.deleteAllData();
        } else {
            if (data.data.list == null || data.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        oldPartsRecyclerAdapter.addAllData(data.data.list);
        // Visibility depends on the adapter's whole list, not just this response, so an empty
        // later page never shows the empty view.
        if (oldPartsRecyclerAdapter.getDataList().size() > 0) {
            emptyView.setVisibility(View.GONE);
            couon_list_goods.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            couon_list_goods.setVisibility(View.GONE);
        }
        // The coupon header comes with every response, so it is rewritten on each page, not only
        // on the first.
        cou_start_time.setText("使用时间："+data.data.coupon.cou_start_time + "至" + data.data.coupon.cou_end_time);
        cou_end_time.setText("使用范围：仅限以下商品满足条件后使用");
        // Built by concatenation: cou_man = 100 and cou_money = 10 give "满100减10".
        cou_man.setText("满"+data.data.coupon.cou_man+"减"+data.data.coupon.cou_money);
        // refresh is cleared when the views are unbound, so a response that arrives afterwards
        // skips stopping the spinners.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onGoodsSuccess(CommSuccessBean data) {

    }

    @Override
    public void onJoinSuccess(String data) {

    }

    @Override
    public void onGoodsSuccess(ImageListBean data) {

    }

    @Override
    public void onGoodsSuccess(NewStoreHomeAllGoodsBean data) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onGoodsFail(String error) {
        // A failed load-more gives its page back, so the next attempt asks for the same page.
        if (page > 1) {
            page--;
        }
        // Both spinners are stopped whichever gesture started the request, so neither stays
        // running after a failure.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    @Override
    protected void createPresenter() {
        selecteShopCartPresenter = new SelecteShopCartPresenter(this, this);
    }

    @Override
    public void onSuccessSelecte(CommSuccessBean data) {

    }

    @Override
    public void onSuccessShoppCart(CommSuccessBean data) {
        // Only the success code shows the server message and posts the event; any other code is
        // silently ignored. A sticky post keeps the event, so subscribers that register later
        // still receive it.
        if (data.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "" + data.msg);
            EventBusUtils.postSticky(new ShopCartEvent());
        }

    }

    /**
     * Holds the most recently opened popup, so the confirm handler can dismiss it.
     */
    private AddCarCommentPopup addCarCommentPopup;
    private StoreHomeAllGoodsPresenter allGoodsPresenter;
    private SelecteShopCartPresenter selecteShopCartPresenter;

    @Override
    public void setGenerationSelecte(ProductItemBean item) {

    }

    @Override
    public void setShoppCart(ProductItemBean item) {
        // A new popup is built on each tap, so no quantity or goods data carries over from the
        // previous item.
        addCarCommentPopup = new AddCarCommentPopup(mContext);
        addCarCommentPopup.setOnComfimClick(new AddCarCommentPopup.OnComfimClick() {
            @Override
            public void onClickBuy(int goodsNum, boolean isAddShoppCart) {
                addCarCommentPopup.dismiss();
                // The tapped item is captured by the handler, so the cart request uses that row's
                // goods and warehouse ids with the quantity chosen in the popup.
                selecteShopCartPresenter.addShapCartProduct(item.goods_id, item.warehouse_id, "", goodsNum, 0, GlobalConstantUrl.rd3_key);
            }
        });
        // The list item is copied field by field into the GoodsBean the popup displays; shop_price
        // goes into goods_price.
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.goods_thumb = item.goods_thumb;
        goodsBean.goods_name = item.goods_name;
        goodsBean.goods_spec = item.goods_spec;
        goodsBean.brand_name = item.brand_name;
        goodsBean.goods_unit = item.goods_unit;
        goodsBean.delivery_str = item.delivery_str;
        goodsBean.goods_price = item.shop_price;
        goodsBean.kc_notice = item.kc_notice;
        goodsBean.kc_notice_more = item.kc_notice_more;
        goodsBean.is_outStock = item.is_outStock;
        goodsBean.online_min_buy_num = item.online_min_buy_num;
        goodsBean.warehouse_name = item.warehouse_name;
        // The stock text is parsed as a double and truncated toward zero, so "12.7" becomes 12.
        goodsBean.goods_number = (int) Double.parseDouble(item.goods_number);
        addCarCommentPopup.setValue(goodsBean);
        addCarCommentPopup.setAddCar(true);
        // The keyboard is hidden before the popup opens, so it does not stay over the popup.
        KeyboardUtil.hideKeyboard(et_search);
        XPopup.get(mContext)
                .asCustom(addCarCommentPopup).show();
    }

}
