/*
 * Shows a Tencent map for picking a place, with a paged list of nearby place suggestions below it.
 * initEventAndData sets up the load-more list and the adapter, registers for EventBus, and then
 * calls initLocation to configure the map. A sticky LocationChangedEvent resets page to 1, updates
 * city and keyword, and calls suggestion with the event's coordinates. Each pull-up at the bottom
 * of the list raises page and calls suggestion again without coordinates. page, city and keyword
 * are shared between these callers and the asynchronous search callbacks, which apply a result
 * only when its request page still equals page.
 */
package com.zaltanex.app.servicearea.tencentMaps;

import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.servicearea.tencentMaps.adapter.ServiceMapSearchAdapter;
import com.zaltanex.app.servicearea.tencentMaps.event.LocationChangedEvent;
import com.zaltanex.app.servicearea.tencentMaps.listener.DemoLocationSource;
import com.zaltanex.app.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 腾讯地图选点页面
 */
public class MapChooseAndroidActivity extends BasePresenterTitleActivity implements LocationSource {

    /**
     * Views assigned by MapChooseAndroidActivity_ViewBinding. initEventAndData and initLocation
     * read refresh, lvContent and mapview without null checks, so binding has to happen first;
     * unbind sets them back to null.
     */
    MapView mapview;
    TextView tvSearch;
    ListView lvContent;
    TwinklingRefreshLayout refresh;
    TextView tvSure;
    /**
     * Backs lvContent: a successful page-1 response empties it before adding, and later pages
     * append to it.
     */
    private ServiceMapSearchAdapter mapSearchAdapter;

    /**
     * The location source that initLocation installs on the map.
     */
    private DemoLocationSource locationSource;


    /**
     * Set only by initLocation1, together with locationRequest.
     */
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    /**
     * Obtained from mapview in initLocation. The gesture listener's onMapStable reads it again
     * later.
     */
    private TencentMap tencentMap;


    /**
     * Pull-to-refresh is disabled and load-more is enabled with a LoadingView footer, so only the
     * bottom gesture starts a request. The adapter must exist before register: a sticky
     * LocationChangedEvent can be delivered as soon as register runs, and the search callbacks it
     * starts write into mapSearchAdapter.
     */
    @Override
    protected void initEventAndData() {
        setTitle("地图选点");
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(false);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // page is raised before the request. suggestion captures it as requestPage and
                // steps it back if that page fails. Passing null leaves out the location bias, so
                // later pages use only keyword and city.
                page++;
                suggestion(null);
            }
        });

        mapSearchAdapter = new ServiceMapSearchAdapter(this);
        lvContent.setAdapter(mapSearchAdapter);


        EventBusUtils.register(this);

        initLocation();

    }

    /**
     * Alternative setup that makes the activity itself the map's location source and prepares a
     * location manager and request; initEventAndData calls initLocation instead.
     */
    private void initLocation1() {
        locationManager = TencentLocationManager.getInstance(this);

        // 创建定位请求
        locationRequest = TencentLocationRequest.create();

        // 设置定位请求级别
        locationRequest.setRequestLevel(4);

        tencentMap.setLocationSource(this);
    }

    /**
     * Takes the map from mapview, so mapview must already be bound. It then installs
     * DemoLocationSource, hides the zoom buttons, turns off rotation, shows the compass and the
     * my-location button, and sets a centred custom my-location icon. Map clicks go to showInfo.
     * Location changes and gestures are only printed, and every gesture callback returns false.
     */
    private void initLocation() {

        tencentMap = mapview.getMap();
        tencentMap.setMapType(1000);

        // 实例化地图定位
        locationSource = new DemoLocationSource(this);
        tencentMap.setLocationSource(locationSource);// 设置定位源

        // 隐藏缩放控件
        UiSettings uiSettings = tencentMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);

        // 设置指南针可见
        uiSettings.setCompassEnabled(true);
        // 设置我的位置按钮可见
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setRotateGesturesEnabled(false);

        // 设置我的位置图层可见
        tencentMap.setMyLocationEnabled(true);

        // 自定义我的位置图标
        MyLocationStyle myLocationStyle = new MyLocationStyle();
