/*
 * Holds an address or shop location entry as text fields, plus a check flag and a position. The
 * class nests itself through location, and AddressListBean also uses it for region rows. Fields
 * that the only constructor does not set keep Java defaults: null for text, false for check and 0
 * for the ints.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;

public class AddressItemBean implements Serializable {
    /**
     * address_id : 4
     * user_id : 35
     * address_name : 吗买噶麻麻m嘛
     * consignee : 吗买噶麻麻m嘛吗买噶麻麻m嘛吗买噶麻麻m嘛吗买噶麻麻m嘛吗买噶麻麻m嘛吗买噶麻麻m嘛吗买噶麻麻m嘛吗买噶麻麻m嘛吗买噶麻麻m嘛
     * country : 1
     * province : 0
     * city : 0
     * district : 0
     * email :
     * address : 嘛吗嘛吗吗嘛嘛
     * zipcode :
     * tel :
     * mobile :
     * sign_building :
     * best_time :
     */
    public String address_id;
    public String user_id;
    public String address_name;
    public String consignee;
    public String country;
    public String province;
    public String city;
    public String district;
    public String email;
    public String address;
    public String zipcode;
    public String tel;
    public String mobile;
    public String sign_building;
    public String best_time;
    public String shop_id;
    /**
     * check and position are not in the sample response; check stays false until the app sets it.
     */
    public boolean check;
    public String shop_logo;
    public String shop_name;
    public String recruit_id;
    public String is_status;
    public int default_address_id;
    public String audit;
    public String region_name;
    public String lat;
    public String lng;
    public String guanzhu_num;
    /**
     * location has this same type, so entries can nest and any level may be null.
     */
    public AddressItemBean location;
    public String street;
    public int position;

    /**
     * No no-argument constructor is declared, so code that builds an entry directly must supply
     * address, lat, lng and position.
     */
    public AddressItemBean(String address, String lat, String lng,int position) {
        this.address = address;
        this.lat = lat;
        this.lng = lng;
        this.position = position;
    }
}
