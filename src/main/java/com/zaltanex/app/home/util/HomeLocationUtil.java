package com.zaltanex.app.home.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.zaltanex.app.location.LocationUtils;

/**
 * 首页定位: the city of the device's last known position.
 */
public class HomeLocationUtil {

    /**
     * The last known position of the best enabled provider, or null when there is none or the
     * location permission is not granted.
     */
    public static Location getHomeLocationManager(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            String provider = manager.getBestProvider(LocationUtils.getCriteria(), true);
            if (provider == null) {
                return null;
            }
            return manager.getLastKnownLocation(provider);
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * The city name of the last known position, "" when there is no position.
     */
    public static String getHomeLocation(Context context) {
        Location location = getHomeLocationManager(context);
        if (location == null) {
            return "";
        }
        return LocationUtils.getLocality(context, location.getLatitude(), location.getLongitude());
    }

    /**
     * The city name read again on a pull to refresh.
     */
    public static String getRefeshHomeLocation(Context context) {
        return getHomeLocation(context);
    }
}
