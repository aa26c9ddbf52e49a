/*
 * Typed form of the refer response, used only once the untyped ServiceAreaReferObjectBean has
 * shown is_refer equal to 1. Its data.list is then a single shop record whose apply_status, id and
 * service_meal_id decide which release screen ServiceAreaJumpProcess opens. The nested ListBean
 * has no toString of its own, so the DataBean and outer toString methods print it as its class
 * name and hash.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;

public class ServiceAreaReferBean  implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;

    @Override
    public String toString() {
        return "ServiceAreaReferBean{" +
                "code=" + code +
                ", timestamp=" + timestamp +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements Serializable{

        public int is_refer;//是否有数据有1是，否没有数据0
        /**
         * Despite its name this is a single object, not a collection. ServiceAreaJumpProcess reads
         * apply_status from it: "0" and "2" lead to the loading-state screen, and "1" leads to the
         * finished-state screen.
         */
        public ListBean list;

        @Override
        public String toString() {
            return "DataBean{" +
                    "is_refer=" + is_refer +
                    ", list=" + list +
                    '}';
        }

        public static class ListBean implements Serializable{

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
            /**
             * Unlike the list entries, this record carries setmeal_catenum and has no distance or
             * service_name fields.
             */
            public String setmeal_catenum;
        }
    }
}
