/*
 * Shows a paged, filterable product list for one device. The launching Intent supplies the device
 * id and name, a starting category and an optional keyword, and every search sends the current
 * page, cat_id, excavator, keyword and region_id to DeviceSearchProductScreenPresenter. Results
 * reach onSuccess or showUpdateDialog, which replace the list on page 1, append on later pages,
 * and turn the no-more footer and load-more on or off. The category and province pickers are built
 * only when their lists arrive in onSearchSuccess and onCommonProvince, and each selection resets
 * page to 1 and searches again. The page counter is shared by refresh, load-more and showError,
 * which rolls it back after a failed load.
 */
package com.zaltanex.app.my.view;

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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.zaltanex.app.common.Bean.ProvinceBean;
import com.zaltanex.app.common.model.IProvinceModel;
import com.zaltanex.app.common.presenter.ProvincePresenter;
import com.zaltanex.app.customview.recycleview.XCRecyclerView;
import com.zaltanex.app.dialog.AddCarCommentPopup;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.home.adapter.NewProductScreenRecyclerAdapter;
import com.zaltanex.app.home.adapter.ProductScreenKeyWordAdapter;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;
import com.zaltanex.app.home.model.ISelecteShoppCart;
import com.zaltanex.app.home.model.ProductScreenModel;
import com.zaltanex.app.home.presenter.SelecteShopCartPresenter;
import com.zaltanex.app.my.bean.RegionItemBean;
import com.zaltanex.app.my.bean.myequipment.DefalutDeviceBean;
import com.zaltanex.app.my.bean.myequipment.SearchDeviceBean;
import com.zaltanex.app.my.bean.myequipment.SearchDeviceItemBean;
import com.zaltanex.app.my.model.myequipment.IDeviceSearchModel;
import com.zaltanex.app.my.model.myequipment.IDeviceSearchProductScreenModel;
import com.zaltanex.app.my.presenter.DeviceSearchCatIDPresenter;
import com.zaltanex.app.my.presenter.DeviceSearchProductScreenPresenter;
import com.zaltanex.app.news.dataprocess.NewsJumpeSession;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.bean.GoodsBean;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ScrollviewNestedListviewUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description:我的设备商品列表
 */
