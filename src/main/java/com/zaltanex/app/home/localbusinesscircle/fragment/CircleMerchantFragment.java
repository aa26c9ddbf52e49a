/*
 * Shows a two-column, paged list of local merchants that the user can sort by newest, sales or
 * distance and filter by province and city. At startup it reads the stored city, province and
 * coordinates. It then asks one presenter for header region data, a second for the first list page
 * and a third for the province and city tree behind the picker. Every list request goes through
 * the same presenter call with the shared fields page, size, province_id, order, lat, lng, city_id
 * and keyWord, so each sort or filter change resets page to 1 before calling it. Results come back
 * through the three model callbacks, which build pickers, replace or append list rows, and switch
 * between the list and the empty view.
 */
package com.zaltanex.app.home.localbusinesscircle.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.boutique.adapter.CityDifferentBoutiqueRecyclerAdapter;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.customview.fragment.LazyLoadFragment;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.home.HomeLocationEventBean;
import com.zaltanex.app.home.adapter.ViewpagerImageUrlAdapter;
import com.zaltanex.app.home.bean.productscreen.ProductBrandItemBean;
import com.zaltanex.app.home.handle.BannerHandler;
import com.zaltanex.app.home.localbusinesscircle.adapter.CircleEliteStoreAdapter;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleMerchantShopListBean;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleMerchantShopTopBean;
import com.zaltanex.app.home.localbusinesscircle.model.ICircleMerchantShopListModel;
import com.zaltanex.app.home.localbusinesscircle.model.ICircleMerchantShopTopModel;
import com.zaltanex.app.home.localbusinesscircle.presenter.CircleMerchantShopListPresenter;
import com.zaltanex.app.home.localbusinesscircle.presenter.CircleMerchantShopTopPresenter;
import com.zaltanex.app.servicearea.bean.ServiceAreaRegionBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaRegionItemBean;
import com.zaltanex.app.servicearea.model.IServiceAreaRegionModel;
import com.zaltanex.app.servicearea.presenter.ServiceAreaRegionPresenter;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for three presenters by implementing their callback interfaces. Fields without
 * modifiers are view references filled by the binding class and nulled when onDestroyView unbinds.
 */
public class CircleMerchantFragment extends LazyLoadFragment implements ICircleMerchantShopTopModel,ICircleMerchantShopListModel,IServiceAreaRegionModel{
    Unbinder unbinder;

    //标题栏
    CoordinatorLayout clBar;
    AppBarLayout appBar;
    ImageView ivTitle;
    MyListView lvContent;
    private ViewpagerImageUrlAdapter imageUrlAdapter;
    private CircleEliteStoreAdapter listAdapter;
    private BannerHandler bannerHandler;

    //筛选栏
    TextView tvNew;
    TextView tvSale;
    TextView tvDistance;
    TextView tvCity;

    //列表
    RecyclerView xrvContent;
    TwinklingRefreshLayout refresh;

    private CityDifferentBoutiqueRecyclerAdapter recyclerAdapter;
    /**
     * One-based page counter. onRefresh and every sort or filter change set it back to 1,
     * onLoadMore increments it, and onFail undoes an increment above 1 so the same page is
     * requested again.
     */
    private int page = 1;
    private int size = 10;
    private String keyWord = "";
    /**
     * Starts as isnew, matching tvNew being the only sort tagged true at startup; the sort buttons
     * switch it to sale or distance.
     */
    private String order = "isnew";
    private String lat = "";
    private String lng = "";
    /**
     * Starts empty and changes only through a picker selection, where the province-wide entry
     * supplies an empty id.
     */
    private String city_id = "";
    /**
     * Null until initView reads the stored parent_id; the region picker later overwrites it.
     */
    private String province_id;
    private OptionsPickerView optionsPickerView;
    private CircleMerchantShopTopPresenter shopTopPresenter;
    private CircleMerchantShopListPresenter shopListPresenter;
    //空布局
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    LinearLayout llEmpty;
    NestedScrollView nl_;
    /**
     * Parallel to mCityIdlist: index i holds the label shown for the id at index i, so both lists
     * must grow together.
     */
    private List<String>  mCitylist;
    private List<String>  mCityIdlist;
    public List<ProductBrandItemBean> brand_list;

