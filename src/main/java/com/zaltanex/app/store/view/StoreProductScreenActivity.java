/*
 * Shows one store's products as a paged, filterable list, with every filter held in activity
 * fields that each list request reads. Intent extras, plus a saved ProductScreenEventBean that is
 * used once, set the store, category, brand, exca_id and keyword filters and the sort; initView
 * then sends the first StoreProductScreenImpl request. showUpdateDialog receives each page: it
 * replaces the list on page 1, appends on later pages, and rebuilds the brand picker. A filter,
 * sort box, popup, keyword chip or search updates the fields, resets page to 1 and requests again;
 * load-more advances page and onFail rolls it back. StoreClassifyPresenter supplies the category
 * tree for the category popup, and SelecteShopCartPresenter handles the cart and select actions
 * raised by the adapter.
 */
package com.zaltanex.app.store.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lxj.xpopup.XPopup;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.classify.bean.ProductBean;
import com.zaltanex.app.classify.bean.ProductItemChildrenBean;
import com.zaltanex.app.customview.recycleview.XCRecyclerView;
import com.zaltanex.app.dialog.AddCarCommentPopup;
import com.zaltanex.app.dialog.GoodListPopup;
import com.zaltanex.app.dialog.GoodsListCommentPopup;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.eventbus.home.ProductScreenEventBean;
import com.zaltanex.app.home.adapter.ProductScreenKeyWordAdapter;
import com.zaltanex.app.home.hotcake.view.ChoosePlatformTypePopupView;
import com.zaltanex.app.home.model.ISelecteShoppCart;
import com.zaltanex.app.home.presenter.SelecteShopCartPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.news.dataprocess.NewsJumpeSession;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.bean.GoodsBean;
import com.zaltanex.app.store.adapter.StoreProductScreenRecyclerAdapter;
import com.zaltanex.app.store.bean.StoreProductListBean;
import com.zaltanex.app.store.bean.StoreProductScreenBean;
import com.zaltanex.app.store.bean.newversion.NewStoreClassifyTopInfoBean;
import com.zaltanex.app.store.model.IStoreClassifyModel;
import com.zaltanex.app.store.model.StoreProductScreenContract;
import com.zaltanex.app.store.presenter.StoreClassifyPresenter;
import com.zaltanex.app.store.presenter.StoreProductScreenImpl;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.RecyclerviewSlideUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ScrollviewNestedListviewUtil;
import com.zaltanex.app.utils.SoftKeyBoardListener;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 商品列表筛选页
 */
public class StoreProductScreenActivity extends BaseActivity<StoreProductScreenImpl> implements StoreProductScreenContract.View, CommonPopWindow.ViewClickListener, CompoundButton.OnCheckedChangeListener, StoreProductScreenRecyclerAdapter.ISelecteGoods, IStoreClassifyModel, ISelecteShoppCart {

