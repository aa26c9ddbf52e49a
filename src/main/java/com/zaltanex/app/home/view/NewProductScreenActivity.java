/*
 * Shows a searchable, paged product list that can be filtered by machine model, product category,
 * brand, ship-from region, stock and sort order. Initial filters come from the launching Intent,
 * optionally overridden by a ProductScreenEventBean saved under "screenBean" and then by the
 * "recombination" extras. Every filter change resets page to 1 and calls getList, which sends the
 * full filter set to ProductScreenImpl. The response comes back in showUpdateDialog, which
 * replaces the rows on page 1, appends them on later pages, and rebuilds the brand picker. Side
 * requests fill the category popup (onSuccess), the ship-from region tree (getAddress), the stored
 * location (getLoacationData) and a check on whether the region supports delivery (getCatList).
 */
package com.zaltanex.app.home.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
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
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;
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
import com.zaltanex.app.classify.model.IProductModel;
import com.zaltanex.app.classify.presenter.ClassifyDiggerPresenter;
import com.zaltanex.app.classify.view.ClassifyTypeActivity;
import com.zaltanex.app.customview.recycleview.XCRecyclerView;
import com.zaltanex.app.dialog.AddCarCommentPopup;
import com.zaltanex.app.dialog.ChooseAreaPopup;
import com.zaltanex.app.dialog.GoodListPopup;
import com.zaltanex.app.dialog.GoodsListCommentPopup;
import com.zaltanex.app.dialog.SureNewConfirmDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.eventbus.home.HomeLocationEventBean;
import com.zaltanex.app.eventbus.home.ProductScreenEventBean;
import com.zaltanex.app.home.adapter.NewProductScreenRecyclerAdapter;
import com.zaltanex.app.home.adapter.ProductScreenKeyWordAdapter;
import com.zaltanex.app.home.bean.AreaListBean;
import com.zaltanex.app.home.bean.HomeBaoKuanListBean;
import com.zaltanex.app.home.bean.HomeLocationBean;
import com.zaltanex.app.home.bean.LocationRegionidBean;
import com.zaltanex.app.home.bean.productscreen.ProductBrandItemBean;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;
import com.zaltanex.app.home.hotcake.view.ChoosePlatformTypePopupView;
import com.zaltanex.app.home.hotcake.view.CustomPartShadowPopupView;
import com.zaltanex.app.home.model.ILocationRegionidModel;
import com.zaltanex.app.home.model.ISelecteShoppCart;
import com.zaltanex.app.home.model.ProductScreenModel;
import com.zaltanex.app.home.model.SpecialSubJectModel;
import com.zaltanex.app.home.presenter.LocationRegionidPresenter;
import com.zaltanex.app.home.presenter.ProductScreenImpl;
import com.zaltanex.app.home.presenter.SelecteShopCartPresenter;
import com.zaltanex.app.home.presenter.SpecialSubjectPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.myequipment.DefalutDeviceBean;
import com.zaltanex.app.my.bean.myequipment.SearchDeviceBean;
import com.zaltanex.app.my.bean.myequipment.SearchDeviceItemBean;
import com.zaltanex.app.my.model.myequipment.IDeviceSearchModel;
import com.zaltanex.app.my.presenter.DeviceSearchCatIDPresenter;
import com.zaltanex.app.news.dataprocess.NewsJumpeSession;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.bean.GoodsBean;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ScrollviewNestedListviewUtil;
import com.zaltanex.app.utils.SoftKeyBoardListener;
import com.zaltanex.app.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/***
 *
 *商品筛选列表
 *
 *
 */
