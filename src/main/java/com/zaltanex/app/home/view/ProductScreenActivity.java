/*
 * Shows a paged, filterable product list and lets the user add rows to the cart or to a selection
 * list. The filters are three id strings for category, brand and model (an empty string means
 * unset), plus sort, order, stock and keyword. They are seeded from the launching intent, then
 * overwritten by any saved screen state, then by recombination extras, in that order. Every filter
 * change resets page to 1 and calls mPresenter.getProductlist with the full current set.
 * showUpdateDialog replaces or appends rows depending on page, and showError moves page back after
 * a failed load. Footer visibility also serves as the end-of-data flag read by the load-more
 * callback.
 */
package com.zaltanex.app.home.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.classify.view.ClassifyProducDriversApparelstActivity;
import com.zaltanex.app.classify.view.ClassifyTypeActivity;
import com.zaltanex.app.customview.recycleview.XCRecyclerView;
import com.zaltanex.app.dialog.AddCarCommentPopup;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.eventbus.home.ProductScreenEventBean;
import com.zaltanex.app.home.adapter.NewProductScreenRecyclerAdapter;
import com.zaltanex.app.home.adapter.ProductScreenKeyWordAdapter;
import com.zaltanex.app.home.bean.productscreen.ProductBrandItemBean;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;
import com.zaltanex.app.home.model.ISelecteShoppCart;
import com.zaltanex.app.home.model.ProductScreenModel;
import com.zaltanex.app.home.presenter.ProductScreenImpl;
import com.zaltanex.app.home.presenter.SelecteShopCartPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.news.dataprocess.NewsJumpeSession;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.bean.GoodsBean;
import com.zaltanex.app.servicearea.presenter.ServiceAreaReferPresenter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ScrollviewNestedListviewUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view through showUpdateDialog and showError, as the single
 * check-change listener for the three sort boxes and the stock box, and as the callback for row
 * actions from the adapter and the cart presenter.
 */
public class ProductScreenActivity extends BasePresenterTitleActivity<ProductScreenImpl> implements ProductScreenModel.View, CommonPopWindow.ViewClickListener, CompoundButton.OnCheckedChangeListener, NewProductScreenRecyclerAdapter.ISelecteGoods, ISelecteShoppCart {


    XCRecyclerView rvProductContent;
    TextView tvType;
    TextView tvPinpai;
    CheckBox cbNewProduct;
    CheckBox cbHotCakes;
    CheckBox cbPrice;
    AppBarLayout appbar;
    ImageView ivCloseType;
    ImageView ivCloseProduct;
    /**
     * Footer shown once the last page has arrived; onLoadMore reads its visibility to decide
     * whether another request is needed.
     */
    View footView;
    /**
     * Starts hidden and is shown only by showUpdateDialog when page 1 comes back with no rows.
     */
    View emptyView;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    TextView tv_fabu;
    TwinklingRefreshLayout refresh;
    private NewProductScreenRecyclerAdapter screenRecyclerAdapter;
    private List<String> mList = new ArrayList<>();
    private OptionsPickerView optionsPickerView;//选择弹框
    /**
     * One-based page index. Every filter change and pull-to-refresh reset it to 1, onLoadMore
     * increments it before requesting, and showError decrements it when a page above 1 fails.
     */
    private int page = 1;
    /**
     * Sort key sent with every request. The checkboxes set it to last_update, sales_volume or
     * shop_price, and initView falls back to goods_sn when neither the intent nor saved state
     * supplies one.
     */
    private String sort = "goods_sn";
    /**
     * Either asc or desc; the sort boxes derive it from their new checked state, so checked means
     * desc.
     */
    private String order = "asc";
    /**
     * After initView each of these three filters is a string and never null (unless a picker
     * result lacks its id extra); the close and search checks compare them against the empty
     * string.
     */
    private String id;//分类ID
    private String brand_id;//品牌ID
    private String exca_id;//机型ID
    /**
     * Label for the chip of the entry filter, taken from the intent's name extra.
     */
    private String name;

    private String keyword;

    TextView tvProduct;

    /**
     * Entry kind from the intent. It decides which filter the id extra fills, which chip is
     * highlighted first, and which two filters a saved screen state may restore.
     */
    private int type = 0;

