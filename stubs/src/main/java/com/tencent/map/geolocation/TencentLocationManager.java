package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import stubs.location.Position;

/**
 * Stand-in for Tencent's location manager. There is no location device here: each request for
 * updates delivers one fix, the position that the zaltanex.location setting gives (see
 * stubs.location.Position), to its listener on the main thread with error code 0, unless the
 * listener was removed before.
 */
public class TencentLocationManager {

    private static TencentLocationManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> pending = new HashMap<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** Returns 0: the request was taken. */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        removeUpdates(listener);
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                pending.remove(listener);
                listener.onLocationChanged(new Fix(Position.current()), 0, "OK");
            }
        };
        pending.put(listener, deliver);
        main.post(deliver);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable deliver = pending.remove(listener);
        if (deliver != null) {
            main.removeCallbacks(deliver);
        }
    }

    /** A fix of the set position. */
    private static class Fix implements TencentLocation {
        private final Position position;

        Fix(Position position) {
            this.position = position;
        }

        @Override public String getProvider() { return "gps"; }
        @Override public double getLatitude() { return position.latitude; }
        @Override public double getLongitude() { return position.longitude; }
        @Override public float getAccuracy() { return 0f; }
        @Override public float getBearing() { return 0f; }
        @Override public String getNation() { return ""; }
        @Override public String getProvince() { return position.province; }
        @Override public String getCity() { return position.city; }
        @Override public String getDistrict() { return position.district; }
    }
}