    private ServiceAreaRegionPresenter regionPresenter;
    private OptionsPickerView regionPickerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_localbusiness_circle_merchant, container, false);
        // Binding has to come before initView, which uses the bound views at once.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }
    private void initView() {
        mCitylist=new ArrayList<>();
        mCityIdlist=new ArrayList<>();
        tvEmptyHint.setText(getContext().getString(R.string.nocontent));
        tvEmptyEvent.setVisibility(View.GONE);
        nl_.setVisibility(View.GONE);
        llEmpty.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        //初始化列表
        xrvContent.setLayoutManager(new GridLayoutManager(getActivity(),2));
        recyclerAdapter = new CityDifferentBoutiqueRecyclerAdapter(getActivity());
        xrvContent.setAdapter(recyclerAdapter);
        //隐藏标题图片和顶部列表

        ivTitle.setVisibility(View.GONE);
        lvContent.setVisibility(View.GONE);

        shopTopPresenter=new CircleMerchantShopTopPresenter(this);
        // Appending "" turns each stored value into a string before it is passed on or kept in a
        // field.
        shopTopPresenter.getCircleMerchantShopTopInfo(SPUtils.get(getActivity(),"city_id","")+"",SPUtils.get(getActivity(),"parent_id","")+"","");
        province_id= SPUtils.get(getActivity(),"parent_id","")+"";
        lng= SPUtils.get(getActivity(),"lng","")+"";
        lat= SPUtils.get(getActivity(),"lat","")+"";
        shopListPresenter=new CircleMerchantShopListPresenter(getActivity(),this);
        //获取我们appbar的布局参数，由于这里我们使用到的是CoordinatorLayout
        CoordinatorLayout.LayoutParams appBarLayoutParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        //通过布局参数拿到我们的Behavior对象
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) appBarLayoutParams.getBehavior();
        //设置拖动回调，始终允许拖动
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });
        // The tags record which sort button is selected. onViewClicked casts them to boolean, so
        // each needs a value before the first click, and exactly one starts true.
        tvCity.setTag(false);
        tvSale.setTag(false);
        tvDistance.setTag(false);
        tvNew.setTag(true);
        // Paired with the unregister in onDestroy rather than onDestroyView, so the subscription
        // lasts for the whole fragment, not just its view.
        EventBusUtils.register(this);

        //设置刷新加载控件的属性
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(getActivity());
        refresh.setBottomView(bottomView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //刷新
                page=1;
                // A refresh always asks for page 1 with the current sort and filters.
                shopListPresenter.getCircleMerchantShopListInfo(page, size,province_id,order, lat, lng,city_id, keyWord);
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //加载更多
                page++;
                shopListPresenter.getCircleMerchantShopListInfo(page, size,province_id,order, lat, lng,city_id, keyWord);
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //惯性滚动时立即停止滑动
                if (newState==RecyclerView.SCROLL_STATE_SETTLING){//1,拖动,2惯性滚动,0静止
                    xrvContent.stopScroll();
                }
            }

        });
        // loadData requests only when both isPrepared and isVisable are true, so isPrepared must
        // be set before this call can fetch anything.
        isPrepared = true;
        loadData();
        regionPresenter = new ServiceAreaRegionPresenter(this);
        regionPresenter.getServiceAreaReferInfo();
    }
    @Override
    protected void loadData() {
        // The presenter check stops a call made before initView has created the presenter from
        // failing.
        if (isPrepared&&isVisable&&shopListPresenter!=null){
            shopListPresenter.getCircleMerchantShopListInfo(page, size,province_id,order, lat, lng,city_id, keyWord);
        }
    }

    /**
     * Ends both the pull-to-refresh and the load-more animation, whichever is running. The null
     * check covers callbacks that arrive after unbind has cleared refresh.
     */
    private void recyclerComplete() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {//解绑
            unbinder.unbind();
        }
    }

    @Override
    public void onTopSuccess(CircleMerchantShopTopBean data) {
        // Builds a one-level city picker from the header data. The province comes first with an
        // empty id, then each city with its region_id. For example, province P with cities A and B
        // gives labels [P, A, B] and ids ["", idA, idB]. Picking index 0 then sets city_id to "".
        // Each call appends to mCitylist and mCityIdlist without clearing them first.
        if (data == null) {
            return;
        }
        if (data.code != Constants.WEB_RESP_CODE_SUCCESS) {
            return;
        }
        if (data.data==null){
            return;
        }
        if(data.data.region!=null){
            if(data.data.region.province!=null){
                tvCity.setText(data.data.region.province.shortname);
                mCitylist.add(data.data.region.province.shortname);
                mCityIdlist.add("");
            }
            if(data.data.region.region!=null){
                for (int i=0;i<data.data.region.region.size();i++){
                    mCitylist.add(data.data.region.region.get(i).shortname);
                    mCityIdlist.add(data.data.region.region.get(i).region_id);
                }
            }
            optionsPickerView= new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3,View v) {
                    //返回的分别是三个级别的选中位置
                    city_id=mCityIdlist.get(options1);
                    tvCity.setText(mCitylist.get(options1));
                    page=1;
                    if (shopListPresenter!=null){
                        shopListPresenter.getCircleMerchantShopListInfo(page, size,province_id,order, lat, lng,city_id, keyWord);
                    }
                }
            }).build();
            optionsPickerView.setPicker(mCitylist);
        }
    }

    /**
     * Receives clicks on the four filter views through the binding class. A sort button whose tag
     * is already true returns early, so tapping the active sort sends no request. Otherwise it
     * tags and colours the tapped button as selected, resets the other two, and asks for page 1 in
     * the new order.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                //城市选择
                if (regionPickerView!=null){
                    regionPickerView.show();
                }
                break;
            case R.id.tv_distance:
                //离我最近
                if ((boolean) tvDistance.getTag()) {
                    return;
                }
                tvSale.setTag(false);
                tvSale.setTextColor(getResources().getColor(R.color.color_black));
                tvDistance.setTag(true);
                tvDistance.setTextColor(getResources().getColor(R.color.color_008DCD));
                tvNew.setTag(false);
                tvNew.setTextColor(getResources().getColor(R.color.color_black));
                page=1;
                order="distance";
                // Passes the literals 1 and distance, the same values just stored in page and
                // order, so later refreshes and load-more calls keep this sort.
                shopListPresenter.getCircleMerchantShopListInfo(1, size,province_id,"distance", lat, lng,city_id, keyWord);
                break;
            case R.id.tv_sale:
                //热推
                if ((boolean) tvSale.getTag()) {
                    return;
                }
                tvSale.setTag(true);
                tvSale.setTextColor(getResources().getColor(R.color.color_008DCD));
                tvDistance.setTag(false);
                tvDistance.setTextColor(getResources().getColor(R.color.color_black));
                tvNew.setTag(false);
                tvNew.setTextColor(getResources().getColor(R.color.color_black));
                page=1;
                order="sale";
                shopListPresenter.getCircleMerchantShopListInfo(1, size,province_id,"sale", lat, lng,city_id, keyWord);
                break;
            case R.id.tv_new:
                //最新
                if ((boolean) tvNew.getTag()) {
                    return;
                }
                tvNew.setTag(true);
                tvNew.setTextColor(getResources().getColor(R.color.color_008DCD));
                tvSale.setTag(false);
                tvSale.setTextColor(getResources().getColor(R.color.color_black));
                tvDistance.setTag(false);
                tvDistance.setTextColor(getResources().getColor(R.color.color_black));
                page=1;
                order="isnew";
                shopListPresenter.getCircleMerchantShopListInfo(1, size,province_id,"isnew", lat, lng,city_id, keyWord);
                break;
        }
    }

    @Override
    public void onSuccess(CircleMerchantShopListBean data) {
        // Runs first so the animations stop even when the response is thrown away below. A null
        // nl_ means the views were already unbound, so nothing is touched.
        recyclerComplete();
        if (data == null || nl_ == null) {
            return;
        }
        if (data.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(data.msg+"");
            return;
        }
        if (data.data==null){
            return;
        }
        // Page 1 replaces the list. Old rows are cleared, and an empty result shows the empty view
        // in place of the list and its refresh layout.
        if (page == 1) {
            recyclerAdapter.deleteAllData();
            if (data.data.list == null || data.data.list.size() == 0) {
                nl_.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                refresh.setVisibility(View.GONE);
            } else {
                nl_.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.VISIBLE);
            }
        } else {
            // A later page only appends rows. When it comes back empty, a toast is shown and the
            // rows already listed stay as they are.
            nl_.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
            refresh.setVisibility(View.VISIBLE);
            if (data.data.list == null || data.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                return;
            }
        }
        recyclerAdapter.addAllData(data.data.list );
    }

    @Override
    public void onFail(String message) {
        // The animations are stopped, a failed later page is requested again next time, and the
        // list keeps what it already shows.
        recyclerComplete();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void receiveEventBus(HomeLocationEventBean data) {

    }

    /** 省市两级地区*/
    private List<String> options1Region = new ArrayList<>();
    /**
     * Two-level picker data. options1Region and options1RegionId describe province i at index i.
     * options2Region.get(i) and options2RegionId.get(i) hold its cities, each list starting with a
     * province-wide entry that has an empty id. The picker's two indexes therefore address both
     * pairs the same way.
     */
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    @Override
    public void onRegionSuccess(ServiceAreaRegionBean data) {
        if(data == null){
            return;
        }
        if(data.code != Constants.WEB_RESP_CODE_SUCCESS){
            return;
        }
        initRegionData(data.data);
    }


    /**
     * Fills the two-level lists and then builds the region picker. For example, a province with
     * cities A and B gives second-level labels [province-wide entry, A, B] and ids ["", idA, idB].
     * Choosing (0, 0) sets province_id to that province's id and city_id to "", and shows the
     * province name. A province whose list is null gets only the province-wide entry.
     */
    private void initRegionData(List<ServiceAreaRegionBean.DataBean> data) {
        if(data == null){
            return;
        }
        // An exception inside the loop leaves regionPickerView unassigned, and the tv_city click
        // then does nothing.
        try{
            for (int i = 0; i < data.size(); i++) {
                options1Region.add(data.get(i).region_name + "");
                options1RegionId.add(data.get(i).region_id + "");
                List<String> strings = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                strings.add("全省");
                ids.add("");
                List<ServiceAreaRegionItemBean> list = data.get(i).list;
                for (int j = 0; list != null && j < list.size(); j++) {
                    strings.add(list.get(j).region_name + "");
                    ids.add(list.get(j).region_id + "");
                }
                options2Region.add(strings);
                options2RegionId.add(ids);
            }
            regionPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3,View v) {
                    //返回的分别是三个级别的选中位置
                    province_id = options1RegionId.get(options1);
                    city_id = options2RegionId.get(options1).get(options2);
                    // For the province-wide entry, the province name is shown in place of the
                    // entry's own label.
                    if("全省".equals(options2Region.get(options1).get(options2))){
                        tvCity.setText("" + options1Region.get(options1));
                    }else{
                        tvCity.setText("" + options2Region.get(options1).get(options2));
                    }
                    // Resets to the first page because the filter changed; this page's results
                    // replace the whole list.
                    page=1;
                    if (shopListPresenter!=null){
                        shopListPresenter.getCircleMerchantShopListInfo(page, size,province_id,order, lat, lng,city_id, keyWord);
                    }
                }
            }).build();
            regionPickerView.setPicker(options1Region,options2Region);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
