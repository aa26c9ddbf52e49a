/*
 * Shows a clearance goods list with a row of category tabs, three exclusive sort toggles (newest,
 * price, sales), a region filter, a delivery-region filter and a keyword box, and lets each listed
 * item be pre-selected or added to the cart. At start only the index request is sent; its success
 * callback builds the tabs, takes the first category as activity_id and sends the first goods
 * request. Every filter change writes its own field, resets page to 1 and calls getList, which
 * sends all current filter fields at once. The goods callback replaces the list when page is 1 and
 * appends otherwise, while load-more raises page before its request and the failure paths lower it
 * again.
 */
package com.zaltanex.app.home.mychannel.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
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

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lxj.xpopup.XPopup;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.common.Bean.RegionBean;
import com.zaltanex.app.dialog.AddCarCommentPopup;
import com.zaltanex.app.dialog.ChooseAreaPopup;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.adapter.NewProductScreenRecyclerAdapter;
import com.zaltanex.app.home.bean.AreaListBean;
import com.zaltanex.app.home.bean.HomeBaoKuanListBean;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;
import com.zaltanex.app.home.dataprocess.DataJumpProcess;
import com.zaltanex.app.home.hotcake.adapter.HotCakeRegionBeanGridAdapter;
import com.zaltanex.app.home.hotcake.view.CustomPartShadowPopupView;
import com.zaltanex.app.home.model.ISelecteShoppCart;
import com.zaltanex.app.home.model.SpecialSubJectModel;
import com.zaltanex.app.home.mychannel.bean.ClearanceIndexBean;
import com.zaltanex.app.home.mychannel.bean.MyChannelTopTypeBean;
import com.zaltanex.app.home.mychannel.bean.OldPartsMarketUsedGoodsBean;
import com.zaltanex.app.home.mychannel.model.IClearanceModel;
import com.zaltanex.app.home.mychannel.model.IOldPaetsGoodsModel;
import com.zaltanex.app.home.mychannel.presenter.ClearanceGoodsPresenter;
import com.zaltanex.app.home.mychannel.presenter.ClearanceIndexPresenter;
import com.zaltanex.app.home.presenter.SelecteShopCartPresenter;
import com.zaltanex.app.home.presenter.SpecialSubjectPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.bean.GoodsBean;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Serves as the single callback target for the index and goods presenters, the popup child-view
 * hook, the adapter's per-item select and cart clicks, and the cart presenter's results, so every
 * asynchronous reply in this screen comes back to this one instance.
 */
