/*
 * Shows a paged product list for one company and lets the user narrow it by category, brand,
 * excavator model and sort order. Every filter change writes fields such as cateid, brand_id,
 * excavator_id, sort and order, resets page to 1 and calls getList. The reply arrives in
 * onsSuccess(ComponyBean), which replaces or appends adapter rows and turns load-more on or off. A
 * separate classification request fills productBean, which the category popup needs. Rows call
 * back through setGenerationSelecte and setShoppCart to add goods to a selection or to the cart.
 */
package com.zaltanex.app.classify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lxj.xpopup.XPopup;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.classify.bean.ComponyBean;
import com.zaltanex.app.classify.bean.ProductBean;
import com.zaltanex.app.classify.model.IProductModel;
import com.zaltanex.app.classify.presenter.ClassifyDiggerPresenter;
import com.zaltanex.app.customview.recycleview.XCRecyclerView;
import com.zaltanex.app.dialog.AddCarCommentPopup;
import com.zaltanex.app.dialog.ChooseBrndPopup;
import com.zaltanex.app.dialog.GoodsListCommentPopup;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.home.adapter.NewProductScreenRecyclerAdapter;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.home.hotcake.bean.CustomerCenterBean;
import com.zaltanex.app.home.hotcake.bean.HotCakeBurstingGoodsBean;
import com.zaltanex.app.home.hotcake.model.BrandRecommendationModel;
import com.zaltanex.app.home.hotcake.presenter.BrandRecommendPresenter;
import com.zaltanex.app.home.hotcake.view.ChoosePlatformTypePopupView;
import com.zaltanex.app.home.model.ISelecteShoppCart;
import com.zaltanex.app.home.presenter.SelecteShopCartPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.productdetail.bean.GoodsBean;
import com.zaltanex.app.utils.ToastUtil;

public class ComponyFragment extends Fragment implements BrandRecommendationModel, ISelecteShoppCart, IProductModel, NewProductScreenRecyclerAdapter.ISelecteGoods {
    private ComponyBean componyBean;
    private BrandRecommendPresenter brandRecommendPresenter;
    private Unbinder mUnbinder;
    /**
     * 1-based page number sent with the list request. Pull-to-refresh and every filter change set
     * it to 1, load-more increments it, and onFail steps it back.
     */
    private int page = 1;
    private SelecteShopCartPresenter selecteShopCartPresenter;
    private ProductBean productBean;
    private GoodsListCommentPopup popupView;
    private NewProductScreenRecyclerAdapter screenRecyclerAdapter;
    private ChoosePlatformTypePopupView choosePlatformTypePopupView;
    private AddCarCommentPopup addCarCommentPopup;
    private String cateid;
    private String brand_id;
    private String excavator_id;
    /**
     * Default sort pair, sent until the goods popup supplies another sort and order.
     */
    private String sort = "goods_sn";
    private String order = "asc";
    private String category_label_id;
    private ChooseBrndPopup chooseBrndPopup;
    /**
     * Indexes into productBean.data kept between openings of the category popup; -1 means nothing
     * has been chosen yet.
     */
    private int selectPosition = -1;
    private int oldSelectPosition = -1;
    /**
     * Brand and excavator indexes into componyBean's lists, passed back to ChooseBrndPopup so it
     * reopens with the last choice; -1 means none.
     */
    private int selectBrandPosition = -1;
    private int selectDivicePosition = -1;
    /**
     * Set by getList and cleared by onsSuccess or onFail, so onFail only rolls back paging for a
     * request still pending.
     */
    private boolean listLoading;

    private String id;

    TextView company_name;
    TwinklingRefreshLayout refresh;
    XCRecyclerView rvProductContent;
    TextView jixing;

