/*
 * One month group: the month string plus a list of shop entries with name, phone, linkman, region
 * name and add time.
 */
package com.zaltanex.app.my.bean.chuangyebang;

import java.io.Serializable;
import java.util.List;

/**
 * 我的平台创业榜列表Item
 */

public class EntrepreneurialListItemBean implements Serializable{

    public String month;
    public List<DataBean> list;

    public class DataBean implements Serializable{

        public String shop_name;
        public String shop_phone;
        public String shop_linkman;
        public String region_name;
        public String add_time;
    }
}
