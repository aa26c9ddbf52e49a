/*
 * Shows a paged, pull-to-refresh list of service areas, filtered by a category id from the
 * launching intent, a region chosen in a picker, and an optional distance sort. Every fetch goes
 * through ServiceAreaListPresenter with the current page, cat_id, province, sort and the fixed
 * lat/lng pair. The reply reaches onSuccess(ServiceAreaListBean) or onFail, which replace the list
 * on page 1 and append to it on later pages. RegionLevelPresenter loads the regions once at start,
 * and its reply builds the picker. Picking a region resets page to 1 and reloads the list.
 */
package com.zaltanex.app.servicearea.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.RegionItemBean;
import com.zaltanex.app.my.bean.RegionLevelBean;
import com.zaltanex.app.my.model.personinfo.RegionLevelModel;
import com.zaltanex.app.my.presenter.personinfo.RegionLevelPresenter;
import com.zaltanex.app.servicearea.adapter.ServiceAreaListAdapter;
import com.zaltanex.app.servicearea.bean.ServiceAreaListBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaListItemBean;
import com.zaltanex.app.servicearea.model.IServiceAreaListModel;
import com.zaltanex.app.servicearea.presenter.ServiceAreaListPresenter;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务区列表
 */

public class ServiceAreaListActivity extends BasePresenterTitleActivity implements IServiceAreaListModel,RegionLevelModel {

    /**
     * Bound views, filled by ServiceAreaListActivity_ViewBinding, which assigns them directly, so
     * they cannot be private.
     */
    TextView tvLocation;
    TextView tvDistance;
    ListView lvContent;
    TwinklingRefreshLayout refresh;

    LinearLayout llEmpty;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;

    private ServiceAreaListPresenter presenter;
    /**
     * 1-based page of the last request: load-more raises it, refresh and filter changes reset it
     * to 1, and a failed response lowers it again.
     */
    private int page = 1;
    /**
     * Overwritten in initEventAndData with the intent's "id" extra before the first request.
     */
    private String cat_id = "";
    /**
     * region_id of the picked region; the empty string, used before any pick, matches the "全国"
     * entry added in onSuccess(RegionLevelBean).
     */
    private String province = "";
    /**
     * Either "" or "distance", switched by taps on tv_distance.
     */
    private String sort = "";
    /**
     * Fixed coordinate strings that this class never changes and sends with every list request.
     */
    private String lat = "28.54538";
    private String lng = "115.94422";
    private ServiceAreaListAdapter adapter;

    // 地址信息
    private OptionsPickerView locationPickerView;
    /**
     * Parallel to locationStrings, so a picker index selects the same region in both lists.
     */
    private List<RegionItemBean> locationListBeens;
    private List<String> locationStrings;
    private RegionLevelPresenter levelPresenter;