public class NewProductScreenActivity extends BaseActivity<ProductScreenImpl> implements ProductScreenModel.View, CommonPopWindow.ViewClickListener, CompoundButton.OnCheckedChangeListener, NewProductScreenRecyclerAdapter.ISelecteGoods, IProductModel, ISelecteShoppCart {
    @BindView(R.id.close_img)
    ImageView close_img;
    @BindView(R.id.fahuo_di)
    TextView fahuo_di;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.iv_close_product)
    ImageView ivCloseProduct;

    @BindView(R.id.iv_close_type)
    ImageView ivCloseType;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.ll_keyword)
    LinearLayout llKeyword;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.cb_new_product)
    CheckBox cbNewProduct;
    @BindView(R.id.cb_hot_cakes)
    CheckBox cbHotCakes;
    @BindView(R.id.cb_price)
    CheckBox cbPrice;
    @BindView(R.id.cb_kucun_product)
    CheckBox cbKucunProduct;
    @BindView(R.id.rv_product_content)
    XCRecyclerView rvProductContent;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.iv_keywordclose)
    ImageView ivKeywordclose;
    @BindView(R.id.gv_keyword)
    GridView gvKeyword;
    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.search_start)
    TextView search_start;
    @BindView(R.id.search_top)
    LinearLayout search_top;
    @BindView(R.id.tv_emptyHint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_emptyEvent)
    TextView tvEmptyEvent;
    /**
     * Created once in initView with no rows; showUpdateDialog fills it, and this activity receives
     * its add-to-selection and add-to-cart callbacks.
     */
    private NewProductScreenRecyclerAdapter screenRecyclerAdapter;
    private List<String> mList = new ArrayList<>();
    private ChoosePlatformTypePopupView choosePlatformTypePopupView;
    private GoodsListCommentPopup popupView;
    private GoodListPopup goodListPopup;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * One-based page index sent with every list request. onLoadMore increments it and showError
     * rolls a failed increment back, so it always names the last page requested successfully or
     * the one being retried.
     */
    private int page = 1;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    /**
     * Server sort key, paired with order; initView falls back to "goods_sn" when the Intent and
     * the saved bean leave it null or empty.
     */
    private String sort = "goods_sn";
    private String order = "asc";
    private int type = 0;  //类型 1:机型 2:产品 3:品牌 4：挖机及产品
    private String id;  //机型id 产品id
    private String brand_id;  //品牌id
    private String exca_id;  //挖机id
    private String stock = Constants.is_zero_goods;  // 库存商品 是1 否0
    private String keyword;  //关键词
    private String is_free_shipping = "-1";  //是否包邮
    private String is_specoal = "0";   //专区商品
    @BindView(R.id.etSearch)
    EditText etSearch;
    private String name;
    //机型
    @BindView(R.id.tv_type)
    TextView tvType;
    private List<String> mCatNmaelist = new ArrayList<>();

    @BindView(R.id.ll_product)
    LinearLayout llProduct;

    //品牌
    public List<ProductBrandItemBean> brand_list;
    public List<SearchDeviceItemBean> cat_list = new ArrayList<>();
    private List<ProductItemChildrenBean> children = new ArrayList<>();
    /**
     * Set when a search is started from the keyboard or from search_start, so the next
     * keyboard-hide shows the filter button again instead of the pending-search button;
     * keyBoardHide resets it.
     */
    private boolean isSearch = false;
    View footView;  //底部没有更多的View
    View headView;  //头部推荐View
    TextView tv_head;  //头部推荐内容
    private OptionsPickerView optionsPickerView;
    TextView tv_contact_er;  //联系官方客服

    private int classifyDefaultItem;

    private String category_label_id;//标签id
    private ClassifyDiggerPresenter diggerPresenter;
    private ProductBean productBean;
    /**
     * Top-level category index that the category popup should highlight; -1 means none, and
     * onSuccess only applies it when it is inside productBean.data.
     */
    private int selectPosition = -1;
    private int oldSelectPosition = -1;

    private ProductScreenKeyWordAdapter gridKeywordAdapter;
    private OptionsPickerView optionsPickerView_New;
    /**
     * Stays null until a location result arrives in onActivityResult, so getLoacationData sends no
     * lookup at startup.
     */
    private String city, delivery_region_id;

    private ChooseAreaPopup chooseAreaPopup;

    private CustomPartShadowPopupView customPartShadowPopupView;
    private SelecteShopCartPresenter selecteShopCartPresenter;

    private AddCarCommentPopup addCarCommentPopup;
    private LocationRegionidPresenter regionidPresenter;  //城市id获取

    private DeviceSearchCatIDPresenter searchCatIDPresenter;  //机型ID获取
    private SureNewConfirmDialog confirmDialog;
    /**
     * Region tree from the latest getAddress response; the ship-from popup is built from whatever
     * value is here when it is opened.
     */
    private AreaListBean areaListBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_product_screen_5_24;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Runs the view setup and initial requests first, then the delivery-region check, which reads
     * the city_id that earlier location lookups stored in SPUtils.
     */
    @Override
    protected void initEventAndData() {

        setTitle("商品列表");
        findview();
        getCatList();
    }

    /**
     * Dispatches the filter-bar and search clicks; most branches change one filter field, reset
     * page to 1 and reload through getList.
     */
    @OnClick({R.id.fahuo_di, R.id.tv_return, R.id.iv_close_product, R.id.iv_close_type, R.id.tv_pinpai, R.id.tv_type, R.id.tv_product, R.id.tv_keyword, R.id.shaixuan, R.id.tv_search})
    public void onViewClicked(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.fahuo_di:
                // A new popup is built on each tap, so it always gets the current areaListBean and
                // the current category and brand ids.
                chooseAreaPopup = new ChooseAreaPopup(mContext);
                chooseAreaPopup.setAreaListBean(areaListBean);
                chooseAreaPopup.setCat_id(id, brand_id, "0", "");
                chooseAreaPopup.setOnComfimClick(new ChooseAreaPopup.OnComfimClick() {
                    @Override
                    public void onClick(String delivery_region_id, String fahuo_di) {
                        NewProductScreenActivity.this.delivery_region_id = delivery_region_id;
                        NewProductScreenActivity.this.fahuo_di.setText(fahuo_di);
                        NewProductScreenActivity.this.fahuo_di.setTextColor(ContextCompat.getColor(mContext, R.color.color_008DCE));
                        close_img.setVisibility(View.VISIBLE);
                        // A new region invalidates the loaded pages, so the list starts again from
                        // page 1.
                        page = 1;
                        getList();
                    }
                });
                XPopup.get(mContext).asCustom(chooseAreaPopup).show();
                break;
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_product: //产品
                KeyboardUtil.hideKeyboard(etSearch);
                // When launched with both a model and a category (type 4), a flat picker of
                // top-level categories is used; it exists only after onSuccess has built it. Other
                // types use the tree popup from pop().
                if (type == 4) {
                    if (optionsPickerView_New != null)
                        optionsPickerView_New.show();
                } else {
                    // pop() runs on the UI thread after a 100 ms wait on a worker thread, so it
                    // comes after the keyboard-hide request made just above.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                sleep(100);
                                runOnUiThread(new Runnable()  {@Override
                                public void run()           {
                                    pop();
                                }});

                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
                break;
            case R.id.iv_close_product://产品（清空）
                // Clearing the category is refused while model and brand are both empty, so at
                // least one of the three filters stays set. For example, with only a category
                // chosen, the tap shows the toast and nothing changes.
                if ("".equals(exca_id) && "".equals(brand_id)) {
                    ToastUtil.showShortToast("至少选择一项");
                    return;
                }
                setTextViewTv(tvProduct, false);
                ivCloseProduct.setVisibility(View.GONE);
                tvProduct.setText("产品");
                id = "";
                page = 1;
                getList();
                break;
            case R.id.shaixuan://筛选
                // The sort/stock/shipping popup is created once in findview, and its callback
                // writes the filters back here.
                XPopup.get(mContext).asCustom(popupView).show();
                break;
            case R.id.tv_search:
                llKeyword.setVisibility(View.GONE);
                llProduct.setVisibility(View.VISIBLE);
                etSearch.clearFocus();
                page = 1;
                // getList reads the edit box again, so this assignment only keeps the field in
                // step before the request.
                keyword = EditTextUtil.getEditTxtContent(etSearch);
                getList();
                break;
            case R.id.tv_type://机型
                // Opens the model chooser with request code 0; its reply is handled by resultCode
                // 100 in onActivityResult.
                intent.setClass(this, ClassifyTypeActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.iv_close_type://机型（清空）
                // Same rule as the category clear: the model filter is only dropped when a
                // category or brand is still set.
                if ("".equals(id) && "".equals(brand_id)) {
                    ToastUtil.showShortToast("至少选择一项");
                    return;
                }
                setTextViewTv(tvType, false);
                ivCloseType.setVisibility(View.GONE);
                tvType.setText("机型");
                exca_id = "";
                page = 1;
                getList();
                break;
            case R.id.tv_pinpai:
                KeyboardUtil.hideKeyboard(etSearch);
                // The brand picker is only built after the first list response, so taps before
                // then do nothing.
                if (optionsPickerView == null) {
                    return;
                } else {
                    optionsPickerView.show();
                }
                break;
            case R.id.tv_keyword:
                // Closes the keyword suggestion panel and shows the product area again without
                // changing any filter.
                llKeyword.setVisibility(View.GONE);
                llProduct.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Drops the ship-from region filter, resets the label and its colour to the default, hides
     * this clear icon and reloads from page 1.
     */
    @OnClick(R.id.close_img)
    void close_img() {
        delivery_region_id = "";
        close_img.setVisibility(View.GONE);
        fahuo_di.setTextColor(ContextCompat.getColor(mContext, R.color.color_6));

        fahuo_di.setText("发货地");
        page = 1;
        getList();

    }

    /**
     * 产品分类
     */

    private void pop() {
        // The category tree comes from the classification request; until onSuccess has stored a
        // non-empty productBean, the tap is ignored.
        if (productBean == null || productBean.data == null) {
            return;
        }
        // Passes the remembered old and current positions so a reopened popup shows the earlier
        // selection.
        choosePlatformTypePopupView = new ChoosePlatformTypePopupView(mContext, 1, productBean, oldSelectPosition, selectPosition);
        choosePlatformTypePopupView.setOnPopClick(new ChoosePlatformTypePopupView.OnPopClick() {
            @Override
            public void clcik(int position, int oldPositon) {
                // Only records the highlighted positions; the list reloads when the right-hand
                // item is picked.
                selectPosition = position;
                oldSelectPosition = oldPositon;
            }

            @Override
            public void Rightclcik(String cat_id, String cat_name, int itemtype) {
                // Item type 1 is a label: it sets category_label_id and clears the category id.
                // Any other type sets the category id and leaves category_label_id unchanged, so a
                // label chosen earlier is still sent.
                if (itemtype == 1) {//标签
                    category_label_id = cat_id;
                    id = "";
                } else {//子分类
                    id = cat_id;
                }
                tvProduct.setText(cat_name);
                page = 1;
                getList();
                // The region tree depends on the category id, so it is fetched again for the new
                // selection.
                getAddress();
                choosePlatformTypePopupView.dismiss();
            }
        });
        XPopup.get(mContext).asCustom(choosePlatformTypePopupView).atView(ll_container).show();


    }

    /**
     * Prepares the empty-state view, the "no more data" footer with its customer-service link, and
     * the recommendation header. All start hidden or detached, and showUpdateDialog attaches them.
     */
    private void addFoodView() {
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        tvEmptyHint.setText("暂无商品信息");
        tvEmptyEvent.setVisibility(View.GONE);
        // Inflated against the recycler but not attached; showUpdateDialog adds it with
        // addFooterView only once the last page is reached.
        footView = LayoutInflater.from(this).inflate(R.layout.layout_common_nomore_data, rvProductContent, false);
        tv_contact_er = footView.findViewById(R.id.tv_contact_er);
        tv_contact_er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsJumpeSession.setOfficialSessionDetail(NewProductScreenActivity.this);
            }
        });
        // onLoadMore tests this visibility to decide whether more pages remain, so it has to start
        // out GONE.
        footView.setVisibility(View.GONE);
        headView = LayoutInflater.from(this).inflate(R.layout.layout_product_screen_header, rvProductContent, false);
        tv_head = headView.findViewById(R.id.tv_head);
    }

    /**
     * Wires the search box: tapping focuses it and opens the keyboard, the IME search key runs a
     * search, typing toggles the clear icon, and the clear icon empties the text.
     */
    private void setInputSearch() {
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is taken out of focus in several places, so a tap makes it focusable
                // again before asking for focus.
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
                KeyboardUtil.showKeyboard(etSearch);
            }
        });
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);//设置软键盘的搜索键
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty keyword is refused only when no model, category or brand filter is set
                // either, so an empty query never runs without any filter.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (EditTextUtil.isEditTextEmpty(etSearch)) {
                        if ("".equals(id) && "".equals(brand_id) && "".equals(exca_id)) {
                            ToastUtil.showShortToast("请至少选择一项");
                            KeyboardUtil.hideKeyboard(v);
                            return false;
                        }
                    }
                    llKeyword.setVisibility(View.GONE);
                    llProduct.setVisibility(View.VISIBLE);
                    etSearch.clearFocus();
                    // Marks the search as done so the keyboard-hide listener puts the filter
                    // button back instead of search_start.
                    isSearch = true;
                    page = 1;
                    keyword = EditTextUtil.getEditTxtContent(etSearch);
                    getList();
                }
                // Returning false also lets the default IME handling run after the search.
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (EditTextUtil.isEditTextEmpty(etSearch)) {
                    ivKeywordclose.setVisibility(View.GONE);
                } else {
                    ivKeywordclose.setVisibility(View.VISIBLE);
                }
            }
        });
        // Clearing the text does not reload the list; the old results stay until the next search
        // or filter change.
        ivKeywordclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
                ivKeywordclose.setVisibility(View.GONE);
                etSearch.clearFocus();
            }
        });
    }

    /**
     * Handles the bottom tab bar: home, cart and my-page open the main activity at tab positions
     * 0, 3 and 4 and close this screen.
     */
    private void setRadiogroup() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Intent intent = new Intent();
                switch (checkedId) {
                    case R.id.rb_home:
                        // CLEAR_TOP drops the activities above an existing main activity, and
                        // finish() removes this one too.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 0);
                        IntentManager.jumpToMainActivity(NewProductScreenActivity.this, intent);
                        finish();
                        break;
                    case R.id.rb_shopcart:
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 3);
                        IntentManager.jumpToMainActivity(NewProductScreenActivity.this, intent);
                        finish();
                        break;
                    case R.id.rb_my:
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 4);
                        IntentManager.jumpToMainActivity(NewProductScreenActivity.this, intent);
                        finish();
                        break;
                }
            }
        });
        // The publish button opens the business centre and leaves this screen open.
        tv_fabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                IntentManager.jumpToHomeBusinessCenter(NewProductScreenActivity.this, intent);
            }
        });
    }

    @BindView(R.id.tv_fabu)
    TextView tv_fabu;

    /**
     * The cart and selection presenter gets this activity both as context and as its
     * ISelecteShoppCart callback, so add-to-cart replies come back to onSuccessShoppCart.
     */
    @Override
    protected void createPresenter() {
        mPresenter = new ProductScreenImpl();
        selecteShopCartPresenter = new SelecteShopCartPresenter(this, this);
    }


    /**
     * initView has to run before getAddress, because getAddress sends the category and brand ids
     * that initView reads from the Intent.
     */
    private void findview() {
        // Adds the status-bar height to the top padding so the search bar sits below the status
        // bar under the immersive layout; the other sides get a flat 10 dp.
        search_top.setPadding(DisplayUtil.dip2px(mContext, 10), ImmersionBar.getStatusBarHeight(mContext)
                + DisplayUtil.dip2px(mContext, 10),
                DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10));
        // Builds the adapter and sends the first list request, so the list starts loading before
        // the other side requests.
        initView();
        addFoodView();
        setRadiogroup();
        setInputSearch();
        getclassification();
        addInputListen();
        // Only creates the location presenter here, because city is still null; the lookup runs
        // later from onActivityResult.
        getLoacationData();
        getAddress();
        if (popupView == null) {
            popupView = new GoodsListCommentPopup(mContext,false);
        }
        // Every choice in the popup replaces all five filters at once and reloads from page 1.
        popupView.setOnGoodsPopClick(new GoodsListCommentPopup.OnGoodPopClick() {
            @Override
            public void getClickStock(String sort, String order, String stock, String is_free_shipping, String is_specoal) {
                NewProductScreenActivity.this.sort = sort;
                NewProductScreenActivity.this.order = order;
                NewProductScreenActivity.this.stock = stock;
                NewProductScreenActivity.this.is_free_shipping = is_free_shipping;
                NewProductScreenActivity.this.is_specoal = is_specoal;
                NewProductScreenActivity.this.page = 1;
                getList();
            }
        });
    }

    /**
     * Asks for the ship-from region tree that matches the current category and brand; the reply is
     * cached in areaListBean for the ship-from popup.
     */
    private void getAddress() {
        //获取发货城市
        SpecialSubjectPresenter specialSubjectPresenter = new SpecialSubjectPresenter(new SpecialSubJectModel() {
            @Override
            public void onSuccess(HomeBaoKuanListBean bean) {

            }

            @Override
            public void onSuccess(ProductScreenBean bean) {

            }

            // Only the region-tree callback does anything; the other two callbacks required by
            // this model are left empty.
            @Override
            public void onSuccess(AreaListBean bean) {
                areaListBean = bean;
            }

        });
        // The "0" and "" arguments match the ones the ship-from popup passes to setCat_id.
        specialSubjectPresenter.region_tree(mContext, id, brand_id, "0", "");

    }

    /**
     * Turns a city name into region data and stores it in SPUtils and Constants.city_id for later
     * requests such as the delivery-region check.
     */
    private void getLoacationData() {

        regionidPresenter = new LocationRegionidPresenter(new ILocationRegionidModel() {
            @Override
            public void onSuccess(LocationRegionidBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.data == null) {
                    return;
                }
                // A null bean or null data is ignored above, so each value written here comes from
                // a complete response.
                SPUtils.put(mContext, "city_id", bean.data.region_id);
                SPUtils.put(mContext, "parent_id", bean.data.parent_id);
                // Latitude and longitude are only written when nothing is stored yet, so
                // coordinates saved earlier are kept. The "" + turns whatever SPUtils returns into
                // a string for the check.
                if ("".equals("" + SPUtils.get(mContext, "lat", ""))) {
                    SPUtils.put(mContext, "lat", bean.data.lat);
                }
                if ("".equals("" + SPUtils.get(mContext, "lng", ""))) {
                    SPUtils.put(mContext, "lng", bean.data.lng);
                }
                SPUtils.put(mContext, "city_name", bean.data.region_name);
                SPUtils.put(mContext, "parent_cityname", bean.data.parent_region_name);
                // Also updates the shared constant so code that does not read SPUtils gets the
                // same city id.
                Constants.city_id = bean.data.region_id;
                System.out.println("城市获取信息-----" + bean.data.toString());
            }
        });
        // Skips the request while no city has been chosen.
        if (!TextUtils.isEmpty(city)) {
            regionidPresenter.getlocationRegionidData(city);
        }
    }

    /**
     * Sends two requests: the model id lookup, whose callback here is empty, and a check of the
     * stored city id; when the check's data is "0", a dialog offers to change the location.
     */
    private void getCatList() {
        searchCatIDPresenter = new DeviceSearchCatIDPresenter(new IDeviceSearchModel() {
            @Override
            public void onSearchSuccess(DefalutDeviceBean bean) {
                // On "0", the one dialog instance is reused and given the delivery warning text,
                // with its cancel button set up.
                if(bean.data .equals("0")){
                    if (confirmDialog == null) {
                        confirmDialog = new SureNewConfirmDialog(mContext, "");
                    }
                    confirmDialog.setContent("您当前所在地区暂不支持配送商品\n建议您切换地址");
                    confirmDialog.show();
                    confirmDialog.setCancel();
                    // "Switch now" opens the location screen with request code 1; the chosen city
                    // comes back through resultCode 1 in onActivityResult.
                    confirmDialog.setOk("立即切换", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, HomeLocationActivity.class);
                            startActivityForResult(intent,1);
                            confirmDialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onSearchSuccess(SearchDeviceBean bean) {

            }

        });
        searchCatIDPresenter.searchDeviceCatIdData(exca_id);
        // Reads city_id from SPUtils, which getLoacationData fills; the "" + turns a missing value
        // into text.
        searchCatIDPresenter.check_region(SPUtils.get(this,"city_id","")+"");
    }

    /**
     * Swaps between the filter button and the run-search button as the soft keyboard opens and
     * closes.
     */
    private void addInputListen() {
        SoftKeyBoardListener.setListener(mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // While typing, the filter button gives way to the button that runs the typed
                // search.
                search_start.setVisibility(View.VISIBLE);
                shaixuan.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                // Once the keyboard closes, the filter button comes back if the box is empty or a
                // search has just run. Otherwise search_start stays visible so the typed text can
                // still be submitted.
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
            public void onClick(View v) {
                // Same flow as the IME search key but with no empty-input check; getList takes the
                // keyword from the box.
                isSearch = true;
                llKeyword.setVisibility(View.GONE);
                llProduct.setVisibility(View.VISIBLE);
                page = 1;
                getList();
            }
        });
    }

    /**
     * Requests the category tree with argument 1; the reply comes to onSuccess(ProductBean)
     * because this activity is passed as the IProductModel.
     */
    private void getclassification() {
        diggerPresenter = new ClassifyDiggerPresenter(this);
        diggerPresenter.getClassifyDiggerData(1);
    }


    /**
     * Reads the launch filters, restores any saved screen state, applies recombination extras,
     * then creates the adapter, sends the first request and sets up refresh, scroll, keyword and
     * touch handling.
     */
    private void initView() {
        // The listener is removed before the stock box is checked from code, then set again, so
        // this initial state does not trigger a reload.
        cbKucunProduct.setOnCheckedChangeListener(null);
        if ("1".equals(stock)) {
            cbKucunProduct.setChecked(true);
            cbKucunProduct.setText("有库存");
        } else {
            cbKucunProduct.setChecked(false);
            cbKucunProduct.setText("全部");
        }

        cbKucunProduct.setOnCheckedChangeListener(this);

        // Each type code takes its filter id from the Intent; only type 4 fills two filters,
        // reading them from separate extras.
        name = getIntent().getStringExtra("name");
        type = getIntent().getIntExtra("type", 0);
        keyword = getIntent().getStringExtra("keyword") == null ? "" : getIntent().getStringExtra("keyword");
        category_label_id = getIntent().getStringExtra("category_label_id");
        selectPosition = getIntent().getIntExtra("selectPosition", -1);
        // An optional serialized list of category children under "bean"; it is stored in children
        // only.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            if (bundle.containsKey("bean"))
                children = (List<ProductItemChildrenBean>) bundle.getSerializable("bean");
        classifyDefaultItem = getIntent().getIntExtra("chooiceProduct", 0);
        // The switch sets at most one of exca_id, id or brand_id from the "id" extra; the others
        // stay null until the checks below.
        switch (type) {
            //挖机
            case 1:
                exca_id = getIntent().getStringExtra("id");
                break;
            //产品
            case 2:
                id = getIntent().getStringExtra("id");
                break;
            //品牌
            case 3:
                brand_id = getIntent().getStringExtra("id");
                break;
            case 4:  //挖机及产品
                exca_id = getIntent().getStringExtra("excavator");
                id = getIntent().getStringExtra("cat_id") == null ? "" : getIntent().getStringExtra("cat_id");
                tvType.setText(getIntent().getStringExtra("excavatorname"));
                tvProduct.setText(getIntent().getStringExtra("cat_name"));
                setTextViewTv(tvType, true);
                setTextViewTv(tvProduct, true);
                break;
        }
        // All four filters become "", never null, because later checks such as the clear buttons
        // compare with "".equals and would treat null as set.
        if (null == keyword) {
            keyword = "";
        }
        if (null == brand_id) {
            brand_id = "";
        }
        if (null == exca_id) {
            exca_id = "";
        }
        if (null == id) {
            id = "";
        }
        etSearch.setText(keyword);
        if (!EditTextUtil.isEditTextEmpty(etSearch)) {
            ivKeywordclose.setVisibility(View.VISIBLE);
        }
        etSearch.clearFocus();
        // Clears the shared keyword constant every time this screen opens.
        Constants.productScreenKeyWord = "";
        sort = getIntent().getStringExtra("sort");
        // The saved screen state fills the two filters that the launch type did not set. For type
        // 1 (model) it restores category and brand, and its names go to the labels.
        if (SPUtils.getProductScreenEventBean(this, "screenBean") != null) {
            ProductScreenEventBean screenEventBean = SPUtils.getProductScreenEventBean(this, "screenBean");
            sort = screenEventBean.sort;
            order = screenEventBean.order;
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
            setChcekBtn(this.sort, order);
            // The saved state is removed after use, so it applies to this one launch only.
            SPUtils.remove(this, "screenBean");
        }
        // Runs after the saved-state restore, so ids from recombination extras take its place.
        setAdRecombination();
        // The Intent and the saved state may leave sort empty; the default is goods_sn with the
        // order chosen above.
        if (null == this.sort || "".equals(this.sort)) {
            this.sort = "goods_sn";
        }
        screenRecyclerAdapter = new NewProductScreenRecyclerAdapter(this, null);
        screenRecyclerAdapter.setShow_you(true);
        screenRecyclerAdapter.setshowPuPiao(true);
        rvProductContent.setLayoutManager(new LinearLayoutManager(this));
        screenRecyclerAdapter.setSelecteGood(this);
        rvProductContent.setAdapter(screenRecyclerAdapter);
        // The first page is requested here, before the refresh layout and keyword adapter are set
        // up; replies arrive later on the UI thread.
        getList();
        setCheckClister();
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setAutoLoadMore(true);
        // Pull-to-refresh reloads page 1. Load-more asks for the next page unless the end has
        // already been reached.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // A visible footer means the last page was shorter than Constants.limit, so the
                // spinner is stopped and no request is sent.
                if (footView.getVisibility() == View.VISIBLE) {
                    refresh.finishLoadmore();
                    return;
                }
                // If this request fails, showError decrements page again, so the next load-more
                // asks for the same page.
                page++;
                getList();
            }
        });
        rvProductContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any fling is stopped as soon as the finger lifts, so the list only moves while
                // it is dragged. Scrolling also removes focus from the search box.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    rvProductContent.stopScroll();
                }
                if (etSearch != null) {
                    etSearch.clearFocus();
                }
            }
        });
        //        获取CoordinatorLayout.Behavior
        AppBarLayout.Behavior appBarlayoutBehavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior();
        //设置拖拽事件监听
        appBarlayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            // Always allowing the drag lets the app bar be dragged even when the list under it has
            // nothing to scroll.
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });
        gridKeywordAdapter = new ProductScreenKeyWordAdapter(this);
        // A tapped suggestion becomes the keyword, the cursor goes to its end, and the list
        // reloads from page 1 with the suggestion panel closed.
        gvKeyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);
                if (item == null) {
                    return;
                }
                keyword = item;
                etSearch.setText(keyword);
                etSearch.setSelection(keyword.length());
                page = 1;
                getList();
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
                // The suggestion panel only opens when the last response gave keywords. The list
                // is made INVISIBLE rather than GONE, so the layout keeps its size.
                if (gridKeywordAdapter.getCount() > 0) {
                    llKeyword.setVisibility(View.VISIBLE);
                    llProduct.setVisibility(View.INVISIBLE);
                }
                // Returning false lets the EditText still handle the touch and take focus.
                return false;
            }
        });
    }

    /**
     * Sets up the sort/stock popup callbacks and the four check boxes, then shows the launch
     * filter's name on its label.
     */
    private void setCheckClister() {
        //排序及库存
        if (goodListPopup == null) {
            // Created once; its stock, order and sort are set from the current fields on every
            // call.
            goodListPopup = new GoodListPopup(mContext);
        }
        goodListPopup.setStock(stock);
        goodListPopup.setOrder(order);
        goodListPopup.setSort(sort);
        goodListPopup.setOnGoodsPopClick(new GoodListPopup.OnGoodPopClick() {
            @Override
            public void getOrder(String order) {
                // An empty order resets to the default goods_sn ascending. Any other order sorts
                // by shop_price in that direction.
                if (TextUtils.isEmpty(order)) {
                    sort = "goods_sn";
                    NewProductScreenActivity.this.order = "asc";
                } else {
                    sort = "shop_price";
                    NewProductScreenActivity.this.order = order;
                }
                page = 1;
                getList();
            }

            @Override
            public void getClickStock(String stock) {
                NewProductScreenActivity.this.stock = stock;
                page = 1;
                getList();
            }
        });
        //新品、热销、价格、有库存
        cbNewProduct.setOnCheckedChangeListener(this);
        // All four boxes go to onCheckedChanged, which ignores changes that were not made by
        // touch.
        cbHotCakes.setOnCheckedChangeListener(this);
        cbPrice.setOnCheckedChangeListener(this);
        cbKucunProduct.setOnCheckedChangeListener(this);
        // Only types 1 and 2 get a clear icon; the brand label has no clear button.
        switch (type) {
            case 1:
                tvType.setText(name);
                setTextViewTv(tvType, true);
                ivCloseType.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvProduct.setText(name);
                setTextViewTv(tvProduct, true);
                ivCloseProduct.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvPinpai.setText(name);
                setTextViewTv(tvPinpai, true);
                break;
        }
    }

    /**
     * Single entry point for list requests; every filter field is sent as it is now, together with
     * page.
     */
    private void getList() {
        // The keyword is always re-read from the search box, so whatever text is showing is what
        // gets sent.
        keyword = EditTextUtil.getEditTxtContent(etSearch);
        mPresenter.getProductlist(this, id, brand_id, exca_id, sort,
                page, order, keyword, stock,
                is_free_shipping, is_specoal, category_label_id, delivery_region_id);

    }

    /**
     * Switches a filter label between the selected look (blue text, selected arrow) and the
     * default look (grey text, plain arrow), with the arrow on the right.
     */
    private void setTextViewTv(TextView view, boolean isSelect) {
        view.setTextColor(isSelect ? ContextCompat.getColor(mContext, R.color.color_008DCE) :
                ContextCompat.getColor(mContext, R.color.color_6));
        Drawable drawable = getResources().getDrawable(isSelect ? R.mipmap.icon_order_dropdown_selected :
                R.mipmap.icon_order_dropdown);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        view.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Code 1 is the model label, 2 the category label and 3 the brand label. A null or empty name
     * changes nothing, so a label keeps its default text when no name came with the id.
     */
    private void setCheckClister(int type, String name) {
        if (null == name || "".equals(name)) {
            return;
        }
        switch (type) {
            case 1:
                tvType.setText(name);
                ivCloseType.setVisibility(View.VISIBLE);
                setTextViewTv(tvType, true);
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
     * Only the new-arrivals and best-seller boxes are checked from code, and only for descending
     * order. These changes are not made by touch, so onCheckedChanged ignores them and no extra
     * reload happens.
     */
    private void setChcekBtn(String sort, String order) {
        switch (sort) {
            case "last_update":  //上新
                if ("desc".equals(order)) { //倒序
                    cbNewProduct.setChecked(true);
                }
                break;
            case "sales_volume":  //热销
                if ("desc".equals(order)) {   //倒序
                    cbHotCakes.setChecked(true);
                }
                break;
        }
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {

    }

    /**
     * Stops both refresh spinners and undoes a load-more page increment. For example, if page 3
     * fails, page goes back to 2, and the next load-more asks for page 3 again.
     */
    @Override
    public void showError(String errorMsg) {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        // Page 1 is never decremented, so a failed refresh keeps the index at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onFail(String error) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Handles replies by result code: 100 from the model chooser, 101 from the category chooser, 1
     * from the location screen. A null Intent is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // The returned model id replaces exca_id, the name goes to the model label, and the list
        // reloads from page 1.
        if (resultCode == 100) {
            exca_id = data.getStringExtra("id");
            setCheckClister(1, data.getStringExtra("name"));
            page = 1;
            getList();
        } else if (resultCode == 101) {
            // The category reply also updates classifyDefaultItem, after the reload has been sent.
            id = data.getStringExtra("id");
            setCheckClister(2, data.getStringExtra("name"));
            page = 1;
            getList();
            classifyDefaultItem = data.getIntExtra("chooiceProduct", 0);

        } else if (resultCode == 1) {
            if (data == null) {
                return;
            }
            // Only a HomeLocationBean is used; its excavator_name field is the city name.
            Serializable serializable = data.getSerializableExtra("city");
            if (serializable instanceof HomeLocationBean) {
                HomeLocationBean location = (HomeLocationBean) serializable;
                city = location.excavator_name;
                // A sticky event passes the new city on to other subscribers, and the lookup then
                // refreshes the stored region ids.
                EventBusUtils.postSticky(new HomeLocationEventBean(city + "", "1"));
                if (regionidPresenter != null) {
                    regionidPresenter.getlocationRegionidData(city);
                }
            }
        }
    }

    /**
     * Handles the list response: stops spinners, shows or removes the recommendation header,
     * refreshes keyword suggestions, replaces or appends rows, sets the end-of-list footer and
     * rebuilds the brand picker.
     */
    @Override
    public void showUpdateDialog(ProductScreenBean bean) {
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
        // is_recommend 1 adds the header. Its text is the format resource with the keyword in it,
        // and the keyword is coloured red.
        if (bean.data.is_recommend == 1) {
            rvProductContent.addHeaderView(headView);
            if (this.keyword != null) {
                SpannableString spannableString = new SpannableString(String.format(getResources().getString(R.string.product_screen_head), keyword));
                // The colour span assumes the keyword starts at offset 6 of the formatted text.
                // For keyword "pump", characters 6 to 9 are coloured (end 10, exclusive).
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E9282A)), 6, 6 + keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_head.setText(spannableString);
            }
        } else {
            rvProductContent.cleadHeaderView();
        }
        // Suggestions are replaced, not merged. The grid height is then set from the item count,
        // with the 5 and 8 arguments passed to the utility.
        if (bean.data.cat_search_keywords != null) {
            gridKeywordAdapter.clear();
            gridKeywordAdapter.addAllData(bean.data.cat_search_keywords);
            ScrollviewNestedListviewUtil.getGridViewSetHetght(gvKeyword, 5, 8);
        }

        // Page 1 replaces all rows and switches between the list and the empty view; later pages
        // are appended below.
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
            // A first page shorter than Constants.limit is also the last one. For example, with a
            // limit of 10, 7 rows show the footer and turn load-more off.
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
            // An empty later page also shows the "no more data" toast; a short one only shows the
            // footer. A full page keeps load-more on.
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
        screenRecyclerAdapter.notifyDataSetChanged();
        //品牌选择
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // options1 indexes brand_list, which is built in the same order as the names in mlist,
            // so the chosen name and the chosen id match.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                //返回的分别是三个级别的选中位置
                tvPinpai.setTextColor(ContextCompat.getColor(mContext, R.color.color_008DCE));
                // The brand filter feeds the region tree, so getAddress is called again after the
                // reload.
                brand_id = brand_list.get(options1).brand_id;
                page = 1;
                getList();
                getAddress();
                tvPinpai.setText(brand_list.get(options1).brand_name);
            }
        }).build();
        // The picker is rebuilt from each response's brands, so it only offers brands from the
        // latest result.
        brand_list = new ArrayList<>();
        mlist = new ArrayList<>();
        // With no brand list, the single "any brand" entry has an empty brand_id, so picking it
        // clears the brand filter.
        if (bean.data.brand_list == null) {
            mlist.add("不限品牌");
            brand_list.add(new ProductBrandItemBean("", "不限品牌"));
        } else {
            for (int i = 0; i < bean.data.brand_list.size(); i++) {
                mlist.add(bean.data.brand_list.get(i).brand_name);
            }
            brand_list.addAll(bean.data.brand_list);
        }
        optionsPickerView.setPicker(mlist);
    }

    /**
     * The new-arrivals, best-seller and price boxes work as one sort switch: checked means
     * descending, unchecked ascending. The stock box sets stock to "1" or "0".
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only touch-driven changes pass. The setChecked calls below, and those in setChcekBtn and
        // initView, come back through here without reloading.
        if (!buttonView.isPressed()) {
            return;
        }
        switch (buttonView.getId()) {
            case R.id.cb_new_product:
                sort = "last_update";
                order = isChecked ? "desc" : "asc";
                // Unchecking the other sort boxes from code keeps only one sort active. They are
                // not pressed, so those changes stop at the isPressed check.
                cbHotCakes.setChecked(false);
                cbPrice.setChecked(false);
                cbPrice.setTextColor(getResources().getColor(R.color.color_black));
                page = 1;
                getList();
                System.out.println("单选事件---cb_new_product");
                break;
            case R.id.cb_hot_cakes:
                sort = "sales_volume";
                order = isChecked ? "desc" : "asc";
                cbNewProduct.setChecked(false);
                cbPrice.setChecked(false);
                cbPrice.setTextColor(getResources().getColor(R.color.color_black));
                page = 1;
                getList();
                System.out.println("单选事件---cb_hot_cakes");
                break;
            case R.id.cb_price:
                sort = "shop_price";
                order = isChecked ? "desc" : "asc";
                cbPrice.setTextColor(getResources().getColor(R.color.color_008DCE));
                cbNewProduct.setChecked(false);
                cbHotCakes.setChecked(false);
                page = 1;
                getList();
                System.out.println("单选事件---cb_price");
                break;
            case R.id.cb_kucun_product:
                // Checked asks only for goods in stock and unchecked asks for all goods; the label
                // text follows the state.
                stock = isChecked ? "1" : "0";
                if (isChecked) {
                    cbKucunProduct.setText("有库存");
                } else {
                    cbKucunProduct.setText("全部");

                }
                page = 1;
                getList();
                break;
        }
    }

    private List<String> mlist;


    /**
     * Adds the row's product to the selection list using its goods and warehouse ids; success
     * comes back to onSuccessSelecte.
     */
    @Override
    public void setGenerationSelecte(ProductItemBean bean) {
        selecteShopCartPresenter.addSelecteProduct(bean.goods_id, bean.warehouse_id, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccessSelecte(CommSuccessBean bean) {
        ToastUtil.shortEveryShow(this, getString(R.string.daixuan_success));
    }

    /**
     * Opens the add-to-cart popup for one row. The confirmed quantity is sent to the cart
     * presenter, and the reply arrives in onSuccessShoppCart.
     */
    @Override
    public void setShoppCart(ProductItemBean bean) {
        addCarCommentPopup = new AddCarCommentPopup(mContext);
        addCarCommentPopup.setOnComfimClick(new AddCarCommentPopup.OnComfimClick() {
            @Override
            public void onClickBuy(int buyCount, boolean isByNow) {
                addCarCommentPopup.dismiss();
                // The empty string and 0 are passed as they stand, next to the quantity chosen in
                // the popup.
                selecteShopCartPresenter.addShapCartProduct(bean.goods_id, bean.warehouse_id,
                        "", buyCount, 0, GlobalConstantUrl.rd3_key);
            }
        });
        // The popup expects a GoodsBean, so the list row's fields are copied into a new one;
        // shop_price fills goods_price.
        GoodsBean goodsBean = new GoodsBean();
        //小图
        goodsBean.goods_thumb = bean.goods_thumb;
        //商品名称
        goodsBean.goods_name = bean.goods_name;
        //规格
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
        // Stock arrives as decimal text and is truncated toward zero: "12.0" gives 12 and "3.9"
        // gives 3.
        goodsBean.goods_number = (int) Double.parseDouble(bean.goods_number);
        addCarCommentPopup.setValue(goodsBean);
        addCarCommentPopup.setAddCar(true);
        KeyboardUtil.hideKeyboard(etSearch);
        XPopup.get(mContext).asCustom(addCarCommentPopup).show();
    }

    /**
     * Only a success code shows the server message and posts a sticky ShopCartEvent, so cart views
     * subscribed later also get the update; other replies do nothing.
     */
    @Override
    public void onSuccessShoppCart(CommSuccessBean bean) {
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "" + bean.msg);
            EventBusUtils.postSticky(new ShopCartEvent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println("商品列表执行了了onDestroy------------------");

    }

    /**
     * When "recombination" is true, category, brand and model ids, and their label names, all come
     * from dedicated extras and replace earlier values.
     */
    private void setAdRecombination() {
        boolean recombination = getIntent().getBooleanExtra("recombination", false);
        if (recombination) {
            id = getIntent().getStringExtra("cat_id");
            String cat_name = getIntent().getStringExtra("cat_name");
            brand_id = getIntent().getStringExtra("brand_id");
            String brand_name = getIntent().getStringExtra("brand_name");
            exca_id = getIntent().getStringExtra("excavator_id");
            String excavator_name = getIntent().getStringExtra("excavator_name");
            // Missing ids become "" to keep the non-null rule that the clear buttons and the
            // search check depend on.
            if (null == id) {
                id = "";
            }
            if (null == brand_id) {
                brand_id = "";
            }
            if (null == exca_id) {
                exca_id = "";
            }
            setCheckClister(1, excavator_name);
            setCheckClister(2, cat_name);
            setCheckClister(3, brand_name);
        }
    }

    /**
     * Stores the category tree for pop() and, when it is non-empty, builds the flat picker used by
     * type 4 and marks the preselected category.
     */
    @Override
    public void onSuccess(ProductBean bean) {
        this.productBean = bean;
        if (productBean == null || productBean.data == null) {
            return;
        }
        // An empty tree leaves the type-4 picker unbuilt, so the category tap shows nothing.
        if (productBean.data.size() == 0) {
            return;
        }
        // Built on each successful response, so the picker always matches the latest tree.
        setCatPickerView();
        // selectPosition is -1 when no position was passed in
        if (selectPosition >= 0 && selectPosition < productBean.data.size()) {
            productBean.data.get(selectPosition).isCheck = true;
        }
    }

    /**
     * Lists the top-level category names in data order, so the picked index maps straight back to
     * the cat_id in productBean.data.
     */
    private void setCatPickerView() {
        optionsPickerView_New = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                //返回的分别是三个级别的选中位置
                id = productBean.data.get(options1).cat_id;
                tvProduct.setText(productBean.data.get(options1).cat_name);

                page = 1;
                getList();
            }
        }).build();
        // The name list field is reused, so it is cleared first; otherwise a second response would
        // add every name twice.
        mCatNmaelist.clear();
        for (int i = 0; i < productBean.data.size(); i++) {
            mCatNmaelist.add(productBean.data.get(i).cat_name);
        }
        optionsPickerView_New.setPicker(mCatNmaelist);
    }
}
