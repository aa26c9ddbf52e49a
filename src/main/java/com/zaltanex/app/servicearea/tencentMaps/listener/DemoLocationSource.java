/*
 * Feeds device positions from the Tencent location manager into the map as its LocationSource. The
 * map calls activate with its listener, which starts updates with this object as the callback.
 * Each successful fix is copied into an android Location, handed to that listener and posted as a
 * sticky LocationChangedEvent. deactivate stops updates and drops every reference. onPause only
 * stops updates, and onResume does nothing, so updates start again only through activate.
 */
package com.zaltanex.app.servicearea.tencentMaps.listener;

import android.content.Context;
import android.location.Location;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.servicearea.tencentMaps.event.LocationChangedEvent;

public class DemoLocationSource implements LocationSource, TencentLocationListener {

    private Context mContext = null;
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private LocationSource.OnLocationChangedListener mChangedListener;

    /**
     * The manager comes from getInstance. The request is built once here and reused by every
     * activate call.
     */
    public DemoLocationSource(Context context) {
        mContext = context;
        locationManager = TencentLocationManager.getInstance(mContext);
        locationRequest = TencentLocationRequest
                .create().setRequestLevel(4);

    }

    /**
     * A fix is dropped when error is non-zero or when no map listener is set, that is, before
     * activate or after deactivate.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        if (error == 0 && mChangedListener != null) {
            Log.e("onLocationChanged-maplocation", "location: "
                    + tencentLocation.getCity() + " "
                    + tencentLocation.getProvider() + " "
                    + tencentLocation.getBearing()
                    + " getNation" + tencentLocation.getNation()
                    + " District" + tencentLocation.getDistrict()
                    + " Province" + tencentLocation.getProvince());

            // Copies only the coordinates, accuracy and bearing, so altitude, speed and time keep
            // the defaults of a new Location.
            Location location = new Location(tencentLocation.getProvider());
            // 设置坐标
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            // 设置精度
            location.setAccuracy(tencentLocation.getAccuracy());
            location.setBearing(tencentLocation.getBearing());
            // 通知位置信息
            mChangedListener.onLocationChanged(location);
            Log.e("onLocationChanged-jl---", "\n" + location.getLatitude() + "\n" + location.getLongitude());
            // The third argument joins province, city and district with no separator: "P", "C" and
            // "D" become "PCD". A sticky post lets subscribers that register later still get the
            // latest fix.
            EventBusUtils.postSticky(new LocationChangedEvent(location, tencentLocation.getCity(),tencentLocation.getProvince()+tencentLocation.getCity()+tencentLocation.getDistrict()));
        }
    }

    /**
     * Status changes are only logged. They never reach the map listener.
     */
    @Override
    public void onStatusUpdate(String arg0, int arg1, String arg2) {
        Log.e("onLocationChanged-onStatusUpdate", "arg0: " + arg0 + "---arg1--- " + arg1 + "---arg2--- " + arg2);

    }

    /**
     * Replaces any earlier listener and registers this object with the manager, using the request
     * built in the constructor.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mChangedListener = onLocationChangedListener;
        locationManager.requestLocationUpdates(locationRequest, this);
    }

    /**
     * Updates are removed first, while the manager reference still exists, and only then are the
     * references nulled.
     */
    @Override
    public void deactivate() {
        locationManager.removeUpdates(this);
        mContext = null;
        locationManager = null;
        locationRequest = null;
        mChangedListener = null;
    }

    /**
     * Stops updates but keeps the listener, manager and request, so a later activate can start
     * them again.
     */
    public void onPause() {
        locationManager.removeUpdates(this);
    }

    public void onResume() {
    }
}
