/*
 * Shows a clearance-goods screen with an image banner, a keyword search box and a paged product
 * list where each item can be added to the cart. initEventAndData asks the presenter for the
 * banner and the first list page, and the presenter answers through showUpdateViewPager and
 * showUpdateGrid. The page field is shared state: refresh and search reset it to 1, while
 * load-more and reaching the bottom of the scroll view increment it. showUpdateGrid uses page to
 * decide whether to replace or append rows, and showError rolls it back. Cart additions go through
 * a second presenter whose reply arrives in onSuccessShoppCart.
 */
package com.zaltanex.app.home.view;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.classify.Indicator.PageIndicator;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.home.adapter.GoodClearanceRecyclerAdapter;
import com.zaltanex.app.home.adapter.ViewpagerCircularImageUrlAdapter;
import com.zaltanex.app.home.bean.GoodClearanceVpBean;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridBean;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridItemBean;
import com.zaltanex.app.home.handle.BannerHandler;
import com.zaltanex.app.home.model.GoodClearanceContract;
import com.zaltanex.app.home.model.ISelecteShoppCart;
import com.zaltanex.app.home.presenter.GoodClearancePresenterImpl;
import com.zaltanex.app.home.presenter.SelecteShopCartPresenter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.RecyclerviewSlideUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 好货清仓
 */

