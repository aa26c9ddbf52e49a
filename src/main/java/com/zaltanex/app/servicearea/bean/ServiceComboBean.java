/*
 * Response listing service packages. data holds each package's id, name, price values, shop id,
 * images, category number and status, all as strings. map carries a single service_meal_id
 * alongside the list.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceComboBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public MapBean map;
    public List<DataBean> data;


    public static class MapBean implements Serializable {

        public String service_meal_id;
    }

    public static class DataBean implements Serializable {


        public String id;
        public String setmeal_name;
        public String setmeal_price;
        public String setmeal_shopid;
        public String setmeal_img;
        public String setmealbig_img;
        public String setmeal_catenum;
        public String setmeal_status;
        public String price;
    }
}