public class ClearanceActivity extends BaseActivity implements IClearanceModel, CommonPopWindow.ViewClickListener, IOldPaetsGoodsModel, NewProductScreenRecyclerAdapter.ISelecteGoods, ISelecteShoppCart {
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.i_recyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.nl_)
    NestedScrollView nl_;
    @BindView(R.id.ll_top_img)
    LinearLayout llTopImg;
    private ClearanceGoodsPresenter goodsPresenter;/*清仓-获取列表*/
    private NewProductScreenRecyclerAdapter oldPartsRecyclerAdapter;

    /**
     * page is 1-based and only ever moves by one through load-more or failure rollback; pageSize
     * stays 10 for every request.
     */
    private int page = 1, pageSize = 10;
    /**
     * These are the filter values sent with every goods request, where an empty string means that
     * filter is off: isnew is "1" or "", isprice is "1", "2" or "", sale_sort is "desc" or "",
     * province holds the chosen region id, and activity_id holds the id of the selected category
     * tab.
     */
    private String activity_id = "", isnew = "", isprice = "", keyword = "", province = "", sale_sort = "";
    private ChooseAreaPopup chooseAreaPopup;
    /**
     * This is filled asynchronously by getAddress, so a delivery-region popup opened before the
     * reply arrives is handed null on the first visit, or the tree of the previously selected
     * category afterwards.
     */
    private AreaListBean areaListBean;
    /**
     * This backs the region grid in the side panel, and onOldPaetsSuccess puts a fixed "all" entry
     * in front of the server regions.
     */
    private List<RegionBean> regionBeenS = new ArrayList<>(); /*地区数据*/
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.fahuo_di)
    TextView fahuo_di;
    @BindView(R.id.close_img)
    ImageView close_img;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right_up)
    ImageView ivRightUp;
    @BindView(R.id.iv_right_down)
    ImageView ivRightDown;
    /**
     * This starts as null and is passed to the goods request as is until the delivery popup sets
     * it or close_img resets it to an empty string.
     */
    private String delivery_region_id;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    /**
     * 正常状态下的radbutton大小
     */
    int nomal = 15;
    /**
     * 选中状态下的radbutton大小
     */
    int big = 17;
    private ClearanceIndexPresenter indexPresenter;
    /**
     * This is a copy of the categories from the index response, in the same order as the tabs, so
     * a position chosen in the "more" popup maps back to a category name and id.
     */
    private List<MyChannelTopTypeBean> top_type = new ArrayList<>();
    @BindView(R.id.more_tv)
    TextView more_tv;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    /**
     * This is the name of the category last chosen in the "more" popup, handed back to the popup
     * on each open.
     */
    private String selectName = "";
    @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;
    /**
     * This is the horizontal scroll in pixels computed by setRadiogroupRequest, reset to 0 at the
     * start of each call.
     */
    private int offset = 0;
    /**
     * 选中事件y坐标
     */
    private int yRadiogroup;
    /**
     * The popup is created on first use in pop() and reused on every later open.
     */
    private CustomPartShadowPopupView customPartShadowPopupView;
    /*代选及加入购物车*/
    private SelecteShopCartPresenter selecteShopCartPresenter;
    /**
     * A new cart popup is built on each cart tap, and this field keeps the latest one so its
     * confirm handler can dismiss it.
     */
    private AddCarCommentPopup addCarCommentPopup;

    /**
     * 点击的item的下标
     */
    private int itemPosition = 0;
    @BindView(R.id.et_search)
    EditText et_search;

    @Override
    protected int getLayout() {
        return R.layout.activity_clearance;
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
    public void useNightMode(boolean isNightMode) {

    }

    /**
     * Errors reported through this callback are ignored, so no message reaches the user from it.
     */
    @Override
    public void showError(String error) {

    }

    /**
     * Wires the views and presenters and sends only the index request; the goods list is not
     * requested here because activity_id stays empty until addview receives the categories.
     */
    @Override
    protected void initEventAndData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEmptyHint.setText(mContext.getString(R.string.nocontent));
        tvEmptyEvent.setVisibility(View.GONE);
        // The empty-state container stays hidden until a first page comes back with no items.
        nl_.setVisibility(View.GONE);
        llEmpty.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        iRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        oldPartsRecyclerAdapter = new NewProductScreenRecyclerAdapter(this, false);/*旧件列表适配器*/
        oldPartsRecyclerAdapter.setshowPuPiao(true);
        oldPartsRecyclerAdapter.setShow_you(true);
        oldPartsRecyclerAdapter.setIsActivity(true);
        // The adapter reports per-item pre-select and cart clicks back to setGenerationSelecte and
        // setShoppCart.
        oldPartsRecyclerAdapter.setSelecteGood(this);
        iRecyclerView.setAdapter(oldPartsRecyclerAdapter);
        goodsPresenter = new ClearanceGoodsPresenter(this);
        // The index request that follows sends "3" and the city id saved in preferences, or an
        // empty string when none is saved.
        indexPresenter = new ClearanceIndexPresenter(this);
        /*进入页面请求分类及地区数据*/
        indexPresenter.getOldpartsIndexData("3", "" + SPUtils.get(this, "city_id", ""));

        /*改变部分文本颜色状态*/
        tvCity.setTag(false);
        // The tags hold toggle state that onViewClicked reads back with casts: tvNew and tvSale
        // hold Booleans and tvPrice holds an Integer, so these initial types must match those
        // casts.
        tvNew.setTag(false);
        tvPrice.setTag(0);/*0-没有选中，1-升序，2降序*/
        tvSale.setTag(false);
        //设置上拉加载样式
        LoadingView loadingView = new LoadingView(this);
        // Pull-down refresh is turned off and the header height is capped at 1, leaving load-more
        // as the only gesture that fetches data.
        refresh.setBottomView(loadingView);
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadmore(true);
        refresh.setMaxHeadHeight(1);
        /*取消刷新状态*/
        refresh.onRefreshCanceled();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The next page is requested with the current filters, and if that request fails
                // or returns an error code, the callbacks lower page again so the next load-more
                // asks for the same page.
                page++;
                getList();
            }
        });
        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A fling that reaches the settling state is stopped at once, so the list only
                // moves while a finger drags it.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    iRecyclerView.stopScroll();
                }
            }
        });
        // The casts require the app bar to sit in a CoordinatorLayout with an
        // AppBarLayout.Behavior set in the layout, because the behavior is used without a null
        // check.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        // Returning true from canDrag lets the app bar be collapsed and expanded by dragging on
        // the bar itself.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });
        // The banner row starts hidden, although onOldPaetsSuccess still loads images into its
        // three ImageViews.
        llTopImg.setVisibility(View.GONE);
    }

    /*获取地址*/
    private void getAddress() {
        // Fetches the delivery-region tree for the current activity_id through a presenter built
        // on each call; only the AreaListBean reply is kept, for the delivery popup, and the other
        // two overloads ignore their data.
        SpecialSubjectPresenter subjectPresenter = new SpecialSubjectPresenter(new SpecialSubJectModel() {
            @Override
            public void onSuccess(AreaListBean areaListBean) {
                ClearanceActivity.this.areaListBean = areaListBean;
            }

            @Override
            public void onSuccess(HomeBaoKuanListBean homeBaoKuanListBean) {

            }

            @Override
            public void onSuccess(ProductScreenBean productScreenBean) {

            }
        });
        // The same activity_id and "2" arguments are passed to ChooseAreaPopup.setCat_id, so the
        // popup and the stored tree refer to the same category.
        subjectPresenter.region_tree(mContext, activity_id, "", "2", "");
    }

    @Override
    protected void createPresenter() {
        // The null check makes repeated calls build the cart presenter only once.
        if (selecteShopCartPresenter == null) {
            selecteShopCartPresenter = new SelecteShopCartPresenter(this, this);
        }
    }

    @OnClick(R.id.tv_search_)
    void start_search() {
        // The search button reads the text box into keyword and restarts at page 1, keeping every
        // other filter as it is.
        keyword = EditTextUtil.getEditTxtContent(et_search);
        page = 1;
        getList();

    }

    @OnClick({R.id.tv_city, R.id.tv_new, R.id.tv_price, R.id.tv_sale, R.id.tv_search, R.id.fahuo_di})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This opens a separate search screen with a type extra of 2 and does not filter the
            // list shown here.
            case R.id.tv_search:
                Intent intent = new Intent();
                intent.putExtra("type", 2);
                IntentManager.jumpToMyChannelSearch(this, intent);
                break;
            case R.id.tv_city:
                // This opens the region side panel with this activity as the view listener; its
                // grid and handlers are filled in getChildView.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_new_hotcake_regin_right)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsRight(ll_);
                break;
            case R.id.tv_new:
                // Choosing newest resets price to unsorted and turns sales off, then toggles
                // newest: if it was off, the tag becomes true and isnew becomes "1", and a second
                // tap sets it back to false and "".
                tvPrice.setTextColor(getResources().getColor(R.color.color_6));
                tvPrice.setTag(0);
                ivPrice.setImageResource(R.mipmap.icon_order_norma_sortl);
                isprice = "";
                sale_sort = "";
                tvSale.setTextColor(getResources().getColor(R.color.color_6));
                tvSale.setTag(false);
                if ((boolean) tvNew.getTag()) {
                    tvNew.setTextColor(getResources().getColor(R.color.color_3));
                    tvNew.setTag(false);
                    isnew = "";
                } else {
                    tvNew.setTextColor(getResources().getColor(R.color.color_008DCE));
                    tvNew.setTag(true);
                    isnew = "1";
                }
                page = 1;
                getList();
                break;
            case R.id.tv_price:
                tvPrice.setTextColor(getResources().getColor(R.color.color_008DCE));

                // The price tag cycles 0 to 1 (ascending icon, isprice "1"), 1 to 2 (isprice "2"),
                // then 2 back to 1, so repeated price taps alternate between 1 and 2 and only a
                // tap on newest or sales returns it to 0.
                if ((int) tvPrice.getTag() == 0) {
                    tvPrice.setTag(1);
                    ivPrice.setImageResource(R.mipmap.icon_order_top);
                    isprice = "1";
                } else if ((int) tvPrice.getTag() == 1) {
                    tvPrice.setTag(2);
                    ivPrice.setImageResource(R.mipmap.icon_order_down);
                    isprice = "2";
                } else if ((int) tvPrice.getTag() == 2) {
                    tvPrice.setTag(1);
                    ivPrice.setImageResource(R.mipmap.icon_order_top);
                    isprice = "1";
                }
                isnew = "";
                sale_sort = "";
                tvNew.setTextColor(getResources().getColor(R.color.color_6));
                tvNew.setTag(false);
                tvSale.setTextColor(getResources().getColor(R.color.color_6));
                tvSale.setTag(false);
                page = 1;
                getList();
                break;
            case R.id.tv_sale:
                // Choosing sales resets price to unsorted and the newest label and tag, then
                // toggles sale_sort between "desc" and "".
                tvPrice.setTextColor(getResources().getColor(R.color.color_3));
                tvPrice.setTag(0);
                ivPrice.setImageResource(R.mipmap.icon_order_norma_sortl);
                tvNew.setTextColor(getResources().getColor(R.color.color_3));
                tvNew.setTag(false);
                if ((boolean) tvSale.getTag()) {
                    tvSale.setTextColor(getResources().getColor(R.color.color_3));
                    tvSale.setTag(false);
                    sale_sort = "";
                } else {
                    tvSale.setTextColor(getResources().getColor(R.color.color_008DCE));
                    tvSale.setTag(true);
                    sale_sort = "desc";
                }
                isprice = "";
                page = 1;
                getList();
                break;
            case R.id.fahuo_di:
                // A new popup is built on each tap and given the last stored region tree, which
                // can still be null, along with the same query arguments getAddress uses.
                chooseAreaPopup = new ChooseAreaPopup(mContext);
                chooseAreaPopup.setAreaListBean(areaListBean);
                chooseAreaPopup.setCat_id(activity_id, "", "2", "");
                chooseAreaPopup.setOnComfimClick(new ChooseAreaPopup.OnComfimClick() {
                    @Override
                    public void onClick(String delivery_region_ids, String delivery_region_txt) {
                        //注意 delivery_region_ids  参数返回值
                        delivery_region_id = delivery_region_ids;
                        // Confirming stores the ids string exactly as the popup returns it, shows
                        // its label in the highlight color and reveals close_img, which clears
                        // this filter.
                        fahuo_di.setText(delivery_region_txt);
                        fahuo_di.setTextColor(ContextCompat.getColor(mContext, R.color.color_008DCE));
                        close_img.setVisibility(View.VISIBLE);
                        page = 1;
                        getList();
                    }
                });
                XPopup.get(mContext)
                        .asCustom(chooseAreaPopup).show();
                break;
        }
    }

    private void getList() {
        // Sends page, pageSize and every filter field in one call, and the reply arrives in
        // onOldPaetsGoodsSuccess or onFail; filter changes always call this with page 1 and
        // load-more with higher pages, so page alone decides between replacing and appending.
        goodsPresenter.getOldpartsGoodsData(this, page, pageSize, activity_id, isnew, isprice, keyword, sale_sort, province, delivery_region_id);
    }

    @OnClick(R.id.close_img)
    void close_img() {
        // Clearing sets the delivery region to an empty string, not back to the initial null,
        // restores the default label and color, hides this button and reloads page 1.
        delivery_region_id = "";
        close_img.setVisibility(View.GONE);
        fahuo_di.setTextColor(ContextCompat.getColor(mContext, R.color.color_6));
        fahuo_di.setText("发货地");
        page = 1;
        getList();
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        // CommonPopWindow calls this with the inflated popup view, and only the region side panel
        // layout is handled.
        switch (layoutResId) {
            case R.layout.pop_new_hotcake_regin_right:
                GridView gvTypeScreen = (GridView) view.findViewById(R.id.gv_type_screen);
                // The grid is handed the regionBeenS list itself, so it shows whatever regions
                // onOldPaetsSuccess has added by the time the panel opens.
                gvTypeScreen.setAdapter(new HotCakeRegionBeanGridAdapter(this, regionBeenS));/*按钮数据*/
                // Tapping the vw_ area dismisses the panel without changing any filter.
                view.findViewById(R.id.vw_).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                    }
                });
                gvTypeScreen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        RegionBean regionBean = (RegionBean) parent.getItemAtPosition(position);
                        // A null item closes nothing and sends no request.
                        if (regionBean == null) {
                            return;
                        }
                        CommonPopWindow.dismiss();
                        tvCity.setText(regionBean.shortname + "");
                        tvCity.setTextColor(getResources().getColor(R.color.color_008DCE));

                        // Choosing a region shows its short name, stores its id as province and
                        // restarts at page 1 with the other filters kept.
                        province = regionBean.region_id;
                        page = 1;
                        getList();
                    }
                });
                break;
        }
    }

    /**
     * Builds one radio button per category, but first makes the first category the default by
     * setting activity_id, fetching its region tree and requesting its first page; a null or empty
     * list returns before any request, so the goods list is never loaded.
     */
    public void addview(List<MyChannelTopTypeBean> top_type) {
        if (top_type == null || top_type.size() == 0) {
            return;
        }
        /*默认获取第一个id赋值*/
        activity_id = top_type.get(0).id;
        getAddress();
        /*进入页面默认请求第一个接口数据*/
        getList();
        if (radiogroup != null) {
            radiogroup.removeAllViews();
        }
        for (int i = 0; i < top_type.size(); i++) {
            final MyChannelTopTypeBean classBean = top_type.get(i);
            // Each button is inflated without a parent, and its tag holds the category id as a
            // string, which the check listener and setRadiogroupRequest later compare as strings.
            final RadioButton itemView = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_clearance_radbton, null);
            itemView.setText(classBean.name + "");
            itemView.setTag(classBean.id + "");
            // The first tab starts at the larger 17 dip bold size and the others at 15 dip normal.
            if (i == 0) {
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, big);
                itemView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, nomal);
                itemView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            if (i == 0) {
                /*默认赋值第一个*/
                itemView.setChecked(true);
            }
            radiogroup.addView(itemView, i);
            // The listener is registered after the first button has been checked, so that default
            // selection does not send a second request beyond the one made above.
            itemView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        for (int i1 = 0; i1 < radiogroup.getChildCount(); i1++) {
                            RadioButton rbtn = (RadioButton) radiogroup.getChildAt(0);
                            if (rbtn.isChecked()) {
                                if (i1 == 0) {
                                    /*第一个仍为选中时先全部取消*/
                                    for (int j = 0; j < radiogroup.getChildCount(); j++) {
                                        ((RadioButton) radiogroup.getChildAt(j)).setChecked(false);
                                    }
                                    radiogroup.clearCheck();
                                }
                            }
                            // Tabs are matched by their id tag rather than by view, and the
                            // matching tab is checked at the large bold size while every other tab
                            // is unchecked at the normal size.
                            if (!(radiogroup.getChildAt(i1).getTag() + "").equals(itemView.getTag() + "")) {
                                /*不是当前选中项*/
                                ((RadioButton) radiogroup.getChildAt(i1)).setChecked(false);
                                ((RadioButton) radiogroup.getChildAt(i1)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, nomal);
                                ((RadioButton) radiogroup.getChildAt(i1)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            } else {
                                /*当前选中项*/
                                ((RadioButton) radiogroup.getChildAt(i1)).setChecked(true);
                                ((RadioButton) radiogroup.getChildAt(i1)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, big);
                                ((RadioButton) radiogroup.getChildAt(i1)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            }

                        }
                        // Switching tabs resets page and activity_id but keeps the sort, keyword,
                        // region and delivery filters, then refetches both the region tree and the
                        // first page.
                        page = 1;
                        activity_id = itemView.getTag() + "";
                        /*获取子地址*/
                        getAddress();
                        getList();
                        // These lines write the current filter values to standard output.
                        System.out.println("清仓数据---activity_id=" + activity_id);
                        System.out.println("清仓数据---isnew=" + isnew);
                        System.out.println("清仓数据---isprice=" + isprice);
                        System.out.println("清仓数据---keyword=" + keyword);
                        System.out.println("清仓数据---province=" + province);
                    }
                }
            });
            // Because the button was added to a RadioGroup, which is a LinearLayout, the generated
            // params cast to LinearLayout.LayoutParams, and a right margin of 10 dip spaces the
            // tabs apart.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(this, 10), 0);
            itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onOldPaetsSuccess(final ClearanceIndexBean indexBean) {
        if (indexBean == null) {
            return;
        }
        // A null response, a non-success code or missing data ends here silently, leaving no tabs
        // and no goods request.
        if (indexBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        if (indexBean.data == null) {
            return;
        }
        /*布局*/
        addview(indexBean.data.top_type);
        /*获取分类bean*/
        top_type.clear();
        // The tabs are built before this copy is refilled, and both follow the response order, so
        // positions in the "more" popup line up with the tabs.
        top_type.addAll(indexBean.data.top_type);
        /*拿到对应的地区数据*/
        regionBeenS.add(new RegionBean("", "全部"));
        // The fixed "all" entry is added in front on each run of this callback, followed by the
        // server regions when present.
        if (indexBean.data.region != null) {
            regionBeenS.addAll(indexBean.data.region);
        }

        // Each of the first three ads has its image path made from ad_code appended to a fixed
        // base address, and a tap hands that same ad item to DataJumpProcess.homeJumpType.
        if (indexBean.data.list1190 != null && indexBean.data.list1190.size() > 2) {
            /*至少三张广告图时才加载*/
            GlideHelper.showImageView(this, "https://ossalbum.example/" + indexBean.data.list1190.get(0).ad_code, ivLeft);/*左侧*/
            ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // indexBean is final, so all three click handlers read the response object
                    // that arrived in this call.
                    DataJumpProcess.homeJumpType(ClearanceActivity.this, indexBean.data.list1190.get(0));
                }
            });
            GlideHelper.showImageView(this, "https://ossalbum.example/" + indexBean.data.list1190.get(1).ad_code, ivRightUp);/*右上*/
            ivRightUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DataJumpProcess.homeJumpType(ClearanceActivity.this, indexBean.data.list1190.get(1));
                }
            });
            GlideHelper.showImageView(this, "https://ossalbum.example/" + indexBean.data.list1190.get(2).ad_code, ivRightDown);/*右下*/
            ivRightDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DataJumpProcess.homeJumpType(ClearanceActivity.this, indexBean.data.list1190.get(2));
                }
            });
        }
    }

    @Override
    public void onOldPaetsGoodsSuccess(OldPartsMarketUsedGoodsBean goodsBean) {
        // The loading indicators are stopped first, so the footer spinner ends even when the
        // response is rejected below.
        recyclerComplete();
        if (goodsBean == null) {
            return;
        }
        if (goodsBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            // An error code shows the server message and lowers page on a load-more, so the next
            // load-more asks for the same page.
            ToastUtil.showShortToast(goodsBean.msg + "");
            if (page > 1) {
                page--;
            }
            return;
        }
        if (goodsBean.data == null) {
            return;
        }

        /*判断是上啦还是下拉*/
        if (page == 1) {
            /*设置下拉刷新内容之前删除所有RecyclerView--Data*/
            oldPartsRecyclerAdapter.deleteAllData();
            /*判断数据情况*/
            if (goodsBean.data.list == null || goodsBean.data.list.size() == 0) {
                // An empty first page shows the empty state and hides the list, while a non-empty
                // one does the reverse.
                nl_.setVisibility(View.VISIBLE);
                iRecyclerView.setVisibility(View.GONE);
            } else {
                nl_.setVisibility(View.GONE);
                iRecyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages always keep the list visible, and an empty later page shows a "no more
            // data" toast and returns without appending.
            nl_.setVisibility(View.GONE);
            iRecyclerView.setVisibility(View.VISIBLE);
            if (goodsBean.data.list == null || goodsBean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                return;
            }
        }
        // On page 1 this fills the list that deleteAllData has just emptied, and on later pages it
        // extends the items already shown.
        oldPartsRecyclerAdapter.addAllData(goodsBean.data.list);

    }

    @Override
    public void onFail(String error) {
        // Stops the loading indicators and steps back a failed load-more page; the error text is
        // not shown.
        recyclerComplete();
        // The rollback stops at 1, so page never drops below the first page.
        if (page > 1) {
            page--;
        }
    }

    /**
     * 结束上拉加载和下拉刷新状态
     */
    private void recyclerComplete() {
        // The null check skips the calls when the refresh view is not bound.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @OnClick(R.id.more_tv)
    void more_btn() {
        pop();
    }

    private void pop() {
        // more_tv is highlighted while the popup is open and returns to the normal color only when
        // an entry is chosen.
        more_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_008DCE));
        if (customPartShadowPopupView == null) {
            // The popup is built once with the top_type list object, which onOldPaetsSuccess
            // clears and refills in place.
            customPartShadowPopupView = new CustomPartShadowPopupView(top_type, mContext);
        }
        customPartShadowPopupView.setSelectName(selectName);
        // The click listener is replaced on every open, and its position indexes top_type to find
        // the category name and id.
        customPartShadowPopupView.setOnPopClick(new CustomPartShadowPopupView.OnPopClick() {
            @Override
            public void clcik(int position) {
                selectName = top_type.get(position).name;
                setRadiogroupRequest(top_type.get(position).id);
                more_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_6));
            }
        });

        // The popup is shown anchored to ll_container.
        XPopup.get(mContext)
                .asCustom(customPartShadowPopupView)
                .atView(ll_container)
                .show();
    }

    /**
     * 通过接口传递的id设置选中事件
     *
     * @param id
     */
    private void setRadiogroupRequest(String id) {
        // A null id changes nothing.
        if (id == null) {
            return;
        }
        offset = 0;
        yRadiogroup = 0;
        int radiogroupChildCount = radiogroup.getChildCount();
        for (int childIndex = 0; childIndex < radiogroupChildCount; childIndex++) {
            RadioButton childAt = (RadioButton) radiogroup.getChildAt(childIndex);
            // Checking the matching tab fires that tab's listener from addview, which reloads
            // activity_id, the region tree and the list, while this method sends no request
            // itself; if the tab was already checked its state does not change, so no reload
            // happens.
            if (id.equals(childAt.getTag() + "")) {
                /*滑动事件*/
                itemPosition = childIndex;
                /*选中状态*/
                childAt.setChecked(true);
                childAt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, big);
                childAt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                System.out.println("点击事件-------" + childAt.getText().toString());
            } else {
                childAt.setChecked(false);
                childAt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                childAt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, nomal);
            }
        }
        // offset adds width plus 5 pixels for each tab before itemPosition, so with tabs 120 and
        // 90 pixels wide and itemPosition 2 the result is 125 + 95 = 220, placing the chosen tab
        // at the left edge; if no tab matched, itemPosition keeps its previous value.
        for (int offsetIndex = 0; offsetIndex < radiogroupChildCount; offsetIndex++) {
            RadioButton item = (RadioButton) radiogroup.getChildAt(offsetIndex);
            if (itemPosition > offsetIndex) {
                /*开启滑动设置*/
                offset += item.getWidth() + 5;
            }
        }
        // scrollTo jumps straight to the offset without animation.
        scrollView.scrollTo(offset, 0);
    }

    @Override
    public void setGenerationSelecte(ProductItemBean bean) {
        // Pre-selects the item using its goods and warehouse ids and GlobalConstantUrl.rd3_key,
        // and the result arrives in onSuccessSelecte.
        selecteShopCartPresenter.addSelecteProduct(bean.goods_id, bean.warehouse_id, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void setShoppCart(final ProductItemBean bean) {
        // Confirming the popup dismisses it and then sends the chosen quantity with the item's
        // goods and warehouse ids.
        addCarCommentPopup = new AddCarCommentPopup(mContext);
        addCarCommentPopup.setOnComfimClick(new AddCarCommentPopup.OnComfimClick() {
            @Override
            public void onClickBuy(int num, boolean select) {
                addCarCommentPopup.dismiss();
                selecteShopCartPresenter.addShapCartProduct(bean.goods_id, bean.warehouse_id, "", num, 0, GlobalConstantUrl.rd3_key);
            }
        });
        // This copies the list item's display fields into a GoodsBean for the popup, with the
        // item's shop_price going into goods_price.
        GoodsBean value = new GoodsBean();
        value.goods_thumb = bean.goods_thumb;
        value.goods_name = bean.goods_name;
        value.goods_spec = bean.goods_spec;
        value.brand_name = bean.brand_name;
        value.goods_unit = bean.goods_unit;
        value.delivery_str = bean.delivery_str;
        value.goods_price = bean.shop_price;
        value.kc_notice = bean.kc_notice;
        value.warehouse_name = bean.warehouse_name;
        value.kc_notice_more = bean.kc_notice_more;
        value.online_min_buy_num = bean.online_min_buy_num;
        value.is_bursting_min_buy_num = bean.is_bursting_min_buy_num;
        value.warehouse_goods_wholesale = bean.warehouse_goods_wholesale;
        value.agents_price = bean.agents_price;
        value.is_outStock = bean.is_outStock;
        // goods_number is parsed as a double and truncated, so "12.0" gives 12 and "3.7" gives 3,
        // and a string that will not parse throws before the popup is shown.
        value.goods_number = (int) Double.parseDouble(bean.goods_number);
        addCarCommentPopup.setValue(value);
        addCarCommentPopup.setAddCar(true);
        // The keyboard is hidden before the popup opens so it does not cover the quantity
        // controls.
        KeyboardUtil.hideKeyboard(et_search);
        XPopup.get(mContext)
                .asCustom(addCarCommentPopup).show();
    }

    /**
     * The response content is ignored, and the same fixed success text is shown for every
     * pre-select.
     */
    @Override
    public void onSuccessSelecte(CommSuccessBean commSuccessBean) {
        /*选中清仓列表商品的提示*/
        ToastUtil.shortEveryShow(this, getString(R.string.daixuan_success));
    }

    @Override
    public void onSuccessShoppCart(CommSuccessBean commSuccessBean) {
        // Shows the server message, then posts a sticky ShopCartEvent for the screens that refresh
        // cart data.
        ToastUtil.shortShow(this, commSuccessBean.msg + "");
        /*商品加入购物车后改变购物车数据*/
        EventBusUtils.postSticky(new ShopCartEvent());
    }

}
