/*
 * Shows a paged, filterable product list whose starting filters come from the launching Intent.
 * Every change of keyword, sort checkbox, brand pick or cleared chip sets page to 1 and calls
 * mPresenter.getProductlist with the current id, brand_id, exca_id, sort, order, keyword and
 * stock. Results come back through showUpdateDialog, which replaces the list on page 1, appends on
 * later pages and rebuilds the brand picker from the response, while showError steps page back.
 * Further pages are requested when the outer NestedScrollView reaches its bottom and through
 * XRecyclerView's refresh and load-more callbacks. Item actions from the adapter go to
 * SelecteShopCartPresenter, and the view fields are assigned by HomeSearchActivity_ViewBinding and
 * set back to null when it unbinds.
 */
package com.zaltanex.app.home.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.HomeClassifyEvent;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.home.adapter.ProductScreenRecyclerAdapter;
import com.zaltanex.app.home.bean.productscreen.ProductBrandItemBean;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;
import com.zaltanex.app.home.model.ISelecteShoppCart;
import com.zaltanex.app.home.model.ProductScreenModel;
import com.zaltanex.app.home.presenter.ProductScreenImpl;
import com.zaltanex.app.home.presenter.SelecteShopCartPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.RecyclerviewSlideUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品筛选
 */
public class HomeSearchActivity extends BasePresenterTitleActivity<ProductScreenImpl> implements ProductScreenModel.View, CommonPopWindow.ViewClickListener ,
        CompoundButton.OnCheckedChangeListener, ProductScreenRecyclerAdapter.ISelecteGoods, ISelecteShoppCart {

    /**
     * Assigned by HomeSearchActivity_ViewBinding; after unbind they are null, which
     * showUpdateDialog and showError check for through rvProductContent.
     */
    NestedScrollView svProduct;
    LinearLayout llProduct;
    XRecyclerView rvProductContent;
    EditText etSearch;
    TextView tvSearch;
    CheckBox cbNewProduct;
    CheckBox cbHotCakes;
    CheckBox cbPrice;
    TextView tvType;
    ImageView ivCloseType;
    TextView tvProduct;
    ImageView ivCloseProduct;
    TextView tvPinpai;

    TextView tvEmptyHint;
    TextView tvEmptyEvent;

    /**
     * Entries behind the brand picker, kept in the same order as mlist so a picked index selects
     * both its label and its brand_id.
     */
    public List<ProductBrandItemBean> brand_list;
    /**
     * Labels shown in the brand picker, rebuilt on every successful list response.
     */
    private List<String> mlist;
    private OptionsPickerView optionsPickerView;
    /**
     * Both arrow drawables get their bounds in initEventAndData, because setCompoundDrawables
     * draws them with whatever bounds they already have.
     */
    private Drawable drawableUp;
    private Drawable drawableDown;
    View emptyView;


    private String keyword;
    /**
     * 品牌id
     */
    private String brand_id;
    /**
     * 机型id
     **/
    private String exca_id;
    /**
     * 产品id
     **/
    private String id;

    private ProductScreenRecyclerAdapter screenRecyclerAdapter;

    private List<String> mList = new ArrayList<>();
    /**
     * Request page, starting at 1; raised before a load-more request and lowered again when that
     * request fails or comes back empty.
     */
    private int page = 1;
    //滑动加载请求是否进行中
    private boolean loading = false;
    //是否还有下一页
    private boolean hasMore = true;
    //price   排序的方式    asc 从小到大    desc从大到小

    private String sort = "goods_sn";
    /**
     * Either "asc" or "desc"; the sort checkboxes set it to "desc" when checked and "asc" when
     * unchecked.
     */
    private String order = "asc";
    /**
     * Read from the Intent: 1 fills exca_id, 2 fills id, 3 fills brand_id, and the same value
     * picks which filter chip shows name.
     */
    private int type = 0;


    /**
     * Sent as the string "1" in every list request.
     */
    private int stock = 1;
    private SelecteShopCartPresenter selecteShopCartPresenter;
    /**
     * Label from the Intent shown on the chip chosen by type.
     */
    private String name;

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    @Override
    protected int getLayout() {
        //加载布局文件
        return R.layout.activity_product_screen;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }


    @Override
    protected void initEventAndData() {
        //页面填充
        setTitle("商品列表");
        initView();

        // These are the two arrow icons that onCheckedChanged places on cbPrice.
        drawableUp = getResources().getDrawable(R.drawable.icon_blue_fold);
        drawableDown = getResources().getDrawable(R.drawable.icon_blue_unfold);
        // Without bounds these drawables would have zero size and would not show when cbPrice sets
        // them.
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());

        emptyView = findViewById(R.id.empty_view);
        // Stays hidden until a page-1 response leaves the adapter with no items.
        emptyView.setVisibility(View.GONE);
        tvEmptyHint.setText("暂无商品信息");
        tvEmptyEvent.setVisibility(View.GONE);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ProductScreenImpl();
        // Takes this activity as both context and ISelecteShoppCart callback, so add results
        // arrive in onSuccessSelecte and onSuccessShoppCart.
        selecteShopCartPresenter = new SelecteShopCartPresenter(HomeSearchActivity.this, this);
    }

    /**
     * 初始化数据
     */
    private void initView() {
        name = getIntent().getStringExtra("name");
        type = getIntent().getIntExtra("type", 0);
        keyword = getIntent().getStringExtra("keyword");
        // Only one of the three id fields gets the "id" extra; with any other type value all three
        // stay null until the defaults below.
        switch (type) {
            case 1:
                //type==1  是机型
                exca_id = getIntent().getStringExtra("id");
                break;
            case 2:
                //type==2  是产品
                id = getIntent().getStringExtra("id");
                break;
            case 3:
                //type==3  是品牌
                brand_id = getIntent().getStringExtra("id");
                break;
        }

        // Unset filters become empty strings, so every getProductlist call sends empty strings
        // rather than null.
        if (keyword == null) {
            keyword = "";
        }
        if (brand_id == null) {
            brand_id = "";
        }
        if (exca_id == null) {
            exca_id = "";
        }
        if (id == null) {
            id = "";
        }

        //用于新品，销量，价格带过来的
        sort = getIntent().getStringExtra("sort");
        // A missing or empty "sort" extra falls back to goods_sn, for example when the list is
        // opened from a model or brand chip.
        if (sort == null || "".equals(sort)) {
            //默认按商品编号排序
            sort = "goods_sn";
        }

        // The adapter starts without data; showUpdateDialog fills it.
        screenRecyclerAdapter = new ProductScreenRecyclerAdapter(this, null);

        // The list sits inside svProduct, which does the scrolling, so the list itself never
        // scrolls and paging is also triggered from svProduct's scroll listener.
        rvProductContent.setLayoutManager(new LinearLayoutManager(this) {
            //禁止纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        screenRecyclerAdapter.setSelecteGood(this);
        rvProductContent.setAdapter(screenRecyclerAdapter);
        rvProductContent.setLoadingMoreEnabled(true);
        rvProductContent.setPullRefreshEnabled(true);
        // Refresh restarts at page 1 and load-more asks for the next page; neither path touches
        // the loading flag.
        rvProductContent.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getProductlist(HomeSearchActivity.this, id, brand_id, exca_id, sort, page, order, keyword, "" + stock, "", "", "", "");
            }

            @Override
            public void onLoadMore() {
                page++;
                mPresenter.getProductlist(HomeSearchActivity.this, id, brand_id, exca_id, sort, page, order, keyword, "" + stock, "", "", "", "");
            }
        });
        //首次加载列表
        mPresenter.getProductlist(HomeSearchActivity.this, id, brand_id, exca_id, sort, page, order, keyword, "" + stock, "", "", "", "");

        //当RecyclerView在滑动时，滑动的item后面也跟着滑动
        RecyclerviewSlideUtil.scrollListener(rvProductContent);
        //设置单点击
        setCheckClister();

        svProduct.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView pullDown, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滑到底部时加载下一页
                if (!loading && hasMore && scrollY == pullDown.getChildAt(0).getMeasuredHeight() - pullDown.getMeasuredHeight()) {
                    // Set before the request so repeated scroll events at the bottom send nothing
                    // more until showUpdateDialog or showError clears it.
                    loading = true;
                    page++;
                    mPresenter.getProductlist(HomeSearchActivity.this, id, brand_id, exca_id, sort, page, order, keyword, "" + stock, "", "", "", "");
                }
            }
        });

    }


    /**
     * 设置单击次选项
     */
    private void setCheckClister() {
        cbNewProduct.setOnCheckedChangeListener(this);
        cbHotCakes.setOnCheckedChangeListener(this);
        cbPrice.setOnCheckedChangeListener(this);

        // Highlights the chip matching type; only types 1 and 2 show a close icon, so a brand chip
        // stays highlighted until another brand is picked.
        switch (type) {
            case 1:
                tvType.setText(name);
                tvType.setBackgroundResource(R.drawable.shape_product_screen_search_s);
                tvType.setTextColor(getResources().getColor(R.color.color_white));
                ivCloseType.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvProduct.setText(name);
                tvProduct.setBackgroundResource(R.drawable.shape_product_screen_search_s);
                tvProduct.setTextColor(getResources().getColor(R.color.color_white));
                ivCloseProduct.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvPinpai.setText(name);
                tvPinpai.setBackgroundResource(R.drawable.shape_product_screen_search_s);
                tvPinpai.setTextColor(getResources().getColor(R.color.color_white));
                break;
        }
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
    }

    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            //搜索
            case R.id.tv_search:
                // An empty box only shows a toast and sends no request.
                if (EditTextUtil.isEditTextEmpty(etSearch)) {
                    ToastUtil.showShortToast("请输入需要搜索的内容");
                    return;
                }
                // Back to page 1 so the search result replaces the current list.
                page = 1;
                keyword = EditTextUtil.getEditTxtContent(etSearch);
                mPresenter.getProductlist(HomeSearchActivity.this, id, brand_id, exca_id, sort, page, order, keyword, "" + stock, "", "", "", "");
                break;
            //机型筛选中的 X
            case R.id.iv_close_type:
                //做差异性显示
                tvType.setBackgroundResource(R.drawable.shape_product_screen);
                tvType.setTextColor(getResources().getColor(R.color.color_black));
                ivCloseType.setVisibility(View.GONE);
                tvType.setText("机型");
                exca_id = "";
                page = 1;
                mPresenter.getProductlist(HomeSearchActivity.this, id, brand_id, exca_id, sort, page, order, keyword, "" + stock, "", "", "", "");
                break;
            //产品中筛选的 X
            case R.id.iv_close_product:
                //做差异性显示
                tvProduct.setBackgroundResource(R.drawable.shape_product_screen);
                tvProduct.setTextColor(getResources().getColor(R.color.color_black));
                ivCloseProduct.setVisibility(View.GONE);
                tvProduct.setText("产品");
                id = "";
                page = 1;
                mPresenter.getProductlist(HomeSearchActivity.this, id, brand_id, exca_id, sort, page, order, keyword, "" + stock, "", "", "", "");
                break;
            //品牌筛选
            case R.id.tv_pinpai:
                //列表数据返回前选择器尚未创建
                if (optionsPickerView != null) {
                    optionsPickerView.show();
                }
                break;
            //点击机型返回到机型筛选
            case R.id.tv_type:
                // Returns to the main screen at position 1 and closes this screen; the event
                // carries 1 here and 0 for the product chip below.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", 1);
                IntentManager.jumpToMainActivity(HomeSearchActivity.this, intent);
                EventBusUtils.postSticky(new HomeClassifyEvent(1));
                finish();
                break;
            //点击产品再去到产品筛选
            case R.id.tv_product:
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", 1);
                IntentManager.jumpToMainActivity(HomeSearchActivity.this, intent);
                EventBusUtils.postSticky(new HomeClassifyEvent(0));
                finish();
                break;
        }
    }

    @Override
    public void showUpdateDialog(ProductScreenBean bean) {
        // Cleared before the null check so paging can resume even when the views are gone.
        loading = false;
        // After unbind the views are null and a late response is dropped here.
        if (rvProductContent == null) {
            //视图已解绑
            return;
        }
        // Both calls are made because the response may answer either a refresh or a load-more.
        rvProductContent.loadMoreComplete();
        rvProductContent.refreshComplete();
        if (bean.data == null) {
            return;
        }
        if (bean.data.list == null) {
            return;
        }
        // Page 1 means a new query, so hasMore is reset and the list is replaced rather than
        // appended.
        if (page == 1) {
            hasMore = true;
            //清空所有的数据
            screenRecyclerAdapter.deleteAllData();
            screenRecyclerAdapter.addAllData(bean.data.list);
            if (screenRecyclerAdapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                rvProductContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                rvProductContent.setVisibility(View.VISIBLE);
            }
        } else {
            // Example: page 3 returns no items, so hasMore becomes false and page goes back to 2,
            // which stops the scroll trigger.
            if (bean.data.list.isEmpty()) {
                //已到最后一页
                hasMore = false;
                page--;
            }
            screenRecyclerAdapter.addAllData(bean.data.list);
        }
        screenRecyclerAdapter.notifyDataSetChanged();

        /**
         * 品牌筛选的显示
         */
        //创建
        optionsPickerView = new OptionsPickerBuilder(HomeSearchActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                brand_id = brand_list.get(options1).brand_id;
                // A new brand restarts at page 1.
                page = 1;
                mPresenter.getProductlist(HomeSearchActivity.this, id, brand_id, exca_id, sort, page, order, keyword, "" + stock, "", "", "", "");
                //返回选中的值可以做其他用处
                tvPinpai.setText(brand_list.get(options1).brand_name);
                tvPinpai.setBackgroundResource(R.drawable.shape_product_screen_search_s);
                tvPinpai.setTextColor(getResources().getColor(R.color.color_white));
            }
        }).build();
        brand_list = new ArrayList<>();
        //Pickerview联动的数据
        mlist = new ArrayList<>();
        // With no brands in the response, the picker offers a single entry whose brand_id is an
        // empty string.
        if (bean.data.brand_list == null) {
            mlist.add("不限品牌");
            brand_list.add(new ProductBrandItemBean("", "不限品牌"));
        } else {
            for (int i = 0; i < bean.data.brand_list.size(); i++) {
                mlist.add(bean.data.brand_list.get(i).brand_name);
            }
            brand_list.addAll(bean.data.brand_list);
        }
        //设置数据源
        optionsPickerView.setPicker(mlist);
    }

    @Override
    public void showError(String errorMsg) {
        // Example: a failed request for page 3 leaves page at 2, so the next load-more asks for
        // page 3 again; page never drops below 1.
        loading = false;
        if (page > 1) {
            page--;
        }
        if (rvProductContent == null) {
            return;
        }
        rvProductContent.loadMoreComplete();
        rvProductContent.refreshComplete();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setChecked(false) on the other boxes below calls this listener again; those calls are
        // not pressed and return here, so only the tapped box sends a request.
        if (!buttonView.isPressed()) {
            return;
        }
        switch (buttonView.getId()) {
            case R.id.cb_new_product:
                sort = "last_update";
                //asc 从小到大
                //desc 从大到小
                order = isChecked ? "desc" : "asc";
                // The other two boxes are unchecked so only one sort shows as active.
                cbHotCakes.setChecked(false);
                cbPrice.setChecked(false);
                page = 1;
                mPresenter.getProductlist(HomeSearchActivity.this, id, brand_id, exca_id, sort, page, order, keyword, "" + stock, "", "", "", "");
                System.out.println("单选事件---cb_new_product");
                break;
            case R.id.cb_hot_cakes:
                sort = "sales_volume";
                //asc 从小到大
                //desc 从大到小
                order = isChecked ? "desc" : "asc";
                cbNewProduct.setChecked(false);
                cbPrice.setChecked(false);
                page = 1;
                mPresenter.getProductlist(HomeSearchActivity.this, id, brand_id, exca_id, sort, page, order, keyword, "" + stock, "", "", "", "");
                System.out.println("单选事件---cb_hot_cakes");
                break;
            case R.id.cb_price:
                sort = "shop_price";
                //asc 从小到大
                //desc 从大到小
                order = isChecked ? "desc" : "asc";
                // The arrow follows the order: the unfold icon for "desc", the fold icon for
                // "asc".
                if (isChecked) {
                    cbPrice.setCompoundDrawables(null, null, drawableDown, null);
                } else {
                    cbPrice.setCompoundDrawables(null, null, drawableUp, null);
                }
                cbNewProduct.setChecked(false);
                cbHotCakes.setChecked(false);
                page = 1;
                mPresenter.getProductlist(HomeSearchActivity.this, id, brand_id, exca_id, sort, page, order, keyword, "" + stock, "", "", "", "");
                System.out.println("单选事件---cb_price");
                break;
        }
    }

    @Override
    public void setGenerationSelecte(ProductItemBean product) {
        //调接口进行代选待选品
        selecteShopCartPresenter.addSelecteProduct(product.goods_id, "", GlobalConstantUrl.rd3_key);

    }

    @Override
    public void onSuccessSelecte(CommSuccessBean commSuccessBean) {
        //提示代选品信息
        ToastUtil.showShortToast("代选商品成功");
    }

    @Override
    public void setShoppCart(ProductItemBean product) {
        // Sends the item's goods_id and warehouse_id with fixed remaining arguments; the result
        // arrives in onSuccessShoppCart.
        selecteShopCartPresenter.addShapCartProduct(product.goods_id, product.warehouse_id, "", 1, 0, GlobalConstantUrl.rd3_key);
    }


    @Override
    public void onSuccessShoppCart(CommSuccessBean commSuccessBean) {
        // Only a success code shows the returned data as a toast and posts ShopCartEvent for
        // listeners of cart changes.
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(commSuccessBean.data+"");
            //更新购物车
            EventBusUtils.postSticky(new ShopCartEvent());
        }
    }
}
