/*
 * Shows a used-parts market as a two-column product grid with category tabs, a newest/price sort
 * bar and a region filter popup. At start it asks the index presenter for categories and regions
 * for the stored city_id. onOldPaetsSuccess hands the categories to addview, which builds the tabs
 * and fires the first goods request, and it fills the region list the popup shows. Each tab, sort
 * or region change resets page to 1 and re-requests goods with the shared filter fields, and
 * load-more from either list widget raises page. Page 1 results replace the list and later pages
 * append.
 */
package com.zaltanex.app.home.mychannel;

import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.common.Bean.RegionBean;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.home.hotcake.adapter.HotCakeRegionBeanGridAdapter;
import com.zaltanex.app.home.mychannel.adapter.OldPartsMarketGridAdapter;
import com.zaltanex.app.home.mychannel.adapter.OldPartsRecyclerAdapter;
import com.zaltanex.app.home.mychannel.bean.MyChannelTopTypeBean;
import com.zaltanex.app.home.mychannel.bean.OldPartsMarketUsedGoodsBean;
import com.zaltanex.app.home.mychannel.bean.OldPartsMarketUsedIndexBean;
import com.zaltanex.app.home.mychannel.model.IOldPaetsGoodsModel;
import com.zaltanex.app.home.mychannel.model.IOldPaetsIndexModel;
import com.zaltanex.app.home.mychannel.presenter.OldpartsGoodsPresenter;
import com.zaltanex.app.home.mychannel.presenter.OldpartsIndexPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 二手配件市场
 */

public class OldPartsMarketActivity extends BaseActivity implements IOldPaetsIndexModel, CommonPopWindow.ViewClickListener, IOldPaetsGoodsModel {


    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * Its tag holds a Boolean that is true while the newest sort is active, so a repeat click on
     * it does nothing.
     */
    @BindView(R.id.tv_new)
    TextView tvNew;
    /**
     * Its tag holds an Integer sort state: 0 for none, 1 for ascending and 2 for descending.
     */
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.ll_top_img)
    LinearLayout llTopImg;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.nlEmptyScroll)
    NestedScrollView nlEmptyScroll;
    @BindView(R.id.i_recyclerview)
    XRecyclerView iRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_right_up)
    ImageView ivRightUp;
    @BindView(R.id.iv_right_down)
    ImageView ivRightDown;
    /**
     * The region popup is shown to the right of this view.
     */
    @BindView(R.id.ll_filter_anchor)
    LinearLayout llFilterAnchor;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.gv_title)
    MyGridView gvTitle;
    /**
     * addview fills it with one RadioButton per category, and each button's tag holds that
     * category id.
     */
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    private OldpartsIndexPresenter indexPresenter;
    private OldpartsGoodsPresenter goodsPresenter;
    /**
     * One-based page of goods. A filter change resets it to 1, load-more raises it before the
     * request, and onFail lowers it again when a load-more fails.
     */
    private int page = 1;
    /**
     * True from a load-more request until recyclerComplete runs, so a second load-more can't raise
     * page twice for one response.
     */
    private boolean loadingMore = false;
    private int pageSize = 10;
    /**
     * Category id sent with every goods request; it stays empty until addview takes the first
     * category.
     */
    private String activity_id = "";
    /**
     * isnew is "1" while sorting by newest and empty while sorting by price, and isprice is the
     * reverse ("1" ascending, "2" descending), so only one sort is ever sent.
     */
    private String isnew = "1";
    private String isprice = "";
    /**
     * Passed to every goods request but never assigned in this class, so it stays empty.
     */
    private String keyword = "";
    /**
     * region_id of the region picked in the popup, sent as the region filter.
     */
    private String province = "";
    /**
     * Regions shown in the popup; onOldPaetsSuccess appends to it and never clears it.
     */
    private List<RegionBean> regionBeenS = new ArrayList<>();
    private OldPartsRecyclerAdapter oldPartsRecyclerAdapter;
    private OldPartsMarketGridAdapter partsMarketGridAdapter;


    /**
     * The adapters and presenters are created before the index request is made, and the view tags
     * are set here because the click handler casts them without a null check.
     */
    @Override
    protected void initEventAndData() {
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEmptyHint.setText(mContext.getString(R.string.nocontent));
        tvEmptyEvent.setVisibility(View.GONE);
        nlEmptyScroll.setVisibility(View.GONE);
        llEmpty.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        partsMarketGridAdapter = new OldPartsMarketGridAdapter(this);
        gvTitle.setAdapter(partsMarketGridAdapter);
        iRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        oldPartsRecyclerAdapter = new OldPartsRecyclerAdapter(this);
        iRecyclerView.setAdapter(oldPartsRecyclerAdapter);
        goodsPresenter = new OldpartsGoodsPresenter(this);
        indexPresenter = new OldpartsIndexPresenter(this);
        // The stored city_id defaults to "" and is turned into a String by the + "".
        indexPresenter.getOldpartsIndexData("2", SPUtils.get(this, "city_id", "") + "");
        // These starting tags match the field defaults: newest sort on and no price sort.
        tvCity.setTag(false);
        tvNew.setTag(true);
        tvPrice.setTag(0);

        tvNew.setTextColor(getResources().getColor(R.color.color_008DCE));
        // Load more is wired on both the XRecyclerView and the TwinklingRefreshLayout. Each of
        // them raises page and requests the next page, unless a load more is already running.
        iRecyclerView.setLoadingMoreEnabled(true);
        iRecyclerView.setPullRefreshEnabled(false);
        iRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The footer is closed at once so it doesn't keep spinning while the earlier
                // request is still running.
                if (loadingMore) {
                    iRecyclerView.loadMoreComplete();
                    return;
                }
                loadingMore = true;
                // page is raised before the request so the next page is asked for; onFail undoes
                // this if the request fails.
                page++;
                goodsPresenter.getOldpartsGoodsData(OldPartsMarketActivity.this, page, pageSize, activity_id, isnew, isprice, keyword, province);
            }
        });

        final LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);

        // Only load-more is active on this layout; pull-to-refresh is off and the header height is
        // 1.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadmore(true);
        refresh.setMaxHeadHeight(1f);
        refresh.onRefreshCanceled();

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (loadingMore) {
                    refreshLayout.finishLoadmore();
                    return;
                }
                loadingMore = true;
                page++;
                goodsPresenter.getOldpartsGoodsData(OldPartsMarketActivity.this, page, pageSize, activity_id, isnew, isprice, keyword, province);
            }
        });


        //关闭惯性滑动
        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A fling enters the settling state, and stopping it there makes the list move
                // only while a finger drags it.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    iRecyclerView.stopScroll();
                }
            }
        });

        // These casts need the app bar's parent to be a CoordinatorLayout with an
        // AppBarLayout.Behavior set; otherwise they throw.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