    @Override
    protected void initEventAndData() {
        setTitle("服务区列表");

        adapter = new ServiceAreaListAdapter(this);
        lvContent.setAdapter(adapter);
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter; a null item ends the click without opening
                // anything.
                ServiceAreaListItemBean bean = (ServiceAreaListItemBean)parent.getItemAtPosition(position);
                if (bean==null){
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("id",bean.id);
                IntentManager.jumpToEnterpriseProfileAct(ServiceAreaListActivity.this,intent);
            }
        });

        // 下拉刷新控件
        SinaRefreshView headerView = new SinaRefreshView(this);
        refresh.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadmore(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the adapter, so a refresh replaces the list
                // instead of appending to it.
                page = 1;
                presenter.getServiceAreaListInfo(ServiceAreaListActivity.this,page,cat_id,province,sort,lat,lng, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request; a failure lowers it again, so the next
                // load-more asks for the same page once more.
                page++;
                presenter.getServiceAreaListInfo(ServiceAreaListActivity.this,page,cat_id,province,sort,lat,lng,GlobalConstantUrl.rd3_key);
            }
        });

        // listview 空布局
        tvEmptyEvent.setVisibility(View.GONE);
        tvEmptyHint.setText("暂无信息");
        llEmpty.setVisibility(View.GONE);

        // The tag holds the distance-sort state as a Boolean; onViewClicked casts it, so it must
        // be set before the first tap.
        tvDistance.setTag(false);

        Intent intent = getIntent();
        // cat_id must be read before the first request below, which sends it.
        cat_id = intent.getStringExtra("id");
        // The presenter is created here because createPresenter is empty; the refresh callbacks
        // above use it, but they run only on later user gestures.
        presenter = new ServiceAreaListPresenter(this);
        presenter.getServiceAreaListInfo(this,page,cat_id,province,sort,lat,lng,GlobalConstantUrl.rd3_key);

        locationListBeens = new ArrayList<>();
        locationStrings = new ArrayList<>();
        levelPresenter = new RegionLevelPresenter(this);
        // Until this reply arrives locationPickerView is null, so a tap on tv_location does
        // nothing.
        levelPresenter.getRegionLevelData("1");

    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_service_area_list;
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                if(locationPickerView!=null){
                    locationPickerView.show();
                }
                break;
            case R.id.tv_distance:
                // Example: the first tap finds false, sets the tag to true, colours the text blue,
                // sets sort to "distance" and reloads page 1; a second tap reverses all of this
                // and reloads with "".
                boolean dis = (boolean) tvDistance.getTag();
                if (dis) {
                    tvDistance.setTag(false);
                    tvDistance.setTextColor(getResources().getColor(R.color.color_6));
                    sort = "";
                    page = 1;
                    presenter.getServiceAreaListInfo(this, 1, cat_id, province, "", lat, lng, GlobalConstantUrl.rd3_key);
                } else {
                    tvDistance.setTag(true);
                    tvDistance.setTextColor(getResources().getColor(R.color.color_1692E4));
                    sort = "distance";
                    page = 1;
                    presenter.getServiceAreaListInfo(this, 1, cat_id, province, "distance", lat, lng, GlobalConstantUrl.rd3_key);
                }
                break;
        }
    }

    @Override
    public void onSuccess(ServiceAreaListBean bean) {
        // Stops whichever indicator is running, refresh or load-more, before the response is
        // examined.
        fininhFersh();

        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            // On page 1 the adapter is cleared first. An empty first page shows llEmpty and hides
            // the list; a non-empty one does the opposite.
            if (page == 1) {
                adapter.removeAllData();
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    lvContent.setVisibility(View.GONE);
                    ToastUtil.showShortToast("暂无数据");
                } else {
                    llEmpty.setVisibility(View.GONE);
                    lvContent.setVisibility(View.VISIBLE);
                }
            } else {
                // An empty later page only shows a toast, and page keeps its raised value.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多数据");
                }
            }
            // Items are appended after the page-specific handling; on page 1 the adapter was just
            // cleared, so the net effect is a replacement.
            adapter.addAllData(bean.data.list);

        } else {
            // Rolls back a failed load-more. Example: the request for page 3 fails, page goes back
            // to 2, and the next load-more asks for 3 again.
            if (page > 1) {
                page--;
            }
            ToastUtil.showShortToast("" + bean.msg);
        }

    }

    @Override
    public void onFail(String errorMsg) {
        // Same rollback as for a non-success code, applied when the request itself fails.
        fininhFersh();
        if (page > 1) {
            page--;
        }
        ToastUtil.showShortToast(""+errorMsg);
    }

    private void fininhFersh(){
        // Guarded because ServiceAreaListActivity_ViewBinding.unbind sets refresh to null.
        if(refresh!=null){
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    public void onSuccess(RegionLevelBean bean) {

        if(bean==null){
            return;
        }
        if(bean.code==Constants.WEB_RESP_CODE_SUCCESS){

            // The "全国" entry goes first, with an empty region_id, so picking index 0 sends an
            // empty province, the same as the initial state.
            RegionItemBean bean1 = new RegionItemBean();
            bean1.region_name="全国";
            bean1.region_id="";
            locationListBeens.add(bean1);

            if(bean.data!=null){
                locationListBeens.addAll(bean.data);
            }

            // Labels are built in the same order as the beans, which keeps picker indices valid
            // for both lists.
            for (int i=0;i<locationListBeens.size();i++){
                locationStrings.add(""+locationListBeens.get(i).region_name);
            }

            locationPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes both lists. Example: index 0 shows "全国" and sets province
                    // to "". The current sort is kept.
                    tvLocation.setText("" + locationStrings.get(options1));
                    // 点击刷新数据
                    page=1;
                    province = locationListBeens.get(options1).region_id+"";
                    presenter.getServiceAreaListInfo(ServiceAreaListActivity.this,page,cat_id,province,sort,lat,lng, GlobalConstantUrl.rd3_key);

                }
            })
                    .build();
            locationPickerView.setPicker(locationStrings);

        }else{
            // On a non-success code the picker is never built, so the location tap stays inactive.
            ToastUtil.showShortToast(""+bean.msg);
        }
    }
}
