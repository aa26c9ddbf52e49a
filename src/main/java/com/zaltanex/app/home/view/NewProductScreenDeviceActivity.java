/*
 * Shows a product list for the exca_id passed in the launching intent's extras and lets the user
 * narrow it by sort order, price direction, delivery region, keyword and a category popup. Each
 * filter change sets its field, resets page to 1 and calls getList, which sends every filter field
 * to ProductScreenImpl. Results come back through showUpdateDialog, which replaces or appends
 * rows, shows the empty view, and uses the footer to mark the last page and turn load-more off.
 * Category data from ClassifyDiggerPresenter and the region tree from SpecialSubjectPresenter are
 * stored in fields for the popups that open later. Row actions from the adapter go through
 * SelecteShopCartPresenter, whose results return to onSuccessSelecte and onSuccessShoppCart.
 */
package com.zaltanex.app.home.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import com.zaltanex.app.classify.bean.ProductBean;
import com.zaltanex.app.classify.model.IProductModel;
import com.zaltanex.app.classify.presenter.ClassifyDiggerPresenter;
import com.zaltanex.app.customview.recycleview.XCRecyclerView;
import com.zaltanex.app.dialog.AddCarCommentPopup;
import com.zaltanex.app.dialog.ChooseAreaPopup;
import com.zaltanex.app.dialog.GoodListPopup;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.home.adapter.NewProductScreenRecyclerAdapter;
import com.zaltanex.app.home.bean.AreaListBean;
import com.zaltanex.app.home.bean.HomeBaoKuanListBean;
import com.zaltanex.app.home.bean.productscreen.ProductBrandItemBean;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;
import com.zaltanex.app.home.hotcake.view.ChoosePlatformTypePopupView;
import com.zaltanex.app.home.model.ISelecteShoppCart;
import com.zaltanex.app.home.model.ProductScreenModel;
import com.zaltanex.app.home.model.SpecialSubJectModel;
import com.zaltanex.app.home.presenter.ProductScreenImpl;
import com.zaltanex.app.home.presenter.SelecteShopCartPresenter;
import com.zaltanex.app.home.presenter.SpecialSubjectPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.myequipment.SearchDeviceItemBean;
import com.zaltanex.app.news.dataprocess.NewsJumpeSession;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.bean.GoodsBean;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Acts as the callback target for several presenters and the adapter: list results
 * (ProductScreenModel.View), category data (IProductModel), row actions (ISelecteGoods) and cart
 * results (ISelecteShoppCart).
 */
