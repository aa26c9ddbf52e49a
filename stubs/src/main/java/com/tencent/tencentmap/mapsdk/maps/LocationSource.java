package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

/** Stand-in for Tencent's map location source: the map activates it with a listener for fixes. */
public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
