/*
 * Shows a list of nearby shops for the device location or for an address chosen elsewhere. After
 * the views are bound, setRefresh_bottom builds the presenter, registers for bus events, sets up
 * pull-to-refresh and load-more, attaches the list adapter and asks for location permission. Once
 * permission is granted, a one-shot location fix fills the address bar and the coordinates. Every
 * query passes Latitude, Longitude and page to getmerchants_center, and onHomeIndexSuccess uses
 * page to decide whether to replace or append rows.
 */
package com.zaltanex.app.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.gyf.immersionbar.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeIndexBean;
import com.zaltanex.app.home.bean.HomeLoadAppBean;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.model.IHomeIndexModel;
import com.zaltanex.app.home.presenter.HomeIndexPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.my.bean.AddressItemBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.ListItemDecoration;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.xweb.UserAgreementUrl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter is built with this fragment as its IHomeIndexModel, so query results come back
 * through onHomeIndexSuccess and onHomeIndexFail.
 */
public class LocalStoreFragment extends Fragment implements MPermissionHelper.PermissionCallBack, IHomeIndexModel {

    @BindView(R.id.search_rl_top)
    RelativeLayout search_rl_top;
    @BindView(R.id.refresh_bottom)
    TwinklingRefreshLayout refresh_bottom;
    @BindView(R.id.local_store_goods)
    RecyclerView local_store_goods;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.img_top)
    ImageView img_top;
    @BindView(R.id.empty_view)
    LinearLayout empty_view;
    @BindView(R.id.layout_out)
    LinearLayout layout_out;
    /**
     * Shown in place of local_top_layout after a failed query; re_load swaps them back.
     */
    @BindView(R.id.setting_layout)
    LinearLayout setting_layout;
    @BindView(R.id.local_top_layout)
    FrameLayout local_top_layout;
    private Unbinder mUnbinder;
    private MPermissionHelper permissionHelper;
    /**
     * Created anew by each startLocation call, stopped after its first reported fix, and stopped
     * again in onDestroy; null until location starts.
     */
    public LocationClient mLocationClient = null;
    private GoodsAdapter adapter;
    private HomeIndexPresenter homeIndexPresenter;
    /**
     * Coordinates as text, set from a location fix or a chosen address and null until either
     * arrives.
     */
    private String Longitude;
    private String Latitude;
    private Drawable drawable_left;
    private Drawable drawable_right;
    /**
     * Index of the address last chosen through LocalStoreChooseAddress, which is passed back to
     * that screen; -1 means none has been chosen since location last started.
     */
    private int position = -1;
    /**
     * 1-based page of the shop query: 1 makes the next result replace the list, and higher values
     * make it append.
     */
    private int page = 1;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public LocalStoreFragment() {
    }

    @Nullable
    @Override
    //创建View
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_local_store, container, false);
        // Every later step that touches a bound view must run after this call.
        mUnbinder = ButterKnife.bind(this, view);//绑定视图
        // Pushes the search bar down by the status bar height so it sits below the status bar in
        // the immersive layout.
        search_rl_top.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);
        setRefresh_bottom();
        return view;
    }

    //我要开店
    @OnClick({R.id.Openstore, R.id.kaidian})
    void Openstore() {
        // Both the Openstore and kaidian views route here; the title and the
        // UserAgreementUrl.kaidian path go to the common web page screen as intent extras.
        Intent intent = new Intent();
        intent.putExtra("title", "我要开店");
        intent.putExtra("url", "https://portal.shopportal.example/" + UserAgreementUrl.kaidian);
        IntentManager.jumpToCommonWebNew(getActivity(), intent);
    }

    //成为供应商
    @OnClick(R.id.BecomingSupplier)
    void BecomingSupplier() {
        Intent intent = new Intent();
        intent.putExtra("title", "成为供应商");
        intent.putExtra("url", "https://portal.shopportal.example/" + UserAgreementUrl.gongyingshang);
        IntentManager.jumpToCommonWebNew(getActivity(), intent);
    }

    /**
     * Does the fragment's one-time setup, in this order: presenter, bus registration, refresh
     * layout, adapter, location. The presenter must exist before registering, because sticky
     * events posted earlier are delivered at registration and their handlers call
     * homeIndexPresenter.
     */
    private void setRefresh_bottom() {
        homeIndexPresenter = new HomeIndexPresenter(this);
        EventBusUtils.register(this);
        permissionHelper = new MPermissionHelper(getActivity());
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh_bottom.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(getActivity());
        refresh_bottom.setBottomView(loadingView);
        //设置拖拽高度
        refresh_bottom.setMaxHeadHeight(100);
        refresh_bottom.setEnableLoadmore(true);
        refresh_bottom.setEnableRefresh(true);
        refresh_bottom.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull-down restarts at page 1 so the reply replaces the list.
                page = 1;
                homeIndexPresenter.getmerchants_center("" + Latitude, "" + Longitude, page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Each pull-up asks for the next page, for example page 2 after page 1, and the
                // reply is appended.
                page++;
                //上拉加载更多店铺
                homeIndexPresenter.getmerchants_center("" + Latitude, "" + Longitude, page);
            }
        });
        // The adapter must exist before location() can start a query whose result fills it.
        setAdapter();
        location();
    }

    /**
     * Switches between two looks. true shows empty_view on white with dark text and black icons,
     * and hides the list and the top image; false reverses all of it with white text and the
     * non-black icons.
     */
    private void setEmptyView(boolean isEmpty) {
        if (isEmpty) {
            drawable_left = getResources().getDrawable(R.mipmap.icon_local_location_black);
            drawable_right = getResources().getDrawable(R.mipmap.icon_local_dropdown_black);
            //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
            drawable_left.setBounds(0, 0, drawable_left.getMinimumWidth(), drawable_left.getMinimumHeight());
            //必须设置图片大小，否则不显示
            drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
            empty_view.setVisibility(View.VISIBLE);
            img_top.setVisibility(View.GONE);
            local_store_goods.setVisibility(View.GONE);
            layout_out.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            address_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3));
            address_tv.setCompoundDrawables(drawable_left, null, drawable_right, null);
        } else {
            drawable_left = getResources().getDrawable(R.mipmap.icon_local_location);
            drawable_right = getResources().getDrawable(R.mipmap.icon_local_dropdown);
            //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
            drawable_left.setBounds(0, 0, drawable_left.getMinimumWidth(), drawable_left.getMinimumHeight());
            //必须设置图片大小，否则不显示
            drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
            empty_view.setVisibility(View.GONE);
            img_top.setVisibility(View.VISIBLE);
            local_store_goods.setVisibility(View.VISIBLE);
            layout_out.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f5f5f5));
            address_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            address_tv.setCompoundDrawables(drawable_left, null, drawable_right, null);
        }
    }

    /**
     * Asks for coarse and fine location. Only a grant calls startLocation; a denial does nothing,
     * so the coordinates stay unset until an address event sets them. The method also attaches the
     * address bar click handler.
     */
    private void location() {
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permissionName) {
                startLocation();
            }

            @Override
            public void permissionRegisterError(String... permissionName) {

            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

        address_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginInterceptUtil.isWhetherLogin(getActivity())) {//未登录则拦截
                    return;
                }
                // Opens the address chooser and passes it the last chosen index, or -1.
                Intent intent = new Intent();
                intent.setClass(getContext(), LocalStoreChooseAddress.class);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // Any exception while creating or starting the client is printed and swallowed, so no
        // location result and no query follow from this call.
        try {
            //同意定位SDK隐私政策
            LocationClient.setAgreePrivacy(true);
            //声明LocationClient类
            mLocationClient = new LocationClient(getContext());
            //配置定位SDK参数
            LocationClientOption option = new LocationClientOption();
            //需要位置描述信息
            option.setIsNeedAddress(true);
            //需要最新版本的地址信息
            option.setNeedNewVersionRgc(true);
            mLocationClient.setLocOption(option);
            //注册LocationListener监听器
            MyLocationListener myLocationListener = new MyLocationListener();
            // The listener is registered before start() so the results of this start reach it.
            mLocationClient.registerLocationListener(myLocationListener);
            //开始定位
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 定位回调监听
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        /**
         * Handles one fix. A result whose type is not GPS, network, offline or cache only stops
         * the client. A usable fix fills the address bar, stops the client, stores the coordinates
         * as text and queries page 1.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            bdLocation.getAddrStr();//获取详细地址信息
            bdLocation.getCountry();    //获取国家名称
            String province = bdLocation.getProvince();    //获取省份
            String city = bdLocation.getCity();    //获取城市
            String district = bdLocation.getDistrict();    //获取区县
            String street = bdLocation.getStreet();    //获取街道信息
            bdLocation.getAdCode();
            String town = bdLocation.getTown();    //获取乡镇信息
            int locType = bdLocation.getLocType();
            // A failed fix returns here without changing address_tv or the coordinates.
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation && locType != BDLocation.TypeCacheLocation) {
                mLocationClient.stop();
                return;
            }
            address_tv.setText(province + city + district + town + street);
            mLocationClient.stop();
            // Concatenating with "" turns the double into its decimal text; for example, 31.5
            // becomes "31.5".
            Latitude = bdLocation.getLatitude() + "";
            Longitude = bdLocation.getLongitude() + "";
            // A new location always restarts at page 1, so the list is replaced even if more
            // pages were loaded before.
            page = 1;
            homeIndexPresenter.getmerchants_center("" + Latitude, "" + Longitude, page);
        }
    }


    /**
     * Merges one page of shops and expects data.list to be non-null. Page 1 clears the rows first;
     * a later page that brings nothing only shows a no-more-data toast. Emptiness is judged on the
     * merged total, so with 10 rows shown an empty page 2 keeps the list visible, while an empty
     * page 1 switches to the empty view.
     */
    @Override
    public void onHomeIndexSuccess(HomeIndexBean homeIndexBean) {
        if (page == 1) {
            adapter.getAllData().clear();
        } else {
            if (homeIndexBean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        adapter.addAllData(homeIndexBean.data.list);
        adapter.notifyDataSetChanged();
        finishReFresh();
        if (adapter.getAllData().size() == 0) {
            setEmptyView(true);
        } else {
            setEmptyView(false);
        }
    }

    @Override
    public void onHomeIndexFail() {
        finishReFresh();
        local_top_layout.setVisibility(View.GONE);
        setting_layout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.re_load)
    void re_load() {
        refresh_bottom.startRefresh();
        local_top_layout.setVisibility(View.VISIBLE);
        setting_layout.setVisibility(View.GONE);
    }

    @OnClick(R.id.go_to_settting)
    void go_to_settting() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        startActivity(intent);
    }


    /**
     * The HomeLoadAppBean overload of the model callback is left empty on this screen.
     */
    @Override
    public void onHomeIndexSuccess(HomeLoadAppBean homeLoadAppBean) {

    }

    /**
     * 结束刷新和加载
     */
    private void finishReFresh() {
        // refresh_bottom is null once the binding is cleared, and a reply can arrive after that.
        // Both finish calls run because this method does not know which gesture started the query.
        if (refresh_bottom != null) {
            refresh_bottom.finishLoadmore();
            refresh_bottom.finishRefreshing();
        }
    }

    /**
     * 店铺列表适配器
     */
    private void setAdapter() {
        // Starts with an empty list, and rows come only from onHomeIndexSuccess; the decoration
        // adds a transparent 5dp gap, converted to pixels, between shops.
        adapter = new GoodsAdapter(getContext(), new ArrayList<HomeMainItemBean>());
        local_store_goods.setLayoutManager(new LinearLayoutManager(getContext()));
        local_store_goods.setAdapter(adapter);
        local_store_goods.addItemDecoration(new ListItemDecoration(getContext(), DisplayUtil.dip2px(getContext(), 5), R.color.transparent));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching a destroyed fragment, and stopping the
        // client ends location callbacks that would touch its views.
        EventBusUtils.unregister(this);
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }


    /**
     * Gives a shop row its own horizontal adapter and layout manager, rebuilt on every bind and
     * filled with that shop's activity goods; the local adapter variable hides the fragment's
     * adapter field.
     */
    private void setHorAdapter(RecyclerView hor_goods_list, List<HomeMainItemBean> arrs) {
        IndexGoodsAdapter adapter = new IndexGoodsAdapter(getContext(), new ArrayList<HomeMainItemBean>());
        hor_goods_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        hor_goods_list.setAdapter(adapter);
        adapter.addAllData(arrs);
    }

    /**
     * 店铺活动商品横向列表
     */
    public class IndexGoodsAdapter extends BaseRecyclerAdapter<HomeMainItemBean> {


        public IndexGoodsAdapter(Context context, List<HomeMainItemBean> datas) {
            super(context, datas);

        }

        /**
         * Fills one activity goods cell with the title, the price split over two text views and
         * the thumbnail, and makes a tap open product detail for goods_id.
         */
        @Override
        public void bindData(RecyclerViewHolder holder, int position, HomeMainItemBean item) {

            CharSequence title = new SpannableString(item.goods_name);
            holder.setText(R.id.tv_title, title.toString());
            // Splits the price so the integer and decimal parts can be styled separately: "12.50"
            // becomes "12." and "50". A trailing dot, as in "12.", yields a single element, so
            // the whole price goes into the first field.
            holder.setText(R.id.shop_price_two, "");
            if (item.shop_price.contains(".")) {
                String[] arr = item.shop_price.split("\\.");
                if (arr.length > 1) {
                    holder.setText(R.id.shop_price_one, arr[0] + ".");
                    holder.setText(R.id.shop_price_two, arr[1]);
                } else {
                    holder.setText(R.id.shop_price_one, item.shop_price);
                }
            } else {
                holder.setText(R.id.shop_price_one, item.shop_price);
            }
            GlideHelper.showImageView(LocalStoreFragment.this.getContext(), item.goods_thumb, holder.getImageView(R.id.iv_item));
            holder.setClickListener(R.id.goods_layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id", item.goods_id);
                    IntentManager.jumpToProductDetailActivity(mContext, intent);
                }
            });

        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_local_sotre_goods_recycler;
        }
    }

    /**
     * Binds one shop row: a nested list of activity goods, badges driven by "1" flags, the logo,
     * the name, a stats line, up to two coupon labels, and a tap that opens the store page with
     * shop_id and warehouse_id.
     */
    public class GoodsAdapter extends BaseRecyclerAdapter<HomeMainItemBean> {
        public GoodsAdapter(Context context, List<HomeMainItemBean> datas) {
            super(context, datas);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, HomeMainItemBean item) {
            RecyclerView hor_goods_list = (RecyclerView) holder.getView(R.id.hor_goods_list);
            // The nested list is rebuilt even when it is empty and is then hidden; activity_goods
            // must be non-null.
            setHorAdapter(hor_goods_list, item.activity_goods);
            if (item.activity_goods.size() > 0) {
                holder.setVisible(R.id.hor_goods_list, View.VISIBLE);
            } else {
                holder.setVisible(R.id.hor_goods_list, View.GONE);
            }
            // Only the exact string "1" counts as set, and "1".equals also treats null as unset.
            // is_specoal picks one of two images, while the other flags show or hide their badge.
            if ("1".equals(item.is_specoal)) {
                holder.setImgResource(R.id.is_specoal, R.mipmap.pic_order_yout);
            } else {
                holder.setImgResource(R.id.is_specoal, R.mipmap.pic_order_you_p);
            }
            if ("1".equals(item.is_official)) {
                holder.setVisible(R.id.pic_order_zone_self, View.VISIBLE);
            } else {
                holder.setVisible(R.id.pic_order_zone_self, View.GONE);
            }
            if ("1".equals(item.is_free_shipping)) {
                holder.setVisible(R.id.is_free_shipping, View.VISIBLE);
            } else {
                holder.setVisible(R.id.is_free_shipping, View.GONE);
            }

            if ("1".equals(item.is_give)) {
                holder.setVisible(R.id.is_give, View.VISIBLE);
            } else {
                holder.setVisible(R.id.is_give, View.GONE);
            }
            GlideHelper.showImageView(LocalStoreFragment.this.getContext(), item.logo_thumb, holder.getImageView(R.id.logo_thumb));
            holder.setText(R.id.shop_name, item.shop_name);
            // For example, count_gaze 12, goods_num 30 and distance 1.5 give "12人关注   30件商品
            // 距您1.5km".
            holder.setText(R.id.distance, item.count_gaze + "人关注   " + item.goods_num + "件商品   " + "距您" + item.distance + "km");
            holder.setText(R.id.shop_name, item.shop_name);
            // 0 coupons hides both labels, 1 shows coupon_str only, and 2 or more show both and
            // ignore the rest; cou_man 100 with cou_money 10 reads "领劵100减10".
            if (item.coupons.size() > 0) {
                if (item.coupons.size() > 1) {
                    holder.setVisible(R.id.coupon_str, View.VISIBLE);
                    holder.setVisible(R.id.coupon_str_2, View.VISIBLE);
                    holder.setText(R.id.coupon_str, "领劵" + item.coupons.get(0).cou_man + "减" + item.coupons.get(0).cou_money);
                    holder.setText(R.id.coupon_str_2, "领劵" + item.coupons.get(1).cou_man + "减" + item.coupons.get(1).cou_money);
                } else {
                    holder.setVisible(R.id.coupon_str, View.VISIBLE);
                    holder.setVisible(R.id.coupon_str_2, View.GONE);
                    holder.setText(R.id.coupon_str, "领劵" + item.coupons.get(0).cou_man + "减" + item.coupons.get(0).cou_money);
                }
            } else {
                holder.setVisible(R.id.coupon_str, View.GONE);
                holder.setVisible(R.id.coupon_str_2, View.GONE);
            }
            holder.setClickListener(R.id.store_layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id", item.shop_id);
                    intent.putExtra("warehouse_id", item.warehouse_id);
                    IntentManager.jumpToStoreActivity(LocalStoreFragment.this.getContext(), intent);
                }
            });

        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_local_store_recycler;
        }
    }

    /**
     * Left empty because location() gives MPermissionHelper its own anonymous callback.
     */
    @Override
    public void permissionRegisterSuccess(String... permissionName) {

    }

    @Override
    public void permissionRegisterError(String... permissionName) {

    }

    /**
     * Sticky delivery means an address posted before registration still arrives when
     * setRefresh_bottom registers. The handler records the index and coordinates, shows the
     * address and reloads from page 1 on the main thread, so address_tv can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(AddressItemBean event) {
        position = event.position;
        address_tv.setText(event.address);
        Longitude = event.lng;
        Latitude = event.lat;
        page = 1;
        homeIndexPresenter.getmerchants_center("" + Latitude, "" + Longitude, page);
    }

    /**
     * When isCloseSmslogin is true, the chosen address is dropped by setting position to -1, and a
     * new location fix starts; its result replaces the address and the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(ShopCartEvent event) {
        if (event.isCloseSmslogin()) {
            position = -1;
            startLocation();
        }
    }

}
