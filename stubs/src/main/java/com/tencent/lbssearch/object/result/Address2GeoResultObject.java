/*
 * fromJson() needs a "status" field, since getInt throws without one. The result and each of its
 * parts may be missing. result, ad_info and address_components are never null, while missing text
 * fields stay null rather than empty because optString is given a null fallback.
 */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Tencent's address to coordinate answer: the coordinate, the administrative area
 * code and the address parts. An answer without a result (an error status) reads as an empty one.
 */
public class Address2GeoResultObject extends BaseObject {

    public Address2GeoResult result;

    public static class Address2GeoResult {
        public LatLng latLng;
        public AdInfo ad_info = new AdInfo();
        public AddressComponents address_components = new AddressComponents();
    }

    public static class AdInfo {
        public String adcode;

        @Override
        public String toString() {
            return "adcode=" + adcode;
        }
    }

    public static class AddressComponents {
        public String province;
        public String city;
        public String district;
        public String street;
        public String street_number;

        @Override
        public String toString() {
            return province + "," + city + "," + district + "," + street + "," + street_number;
        }
    }

    /** Reads the web service's JSON answer: status, message and result. */
    public static Address2GeoResultObject fromJson(JSONObject json) throws JSONException {
        Address2GeoResultObject answer = new Address2GeoResultObject();
        answer.status = json.getInt("status");
        answer.message = json.optString("message");
        answer.result = new Address2GeoResult();
        JSONObject result = json.optJSONObject("result");
        if (result == null) {
            return answer;
        }
        JSONObject location = result.optJSONObject("location");
        if (location != null) {
            answer.result.latLng = new LatLng(location.getDouble("lat"), location.getDouble("lng"));
        }
        JSONObject adInfo = result.optJSONObject("ad_info");
        if (adInfo != null) {
            answer.result.ad_info.adcode = adInfo.optString("adcode", null);
        }
        JSONObject parts = result.optJSONObject("address_components");
        if (parts != null) {
            AddressComponents components = answer.result.address_components;
            components.province = parts.optString("province", null);
            components.city = parts.optString("city", null);
            components.district = parts.optString("district", null);
            components.street = parts.optString("street", null);
            components.street_number = parts.optString("street_number", null);
        }
        return answer;
    }
}