public class MyEquipmentProductScreenActivity extends BasePresenterTitleActivity implements ProductScreenModel.View, CommonPopWindow.ViewClickListener,
        NewProductScreenRecyclerAdapter.ISelecteGoods, ISelecteShoppCart, IDeviceSearchModel, IDeviceSearchProductScreenModel,
        IProvinceModel {


    /**
     * Category choices behind the category picker; position 0 holds the category from the Intent
     * and the rest come from the server, so a picker index maps straight to an entry here.
     */
    public List<SearchDeviceItemBean> cat_list;

    AppBarLayout appbar;
    EditText etSearch;
    TextView tvSearch;
    XCRecyclerView rvProductContent;
    TwinklingRefreshLayout refresh;
    View emptyView;
    LinearLayout llKeyword;
    LinearLayout llProduct;
    ImageView ivKeywordclose;
    GridView gvKeyword;
    TextView tvKeyword;

    private int allPageSize;
    /**
     * 1-based page sent with each search; reset to 1 whenever the filters or keyword change,
     * raised by load-more, and lowered again by showError when a later page fails.
     */
    private int page = 1;
    /**
     * Current category filter, first read from the Intent extra cat_id and later replaced by
     * picker choices.
     */
    private String cat_id;
    private String cat_name;
    /**
     * Keyword sent with searches; it starts as the Intent value or an empty string and changes
     * only when a search runs or a suggestion is tapped, so typing alone does not change it.
     */
    private String keyword;
    /**
     * Device identifier from the Intent extra excavator, passed unchanged with every search.
     */
    private String excavator;
    private String excavatorName;
    TextView tvCat;
    TextView tvEquipment;
    TextView tvProvince;
    private OptionsPickerView optionsPickerView;
    private OptionsPickerView provincePickerView;
    private Drawable drawableUp;
    private Drawable drawableDown;
    private Drawable defultDrawableDown;
    /**
     * 推荐提示头部
     */
    View headView;
    /**
     * 没有更多数据尾部
     */
    View footView;
    TextView tvEmptyEvent;
    TextView tvEmptyHint;
    TextView tv_contact_er;  // 在线咨询
     TextView tv_head;

    /**
     * Labels shown by the category picker, built in the same order as cat_list.
     */
    private List<String> mCatNmaelist;
    private List<String> provinceStringList;
    /**
     * Province choices; position 0 is a 全国 entry with an empty region_id, followed by the server
     * list, matching provinceStringList index for index.
     */
    public List<RegionItemBean> provincBeanList;
    /**
     * Region filter sent with searches; it is empty until a province is picked, and picking 全国
     * sets it back to empty.
     */
    private String region_id = "";


    private NewProductScreenRecyclerAdapter screenRecyclerAdapter;
    private List<String> mList = new ArrayList<>();

    /**
     * Suggested keywords for the current category; filled from search results and shown in
     * gvKeyword when the search box is touched.
     */
    private ProductScreenKeyWordAdapter gridKeywordAdapter;
    private SelecteShopCartPresenter selecteShopCartPresenter;

    private AddCarCommentPopup addCarCommentPopup;

    private DeviceSearchCatIDPresenter searchCatIDPresenter;
    private DeviceSearchProductScreenPresenter mPresenter;
    private ProvincePresenter provincePresenter;

    @Override
    protected void initEventAndData() {
        setTitle("商品列表");
        drawableUp = getResources().getDrawable(R.drawable.icon_blue_fold);
        drawableDown = getResources().getDrawable(R.drawable.icon_blue_unfold);
        defultDrawableDown = getResources().getDrawable(R.drawable.icon_unfold);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(),
                drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(),
                drawableDown.getMinimumHeight());
        defultDrawableDown.setBounds(0, 0, defultDrawableDown.getMinimumWidth(),
                defultDrawableDown.getMinimumHeight());
        // initView reads the Intent extras into cat_id, cat_name, excavator and keyword, so it
        // must run before the category request below, which uses cat_id.
        initView();

        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        tvEmptyHint.setText("暂无商品信息");
        tvEmptyEvent.setVisibility(View.GONE);
        // The footer is inflated with the list as parent but not attached; the result handlers add
        // or remove it, and onLoadMore treats its visibility as the no-more-data flag.
        footView = LayoutInflater.from(MyEquipmentProductScreenActivity.this).inflate(R.layout.layout_common_nomore_data, rvProductContent, false);
        tv_contact_er = footView.findViewById(R.id.tv_contact_er);
        tv_contact_er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsJumpeSession.setOfficialSessionDetail(MyEquipmentProductScreenActivity.this);
            }
        });
        footView.setVisibility(View.GONE);
        // Recommendation header, attached only when a result has is_recommend equal to 1.
        headView = LayoutInflater.from(MyEquipmentProductScreenActivity.this).inflate(R.layout.layout_product_screen_header, rvProductContent, false);
        tv_head = headView.findViewById(R.id.tv_head);


        // 绑定设置搜索键
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard search action hides the suggestions, takes the box text as the new keyword
        // and reloads from page 1; returning false leaves the event unconsumed, so the default
        // handling still runs.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                llKeyword.setVisibility(View.GONE);
                llProduct.setVisibility(View.VISIBLE);
                etSearch.clearFocus();
                page = 1;
                keyword = EditTextUtil.getEditTxtContent(etSearch);
                mPresenter.searchDeviceProductScreenData(page, cat_id, excavator, keyword, region_id);
                return false;
            }
        });
        etSearch.setHint(R.string.Searchyouneed);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the box has text.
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
                // Clearing the box does not change keyword, so refresh and load-more keep using
                // the last searched keyword until a new search runs.
                etSearch.setText("");
                ivKeywordclose.setVisibility(View.GONE);
                etSearch.clearFocus();
            }
        });


        // 获取分类ids
        searchCatIDPresenter = new DeviceSearchCatIDPresenter(this);
        // Requests the category list for the starting cat_id; onSearchSuccess builds the category
        // picker from the reply, and until then tapping the category filter does nothing.
        searchCatIDPresenter.searchDeviceCatIdData(cat_id);

        // 获取省份
        provincePresenter = new ProvincePresenter(this);
        // Requests provinces; onCommonProvince builds the province picker from the reply.
        provincePresenter.getProvinceInfo();

    }

    @Override
    public void onSearchSuccess(SearchDeviceBean deviceBean) {
        if (deviceBean == null)
            return;
        // Only a success code with data builds the list; any other reply leaves the category
        // picker unbuilt.
        if (deviceBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (deviceBean.data==null)
                return;
            if (cat_list == null)
                cat_list = new ArrayList<>();
            // Each successful reply appends to cat_list rather than replacing it, placing the
            // starting category ahead of the server entries.
            cat_list.add(new SearchDeviceItemBean(cat_id, cat_name));
            cat_list.addAll(deviceBean.data.list);
            setCatPickerView();
        }
    }

    private void setCatPickerView() {
        // The picker reports the chosen index as options1, which indexes cat_list because
        // mCatNmaelist is built from it in the same order; a choice resets to page 1 and searches
        // with the new cat_id.
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 分类id
                cat_id = cat_list.get(options1).cat_id;
                page = 1;
                mPresenter.searchDeviceProductScreenData(page, cat_id, excavator, keyword, region_id);
                tvCat.setText(cat_list.get(options1).cat_alias_name);
            }
        }).build();
        mCatNmaelist = new ArrayList<>();
        for (int i = 0; i < cat_list.size(); i++) {
            mCatNmaelist.add(cat_list.get(i).cat_alias_name);
        }
        optionsPickerView.setPicker(mCatNmaelist);
    }

    @Override
    public void onCommonProvince(ProvinceBean bean) {
        // The null checks run before the code check, so a reply with missing data or list is
        // ignored whatever its code.
        if (bean == null)
            return;
        if (bean.data == null)
            return;
        if (bean.data.list == null)
            return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {


            provincePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // 区域id
                    region_id = provincBeanList.get(options1).region_id;
                    page = 1;
                    // The search is skipped if mPresenter has not been created, but region_id and
                    // the label are still updated.
                    if (mPresenter != null)
                        mPresenter.searchDeviceProductScreenData(page, cat_id, excavator, keyword, region_id);
                    tvProvince.setText("" + provinceStringList.get(options1));
                }
            }).build();
            provincBeanList = new ArrayList<>();
            // 加入全国
            provincBeanList.add(new RegionItemBean("", "全国", "全国"));
            provincBeanList.addAll(bean.data.list);
            provinceStringList = new ArrayList<>();
            for (int i = 0; i < provincBeanList.size(); i++) {
                provinceStringList.add(provincBeanList.get(i).shortname);
            }
            provincePickerView.setPicker(provinceStringList);
        }
    }

    @Override
    protected void createPresenter() {
        // This activity is passed as both context and callback, so the ISelecteShoppCart methods
        // below receive the presenter's add-to-cart and pick results.
        selecteShopCartPresenter = new SelecteShopCartPresenter(this, this);
    }

    private void initView() {


        excavator = getIntent().getStringExtra("excavator");
        excavatorName = getIntent().getStringExtra("excavatorname");
        cat_id = getIntent().getStringExtra("cat_id");
        cat_name = getIntent().getStringExtra("cat_name");
        // Appending an empty string turns a missing extra into the displayed text null instead of
        // failing.
        tvEquipment.setText(excavatorName + "");
        tvCat.setText(cat_name + "");
        // Starts empty here and is filled by onSearchSuccess.
        cat_list = new ArrayList<>();

        keyword = getIntent().getStringExtra("keyword");
        // A missing keyword becomes empty, so searches and the header span length below always get
        // a non-null value.
        if (keyword == null) {
            keyword = "";
        }
        etSearch.setText(keyword);
        if (!EditTextUtil.isEditTextEmpty(etSearch)) {
            ivKeywordclose.setVisibility(View.VISIBLE);
        }

        etSearch.clearFocus();

        // The adapter starts with no data; rows are added by onSuccess or showUpdateDialog.
        screenRecyclerAdapter = new NewProductScreenRecyclerAdapter(MyEquipmentProductScreenActivity.this, null);
        rvProductContent.setLayoutManager(new LinearLayoutManager(MyEquipmentProductScreenActivity.this));
        screenRecyclerAdapter.setshowPuPiao(true);
        screenRecyclerAdapter.setShow_you(true);
        screenRecyclerAdapter.setSelecteGood(this);
        rvProductContent.setAdapter(screenRecyclerAdapter);

        // 加载数据
        if (mPresenter == null)
            mPresenter = new DeviceSearchProductScreenPresenter(this, this);
        // First page load for the Intent's filters; page is still 1 here.
        mPresenter.searchDeviceProductScreenData(page, cat_id, excavator, keyword, region_id);


        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // Load-more starts enabled and triggers on its own near the end of the list; the result
        // handlers turn it off when a page comes back short.
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setAutoLoadMore(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with the current filters.
                page = 1;
                mPresenter.searchDeviceProductScreenData(page, cat_id, excavator, keyword, region_id);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // A visible footer means the last page was short, so loading ends at once without
                // a request; onSuccess always leaves the footer hidden, so on that path only
                // setEnableLoadmore(false) stops further loads.
                if (footView.getVisibility() == View.VISIBLE) {
                    refresh.finishLoadmore();
                    return;
                }
                // page is raised before the request; if the request fails, showError lowers it
                // again, for example from 3 back to 2, so the next pull asks for page 3 once more.
                page++;
                mPresenter.searchDeviceProductScreenData(page, cat_id, excavator, keyword, region_id);
            }
        });
        rvProductContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 惯性滑动时停止滚动
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // A fling is stopped as soon as it starts settling, so the list moves only
                    // while dragged; every scroll state change also takes focus away from the
                    // search box.
                    rvProductContent.stopScroll();
                }
                etSearch.clearFocus();
            }
        });


        //appbarlayout处理上下滑动，以及滚动的逻辑
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior();
        // Returning true lets the app bar be dragged by touch at all times.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });

        gridKeywordAdapter = new ProductScreenKeyWordAdapter(this);
        gvKeyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a suggestion copies it into keyword and the box, puts the cursor at its
                // end, reloads page 1, and swaps the suggestions panel back to the product list.
                String key = (String) parent.getItemAtPosition(position);
                if (key == null)
                    return;
                keyword = key;
                etSearch.setText(keyword);
                etSearch.setSelection(keyword.length());
                page = 1;
                mPresenter.searchDeviceProductScreenData(page, cat_id, excavator, keyword, region_id);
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
                // Touching the box opens the suggestions panel in place of the list only when
                // there is at least one suggestion; returning false lets the EditText still handle
                // the touch and take focus.
                if (gridKeywordAdapter.getCount() > 0) {
                    llKeyword.setVisibility(View.VISIBLE);
                    llProduct.setVisibility(View.GONE);
                }

                return false;
            }
        });
    }

    /**
     * Handles clicks by view id; picker taps do nothing until their lists have loaded, and
     * tv_search runs the same search as the keyboard action.
     */
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            //分类筛选
            case R.id.fl_cat:

                if (optionsPickerView != null)
                    optionsPickerView.show();

                break;
            case R.id.fl_province:
                if (provincePickerView != null)
                    provincePickerView.show();
                break;
            case R.id.tv_search:
                llKeyword.setVisibility(View.GONE);
                llProduct.setVisibility(View.VISIBLE);
                etSearch.clearFocus();
                page = 1;
                keyword = EditTextUtil.getEditTxtContent(etSearch);
                mPresenter.searchDeviceProductScreenData(page, cat_id, excavator, keyword, region_id);
                break;

            // Closes the suggestions panel without searching.
            case R.id.tv_keyword:
                llKeyword.setVisibility(View.GONE);
                llProduct.setVisibility(View.VISIBLE);
                break;
            default:
                break;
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

    @Override
    protected int getLayout() {

        return R.layout.activity_myequipment_product_screen;
    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    public void showError(String msg) {
        // Ends both refresh animations, then undoes the page increment of a failed load-more so
        // the same page is requested next time; page 1 stays 1.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onSuccess(ProductScreenBean productScreenBean) {
        // Finishing the animations before the null checks means a reply without data or list still
        // ends loading but changes nothing else.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        if (productScreenBean.data == null)
            return;
        if (productScreenBean.data.list == null)
            return;
        // This branch hides the footer wherever it ends load-more, unlike showUpdateDialog, which
        // shows it.
        if (productScreenBean.data.is_recommend == 1) { // 1推荐 0 不推荐
            rvProductContent.addHeaderView(headView);
            if (keyword != null) {
                SpannableString spannableString = new SpannableString(String.format(getResources().getString(R.string.product_screen_head), keyword));
                // Colors keyword.length() characters starting at index 6 of the formatted header
                // text; for example, a 4-character keyword colors indices 6 to 9, and an empty
                // keyword colors nothing.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E9282A)), 6, 6 + keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_head.setText(spannableString);
            }

        } else {
            rvProductContent.cleadHeaderView();
        }
        // Suggestions are replaced only when the reply carries them; a reply without them keeps
        // the previous list.
        if (productScreenBean.data.cat_search_keywords != null) {
            gridKeywordAdapter.clear();
            gridKeywordAdapter.addAllData(productScreenBean.data.cat_search_keywords);
            ScrollviewNestedListviewUtil.getGridViewSetHetght(gvKeyword, 5, 8);
        }
        // Page 1 replaces the rows and chooses between the empty view and the list; later pages
        // append.
        if (page == 1) {
            screenRecyclerAdapter.deleteAllData();
            rvProductContent.stopScroll();
            screenRecyclerAdapter.addAllData(productScreenBean.data.list);
            if (screenRecyclerAdapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                rvProductContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                rvProductContent.setVisibility(View.VISIBLE);
            }
            // A first page shorter than Constants.limit means there are no more pages, so
            // load-more is turned off; a full page turns it back on and removes the footer.
            if (productScreenBean.data.list.size() < Constants.limit) { // 不足一页时关闭加载更多
                footView.setVisibility(View.GONE);
                rvProductContent.addFooterView(footView);
                refresh.setEnableLoadmore(false);
            } else {
                footView.setVisibility(View.GONE);
                rvProductContent.cleadFooterView();
                refresh.setEnableLoadmore(true);
            }
        } else {
            // On later pages, an empty reply shows a toast and stops load-more, a short one stops
            // it without a toast, and a full one keeps it on.
            if (productScreenBean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                footView.setVisibility(View.GONE);
                rvProductContent.addFooterView(footView);
                refresh.setEnableLoadmore(false);
            } else {
                if (productScreenBean.data.list.size() < Constants.limit) {
                    footView.setVisibility(View.GONE);
                    rvProductContent.addFooterView(footView);
                    refresh.setEnableLoadmore(false);
                } else {
                    footView.setVisibility(View.GONE);
                    rvProductContent.cleadFooterView();
                    refresh.setEnableLoadmore(true);
                }

            }
            rvProductContent.stopScroll();
            screenRecyclerAdapter.addAllData(productScreenBean.data.list);
        }
        screenRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUpdateDialog(ProductScreenBean productScreenBean) {

        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        if (productScreenBean.data == null)
            return;
        if (productScreenBean.data.list == null)
            return;
        if (productScreenBean.data.is_recommend == 1) { // 1推荐 0 不推荐
            rvProductContent.addHeaderView(headView);
            if (keyword != null) {
                SpannableString spannableString = new SpannableString(String.format(getResources().getString(R.string.product_screen_head), keyword));
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E9282A)), 6, 6 + keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_head.setText(spannableString);
            }

        } else {
            rvProductContent.cleadHeaderView();
        }
        if (productScreenBean.data.cat_search_keywords != null) {
            gridKeywordAdapter.clear();
            gridKeywordAdapter.addAllData(productScreenBean.data.cat_search_keywords);
            ScrollviewNestedListviewUtil.getGridViewSetHetght(gvKeyword, 5, 8);
        }
        if (page == 1) {
            screenRecyclerAdapter.deleteAllData();
            rvProductContent.stopScroll();
            screenRecyclerAdapter.addAllData(productScreenBean.data.list);
            if (screenRecyclerAdapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                rvProductContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                rvProductContent.setVisibility(View.VISIBLE);
            }
            if (productScreenBean.data.list.size() < Constants.limit) { // 不足一页时显示底部提示
                footView.setVisibility(View.VISIBLE);
                rvProductContent.addFooterView(footView);
                refresh.setEnableLoadmore(false);
            } else {
                footView.setVisibility(View.GONE);
                rvProductContent.cleadFooterView();
                refresh.setEnableLoadmore(true);
            }
        } else {
            if (productScreenBean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                footView.setVisibility(View.VISIBLE);
                rvProductContent.addFooterView(footView);
                refresh.setEnableLoadmore(false);
            } else {
                if (productScreenBean.data.list.size() < Constants.limit) {
                    footView.setVisibility(View.VISIBLE);
                    rvProductContent.addFooterView(footView);
                    refresh.setEnableLoadmore(false);
                } else {
                    footView.setVisibility(View.GONE);
                    rvProductContent.cleadFooterView();
                    refresh.setEnableLoadmore(true);
                }
            }
            rvProductContent.stopScroll();
            screenRecyclerAdapter.addAllData(productScreenBean.data.list);
        }
        screenRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {

    }

    @Override
    public void setGenerationSelecte(ProductItemBean productItemBean) {
        // Sends the row's goods_id and warehouse_id with GlobalConstantUrl.rd3_key; a successful
        // reply shows a toast in onSuccessSelecte.
        selecteShopCartPresenter.addSelecteProduct(productItemBean.goods_id, productItemBean.warehouse_id, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccessSelecte(CommSuccessBean successBean) {
        ToastUtil.shortEveryShow(MyEquipmentProductScreenActivity.this, "代选商品成功");
    }

    @Override
    public void setShoppCart(final ProductItemBean item) {
        // A new popup is built for each tap; its confirm callback closes it and adds the chosen
        // count of this item to the cart, with an empty string and zero for the other arguments.
        addCarCommentPopup = new AddCarCommentPopup(mContext);
        addCarCommentPopup.setOnComfimClick(new AddCarCommentPopup.OnComfimClick() {
            @Override
            public void onClickBuy(int count, boolean isBuy) {
                addCarCommentPopup.dismiss();
                selecteShopCartPresenter.addShapCartProduct(item.goods_id, item.warehouse_id, "", count, 0, GlobalConstantUrl.rd3_key);
            }
        });
        // Copies the row's display fields into a GoodsBean for the popup; shop_price becomes
        // goods_price.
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
        goodsBean.online_min_buy_num = item.online_min_buy_num;
        goodsBean.is_outStock = item.is_outStock;
        goodsBean.warehouse_name = item.warehouse_name;
        // goods_number arrives as text that may hold a decimal, so it is parsed as a double and
        // truncated; for example, "12.0" becomes 12 and "3.9" becomes 3.
        goodsBean.goods_number = (int) Double.parseDouble(item.goods_number);
        addCarCommentPopup.setValue(goodsBean);
        addCarCommentPopup.setAddCar(true); // 加入购物车模式
        XPopup.get(mContext)
                .asCustom(addCarCommentPopup)
                .show();
    }

    @Override
    public void onSuccessShoppCart(CommSuccessBean successBean) {
        // Only a success code shows the server message and posts a sticky ShopCartEvent; other
        // codes show nothing.
        if (successBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.shortShow(MyEquipmentProductScreenActivity.this, successBean.msg + "");
            EventBusUtils.postSticky(new ShopCartEvent());
        }
    }

    @Override
    public void onSearchSuccess(DefalutDeviceBean deviceBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println("商品列表执行了了onDestroy------------------");
    }
}
