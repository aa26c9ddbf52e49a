/*
 * Carries a position fix to event-bus subscribers, together with a city and a wider place label.
 * Both constructors always overwrite the city default, even with null. The province default
 * survives only with the two-argument constructor.
 */
package com.zaltanex.app.servicearea.tencentMaps.event;

import android.location.Location;

public class LocationChangedEvent {
    public String city = "南昌";
    public String province = "江西省南昌市";
    public Location location;

    public LocationChangedEvent(Location location, String city) {
        this.location = location;
        this.city = city;
    }

    public LocationChangedEvent(Location location, String city,String province) {
        this.location = location;
        this.city = city;
        this.province = province;
    }
}
