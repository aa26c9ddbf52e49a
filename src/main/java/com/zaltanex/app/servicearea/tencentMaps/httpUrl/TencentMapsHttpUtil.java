package com.zaltanex.app.servicearea.tencentMaps.httpUrl;

import android.content.Context;

import com.google.gson.Gson;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.home.HomeLocationEventBean;
import com.zaltanex.app.httputil.HttpUtil;
import com.zaltanex.app.servicearea.tencentMaps.TencentMapConstants;
import com.zaltanex.app.servicearea.tencentMaps.bean.TencentMapsLocationBean;

/**
 * Reverse geocoding through the map web service: turns a position into its city name.
 */
public class TencentMapsHttpUtil {

    /**
     * Asks ws/geocoder/v1/ for the city at lat,lng and posts it as a sticky HomeLocationEventBean;
     * a failed answer (status other than 0) posts nothing.
     */
    public static void geCityName(Context context, double lat, double lng) {
        String url = String.format(TencentMapConstants.TecentMapAddressLocationUrl, lat + "," + lng, "0");
        HttpUtil.get(context, url, new HttpUtil.OnResultListener() {
            @Override
            public void onSuccess(String response) {
                TencentMapsLocationBean bean = new Gson().fromJson(response, TencentMapsLocationBean.class);
                if (bean == null || bean.status != 0 || bean.result == null || bean.result.address_component == null) {
                    return;
                }
                EventBusUtils.postSticky(new HomeLocationEventBean(bean.result.address_component.city));
            }

            @Override
            public void onError(Exception e, String error) {

            }
        });
    }
}