    /**
     * Filter labels: tvPinpai shows the brand picked in the options picker, tvProduct the cat_id
     * category and tvType the exca_id filter. setTextViewTv highlights each one while its filter
     * is active.
     */
    @BindView(R.id.tv_pinpai) TextView tvPinpai;
    @BindView(R.id.tv_product) TextView tvProduct;
    @BindView(R.id.tv_type) TextView tvType;
    /**
     * Sort boxes. Checked means descending and unchecked means ascending, and onCheckedChanged
     * keeps at most one of them checked.
     */
    @BindView(R.id.cb_new_product) CheckBox cbNewProduct;
    @BindView(R.id.cb_hot_cakes) CheckBox cbHotCakes;
    @BindView(R.id.cb_price) CheckBox cbPrice;
    /**
     * XCRecyclerView takes the header and footer views that showUpdateDialog adds or clears on
     * each response.
     */
    @BindView(R.id.rv_product_content) XCRecyclerView rvProductContent;
    @BindView(R.id.refresh) TwinklingRefreshLayout refresh;
    @BindView(R.id.empty_view) View emptyView;
    @BindView(R.id.tv_empty_hint) TextView tvEmptyHint;
    @BindView(R.id.tv_empty_event) TextView tvEmptyEvent;
    @BindView(R.id.radiogroup) RadioGroup radiogroup;
    @BindView(R.id.rb_type) RadioButton rbType;
    @BindView(R.id.rb_kefu) RadioButton rbKefu;
    /**
     * Keyword chips inside llKeyword, filled from the search_key list of each response and shown
     * when the search box is touched.
     */
    @BindView(R.id.grid_keyword) GridView gvKeyword;
    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.iv_close_type) ImageView ivCloseType;
    @BindView(R.id.iv_close_product) ImageView ivCloseProduct;
    @BindView(R.id.ll_product) LinearLayout llProduct;
    @BindView(R.id.ll_keyword) LinearLayout llKeyword;
    @BindView(R.id.iv_keywordclose) ImageView ivKeywordclose;
    @BindView(R.id.tv_keyword) TextView tvKeyword;
    /**
     * search_start and shaixuan share one slot; the keyboard listener in addInputListen decides
     * which one is visible.
     */
    @BindView(R.id.search_start) TextView search_start;
    @BindView(R.id.shaixuan) TextView shaixuan;


    @BindView(R.id.ll_container) LinearLayout ll_container;

    /**
     * Doubles as the end-of-list marker: onLoadMore reads its visibility and refuses to fetch
     * while it is shown.
     */
    View footView;
    /**
     * Added as the list header only when a response has is_recommend == 1.
     */
    View headView;
    private GoodListPopup goodListPopup;

    private GoodsListCommentPopup popupView;

    private OptionsPickerView optionsPickerView;

    private Drawable drawableUp;
    private Drawable drawableDown;
    private Drawable defultDrawableDown;

    private List<String> mList = new ArrayList<>();
    /**
     * Parallel to mlist: index i of the picker's strings and index i of this list describe the
     * same brand, so the picker's options1 can look up the bid.
     */
    public List<StoreProductScreenBean.DataBean.BrandBean> brand_list;

    TextView tv_head;
    private String rec_id;
    private String ru_id;
    private String warehouse_id;//仓库id
    /**
     * Filter ids. initView turns a missing extra into "", and the "".equals checks throughout
     * treat "" as no filter.
     */
    private String brand_id;
    private String cat_id;
    private String exca_id;
    private String name;

    /**
     * The keyword sent with requests. It only changes on a search action or a chip tap, not while
     * the user types.
     */
    private String keyWord = "";

    /**
     * 1-based page number. Any new filter or sort resets it to 1 so the adapter replaces its data
     * instead of appending.
     */
    private int page = 1;
    /**
     * Default sort, also restored by GoodListPopup when it reports an empty direction.
     */
    private String sort = "goods_sn";
    private String order = "asc";
    /**
     * Chooses which filter the "id" extra fills: 1 exca_id, 2 cat_id, 3 brand_id. Any other value
     * leaves all three to other extras.
     */
    private int type = 0;

    /**
     * Sent with every request as they stand. GoodListPopup changes stock, and
     * GoodsListCommentPopup changes both stock and is_free_shipping.
     */
    private String stock = "0";
    private String is_free_shipping = "-1";

    private ProductBean productBean;
    private ChoosePlatformTypePopupView choosePlatformTypePopupView;
    TextView tv_contact_er;
    private AddCarCommentPopup addCarCommentPopup;
    private ProductScreenKeyWordAdapter gridKeywordAdapter;

    /**
     * Passed into ChoosePlatformTypePopupView and updated from its clcik callback, so reopening
     * the category popup shows the last choice. selectPosition also comes from the "position"
     * extra.
     */
    private int selectPosition = -1;
    private int oldSelectPosition = -1;
    /**
     * Set by either search action and read once by keyBoardHide, which then shows the filter
     * button again and clears the flag.
     */
    private boolean isSearch = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_product_screen_store;
    }

    /**
     * initView must run first: it reads the extras, normalizes the filter ids and sends the first
     * list request, and the listeners below depend on those fields.
     */
    @Override
    protected void initEventAndData() {
        setTitle("商品列表");

        initView();
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        tvEmptyHint.setText("暂无商品信息");
        tvEmptyEvent.setVisibility(View.GONE);

        /*foot尾部*/
        footView = LayoutInflater.from(this).inflate(R.layout.layout_common_nomore_data, rvProductContent, false);
        tv_contact_er = footView.findViewById(R.id.tv_contact_er);
        tv_contact_er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewsJumpeSession.setOfficialSessionDetail(StoreProductScreenActivity.this);
            }
        });
        // Stays hidden until showUpdateDialog receives a page shorter than Constants.limit.
        footView.setVisibility(View.GONE);

        /*head头*/
        headView = LayoutInflater.from(this).inflate(R.layout.layout_product_screen_header, rvProductContent, false);
        tv_head = headView.findViewById(R.id.tv_head);
        setRadiogroup();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The keyboard search action starts a new search from page 1 with whatever is
                // typed. Other editor actions fall through to return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Refuses to search when the keyword and all three filter ids are empty, and
                    // hides the keyboard so the toast is visible.
                    if (EditTextUtil.isEditTextEmpty(etSearch) && "".equals(cat_id) && "".equals(brand_id) && "".equals(exca_id)) {
                        ToastUtil.showShortToast("请至少选择一项");
                        KeyboardUtil.hideKeyboard(v);
                        return false;
                    }
                    llKeyword.setVisibility(View.GONE);
                    llProduct.setVisibility(View.VISIBLE);
                    etSearch.clearFocus();
                    // Tells keyBoardHide, which runs after clearFocus hides the keyboard, to bring
                    // back the filter button instead of the search button.
                    isSearch = true;
                    page =1;
                    keyWord = EditTextUtil.getEditTxtContent(etSearch);
                    mPresenter.getProductlist(StoreProductScreenActivity.this, ru_id, cat_id, brand_id,exca_id, sort, page, order, keyWord,warehouse_id,stock,is_free_shipping);
                }
                // Returns false in both branches, so the EditText's own editor-action handling is
                // not consumed here.
                return false;
            }
        });

        etSearch.setHint("搜名称/规格/机型/件号");
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows the text: hidden when the box is empty, shown otherwise.
                if (EditTextUtil.isEditTextEmpty(etSearch)) {
                    ivKeywordclose.setVisibility(View.GONE);
                } else {
                    ivKeywordclose.setVisibility(View.VISIBLE);
                }
            }
        });

        ivKeywordclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the box. keyWord keeps its value, so the list stays filtered until
                // the next search.
                etSearch.setText("");
                ivKeywordclose.setVisibility(View.GONE);
                etSearch.clearFocus();
            }
        });
        // Loads the store's category tree, which pop() needs before the category popup can open.
        getStoreType();
        addInputListen();

        // The sort-and-stock popup is built once and reused by each shaixuan tap; its callback
        // copies all four values, then reloads from page 1 through getList.
        if (popupView == null) {
            popupView = new GoodsListCommentPopup(mContext, false);
        }

        popupView.setOnGoodsPopClick(new GoodsListCommentPopup.OnGoodPopClick() {
            @Override
            public void getClickStock(String sortt, String orderr, String onlyStock, String isFreeShipping, String is_jjdb) {
                sort = sortt;
                order = orderr;
                stock = onlyStock;
                is_free_shipping = isFreeShipping;
                getList();
            }
        });
    }

    /**
     * Switches the toolbar between the search and filter buttons as the soft keyboard appears and
     * disappears, and wires the search button.
     */
    private void addInputListen() {
        SoftKeyBoardListener.setListener(mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //键盘显示
                search_start.setVisibility(View.VISIBLE);
                shaixuan.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                //键盘隐藏
                if (TextUtils.isEmpty(EditTextUtil.getEditTxtContent(etSearch)) || isSearch) {
                    shaixuan.setVisibility(View.VISIBLE);
                    search_start.setVisibility(View.GONE);
                    isSearch = false;
                } else {
                    search_start.setVisibility(View.VISIBLE);
                    shaixuan.setVisibility(View.GONE);
                }
            }
        });

        search_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same effect as the keyboard search action, but the request goes through getList,
                // which resets page to 1.
                isSearch = true;
                keyWord = EditTextUtil.getEditTxtContent(etSearch);
                llKeyword.setVisibility(View.GONE);
                llProduct.setVisibility(View.VISIBLE);
                etSearch.clearFocus();
                getList();
            }
        });
    }

    /**
     * The presenter gets this activity as its callback. The ProductBean that pop() reads is stored
     * by onSuccess.
     */
    private void getStoreType() {
        classifyPresenter = new StoreClassifyPresenter(this);
        classifyPresenter.getStoreClassifyData(ru_id);
    }

    private StoreClassifyPresenter classifyPresenter;
    private String shop_title;

    private void setRadiogroup() {
        // Checked before the listener is attached, so this initial selection does not jump to the
        // store screen.
        rbType.setChecked(true);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each tab reopens a store or main screen with FLAG_ACTIVITY_CLEAR_TOP and a
                // "position" extra naming the page to show. The shop-cart tab goes to the main
                // activity and the rest go to the store activity.
                Intent intent = new Intent();
                switch (i) {
                    case R.id.rb_classify:
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 2);
                        IntentManager.jumpToStoreActivity(StoreProductScreenActivity.this, intent);
                        break;
                    case R.id.rb_type:
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 1);
                        IntentManager.jumpToStoreActivity(StoreProductScreenActivity.this, intent);
                        break;
                    case R.id.rb_shopcart:
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 3);
                        IntentManager.jumpToMainActivity(StoreProductScreenActivity.this, intent);
                        break;
                    case R.id.rb_kefu:
                        // When the login check returns true, the handler stops here and the chat
                        // session is not opened.
                        if (LoginInterceptUtil.isWhetherLogin(StoreProductScreenActivity.this)) {
                            return;
                        }
                        Intent intent1 = new Intent();
                        intent1.putExtra("store_id", ru_id);
                        intent1.putExtra("title", shop_title);
                        NewsJumpeSession.setEntranceSessionDetail(StoreProductScreenActivity.this, intent1);
                        // Clears the kefu button's check after the session screen is started.
                        rbKefu.setChecked(false);
                        break;
                    case R.id.rb_home:
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 0);
                        IntentManager.jumpToStoreActivity(StoreProductScreenActivity.this, intent);
                        break;
                }
            }
        });
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        // Paired with the null mode below; both are answers to BaseActivity's transition hooks.
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {
        // Two presenters: mPresenter serves product-list requests, and selecteShopCartPresenter
        // serves the cart and select actions with this activity as its callback.
        mPresenter = new StoreProductScreenImpl();
        selecteShopCartPresenter = new SelecteShopCartPresenter(this, this);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onInfoSuccess(NewStoreClassifyTopInfoBean bean) {

    }

    /**
     * Reads the launch extras, restores any saved screen state, builds the list and refresh
     * layout, and sends the first page request.
     */
    private void initView() {
        rec_id = getIntent().getStringExtra("rec_id");
        ru_id = getIntent().getStringExtra("store_id");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        name = getIntent().getStringExtra("name");
        selectPosition = getIntent().getIntExtra("position", -1);
        type = getIntent().getIntExtra("type", 0);
        brand_id = getIntent().getStringExtra("brand_id");
        shop_title = getIntent().getStringExtra("shop_title");
        // Falls back to a fixed title so the chat extra is never null or empty.
        if (shop_title == null || "".equals(shop_title)) {
            shop_title = "商家";
        }
        // The generic "id" extra fills the filter named by type and overrides a brand_id extra
        // when type is 3.
        switch (type) {
            case 1:
                exca_id = getIntent().getStringExtra("id");
                break;
            case 2:
                cat_id = getIntent().getStringExtra("id");
                break;
            case 3:
                brand_id = getIntent().getStringExtra("id");
                break;
        }
        keyWord = getIntent().getStringExtra("keyword");

        // Normalizes missing ids to "" because later code compares with "".equals and sends the
        // values as request parameters.
        if (ru_id == null) {
            ru_id = "";
        }
        if (cat_id == null) {
            cat_id = "";
        }
        if (brand_id == null) {
            brand_id = "";
        }
        if (exca_id == null) {
            exca_id = "";
        }
        if (keyWord == null) {
            keyWord = "";
        } else {
            // Filled before the TextWatcher is added in initEventAndData, so the clear icon must
            // be shown by hand here.
            etSearch.setText(keyWord);
            etSearch.setSelection(keyWord.length());
            ivKeywordclose.setVisibility(View.VISIBLE);
        }
        // May be null here; it is defaulted to goods_sn after the saved-state block.
        sort = getIntent().getStringExtra("sort");

        // A screen state saved by tv_product or tv_type overrides the sort and order and restores
        // the two filters that type did not set.
        if (SPUtils.getProductScreenEventBean(this, "screenBean") != null) {
            ProductScreenEventBean productScreenEventBean = SPUtils.getProductScreenEventBean(this, "screenBean");
            sort = productScreenEventBean.sort;
            order = productScreenEventBean.order;
            // For each type, the id type already set is kept, and the other two ids and their
            // labels come from the saved bean.
            switch (type) {
                case 1:
                    cat_id = productScreenEventBean.id;
                    brand_id = productScreenEventBean.brand_id;
                    setCheckClister(2, productScreenEventBean.idName);
                    setCheckClister(3, productScreenEventBean.brandIdName);
                    break;
                case 2:
                    exca_id = productScreenEventBean.exca_id;
                    brand_id = productScreenEventBean.brand_id;
                    setCheckClister(1, productScreenEventBean.excaIdName);
                    setCheckClister(3, productScreenEventBean.brandIdName);
                    break;
                case 3:
                    exca_id = productScreenEventBean.exca_id;
                    cat_id = productScreenEventBean.id;
                    setCheckClister(2, productScreenEventBean.idName);
                    setCheckClister(1, productScreenEventBean.excaIdName);
                    break;
            }

            // Runs before onCheckedChanged is registered as the boxes' listener in
            // setCheckClister, so these setChecked calls send no request.
            setChcekBtn(sort, order);
            System.out.println("商品列表执行了了getProductScreenEventBean------------------");
            System.out.println("商品列表执行了了getProductScreenEventBean------------------" + productScreenEventBean.toString());
            // Removed right after reading, so a saved state is applied to only one launch.
            SPUtils.remove(this, "screenBean");
        }

        if (sort == null || "".equals(sort)) {
            sort = "goods_sn";
        }

        // Starts without data; showUpdateDialog fills it. ru_id and warehouse_id are handed over
        // for the adapter's own use.
        screenRecyclerAdapter = new StoreProductScreenRecyclerAdapter(this, null);
        screenRecyclerAdapter.setWarehouseId(ru_id, warehouse_id);
        rvProductContent.setLayoutManager(new LinearLayoutManager(this));

        screenRecyclerAdapter.setSelecteGood(this);
        rvProductContent.setAdapter(screenRecyclerAdapter);

        SinaRefreshView headers = new SinaRefreshView(this);
        headers.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headers);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with every current filter.
                page = 1;
                mPresenter.getProductlist(StoreProductScreenActivity.this, ru_id, cat_id, brand_id,exca_id, sort, page, order, keyWord,warehouse_id,stock,is_free_shipping);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // While the end footer is visible, load-more only closes its spinner and sends no
                // request.
                if (footView.getVisibility() == View.VISIBLE) {
                    refreshLayout.finishLoadmore();
                    return;
                }
                // Advances before requesting. Example: after pages 1 and 2, page becomes 3; if
                // that call fails, onFail returns it to 2.
                page = page + 1;
                mPresenter.getProductlist(StoreProductScreenActivity.this, ru_id, cat_id, brand_id,exca_id, sort, page, order, keyWord,warehouse_id,stock,is_free_shipping);

            }
        });
        // First page request, sent with the filters resolved above.
        mPresenter.getProductlist(this, ru_id, cat_id, brand_id,exca_id, sort, page, order, keyWord,warehouse_id,stock,is_free_shipping);
        RecyclerviewSlideUtil.scrollListener(rvProductContent);
        // Registers the sort listeners and labels the filter chosen by type. This must come after
        // the restore step so the restored sort is not sent as a user change.
        setCheckClister();
        rvProductContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A fling is stopped as soon as it starts, and any scroll state change drops focus
                // from the search box.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    rvProductContent.stopScroll();
                }
                etSearch.clearFocus();
            }
        });

        // Chip taps search immediately: they fill the box, reset to page 1, request, and switch
        // back from the chip panel to the list.
        gridKeywordAdapter = new ProductScreenKeyWordAdapter(this);
        gvKeyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Guards against a null item before it is used as the keyword.
                String value = (String) adapterView.getItemAtPosition(i);
                if (value == null)
                    return;
                keyWord = value;
                etSearch.setText(keyWord);
                etSearch.setSelection(keyWord.length());
                page = 1;
                mPresenter.getProductlist(StoreProductScreenActivity.this, ru_id, cat_id, brand_id,exca_id, sort, page, order, keyWord,warehouse_id,stock,is_free_shipping);
                etSearch.clearFocus();
                llKeyword.setVisibility(View.GONE);
                llProduct.setVisibility(View.VISIBLE);
            }
        });
        gvKeyword.setAdapter(gridKeywordAdapter);
        // Touching the box shows the chip panel only when chips exist. The list goes INVISIBLE so
        // its layout space is kept.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (gridKeywordAdapter.getCount() > 0) {
                    llKeyword.setVisibility(View.VISIBLE);
                    llProduct.setVisibility(View.INVISIBLE);
                }
                // Returns false so the EditText still handles the touch and takes focus.
                return false;
            }
        });
    }

    /**
     * Hands the current sort, order and stock to GoodListPopup, registers the checkbox listener,
     * and labels the filter that came from the "id" extra.
     */
    private void setCheckClister() {
        if (goodListPopup == null) {
            goodListPopup = new GoodListPopup(mContext);
        }

        goodListPopup.setStock(stock);
        goodListPopup.setOrder(order);
        goodListPopup.setSort(sort);
        goodListPopup.setOnGoodsPopClick(new GoodListPopup.OnGoodPopClick() {
            @Override
            public void getClickStock(String stockOrder) {
                stock = stockOrder;
                getList();
            }

            @Override
            public void getOrder(String direction) {
                // An empty direction means default ordering (goods_sn ascending); any other
                // direction sorts by shop_price in that direction.
                if (TextUtils.isEmpty(direction)) {
                    sort = "goods_sn";
                    order = "asc";
                } else {
                    sort = "shop_price";
                    order = direction;
                }
                getList();
            }
        });
        cbNewProduct.setOnCheckedChangeListener(this);
        cbHotCakes.setOnCheckedChangeListener(this);
        cbPrice.setOnCheckedChangeListener(this);
        // Only the exca_id label (type 1) shows a close icon here.
        switch (type) {
            case 1:
                tvType.setText(name);
                setTextViewTv(tvType, true);
                ivCloseType.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvProduct.setText(name);
                setTextViewTv(tvProduct, true);
                break;
            case 3:
                tvPinpai.setText(name);
                setTextViewTv(tvPinpai, true);
                break;
        }
    }

    /**
     * Labels one filter from saved state: 1 is tvType, 2 tvProduct, 3 tvPinpai. A null or empty
     * name leaves the label untouched.
     */
    private void setCheckClister(int t, String name) {
        if (name == null || "".equals(name)) {
            return;
        }
        switch (t) {
            case 1:
                tvType.setText(name);
                setTextViewTv(tvType, true);
                ivCloseType.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvProduct.setText(name);
                setTextViewTv(tvProduct, true);
                break;
            case 3:
                tvPinpai.setText(name);
                setTextViewTv(tvPinpai, true);
                break;
        }
    }

    /**
     * true gives the active color and the selected dropdown arrow; false gives the default color
     * and the plain arrow.
     */
    private void setTextViewTv(TextView view, boolean bo) {
        view.setTextColor(bo ? ContextCompat.getColor(mContext, R.color.color_008DCE) : ContextCompat.getColor(mContext, R.color.color_6));
        Drawable img = getResources().getDrawable(bo ? R.mipmap.icon_order_dropdown_selected : R.mipmap.icon_order_dropdown);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size before the call.
        img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
        view.setCompoundDrawables(null, null, img, null);
    }

    /**
     * Shared reload for popup and search callbacks: page 1 with every current field.
     */
    private void getList() {
        page = 1;
        mPresenter.getProductlist(this, ru_id, cat_id, brand_id,exca_id, sort, page, order, keyWord,warehouse_id,stock,is_free_shipping);
    }

    /**
     * Reflects a restored sort on the boxes. Price is checked for both directions with its arrow
     * chosen by order; the other two are checked only for desc, matching how onCheckedChanged maps
     * checked to desc.
     */
    private void setChcekBtn(String sort, String order) {
        switch (sort) {
            case "shop_price":
                cbPrice.setChecked(true);
                if ("desc".equals(order)) {
                    cbPrice.setCompoundDrawables(null, null, drawableDown, null);
                } else {
                    cbPrice.setCompoundDrawables(null, null, drawableUp, null);
                }
                cbPrice.setTextColor(getResources().getColor(R.color.color_008DCE));
                break;
            case "last_update":
                if ("desc".equals(order)) cbNewProduct.setChecked(true);
                break;
            case "sales_volume":
                if ("desc".equals(order)) cbHotCakes.setChecked(true);
                break;
        }
    }

    /**
     * Each sort box sets sort and order, unchecks the other two and reloads from page 1.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Skips changes the user did not press, such as the setChecked(false) calls below and in
        // setChcekBtn, so only a tap sends a request.
        if (!buttonView.isPressed()) {
            return;
        }

        switch (buttonView.getId()) {
            case R.id.cb_new_product:
                sort = "last_update";
                // Example: the first tap on new products checks it and requests last_update desc;
                // the second tap unchecks it and requests last_update asc.
                order = isChecked ? "desc" : "asc";
                cbHotCakes.setChecked(false);
                cbPrice.setChecked(false);
                cbPrice.setCompoundDrawables(null, null, defultDrawableDown, null);
                cbPrice.setTextColor(getResources().getColor(R.color.color_black));
                page = 1;
                mPresenter.getProductlist(this, ru_id, cat_id, brand_id,exca_id, sort, page, order, keyWord,warehouse_id,stock,is_free_shipping);
                System.out.println("单选事件---cb_new_product");
                break;
            case R.id.cb_hot_cakes:
                sort = "sales_volume";
                order = isChecked ? "desc" : "asc";
                cbNewProduct.setChecked(false);
                cbPrice.setChecked(false);
                cbPrice.setCompoundDrawables(null, null, defultDrawableDown, null);
                cbPrice.setTextColor(getResources().getColor(R.color.color_black));
                page = 1;
                mPresenter.getProductlist(this, ru_id, cat_id, brand_id,exca_id, sort, page, order, keyWord,warehouse_id,stock,is_free_shipping);
                System.out.println("单选事件---cb_hot_cakes");
                break;
            case R.id.cb_price:
                sort = "shop_price";
                order = isChecked ? "desc" : "asc";
                if (isChecked) {
                    cbPrice.setCompoundDrawables(null, null, drawableDown, null);
                } else {
                    cbPrice.setCompoundDrawables(null, null, drawableUp, null);
                }
                cbPrice.setTextColor(getResources().getColor(R.color.color_008DCE));
                cbNewProduct.setChecked(false);
                cbHotCakes.setChecked(false);
                page = 1;
                mPresenter.getProductlist(this, ru_id, cat_id, brand_id,exca_id, sort, page, order, keyWord,warehouse_id,stock,is_free_shipping);
                System.out.println("单选事件---cb_price");
                break;
        }
    }

    /**
     * Handles the toolbar, the filter labels, their close icons, the chip-panel close and the
     * filter popup.
     */
    @OnClick({R.id.tv_return, R.id.tv_pinpai, R.id.tv_product, R.id.tv_type, R.id.iv_close_type, R.id.iv_close_product,
            R.id.tv_keyword,R.id.shaixuan})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        ProductScreenEventBean productScreenEventBean;
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_pinpai:
                // The picker is built only after the first list response, so a tap before that
                // does nothing.
                if (optionsPickerView != null) {
                    optionsPickerView.show();
                }
                break;
            case R.id.tv_product:
                // Opens the category popup and saves the current filters with their label text, so
                // a later launch can restore them once. A label is saved only when its id is
                // non-empty.
                pop();
                productScreenEventBean = new ProductScreenEventBean(cat_id, brand_id,exca_id,
                        "".equals(cat_id) ? "" : EditTextUtil.getTextViewContent(tvProduct),
                        "".equals(brand_id) ? "" : EditTextUtil.getTextViewContent(tvPinpai),
                        "".equals(exca_id) ? "" : EditTextUtil.getTextViewContent(tvType),sort, order);
                try {
                    SPUtils.saveProductScreenEventBean(this, "screenBean", productScreenEventBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("商品列表执行了了printStackTrace------------------" + e.getMessage());
                }
                break;
            case R.id.tv_type:
                // Goes back to the store's classify page and saves the same screen state the
                // tv_product branch saves.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", 2);
                IntentManager.jumpToStoreActivity(this, intent);
                productScreenEventBean = new ProductScreenEventBean(cat_id, brand_id, exca_id,
                        "".equals(cat_id) ? "" : EditTextUtil.getTextViewContent(tvProduct),
                        "".equals(brand_id) ? "" : EditTextUtil.getTextViewContent(tvPinpai),
                        "".equals(exca_id) ? "" : EditTextUtil.getTextViewContent(tvType),sort, order);
                try {
                    SPUtils.saveProductScreenEventBean(this, "screenBean", productScreenEventBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_close_type://机型
                // Clearing exca_id is refused unless cat_id or brand_id remains, so at least one
                // filter stays applied.
                if ("".equals(cat_id) && "".equals(brand_id)) {
                    ToastUtil.showShortToast("至少选择一项");
                    return;
                }
                setTextViewTv(tvType, false);
                ivCloseType.setVisibility(View.GONE);
                tvType.setText("机型");
                exca_id = "";
                page = 1;
                mPresenter.getProductlist(this, ru_id, cat_id, brand_id,exca_id, sort, page, order, keyWord,warehouse_id,stock,is_free_shipping);
                break;
            case R.id.iv_close_product://分类
                if ("".equals(exca_id) && "".equals(brand_id)) {
                    ToastUtil.showShortToast("至少选择一项");
                    return;
                }
                // Clears cat_id after the same at-least-one check and restores the label's default
                // look.
                tvProduct.setBackgroundResource(R.drawable.shape_product_screen);
                tvProduct.setTextColor(getResources().getColor(R.color.color_black));
                ivCloseProduct.setVisibility(View.GONE);
                tvProduct.setText("产品");
                cat_id = "";
                page = 1;
                mPresenter.getProductlist(this, ru_id, cat_id, brand_id, exca_id,sort, page, order, keyWord,warehouse_id,stock,is_free_shipping);
                break;
            // Closes the chip panel and shows the list again without requesting.
            case R.id.tv_keyword:
                llKeyword.setVisibility(View.GONE);
                llProduct.setVisibility(View.VISIBLE);
                break;
            // Opens the reused sort-and-stock popup built in initEventAndData.
            case R.id.shaixuan:
                XPopup.get(mContext).asCustom(popupView).show();
                break;
        }
    }

    /**
     * Does nothing until onSuccess has stored a category tree with data.
     */
    private void pop() {
        if (productBean == null || productBean.data == null) {
            return;
        }

        // Mode 2 plus both remembered positions, so the popup reopens on the last choice.
        choosePlatformTypePopupView = new ChoosePlatformTypePopupView(mContext, 2, productBean, oldSelectPosition, selectPosition);
        choosePlatformTypePopupView.setOnPopClick(new ChoosePlatformTypePopupView.OnPopClick() {
            @Override
            public void clcik(int position, int po) {
                // Only records the positions; the list is not reloaded until a category is
                // confirmed.
                selectPosition = position;
                oldSelectPosition = po;

            }

            @Override
            public void Rightclcik(String id, String selectClassify, int selectPosition) {
                // Confirming a category sets cat_id and its label, reloads page 1, and closes the
                // popup.
                cat_id = id;
                tvProduct.setText(selectClassify);
                getList();
                choosePlatformTypePopupView.dismiss();
            }
        });

        // Shown anchored at ll_container.
        XPopup.get(mContext).asCustom(choosePlatformTypePopupView).atView(ll_container).show();
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {


    }

    /**
     * Stops both refresh and load-more spinners, whichever was running. It is used on success and
     * on failure.
     */
    private void finishRerseh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    public void onFail() {
        // Undoes the increment made by onLoadMore so the next load-more retries the same page.
        // Page 1 is never lowered.
        if (page > 1) {
            page = page - 1;
        }
        finishRerseh();
    }

    private StoreProductScreenRecyclerAdapter screenRecyclerAdapter;

    /**
     * Handles each page response: spinners, header, chips, list contents, footer and load-more
     * state, then rebuilds the brand picker.
     */
    @Override
    public void showUpdateDialog(StoreProductScreenBean item) {
        // Done before the early returns so the spinner stops even for empty data.
        finishRerseh();
        if (item.data == null) {
            return;
        }
        // The warehouse id from the response replaces the extra's value and is used by later list,
        // cart and select requests.
        warehouse_id = item.data.warehouse_id;
        if (item.data.list == null) {
            return;
        }
        if (item.data.is_recommend == 1) {
            rvProductContent.addHeaderView(headView);
            if (keyWord != null) {
                SpannableString spannableString = new SpannableString(String.format(getResources().getString(R.string.product_screen_head), keyWord));
                // Highlights the keyword starting at character 6 of the formatted text. Example:
                // keyword "pump" (4 characters) colors indices 6 to 10.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E9282A)), 6, keyWord.length() + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_head.setText(spannableString);
            }
        } else {
            rvProductContent.cleadHeaderView();
        }

        // Chips are replaced, not merged, and the grid height is recomputed for the new items.
        if (item.data.search_key != null) {
            gridKeywordAdapter.clear();
            gridKeywordAdapter.addAllData(item.data.search_key);

            ScrollviewNestedListviewUtil.getGridViewSetHetght(gvKeyword, 5,8);
        }
        screenRecyclerAdapter.setFreeShippingNotice(item.data.is_joinalliance, item.data.is_free_shipping, item.data.free_shipping_notice);
        System.out.println("店铺商品列表数量------" + item.data.list.size());
        // Page 1 replaces the adapter data and shows the empty view when nothing came back.
        if (page == 1) {
            screenRecyclerAdapter.deleteAllData();
            screenRecyclerAdapter.addAllData(item.data.list);

            if (screenRecyclerAdapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                rvProductContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                rvProductContent.setVisibility(View.VISIBLE);
            }
            // A first page shorter than Constants.limit means it is the only page, so the footer
            // is shown and load-more is disabled. A full page clears the footer and keeps
            // load-more on.
            if (item.data.list.size() < Constants.limit) {
                footView.setVisibility(View.VISIBLE);
                rvProductContent.addFooterView(footView);
                refresh.setEnableLoadmore(false);
            } else {
                footView.setVisibility(View.GONE);
                rvProductContent.cleadFooterView();
                refresh.setEnableLoadmore(true);
            }
        } else {
            // Later pages: an empty page also shows a toast. An empty or short page ends paging, a
            // full page keeps it enabled, and the rows are appended in every case.
            if (item.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                footView.setVisibility(View.VISIBLE);
                rvProductContent.addFooterView(footView);
                refresh.setEnableLoadmore(false);
            } else if (item.data.list.size() < Constants.limit) {
                footView.setVisibility(View.VISIBLE);
                rvProductContent.addFooterView(footView);
                refresh.setEnableLoadmore(false);
            } else {
                footView.setVisibility(View.GONE);
                rvProductContent.cleadFooterView();
                refresh.setEnableLoadmore(true);
            }
            screenRecyclerAdapter.addAllData(item.data.list);
        }
        screenRecyclerAdapter.notifyDataSetChanged();




        //  条件选择器
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker is rebuilt on every response. options1 indexes both mlist and
                // brand_list, so the chosen bid and name come from the same entry.
                brand_id = brand_list.get(options1).bid;

                page = 1;
                tvPinpai.setTextColor(ContextCompat.getColor(mContext, R.color.color_008DCE));
                mPresenter.getProductlist(StoreProductScreenActivity.this, ru_id, cat_id, brand_id,exca_id, sort, page, order, keyWord,warehouse_id,stock,is_free_shipping);
                tvPinpai.setText(brand_list.get(options1).brandname);
            }
        }).build();
        brand_list = new ArrayList<>();
        mlist = new ArrayList<>();
        // Without a brand list, one "不限品牌" entry with an empty bid is offered, and choosing it
        // sends no brand filter.
        if (item.data.brand == null) {
            mlist.add("不限品牌");
            brand_list.add(new StoreProductScreenBean.DataBean.BrandBean("", "不限品牌"));
        } else {
            for (int i = 0; i < item.data.brand.size(); i++) {
                mlist.add(item.data.brand.get(i).brandname);
            }
            brand_list.addAll(item.data.brand);
        }
        // Only one column of options is supplied, so only options1 is meaningful in the callback.
        optionsPickerView.setPicker(mlist);

    }

    private List<String> mlist;

    @Override
    public void setGenerationSelecte(StoreProductListBean item) {
        // Adapter callback: adds the product through the select presenter with the current
        // warehouse id. The result arrives in onSuccessSelecte.
        selecteShopCartPresenter.addSelecteProduct(item.goods_id, warehouse_id, GlobalConstantUrl.rd3_key);
    }

    /**
     * Stores the category tree for pop(), marks the preselected top-level entry, and copies each
     * child_tree node into the children list shape the popup reads.
     */
    @Override
    public void onSuccess(ProductBean bean) {
        productBean = bean;
        if (productBean == null || productBean.data == null || productBean.data.size() == 0) {
            return;
        }
        // Marks the entry only when the position from the extra falls inside the tree. The default
        // of -1 marks nothing.
        if (selectPosition >= 0 && selectPosition < productBean.data.size()) {
            productBean.data.get(selectPosition).isCheck = true;
        }

        ProductItemChildrenBean productItemChildrenBean;
        List<ProductItemChildrenBean> productItenChildrenList;
        // Mapping per child node: cat_icon becomes touch_icon, name becomes cat_name, id becomes
        // wpbencode_id.
        for (int i = 0; i < productBean.data.size(); i++) {

            productItenChildrenList = new ArrayList<>();
            for (int y = 0; y < productBean.data.get(i).child_tree.size(); y++) {
                productItemChildrenBean = new ProductItemChildrenBean();
                productItemChildrenBean.touch_icon = productBean.data.get(i).child_tree.get(y).cat_icon;
                productItemChildrenBean.cat_name = productBean.data.get(i).child_tree.get(y).name;
                productItemChildrenBean.wpbencode_id = productBean.data.get(i).child_tree.get(y).id;
                productItenChildrenList.add(productItemChildrenBean);
            }
            productBean.data.get(i).children.addAll(productItenChildrenList);
        }

    }


    @Override
    public void onSuccessSelecte(CommSuccessBean item) {
        // A null result is ignored. A non-success code shows the server message, and only
        // WEB_RESP_CODE_SUCCESS shows the success toast.
        if (item == null) {
            return;
        }
        if (item.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + item.msg);
            return;
        }
        ToastUtil.showShortToast("代选商品成功");
    }

