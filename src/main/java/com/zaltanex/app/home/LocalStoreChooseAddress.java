/*
 * Lets the user pick an address from their saved list or from the current device location, reports
 * the choice by posting an AddressItemBean on the event bus, then closes. initEventAndData
 * registers with the bus, starts a Baidu LocationClient and asks AddressPresenterImpl for the
 * list, which comes back through showUpdateData into AddressAdapter. The location callback fills
 * street, lat and lng for click_now and rest_location. onDestroy unregisters from the bus and
 * stops the client.
 */
package com.zaltanex.app.home;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.AddressItemBean;
import com.zaltanex.app.my.bean.AddressListBean;
import com.zaltanex.app.my.model.personinfo.AddressListContract;
import com.zaltanex.app.my.presenter.personinfo.AddressPresenterImpl;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalStoreChooseAddress extends BasePresenterTitleActivity<AddressPresenterImpl> implements AddressListContract.View {


    RecyclerView list_address;
    TextView now_address;
    TextView rest_location;
    /**
     * The latest location fix as text. All three stay null until MyLocationListener's first
     * callback.
     */
    private String street;
    private String lat;
    private String lng;
    private AddressAdapter addressAdapter;
    /**
     * Index of the row to highlight, read from the intent's position extra with a default of 0.
     * For example, position 3 highlights the fourth row, and with no extra the first row is
     * highlighted.
     */
    private int mposition;


    public LocationClient mLocationClient = null;


    /**
     * Opens MapChooseActivity with the current coordinates, asking for a result under request code
     * 100.
     */
    void rest_location() {
        Intent intent = new Intent();
        intent.setClass(this, MapChooseActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        startActivityForResult(intent, 100);
    }

    /**
     * Posts the current location with position -1, which no list row has because adapter positions
     * start at 0.
     */
    void click_now() {
        EventBusUtils.post(new AddressItemBean(street, lat, lng,-1));
        finish();
    }

    void add_adress(){
        IntentManager.jumpToAddEditAddressActivity(mContext, new Intent());
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(mContext);
        setTitle("选择收货地址");
        mposition = getIntent().getIntExtra("position",0);
        setAdapter();
        // Requests the saved addresses; the presenter delivers them to showUpdateData.
        mPresenter.getAddressList("", GlobalConstantUrl.rd3_key, mContext);
    }

    private void setAdapter() {
        startLocation();
        addressAdapter = new AddressAdapter(mContext,new ArrayList<>());
        list_address.setAdapter(addressAdapter);
        list_address.setLayoutManager(new LinearLayoutManager(mContext));



    }

    private void startLocation() {
        try {
            // Privacy consent is declared before the client is created. The options ask for
            // address details, gcj02 coordinates and high-accuracy mode.
            LocationClient.setAgreePrivacy(true);
            mLocationClient = new LocationClient(mContext); //声明LocationClient类
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);
            option.setNeedNewVersionRgc(true);
            option.setCoorType("gcj02");
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mLocationClient.setLocOption(option);
            mLocationClient.registerLocationListener(new MyLocationListener());
            mLocationClient.start();


        } catch (Exception e) {
            // Setup failures are only printed. mLocationClient may then stay null, and the
            // saved-address list still loads.
            e.printStackTrace();
        }

    }

    /**
     * Only the street and the coordinates are kept from each fix, and now_address shows the street
     * after a fixed prefix.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
           location.getAddrStr();
           location.getCountry();
           location.getProvince();
           location.getCity();
           location.getDistrict();
            street = location.getStreet();
            location.getAdCode();
            location.getTown();


            // Concatenating with an empty string turns the double into text, so 31.2 becomes
            // "31.2".
            lat = location.getLatitude()+"";
            lng = location.getLongitude()+"";
            now_address.setText("当前："+street);
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AddressPresenterImpl();
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {
    }


    @Override
    public void showUpdateData(AddressListBean bean) {
        // The adapter's backing list is cleared before the new items are added, so the list is
        // replaced, not appended to.
        addressAdapter.getAllData().clear();
        addressAdapter.addAllData(bean.data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(mContext);
        // The null check covers a startLocation that threw before assigning the client.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }
    /**
     * Any ShopCartEvent reloads the address list. Because the subscription is sticky, EventBus
     * also delivers the last sticky event of this type at registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ShopCartEvent bean) {
        mPresenter.getAddressList("", GlobalConstantUrl.rd3_key, mContext);
    }
    /**
     * Any AddressItemBean delivered to this registered activity closes it, whichever code posted
     * it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(AddressItemBean bean) {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_localstorechoose_address;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    public class AddressAdapter extends BaseRecyclerAdapter<AddressItemBean> {

        public AddressAdapter(Context context, List<AddressItemBean> list) {
            super(context, list);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_localstore_addressr;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, AddressItemBean item) {
            // The selected row gets the color_008DCE background, a visible select_img and white
            // text. Other rows get a white background, a hidden select_img and color_3 or color_9
            // text.
            if (mposition == position) {
                holder.setBackgroundColor(R.id.select_bg, ContextCompat.getColor(mContext, R.color.color_008DCE));
                holder.setVisible(R.id.select_img,View.VISIBLE);
                holder.setTextColor(R.id.consignee, ContextCompat.getColor(mContext, R.color.white));
                holder.setTextColor(R.id.mobile, ContextCompat.getColor(mContext, R.color.white));
                holder.setTextColor(R.id.address, ContextCompat.getColor(mContext, R.color.white));
            } else {
                holder.setBackgroundColor(R.id.select_bg, ContextCompat.getColor(mContext, R.color.white));
                holder.setVisible(R.id.select_img,View.GONE);
                holder.setTextColor(R.id.consignee, ContextCompat.getColor(mContext, R.color.color_3));
                holder.setTextColor(R.id.mobile, ContextCompat.getColor(mContext, R.color.color_3));
                holder.setTextColor(R.id.address, ContextCompat.getColor(mContext, R.color.color_9));
            }
            holder.setText(R.id.consignee,item.consignee);
            holder.setText(R.id.mobile,item.mobile);
            holder.setText(R.id.address,item.region_name+item.address);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The posted text falls back to region_name when address is empty: address ""
                    // with region_name "X" posts "X". The row's position is sent along with it.
                    String address = "";
                    if (TextUtils.isEmpty(item.address)){
                        address = item.region_name;
                    }else {
                        address  = item.address;
                    }
                    EventBusUtils.post(new AddressItemBean(address,item.location.lat,item.location.lng,position));
                    finish();
                }
            });
        }
    }
}
