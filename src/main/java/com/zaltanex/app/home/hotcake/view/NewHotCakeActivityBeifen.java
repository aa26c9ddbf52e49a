/*
 * An Android screen that shows a two-column, paged list of goods. The list is filtered by a
 * category picked from a horizontal radio group or a popup grid, by a region picked from a side
 * popup, and by one sort mode: newest, price ascending or descending, sales, or distance. At
 * startup the category request's callback builds the radio buttons, then asks for the ads and the
 * first goods page of the first category. Each filter change resets page to 1 and sends the full
 * set of filter fields to getBurstingGoodsData; the goods callback replaces the list on page 1 and
 * appends on later pages. The active sort is kept in view tags: tvPrice holds an Integer 0, 1 or
 * 2, and tvNew, tvSale and tvDistance hold Booleans.
 */
package com.zaltanex.app.home.hotcake.view;

import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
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
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.common.Bean.CommonRegionLevelBean;
import com.zaltanex.app.common.Bean.RegionBean;
import com.zaltanex.app.common.model.ICommonRegionLevelModel;
import com.zaltanex.app.common.presenter.CommonRegionLevelPresenter;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.adapter.NewHotCakeRecyclerAdapter;
import com.zaltanex.app.home.hotcake.adapter.HotCakeRightRegionGridAdapter;
import com.zaltanex.app.home.hotcake.adapter.HotcakeClassifyGridAdapter;
import com.zaltanex.app.home.hotcake.adapter.HotcakeCoverGridAdapter;
import com.zaltanex.app.home.hotcake.adapter.NewHotcakeGridAdapter;
import com.zaltanex.app.home.hotcake.bean.HotCakeBurstingGoodsBean;
import com.zaltanex.app.home.hotcake.bean.HotCakeCatidBurstingAdsBean;
import com.zaltanex.app.home.hotcake.bean.HotCakeFieryIndexBean;
import com.zaltanex.app.home.hotcake.bean.HotCakeFieryIndexTopTypeBean;
import com.zaltanex.app.home.hotcake.model.IHotCakeBurstingGoodsModel;
import com.zaltanex.app.home.hotcake.model.IHotCakeCatidBurstingAdsModel;
import com.zaltanex.app.home.hotcake.model.IHotCakeFieryIndexModel;
import com.zaltanex.app.home.hotcake.presenter.HotCakeBurstingGoodsPresenter;
import com.zaltanex.app.home.hotcake.presenter.HotCakeCatidBurstingAdsPresenter;
import com.zaltanex.app.home.hotcake.presenter.HotCakeFieryIndexPresenter;
import com.zaltanex.app.my.inappliy.bean.CompanyCategorysBean;
import com.zaltanex.app.my.inappliy.bean.ShopCategortyBean;
import com.zaltanex.app.my.inappliy.model.IShopCategortyModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyShopCategortyPresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class NewHotCakeActivityBeifen extends BasePresenterTitleActivity implements CommonPopWindow.ViewClickListener, IHotCakeFieryIndexModel, IHotCakeBurstingGoodsModel, IShopCategortyModel, IHotCakeCatidBurstingAdsModel, ICommonRegionLevelModel {

    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.gv_title_1)
    MyGridView gvTitle1;
    @BindView(R.id.gv_title_2)
    MyGridView gvTitle2;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.hs_)
    HorizontalScrollView hs_;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.nl_)
    NestedScrollView nl_;
    /**
     * 1-based page index. Every filter change resets it to 1, load-more increments it before the
     * request, and onFail steps it back when it is above 1.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * The sort fields are sent to the presenter as strings, and an empty string leaves that sort
     * unset; each handler in onViewClicked leaves at most one of price, sale and distance
     * non-empty.
     */
    private String price_sort = "";
    private String distance_sort = "";
    /**
     * Coordinates are read once from SPUtils in initEventAndData and sent unchanged with every
     * goods request.
     */
    private String lng = "";
    private String lat = "";
    private String sale_sort = "";
    /**
     * Holds the region_id of the region last picked in the region popup; it stays empty until a
     * region is picked.
     */
    private String province = "";
    /**
     * Holds the selected category id as a string, which is the same value stored as the tag of its
     * radio button.
     */
    private String bursting_type = ""; //爆款类型
    /**
     * Pixel scroll offset for the horizontal category strip, rebuilt from zero on each call to
     * setRadiogroupRequest.
     */
    private int offset = 0;//偏移量
    private int yRadiogroup;
    private int scrollViewWidth = 0;
    /**
     * Read by the classify popup to highlight the current entry, and by setRadiogroupRequest to
     * sum the widths of the buttons before it.
     */
    private int itemPosition = 0;//选中分类的下标
    /**
     * Only coverGridAdapter1 is filled, by onBurstingAdsSuccess; coverGridAdapter2 is attached to
     * gvTitle2 but gets no data in this class.
     */
    private HotcakeCoverGridAdapter coverGridAdapter1;
    private HotcakeCoverGridAdapter coverGridAdapter2;
    private HotCakeFieryIndexPresenter fieryIndexPresenter;
    private HotCakeBurstingGoodsPresenter burstingGoodsPresenter;
    private HotCakeCatidBurstingAdsPresenter burstingAdsPresenter;

    private LoadingDialog loadingDialog;
    private NewHotCakeRecyclerAdapter cakeRecyclerAdapter;
    private NewHotcakeGridAdapter hotcakeGridAdapter;
    private HotcakeClassifyGridAdapter classifyGridAdapter;
    private AppliyShopCategortyPresenter categortyPresenter;
    /**
     * Categories shown in the classify popup; addViewCategorty appends to this list and does not
     * replace it.
     */
    private List<CompanyCategorysBean> topTypeList = new ArrayList<>();
    /**
     * Region entries for the side popup; the first entry is the one onCommonRegionLevelSuccess
     * adds before the server data.
     */
    private List<RegionBean> regionBeenS = new ArrayList<>();
    private CommonRegionLevelPresenter levelPresenter;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Presenters are created in initEventAndData instead of here.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_hot_cake;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Sets up views, the sort tags and the presenters, then starts two requests: categories, which
     * leads to the first goods page, and regions for the region popup.
     */
    @Override
    protected void initEventAndData() {
        setTitle("爆款推荐");
        tvEmptyHint.setText("亲，当前暂无爆款！");
        tvEmptyEvent.setVisibility(View.GONE);
        // The empty-state view stays hidden until a first-page response shows an empty list.
        nl_.setVisibility(View.GONE);
        llEmpty.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        // Prefixing with an empty string turns whatever type SPUtils returns into a String.
        lng = "" + SPUtils.get(this, "lng", "");
        lat = "" + SPUtils.get(this, "lat", "");

        xrvContent.setLayoutManager(new GridLayoutManager(this, 2));
        cakeRecyclerAdapter = new NewHotCakeRecyclerAdapter(this);
        xrvContent.setAdapter(cakeRecyclerAdapter);



        LoadingView footerView = new LoadingView(this);
        refresh.setBottomView(footerView);
        // Only pull-up load-more is enabled, so a gesture never triggers the pull-down onRefresh
        // path.
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {


            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resets to the first page; city_id is read again from SPUtils on each request and
                // is not cached.
                showLoadingDialog();
                page = 1;
                burstingGoodsPresenter.getBurstingGoodsData(page, pageSize, "" + SPUtils.get(NewHotCakeActivityBeifen.this, "city_id", ""), price_sort, distance_sort, lng, lat, sale_sort, province, bursting_type);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is incremented before the request, and onFail undoes this if the request
                // fails.
                showLoadingDialog();
                page++;
                burstingGoodsPresenter.getBurstingGoodsData(page, pageSize, "" + SPUtils.get(NewHotCakeActivityBeifen.this, "city_id", ""), price_sort, distance_sort, lng, lat, sale_sort, province, bursting_type);
            }
        });

        coverGridAdapter1 = new HotcakeCoverGridAdapter(this);
        coverGridAdapter2 = new HotcakeCoverGridAdapter(this);
        gvTitle1.setAdapter(coverGridAdapter1);
        gvTitle2.setAdapter(coverGridAdapter2);

        // This presenter must exist before the category request below is sent, because
        // addViewCategorty and every click handler call it.
        burstingGoodsPresenter = new HotCakeBurstingGoodsPresenter(this, this);

        // The tag types set here are the ones onViewClicked casts back to: Integer for tvPrice and
        // Boolean for the others, so a missing or differently typed tag would throw on the cast or
        // unboxing.
        tvCity.setTag(false);
        tvDistance.setTag(false);

        // Newest is the default sort, so tvNew starts active and highlighted, and tapping it again
        // does nothing.
        tvNew.setTag(true);
        tvNew.setTextColor(getResources().getColor(R.color.color_FF562D));
        tvPrice.setTag(0);
        tvSale.setTag(false);

        // When a fling enters the settling state, scrolling is stopped at once, so the list moves
        // only while it is being dragged.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_SETTLING){
                    xrvContent.stopScroll();
                }
            }
        });

        // The casts require appbar to sit in a CoordinatorLayout with an AppBarLayout.Behavior set
        // in the layout; otherwise getBehavior returns null and the next line throws.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        // The callback lets the app bar be dragged directly, not only through the nested list
        // scroll.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                //允许拖动
                return true;
            }
        });

        categortyPresenter = new AppliyShopCategortyPresenter(this);
        // Starts the data chain: getShopCategortySuccess builds the category buttons and sends the
        // first goods and ads requests. burstingAdsPresenter is assigned right after this call,
        // and addViewCategorty checks it for null before using it.
        categortyPresenter.getAppliyShopCategortyInfo();
        //获得爆款广告数据
        burstingAdsPresenter = new HotCakeCatidBurstingAdsPresenter(this);

        GlideHelper.showImageView(this, "https://ossalbum.zaltanex.com/mobile/resources/assets/img/baokuan_jh.png", ivTitle);

        levelPresenter = new CommonRegionLevelPresenter(this);
        // The result is stored by onCommonRegionLevelSuccess and shown only when the region popup
        // opens.
        levelPresenter.getCommonRegionLevelInfo("1");

        // The dialog is created here but not shown; showLoadingDialog shows it, and the goods
        // callbacks dismiss it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setTvLoadDialog("正在加载");
    }

    /**
     * Recreates the dialog if it is null and sets its text again before each show;
     * onBurstingGoodsSuccess and onFail dismiss it.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setTvLoadDialog("正在加载");
        loadingDialog.showDialog();
    }


    /**
     * 重置控件（用于重新获取了网络数据后，清空原控件数据）
     */
    public void addview(List<HotCakeFieryIndexTopTypeBean> listData) {
        // Builds one radio button per top-type bean, with its id as the tag and the first one
        // checked. Checking a button resets page to 1 and requests goods for that id; unlike
        // addViewCategorty, it does not request ads or update itemPosition.
        if (listData == null) {
            return;
        }
        if (radiogroup != null) {
            radiogroup.removeAllViews();
        }
        for (int j = 0; j < listData.size(); j++) {
            HotCakeFieryIndexTopTypeBean data = listData.get(j);
            // The button is inflated with no parent, so it has no LayoutParams until addView gives
            // it the RadioGroup's default ones. This is why the LinearLayout.LayoutParams cast
            // comes after addView.
            final RadioButton rb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_new_hotcake_radbton, null);
            rb.setText("" + data.t_name);
            rb.setTag("" + data.id);
            // The first button is checked before its listener is attached, so this initial check
            // sends no request.
            if (j == 0) {
                rb.setChecked(true);
            }
            radiogroup.addView(rb, j);

            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Tags are compared as strings: every button whose tag differs from rb's
                        // is unchecked and every button whose tag matches is checked, so buttons
                        // that share an id are all checked.
                        for (int i = 0; i < radiogroup.getChildCount(); i++) {
                            RadioButton rb0 = (RadioButton) radiogroup.getChildAt(0);
                            if (rb0.isChecked() && i == 0) {
                                for (int h = 0; h < radiogroup.getChildCount(); h++) {
                                    RadioButton rbn = (RadioButton) radiogroup.getChildAt(h);
                                    rbn.setChecked(false);
                                }
                                radiogroup.clearCheck();
                            }
                            if (!(radiogroup.getChildAt(i).getTag() + "").equals(rb.getTag() + "")) {
                                RadioButton rb1 = (RadioButton) radiogroup.getChildAt(i);
                                rb1.setChecked(false);
                            } else {
                                RadioButton rb2 = (RadioButton) radiogroup.getChildAt(i);
                                rb2.setChecked(true);
                            }
                        }
                        page = 1;
                        bursting_type = rb.getTag() + "";
                        burstingGoodsPresenter.getBurstingGoodsData(page, pageSize, "" + SPUtils.get(NewHotCakeActivityBeifen.this, "city_id", ""), price_sort, distance_sort, lng, lat, sale_sort, province, bursting_type);
                    }
                }
            });
            // Adds a 10dp right margin to space out the buttons in the horizontal strip.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rb.getLayoutParams();
            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(this, 10), 0);
            rb.setLayoutParams(layoutParams);

        }
    }


    /**
     * 设置 tag 请求数据
     *
     * @param tag
     */
    private void setRadiogroupRequest(String tag) {
        // Called from the classify popup. It checks the button whose tag equals the given id,
        // records that button's index, and scrolls the strip so that button starts at the left
        // edge. It then requests page 1 of goods and the ads for that id. If no tag matches,
        // itemPosition keeps its previous value.
        offset = 0;
        yRadiogroup = 0;
        int childCount = radiogroup.getChildCount();
        bursting_type = tag + "";
        for (int i = 0; i < childCount; i++) {
            RadioButton checkBtn = (RadioButton) radiogroup.getChildAt(i);
            if (bursting_type.equals(checkBtn.getTag() + "")) {
                itemPosition = i;
                checkBtn.setChecked(true);
                System.out.println("点击事件-------" + checkBtn.getText().toString());
            } else {
                checkBtn.setChecked(false);
            }
        }
        // The offset is the sum of each earlier button's width plus 5px. Example: itemPosition 2
        // with widths 120 and 90 gives 120+5+90+5 = 220. Widths are 0 before the first layout
        // pass.
        for (int j = 0; j < childCount; j++) {
            RadioButton radioBtn = (RadioButton) radiogroup.getChildAt(j);
            if (itemPosition > j) {
                offset = offset + radioBtn.getWidth() + 5;
            }
        }
        // scrollTo jumps straight to the offset, without animation.
        hs_.scrollTo(offset, 0);  //水平滑动
        showLoadingDialog();
        page = 1;
        burstingGoodsPresenter.getBurstingGoodsData(page, pageSize, "" + SPUtils.get(this, "city_id", ""), price_sort, distance_sort, lng, lat, sale_sort, province, bursting_type);
        burstingAdsPresenter.getCatidBurstingAdsInfo(bursting_type);

    }


    /**
     * 设置 单选按钮属性
     *
     * @param radiogroupBtn
     * @param data
     */
    private void setRaidBtnAttribute(RadioButton radiogroupBtn, HotCakeFieryIndexTopTypeBean data) {
        // Sets a button's text and tag from the bean and checks it if its id equals the current
        // bursting_type. Its click handler unchecks the other buttons and requests page 1, without
        // showing the loading dialog or requesting ads. Returns early if the button or the data is
        // null.
        if (radiogroupBtn == null) {
            return;
        }
        if (data == null) {
            return;
        }
        radiogroupBtn.setText("" + data.t_name);
        radiogroupBtn.setTag("" + data.id);
        if (bursting_type.equals("" + data.id)) {
            radiogroupBtn.setChecked(true);
        }
        radiogroupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int childCount = radiogroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    RadioButton checkBtn = (RadioButton) radiogroup.getChildAt(i);
                    if (!(radiogroupBtn.getTag() + "").equals(checkBtn.getTag() + "")) {

                        checkBtn.setChecked(false);
                    }
                }

                page = 1;
                bursting_type = radiogroupBtn.getTag() + "";
                burstingGoodsPresenter.getBurstingGoodsData(page, pageSize, "" + SPUtils.get(NewHotCakeActivityBeifen.this, "city_id", ""), price_sort, distance_sort, lng, lat, sale_sort, province, bursting_type);
            }
        });
    }

    /**
     * 页面刷新,加载完成
     */
    private void recyclerComplete() {
        // Ends both the load-more and the refresh animations; both goods callbacks call it, so the
        // indicator stops after either a success or a failure.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handles the sort bar and the two popup triggers. Price tapping cycles its tag 0 to 1 (asc),
     * 1 to 2 (desc), and 2 back to 1, so from another sort the taps go asc, desc, asc. Tag 0 is
     * set again only when another sort is picked. Newest, sales and distance return early if they
     * are already active, so tapping one again sends no request; price always sends one.
     */
    @OnClick({R.id.tv_price, R.id.tv_new, R.id.tv_classify, R.id.tv_city, R.id.tv_sale, R.id.tv_distance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_price:
                if ((Integer) tvPrice.getTag() == 0) {
                    tvPrice.setTag(1);
                    ivPrice.setBackgroundResource(R.drawable.icon_common_asc);
                    price_sort = "asc";
                } else if ((Integer) tvPrice.getTag() == 1) {
                    tvPrice.setTag(2);
                    ivPrice.setBackgroundResource(R.drawable.icon_common_desc);
                    price_sort = "desc";
                } else if ((Integer) tvPrice.getTag() == 2) {
                    tvPrice.setTag(1);
                    ivPrice.setBackgroundResource(R.drawable.icon_common_asc);
                    price_sort = "asc";
                }
                // Price sort replaces any distance or sales sort chosen earlier.
                distance_sort = "";
                sale_sort = "";
                // Price becomes the only highlighted sort label, and the Boolean tags of the
                // others are cleared so their next tap is not ignored.
                tvPrice.setTextColor(getResources().getColor(R.color.color_FF562D));
                tvDistance.setTextColor(getResources().getColor(R.color.color_3));
                tvDistance.setTag(false);
                tvNew.setTextColor(getResources().getColor(R.color.color_3));
                tvNew.setTag(false);
                tvSale.setTextColor(getResources().getColor(R.color.color_3));
                tvSale.setTag(false);
                tvNew.setTag(false);

                showLoadingDialog();
                page = 1;
                burstingGoodsPresenter.getBurstingGoodsData(page, pageSize, "" + SPUtils.get(this, "city_id", ""), price_sort, distance_sort, lng, lat, sale_sort, province, bursting_type);
                break;
            case R.id.tv_new:
                if ((Boolean) tvNew.getTag()) {
                    return;
                }
                // Switching to newest clears all three sort strings and resets the price tag to 0
                // with the neutral sort icon.
                tvPrice.setTextColor(getResources().getColor(R.color.color_3));
                tvPrice.setTag(0);
                ivPrice.setBackgroundResource(R.drawable.icon_common_sort);
                tvDistance.setTextColor(getResources().getColor(R.color.color_3));
                tvDistance.setTag(false);
                tvNew.setTextColor(getResources().getColor(R.color.color_FF562D));
                tvNew.setTag(true);
                tvSale.setTextColor(getResources().getColor(R.color.color_3));
                tvSale.setTag(false);
                tvNew.setTag(true);

                price_sort = "";
                distance_sort = "";
                sale_sort = "";

                showLoadingDialog();
                page = 1;
                burstingGoodsPresenter.getBurstingGoodsData(page, pageSize, "" + SPUtils.get(this, "city_id", ""), price_sort, distance_sort, lng, lat, sale_sort, province, bursting_type);
                break;
            case R.id.tv_classify:
                // The popup content is bound in getChildView, because this activity is passed as
                // the view click listener.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_new_hotcake_classify)
                        .setAnimationStyle(R.style.choiceTopPop)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsUp(ivLine);

                break;
            case R.id.tv_city:
                // The region list slides in from the right, full height, anchored to ll_;
                // getChildView fills its grid.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_new_hotcake_regin_right)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsRight(ll_);
                break;
            case R.id.tv_sale:
                if ((Boolean) tvSale.getTag()) {
                    return;
                }
                tvPrice.setTextColor(getResources().getColor(R.color.color_3));
                tvPrice.setTag(0);
                ivPrice.setBackgroundResource(R.drawable.icon_common_sort);
                tvDistance.setTextColor(getResources().getColor(R.color.color_3));
                tvDistance.setTag(false);
                tvNew.setTextColor(getResources().getColor(R.color.color_3));
                tvNew.setTag(false);
                tvSale.setTextColor(getResources().getColor(R.color.color_FF562D));
                tvSale.setTag(true);
                // Sales sort is always sent as descending; there is no toggle for it.
                price_sort = "";
                sale_sort = "desc";
                distance_sort = "";

                showLoadingDialog();
                page = 1;
                burstingGoodsPresenter.getBurstingGoodsData(page, pageSize, "" + SPUtils.get(this, "city_id", ""), price_sort, distance_sort, lng, lat, sale_sort, province, bursting_type);
                break;
            case R.id.tv_distance:
                if ((Boolean) tvDistance.getTag()) {
                    return;
                }
                // Distance sort sends this fixed string, together with the lng and lat read at
                // startup.
                price_sort = "";
                sale_sort = "";
                distance_sort = "index";
                sale_sort = "";

                tvPrice.setTextColor(getResources().getColor(R.color.color_3));
                tvPrice.setTag(0);
                ivPrice.setBackgroundResource(R.drawable.icon_common_sort);
                tvDistance.setTextColor(getResources().getColor(R.color.color_FF562D));
                tvDistance.setTag(true);
                tvNew.setTextColor(getResources().getColor(R.color.color_3));
                tvNew.setTag(false);
                tvSale.setTextColor(getResources().getColor(R.color.color_3));
                tvSale.setTag(false);
                tvNew.setTag(false);
                showLoadingDialog();
                page = 1;
                burstingGoodsPresenter.getBurstingGoodsData(page, pageSize, "" + SPUtils.get(this, "city_id", ""), price_sort, distance_sort, lng, lat, sale_sort, province, bursting_type);
                break;
        }
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_new_hotcake_classify:
                GridView mGv = (GridView) view.findViewById(R.id.gv_);
                classifyGridAdapter = new HotcakeClassifyGridAdapter(this);
                mGv.setAdapter(classifyGridAdapter);
                classifyGridAdapter.addAllData(topTypeList);
                classifyGridAdapter.setItemPosition(itemPosition);
                //设置item的监听事件,请求数据
                mGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The popup is dismissed before the request; setRadiogroupRequest then
                        // sets itemPosition again from the index of the matching tag.
                        CommonPopWindow.dismiss();
                        itemPosition = position;
                        CompanyCategorysBean data = (CompanyCategorysBean) parent.getItemAtPosition(position);
                        if (data == null) {
                            return;
                        }
                        setRadiogroupRequest((data.cat_id + ""));

                    }
                });
                break;

            case R.layout.pop_new_hotcake_regin_right:
                GridView mGv2 = (GridView) view.findViewById(R.id.gv_type_screen);
                // The grid shows regionBeenS as it is at this moment; it is empty if the region
                // request has not succeeded yet.
                mGv2.setAdapter(new HotCakeRightRegionGridAdapter(this, regionBeenS));

                // Tapping the vw_ area closes the popup without changing any filter.
                view.findViewById(R.id.vw_).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                    }
                });
                mGv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        RegionBean data = (RegionBean) parent.getItemAtPosition(position);
                        if (data == null) {
                            return;
                        }
                        CommonPopWindow.dismiss();
                        tvCity.setText("" + data.region_name);
                        tvCity.setTextColor(getResources().getColor(R.color.color_FF562D));
                        // Only the province filter changes; the other filters and the sort are
                        // kept, and the list restarts at page 1.
                        province = data.region_id;
                        showLoadingDialog();
                        page = 1;
                        burstingGoodsPresenter.getBurstingGoodsData(page, pageSize, "" + SPUtils.get(NewHotCakeActivityBeifen.this, "city_id", ""), price_sort, distance_sort, lng, lat, sale_sort, province, bursting_type);
                    }
                });

                break;
        }
    }


    @Override
    public void onFieryIndexSuccess(HotCakeFieryIndexBean bean) {
    }

    /**
     * Dismisses the dialog and stops the indicator before any check, so both stop even on an early
     * return. A non-success code shows the server message and leaves the list unchanged. On page 1
     * the adapter is cleared, and an empty list shows the empty view in place of the grid; on
     * later pages an empty list only shows a toast. page is not stepped back here, so the next
     * load-more asks for the page after it.
     */
    @Override
    public void onBurstingGoodsSuccess(HotCakeBurstingGoodsBean bean) {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        recyclerComplete();
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.msg);
            return;
        }
        if (bean.data == null) {
            return;
        }
        if (page == 1) {
            cakeRecyclerAdapter.deleteAllData();
            if (bean.data.list == null || bean.data.list.size() == 0) {
                nl_.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);

                refresh.setVisibility(View.GONE);
            } else {
                nl_.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.VISIBLE);
            }
        } else {
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.shortShow(this, "暂无更多数据");
            }
            nl_.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
            refresh.setVisibility(View.VISIBLE);
        }
        // Page 1 fills the cleared adapter, and later pages append to what is already shown.
        cakeRecyclerAdapter.addAllData(bean.data.list);
    }

    /**
     * Stepping page back means the next load-more asks for the same page again; page 1 is never
     * decremented.
     */
    @Override
    public void onFail(String error) {
        if (page > 1) {
            page--;
        }
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        recyclerComplete();
    }

    @Override
    public void getShopCategortySuccess(ShopCategortyBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            addViewCategorty(bean.data);
        }

    }


    /**
     * 重置控件（用于重新获取了网络数据后，清空原控件数据）
     */
    public void addViewCategorty(List<CompanyCategorysBean> allData) {
        // Rebuilds the radio group from the categories, with cat_id as the tag, then loads the
        // first category. Empty or null input returns before any change, which also keeps the
        // get(0) calls below in range.
        if (allData == null || allData.size() == 0) {
            return;
        }
        topTypeList.addAll(allData);
        if (radiogroup != null) {
            radiogroup.removeAllViews();
        }
        for (int j = 0; j < allData.size(); j++) {
            CompanyCategorysBean data = allData.get(j);
            final RadioButton rb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_new_hotcake_radbton, null);
            rb.setText("" + data.cat_name);
            rb.setTag("" + data.cat_id);
            if (j == 0) {
                rb.setChecked(true);
            }
            radiogroup.addView(rb, j);
            // The index is copied to a final local so the listener can store which button is
            // selected.
            final int index = j;
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        for (int i = 0; i < radiogroup.getChildCount(); i++) {
                            RadioButton rb0 = (RadioButton) radiogroup.getChildAt(0);
                            if (rb0.isChecked() && i == 0) {
                                for (int h = 0; h < radiogroup.getChildCount(); h++) {
                                    RadioButton rbn = (RadioButton) radiogroup.getChildAt(h);
                                    rbn.setChecked(false);
                                }
                                radiogroup.clearCheck();
                            }
                            if (!(radiogroup.getChildAt(i).getTag() + "").equals(rb.getTag() + "")) {
                                RadioButton rb1 = (RadioButton) radiogroup.getChildAt(i);
                                rb1.setChecked(false);
                            } else {
                                RadioButton rb2 = (RadioButton) radiogroup.getChildAt(i);
                                rb2.setChecked(true);
                            }
                        }
                        itemPosition = index;
                        page = 1;
                        bursting_type = rb.getTag() + "";
                        burstingGoodsPresenter.getBurstingGoodsData(page, pageSize, "" + SPUtils.get(NewHotCakeActivityBeifen.this, "city_id", ""), price_sort, distance_sort, lng, lat, sale_sort, province, bursting_type);
                        // Unlike addview, a checked category here also reloads its ads.
                        burstingAdsPresenter.getCatidBurstingAdsInfo(rb.getTag() + "");
                    }
                }
            });
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rb.getLayoutParams();
            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(this, 10), 0);
            rb.setLayoutParams(layoutParams);

        }
        // The ads and the first goods page are requested for the first category; page is not reset
        // here, and it is 1 at startup.
        if (burstingAdsPresenter != null) {
            burstingAdsPresenter.getCatidBurstingAdsInfo(allData.get(0).cat_id);
        }
        bursting_type = allData.get(0).cat_id + "";
        burstingGoodsPresenter.getBurstingGoodsData(page, pageSize, "" + SPUtils.get(this, "city_id", ""), price_sort, distance_sort, lng, lat, sale_sort, province, bursting_type);
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onBurstingAdsSuccess(HotCakeCatidBurstingAdsBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (coverGridAdapter1 != null) {
                coverGridAdapter1.removeAll();
                coverGridAdapter1.addAllData(bean.data);
            }
        }
    }

    @Override
    public void onCommonRegionLevelSuccess(CommonRegionLevelBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            regionBeenS.add(new RegionBean("", "全国(省)", "全国(省)"));
            regionBeenS.addAll(bean.data);

        }
    }
}