public class NewProductScreenDeviceActivity extends BasePresenterTitleActivity<ProductScreenImpl> implements ProductScreenModel.View, CommonPopWindow.ViewClickListener, NewProductScreenRecyclerAdapter.ISelecteGoods, IProductModel, ISelecteShoppCart {

    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_close_type)
    ImageView ivCloseType;
    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.iv_close_product)
    ImageView ivCloseProduct;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_head)
    TextView tv_head;
    @BindView(R.id.rv_product_content)
    XCRecyclerView rvProductContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.ll_keyword)
    LinearLayout llKeyword;
    @BindView(R.id.tv_contact_er)
    TextView tv_contact_er;
    @BindView(R.id.fahuo_di)
    TextView fahuo_di;
    @BindView(R.id.close_img)
    ImageView close_img;
    @BindView(R.id.cb_hot_cakes)
    CheckBox cbHotCakes;
    @BindView(R.id.cb_price)
    CheckBox cbPrice;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.cb_new_product)
    CheckBox cbNewProduct;
    @BindView(R.id.price_img)
    ImageView price_img;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    /**
     * Created once in setCheckClister and kept; the other popups below are rebuilt on each use.
     */
    private GoodListPopup goodListPopup;
    private AddCarCommentPopup addCarCommentPopup;
    private ChoosePlatformTypePopupView choosePlatformTypePopupView;
    private ChooseAreaPopup chooseAreaPopup;
    private ClassifyDiggerPresenter diggerPresenter;

    /**
     * Sent with every list request; nothing in this class assigns it again, so each request
     * carries "-1".
     */
    private String is_free_shipping = "-1";
    //是否包含特价商品 0  不包含 1包含
    private String is_specoal = "0";

    //发货地
    private String delivery_region_id;
    private NewProductScreenRecyclerAdapter screenRecyclerAdapter;
    private SelecteShopCartPresenter selecteShopCartPresenter;
    /**
     * Read from the intent extras in initView; the close button of the type label sets it to "".
     */
    private String exca_id;
    private String exca_name;
    /**
     * Set from the category popup; it becomes "" when a category label is picked instead, and
     * stays null until the first pick.
     */
    private String id;
    /**
     * Only assigned when the popup reports is_category == 1; picking a plain type leaves it at its
     * last value.
     */
    private String category_label_id;
    private String brand_id;
    /**
     * sort and order always change together; the pairs used here are sales_volume/desc,
     * goods_sn/asc and shop_price with asc or desc.
     */
    private String sort = "sales_volume";
    private String order = "desc";
    /**
     * Starts from Constants.is_zero_goods and is replaced only by the stock choice in
     * GoodListPopup.
     */
    private String stock = Constants.is_zero_goods;
    /**
     * One-based page number: reset to 1 on any filter change, incremented by load-more, and
     * stepped back by showError.
     */
    private int page = 1;
    /**
     * Category tree for the type popup; pop() does nothing while it is null.
     */
    private ProductBean productBean;
    /**
     * Both positions start at -1, meaning nothing picked; they are handed back to the popup so it
     * reopens with the earlier choice.
     */
    private int selectPosition = -1;
    private int oldSelectPosition = -1;
    /**
     * Refreshed from etSearch on every request, then used by showUpdateDialog to build the
     * highlighted header text.
     */
    private String keyword;
    View headView;
    /**
     * Its visibility doubles as the last-page flag: onLoadMore stops as soon as it is VISIBLE.
     */
    View footView;
    /**
     * Null until region_tree answers; the region popup receives whatever value is stored at the
     * moment of the tap.
     */
    private AreaListBean areaListBean;
    public List<ProductBrandItemBean> brand_list;
    public List<SearchDeviceItemBean> cat_list = new ArrayList<>();


    @OnClick({R.id.tv_pinpai, R.id.tv_product, R.id.tv_type, R.id.iv_close_type, R.id.fahuo_di})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fahuo_di:
                // A new popup is built on each tap and given the area tree held at that moment.
                chooseAreaPopup = new ChooseAreaPopup(mContext);
                chooseAreaPopup.setAreaListBean(areaListBean);
                chooseAreaPopup.setOnComfimClick(new ChooseAreaPopup.OnComfimClick() {
                    @Override
                    public void onClick(String type_id, String area_name) {
                        // On confirm the region id is stored, the label shows the area name in the
                        // highlight colour, the clear icon appears, and the list reloads from page
                        // 1.
                        delivery_region_id = type_id;
                        fahuo_di.setText(area_name);
                        fahuo_di.setTextColor(ContextCompat.getColor(mContext, R.color.color_008DCE));
                        close_img.setVisibility(View.VISIBLE);
                        page = 1;
                        getList();
                    }
                });
                XPopup.get(mContext).asCustom(chooseAreaPopup).show();
                break;
            case R.id.tv_pinpai:
                //综合
                if ("sales_volume".equals(sort)) {
                    sort = "goods_sn";
                    order = "asc";
                    tvPinpai.setTextColor(ContextCompat.getColor(mContext, R.color.color_6));
                } else {
                    sort = "sales_volume";
                    order = "desc";
                    tvPinpai.setTextColor(ContextCompat.getColor(mContext, R.color.color_008DCD));
                }
                // Only the price label's colour is reset here; its arrow icon keeps whatever
                // direction it last showed.
                tvType.setTextColor(ContextCompat.getColor(mContext, R.color.color_6));
                page = 1;
                getList();
                break;
            case R.id.tv_product:
                // Sleeps about 100 ms on a worker thread, then runs pop() through runOnUiThread,
                // because the popup and its views must be touched on the main thread.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            sleep(100);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pop();
                                }
                            });
                        } catch (InterruptedException e) {
                            // If the sleep is interrupted, the trace is printed and no popup
                            // opens.
                            e.printStackTrace();
                        }
                    }
                }.start();
                break;
            case R.id.tv_type:
                // Coming from any other sort, this starts a price sort in ascending order.
                // Otherwise only order flips between asc and desc, and the arrow icon follows it.
                // The current sort is kept.
                if (!"shop_price".equals(sort)){
                    sort = "shop_price";
                    order = "asc";
                    price_img.setImageResource(R.mipmap.icon_model_top);
                }else if ("asc".equals(order)) {
                    order = "desc";
                    price_img.setImageResource(R.mipmap.icon_model_down);
                } else {
                    order = "asc";
                    price_img.setImageResource(R.mipmap.icon_model_top);
                }
                // Choosing a price sort greys the 综合 label, since sort is now shop_price.
                tvPinpai.setTextColor(ContextCompat.getColor(mContext, R.color.color_6));
                page = 1;
                getList();
                break;
            case R.id.iv_close_type:
                // The toast needs both values to equal ""; a null field does not match, so the
                // reset goes ahead.
                if ("".equals(id) && "".equals(brand_id)) {
                    ToastUtil.showShortToast("至少选择一项");
                    return;
                }
                // Returns the type label to its plain look and default text, and drops the exca_id
                // filter before reloading page 1.
                setTextViewTv(tvType, false);
                ivCloseType.setVisibility(View.GONE);
                tvType.setText("机型");
                exca_id = "";
                page = 1;

                getList();
                break;
        }
    }

    /**
     * Does nothing until onSuccess(ProductBean) has stored category data that has a list.
     */
    private void pop() {
        if (productBean == null || productBean.data == null) {
            return;
        }

        choosePlatformTypePopupView = new ChoosePlatformTypePopupView(mContext, 1, productBean, oldSelectPosition, selectPosition);
        choosePlatformTypePopupView.setOnPopClick(new ChoosePlatformTypePopupView.OnPopClick() {
            @Override
            public void clcik(int position, int selectPosition) {
                // The callback's second parameter shadows the selectPosition field, so the fields
                // are named through the outer instance. The clicked position becomes
                // selectPosition, and the value the popup passes in becomes oldSelectPosition.
                NewProductScreenDeviceActivity.this.selectPosition = position;
                NewProductScreenDeviceActivity.this.oldSelectPosition = selectPosition;
            }

            /**
             *
             * @param type  最终的子类型
             */
            @Override
            public void Rightclcik(String type, String value, int is_category) {

                // A category label goes into category_label_id and clears id to ""; any other pick
                // becomes id. Either way the label shows the picked name, page 1 is reloaded and
                // the popup closes.
                if (is_category == 1) {
                    category_label_id = type;
                    id = "";
                } else {
                    id = type;
                }
                tvProduct.setText(value);
                page = 1;
                getList();
                choosePlatformTypePopupView.dismiss();
            }
        });
        // Anchored below ll_container, so it drops down from the filter bar.
        XPopup.get(mContext).asCustom(choosePlatformTypePopupView).atView(ll_container).show();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_new_product_screen_device;
    }

    @Override
    protected void initEventAndData() {

        setTitle("商品列表");
        findview();
    }

    /**
     * initView must run first: it reads the extras, binds the adapter, sends the first request and
     * sets up refresh. Category and region data are then fetched in the background for the popups.
     */
    private void findview() {
        initView();
        addFoodView();

        setRadiogroup();
        setInputSearch();
        getclassification();
        getAddress();
    }

    /**
     * Clears the region filter, restores the 发货地 label in grey, hides this icon and reloads page
     * 1.
     */
    @OnClick({R.id.close_img})
    void close_img(){
        delivery_region_id = "";
        close_img.setVisibility(View.GONE);
        fahuo_di.setTextColor(ContextCompat.getColor(mContext, R.color.color_6));
        fahuo_di.setText("发货地");

        page = 1;
        getList();
    }

    /**
     * Only the AreaListBean callback is used; it stores the region tree that the 发货地 popup needs.
     */
    private void getAddress(){
        new SpecialSubjectPresenter(new SpecialSubJectModel() {
            @Override
            public void onSuccess(HomeBaoKuanListBean bean) {

            }

            @Override
            public void onSuccess(AreaListBean areaListBean) {

                //获取数据
                NewProductScreenDeviceActivity.this.areaListBean = areaListBean;
            }

            @Override
            public void onSuccess(ProductScreenBean productScreenBean) {

            }
        }).region_tree(mContext, "", "", "", "");
    }

    /**
     * Reloads page 1 with the current edit text, because getList reads the keyword from etSearch
     * itself.
     */
    @OnClick(R.id.tv_keyword)
    void start_search() {
        page = 1;
        getList();
    }

    /**
     * The result arrives through onSuccess(ProductBean), since this activity is passed in as the
     * IProductModel callback.
     */
    private void getclassification() {
        diggerPresenter = new ClassifyDiggerPresenter(this);
        diggerPresenter.getClassifyDiggerData(1);
    }

    private void addFoodView() {

        // Hidden until a first page comes back with no rows; its action button stays hidden.
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        tvEmptyHint.setText("暂无商品信息");
        tvEmptyEvent.setVisibility(View.GONE);

        // Inflated with the RecyclerView as parent only for layout params and not attached;
        // showUpdateDialog adds it as a footer once the last page is reached.
        footView = LayoutInflater.from(this).inflate(R.layout.layout_common_nomore_data, rvProductContent, false);
        // The field is pointed at the footer's own TextView, so its tap opens the official chat
        // session.
        tv_contact_er = footView.findViewById(R.id.tv_contact_er);
        tv_contact_er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsJumpeSession.setOfficialSessionDetail(NewProductScreenDeviceActivity.this);
            }
        });
        footView.setVisibility(View.GONE);

        headView = LayoutInflater.from(this).inflate(R.layout.layout_product_screen_header, rvProductContent, false);
        // The field is pointed at the header's TextView, so showUpdateDialog writes the
        // highlighted text into the header.
        tv_head = headView.findViewById(R.id.tv_head);
    }

    //设置输入搜索
    private void setInputSearch() {
        // The keyboard starts hidden; a tap on the field makes it focusable again, requests focus
        // and opens the keyboard.
        KeyboardUtil.hideKeyboard(etSearch);

        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etSearch.setFocusable(true); //设置输入框可聚集
                etSearch.setFocusableInTouchMode(true);     //设置触摸聚焦
                etSearch.requestFocus(); //请求焦点
                KeyboardUtil.showKeyboard(etSearch);
            }
        });
        // Makes the IME show a search key, which is handled by the listener below.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Every path returns false, so the IME's default action still runs after this
                // handler.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search is refused only when the text is empty and id, brand_id and exca_id
                    // all equal ""; a null field does not count as empty here.
                    if (EditTextUtil.isEditTextEmpty(etSearch) && "".equals(id) && "".equals(brand_id) && "".equals(exca_id)) {
                        ToastUtil.showShortToast("请至少选择一项");
                        KeyboardUtil.hideKeyboard(textView);
                        return false;
                    }
                    // After a search the keyword row is swapped for the product filter row and the
                    // field loses focus.
                    llKeyword.setVisibility(View.GONE);
                    llProduct.setVisibility(View.VISIBLE);
                    etSearch.clearFocus();

                    page = 1;
                    keyword = EditTextUtil.getEditTxtContent(etSearch);
                    // This path sends the chosen 发货地 as the delivery region, like getList(), so it
                    // is part of this request.
                    mPresenter.getProductlist(NewProductScreenDeviceActivity.this, id, brand_id, exca_id, sort, page, order, keyword, stock, is_free_shipping, is_specoal, category_label_id, delivery_region_id);
                    return false;
                }

                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    /**
     * Each bottom tab opens the main activity with FLAG_ACTIVITY_CLEAR_TOP and a tab index (0, 3
     * or 4 as coded), then finishes this screen.
     */
    private void setRadiogroup() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                Intent intent = new Intent();

                switch (checkedId) {
                    case R.id.rb_home:
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 0);
                        IntentManager.jumpToMainActivity(NewProductScreenDeviceActivity.this, intent);
                        NewProductScreenDeviceActivity.this.finish();
                        break;
                    case R.id.rb_shopcart:
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 3);
                        IntentManager.jumpToMainActivity(NewProductScreenDeviceActivity.this, intent);
                        NewProductScreenDeviceActivity.this.finish();
                        break;
                    case R.id.rb_my:
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 4);
                        IntentManager.jumpToMainActivity(NewProductScreenDeviceActivity.this, intent);
                        NewProductScreenDeviceActivity.this.finish();
                        break;

                }
            }
        });

    }

    @Override
    protected void createPresenter() {
        mPresenter = new ProductScreenImpl();
        selecteShopCartPresenter = new SelecteShopCartPresenter(this, this);

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onFail(String string) {

    }

    /**
     * Stops both spinners and steps page back one. For example, a failed load of page 3 leaves
     * page at 2, so the next load-more asks for page 3 again; page 1 is never lowered.
     */
    @Override
    public void showError(String errorMsg) {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        if (page > 1) {
            page--;
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    private void initView() {

        // Expects the launching intent to carry extras; exca_id and exca_name are read from them.
        Bundle bundle = getIntent().getExtras();
        exca_id = bundle.getString("exca_id");
        exca_name = bundle.getString("exca_name");

        setTitle(exca_name);

        setAdapter();
        getList();
        setRefresh();
    }

    private void setAdapter() {

        // The adapter starts with no data; rows arrive later through addAllData, and this activity
        // is registered for row actions.
        screenRecyclerAdapter = new NewProductScreenRecyclerAdapter(this, null);
        screenRecyclerAdapter.setShow_you(true);
        screenRecyclerAdapter.setshowPuPiao(true);
        rvProductContent.setLayoutManager(new LinearLayoutManager(this));
        screenRecyclerAdapter.setSelecteGood(this);
        rvProductContent.setAdapter(screenRecyclerAdapter);


    }

    private void setRefresh() {

        // Sets up the sort/stock popup callbacks before the refresh listeners.
        setCheckClister();
        SinaRefreshView header = new SinaRefreshView(this);
        header.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(header);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setAutoLoadMore(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh always starts again from page 1 with the current filters.
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // A visible footer means the last page is already loaded, so the spinner is
                // stopped without a request.
                if (footView.getVisibility() == View.VISIBLE) {
                    refresh.finishLoadmore();
                } else {
                    page++;
                    getList();
                }
            }
        });

    }

    private void setCheckClister() {
        // Created once; its stock, order and sort are seeded from the values current at setup
        // time.
        if (goodListPopup == null) {
            goodListPopup = new GoodListPopup(mContext);
        }
        goodListPopup.setStock(stock);
        goodListPopup.setOrder(order);
        goodListPopup.setSort(sort);
        goodListPopup.setOnGoodsPopClick(new GoodListPopup.OnGoodPopClick() {
            @Override
            public void getOrder(String order1) {

                // An empty order choice means default ordering (goods_sn ascending); any other
                // value sorts by shop_price in that direction.
                if (TextUtils.isEmpty(order1)) {
                    sort = "goods_sn";
                    order = "asc";
                } else {
                    sort = "shop_price";
                    order = order1;
                }
                page = 1;
                getList();
            }

            @Override
            public void getClickStock(String stock) {
                // Stores the chosen stock filter and reloads page 1.
                NewProductScreenDeviceActivity.this.stock = stock;

                page = 1;
                getList();
            }
        });
    }

    private void getList() {

        // The keyword is read from the field on every call, so typed text applies even when the
        // IME search key was never pressed.
        keyword = EditTextUtil.getEditTxtContent(etSearch);
        mPresenter.getProductlist(this, id, brand_id, exca_id, sort, page, order, keyword, stock, is_free_shipping, is_specoal, category_label_id, delivery_region_id);

    }


    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {

    }

    /**
     * The colour and dropdown icon follow isShow. setBounds is needed because setCompoundDrawables
     * uses the drawable's own bounds and draws nothing without them.
     */
    private void setTextViewTv(TextView textView, boolean isShow) {
        textView.setTextColor(isShow ? ContextCompat.getColor(mContext, R.color.color_008DCE) : ContextCompat.getColor(mContext, R.color.color_6));
        Drawable drawable = getResources().getDrawable(isShow ? R.mipmap.icon_order_dropdown_selected : R.mipmap.icon_order_dropdown);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void showUpdateDialog(ProductScreenBean dataBean) {

        // Both spinners are stopped before the null checks, so they stop even when the response
        // has no data.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }

        if (dataBean.data == null) {
            return;
        }

        if (dataBean.data.list == null) {
            return;
        }
        // When the server flags results as recommended, the header is shown. The keyword is
        // coloured from index 6 to 6 plus its length; for "abc" that is 6 to 9. This relies on the
        // formatted string placing the keyword at offset 6.
        if (dataBean.data.is_recommend == 1) {
            rvProductContent.addHeaderView(headView);

            if (keyword != null) {
                String tv_data = String.format(getResources().getString(R.string.product_screen_head), keyword);
                SpannableString spannableString = new SpannableString(tv_data);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_E9282A));
                spannableString.setSpan(foregroundColorSpan, 6, keyword.length() + 6,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_head.setText(spannableString);
            }
        } else {
            rvProductContent.cleadHeaderView();
        }

        // Page 1 replaces the rows. Scrolling is stopped before the data changes, and the empty
        // view is chosen by the adapter's item count after the add.
        if (page == 1) {
            screenRecyclerAdapter.deleteAllData();
            rvProductContent.stopScroll();
            screenRecyclerAdapter.addAllData(dataBean.data.list);
            if (screenRecyclerAdapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                rvProductContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                rvProductContent.setVisibility(View.VISIBLE);
            }

            // A page shorter than Constants.limit is taken as the last one. For example, if limit
            // were 10, a first page of 7 rows shows the footer and turns load-more off.
            if (dataBean.data.list.size() < Constants.limit) {
                footView.setVisibility(View.VISIBLE);
                rvProductContent.addFooterView(footView);
                refresh.setEnableLoadmore(false);

            } else {
                footView.setVisibility(View.GONE);
                rvProductContent.cleadFooterView();
                refresh.setEnableLoadmore(true);
            }

        } else {

            // For later pages, an empty result also shows a toast, while a short page only shows
            // the footer. A full page hides the footer and keeps load-more on, and the rows are
            // appended in every case.
            if (dataBean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                footView.setVisibility(View.VISIBLE);
                rvProductContent.addFooterView(footView);
                refresh.setEnableLoadmore(false);
            } else if (dataBean.data.list.size() < Constants.limit) {
                footView.setVisibility(View.VISIBLE);
                rvProductContent.addFooterView(footView);
                refresh.setEnableLoadmore(false);
            } else {
                footView.setVisibility(View.GONE);
                rvProductContent.cleadFooterView();
                refresh.setEnableLoadmore(true);
            }
            rvProductContent.stopScroll();
            screenRecyclerAdapter.addAllData(dataBean.data.list);
        }

        // A single full refresh covers both the replace and the append paths.
        screenRecyclerAdapter.notifyDataSetChanged();
    }

    //代选商品
    @Override
    public void setGenerationSelecte(ProductItemBean productItemBean) {
        // Sends the row's goods_id and warehouse_id with the shared key; success is reported in
        // onSuccessSelecte.
        selecteShopCartPresenter.addSelecteProduct(productItemBean.goods_id, productItemBean.warehouse_id, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccessSelecte(CommSuccessBean commSuccessBean) {
        ToastUtil.shortEveryShow(this, "代选商品成功");
    }

    @Override
    public void setShoppCart(ProductItemBean productItemBean) {
        // A new popup is built on each tap. Its confirm closes it and adds the chosen quantity of
        // this row's goods and warehouse to the cart.
        addCarCommentPopup = new AddCarCommentPopup(mContext);
        addCarCommentPopup.setOnComfimClick(new AddCarCommentPopup.OnComfimClick() {
            @Override
            public void onClickBuy(int num, boolean isBuy) {
                addCarCommentPopup.dismiss();
                selecteShopCartPresenter.addShapCartProduct(productItemBean.goods_id, productItemBean.warehouse_id, "", num, 0, GlobalConstantUrl.rd3_key);
            }
        });

        // Copies the row's display fields into a GoodsBean, because the popup takes that type.
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.goods_thumb = productItemBean.goods_thumb;
        goodsBean.goods_name = productItemBean.goods_name;
        goodsBean.goods_spec = productItemBean.goods_spec;
        goodsBean.brand_name = productItemBean.brand_name;
        goodsBean.goods_unit = productItemBean.goods_unit;
        goodsBean.goods_price = productItemBean.shop_price;
        goodsBean.kc_notice = productItemBean.kc_notice;
        goodsBean.delivery_str = productItemBean.delivery_str;
        goodsBean.warehouse_name = productItemBean.warehouse_name;
        goodsBean.kc_notice_more = productItemBean.kc_notice_more;
        goodsBean.online_min_buy_num = productItemBean.online_min_buy_num;
        goodsBean.is_outStock = productItemBean.is_outStock;
        goodsBean.warehouse_goods_wholesale = productItemBean.warehouse_goods_wholesale;
        // goods_number is a string parsed as a double and truncated, so "12.0" becomes 12. A null
        // or non-numeric value throws, and the popup is then not shown.
        goodsBean.goods_number = (int) Double.parseDouble(productItemBean.goods_number);

        addCarCommentPopup.setValue(goodsBean);
        addCarCommentPopup.setAddCar(true);
        KeyboardUtil.hideKeyboard(etSearch);
        XPopup.get(mContext).asCustom(addCarCommentPopup).show();
    }

    @Override
    public void onSuccessShoppCart(CommSuccessBean commSuccessBean) {

        // Only a success code shows the server message and posts a sticky ShopCartEvent, which
        // subscribers registered later still receive.
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "" + commSuccessBean.msg);
            EventBusUtils.postSticky(new ShopCartEvent());
        }
    }


    @Override
    public void onSuccess(ProductBean productBean) {
        // Stored before any check, so an empty response still replaces earlier data, and pop()
        // then refuses to open if data is null.
        this.productBean = productBean;
        if (productBean == null || productBean.data == null || this.productBean.data.size() == 0) {
            return;
        }
        // nothing is selected yet before the first pick in the popup
        if (selectPosition < 0 || selectPosition >= this.productBean.data.size()) {
            return;
        }
        // Marks the previous pick as checked in the new data so the popup shows it selected.
        this.productBean.data.get(selectPosition).isCheck = true;

    }
}
