/*
 * Shows a paged list of merchants that can be filtered by business segment, region and keyword,
 * and sorted by sales, newest or distance. Three presenters report back through this activity's
 * model callbacks. One delivers list pages, one delivers the segment options that build a
 * one-column picker, and one delivers provinces with their cities for a two-column picker.
 * Pickers, sort labels, the search box and pull-to-refresh all write the shared filter fields and
 * then call setResetRequset, which restarts from page 1. Load-more increments page, and onFail
 * rolls it back. The Boolean tags on the sort labels record which sort order is active.
 */
package com.zaltanex.app.home.businesscenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.customview.WrapContentLinearLayoutManager;
import com.zaltanex.app.home.bean.productscreen.ProductBrandItemBean;
import com.zaltanex.app.home.businesscenter.adapter.BusinessCenterRecyclerAdapter;
import com.zaltanex.app.home.businesscenter.bean.HomeBusinessCenterBean;
import com.zaltanex.app.home.businesscenter.bean.HomeBusinessProfessionBean;
import com.zaltanex.app.home.businesscenter.bean.HomeBusinessProfessionItemBean;
import com.zaltanex.app.home.businesscenter.model.IBusinessCenterProfessionModel;
import com.zaltanex.app.home.businesscenter.model.IHomeBusinessCenterModel;
import com.zaltanex.app.home.businesscenter.presenter.HomeBusinessCenterPresenter;
import com.zaltanex.app.home.businesscenter.presenter.HomeBusinessProfessionPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.servicearea.bean.ServiceAreaRegionBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaRegionItemBean;
import com.zaltanex.app.servicearea.model.IServiceAreaRegionModel;
import com.zaltanex.app.servicearea.presenter.ServiceAreaRegionPresenter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 商家中心
 */
public class HomeBusinessCenterActivity extends BasePresenterTitleActivity implements IHomeBusinessCenterModel, IBusinessCenterProfessionModel, IServiceAreaRegionModel {

    public List<ProductBrandItemBean> brand_list;

    @BindView(R.id.xlv_collect)
    MyListView xlvCollect;
    @BindView(R.id.rv_collect)
    RecyclerView rvCollect;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;
    @BindView(R.id.tv_isnew)
    TextView tvIsnew;
    @BindView(R.id.tv_sale)
    TextView tvSale;

    @BindView(R.id.tv_businessarea)
    TextView tvBusinessarea;

    @BindView(R.id.tv_nearby)
    TextView tvNearby;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * One-based page index. A value of 1 makes onSuccess replace the list, and a higher value
     * makes it append. Load-more raises it, and onFail lowers it again.
     */
    private int page = 1;
    /**
     * Empty means no segment filter. It is set from the "seg_id" intent extra, then from the
     * segment picker.
     */
    private String seg_id = "";
    private String keywords = "";
    /**
     * One of "sale", "isnew" or "distance". It starts as "sale" to match tvSale's initial true
     * tag.
     */
    private String order = "sale";
    /**
     * Filled from the region picker. An empty province_id means nationwide, and an empty city_id
     * means the whole province.
     */
    private String province_id = "";
    private String city_id = "";
    /**
     * Coordinates kept as strings and sent with every request. They are read from preferences,
     * with a fixed fallback in initEventAndData.
     */
    private String lng = "";
    private String lat = "";
    /**
     * Taken from the stored parent_id and city_id, with fixed fallbacks. They are sent with every
     * request alongside the chosen region filter.
     */
    private String current_province = "";
    private String current_city = "";

    private HomeBusinessCenterPresenter centerPresenter;
    private HomeBusinessProfessionPresenter professionPresenter;
    private ServiceAreaRegionPresenter regionPresenter;
    private BusinessCenterRecyclerAdapter centerRecyclerAdapter;

    private View emptyView;

    private OptionsPickerView optionsPickerView;
    /**
     * Stays null until the segment list arrives, so tapping tv_businessarea before then does
     * nothing.
     */
    private OptionsPickerView segPickerView;

