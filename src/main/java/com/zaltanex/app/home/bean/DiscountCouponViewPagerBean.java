/*
 * Wraps a response whose data object carries one list of HomeMainItemBean under list1063, together
 * with code, timestamp, msg and map.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 今日到期优惠券的bean
 */
public class DiscountCouponViewPagerBean implements Serializable {

    /**
     * code : 0
     * timestamp : 1627215906
     * msg : success
     * data : {"list1063":[]}
     * map : []
     */

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {
        /**
         * The sample sends this list empty.
         */
        public List<HomeMainItemBean> list1063;
    }
}
