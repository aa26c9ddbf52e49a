/*
 * Shows a paged product list for one special subject, or for the wholesale activity when the
 * isWhoHouse extra is true, and lets the user re-sort, search by keyword, filter by delivery
 * region and, in wholesale mode, switch category tabs. Most controls write into shared fields
 * (page, keyword, price_sort, sale_sort, isnew, cat_id, delivery_region_id) and then call getList,
 * which hands them to SpecialSubjectPresenter. The ProductScreenBean callbacks replace the list on
 * page 1 and append on later pages. The older checkboxes and the hot-word grid send sort, order
 * and stock through ProductScreenImpl instead. Region trees feed the delivery-region popup, and
 * row cart actions go through SelecteShopCartPresenter.
 */
package com.zaltanex.app.home.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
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
import android.widget.HorizontalScrollView;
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
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.common.Bean.RegionBean;
import com.zaltanex.app.customview.recycleview.XCRecyclerView;
import com.zaltanex.app.dialog.AddCarCommentPopup;
import com.zaltanex.app.dialog.ChooseAreaPopup;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.home.adapter.NewProductScreenRecyclerAdapter;
import com.zaltanex.app.home.adapter.ProductScreenKeyWordAdapter;
import com.zaltanex.app.home.bean.AreaListBean;
import com.zaltanex.app.home.bean.HomeBaoKuanListBean;
import com.zaltanex.app.home.bean.productscreen.ProductBrandItemBean;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;
import com.zaltanex.app.home.hotcake.view.CustomPartShadowPopupView;
import com.zaltanex.app.home.model.ISelecteShoppCart;
import com.zaltanex.app.home.model.ProductScreenModel;
import com.zaltanex.app.home.model.SpecialSubJectModel;
import com.zaltanex.app.home.mychannel.bean.ClearanceIndexBean;
import com.zaltanex.app.home.mychannel.bean.MyChannelTopTypeBean;
import com.zaltanex.app.home.mychannel.model.IClearanceModel;
import com.zaltanex.app.home.mychannel.presenter.ClearanceIndexPresenter;
import com.zaltanex.app.home.presenter.ProductScreenImpl;
import com.zaltanex.app.home.presenter.SelecteShopCartPresenter;
import com.zaltanex.app.home.presenter.SpecialSubjectPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.news.dataprocess.NewsJumpeSession;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.bean.GoodsBean;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ScrollviewNestedListviewUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The implemented interfaces bring in the callbacks used below: product pages, region trees,
 * wholesale tab data and cart results from the presenters, row actions from the list adapter, and
 * checkbox changes.
 */
public class SpecialSubjectActivity extends BasePresenterTitleActivity<ProductScreenImpl> implements ProductScreenModel.View, CommonPopWindow.ViewClickListener, CompoundButton.OnCheckedChangeListener, NewProductScreenRecyclerAdapter.ISelecteGoods, SpecialSubJectModel, IClearanceModel, ISelecteShoppCart {


    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.ll_keyword)
    LinearLayout llKeyword;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.rv_product_content)
    XCRecyclerView rvProductContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;
    /**
     * Looked up with findViewById in initEventAndData instead of being bound by annotation; it
     * replaces the list when page 1 comes back empty.
     */
    View emptyView;
    @BindView(R.id.gv_keyword)
    GridView gvKeyword;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.iv_keywordclose)
    ImageView ivKeywordclose;
    @BindView(R.id.cb_price)
    CheckBox cbPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.cb_hot_cakes)
    CheckBox cbHotCakes;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.cb_new_product)
    CheckBox cbNewProduct;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.cb_kucun_product)
    CheckBox cbKucunProduct;
    /**
     * Lives inside headView and shows the searched keyword when the server marks a page as
     * recommended results.
     */
    TextView tv_head;
    @BindView(R.id.search_layout)
    LinearLayout search_layout;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.rg_checkradiogroup)
    RadioGroup Checkradiogroup;
    @BindView(R.id.close_img)
    ImageView close_img;
    @BindView(R.id.hs)
    HorizontalScrollView scrollView;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.more_tv)
    TextView more_tv;
    @BindView(R.id.fahuo_di)
    TextView fahuo_di;
    @BindView(R.id.tv_fabu)
    TextView tv_fabu;
    /**
     * headView and footView are inflated once and then attached to or removed from the list on
     * each response.
     */
    View headView;
    View footView;
    private NewProductScreenRecyclerAdapter screenRecyclerAdapter;
    /**
     * Used only with order and stock by the ProductScreenImpl requests; initView replaces it with
     * the "sort" extra, falling back to "goods_sn" when that extra is null or empty.
     */
    private String sort = "goods_sn";
    private int type = 0;
    private String keyword;
    /**
     * "1" means the stock checkbox is checked and labelled "有库存"; any other value shows "全部".
     */
    private String stock = Constants.is_zero_goods;
    /**
     * Category id taken from the "id" extra when type is 2 or from "cat_id" in recombination mode;
     * initView turns null into "" so the empty checks in the search action work.
     */
    private String id;
    private ProductScreenKeyWordAdapter gridKeywordAdapter;
    private Drawable drawableUp;
    private Drawable drawableDown;
    private Drawable defultDrawableDown;
    /**
     * One-based page number: every filter change resets it to 1, load-more increments it, and
     * showError steps it back after a failed later page.
     */
    private int page = 1;
    private List<String> mList = new ArrayList<>();
    private String exca_id;
    private String order = "asc";
    private String brand_id;
    private String name;
    private OptionsPickerView optionsPickerView;
    private int classifyDefaultItem;
    public List<ProductBrandItemBean> brand_list;
    private List<String> mlist;
    /**
     * price_sort, sale_sort and isnew are the sort arguments for SpecialSubjectPresenter; the
     * three sort buttons keep at most one of them active at a time.
     */
    private String price_sort = "";
    private String sale_sort = "";
    private String isnew = "";
    private CustomPartShadowPopupView customPartShadowPopupView;
    /**
     * Set from the "isWhoHouse" extra; it picks the wholesale request in getList and shows the
     * category tab strip.
     */
    private boolean isWhoHouse = false;
    /**
     * The same list object is handed to the category popup, so it is cleared and refilled in place
     * instead of being replaced.
     */
    private List<MyChannelTopTypeBean> top_type = new ArrayList<>();
    private String selectName = "";
    private ChooseAreaPopup chooseAreaPopup;
    private List<RegionBean> regionBeenS = new ArrayList<>();
    private int allPageSize;
    private String subjectId;
    private String subjectName;
    private ClearanceIndexPresenter indexPresenter;

    TextView tv_contact_er;
    private SpecialSubjectPresenter specialSubjectPresenter;
    /**
     * Category of the selected wholesale tab; it stays "" until addview picks the first tab.
     */
    private String cat_id = "";
