/*
 * Holds one row of the business-center list as public fields. Most values, counts such as
 * goods_num and count_gaze included, are strings, while sale and is_collect are ints and distance
 * is a double.
 */
package com.zaltanex.app.home.businesscenter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述:商家中心布局item实体
 */

public class HomeBusinessCenterItemBean implements Serializable {

    public String shop_id;
    public String ru_id;
    public String shop_name;
    public String id;
    public String logo_thumb;
    public String city;
    public String province;
    public String district;
    public String goods_num;
    public String count_gaze;
    public int sale;
    public int is_collect;
    public String industry_name;
    public String warehouse_id;
    public double distance;
    public List<String> company_category_list;
}
