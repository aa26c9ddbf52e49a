/*
 * Response envelope holding a stored application form for editing: name, status, province, city
 * and district codes with names, address, idcard_pos, idcard_neg and image_photo values, work
 * history, goods field and service notice.
 */
package com.zaltanex.app.my.bean.chuangyebang;

import java.io.Serializable;

/**
 * 创业榜申请状态编辑数据信息
 */

public class EntrepreneurialStateEditInfoBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    /**
     * Region levels come in code and name pairs, e.g. province with province_name.
     */
    public static class DataBean implements Serializable{

        public String id;
        public String user_id;
        public String name;
        public String status;
        public String province;
        public String province_name;
        public String city;
        public String city_name;
        public String district;
        public String district_name;
        public String address;
        public String idcard_pos;
        public String idcard_neg;
        public String image_photo;
        public String add_time;
        public String work_history;
        public String goods_field;
        public String service_notice;
    }
}
