/*
 * Holds the package-choice step. Its data pairs the application's current step fields with the
 * list of offered packages. Each package is an AppliyInChoosePackageItemBean, the same item type
 * MerchantsBlockBean uses for merchants_meal, so one item handling fits both.
 */
package com.zaltanex.app.my.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class AppliyInChoosePackageBean implements Serializable {
    /**
     * code : 1
     * msg :
     * data : {"merchants_steps_fields":{"fid":"","block_id":"1","meal_id":"3"},"meal":[{"id":"1","setmeal_name":"数据套餐名称","setmeal_img":"数据套餐图片","setmeal_shopid":"1","setmeal_price":"399","price":"1,000","setmeal_catenum":2,"setmeal_skunum":"0","setmeal_status":"1","type":"","choose":0,"skunum":0,"setmealbig_img":"","sort":""}]}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * merchants_steps_fields : {"fid":"","block_id":"1","meal_id":"3"}
         * meal : [{"id":"1","setmeal_name":"数据套餐名称","setmeal_img":"数据套餐图片","setmeal_shopid":"1","setmeal_price":"399","price":"1,000","setmeal_catenum":2,"setmeal_skunum":"0","setmeal_status":"1","type":"","choose":0,"skunum":0,"setmealbig_img":"","sort":""}]
         */

        public MerchantsStepsFieldsBean merchants_steps_fields;
        /**
         * Offered packages in list order; the field is null until assigned.
         */
        public List<AppliyInChoosePackageItemBean> meal;

        public static class MerchantsStepsFieldsBean implements Serializable {
            /**
             * fid :
             * block_id : 1
             * meal_id : 3
             */

            public String fid;
            public String block_id;
            public String meal_id;
        }
    }
}