//按钮点击事件
    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_new, R.id.tv_price, R.id.tv_sale, R.id.tv_search, R.id.fahuo_di})
    public void onViewClicked(View view) {
        // Each sort button resets the other two to the default colour and tag, sets page to 1 and
        // reloads.
        switch (view.getId()) {
            case R.id.tv_new://新品
                //价格恢复默认格式---------
                tvPrice.setTextColor(getResources().getColor(R.color.color_3));
                tvPrice.setTag(0);
                ivPrice.setImageResource(R.mipmap.icon_order_norma_sortl);
                //销量恢复默认格式--------
                tvSale.setTextColor(getResources().getColor(R.color.color_3));
                // tvNew and tvSale hold a Boolean tag for on or off, while tvPrice holds an int
                // tag of 0, 1 or 2.
                tvSale.setTag(false);
                //按价格排序
                price_sort = "";
                //按新品排序
                if ((Boolean) tvNew.getTag()) {
                    tvNew.setTextColor(getResources().getColor(R.color.color_3));
                    tvNew.setTag(false);
                    isnew = "";
                } else {
                    tvNew.setTextColor(getResources().getColor(R.color.color_008DCE));
                    tvNew.setTag(true);
                    isnew = "1";
                }
                //按销量排序

                sale_sort = "";
                page = 1;
                getList();
                break;
            case R.id.tv_price://价格
                // The price tag cycles 0 → 1 (asc) → 2 (desc) → 1 (asc), so after the first tap it
                // alternates ascending and descending; only the other two buttons bring it back to
                // 0 and the neutral icon.
                if ((int) tvPrice.getTag() == 0) {
                    tvPrice.setTag(1);
                    ivPrice.setImageResource(R.mipmap.icon_order_top);
                    price_sort = "asc";
                } else if ((int) tvPrice.getTag() == 1) {
                    tvPrice.setTag(2);
                    ivPrice.setImageResource(R.mipmap.icon_order_down);
                    price_sort = "desc";
                } else if ((int) tvPrice.getTag() == 2) {
                    tvPrice.setTag(1);
                    ivPrice.setImageResource(R.mipmap.icon_order_top);
                    price_sort = "asc";
                }
                //按销量排序

                sale_sort = "";

                // A price or sales sort sends isnew as "0", while switching the new filter off
                // sends "".
                isnew = "0";
                tvPrice.setTextColor(getResources().getColor(R.color.color_008DCE));
                tvNew.setTextColor(getResources().getColor(R.color.color_3));
                tvNew.setTag(false);
                tvSale.setTextColor(getResources().getColor(R.color.color_3));
                tvSale.setTag(false);
                tvNew.setTag(false);
                page = 1;
                getList();
                break;
            case R.id.tv_sale://销量
                //价格恢复默认格式---------
                tvPrice.setTextColor(getResources().getColor(R.color.color_3));
                tvPrice.setTag(0);
                ivPrice.setImageResource(R.mipmap.icon_order_norma_sortl);
                //新品恢复默认格式---------
                tvNew.setTextColor(getResources().getColor(R.color.color_3));
                tvNew.setTag(false);
                //按销量排序
                if ((Boolean) tvSale.getTag()) {
                    tvSale.setTextColor(getResources().getColor(R.color.color_3));
                    tvSale.setTag(false);
                    sale_sort = "";
                } else {
                    tvSale.setTextColor(getResources().getColor(R.color.color_008DCE));
                    tvSale.setTag(true);
                    sale_sort = "desc";
                }

                //按价格排序
                price_sort = "";

                isnew = "0";
                page = 1;
                getList();
                break;
            // Unlike the keyboard search action, this button searches even when the box and every
            // id filter are empty.
            case R.id.tv_search:

                llKeyword.setVisibility(View.GONE);
                llProduct.setVisibility(View.VISIBLE);
                etSearch.clearFocus();
                page = 1;
                keyword = EditTextUtil.getEditTxtContent(etSearch);
                this.getList();
                break;
            case R.id.fahuo_di:
                // A new popup is built on each tap and given the region tree last delivered to
                // onSuccess(AreaListBean), which is still null if none has arrived yet.
                chooseAreaPopup = new ChooseAreaPopup(mContext);
                chooseAreaPopup.setAreaListBean(this.areaListBean);
                // These arguments match the region_tree request getList sends in subject mode.
                chooseAreaPopup.setCat_id(
                        "",
                        "",
                        "4",
                        subjectId);
                chooseAreaPopup.setOnComfimClick(new ChooseAreaPopup.OnComfimClick() {
                    @Override
                    public void onClick(String id, String name) {
                        // The chosen region id goes into every later getList call until close_img
                        // clears it.
                        delivery_region_id = id;
                        fahuo_di.setText(name);
                        fahuo_di.setTextColor(ContextCompat.getColor(mContext, R.color.color_008DCE));
                        // The close icon is the only way back to "no region" without reopening the
                        // popup.
                        close_img.setVisibility(View.VISIBLE);
                        page = 1;
                        getList();
                    }
                });
                XPopup.get(mContext).asCustom(chooseAreaPopup).show();
                break;
        }
    }

    @Override
    protected void initEventAndData() {
        // subjectId and subjectName come from the launching intent; subjectId is also the key for
        // the region-tree requests.
        subjectId = getIntent().getStringExtra("subjectId");
        subjectName = getIntent().getStringExtra("subjectName");
        isWhoHouse = getIntent().getBooleanExtra("isWhoHouse", false);
        // Wholesale mode uses a fixed title and ignores subjectName.
        setTitle(isWhoHouse ? "量采活动" : subjectName);


        ll_container.setVisibility(isWhoHouse ? View.VISIBLE : View.GONE);

        if (isWhoHouse) {
            // Requests the wholesale tab data with the stored city id; the answer arrives in
            // onOldPaetsSuccess, which builds the tabs.
            indexPresenter = new ClearanceIndexPresenter(this);
            indexPresenter.getOldpartsIndexData("3", "" + SPUtils.get(this, "city_id", ""));

        }

        //隐藏二级分类
        appbar.setVisibility(View.GONE);
        drawableUp = getResources().getDrawable(R.drawable.icon_blue_fold);
        drawableDown = getResources().getDrawable(R.drawable.icon_blue_unfold);
        defultDrawableDown = getResources().getDrawable(R.drawable.icon_unfold);
        // setCompoundDrawables draws a drawable using its own bounds, so each icon is sized to its
        // intrinsic size here before cbPrice uses it.
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        defultDrawableDown.setBounds(0, 0, defultDrawableDown.getMinimumWidth(), defultDrawableDown.getMinimumHeight());


        // initView already sends the first getList; in wholesale mode cat_id is still "" then, and
        // addview reloads once the first tab is known.
        initView();
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        tvEmptyHint.setText("暂无商品信息");
        tvEmptyEvent.setVisibility(View.GONE);
        // Inflated against the list so it gets layout params, without attaching; showUpdateDialog
        // and onSuccess attach it when the last page is reached.
        footView = LayoutInflater.from(this).inflate(R.layout.layout_common_nomore_data, rvProductContent, false);
        tv_contact_er = footView.findViewById(R.id.tv_contact_er);
        tv_contact_er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footer's contact link opens the official message session.
                NewsJumpeSession.setOfficialSessionDetail(SpecialSubjectActivity.this);
            }
        });
        footView.setVisibility(View.GONE);
        headView = LayoutInflater.from(this).inflate(R.layout.layout_product_screen_header, rvProductContent, false);
        tv_head = (TextView) headView.findViewById(R.id.tv_head);

        setRadiogroup();
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Refuses a search with no keyword and no category, brand or excavator id;
                    // this depends on initView having turned null ids into "".
                    if (EditTextUtil.isEditTextEmpty(etSearch) && "".equals(id) && "".equals(brand_id) && "".equals(exca_id)) {
                        ToastUtil.showShortToast("请至少选择一项");
                        KeyboardUtil.hideKeyboard(v);
                        return false;
                    }

                    // Hides the hot-word panel, shows results and starts again from page 1 with
                    // the typed text.
                    llKeyword.setVisibility(View.GONE);
                    llProduct.setVisibility(View.VISIBLE);
                    etSearch.clearFocus();
                    page = 1;
                    keyword = EditTextUtil.getEditTxtContent(etSearch);
                    getList();

                }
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
                // The clear icon is visible only while the box holds text.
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
                // Clearing the box does not reload; the next search or filter change uses the
                // stale keyword field until it is overwritten.
                etSearch.setText("");
                ivKeywordclose.setVisibility(View.GONE);
                etSearch.clearFocus();
            }
        });
        // The sort handlers cast these tags directly, so they must be set before any sort button
        // can be tapped.
        setTag();
    }

    @OnClick(R.id.close_img)
    void close_img() {
        // Resets the region filter to "" and restores the default label and colour before
        // reloading page 1.
        delivery_region_id = "";
        close_img.setVisibility(View.GONE);
        fahuo_di.setTextColor(ContextCompat.getColor(mContext, R.color.color_6));
        fahuo_di.setText("发货地");
        page = 1;
        getList();
    }


    private void setTag() {
        tvNew.setTag(false);
        tvPrice.setTag(0);
        tvSale.setTag(false);
    }

    /**
     * The presenter is created lazily here, so anything else that uses specialSubjectPresenter,
     * such as addview, has to call getList first.
     */
    private void getList() {
        if (specialSubjectPresenter == null) {
            specialSubjectPresenter = new SpecialSubjectPresenter(this);
        }
        if (isWhoHouse) {
            // Wholesale requests filter by the selected tab's cat_id and do not send subjectId or
            // the stored city ids.
            specialSubjectPresenter.activity_wholesale_list(mContext, page, keyword, price_sort, sale_sort, isnew, cat_id, delivery_region_id);

        } else {
            specialSubjectPresenter.theme_goods_list(mContext, page, subjectId, keyword, "" + SPUtils.get(mContext, "city_id", ""), "" + SPUtils.get(mContext, "parent_id", ""), price_sort, sale_sort, isnew, delivery_region_id);
            // In subject mode the region tree is requested again with every page, including
            // load-more pages.
            specialSubjectPresenter.region_tree(mContext, "", "", "4", subjectId);

        }
    }

    private void setRadiogroup() {


        // The bottom bar leaves this screen: each tab opens the main activity with CLEAR_TOP and a
        // position extra (0, 3 or 4), then finishes this activity.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Intent intent = new Intent();
                switch (checkedId) {
                    case R.id.rb_home:
                        //主页
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 0);
                        IntentManager.jumpToMainActivity(SpecialSubjectActivity.this, intent);
                        finish();
                        break;
                    case R.id.rb_shopcart:
                        //购物车
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 3);
                        IntentManager.jumpToMainActivity(SpecialSubjectActivity.this, intent);
                        finish();
                        break;
                    case R.id.rb_my:
                        //我的
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 4);
                        IntentManager.jumpToMainActivity(SpecialSubjectActivity.this, intent);
                        finish();
                        break;
                }
            }
        });


        // Opens the business center without extras and keeps this activity on the back stack.
        tv_fabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentBu = new Intent();
                IntentManager.jumpToHomeBusinessCenter(SpecialSubjectActivity.this, intentBu);
            }
        });
    }

    @Override
    protected void createPresenter() {
        // The cart presenter is created here because setGenerationSelecte and setShoppCart use it
        // as soon as rows can be tapped.
        mPresenter = new ProductScreenImpl();
        selecteShopCartPresenter = new SelecteShopCartPresenter(this, this);
    }

    private void initView() {
        // The listener is detached while the initial state is set so this setChecked call cannot
        // fire onCheckedChanged; it is reattached right after.
        cbKucunProduct.setOnCheckedChangeListener(null);
        if ("1".equals(stock)) {
            cbKucunProduct.setChecked(true);
            cbKucunProduct.setText("有库存");
        } else {
            cbKucunProduct.setChecked(false);
            cbKucunProduct.setText("全部");
        }
        cbKucunProduct.setOnCheckedChangeListener(this);
        name = getIntent().getStringExtra("name");
        type = getIntent().getIntExtra("type", 0);
        keyword = getIntent().getStringExtra("keyword");
        classifyDefaultItem = getIntent().getIntExtra("chooiceProduct", 0);
        // type says which filter the "id" extra holds: 1 excavator type, 2 ordinary category, 3
        // brand; any other value leaves all three unset.
        switch (type) {
            case 1:
                exca_id = getIntent().getStringExtra("id");//挖掘机类型
                break;
            case 2:
                id = getIntent().getStringExtra("id");//普通分类
                break;
            case 3:
                brand_id = getIntent().getStringExtra("id");//品牌
                break;
        }
        // Null extras become "", so later string comparisons and request arguments never see null
        // for these four fields.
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
        etSearch.setText(keyword);
        if (!EditTextUtil.isEditTextEmpty(etSearch)) {
            ivKeywordclose.setVisibility(View.VISIBLE);
        }
        etSearch.clearFocus();
        // Clears the shared keyword held in Constants each time this screen is set up.
        Constants.productScreenKeyWord = "";

        sort = getIntent().getStringExtra("sort");
        // Runs after the type switch, so when the "recombination" extra is true its ids replace
        // whatever the type switch set.
        setAdRecombination();
        if (sort == null || "".equals(sort)) {
            sort = "goods_sn";
        }
        // The adapter starts empty and this activity receives its row actions through
        // setSelecteGood.
        screenRecyclerAdapter = new NewProductScreenRecyclerAdapter(this, null);
        screenRecyclerAdapter.setShow_you(true);
        screenRecyclerAdapter.setshowPuPiao(true);
        rvProductContent.setLayoutManager(new LinearLayoutManager(this));
        screenRecyclerAdapter.setSelecteGood(this);
        rvProductContent.setAdapter(screenRecyclerAdapter);
        // The first page is requested here, before the refresh layout is configured.
        getList();
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        // With auto load-more on, reaching the bottom calls onLoadMore without a pull.
        refresh.setAutoLoadMore(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // A visible footer counts as "no more data", so the request is skipped and the
                // loading indicator is closed.
                if (footView.getVisibility() == View.VISIBLE) {
                    refresh.finishLoadmore();
                    return;
                }
                // For example, page 2 becomes 3 here; if that request fails, showError puts it
                // back to 2.
                page++;
                getList();
            }
        });
        //惯性滑动时停止滚动，并清除搜索框焦点
        rvProductContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 2 is RecyclerView.SCROLL_STATE_SETTLING, so a fling is stopped as soon as the
                // finger lifts; any scroll state change also removes focus from the search box.
                if (newState == 2) {
                    rvProductContent.stopScroll();
                }
                if (etSearch != null) {
                    etSearch.clearFocus();
                }
            }
        });
        //允许拖动AppBarLayout
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        // The cast assumes the layout gives appbar an AppBarLayout.Behavior; the callback lets the
        // bar be dragged even when the drag starts on the bar itself.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
        gridKeywordAdapter = new ProductScreenKeyWordAdapter(this);
        gvKeyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Null items are ignored; otherwise the tapped hot word fills the box and the
                // cursor goes to its end.
                String productkeywork = (String) parent.getItemAtPosition(position);
                if (productkeywork == null) {
                    return;
                }
                keyword = productkeywork;
                etSearch.setText(keyword);
                etSearch.setSelection(keyword.length());
                page = 1;
                // Hot-word searches go through ProductScreenImpl with sort, order and stock, not
                // through getList.
                mPresenter.getProductlist(SpecialSubjectActivity.this, SpecialSubjectActivity.this.id, brand_id, exca_id, sort, page, order, keyword,stock,"","","","");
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
                // Touching the box shows the hot-word panel only when there are hot words;
                // returning false lets the EditText still handle the touch and take focus.
                if (gridKeywordAdapter.getCount() > 0) {
                    llKeyword.setVisibility(View.VISIBLE);
                    llProduct.setVisibility(View.GONE);
                }
                return false;
            }
        });

        //搜索框点击事件end---------------------------------
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_new_product_screen;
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
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {
        // Closes both the refresh and load-more indicators so the user can try again.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        // Steps back from a failed later page, so the next load-more asks for the same page again;
        // page 1 stays at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
    }


    /**
     * Renders a product page the same way onSuccess(ProductScreenBean) does, except that its brand
     * picker's select listener does nothing.
     */
    @Override
    public void showUpdateDialog(ProductScreenBean screenBean) {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        // The indicators are already stopped, so a response without data or list simply leaves the
        // current rows as they are.
        if (screenBean.data == null) {
            return;
        }
        if (screenBean.data.list == null) {
            return;
        }
        // Recommended results add the header that repeats the keyword; any other response removes
        // the header.
        if (screenBean.data.is_recommend == 1) {
            rvProductContent.addHeaderView(headView);
            if (keyword != null) {
                SpannableString spannableString = new SpannableString(String.format(getResources().getString(R.string.product_screen_head), keyword));
                // Colours keyword.length() characters starting at index 6 of the formatted header
                // text; for the keyword "pump" that is characters 6 to 10, which lines up only
                // while the format string puts the keyword at offset 6.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E9282A)), 6, keyword.length() + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_head.setText(spannableString);
            }
        } else {
            rvProductContent.cleadHeaderView();
        }
        //这里存放了热词
        if (screenBean.data.cat_search_keywords != null) {
            gridKeywordAdapter.clear();
            gridKeywordAdapter.addAllData(screenBean.data.cat_search_keywords);
            ScrollviewNestedListviewUtil.getGridViewSetHetght(gvKeyword, 5, 8);
        }

        // Page 1 replaces the rows; an empty result swaps the list for the empty view.
        if (page == 1) {
            screenRecyclerAdapter.deleteAllData();
            rvProductContent.stopScroll();
            screenRecyclerAdapter.addAllData(screenBean.data.list);
            if (screenRecyclerAdapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                rvProductContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                rvProductContent.setVisibility(View.VISIBLE);
            }
            // A page shorter than Constants.limit is taken as the last one: the footer is attached
            // and load-more is switched off; a full page removes the footer and allows more.
            if (screenBean.data.list.size() < Constants.limit) {
                footView.setVisibility(View.GONE);
                rvProductContent.addFooterView(footView);
                refresh.setEnableLoadmore(false);
            } else {
                footView.setVisibility(View.GONE);
                rvProductContent.cleadFooterView();
                refresh.setEnableLoadmore(true);
            }
        } else {
            // An empty later page shows "暂无更多数据" and stops load-more without adding rows.
            if (screenBean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                footView.setVisibility(View.GONE);
                rvProductContent.addFooterView(footView);
                refresh.setEnableLoadmore(false);
            } else {
                if (screenBean.data.list.size() < Constants.limit) {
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
            screenRecyclerAdapter.addAllData(screenBean.data.list);
        }
        screenRecyclerAdapter.notifyDataSetChanged();
        // The brand picker is rebuilt on every response from that response's brand list.
        optionsPickerView = new OptionsPickerBuilder(SpecialSubjectActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
            }
        }).build();
        brand_list = new ArrayList<>();
        mlist = new ArrayList<>();
        // Without a brand list the picker offers one "不限品牌" entry whose brand id is "".
        if (screenBean.data.brand_list == null) {
            mlist.add("不限品牌");
            brand_list.add(new ProductBrandItemBean("", "不限品牌"));
        } else {
            for (int i = 0; i < screenBean.data.brand_list.size(); i++) {
                mlist.add(screenBean.data.brand_list.get(i).brand_name);
            }
            brand_list.addAll(screenBean.data.brand_list);
        }
        optionsPickerView.setPicker(mlist);
    }

    @Override
    public void onSuccess(HomeBaoKuanListBean bean) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only user taps pass; the setChecked calls that clear the other checkboxes, and the one
        // in initView, are programmatic and return here without a request.
        if (!buttonView.isPressed()) {
            return;
        }
        switch (buttonView.getId()) {
            // The hot-cakes and new-product checkboxes sort by one field and use the checked state
            // for order: checked "desc", unchecked "asc"; each clears the other two sort boxes and
            // resets the price icon.
            case R.id.cb_hot_cakes:
                sort = "sales_volume";
                order = isChecked ? "desc" : "asc";
                cbNewProduct.setChecked(false);
                cbPrice.setChecked(false);
                cbPrice.setCompoundDrawables(null, null, defultDrawableDown, null);
                cbPrice.setTextColor(getResources().getColor(R.color.color_black));
                page = 1;
                mPresenter.getProductlist(this, id, brand_id, exca_id, sort, page, order, keyword,stock,"","","","");
                System.out.println("单选事件---cb_hot_cakes");
                break;
            case R.id.cb_new_product:
                sort = "last_update";
                order = isChecked ? "desc" : "asc";
                cbHotCakes.setChecked(false);
                cbPrice.setChecked(false);
                cbPrice.setCompoundDrawables(null, null, defultDrawableDown, null);
                cbPrice.setTextColor(getResources().getColor(R.color.color_black));
                page = 1;
                mPresenter.getProductlist(this, id, brand_id, exca_id, sort, page, order, keyword,stock,"","","","");
                System.out.println("单选事件---cb_new_product");
                break;
            case R.id.cb_price:
                sort = "shop_price";
                // Price order follows the checked state as well, and the arrow shows it: the
                // unfold icon for "desc", the fold icon for "asc".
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
                mPresenter.getProductlist(this, id, brand_id, exca_id, sort, page, order, keyword,stock,"","","","");
                System.out.println("单选事件---cb_price");


                break;
            case R.id.cb_kucun_product:
                // Changing stock keeps the current sort and order and sends stock "1" when
                // checked, "0" otherwise.
                stock = isChecked ? "1" : "0";
                if (isChecked) {
                    cbKucunProduct.setText("有库存");
                } else {

                    cbKucunProduct.setText("全部");
                }
                page = 1;
                mPresenter.getProductlist(this, id, brand_id, exca_id, sort, page, order, keyword,stock,"","","","");
                break;
        }
    }

    /**
     * Sends the row's goods and warehouse ids to the cart presenter as a proxy selection; success
     * is reported through onSuccessSelecte.
     */
    @Override
    public void setGenerationSelecte(ProductItemBean bean) {
        //代选商品
        selecteShopCartPresenter.addSelecteProduct(bean.goods_id, bean.warehouse_id, GlobalConstantUrl.rd3_key);
    }

    private SelecteShopCartPresenter selecteShopCartPresenter;

    @Override
    public void onSuccessSelecte(CommSuccessBean bean) {
        ToastUtil.shortEveryShow(this, "代选商品成功");
    }

    private AddCarCommentPopup addCarCommentPopup;

    /**
     * Opens the add-to-cart popup filled from the row; on confirm the popup is dismissed and the
     * chosen quantity is sent with the row's goods and warehouse ids.
     */
    @Override
    public void setShoppCart(ProductItemBean item) {
        //添加到购物车
        addCarCommentPopup = new AddCarCommentPopup(mContext);
        addCarCommentPopup.setOnComfimClick(new AddCarCommentPopup.OnComfimClick() {
            @Override
            public void onClickBuy(int num, boolean value) {
                addCarCommentPopup.dismiss();
                selecteShopCartPresenter.addShapCartProduct(item.goods_id, item.warehouse_id, "", num, 0, GlobalConstantUrl.rd3_key);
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
        goodsBean.warehouse_goods_wholesale = item.warehouse_goods_wholesale;
        goodsBean.warehouse_name = item.warehouse_name;
        // goods_number arrives as text and is parsed as a double and then truncated, so "12.0"
        // gives 12; Double.parseDouble throws on null or non-numeric text.
        goodsBean.goods_number = (int) Double.parseDouble(item.goods_number);
        addCarCommentPopup.setValue(goodsBean);
        addCarCommentPopup.setAddCar(true);
        XPopup.get(mContext).asCustom(addCarCommentPopup).show();
    }

    @Override
    public void onSuccessShoppCart(CommSuccessBean bean) {
        // Only the success code shows the server message and posts a sticky ShopCartEvent, which
        // subscribers registered later still receive.
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.shortShow(this, bean.msg + "");
            EventBusUtils.postSticky(new ShopCartEvent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println("商品列表执行了了onDestroy------------------");
    }
    //代选商品end---------------------------------------------------------------------

    //设置广告推广分类，品牌，挖机
    private void setAdRecombination() {
        // When the "recombination" extra is true, category, brand and excavator ids come from
        // their own extras, with null again turned into "".
        boolean isRecombination = this.getIntent().getBooleanExtra("recombination", false);
        if (isRecombination) {
            id = this.getIntent().getStringExtra("cat_id");
            String cat_name = this.getIntent().getStringExtra("cat_name");
            brand_id = this.getIntent().getStringExtra("brand_id");
            String brand_name = this.getIntent().getStringExtra("brand_name");
            exca_id = this.getIntent().getStringExtra("excavator_id");
            String excavator_name = this.getIntent().getStringExtra("excavator_name");
            if (id == null) {
                id = "";
            }
            if (brand_id == null) {
                brand_id = "";
            }

            if (exca_id == null) {
                exca_id = "";
            }
        }
    }

    /**
     * The main product-page callback: it stops the indicators, updates header, hot words, rows and
     * footer for the current page, then rebuilds the brand picker.
     */
    @Override
    public void onSuccess(ProductScreenBean screenBean) {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        if (screenBean.data == null) {
            return;
        }
        if (screenBean.data.list == null) {
            return;
        }
        if (screenBean.data.is_recommend == 1) {
            rvProductContent.addHeaderView(headView);
            if (keyword != null) {
                SpannableString spannableString = new SpannableString(String.format(getResources().getString(R.string.product_screen_head), keyword));
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E9282A)), 6, keyword.length() + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_head.setText(spannableString);
            }
        } else {
            rvProductContent.cleadHeaderView();
        }
        //这里存放了热词
        if (screenBean.data.cat_search_keywords != null) {
            gridKeywordAdapter.clear();
            gridKeywordAdapter.addAllData(screenBean.data.cat_search_keywords);
            ScrollviewNestedListviewUtil.getGridViewSetHetght(gvKeyword, 5, 8);
        }

        // Rows are cleared and refilled only when page is 1; the same page value that was sent
        // decides whether this response replaces or appends.
        if (page == 1) {
            screenRecyclerAdapter.deleteAllData();
            rvProductContent.stopScroll();
            screenRecyclerAdapter.addAllData(screenBean.data.list);
            if (screenRecyclerAdapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                rvProductContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                rvProductContent.setVisibility(View.VISIBLE);
            }
            if (screenBean.data.list.size() < Constants.limit) {
                footView.setVisibility(View.GONE);
                rvProductContent.addFooterView(footView);
                refresh.setEnableLoadmore(false);
            } else {
                footView.setVisibility(View.GONE);
                rvProductContent.cleadFooterView();
                refresh.setEnableLoadmore(true);
            }
        } else {
            if (screenBean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                footView.setVisibility(View.GONE);
                rvProductContent.addFooterView(footView);
                refresh.setEnableLoadmore(false);
            } else {
                if (screenBean.data.list.size() < Constants.limit) {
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
            screenRecyclerAdapter.addAllData(screenBean.data.list);
        }
        screenRecyclerAdapter.notifyDataSetChanged();
        optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Picking a brand stores its id and resets page to 1; no request is sent from
                // here, so the brand takes effect with the next request.
                brand_id = brand_list.get(options1).brand_id;
                page = 1;
            }
        }).build();
        brand_list = new ArrayList<>();
        mlist = new ArrayList<>();
        if (screenBean.data.brand_list == null) {
            mlist.add("不限品牌");
            brand_list.add(new ProductBrandItemBean("", "不限品牌"));
        } else {
            for (int i = 0; i < screenBean.data.brand_list.size(); i++) {
                mlist.add(screenBean.data.brand_list.get(i).brand_name);
            }
            brand_list.addAll(screenBean.data.brand_list);
        }
        optionsPickerView.setPicker(mlist);

    }

    private AreaListBean areaListBean;

    /**
     * Keeps the newest region tree; the delivery-region popup reads it when it is next opened.
     */
    @Override
    public void onSuccess(AreaListBean data) {
        areaListBean = data;
    }

    /**
     * Null until a region is chosen or cleared, and passed as is to getList.
     */
    private String delivery_region_id;

    @Override
    public void onOldPaetsSuccess(ClearanceIndexBean bean) {
        if (bean.data == null) {
            return;
        }
        // Tabs are built from the response's own list before the shared top_type list is refilled
        // for the popup.
        addview(bean.data.top_type);
        top_type.clear();
        if (bean.data.top_type != null) {
            top_type.addAll(bean.data.top_type);
        }

        // A "全部" entry with an empty id is put in front of the regions from this response; the
        // list is never cleared, so each call appends to it.
        regionBeenS.add(new RegionBean("", "全部"));
        if (bean.data.region != null) {
            regionBeenS.addAll(bean.data.region);
        }

    }

    private int offset = 0;
    private int itemPosition = 0;


    /**
     * Builds one radio button per category, selects the first one, loads its products and requests
     * its region tree; an empty or null list leaves the tabs and cat_id unchanged.
     */
    public void addview(List<MyChannelTopTypeBean> top_type) {
        if (top_type == null || top_type.size() == 0) {
            return;
        }
        cat_id = top_type.get(0).id;
        getList();
        // Must come after getList, which is what creates specialSubjectPresenter; wholesale region
        // trees are requested with the category and "6" instead of the "4" used in subject mode.
        specialSubjectPresenter.region_tree(mContext, cat_id, "", "6", subjectId);
        if (Checkradiogroup != null) {
            Checkradiogroup.removeAllViews();
        }


        for (int i = 0; i < top_type.size(); i++) {
            MyChannelTopTypeBean topType = top_type.get(i);
            // Each button stores its category id as a String tag; tapping a tab and choosing from
            // the popup both find the button by this tag.
            RadioButton itemView = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_clearance_radbton, null);
            itemView.setText(topType.name + "");
            itemView.setTag(topType.id + "");
            if (i == 0) {
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                itemView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                itemView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            }

            // The first button is checked before its listener is attached, so building the tabs
            // does not send a second request.
            if (i == 0) {
                itemView.setChecked(true);
            }
            Checkradiogroup.addView(itemView, i);
            itemView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // On a new check every button is restyled by comparing its tag with the tapped
                    // one; for tags "5", "7", "9", tapping "7" leaves "5" and "9" unchecked at
                    // 15dp normal and "7" checked at 17dp bold, then cat_id becomes "7" and page 1
                    // is reloaded.
                    if (isChecked) {
                        for (int j = 0; j < Checkradiogroup.getChildCount(); j++) {
                            // While the first button is checked, the first pass unchecks every
                            // button and clears the group before the tag comparison runs.
                            if (((RadioButton) Checkradiogroup.getChildAt(0)).isChecked()) {
                                if (j == 0) {
                                    for (int j1 = 0; j1 < Checkradiogroup.getChildCount(); j1++) {
                                        ((RadioButton) Checkradiogroup.getChildAt(j1)).setChecked(false);
                                    }
                                    Checkradiogroup.clearCheck();
                                }
                            }
                            if (!(Checkradiogroup.getChildAt(j).getTag() + "").equals(itemView.getTag() + "")) {
                                ((RadioButton) Checkradiogroup.getChildAt(j)).setChecked(false);
                                ((RadioButton) Checkradiogroup.getChildAt(j)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                                ((RadioButton) Checkradiogroup.getChildAt(j)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                            } else {
                                ((RadioButton) Checkradiogroup.getChildAt(j)).setChecked(true);
                                ((RadioButton) Checkradiogroup.getChildAt(j)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                                ((RadioButton) Checkradiogroup.getChildAt(j)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            }
                        }
                        page = 1;
                        cat_id = itemView.getTag() + "";
                        getList();
                        specialSubjectPresenter.region_tree(mContext, cat_id, "", "6", subjectId);
                    }
                }
            });

            // The 10dp right margin set here is the same gap setRadiogroupRequest adds per button
            // when it computes the scroll offset.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(this, 10), 0);
            itemView.setLayoutParams(layoutParams);
        }
    }


    @OnClick(R.id.more_tv)
    void more_btn() {

        pop();
    }

    /**
     * The category popup is built once over the shared top_type list; selectName tells it which
     * entry to highlight.
     */
    private void pop() {

        more_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_008DCE));
        if (customPartShadowPopupView == null) {
            customPartShadowPopupView = new CustomPartShadowPopupView(top_type, mContext);
        }
        customPartShadowPopupView.setSelectName(selectName);
        customPartShadowPopupView.setOnPopClick(new CustomPartShadowPopupView.OnPopClick() {
            @Override
            public void clcik(int i) {
                // Remembers the chosen name for the next opening, then selects the tab with that
                // id.
                selectName = top_type.get(i).name;
                setRadiogroupRequest(top_type.get(i).id);
                more_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_6));
            }
        });
        // The popup opens anchored to the tab strip container.
        XPopup.get(mContext).asCustom(customPartShadowPopupView).atView(ll_container).show();
    }


    /**
     * Checking the matching button fires the tab listener set up in addview, which sets cat_id and
     * reloads; if that button was already checked its state does not change and no request is
     * sent.
     */
    private void setRadiogroupRequest(String cat_id) {
        if (cat_id == null) {
            return;
        }

        // offset adds up the widths of all buttons before the selected one, plus the 10dp right
        // margin of each. For example, with a 30 px margin, the third button after widths of 100
        // and 120 gives 100+30+120+30 = 280.
        // Widths are 0 until the row has been laid out. If no tag matches, itemPosition keeps the
        // index from the previous call.
        offset = 0;
        int childCount = Checkradiogroup.getChildCount();
        for (int j = 0; j < childCount; j++) {
            RadioButton childAt = (RadioButton) Checkradiogroup.getChildAt(j);
            if (cat_id.equals(childAt.getTag() + "")) {
                itemPosition = j;
                childAt.setChecked(true);
                childAt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                childAt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                System.out.println("点击事件-------" + childAt.getText().toString());

            } else {
                childAt.setChecked(false);
                childAt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                childAt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

            }
        }
        for (int j = 0; j < childCount; j++) {
            RadioButton childAt = (RadioButton) Checkradiogroup.getChildAt(j);
            if (itemPosition > j) {
                offset = offset + childAt.getWidth() + DisplayUtil.dip2px(this, 10);
            }
        }
        // Scrolls the strip so the selected button starts at its left edge, or as far as the strip
        // can scroll.
        scrollView.scrollTo(offset, 0);
    }
}
