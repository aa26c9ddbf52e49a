/*
 * Holds a store's top information: a code, a message and a DataBean with the shop's profile, goods
 * and bonus counts, and warehouse fields.
 */
package com.zaltanex.app.store.bean.newversion;

import java.io.Serializable;

public class NewStoreClassifyTopInfoBean implements Serializable{

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable{
        public int count_goods_promote;
        public String shop_name;
        public String  shop_logo;
        public String shop_wangwang;
        public String shop_qq;
        public String shop_address;
        public String shop_desc;
        public String shop_start;
        public String shop_flash;
        public String shop_tel;
        public int count_goods;
        public String ru_id;
        /**
         * StoreIntroBean.DataBean keeps count_gaze as an int, but here it is a String. The two
         * cannot be copied field for field without converting it.
         */
        public String count_gaze;
        public String gaze_status;
        public String is_im;
        public String meiqia;
        public String kf_appkey;
        public int count_goods_new;
        public String logo_thumb;
        public String sales_volume;
        public String shop_id;
        public int count_bonus;
        public String warehouse_name;
        public String warehouse_id;
        public String warehouse_city;

    }
}