// 设置拖动监听
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            // 是否支持拖动
            public boolean canDrag(AppBarLayout appBarLayout) {
                // Returning true lets the app bar be dragged by touches on the bar itself.
                return true;
            }
        });

        llTopImg.setVisibility(View.GONE);
        gvTitle.setVisibility(View.GONE);
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_old_parts_market;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    @OnClick({R.id.tv_search, R.id.tv_city, R.id.tv_new,
            R.id.tv_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                Intent intent = new Intent();
                // The search screen is opened with a type extra of 0.
                intent.putExtra("type", 0);
                IntentManager.jumpToMyChannelSearch(OldPartsMarketActivity.this, intent);
                break;
            case R.id.tv_city:
                // The activity is registered as the popup's ViewClickListener, so getChildView is
                // called to wire the grid inside this layout.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_new_hotcake_regin_right)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsRight(llFilterAnchor);
                break;
            case R.id.tv_new:
                // If newest is already active the list is not reloaded.
                if ((boolean) tvNew.getTag()) {
                    return;
                }


                // The price sort is reset to state 0, so the next price click starts again at
                // ascending.
                tvPrice.setTextColor(getResources().getColor(R.color.color_black));
                tvPrice.setTag(0);
                ivPrice.setBackgroundResource(R.drawable.icon_common_sort);

                isprice = "";
                isnew = "1";
                tvNew.setTag(true);
                tvNew.setTextColor(getResources().getColor(R.color.color_008DCE));
                page = 1;
                goodsPresenter.getOldpartsGoodsData(this, 1, pageSize, activity_id, isnew, isprice, keyword, province);
                break;
            case R.id.tv_price:
                // Each click steps the state. For example, from 0 the first click gives 1
                // (ascending, isprice "1"), the next gives 2 (descending, "2"), and the next goes
                // back to 1. It never returns to 0 here.
                if ((int) tvPrice.getTag() == 0) {
                    tvPrice.setTag(1);
                    ivPrice.setBackgroundResource(R.drawable.icon_common_asc);
                    isprice = "1";
                } else if ((int) tvPrice.getTag() == 1) {
                    tvPrice.setTag(2);
                    ivPrice.setBackgroundResource(R.drawable.icon_common_desc);
                    isprice = "2";
                } else if ((int) tvPrice.getTag() == 2) {
                    tvPrice.setTag(1);
                    ivPrice.setBackgroundResource(R.drawable.icon_common_asc);
                    isprice = "1";
                }
                // Choosing a price sort turns off the newest sort, so the two stay exclusive.
                isnew = "";
                tvPrice.setTextColor(getResources().getColor(R.color.color_008DCE));
                tvNew.setTextColor(getResources().getColor(R.color.color_black));
                tvNew.setTag(false);
                page = 1;
                goodsPresenter.getOldpartsGoodsData(this, 1, pageSize, activity_id, isnew, isprice, keyword, province);
                break;
        }
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        // Only the region popup layout is handled; any other layout id is ignored.
        if (layoutResId == R.layout.pop_new_hotcake_regin_right) {
            GridView screenGrid = (GridView) view.findViewById(R.id.gv_type_screen);
            View dismissRight = view.findViewById(R.id.vw_);
            dismissRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonPopWindow.dismiss();
                }
            });
            // The adapter shows regionBeenS as it stands now, so the grid is empty if the index
            // data has not arrived yet.
            HotCakeRegionBeanGridAdapter adapter = new HotCakeRegionBeanGridAdapter(this, regionBeenS);
            screenGrid.setAdapter(adapter);

            screenGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    RegionBean regionBean = (RegionBean) parent.getItemAtPosition(position);
                    if (regionBean == null) {
                        return;
                    }
                    CommonPopWindow.dismiss();
                    tvCity.setText(regionBean.shortname + "");
                    tvCity.setTextColor(getResources().getColor(R.color.color_008DCE));
                    // A region pick restarts from page 1, with the other filters kept.
                    province = regionBean.region_id;
                    page = 1;
                    goodsPresenter.getOldpartsGoodsData(OldPartsMarketActivity.this, page, pageSize, activity_id, isnew, isprice, keyword, province);
                }
            });
        }
    }

    /**
     * Builds the category tabs and selects the first one. An empty or null list leaves the tabs
     * and activity_id untouched and sends no request.
     */
    public void addview(List<MyChannelTopTypeBean> topTypeBeanList) {
        if (topTypeBeanList == null || topTypeBeanList.size() == 0) {
            return;
        }

        activity_id = topTypeBeanList.get(0).id;
        // This first request uses page as it is, without resetting it to 1.
        goodsPresenter.getOldpartsGoodsData(this, page, pageSize, activity_id, isnew, isprice, keyword, province);
        if (radiogroup != null) {
            // Removes tabs from an earlier call so a repeat call does not add them twice.
            radiogroup.removeAllViews();
        }
        for (int i = 0; i < topTypeBeanList.size(); i++) {
            final MyChannelTopTypeBean bean = topTypeBeanList.get(i);
            final RadioButton rb_content = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_oldparts_market_radbton, null);
            rb_content.setText(bean.name + "");
            // The selected tab uses 13 sp text and the others use 12 sp.
            if (i == 0) {
                rb_content.setTextSize(13);
            } else {
                rb_content.setTextSize(12);
            }
            rb_content.setTag(bean.id + "");
            if (i == 0) {
                rb_content.setChecked(true);
            }
            radiogroup.addView(rb_content, i);
            rb_content.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        for (int j = 0; j < radiogroup.getChildCount(); j++) {
                            // When the first tab is still checked, every tab is unchecked and the
                            // group's check is cleared first, and then the loop checks only the
                            // tapped tab. For example, with tab 0 checked and tab 2 tapped, pass
                            // j=0 clears all tabs and pass j=2 checks tab 2 again.
                            if (((RadioButton) radiogroup.getChildAt(0)).isChecked() && j == 0) {
                                for (int k = 0; k < radiogroup.getChildCount(); k++) {
                                    ((RadioButton) radiogroup.getChildAt(k)).setChecked(false);
                                }
                                radiogroup.clearCheck();
                            }
                            // Tabs are matched by their id tag, so tabs that share an id are all
                            // checked and set to 13 sp.
                            if ((radiogroup.getChildAt(j).getTag() + "").equals(rb_content.getTag() + "")) {
                                ((RadioButton) radiogroup.getChildAt(j)).setChecked(true);
                                ((RadioButton) radiogroup.getChildAt(j)).setTextSize(13);
                            } else {
                                ((RadioButton) radiogroup.getChildAt(j)).setChecked(false);
                                ((RadioButton) radiogroup.getChildAt(j)).setTextSize(12);
                            }

                        }
                        page = 1;
                        // The tapped tab's id becomes the category filter for the request from
                        // page 1.
                        activity_id = rb_content.getTag() + "";

                        goodsPresenter.getOldpartsGoodsData(OldPartsMarketActivity.this, page, pageSize, activity_id, isnew, isprice, keyword, province);

                    }
                }
            });
            // The margins are set after addView because the RadioGroup supplies LinearLayout-type
            // layout params only once the button is added; the inflate call had no parent to
            // supply them.
            LinearLayout.LayoutParams rlp = (LinearLayout.LayoutParams) rb_content.getLayoutParams();
            // 10 dp of right margin, turned into pixels, spaces the tabs.
            rlp.setMargins(0, 0, DisplayUtil.dip2px(this, 10), 0);
            rb_content.setLayoutParams(rlp);
        }
    }


    /**
     * A null response, a non-success code or missing data is ignored without any message.
     */
    @Override
    public void onOldPaetsSuccess(OldPartsMarketUsedIndexBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        // The tabs are built first, and addview also sends the first goods request.
        addview(bean.data.top_type);
        // A leading "全部" entry is added before the server's regions.
        regionBeenS.add(new RegionBean("", "全部"));
        if (bean.data.region != null) {
            regionBeenS.addAll(bean.data.region);
        }
    }

    @Override
    public void onOldPaetsGoodsSuccess(OldPartsMarketUsedGoodsBean bean) {
        // Runs first so the loading flag and the indicators reset even when the response is then
        // ignored.
        recyclerComplete();
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(bean.msg + "");
            return;
        }
        if (bean.data == null) {
            return;
        }

        // Page 1 replaces the list. An empty result shows the empty view and hides the grid.
        if (page == 1) {

            oldPartsRecyclerAdapter.deleteAllData();
            if (bean.data.list == null || bean.data.list.size() == 0) {
                nlEmptyScroll.setVisibility(View.VISIBLE);
                iRecyclerView.setVisibility(View.GONE);
                return;
            } else {
                nlEmptyScroll.setVisibility(View.GONE);
                iRecyclerView.setVisibility(View.VISIBLE);
            }

        } else {
            nlEmptyScroll.setVisibility(View.GONE);
            iRecyclerView.setVisibility(View.VISIBLE);
            // An empty later page shows a toast, and page keeps its raised value.
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                return;
            }
        }
        oldPartsRecyclerAdapter.addAllData(bean.data.list);
    }

    @Override
    public void onFail(String err) {
        // Only a failed load-more is rolled back. For example, if page 3 fails, page goes back to
        // 2 so the next load-more asks for 3 again; a failed page-1 request leaves page at 1.
        if (loadingMore && page > 1) {
            page--;
        }
        recyclerComplete();
    }

    /**
     * Clears loadingMore and stops the loading indicators on both list widgets. The null checks
     * cover calls made when the views are not bound.
     */
    private void recyclerComplete() {
        loadingMore = false;
        if (refresh != null) {
            refresh.finishLoadmore();
        }
        if (iRecyclerView != null) {
            iRecyclerView.refreshComplete();
            iRecyclerView.loadMoreComplete();
        }
    }
}
