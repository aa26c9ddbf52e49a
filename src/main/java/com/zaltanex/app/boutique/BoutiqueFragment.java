/*
 * Shows a pull-to-refresh, paged list of shops near a chosen location and reloads it whenever the
 * sort order, city or district changes. Every reload goes through
 * BoutiquePresenter.getBoutiqueData using the shared page, orderSort, lat and lng fields, and the
 * result comes back through onSuccess or onFail; page 1 replaces the list and later pages append
 * to it. Tapping the city row asks CityNamePresenter for a region id and then for that region's
 * districts. onMerchantsCitysSuccess stores those districts and shows them in a popup that
 * getChildView fills. A city picked in HomeLocationActivity returns through onActivityResult with
 * isChoiceSwitchCity set, so the region lookup reloads shops at that city's coordinates instead of
 * opening the popup.
 */
package com.zaltanex.app.boutique;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.boutique.adapter.BoutiqueCityNameAdapter;
import com.zaltanex.app.boutique.adapter.BoutiqueSortAdapter;
import com.zaltanex.app.boutique.adapter.NewBoutiqueRecyclerAdapter;
import com.zaltanex.app.boutique.bean.BoutiqueBean;
import com.zaltanex.app.boutique.bean.BoutiqueCityNameBean;
import com.zaltanex.app.boutique.bean.BoutiqueMerchantsCitysBean;
import com.zaltanex.app.boutique.bean.BoutiqueOrderBean;
import com.zaltanex.app.boutique.model.IBoutiqueCityNameModel;
import com.zaltanex.app.boutique.model.IBoutiqueModel;
import com.zaltanex.app.boutique.presenter.BoutiquePresenter;
import com.zaltanex.app.boutique.presenter.CityNamePresenter;
import com.zaltanex.app.customview.listview.ConstraintHeightListView;
import com.zaltanex.app.home.bean.HomeLocationBean;
import com.zaltanex.app.home.view.HomeLocationActivity;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 附近店铺
 */

public class BoutiqueFragment extends Fragment implements IBoutiqueModel, View.OnClickListener,CommonPopWindow.ViewClickListener,IBoutiqueCityNameModel{
    private MainActivity mainActivity;
    /**
     * List given to NewBoutiqueRecyclerAdapter when it is created; initView clears it before
     * building the adapter.
     */
    private List<BoutiqueOrderBean> mData = new ArrayList<>();
    /**
     * Districts from the last successful onMerchantsCitysSuccess; getChildView reads them to fill
     * the district popup, and the field is null until then.
     */
    private List<BoutiqueMerchantsCitysBean.DataBean> merchantsCityList;

    private EditText etSearch;
    private TextView tvSearch;
    private RadioGroup rgScreen;
    private RadioButton rbDistance;
    private RadioButton rbSales;
    private TextView tvMainProduct;

