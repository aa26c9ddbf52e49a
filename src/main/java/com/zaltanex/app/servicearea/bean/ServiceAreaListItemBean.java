/*
 * Holds one service-area shop entry as used in ServiceAreaListBean pages. Nearly every value,
 * including coordinates, counts and times, is held as a string; only distance is a double, and
 * service names are a list of strings.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceAreaListItemBean implements Serializable {

    public String id;
    public String user_id;
    public String search_words;
    public String shop_name;
    public String shop_phone;
    public String shop_linkman;
    public String stores_address;
    public String lng;
    public String lat;
    public String browse_num;
    public String like_num;
    public String shop_img;
    public String introduce_img_one;
    public String introduce_img_two;
    public String meal_start_time;
    public String meal_end_time;
    public String apply_status;
    public String service_meal_id;
    public String is_state;
    public String add_time;
    public String update_time;
    public String province;
    public String city;
    public String district;
    public String earthwork_cat;
    public String earthwork_cat_parents;
    public String ru_le_state;
    public double distance;
    /**
     * A shop can list several service names here, one string each.
     */
    public List<String> service_name;
}