// 第一个参数是定位蓝点坐标占View的左边宽度的比例，第二个参数是定位蓝点坐标占View的下边高度的比例。比如，View的左下角坐标是(0,0),右上角坐标是(1,1)，当anchor为(0.5f, 0.5f)时，蓝点的位置就在View的中心。
        myLocationStyle.anchor(0.5f, 0.5f);
        myLocationStyle.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_small_location));
        myLocationStyle.myLocationType(0);
        tencentMap.setMyLocationStyle(myLocationStyle);


        tencentMap.setOnMapClickListener(clickListener);

        tencentMap.setOnMyLocationChangeListener(new TencentMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if (location == null) {
                    return;
                }
                System.out.println("位置发生了改变------getLatitude" + location.getLatitude());
                System.out.println("位置发生了改变------getLongitude" + location.getLongitude());
            }
        });

        tencentMap.addTencentMapGestureListener(new TencentMapGestureListener() {
            @Override
            public boolean onDoubleTap(float v, float v1) {
                System.out.println("位置发生了改变------onDoubleTap-v=" + v + "-v1=" + v1);
                return false;
            }

            @Override
            public boolean onSingleTap(float v, float v1) {
                System.out.println("位置发生了改变------onSingleTap-v=" + v + "-v1=" + v1);
                return false;
            }

            @Override
            public boolean onFling(float v, float v1) {
                System.out.println("位置发生了改变------onFling-v=" + v + "-v1=" + v1);
                return false;
            }

            @Override
            public boolean onScroll(float v, float v1) {
                System.out.println("位置发生了改变------onScroll-v=" + v + "-v1=" + v1);
                return false;
            }

            @Override
            public boolean onLongPress(float v, float v1) {
                System.out.println("位置发生了改变------onLongPress-v=" + v + "-v1=" + v1);
                return false;
            }

            @Override
            public boolean onDown(float v, float v1) {
                System.out.println("位置发生了改变------onDown-v=" + v + "-v1=" + v1);
                return false;
            }

            @Override
            public boolean onUp(float v, float v1) {
                System.out.println("位置发生了改变------onUp-v=" + v + "-v1=" + v1);
                return false;
            }

            @Override
            public void onMapStable() {
                System.out.println("位置发生了改变------onMapStable");
                // getMyLocation is null-checked once before its coordinates are read twice below.
                if (tencentMap.getMyLocation() == null) {
                    return;
                }
                System.out.println("位置发生了改变------onMapStable-getLatitude" + tencentMap.getMyLocation().getLatitude());
                System.out.println("位置发生了改变------onMapStable-getLongitude" + tencentMap.getMyLocation().getLongitude());
            }
        });
    }

    /**
     * As a field initializer, it already exists when initLocation registers it. Each click passes
     * the tapped coordinates to showInfo.
     */
    TencentMap.OnMapClickListener clickListener = new TencentMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            showInfo(latLng);

        }
    };

    private void showInfo(LatLng latLng) {

    }


    /**
     * Because it is sticky, the latest LocationChangedEvent posted before this activity registered
     * is still delivered on register. Setting page to 1 makes the response replace the list. An
     * empty city keeps the previous city, but any non-null province becomes the keyword. Example:
     * city "" and province "X" keep city and search "X". latLng is passed even without
     * message.location, so the location parameter is always set here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(LocationChangedEvent message) {
        System.out.println("suggestion-message:LocationChangedEvent");
        if (message == null) {
            return;
        }
        System.out.println("suggestion-message:LocationChangedEvent1");
        page = 1;
        if (message.city != null && !"".equals(message.city)) {
            city = message.city;
        }

        if (message.province != null) {
            keyWord = message.province;
        }

        LatLng latLng = new LatLng();
        if (message.location != null) {
            latLng.latitude = message.location.getLatitude();
            latLng.longitude = message.location.getLongitude();
        }

        suggestion(latLng);
    }

    /**
     * 1-based page of suggestion results, shared by receiveEventBus, the load-more listener and
     * suggestion's callbacks.
     */
    private int page = 1;
    /**
     * Defaults used until a LocationChangedEvent supplies a city or a province.
     */
    private String city = "南昌";
    private String keyWord = "江西省南昌市";

    /**
     * Sends one suggestion request for keyword within city, with 10 results per page, the O2O
     * policy and the current page, biased towards latLng when one is given. On success, page 1
     * replaces the list; a later page appends, and an empty later page shows a toast.
     */
    protected void suggestion(LatLng latLng) {
        System.out.println("suggestion-message:LocationChangedEvent3");
        TencentSearch tencentSearch = new TencentSearch(this);
        //关键字搜索，第一个参数是搜索的关键字，第二个参数是搜索的城市
        SuggestionParam param = new SuggestionParam(keyWord, city);
        if (latLng != null) {
            param.location(latLng);
        }
        param.pageSize(10);
        param.policy(SuggestionParam.Policy.O2O);
        param.pageIndex(page);
        // Snapshot of page for this request. The callbacks compare it with page and ignore replies
        // overtaken by a reset or a later load-more. Example: page 2 is requested, then a location
        // event resets page to 1; the page-2 reply arrives with requestPage 2 != 1 and is dropped.
        final int requestPage = page;

        tencentSearch.suggestion(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                // The footer is stopped before any early return, so it cannot keep spinning on a
                // dropped reply.
                refresh.finishLoadmore();
                if (baseObject == null) return;
                if (requestPage != page) return;
                System.out.println("suggestion-message:" + baseObject.message.toString());
                System.out.println("suggestion-status:" + baseObject.status);
                // Only status 0 is treated as a result and cast to SuggestionResultObject.
                if (baseObject.status == 0) {
                    SuggestionResultObject suggestionResultObject = (SuggestionResultObject) baseObject;
                    if (page == 1) {
                        mapSearchAdapter.removeAll();
                    } else if (suggestionResultObject.data == null || suggestionResultObject.data.size() == 0) {
                        ToastUtil.showShortToast("暂无更多的数据");
                    }

                    // Runs for empty pages too; data is handed to addAllData as it arrived.
                    mapSearchAdapter.addAllData(suggestionResultObject.data);
                } else {
                    // A non-zero status on a later page undoes the load-more increment, so the
                    // next pull asks for the same page again; page never drops below 1.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtil.showShortToast("" + baseObject.message);
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // On failure the footer is stopped and a failed load-more page is stepped back.
                refresh.finishLoadmore();
                // Stepped back only when no newer request has moved page in the meantime, and
                // never below 1.
                if (requestPage == page && page > 1) {
                    page--;
                }

                System.out.println(" + arg2 + " + s + " + arg2" + throwable);
            }
        });
    }

    /**
     * Required by LocationSource. The map calls these only when initLocation1 makes the activity
     * its location source.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_map_choose_android;
    }

    @Override
    protected void createPresenter() {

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

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Each lifecycle call is forwarded to mapview after super, so the map starts, resumes, pauses,
     * stops and is destroyed with the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();

    }

    /**
     * Unlike the other lifecycle methods, this one null-checks mapview. Unregistering from
     * EventBus ends the event delivery that initEventAndData started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapview != null) {
            mapview.onDestroy();
        }
        EventBusUtils.unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapview.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapview.onStop();


    }


    /**
     * The binding routes clicks on both tv_search and tv_sure here. Only tv_search has a case; it
     * opens MapChooseSearchActivity with request code 100.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.tv_search:
                Intent intent = new Intent();
                intent.setClass(this, MapChooseSearchActivity.class);
                startActivityForResult(intent, 100);
                break;

        }
    }

    /**
     * Only passes the result to super; request code 100 is not inspected here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