    private Drawable drawableUp;//升序图标
    private Drawable drawableDown;//降序图标
    /**
     * Neutral arrow put back on the price box whenever another sort box is chosen.
     */
    private Drawable defultDrawableDown;
    private AddCarCommentPopup addCarCommentPopup;
    LinearLayout llKeyword;
    LinearLayout llProduct;
    EditText etSearch;
    TextView tvSearch;
    CheckBox cbKucunProduct;

    /**
     * Stock filter sent with every request. onCheckedChanged sets it to 1 when the stock box is
     * checked and 0 otherwise, and initView shows the box checked only for 1.
     */
    private String stock = Constants.is_zero_goods;
    private SelecteShopCartPresenter selecteShopCartPresenter;
    ImageView ivKeywordclose;
    TextView tvKeyword;
    GridView gvKeyword;
    /**
     * Backs the hot-word grid; showUpdateDialog refills it, and its count decides whether touching
     * the search box opens the keyword panel.
     */
    private ProductScreenKeyWordAdapter gridKeywordAdapter;
    RadioGroup radiogroup;
    ServiceAreaReferPresenter referPresenter;


    /**
     * Bounds are set on the three arrows here because setCompoundDrawables draws each drawable
     * with the bounds it already has, so an arrow without bounds would not appear on the price
     * box.
     */
    @Override
    protected void initEventAndData() {
        setTitle("商品列表");
        drawableUp = getResources().getDrawable(R.drawable.icon_blue_fold);
        drawableDown = getResources().getDrawable(R.drawable.icon_blue_unfold);
        defultDrawableDown = getResources().getDrawable(R.drawable.icon_unfold);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        defultDrawableDown.setBounds(0, 0, defultDrawableDown.getMinimumWidth(), defultDrawableDown.getMinimumHeight());

        /**总布局相关*/
        initView();

        /**适配器相关*/
        emptyView = findViewById(R.id.empty_view);
        // The empty view stays hidden until a response decides it, and its action button is never
        // used on this screen.
        emptyView.setVisibility(View.GONE);
        tvEmptyHint.setText("暂无商品信息");

        //隐藏空布局的操作按钮
        tvEmptyEvent.setVisibility(View.GONE);

        //没有更多数据的脚布局
        footView = LayoutInflater.from(this).inflate(R.layout.layout_common_nomore_data, rvProductContent, false);
        tv_contact_er = footView.findViewById(R.id.tv_contact_er);
        tv_contact_er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsJumpeSession.setOfficialSessionDetail(ProductScreenActivity.this);
            }
        });

        footView.setVisibility(View.GONE);
        // Header for recommended results; showUpdateDialog attaches it only when the response
        // carries is_recommend equal to 1, and then fills tv_head.
        headView = LayoutInflater.from(this).inflate(R.layout.layout_product_screen_header, rvProductContent, false);

        tv_head = headView.findViewById(R.id.tv_head);

        setRadiogroup();


        //软键盘设置
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        //监听软键盘的搜索键
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // A search is refused only when the box is empty and all three filters are
                    // unset. For example, an empty box with brand_id set still searches and lists
                    // that brand.
                    if (EditTextUtil.isEditTextEmpty(etSearch) && "".equals(id) && "".equals(brand_id) && "".equals(exca_id)) {
                        ToastUtil.showShortToast("请至少选择一项");
                        KeyboardUtil.hideKeyboard(v);
                        return false;
                    }

                    llKeyword.setVisibility(View.GONE);
                    llProduct.setVisibility(View.VISIBLE);
                    etSearch.clearFocus();
                    // The typed text becomes the keyword and the list restarts at page 1 with the
                    // keyword panel hidden.
                    page = 1;
                    keyword = EditTextUtil.getEditTxtContent(etSearch);
                    mPresenter.getProductlist(ProductScreenActivity.this, id, brand_id, exca_id, sort, page, order, keyword, stock, "", "", "", "");
                }

                // False is returned in both branches, so the editor still applies its default
                // handling of the action.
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
                // Keeps the clear icon in step with the box: it is visible only while the box
                // holds text.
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
                // Only the box text is cleared. The keyword field keeps its value until the next
                // search or hot-word tap, so refresh and load-more still send it.
                etSearch.setText("");
                ivKeywordclose.setVisibility(View.GONE);
                etSearch.clearFocus();
            }
        });
    }

    /**
     * Each handled tab goes back to the main activity with CLEAR_TOP and a position extra (0 home,
     * 3 cart, 4 my), then finishes this screen. Checked ids without a case do nothing.
     */
    private void setRadiogroup() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Intent intent = new Intent();
                switch (checkedId) {
                    case R.id.rb_home: {
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 0);
                        IntentManager.jumpToMainActivity(ProductScreenActivity.this, intent);
                        ProductScreenActivity.this.finish();
                    }
                    break;
                    case R.id.rb_my: {
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 4);
                        IntentManager.jumpToMainActivity(ProductScreenActivity.this, intent);
                        ProductScreenActivity.this.finish();
                    }
                    break;
                    case R.id.rb_shopcart: {
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 3);
                        IntentManager.jumpToMainActivity(ProductScreenActivity.this, intent);
                        ProductScreenActivity.this.finish();
                    }
                    break;
                }
            }
        });
        // Opens the business center without finishing this screen.
        tv_fabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                IntentManager.jumpToHomeBusinessCenter(ProductScreenActivity.this, intent);
            }
        });
    }

    /**
     * Builds both presenters before initEventAndData can use them; the cart presenter receives
     * this activity for both of its parameters.
     */
    @Override
    protected void createPresenter() {
        mPresenter = new ProductScreenImpl();
        selecteShopCartPresenter = new SelecteShopCartPresenter(this, this);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_product_screen;
    }

    TextView tv_contact_er;
    TextView tv_head;

    View headView;


    /**
     * 初始化界面
     */
    private void initView() {
        //取消复选框的监听
        cbKucunProduct.setOnCheckedChangeListener(null);

        if ("1".equals(stock)) {
            cbKucunProduct.setChecked(true);
            cbKucunProduct.setText("有库存");
        } else {
            cbKucunProduct.setChecked(false);
            cbKucunProduct.setText("全部");
        }

        //恢复复选框的监听
        cbKucunProduct.setOnCheckedChangeListener(this);

        // classifyDefaultItem is forwarded to the category picker when tv_product is tapped, and
        // onActivityResult updates it.
        name = getIntent().getStringExtra("name");
        type = getIntent().getIntExtra("type", 0);
        keyword = getIntent().getStringExtra("keyword");
        classifyDefaultItem = getIntent().getIntExtra("chooiceProduct", 0);

        //1代表机型进入，2代表分类进入，3代表品牌进入
        switch (type) {
            // The intent's id extra fills exactly one filter, chosen by type; any other type
            // leaves all three for the later steps.
            case 1:
                exca_id = getIntent().getStringExtra("id");
                break;
            case 2:
                id = getIntent().getStringExtra("id");
                break;
            case 3:
                brand_id = getIntent().getStringExtra("id");
                break;
            default:
                break;
        }

        // Missing extras become empty strings, because later checks compare with equals against
        // the empty string and every request sends these values.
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

        // The search box is prefilled with the incoming keyword, and the clear icon appears when
        // that keyword is not empty.
        etSearch.setText(keyword);
        if (!EditTextUtil.isEditTextEmpty(etSearch)) {
            ivKeywordclose.setVisibility(View.VISIBLE);
        }
        etSearch.clearFocus();

        //商品列表搜索关键字
        Constants.productScreenKeyWord = "";
        // sort may still be null here; it is defaulted further down, after saved state and
        // recombination extras have had their chance to set it.
        sort = getIntent().getStringExtra("sort");

        //从筛选返回
        if (SPUtils.getProductScreenEventBean(this, "screenBean") != null) {
            ProductScreenEventBean screenEventBean = SPUtils.getProductScreenEventBean(this, "screenBean");
            sort = screenEventBean.sort;
            order = screenEventBean.order;

            //1代表机型进入，2代表分类进入，3代表品牌进入
            switch (type) {

                case 1:
                    id = screenEventBean.id;
                    brand_id = screenEventBean.brand_id;
                    setCheckClister(2, screenEventBean.idName);
                    setCheckClister(3, screenEventBean.brandIdName);
                    break;
                case 2:
                    exca_id = screenEventBean.exca_id;
                    brand_id = screenEventBean.brand_id;
                    setCheckClister(1, screenEventBean.excaIdName);
                    setCheckClister(3, screenEventBean.brandIdName);
                    break;
                case 3:
                    exca_id = screenEventBean.exca_id;
                    id = screenEventBean.id;
                    setCheckClister(2, screenEventBean.idName);
                    setCheckClister(1, screenEventBean.excaIdName);
                    break;
            }

            //设置选中哪个按钮
            setChcekBtn(this.sort, order);

            SPUtils.remove(ProductScreenActivity.this, "screenBean");
        }
        //添加首页跳转然后过滤
        setAdRecombination();

        if (sort == null || "".equals(sort)) {
            sort = "goods_sn";
        }

        // Built with no data; rows arrive only through addAllData in showUpdateDialog.
        screenRecyclerAdapter = new NewProductScreenRecyclerAdapter(this, null);
        rvProductContent.setLayoutManager(new LinearLayoutManager(this));
        screenRecyclerAdapter.setSelecteGood(this);
        rvProductContent.setAdapter(screenRecyclerAdapter);
        //首次加载
        mPresenter.getProductlist(this, id, brand_id, exca_id, sort, page, order, keyword, stock, "", "", "", "");

        //监听选项按钮点击事件
        setCheckClister();

        // Pull-down header and load-more footer views for the refresh layout; showUpdateDialog
        // later switches load-more off and on.
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        //开启加载更多
        refresh.setEnableLoadmore(true);
        //开启下拉刷新
        refresh.setEnableRefresh(true);
        //自动加载更多
        refresh.setAutoLoadMore(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so showUpdateDialog replaces the rows
                // instead of appending.
                page = 1;
                mPresenter.getProductlist(ProductScreenActivity.this, id, brand_id, exca_id, sort, page, order, keyword, stock, "", "", "", "");

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // A visible footer means the last page has already arrived, so the spinner is
                // closed and no request is sent.
                if (footView.getVisibility() == View.VISIBLE) {
                    refresh.finishLoadmore();
                    return;
                }
                // page is advanced before the request. For example, after page 2 loads, load-more
                // asks for 3; if that fails, showError returns page to 2 and the next load-more
                // asks for 3 again.
                page++;
                mPresenter.getProductlist(ProductScreenActivity.this, id, brand_id, exca_id, sort, page, order, keyword, stock, "", "", "", "");

            }
        });


        rvProductContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 2 is RecyclerView.SCROLL_STATE_SETTLING, so a fling stops as soon as the
                // finger lifts. Any scroll state change also takes focus from the search box.
                if (newState == 2) {
                    rvProductContent.stopScroll();
                }
                if (etSearch != null) {
                    etSearch.clearFocus();
                }
            }
        });

        //允许拖动appbar
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });

        //热词联想
        gridKeywordAdapter = new ProductScreenKeyWordAdapter(ProductScreenActivity.this);

        gvKeyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                // Null items are ignored. Otherwise the tapped word becomes the keyword and fills
                // the box with the cursor at its end, and the list reloads from page 1 with the
                // keyword panel hidden.
                String s = (String) parent.getItemAtPosition(position);
                if (s == null) {
                    return;
                }
                keyword = s;
                etSearch.setText(keyword);

                etSearch.setSelection(keyword.length());

                page = 1;
                mPresenter.getProductlist(ProductScreenActivity.this, id, brand_id, exca_id, sort, page, order, keyword, stock, "", "", "", "");
                etSearch.clearFocus();

                llKeyword.setVisibility(View.GONE);
                llProduct.setVisibility(View.VISIBLE);

            }
        });
        gvKeyword.setAdapter(gridKeywordAdapter);

        etSearch.clearFocus();
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The keyword panel replaces the list only when hot words exist. Returning false
                // lets the EditText still take focus and place the cursor.
                if (gridKeywordAdapter.getCount() > 0) {
                    llKeyword.setVisibility(View.VISIBLE);
                    llProduct.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    /**
     * 设置复选框的监听
     */
    private void setCheckClister() {
        // Attaches this activity to the four boxes, then highlights the entry filter's chip with
        // the name extra. The model and category chips get a close icon; the brand chip gets none
        // here.
        cbNewProduct.setOnCheckedChangeListener(this);
        cbHotCakes.setOnCheckedChangeListener(this);
        cbPrice.setOnCheckedChangeListener(this);
        cbKucunProduct.setOnCheckedChangeListener(this);

        //1代表机型，2代表自定义分类，3代表品牌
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

    /**
     * 设置选项按钮的选中哪个（从商品列表筛选器进来的，因为需要给用户提示所有选中的是哪个） 这样按钮就是选中状态
     */
    private void setCheckClister(int type, String idName) {
        //判断是否为空，再进行修改
        if (null == idName || "".equals(idName)) {
            return;
        }
        //1代表机型，2代表自定义分类，3代表品牌
        switch (type) {
            case 1:
                tvType.setText(idName);
                tvType.setBackgroundResource(R.drawable.shape_product_screen_search_s);
                tvType.setTextColor(getResources().getColor(R.color.color_white));
                ivCloseType.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvProduct.setText(idName);
                tvProduct.setBackgroundResource(R.drawable.shape_product_screen_search_s);
                tvProduct.setTextColor(getResources().getColor(R.color.color_white));
                ivCloseProduct.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvPinpai.setText(idName);
                tvPinpai.setBackgroundResource(R.drawable.shape_product_screen_search_s);
                tvPinpai.setTextColor(getResources().getColor(R.color.color_white));
                break;
        }
    }

    /**
     * 从筛选进来的，需要回显示（设置选中按钮）
     *
     * @param sort  排序条件
     * @param order 排序方式
     */
    private void setChcekBtn(String sort, String order) {
        // Only three sort keys are shown as checked. New and hot are checked only for desc, so an
        // asc sort on them restores the key with the box left unchecked.
        switch (sort) {
            case "last_update":
                if ("desc".equals(order)) {
                    cbNewProduct.setChecked(true);
                }
                break;
            case "sales_volume":
                if ("desc".equals(order)) {
                    cbHotCakes.setChecked(true);
                }
                break;
            case "shop_price":
                // The price box is checked for either order, and the arrow shows the direction:
                // desc gives the down arrow, asc the up arrow.
                cbPrice.setChecked(true);

                if ("desc".equals(order)) {
                    cbPrice.setCompoundDrawables(null, null, drawableDown, null);
                } else {
                    cbPrice.setCompoundDrawables(null, null, drawableUp, null);
                }
                cbPrice.setTextColor(getResources().getColor(R.color.color_008DCE));

                break;
        }

    }


    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_close_product:
                // Clearing a filter is refused when it is the only one of the three still set. For
                // example, with only id set, tapping this close icon shows a toast and keeps the
                // filter. The keyword is not part of this check.
                if ("".equals(exca_id) && "".equals(brand_id)) {
                    ToastUtil.showShortToast("至少选择一项");
                    return;
                }
                tvProduct.setBackgroundResource(R.drawable.shape_product_screen);
                tvProduct.setTextColor(getResources().getColor(R.color.color_black));
                ivCloseProduct.setVisibility(View.GONE);
                tvProduct.setText("产品");
                id = "";
                page = 1;
                mPresenter.getProductlist(ProductScreenActivity.this, id, brand_id, exca_id, sort, page, order, keyword, stock, "", "", "", "");

                break;
            case R.id.iv_close_type:
                if ("".equals(id) && "".equals(brand_id)) {
                    ToastUtil.showShortToast("至少选择一项");
                    return;
                }
                tvType.setBackgroundResource(R.drawable.shape_product_screen);
                tvType.setTextColor(getResources().getColor(R.color.color_black));
                ivCloseType.setVisibility(View.GONE);
                tvType.setText("机型");
                exca_id = "";

                page = 1;

                mPresenter.getProductlist(ProductScreenActivity.this, id, brand_id, exca_id, sort, page, order, keyword, stock, "", "", "", "");
                break;
            case R.id.tv_type:
                // Both pickers report back through onActivityResult with result code 100 or 101;
                // the request code 0 is not checked there.
                intent.setClass(this, ClassifyTypeActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_pinpai:
                // The brand picker is created only by showUpdateDialog, so a tap before the first
                // response does nothing.
                if (optionsPickerView == null) {
                    return;
                }
                optionsPickerView.show();
                break;
            case R.id.tv_product:

                intent.setClass(this, ClassifyProducDriversApparelstActivity.class);
                intent.putExtra("isDefaultItem", classifyDefaultItem);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_search:
                llKeyword.setVisibility(View.GONE);
                llProduct.setVisibility(View.VISIBLE);
                etSearch.clearFocus();
                page = 1;
                // Same path as the keyboard search action, but without its check that at least one
                // condition is set.
                keyword = EditTextUtil.getEditTxtContent(etSearch);
                mPresenter.getProductlist(ProductScreenActivity.this, id, brand_id, exca_id, sort, page, order, keyword, stock, "", "", "", "");

                break;
            case R.id.tv_keyword:
                llKeyword.setVisibility(View.GONE);
                llProduct.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 设置返回的效果（100：机型，101：分类）
     *
     * @param intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent == null) {
            return;
        }

        if (resultCode == 100) {
            exca_id = intent.getStringExtra("id");
            setCheckClister(1, intent.getStringExtra("name"));
            page = 1;
            mPresenter.getProductlist(ProductScreenActivity.this, id, brand_id, exca_id, sort, page, order, keyword, stock, "", "", "", "");
        } else if (resultCode == 101) {
            id = intent.getStringExtra("id");
            setCheckClister(2, intent.getStringExtra("name"));
            page = 1;
            mPresenter.getProductlist(ProductScreenActivity.this, id, brand_id, exca_id, sort, page, order, keyword, stock, "", "", "", "");
            // Keeps the index the category picker returned, so the next tv_product tap opens the
            // picker on it.
            classifyDefaultItem = intent.getIntExtra("chooiceProduct", 0);
        }
    }

    @Override
    public void showUpdateDialog(final ProductScreenBean bean) {
        // Both refresh indicators are stopped first, so they close even when the response is then
        // dropped for missing data or list.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }

        if (bean.data == null) {
            return;
        }
        if (bean.data.list == null) {
            return;
        }

        //是否展示推荐分类说明
        if (bean.data.is_recommend == 1) {
            // The header is attached whenever is_recommend is 1 and cleared for any other value,
            // so it follows the latest response.
            rvProductContent.addHeaderView(headView);
            if (keyword != null) {
                SpannableString spannableString = new SpannableString(String.format(getResources().getString(R.string.product_screen_head), keyword));
                // Colors keyword.length() characters starting at index 6, so the string resource
                // must put the keyword right after a six-character prefix. For example, the
                // keyword pump colors indices 6 up to 10.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E9282A)), 6, keyword.length() + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_head.setText(spannableString);
            }

        } else {
            rvProductContent.cleadHeaderView();
        }

        //设置热词 搜索
        if (bean.data.cat_search_keywords != null) {
            gridKeywordAdapter.clear();
            gridKeywordAdapter.addAllData(bean.data.cat_search_keywords);
            ScrollviewNestedListviewUtil.getGridViewSetHetght(gvKeyword, 5, 8);
        }

        //根据当前页数判断刷新还是加载更多
        if (page == 1) {
            screenRecyclerAdapter.deleteAllData();
            rvProductContent.stopScroll();
            screenRecyclerAdapter.addAllData(bean.data.list);

            if (screenRecyclerAdapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                rvProductContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                rvProductContent.setVisibility(View.VISIBLE);
            }


            // A page shorter than Constants.limit is treated as the last, so the footer appears
            // and load-more is switched off; a full page keeps load-more on. For example, if the
            // limit is 20, 13 rows end paging and 20 rows allow another request.
            if (bean.data.list.size() < Constants.limit) {
                footView.setVisibility(View.VISIBLE);
                rvProductContent.addFooterView(footView);

                refresh.setEnableLoadmore(false);
            } else {
                footView.setVisibility(View.GONE);

                rvProductContent.cleadFooterView();
                refresh.setEnableLoadmore(true);
            }

        } else {
            // An empty later page also shows a toast. In all three branches the footer state is
            // set before the rows are appended.
            if (bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                footView.setVisibility(View.VISIBLE);
                rvProductContent.addFooterView(footView);
                refresh.setEnableLoadmore(false);
            } else if (bean.data.list.size() < Constants.limit) {
                footView.setVisibility(View.VISIBLE);
                rvProductContent.addFooterView(footView);
                refresh.setEnableLoadmore(false);

            } else {
                footView.setVisibility(View.GONE);
                rvProductContent.cleadFooterView();
                refresh.setEnableLoadmore(true);
            }
            rvProductContent.stopScroll();
            screenRecyclerAdapter.addAllData(bean.data.list);
        }
        //刷新列表
        screenRecyclerAdapter.notifyDataSetChanged();

        /*品牌列表*/

        OnOptionsSelectListener optionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                brand_id = brand_list.get(options1).brand_id;
                page = 1;

                mPresenter.getProductlist(ProductScreenActivity.this, id, brand_id, exca_id, sort, page, order, keyword, stock, "", "", "", "");
                tvPinpai.setText(brand_list.get(options1).brand_name);
                if ("".equals(brand_id) || brand_id == null) {
                    tvPinpai.setBackgroundResource(R.drawable.shape_product_screen);
                    tvPinpai.setTextColor(getResources().getColor(R.color.color_black));
                } else {
                    tvPinpai.setBackgroundResource(R.drawable.shape_product_screen_search_s);
                    tvPinpai.setTextColor(getResources().getColor(R.color.color_white));
                }
            }
        };
        optionsPickerView = new OptionsPickerBuilder(this, optionsSelectListener).build();

        brand_list = new ArrayList<>();
        mlist = new ArrayList<>();
        // With no brand list, the picker offers a single entry whose empty brand_id clears the
        // brand filter when chosen.
        if (bean.data.brand_list == null) {
            mlist.add("不限品牌");
            ProductBrandItemBean itemBean = new ProductBrandItemBean("", "不限品牌");
            brand_list.add(itemBean);
        } else {
            for (int i = 0; i < bean.data.brand_list.size(); i++) {
                mlist.add(bean.data.brand_list.get(i).brand_name);
            }
            brand_list.addAll(bean.data.brand_list);
        }
        optionsPickerView.setPicker(mlist);
    }

    /**
     * Picker labels, index-aligned with brand_list.
     */
    private List<String> mlist;

    /**
     * Brand entries from the latest response; a picker selection reads brand_id and brand_name
     * from it by index.
     */
    public List<ProductBrandItemBean> brand_list;

    /**
     * 监听复选框的状态（进行那个排序，是否降序）
     *
     * @param compoundButton
     * @param b
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        //禁止程序自己点击执行
        if (!compoundButton.isPressed()) {
            return;
        }

        switch (compoundButton.getId()) {
            // For example, tapping the unchecked new-product box checks it, giving sort
            // last_update and order desc; tapping it again gives asc. The other two sort boxes are
            // unchecked and the price arrow goes back to neutral.
            case R.id.cb_new_product:
                sort = "last_update";
                order = b ? "desc" : "asc";
                cbHotCakes.setChecked(false);
                cbPrice.setChecked(false);

                cbPrice.setCompoundDrawables(null, null, defultDrawableDown, null);
                cbPrice.setTextColor(getResources().getColor(R.color.color_black));

                page = 1;
                mPresenter.getProductlist(ProductScreenActivity.this, id, brand_id, exca_id, sort, page, order, keyword, stock, "", "", "", "");
                System.out.println("单选事件---cb_new_product");
                break;
            case R.id.cb_hot_cakes:
                sort = "sales_volume";
                order = b ? "desc" : "asc";
                cbNewProduct.setChecked(false);
                cbPrice.setChecked(false);
                cbPrice.setCompoundDrawables(null, null, defultDrawableDown, null);
                cbPrice.setTextColor(getResources().getColor(R.color.color_black));
                page = 1;
                mPresenter.getProductlist(ProductScreenActivity.this, id, brand_id, exca_id, sort, page, order, keyword, stock, "", "", "", "");
                System.out.println("单选事件---cb_hot_cakes");
                break;
            case R.id.cb_price:
                sort = "shop_price";
                order = b ? "desc" : "asc";

                // For price, the arrow follows the order: checked gives desc with the down arrow,
                // unchecked gives asc with the up arrow. The text stays highlighted either way,
                // because price remains the active sort.
                if (b) {
                    cbPrice.setCompoundDrawables(null, null, drawableDown, null);
                } else {
                    cbPrice.setCompoundDrawables(null, null, drawableUp, null);
                }
                cbPrice.setTextColor(getResources().getColor(R.color.color_008DCE));
                cbNewProduct.setChecked(false);
                cbHotCakes.setChecked(false);
                page = 1;
                mPresenter.getProductlist(ProductScreenActivity.this, id, brand_id, exca_id, sort, page, order, keyword, stock, "", "", "", "");
                System.out.println("单选事件---cb_price");

                break;
            //我的库存
            case R.id.cb_kucun_product:
                // Stock is a separate filter, so the sort boxes are left as they are and only the
                // label and stock value change before the reload.
                stock = b ? "1" : "0";
                if (b) {
                    cbKucunProduct.setText("有库存");
                } else {
                    cbKucunProduct.setText("全部");
                }
                page = 1;
                mPresenter.getProductlist(ProductScreenActivity.this, id, brand_id, exca_id, sort, page, order, keyword, stock, "", "", "", "");
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Closes both indicators, then moves page back only when above 1. A failed page 1 keeps 1,
        // so the next load-more after a failed load always requests the page that failed.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {

    }

    @Override
    public void setGenerationSelecte(ProductItemBean item) {
        // Sends the row's goods_id and warehouse_id with GlobalConstantUrl.rd3_key;
        // onSuccessSelecte shows the confirmation toast.
        selecteShopCartPresenter.addSelecteProduct(item.goods_id, item.warehouse_id, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccessSelecte(CommSuccessBean commSuccessBean) {
        ToastUtil.shortEveryShow(this, "代选商品成功");
    }

    private int classifyDefaultItem;

    @Override
    public void setShoppCart(ProductItemBean goodBean) {
        // A new popup is built on each tap. Confirming dismisses it and adds the chosen number of
        // that goods_id and warehouse_id to the cart.
        addCarCommentPopup = new AddCarCommentPopup(mContext);
        addCarCommentPopup.setOnComfimClick(new AddCarCommentPopup.OnComfimClick() {
            @Override
            public void onClickBuy(int number, boolean autoBuy) {
                addCarCommentPopup.dismiss();
                selecteShopCartPresenter.addShapCartProduct(goodBean.goods_id, goodBean.warehouse_id, "", number, 0, GlobalConstantUrl.rd3_key);
            }
        });

        // The row is copied field by field into a GoodsBean, since the popup's setValue takes that
        // type; shop_price becomes the displayed goods_price.
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.goods_thumb = goodBean.goods_thumb;
        goodsBean.goods_name = goodBean.goods_name;
        goodsBean.goods_spec = goodBean.goods_spec;
        goodsBean.brand_name = goodBean.brand_name;
        goodsBean.delivery_str = goodBean.delivery_str;
        goodsBean.goods_unit = goodBean.goods_unit;
        goodsBean.goods_price = goodBean.shop_price;
        goodsBean.kc_notice = goodBean.kc_notice;
        goodsBean.is_outStock = goodBean.is_outStock;
        goodsBean.warehouse_name = goodBean.warehouse_name;
        goodsBean.kc_notice_more = goodBean.kc_notice_more;
        goodsBean.online_min_buy_num = goodBean.online_min_buy_num;
        // goods_number must be a numeric string. It is parsed as a double and truncated, so 12.0
        // gives 12 and 3.7 gives 3.
        goodsBean.goods_number = (int) Double.parseDouble(goodBean.goods_number);
        addCarCommentPopup.setValue(goodsBean);
        addCarCommentPopup.setAddCar(true);
        XPopup.get(mContext).asCustom(addCarCommentPopup).show();
    }

    @Override
    public void onSuccessShoppCart(CommSuccessBean commSuccessBean) {
        // Only the success code shows the server message and posts a sticky ShopCartEvent, which
        // EventBus keeps for subscribers that register later.
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "" + commSuccessBean.msg);
            EventBusUtils.postSticky(new ShopCartEvent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        System.out.println("商品列表执行了了onDestroy------------------");
    }

    /**
     * When the recombination extra is true, the three filters come from cat_id, brand_id and
     * excavator_id, with missing values turned into empty strings. Each chip is highlighted only
     * when its name extra is non-empty.
     */
    private void setAdRecombination() {
        boolean isRecombination = getIntent().getBooleanExtra("recombination", false);
        if (isRecombination) {
            id = getIntent().getStringExtra("cat_id");
            String catName = getIntent().getStringExtra("cat_name");
            brand_id = getIntent().getStringExtra("brand_id");
            String brandName = getIntent().getStringExtra("brand_name");
            exca_id = getIntent().getStringExtra("excavator_id");
            String excaName = getIntent().getStringExtra("excavator_name");
            if (id == null) {
                id = "";
            }
            if (brand_id == null) {
                brand_id = "";
            }
            if (exca_id == null) {
                exca_id = "";
            }
            setCheckClister(1, excaName);
            setCheckClister(2, catName);
            setCheckClister(3, brandName);
        }
    }
}
