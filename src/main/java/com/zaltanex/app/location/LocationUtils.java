/*
 * Turns a latitude and longitude into one part of a place (country, first address line, locality
 * or street) by asking the platform Geocoder for at most one address. Each public getter calls
 * getAddressOf again, so every call is its own lookup. Each getter falls back to UNKNOWN when
 * there is no geocoder, no match, an error, or a null field. getCriteria stands apart and only
 * builds location-provider criteria.
 */
package com.zaltanex.app.location;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Place names for a latitude and longitude through the system's Geocoder; "unknown" where it has
 * none.
 */
public class LocationUtils {

    /**
     * Returned instead of null, so callers can show any result without a null check.
     */
    private static final String UNKNOWN = "unknown";

    /** Fine accuracy, low power, no altitude or bearing, cost allowed. */
    public static Criteria getCriteria() {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        return criteria;
    }

    public static String getCountryName(Context context, double latitude, double longitude) {
        Address address = getAddressOf(context, latitude, longitude);
        return address == null || address.getCountryName() == null ? UNKNOWN : address.getCountryName();
    }

    public static String getAddress(Context context, double latitude, double longitude) {
        Address address = getAddressOf(context, latitude, longitude);
        return address == null || address.getAddressLine(0) == null ? UNKNOWN : address.getAddressLine(0);
    }

    public static String getLocality(Context context, double latitude, double longitude) {
        Address address = getAddressOf(context, latitude, longitude);
        return address == null || address.getLocality() == null ? UNKNOWN : address.getLocality();
    }

    public static String getStreet(Context context, double latitude, double longitude) {
        Address address = getAddressOf(context, latitude, longitude);
        return address == null || address.getThoroughfare() == null ? UNKNOWN : address.getThoroughfare();
    }

    /**
     * Null stands for every kind of failure, and the getters treat it like a missing field.
     */
    private static Address getAddressOf(Context context, double latitude, double longitude) {
        // When the platform reports no geocoder backend, no request is made and the getters return
        // UNKNOWN.
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            // maxResults 1 asks only for the best match, and Locale.getDefault makes the names
            // come back in the device language.
            List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            return list == null || list.isEmpty() ? null : list.get(0);
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
