/*
 * Result holder for one shop's profile: status code, timestamp, message and a DataBean with the
 * shop's text fields, two image lists and two string lists.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;
import java.util.List;

public class EnterpriseProfileBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String id;
        public String shop_id;
        public String earthwork_cat_parents;
        public String earthwork_cat;
        public String shop_name;
        public String shop_img;
        public String shop_linkman;
        public String shop_phone;
        public String add_time;
        public String update_time;
        public String browse_num;
        public String like_num;
        public String meal_start_time;
        public String meal_end_time;
        public String stores_address;
        public String user_id;
        public String service_meal_id;
        public String city;
        public String district;
        public String province;
        public String ru_le_state;
        public String is_state;
        public String lng;
        public String lat;
        public String shop_video;
        public String shop_video_img;
        public String search_words;
        public String is_official;
        public String apply_status;
        /**
         * is_like is the only int among the scalar fields; the rest, including counts such as
         * like_num and browse_num and the lng and lat values, are Strings and need parsing before
         * arithmetic.
         */
        public int is_like;


        /**
         * Both image lists use IntroduceImgOneBean, so each entry carries a url together with its
         * img_type and service_id.
         */
        public List<IntroduceImgOneBean> introduce_img_one;
        public List<IntroduceImgOneBean> introduce_img_two;
        public List<String> service_name;
        public List<String> franchise_policy;


    }
}