    LinearLayout ll_container;
    LinearLayout ll_empty;
    LinearLayout top_tips;
    TextView tvProduct;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_compony, container, false);
        // Views must be bound before init, because setAdapter and setRefresh use rvProductContent
        // and refresh directly.
        mUnbinder = ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }


    private void init() {
        // Presenters are created first because getList calls brandRecommendPresenter. The adapter
        // is set before the first request so that its reply has somewhere to go.
        brandRecommendPresenter = new BrandRecommendPresenter(getContext(), this);
        selecteShopCartPresenter = new SelecteShopCartPresenter(getContext(), this);
        setAdapter();
        getList();
        setRefresh();
        getclassification();
        setChoosePrice();
    }

    private void getclassification() {
        // The result comes back through onSuccess(ProductBean) and fills productBean, which pop
        // needs before the category popup can open.
        ClassifyDiggerPresenter classifyDiggerPresenter = new ClassifyDiggerPresenter(this);
        classifyDiggerPresenter.getClassifyDiggerData(1);
    }

    //商品选择弹窗
    private void setChoosePrice() {

        // The popup is created once and reused for every tv_pinpai click.
        if (popupView == null) {
            popupView = new GoodsListCommentPopup(getContext(), false);
        }
        // Only the sort and order are used; the price bounds and dialog type from the popup are
        // ignored, and any choice reloads from page 1.
        popupView.setOnGoodsPopClick(new GoodsListCommentPopup.OnGoodPopClick() {
            @Override
            public void getClickStock(String sort, String order, String minPrice, String maxPrice, String dialog_type) {
                ComponyFragment.this.sort = sort;
                ComponyFragment.this.order = order;
                page = 1;
                getList();
            }
        });
    }

    private void setAdapter() {
        // The adapter starts with no data, and rows arrive through onsSuccess. Registering this as
        // the selection callback routes row actions to setGenerationSelecte and setShoppCart.
        screenRecyclerAdapter = new NewProductScreenRecyclerAdapter(getContext(), null);
        screenRecyclerAdapter.setShow_you(true);
        screenRecyclerAdapter.setshowPuPiao(true);
        rvProductContent.setLayoutManager(new LinearLayoutManager(getContext()));
        screenRecyclerAdapter.setSelecteGood(this);
        rvProductContent.setAdapter(screenRecyclerAdapter);
    }

    //刷新
    private void setRefresh() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getContext());
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(getContext());
        refresh.setBottomView(loadingView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setAutoLoadMore(true);
        // Refresh restarts at page 1. Load-more asks for the next page, which onsSuccess appends,
        // and onFail undoes the increment if that request fails.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                getList();
            }
        });
    }

    //获取列表
    public void getList() {
        // Requests Constants.limit items per page. onsSuccess treats a shorter page as the last one.
        listLoading = true;
        brandRecommendPresenter.CompanyChoicegoods_list(getContext(), excavator_id, cateid, brand_id, page, Constants.limit, sort, order, category_label_id, GlobalConstantUrl.rd3_key);
    }

    public void onViewClicked(View view) {

        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.tv_product:
                // Opens the category popup about 100 ms later from a background thread by posting
                // pop back to the UI thread. If the fragment has left its activity by then,
                // nothing is shown.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            sleep(100);

                            FragmentActivity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pop();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();


                break;
            // Shows the sort popup prepared in setChoosePrice.
            case R.id.tv_pinpai:
                XPopup.get(getActivity()).asCustom(popupView).show();
                break;
            // Opens the chooser on its brand view; jixing opens the same chooser with the
            // excavator flag.
            case R.id.fahuo_di:
                popChooseCoupon(true);
                break;
        }

    }

    void tv_empty_event() {//进入客服界面
        Intent intent = new Intent();
        intent.putExtra("store_id", "771");
        intent.putExtra("title", "在线客服");
        // Opens a chat session, passing a fixed store id and a title as extras.
        IntentManager.jumpToNewSessionDetail(getContext(), intent);
    }

    void jixing() {
        popChooseCoupon(false);
    }

    private void popChooseCoupon(boolean isBrndPop) {

        // Nothing opens before the first list reply has filled componyBean, or when the list for
        // the requested view is empty.
        if (componyBean == null)
            return;
        if (isBrndPop) {
            if (componyBean.data.brand_list.size() == 0) {
                return;
            }
        } else {
            if (componyBean.data.company_choice.excavator_list.size() == 0) {
                return;
            }
        }
        // A new popup is built each time and preset with the last brand and excavator indexes. The
        // last argument is 1 for the brand view and 0 for the excavator view.
        chooseBrndPopup = new ChooseBrndPopup(getContext(), componyBean.data.brand_list, componyBean.data.company_choice.excavator_list, isBrndPop ? 1 : 0);
        chooseBrndPopup.setChooseType(selectBrandPosition, selectDivicePosition);
        XPopup.get(getActivity()).asCustom(chooseBrndPopup).show();
        chooseBrndPopup.setOnComfimClick(new ChooseBrndPopup.OnComfimClick() {
            @Override
            public void onClick(int selectBrand, int selectDivice) {
                selectBrandPosition = selectBrand;
                selectDivicePosition = selectDivice;
                chooseBrndPopup.dismiss();
                // An index of -1 leaves the earlier brand_id or excavator_id in place, so
                // confirming without a choice keeps the current filter. Only the excavator choice
                // updates the jixing label.
                if (selectBrandPosition > -1) {
                    brand_id = componyBean.data.brand_list.get(selectBrandPosition).brand_id;
                }


                if (selectDivicePosition > -1) {
                    excavator_id = componyBean.data.company_choice.excavator_list.get(selectDivicePosition).excavator_id;
                    jixing.setText(componyBean.data.company_choice.excavator_list.get(selectDivicePosition).excavator_name);
                }

                page = 1;
                getList();
            }
        });
    }

    private void pop() {
        // The classification result from getclassification must be present; before it arrives a
        // tap does nothing.
        if (productBean == null || productBean.data == null)
            return;

        choosePlatformTypePopupView = new ChoosePlatformTypePopupView(getContext(), 1, productBean, oldSelectPosition, selectPosition);
        choosePlatformTypePopupView.setOnPopClick(new ChoosePlatformTypePopupView.OnPopClick() {
            @Override
            public void clcik(int position, int oldDetailPosition) {
                // Both indexes are stored so the next popup opens with the same selection and
                // onSuccess(ProductBean) can re-mark it.
                selectPosition = position;
                oldSelectPosition = oldDetailPosition;
            }

            @Override
            public void Rightclcik(String id, String name, int select) {
                // Exactly one filter is set. A select of 1 means the id is a category label, any
                // other value means a category id, and the other field is cleared to an empty
                // string.
                if (select == 1) {
                    cateid = "";
                    category_label_id = id;
                } else {
                    cateid = id;
                    category_label_id = "";
                }

                tvProduct.setText(name);
                page = 1;
                getList();
                choosePlatformTypePopupView.dismiss();
            }
        });

        XPopup.get(getActivity()).asCustom(choosePlatformTypePopupView)
                .atView(ll_container) // 依附于ll_container显示
                .show();
    }

    @Override
    public void onsSuccess(ComponyBean bean) {
        listLoading = false;
        componyBean = bean;
        // The company name is refreshed from every reply, not just the first.
        company_name.setText("欢迎" + bean.data.company_choice.company_name);
        // Page 1 replaces the rows, and a reply shorter than Constants.limit ends paging. For
        // example, if the limit were 20 and 7 rows came back, load-more is turned off, while 20
        // rows keep it on.
        if (page == 1) {
            screenRecyclerAdapter.deleteAllData();
            rvProductContent.stopScroll();
            screenRecyclerAdapter.addAllData(bean.data.list);
            if (bean.data.list.size() < Constants.limit) {
                refresh.setEnableLoadmore(false);
            } else {
                rvProductContent.cleadFooterView();
                refresh.setEnableLoadmore(true);
            }
        } else {
            // For later pages, an empty reply also shows a no-more-data toast. In every branch the
            // rows are appended after scrolling stops.
            if (bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                refresh.setEnableLoadmore(false);
            } else if (bean.data.list.size() < Constants.limit) {
                refresh.setEnableLoadmore(false);

            } else {
                rvProductContent.cleadFooterView();
                refresh.setEnableLoadmore(true);
            }
            rvProductContent.stopScroll();
            screenRecyclerAdapter.addAllData(bean.data.list);
        }
        // The tip bar is shown once any row exists and is not hidden again here.
        if (screenRecyclerAdapter.getDataList().size() > 0) {
            top_tips.setVisibility(View.VISIBLE);
        }
        screenRecyclerAdapter.notifyDataSetChanged();

        // Switches between the list and the empty layout based on the adapter's item count.
        if (screenRecyclerAdapter.getItemCount() == 0) {
            rvProductContent.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            rvProductContent.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
        }

        // Ends both the refresh and load-more animations, whichever of them started the request.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }

        // On the first reply only, the first excavator in the company's list becomes the default
        // filter and page 1 is requested again. isFirst is cleared before that call, so the second
        // reply does not repeat it.
        if (isFirst) {
            isFirst = false;
            if (componyBean != null && componyBean.data != null && componyBean.data.company_choice != null && componyBean.data.company_choice.excavator_list.size() > 0) {
                excavator_id = componyBean.data.company_choice.excavator_list.get(0).excavator_id;
                jixing.setText(componyBean.data.company_choice.excavator_list.get(0).excavator_name);

            }
            page = 1;
            getList();
        }
    }

    private boolean isFirst = true;

    @Override
    public void onFail(String string) {
        // Returns early when no list request is pending, leaving page alone. Otherwise a failed
        // load-more undoes its increment: page 3 failing goes back to 2, so the next load-more
        // asks for page 3 again, while page 1 stays 1.
        if (!listLoading) {
            return;
        }
        listLoading = false;
        if (page > 1) {
            page--;
        }
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Left empty: these result types are not used by this screen.
     */
    @Override
    public void onsSuccess(String string) {

    }

    @Override
    public void onsSuccess(CustomerCenterBean bean) {

    }

    @Override
    public void onsSuccess(HotCakeBurstingGoodsBean bean) {

    }


    @Override
    public void onSuccess(ProductBean bean) {
        this.productBean = bean;
        // Re-marks the remembered category as checked in the fresh data, so the popup shows the
        // previous choice.
        if (bean != null && bean.data != null && productBean.data.size() != 0 && selectPosition >= 0) {
            productBean.data.get(selectPosition).isCheck = true;
        }
    }

    @Override
    public void setGenerationSelecte(ProductItemBean bean) {
        // Adds the row's goods and warehouse to the selection list; onSuccessSelecte then shows
        // the confirmation toast.
        selecteShopCartPresenter.addSelecteProduct(bean.goods_id, bean.warehouse_id, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccessSelecte(CommSuccessBean bean) {
        ToastUtil.shortEveryShow(getContext(), getString(R.string.daixuan_success));
    }

    @Override
    public void onSuccessShoppCart(CommSuccessBean bean) {
        // Only a success code shows the server message and posts a sticky ShopCartEvent, so cart
        // subscribers that register later still receive it.
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.shortShow(getContext(), bean.msg + "");
            EventBusUtils.postSticky(new ShopCartEvent());
        }
    }

    @Override
    public void setShoppCart(ProductItemBean bean) {
        // A new popup is built for each row tap. Its confirm adds the chosen quantity of this
        // row's goods and warehouse to the cart.
        addCarCommentPopup = new AddCarCommentPopup(getContext());
        addCarCommentPopup.setOnComfimClick(new AddCarCommentPopup.OnComfimClick() {
            @Override
            public void onClickBuy(int num, boolean shoppingCart) {
                addCarCommentPopup.dismiss();
                selecteShopCartPresenter.addShapCartProduct(bean.goods_id, bean.warehouse_id, "", num, 0, GlobalConstantUrl.rd3_key);
            }
        });

        // Copies the row's display fields into the GoodsBean the popup reads; shop_price becomes
        // goods_price.
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.goods_thumb = bean.goods_thumb;
        goodsBean.goods_name = bean.goods_name;
        goodsBean.goods_spec = bean.goods_spec;
        goodsBean.brand_name = bean.brand_name;
        goodsBean.goods_unit = bean.goods_unit;
        goodsBean.goods_price = bean.shop_price;
        goodsBean.delivery_str = bean.delivery_str;
        goodsBean.kc_notice = bean.kc_notice;
        goodsBean.warehouse_name = bean.warehouse_name;
        goodsBean.kc_notice_more = bean.kc_notice_more;
        goodsBean.online_min_buy_num = bean.online_min_buy_num;
        goodsBean.is_bursting_min_buy_num = bean.is_bursting_min_buy_num;
        goodsBean.warehouse_goods_wholesale = bean.warehouse_goods_wholesale;
        goodsBean.agents_price = bean.agents_price;
        goodsBean.is_outStock = bean.is_outStock;
        // Stock arrives as text and is truncated to an int, so "12.0" and "12.9" both become 12.
        // Double.parseDouble throws on null or non-numeric text.
        goodsBean.goods_number = (int) Double.parseDouble(bean.goods_number);
        addCarCommentPopup.setValue(goodsBean);
        addCarCommentPopup.setAddCar(true);
        XPopup.get(getActivity()).asCustom(addCarCommentPopup).show();
    }
}