/*********************************************imp ISelecteShoppCart********************************************************/

    private SelecteShopCartPresenter selecteShopCartPresenter;

    @Override
    public void setShoppCart(StoreProductListBean item) {
        // Adapter callback: opens a quantity popup filled from the row, and confirming dismisses
        // it and adds the chosen number to the cart.
        addCarCommentPopup = new AddCarCommentPopup(mContext);
        addCarCommentPopup.setOnComfimClick(new AddCarCommentPopup.OnComfimClick() {
            @Override
            public void onClickBuy(int number, boolean isMen) {
                addCarCommentPopup.dismiss();
                if (selecteShopCartPresenter != null) {
                    selecteShopCartPresenter.addShapCartProduct(item.goods_id, warehouse_id, "", number, 0, GlobalConstantUrl.rd3_key);
                }
            }
        });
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
        goodsBean.is_outStock = item.is_outStock;
        goodsBean.warehouse_name = item.warehouse_name;
        // goods_number is parsed as a double and truncated. Example: "12.00" gives 12.0, then 12.
        double value = Double.parseDouble(item.goods_number);
        goodsBean.goods_number = (int) value;
        addCarCommentPopup.setValue(goodsBean);
        addCarCommentPopup.setAddCar(true);
        XPopup.get(mContext).asCustom(addCarCommentPopup).show();
    }

    @Override
    public void onSuccessShoppCart(CommSuccessBean item) {
        System.out.println("添加购物车成功返回---" + item.toString());
        if (item.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("添加购物车成功");
            // On success a sticky ShopCartEvent is posted through EventBusUtils; any other code
            // shows the server message.
            EventBusUtils.postSticky(new ShopCartEvent());
        } else {
            ToastUtil.showShortToast("" + item.msg);
        }
    }
}