    /**
     * Parallel by index with mProfessionNameList, so one picker position selects both the id and
     * the label.
     */
    private List<HomeBusinessProfessionItemBean> mProfessionlist;
    private List<String> mProfessionNameList;
    private List<String> mCitylist;
    private List<String> mCityIdlist;

    @Override
    protected int getLayout() {
        return R.layout.activity_home_business_center;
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
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("商家中心");
        // A missing extra becomes "" so later string joins and equals checks never see null.
        seg_id = getIntent().getStringExtra("seg_id");
        if (seg_id == null) {
            seg_id = "";
        }
        // Only ids "1" and "2" get a preset, highlighted label. Any other non-empty id still
        // filters the request, but the label keeps its layout text.
        if ("1".equals(seg_id)) {
            tvBusinessarea.setText("挖掘机");
            tvBusinessarea.setTextColor(getResources().getColor(R.color.color_008DCE));
        } else if ("2".equals(seg_id)) {
            tvBusinessarea.setText("属具");
            tvBusinessarea.setTextColor(getResources().getColor(R.color.color_008DCE));
        }
        // The empty view stays hidden until the first successful response decides between it and
        // the list.
        emptyView = findViewById(R.id.empty_view);
        tvEmptyHint.setText(mContext.getString(R.string.nocontent));
        tvEmptyEvent.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        rvCollect.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        centerRecyclerAdapter = new BusinessCenterRecyclerAdapter(this);
        rvCollect.setAdapter(centerRecyclerAdapter);
        // The stored value is turned into a String by concatenation. An empty result falls back to
        // fixed coordinates so distance sorting always has a position.
        lng = "" + SPUtils.get(this, "lng", "");
        if (TextUtils.isEmpty(lng)) {
            lng = "115.892151";
        }
        lat = "" + SPUtils.get(this, "lat", "");
        if (TextUtils.isEmpty(lat)) {
            lat = "28.676493";
        }
        System.out.println("lat=" + lat + "---lng=" + lng);
        // Matches the initially empty province_id and city_id, which stand for the nationwide
        // choice.
        tvArea.setText("全国");
        current_province = "" + SPUtils.get(this, "parent_id", "");
        if (TextUtils.isEmpty(current_province)) {
            current_province = "1264";
        }
        current_city = "" + SPUtils.get(this, "city_id", "");
        if (TextUtils.isEmpty(current_city)) {
            current_city = "1265";
        }
        // The presenter must exist before setResetRequset, because that method silently skips the
        // request while centerPresenter is null.
        centerPresenter = new HomeBusinessCenterPresenter(this, this);
        setResetRequset();
        final SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // Pull-down repeats the current filters from page 1. Pull-up asks for the next page with
        // the same filters.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                setResetRequset();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request. onFail lowers it again so the next
                // pull-up retries the same page.
                page = page + 1;
                if (centerPresenter != null) {
                    centerPresenter.getBusinessCenterInfo(page, seg_id, keywords, order, province_id, city_id, lat, lng, current_province, current_city);
                }
            }
        });
        // Exactly one sort label carries true. onViewClicked casts these tags to boolean, so they
        // must be set before any click can arrive.
        tvIsnew.setTag(false);
        tvSale.setTag(true);
        tvSale.setTextColor(getResources().getColor(R.color.color_008DCE));
        tvBusinessarea.setTag(false);
        tvArea.setTag(false);
        tvNearby.setTag(false);

        mProfessionNameList = new ArrayList<>();
        mProfessionNameList = new ArrayList<>();
        // Both lookups fire once here. Their answers arrive later through
        // onSuccess(HomeBusinessProfessionBean) and onRegionSuccess, which build the two pickers.
        professionPresenter = new HomeBusinessProfessionPresenter(this);
        professionPresenter.getBusinessProfessionInfo();//业务领域

        regionPresenter = new ServiceAreaRegionPresenter(this);
        regionPresenter.getServiceAreaReferInfo();//热门地区
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // With an empty box the search key only hides the keyboard, and the previous
                    // keywords stay in effect.
                    if (EditTextUtil.isEditTextEmpty(etSearch)) {
                        KeyboardUtil.hideKeyboard(v);
                        return false;
                    }
                    etSearch.clearFocus();
                    keywords = EditTextUtil.getEditTxtContent(etSearch);
                    setResetRequset();
                }
                // Returning false lets the default editor-action handling run as well.
                return false;
            }
        });

        etSearch.setHint("搜商家名称");
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The close icon is visible exactly while the box holds text.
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
                // Clearing the box does not touch keywords or send a request. The list keeps its
                // last search until the next search.
                etSearch.setText("");
                ivKeywordclose.setVisibility(View.GONE);
                etSearch.clearFocus();
            }
        });
    }

    /**
     * Every filter or sort change funnels through here. Resetting page to 1 makes onSuccess clear
     * the adapter before adding rows.
     */
    private void setResetRequset() {
        page = 1;
        if (centerPresenter != null) {
            centerPresenter.getBusinessCenterInfo(page, seg_id, keywords, order, province_id, city_id, lat, lng, current_province, current_city);
        }
    }

    /**
     * Ends both the refresh and load-more animations, whichever one started the request.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }


    @OnClick({R.id.tv_myaction, R.id.tv_businessarea, R.id.tv_area, R.id.tv_isnew, R.id.tv_sale, R.id.tv_nearby, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_myaction://已关注门店
                // Returns early whenever the login check returns true, so the followed-stores
                // screen opens only when it returns false.
                if (LoginInterceptUtil.isWhetherLogin(this)) {
                    return;
                }
                IntentManager.jumpToAttentionStore(this, new Intent());
                break;
            case R.id.tv_businessarea://业务领域
                if (segPickerView != null) {
                    segPickerView.show();
                }
                break;
            case R.id.tv_area://全国&热门地区
                // The region picker exists only after region data has arrived. Until then a tap
                // re-requests the data, and the picker shows on a later tap.
                if (regionPickerView != null) {
                    regionPickerView.show();
                } else {
                    if (regionPresenter != null) {
                        regionPresenter.getServiceAreaReferInfo();
                    }
                }
                break;
            case R.id.tv_isnew://最新
                // Tapping the active label returns without a request. Otherwise isNew is false, so
                // this label's tag becomes true and the other two become false. The same pattern
                // repeats for sale and distance.
                boolean isNew = (boolean) tvIsnew.getTag();
                if (isNew) {
                    return;
                }
                order = "isnew";
                tvIsnew.setTag(!isNew);
                tvSale.setTag(isNew);
                tvNearby.setTag(isNew);
                tvIsnew.setTextColor(getResources().getColor(R.color.color_008DCE));
                tvSale.setTextColor(getResources().getColor(R.color.color_black));
                tvNearby.setTextColor(getResources().getColor(R.color.color_black));
                setResetRequset();
                break;
            case R.id.tv_sale://销量
                boolean isSale = (boolean) tvSale.getTag();
                if (isSale) {
                    return;
                }
                order = "sale";
                tvIsnew.setTag(isSale);
                tvSale.setTag(!isSale);
                tvNearby.setTag(isSale);
                tvIsnew.setTextColor(getResources().getColor(R.color.color_black));
                tvSale.setTextColor(getResources().getColor(R.color.color_008DCE));
                tvNearby.setTextColor(getResources().getColor(R.color.color_black));
                setResetRequset();
                break;
            case R.id.tv_nearby://距离
                boolean isNearby = (boolean) tvNearby.getTag();
                if (isNearby) {
                    return;
                }
                order = "distance";
                tvIsnew.setTag(isNearby);
                tvSale.setTag(isNearby);
                tvNearby.setTag(!isNearby);
                tvIsnew.setTextColor(getResources().getColor(R.color.color_black));
                tvSale.setTextColor(getResources().getColor(R.color.color_black));
                tvNearby.setTextColor(getResources().getColor(R.color.color_008DCE));
                setResetRequset();
                break;
            case R.id.tv_search://搜索
                // Unlike the keyboard search, this takes the text even when it is empty, so an
                // empty box clears the keyword filter.
                keywords = EditTextUtil.getEditTxtContent(etSearch);
                System.out.println("关键词-------" + keywords);
                setResetRequset();
                KeyboardUtil.hideKeyboard(view);
                break;
        }
    }

    @Override
    public void onSuccess(HomeBusinessCenterBean homeBusinessCenterBean) {
        // Called first so the refresh animation stops even when the response is null or has no
        // data.
        finishRefresh();
        if (homeBusinessCenterBean == null) {
            return;
        }
        if (homeBusinessCenterBean.data == null) {
            return;
        }
        // A non-success code leaves the adapter unchanged.
        if (homeBusinessCenterBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            // Page 1 means a reset, so old rows are dropped. For later pages an empty or missing
            // list only shows a toast.
            if (page == 1) {
                if (centerRecyclerAdapter != null) {
                    centerRecyclerAdapter.deleteAllData();
                }//清除集合里面数据
            } else {
                if (homeBusinessCenterBean.data.list == null || homeBusinessCenterBean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                }
            }
            if (centerRecyclerAdapter != null) {
                centerRecyclerAdapter.addAllData(homeBusinessCenterBean.data.list);
                // The total row count decides, so an empty later page keeps earlier rows visible,
                // and only an empty first page shows the empty view.
                if (centerRecyclerAdapter.getItemCount() > 0) {
                    emptyView.setVisibility(View.GONE);
                    rvCollect.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    rvCollect.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Undoes the increment from load-more so the next pull-up asks for the same page again.
        // Page 1 is never lowered.
        if (page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void onSuccess(HomeBusinessProfessionBean homeBusinessProfessionBean) {
        if (homeBusinessProfessionBean == null) {
            return;
        }

        if (homeBusinessProfessionBean.data == null) {
            return;
        }
        if (homeBusinessProfessionBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (mProfessionNameList == null) {
                mProfessionNameList = new ArrayList<>();
            }
            if (mProfessionlist == null) {
                mProfessionlist = new ArrayList<>();
            }
            // An entry with an empty seg_id is put first, so picking index 0 clears the segment
            // filter. The name list is then built from this combined list in the same order.
            mProfessionlist.add(new HomeBusinessProfessionItemBean("", "全部"));
            if (homeBusinessProfessionBean.data.list != null) {
                mProfessionlist.addAll(homeBusinessProfessionBean.data.list);
            }
            for (int i = 0; i < mProfessionlist.size(); i++) {
                mProfessionNameList.add("" + mProfessionlist.get(i).seg_name);
            }
            segPickerView = new OptionsPickerBuilder(HomeBusinessCenterActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View viewpager) {
                    if (mProfessionlist != null) {
                        // options1 indexes both mProfessionlist and mProfessionNameList, which
                        // line up by position.
                        seg_id = "" + mProfessionlist.get(options1).seg_id;
                    }
                    if (mProfessionNameList != null) {
                        // Choosing the all entry restores the neutral label and black color, and
                        // any other choice shows the segment name highlighted.
                        if ("全部".equals(mProfessionNameList.get(options1))) {
                            tvBusinessarea.setText("业务领域");
                            tvBusinessarea.setTextColor(getResources().getColor(R.color.color_black));
                        } else {
                            tvBusinessarea.setText("" + mProfessionNameList.get(options1));
                            tvBusinessarea.setTextColor(getResources().getColor(R.color.color_008DCE));
                        }
                    }
                    setResetRequset();
                }
            }).build();
            segPickerView.setPicker(mProfessionNameList);
        }
    }

    /**
     * The region picker and its four lists are built in initRegionData. The name and id lists run
     * parallel by index, at the province level and within each province.
     */
    private OptionsPickerView regionPickerView;
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();

    @Override
    public void onRegionSuccess(ServiceAreaRegionBean serviceAreaRegionBean) {
        if (serviceAreaRegionBean == null) {
            return;
        }
        if (serviceAreaRegionBean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        initRegionData(serviceAreaRegionBean.data);
    }

    /**
     * Clears all four lists before filling them, so a repeated region response rebuilds the picker
     * data instead of appending to it.
     */
    private void initRegionData(List<ServiceAreaRegionBean.DataBean> datalist) {
        if (datalist == null) {
            return;
        }
        try {
            if (options1Region != null) {
                options1Region.clear();
            }
            if (options1RegionId != null) {
                options1RegionId.clear();
            }
            if (options2Region != null) {
                options2Region.clear();
            }
            if (options2RegionId != null) {
                options2RegionId.clear();
            }
            // Index 0 is the nationwide choice with an empty id and a single matching
            // second-column entry. For example, one province P with cities c1 and c2 gives
            // options1Region [全国, P] and options2Region [[全国], [全省, c1, c2]].
            options1Region.add("全国");
            options1RegionId.add("");

            List<String> optionsListStr = new ArrayList<>();
            List<String> optionsListStrId = new ArrayList<>();
            optionsListStr.add("全国");
            optionsListStrId.add("");
            options2Region.add(optionsListStr);
            options2RegionId.add(optionsListStrId);

            for (int i = 0; i < datalist.size(); i++) {
                options1Region.add("" + datalist.get(i).region_name);
                options1RegionId.add("" + datalist.get(i).region_id);

                List<String> optionsListStr_item = new ArrayList<>();
                List<String> optionsListStrId_item = new ArrayList<>();

                // Each province's first city slot carries an empty id, so choosing it filters by
                // province alone.
                optionsListStr_item.add("全省");
                optionsListStrId_item.add("");

                List<ServiceAreaRegionItemBean> childlist = datalist.get(i).list;
                // A null child list leaves the province with only its whole-province entry.
                for (int j = 0; childlist != null && j < childlist.size(); j++) {
                    optionsListStr_item.add("" + childlist.get(j).region_name);
                    optionsListStrId_item.add("" + childlist.get(j).region_id);
                }
                options2Region.add(optionsListStr_item);
                options2RegionId.add(optionsListStrId_item);
            }
            regionPickerView = new OptionsPickerBuilder(HomeBusinessCenterActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View viewpager) {
                    // With the example above, selecting (1, 0) sets province_id to P's id and
                    // city_id to "", and labels the area P. Selecting (0, 0) sets both ids to "".
                    province_id = options1RegionId.get(options1);
                    city_id = options2RegionId.get(options1).get(option2);
                    // The whole-province entry shows the province name, and any other entry shows
                    // the city name.
                    if ("全省".equals(options2Region.get(options1).get(option2))) {
                        tvArea.setText("" + options1Region.get(options1));
                    } else {
                        tvArea.setText("" + options2Region.get(options1).get(option2));
                    }
                    tvArea.setTextColor(getResources().getColor(R.color.color_008DCE));
                    System.out.println("province_id=" + province_id + "------city_id=" + city_id);
                    setResetRequset();
                }
            }).build();
            // Columns are linked, so the second column shows the city list at the first column's
            // chosen index.
            regionPickerView.setPicker(options1Region, options2Region);
        } catch (Exception e) {
            // Any exception is only printed. regionPickerView then keeps its previous value, which
            // may still be null.
            e.printStackTrace();
        }
    }

    /*---------------------------------------在线搜索----------------------------------------------*/
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Shown only while the search box has text. Tapping it empties the box.
     */
    @BindView(R.id.iv_keywordclose)
    ImageView ivKeywordclose;
    /**
     * Clicks on this view are handled by the tv_search case in onViewClicked.
     */
    @BindView(R.id.tv_search)
    TextView tvSearch;

}
