/*
 * Shows a screen of offer items: two grids filled by one request, and a two-column paged list
 * whose sort order and region filter the user picks. initEventAndData sets up the adapters and the
 * default price-ascending sort, then makes both presenter requests, and the results come back
 * through the view callbacks showUpdateViewPager and showUpdateGrid. The fields page, order, sort
 * and province are shared state that every list request reads. Each sort or region change resets
 * page to 1, so the next answer replaces the list instead of extending it. Region choices come
 * from the first response and are shown in a side popup.
 */
package com.zaltanex.app.home.view;

import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaltanex.app.R;
import com.zaltanex.app.RecyclerViewRefresh.IRecyclerView;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.common.Bean.RegionBean;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.home.adapter.newExclusive.NewExclusiveOftensellAdapter;
import com.zaltanex.app.home.adapter.newExclusive.NewExclusivePreferenceAdapter;
import com.zaltanex.app.home.adapter.newExclusive.NewExclusiveRecyclerAdapter;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveBottomBean;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveViewPagerBean;
import com.zaltanex.app.home.hotcake.adapter.HotCakeRegionBeanGridAdapter;
import com.zaltanex.app.home.model.NewExclusiveContract;
import com.zaltanex.app.home.presenter.NewExclusivePresenterImpl;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewExclusiveActivity extends BasePresenterTitleActivity<NewExclusivePresenterImpl> implements NewExclusiveContract.View, CommonPopWindow.ViewClickListener {


    @BindView(R.id.ll_)
    CoordinatorLayout ll_;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.gv_title_1)
    MyGridView gv_title_1;
    @BindView(R.id.gv_title_2)
    MyGridView gv_title_2;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.xrv_content)
    IRecyclerView iRecyclerView;

    @BindView(R.id.nl_)
    NestedScrollView nl_;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;
    private NewExclusiveOftensellAdapter gridAdapter2;
    private NewExclusivePreferenceAdapter gridAdapter1;
    private NewExclusiveRecyclerAdapter exclusiveRecyclerAdapter;
    private int refreshTime = 0;
    private int times = 0;
    /**
     * Query parameters sent with every getGridView call: lng and lat are read once from
     * preferences, order and sort come from the sort labels, and province comes from the region
     * popup, staying empty until a region is picked.
     */
    private String lng = "";
    private String lat = "";
    private String order = "";
    private String province = "";
    private String sort = "";
    /**
     * One-based page of the list: load-more raises it, showError lowers it again after a failed
     * later page, and every sort or region change resets it to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Region choices for the popup, filled in showUpdateViewPager; the popup grid is built from
     * whatever this list holds when it opens, so before that response it holds nothing.
     */
    private List<RegionBean> regionBeenS = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_new_exclusive;
    }

    @Override
    protected void initEventAndData() {
        setTitle("新人专享");
        // Concatenating with "" turns whatever the preference lookup returns into a String; the
        // coordinates are then sent unchanged with each list request.
        lng = SPUtils.get(this, "lng", "") + "";
        lat = SPUtils.get(this, "lat", "") + "";

        tvEmptyHint.setText("亲，当前暂无信息！");
        tvEmptyEvent.setVisibility(View.GONE);
        // The empty-state scroll view starts hidden, and showUpdateGrid shows it only when page 1
        // comes back with no rows.
        nl_.setVisibility(View.GONE);
        llEmpty.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

        gridAdapter1 = new NewExclusivePreferenceAdapter(this);
        gv_title_1.setAdapter(gridAdapter1);
        gridAdapter2 = new NewExclusiveOftensellAdapter(this);
        gv_title_2.setAdapter(gridAdapter2);

        iRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        exclusiveRecyclerAdapter = new NewExclusiveRecyclerAdapter(this);
        iRecyclerView.setAdapter(exclusiveRecyclerAdapter);
        // Only load-more is used here; pull-to-refresh is off, which is why onRefresh has no body.
        iRecyclerView.setPullToRefreshEnabled(false);
        iRecyclerView.setLoadingListener(new IRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request is made; if it fails, showError lowers it
                // again so the next scroll retries the same page. For example, on page 2 a scroll
                // asks for page 3, and an error puts page back to 2.
                page++;
                mPresenter.getGridView(NewExclusiveActivity.this, page, pageSize, order, sort, lat, lng, province, GlobalConstantUrl.rd3_key);

            }
        });

        // The tags hold the sort labels' state. On tvDistance and tvSale a Boolean true means that
        // sort is already active. tvPrice carries an int: 0 means not selected, 1 ascending, 2
        // descending. Price ascending is the default, matching the order and sort values set
        // below.
        tvCity.setTag(false);
        tvDistance.setTag(false);
        tvPrice.setTag(1);
        ivPrice.setBackgroundResource(R.drawable.icon_common_asc);
        order = "asc";
        sort = "goods_price";
        tvPrice.setTextColor(getResources().getColor(R.color.color_008DCE));
        tvSale.setTag(false);
        // Both requests start together: getViewPager supplies the two grids and the region list,
        // and getGridView supplies the first page of the list.
        mPresenter.getViewPager();
        mPresenter.getGridView(this, page, pageSize, order, sort, lat, lng, province, GlobalConstantUrl.rd3_key);

        final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        final AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        // Because canDrag returns true, the app bar can always be dragged by touches on the bar
        // itself.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });

    }

    @Override
    protected void createPresenter() {
        mPresenter = new NewExclusivePresenterImpl();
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
    public void showError(String errorMsg) {
        // Loading spinners are stopped before page is rolled back, so a failed request does not
        // leave the list stuck loading; page 1 is never lowered.
        recyclerComplete();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showUpdateViewPager(NewExclusiveViewPagerBean viewPagerBean) {
        if (viewPagerBean == null) {
            return;
        }
        // A non-success code shows the server message as a toast and leaves the grids and region
        // list unchanged.
        if (viewPagerBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + viewPagerBean.msg);
            return;
        }

        if (viewPagerBean.data == null) {
            return;
        }

        gridAdapter1.addAllData(viewPagerBean.data.list1186);
        gridAdapter2.addAllData(viewPagerBean.data.list1187);

        // A fixed leading entry is placed before the server regions, so the popup lists it first.
        // Both calls append to whatever regionBeenS already holds.
        regionBeenS.add(new RegionBean("", "全国"));
        regionBeenS.addAll(viewPagerBean.data.region);


    }

    @Override
    public void showUpdateGrid(NewExclusiveBottomBean bottomBean) {
        // Spinners are stopped first, so each early return below still ends the loading state.
        recyclerComplete();

        if (bottomBean == null) {
            return;
        }
        if (bottomBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bottomBean.msg);
            return;
        }

        if (bottomBean.data == null) {
            return;
        }
        // Page 1 marks a fresh query (the first load, a sort change or a region change). Old rows
        // are cleared, and the list or the empty view is shown depending on whether any rows came
        // back.
        if (page == 1) {
            exclusiveRecyclerAdapter.deleteAllData();
            if (bottomBean.data.list == null || bottomBean.data.list.size() == 0) {
                nl_.setVisibility(View.VISIBLE);
                iRecyclerView.setVisibility(View.GONE);
            } else {
                nl_.setVisibility(View.GONE);
                iRecyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            // A later page always keeps the list visible; if it is empty, it only shows a toast
            // and adds no rows.
            nl_.setVisibility(View.GONE);
            iRecyclerView.setVisibility(View.VISIBLE);

            if (bottomBean.data.list == null || bottomBean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                return;
            }
        }
        exclusiveRecyclerAdapter.addAllData(bottomBean.data.list);

    }

    private void recyclerComplete() {
        // The null check covers a callback that arrives after unbind has set iRecyclerView to
        // null.
        if (iRecyclerView != null) {
            iRecyclerView.refreshComplete();
            iRecyclerView.loadMoreComplete();
        }
    }

    @OnClick({R.id.tv_price, R.id.tv_distance, R.id.tv_sale, R.id.tv_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_price:

                // Repeated taps on price switch between ascending and descending. Tag 0 (another
                // sort active) or tag 2 moves to 1 and asc; tag 1 moves to 2 and desc. For
                // example, from the default tag 1 the first tap gives desc and the second gives
                // asc again.
                if (((int) tvPrice.getTag()) == 0) {
                    tvPrice.setTag(1);
                    ivPrice.setBackgroundResource(R.drawable.icon_common_asc);
                    order = "asc";
                } else if (((int) tvPrice.getTag()) == 1) {
                    tvPrice.setTag(2);
                    ivPrice.setBackgroundResource(R.drawable.icon_common_desc);
                    order = "desc";
                } else if (((int) tvPrice.getTag()) == 2) {
                    tvPrice.setTag(1);
                    ivPrice.setBackgroundResource(R.drawable.icon_common_asc);
                    order = "asc";
                }
                sort = "goods_price";
                // Resetting page makes showUpdateGrid treat the answer as a new first page and
                // clear the old rows.
                page = 1;
                tvPrice.setTextColor(getResources().getColor(R.color.color_008DCE));
                tvDistance.setTextColor(getResources().getColor(R.color.color_black));
                tvDistance.setTag(false);
                tvSale.setTextColor(getResources().getColor(R.color.color_black));
                tvSale.setTag(false);
                mPresenter.getGridView(this, page, pageSize, order, sort, lat, lng, province, GlobalConstantUrl.rd3_key);
                break;
            case R.id.tv_distance:
                // A tap on distance while it is already active does nothing, so no duplicate
                // request is sent.
                if ((boolean) tvDistance.getTag()) {
                    return;
                }
                tvPrice.setTextColor(getResources().getColor(R.color.color_black));
                // Tag 0 marks price as not selected, so the next price tap starts at ascending.
                tvPrice.setTag(0);
                ivPrice.setBackgroundResource(R.drawable.icon_common_sort);
                tvDistance.setTextColor(getResources().getColor(R.color.color_008DCE));
                tvDistance.setTag(true);
                tvSale.setTextColor(getResources().getColor(R.color.color_black));
                tvSale.setTag(false);
                order = "asc";
                sort = "distance";
                page = 1;
                mPresenter.getGridView(this, page, pageSize, order, sort, lat, lng, province, GlobalConstantUrl.rd3_key);
                break;
            case R.id.tv_sale:
                // Same early return as for distance: only a tap while the sales sort is inactive
                // reloads the list.
                if ((boolean) tvSale.getTag()) {
                    return;
                }
                tvPrice.setTextColor(getResources().getColor(R.color.color_black));
                tvPrice.setTag(0);
                ivPrice.setBackgroundResource(R.drawable.icon_common_sort);
                tvDistance.setTextColor(getResources().getColor(R.color.color_black));
                tvDistance.setTag(false);
                tvSale.setTextColor(getResources().getColor(R.color.color_008DCE));
                tvSale.setTag(true);
                order = "asc";
                sort = "sales_volume";
                page = 1;
                mPresenter.getGridView(this, page, pageSize, order, sort, lat, lng, province, GlobalConstantUrl.rd3_key);
                break;
            case R.id.tv_city:
                // Opens the region popup at the right edge of the root layout. Because this
                // activity is passed as the popup's listener, the popup's content is wired in
                // getChildView.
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
        }
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        // Only the region layout is handled; its grid shows regionBeenS as it stands when the
        // popup opens.
        if (layoutResId == R.layout.pop_new_hotcake_regin_right) {
            GridView gridView = (GridView) view.findViewById(R.id.gv_type_screen);
            // Tapping the vw_ view closes the popup without changing the filter.
            view.findViewById(R.id.vw_).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });

            gridView.setAdapter(new HotCakeRegionBeanGridAdapter(this, regionBeenS));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A null item is ignored and the popup stays open.
                    RegionBean regionBean = (RegionBean) parent.getItemAtPosition(position);
                    if (regionBean == null) {
                        return;
                    }
                    CommonPopWindow.dismiss();


                    tvCity.setText("" + regionBean.shortname);
                    tvCity.setTextColor(getResources().getColor(R.color.color_008DCE));
                    // The current order and sort are kept, only the region changes, and the list
                    // restarts at page 1, so it is rebuilt for that region.
                    province = regionBean.region_id;

                    page = 1;
                    mPresenter.getGridView(NewExclusiveActivity.this, page, pageSize, order, sort, lat, lng, province, GlobalConstantUrl.rd3_key);


                }
            });
        }

    }
}