    private TextView tvTitle;
    private TextView tvCity;
    private LinearLayout llCity;
    private LinearLayout llSrot;
    private ImageView ivLine;
    private XRecyclerView rvContent;
    private NewBoutiqueRecyclerAdapter boutiqueRecyclerAdapter;
    private View emptyView;
    private TextView tvEmptyHint;
    private TextView tvEmptyEvent;
    private BoutiquePresenter boutiquePresenter;
    /**
     * Page of the current request: 1 means replace the list and higher values append. It is reset
     * to 1 on every refresh, sort or location change, and onFail steps it back after a failed
     * load-more.
     */
    private int page=1;
    private CityNamePresenter cityNamePresenter;
    /**
     * Sort key sent to the presenter, either "distance" or "sale"; both the radio group and the
     * sort popup set it.
     */
    private String orderSort="distance";
    private List<String> mSortList;
    private TextView tvSrot;
    private Drawable drawableUp;
    private Drawable drawableDown;
    /**
     * Coordinates sent as strings with every request; both start at "0" until a district or city
     * supplies real values.
     */
    private String lat="0";
    private String lng="0";
    /**
     * True only after a city comes back from HomeLocationActivity, so onCityIdSuccess reloads
     * shops directly; a tap on the city row sets it back to false.
     */
    private boolean isChoiceSwitchCity=false;//是否是切换城市弹出区域
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not MainActivity.
        mainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_boutique, container, false);
        initView(view);
        return view;
    }

    private void initView(View rootView) {
        etSearch = (EditText) rootView.findViewById(R.id.et_search);
        tvSearch = (TextView) rootView.findViewById(R.id.tv_search);
        rgScreen = (RadioGroup) rootView.findViewById(R.id.rg_screen);
        rbDistance = (RadioButton) rootView.findViewById(R.id.rb_distance);
        rbSales = (RadioButton) rootView.findViewById(R.id.rb_sales);
        tvMainProduct = (TextView) rootView.findViewById(R.id.tv_main_product);
        tvSearch.setOnClickListener(this);
        tvMainProduct.setOnClickListener(this);

        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        llCity = (LinearLayout) rootView.findViewById(R.id.ll_city);

        tvCity = (TextView) rootView.findViewById(R.id.tv_city);


        llSrot = (LinearLayout) rootView.findViewById(R.id.ll_srot);
        tvSrot = (TextView) rootView.findViewById(R.id.tv_srot);
        tvSrot.setTag(false);
        llCity.setOnClickListener(this);
        llSrot.setOnClickListener(this);

        ivLine = (ImageView) rootView.findViewById(R.id.iv_line);


        rvContent = (XRecyclerView) rootView.findViewById(R.id.rv_content);
        emptyView = rootView.findViewById(R.id.empty_view);
        tvEmptyHint = (TextView) rootView.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = (TextView) rootView.findViewById(R.id.tv_empty_event);


        // Hint and empty view start hidden; onSuccess switches between the empty view and the list
        // once the first response arrives.
        tvEmptyEvent.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        tvEmptyHint.setText("亲,该城市暂未开启～!");
        tvTitle.setText("附近店铺");
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // mData is a field and outlives onCreateView, so clearing it keeps a recreated view from
        // starting with rows from an earlier view.
        mData.clear();
        //获取图片
        drawableUp =getResources().getDrawable(R.drawable.icon_fold);
        drawableDown =getResources().getDrawable(R.drawable.icon_unfold);
        //必须设置图片大小，否则不显示
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(),drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(),drawableDown.getMinimumHeight());
        boutiqueRecyclerAdapter = new NewBoutiqueRecyclerAdapter(getActivity(), mData);
        rvContent.setAdapter(boutiqueRecyclerAdapter);
        rvContent.setPullRefreshEnabled(true);
        rvContent.setLoadingMoreEnabled(true);
        rvContent.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        rvContent.getDefaultFootView().setLoadingHint(getString(R.string.loading) + ",请稍候...");
        rvContent.getDefaultFootView().setNoMoreHint("加载完成");
        // These callbacks run only after a user gesture, and by then boutiquePresenter has been
        // assigned further down.
        rvContent.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // Refresh restarts at page 1 so that onSuccess clears the adapter before adding
                // the new rows.
                page=1;
                boutiquePresenter.getBoutiqueData(page,orderSort,lat,lng);//获取附近店铺信息
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; for example, with page 3 shown, a
                // failed load of page 4 makes onFail set page back to 3.
                page++;
                boutiquePresenter.getBoutiqueData(page,orderSort,lat,lng);//获取附近店铺信息
            }
        });
        //获取附近店铺信息
        boutiquePresenter = new BoutiquePresenter(this);
        // The first load uses page 1, distance order and the starting coordinates.
        boutiquePresenter.getBoutiqueData(page,orderSort,lat,lng);//获取附近店铺信息

        // Results of its city-name lookup and district lookup arrive in onCityIdSuccess and
        // onMerchantsCitysSuccess.
        cityNamePresenter = new CityNamePresenter(this);

        // Labels for the sort popup; getChildView maps a label containing 销量 to "sale" and any
        // other label to "distance".
        mSortList = new ArrayList<>();
        mSortList.add("默认排序");
        mSortList.add("销量优先");

        rgScreen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each change restarts at page 1 so the new order replaces the list rather than
                // appending to it.
                switch (checkedId) {
                    case R.id.rb_distance:
                        orderSort = "distance";
                        page=1;

                        boutiquePresenter.getBoutiqueData(page,orderSort,lat,lng);//获取附近店铺信息
                        break;
                    case R.id.rb_sales:
                        orderSort = "sale";
                        page=1;
                        boutiquePresenter.getBoutiqueData(page,orderSort,lat,lng);//获取附近店铺信息
                        break;
                }


            }
        });
    }


    @Override
    public void onSuccess(BoutiqueBean bean) {
        // A null bean or null data returns here, before the list, the empty view or the loading
        // indicators are touched.
        if (bean == null) {
            return;
        }
        if (bean.data == null) {
            return;
        }

        // Page 1 replaces the list; deleteAllData runs even when order_list is null, which leaves
        // the list empty so the empty view shows.
        if (page == 1) {
            boutiqueRecyclerAdapter.deleteAllData();
            if (bean.data.order_list != null) {
                boutiqueRecyclerAdapter.addAllData(bean.data.order_list);

            }
        } else {
            if (bean.data.order_list != null) {
                boutiqueRecyclerAdapter.addAllData(bean.data.order_list);
            }
            // A later page that returns an empty list only shows a toast, and page stays at the
            // advanced value.
            if (bean.data.order_list != null && bean.data.order_list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }

        }
        // Visibility follows the adapter count after the update: 0 rows shows the empty view with
        // its hint and hides the list.
        if (boutiqueRecyclerAdapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
        }

        // Stops both the refresh header and the load-more footer, because either gesture may have
        // started this request.
        recyclerComplete();

    }

    @Override
    public void onFail(String msg) {
        ToastUtil.showShortToast(msg);
        // A failed load-more gives its page back so the next attempt asks for it again.
        if (page > 1) {
            page--;
        }
        recyclerComplete();
    }


    private void recyclerComplete() {
        // rvContent is assigned in initView; this check skips the calls while it is still null.
        if (rvContent != null) {
            rvContent.refreshComplete();
            rvContent.loadMoreComplete();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_city://城市
                // A tap on the city row always leads to the district popup, so the switch flag is
                // cleared before the lookup starts.
                isChoiceSwitchCity=false;
                //根据城市名称获取细分城市信息
                cityNamePresenter.getPresentCityIdData(EditTextUtil.getTextViewContent(tvCity));
                break;
            case R.id.ll_srot://排序

                // Builds the sort popup; CommonPopWindow calls getChildView with this layout id to
                // fill its list.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_common_type_top)
                        .setAnimationStyle(R.style.choiceTopPop)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(getActivity())
                        .showAsUp(ivLine);


                break;

        }
    }

    @Override
    public void getChildView(PopupWindow pop, View view, int layoutResId) {
        // CommonPopWindow calls this with the layout of the popup it is building, and each case
        // wires up the list for that popup.
        switch (layoutResId) {
            case R.layout.pop_selector_common_type_top:
                ListView ll_content = (ListView) view.findViewById(R.id.ll_content);

                BoutiqueSortAdapter boutiqueSortAdapter = new BoutiqueSortAdapter(getActivity(), mSortList);
                ll_content.setAdapter(boutiqueSortAdapter);
                ll_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The cast relies on the sort adapter returning label strings as its
                        // items.
                        String sort = (String) parent.getItemAtPosition(position);
                        // Dismissing first means the popup closes even when the item is null.
                        CommonPopWindow.dismiss();
                        if (sort == null) {
                            return;
                        }

                        //设置筛选的文本
                        tvSrot.setText(""+sort);
                        // For example, 销量优先 contains 销量 and selects "sale", while 默认排序 selects
                        // "distance".
                        if (sort.contains("销量")) {
                            orderSort="sale";
                        }else {
                            orderSort="distance";
                        }

                        page=1;

                        boutiquePresenter.getBoutiqueData(page,orderSort,lat,lng);//获取附近店铺信息
                    }
                });
                break;
            case R.layout.pop_selector_boutique_city_top:
                ConstraintHeightListView child_ll_content = (ConstraintHeightListView) view.findViewById(R.id.ll_content);
               // Caps the district list at half the screen height; for example, a 1920 px tall
               // screen gives a 960 px maximum.
               child_ll_content.setmMaxHeight(Math.round(getResources().getDisplayMetrics().heightPixels * 0.5));
                TextView tv_choice_city = (TextView) view.findViewById(R.id.tv_choice_city);

                // merchantsCityList is stored in onMerchantsCitysSuccess before this popup is built.
                BoutiqueCityNameAdapter boutiqueCityNameAdapter = new BoutiqueCityNameAdapter(getActivity(), merchantsCityList);
                child_ll_content.setAdapter(boutiqueCityNameAdapter);
                child_ll_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The cast relies on the adapter returning DataBean items from
                        // merchantsCityList.
                        BoutiqueMerchantsCitysBean.DataBean merchantsCitys = (BoutiqueMerchantsCitysBean.DataBean) parent.getItemAtPosition(position);
                        CommonPopWindow.dismiss();
                        if (merchantsCitys == null) {
                            return;
                        }

                        //设置选择好的文本
                        tvCity.setText("" + merchantsCitys.region_name);
                        //获取到经纬度
                        lat = merchantsCitys.lat;
                         lng = merchantsCitys.lng;
                        page=1;
                        boutiquePresenter.getBoutiqueData(page,orderSort,lat,lng);//获取附近店铺信息

                    }
                });
                // Opens the full city picker with request code 1; the chosen city comes back
                // through onActivityResult.
                tv_choice_city.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), HomeLocationActivity.class);
                        startActivityForResult(intent, 1);
                        CommonPopWindow.dismiss();
                    }
                });
                break;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCityIdSuccess(BoutiqueCityNameBean bean) {
        if (bean==null){
            return;
        }
        // Responses with any other code are ignored; only Constants.WEB_RESP_CODE_SUCCESS goes on.
        if (bean.code==Constants.WEB_RESP_CODE_SUCCESS){
            if (bean.data==null){
                return;
            }
            // If the city came from HomeLocationActivity, the region's coordinates drive a page-1
            // reload. Otherwise the region id is used to fetch districts for the popup.
            if (isChoiceSwitchCity){
                lat = bean.data.lat;
                lng =bean.data.lng;
                page = 1;
                boutiquePresenter.getBoutiqueData(1, orderSort, lat, lng);


           }else {
                cityNamePresenter.getMerchantsCitysData(bean.data.region_id);//获取细分城市
            }

        }

    }

    @Override
    public void onMerchantsCitysSuccess(BoutiqueMerchantsCitysBean bean) {
        if (bean==null){
            return;
        }

        if (bean.code==Constants.WEB_RESP_CODE_SUCCESS){
            if (bean.data==null){
                return;
            }

            // Stored before building the popup because getChildView reads merchantsCityList to fill
            // the district list.
            merchantsCityList = bean.data;
            CommonPopWindow.newBuilder()
                    .setView(R.layout.pop_selector_boutique_city_top)
                    .setAnimationStyle(R.style.choiceTopPop)
                    .setBackgroundDrawable(new BitmapDrawable())
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setViewOnClickListener(this)
                    .setBackgroundDarkEnable(true)
                    .setBackgroundAlpha(0.7f)
                    .build(getActivity())
                    .showAsUp(ivLine);

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled, whatever the requestCode is.
        if (resultCode == 1) {

            if (data == null) {
                return;
            }
            Serializable city = data.getSerializableExtra("city");
            // A missing extra, or one that is not a HomeLocationBean, is ignored.
            if (city instanceof HomeLocationBean) {

                //设置城市的文本
                tvCity.setText("" + ((HomeLocationBean) city).excavator_name);
                // Set before the lookup so that onCityIdSuccess reloads shops for this city
                // instead of opening the district popup.
                isChoiceSwitchCity = true;

                //根据城市名称获取细分城市信息
                cityNamePresenter.getPresentCityIdData(""+((HomeLocationBean) city).excavator_name);
            }


        }
    }
}
