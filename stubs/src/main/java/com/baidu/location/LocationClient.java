package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import stubs.location.Position;

/**
 * Stand-in for Baidu's location client. There is no location device or Baidu server here: each
 * start() delivers one fix, the position that the zaltanex.location setting gives (see
 * stubs.location.Position), to the registered listeners on the main thread. The privacy
 * agreement must be given before a client is made, as the real SDK asks.
 */
public class LocationClient {

    private static boolean privacyAgreed;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public static void setAgreePrivacy(boolean agree) {
        privacyAgreed = agree;
    }

    public LocationClient(Context context) {
        if (!privacyAgreed) {
            throw new IllegalStateException("location privacy agreement not given");
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        main.post(deliver);
    }

    public void stop() {
        started = false;
        main.removeCallbacks(deliver);
    }

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            BDLocation location = new BDLocation(Position.current(), option.isNeedAddress);
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                if (!started) {
                    return;
                }
                listener.onReceiveLocation(location);
            }
        }
    };
}
