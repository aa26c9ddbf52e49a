/*
 * Builds the map web service URLs by joining a shared base address, a fixed path and the key. The
 * geocoder entries keep %s placeholders that callers fill with String.format.
 */
package com.zaltanex.app.servicearea.tencentMaps;

import com.zaltanex.app.base.GlobalConstantUrl;

public class TencentMapConstants {
    /** The map web service answers on the shop server's address (the system property zaltanex.server). */
    public static String TecentMapBaseUrl = GlobalConstantUrl.BASE_URL;
    public static String TecentMapKey = "YOUR_TENCENT_MAP_KEY";
    /**
     * The concatenation runs once, when the class initializes, so reassigning TecentMapBaseUrl or
     * TecentMapKey later leaves this URL and the two below unchanged.
     */
    public static String TecentMapShowUrl = TecentMapBaseUrl + "tools/locpicker?search=1&type=0&backurl=http://callback&referer=myapp&key=" + TecentMapKey;
    /**
     * Its one %s takes the address text, as in String.format(TecentMapAddressResolutionUrl,
     * address). String.format does not URL-encode it.
     */
    public static String TecentMapAddressResolutionUrl = TecentMapBaseUrl + "ws/geocoder/v1/?address=%s&key=" + TecentMapKey;
    /**
     * It takes two %s values in order: first the location, then the get_poi value.
     */
    public static String TecentMapAddressLocationUrl = TecentMapBaseUrl + "ws/geocoder/v1/?&location=%s&key=" + TecentMapKey + "&get_poi=%s";
}