public class GoodClearanceActivity extends BasePresenterTitleActivity<GoodClearancePresenterImpl> implements
        GoodClearanceContract.View,
        GoodClearanceRecyclerAdapter.IAddCart,
        ISelecteShoppCart {

    //滑动视图
    NestedScrollView svGoodClearance;
    //轮播图片
    ViewPager vpIcon;
    //图片对应圆点
    LinearLayout dotHorizontal;
    //好货清仓列表
    XRecyclerView xrvContent;
    //搜索
    EditText etSearch;
    /**
     * Search button; the view binding routes its taps to onViewClicked.
     */
    TextView tvSearch;

    /**
     * Placeholder shown instead of the list when the first page has no items; found by id in
     * initEventAndData rather than bound.
     */
    View emptyView;

    TextView tvEmptyHint;
    TextView tvEmptyEvent;

    //图片轮播适配器
    private ViewpagerCircularImageUrlAdapter imageUrlAdapter;
    //广告轮播时的消息处理器
    private BannerHandler bannerHandler;
    //好货清仓适配器
    private GoodClearanceRecyclerAdapter goodClearanceRecyclerAdapter;

    /**
     * Page number of the latest list request, starting at 1; showUpdateGrid treats page 1 as a
     * full reload.
     */
    private int page = 1;
    //搜索关键字
    private String keyword = "";

    /**
     * Cart presenter, separate from mPresenter; it reports back through the ISelecteShoppCart
     * callbacks.
     */
    private SelecteShopCartPresenter selecteShopCartPresenter;
    @Override
    protected int getLayout() {
        return R.layout.activity_good_clearance;
    }

    @Override
    protected void initEventAndData() {
        setTitle("好货清仓");

        selecteShopCartPresenter = new SelecteShopCartPresenter(this,this);

        emptyView = findViewById(R.id.empty_view);
        // Hides the empty view's action text, leaving only the no-content hint.
        tvEmptyEvent.setVisibility(View.GONE);
        tvEmptyHint.setText(mContext.getString(R.string.nocontent));

        //请求图片轮播
        mPresenter.getViewPager();
        //请求宫格布局
        mPresenter.getGridView(keyword, page);

        //好货替清仓列表适配器
        goodClearanceRecyclerAdapter = new GoodClearanceRecyclerAdapter(this);
        goodClearanceRecyclerAdapter.setIAddCart(this);
        //图片轮播消息处理器
        bannerHandler = new BannerHandler(vpIcon);

        //设置列表为不滑动
        xrvContent.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        xrvContent.setAdapter(goodClearanceRecyclerAdapter);
        xrvContent.setLoadingMoreEnabled(true);
        xrvContent.setPullRefreshEnabled(true);
        xrvContent.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes showUpdateGrid clear the adapter before adding the
                // result.
                page = 1;
                mPresenter.getGridView(keyword, page);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; if the request fails, showError decrements it
                // again.
                page++;
                mPresenter.getGridView(keyword, page);
            }
        });
        RecyclerviewSlideUtil.scrollListener(xrvContent);

        svGoodClearance.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int scrollY, int i2, int i3) {
                // True only at the exact bottom: the largest scroll offset is the content height
                // minus the viewport height, e.g. 3000 - 1800 = 1200.
                if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
                    page++;
                    mPresenter.getGridView(keyword, page);
                }
            }
        });

    }

    @Override
    protected void createPresenter() {
        mPresenter = new GoodClearancePresenterImpl();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * 显示轮播图片
     *
     * @param bean
     */
    @Override
    public void showUpdateViewPager(GoodClearanceVpBean bean) {
        // Returns early when the response has no data or no banner list, leaving the pager without
        // an adapter.
        if (bean.data == null) {
            return;
        }
        if (bean.data.list1052 == null) {
            return;
        }
        imageUrlAdapter = new ViewpagerCircularImageUrlAdapter(this, bean.data.list1052, 20);
        vpIcon.setAdapter(imageUrlAdapter);
        // One image gets no dots; with two or more, a PageIndicator sized to the list follows
        // swipes and an empty message is posted to bannerHandler, which was built around vpIcon.
        if (bean.data.list1052.size() < 2) {
            dotHorizontal.setVisibility(View.GONE);
        } else {
            vpIcon.addOnPageChangeListener(new PageIndicator(this, dotHorizontal, bean.data.list1052.size()));
            bannerHandler.sendEmptyMessage(0);
        }
    }

    /**
     * 显示宫格布局
     *
     * @param bean
     */
    @Override
    public void showUpdateGrid(NewExclusiveGridBean bean) {
        if (bean.data == null) {
            return;
        }
        // xrvContent is null once the binding has been unbound, so a late reply is dropped.
        if(xrvContent==null){
            return;
        }
        // Both loading indicators are stopped, whichever one started the request.
        xrvContent.loadMoreComplete();
        xrvContent.refreshComplete();
        // Page 1 replaces the rows and switches between the empty view and the list by the
        // adapter's item count; later pages only append.
        if (1 == page) {
            goodClearanceRecyclerAdapter.deleteAllData();
            goodClearanceRecyclerAdapter.addAllData(bean.data);
            if(goodClearanceRecyclerAdapter.getItemCount()==0){
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            }else {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty later page shows a toast and returns, leaving page at its incremented
            // value.
            if (bean.data.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                return;
            }
            goodClearanceRecyclerAdapter.addAllData(bean.data);
        }
    }

    /**
     * 按关键字进行搜索
     */
    public void onViewClicked() {
        // An empty box is rejected only when no keyword is set; after a search, clearing the box
        // is allowed and reloads page 1 with the empty text as the keyword.
        if (EditTextUtil.isEditTextEmpty(etSearch) && "".equals(keyword)) {
            ToastUtil.showShortToast("请输入搜索内容");
            return;
        }
        page = 1;
        keyword = EditTextUtil.getEditTxtContent(etSearch);
        mPresenter.getGridView(keyword, page);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {
        if (xrvContent == null) {
            return;
        }
        xrvContent.loadMoreComplete();
        xrvContent.refreshComplete();
        // Undoes the load-more increment so the same page is requested next time; page 1 stays at
        // 1.
        if (page > 1) {
            page--;
        }
    }

    /**
     * 购物车
     */
    @Override
    public void setShoppCart(NewExclusiveGridItemBean currentItem) {
        if(currentItem==null){
            return;
        }
        // Sends the item's goods_id with fixed remaining arguments to the cart presenter; the
        // reply arrives in onSuccessShoppCart.
        selecteShopCartPresenter.addShapCartProduct(currentItem.goods_id,
                "","",1,0,GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccessShoppCart(CommSuccessBean commSuccessBean) {
        // Only a success code shows the server's data as a toast and posts a sticky ShopCartEvent;
        // any other code is ignored without notice.
        if(commSuccessBean.code==Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(""+commSuccessBean.data);
            EventBusUtils.postSticky(new ShopCartEvent());
        }
    }

    @Override
    public void onSuccessSelecte(CommSuccessBean commSuccessBean) {

    }

}
