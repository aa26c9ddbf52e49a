/*
 * Delivery address record: consignee, email, tel and mobile, country, province, city and district
 * codes with their names, street, address, zipcode and extra notes, all as Strings. detault is the
 * only int field and is 0 when unset.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;

public class MemberOnsigneeBean implements Serializable{

    public String address_id;
    public String user_id;
    public String consignee;
    public String email;
    public String country;
    public String province;
    public String province_name;
    public String city;
    public String city_name;
    public String district;
    public String district_name;
    public String street;
    public String address;
    public String zipcode;
    public String tel;
    public String mobile;
    public String sign_building;
    public String best_time;
    public String audit;
    public String address_name;
    public int detault;
}
