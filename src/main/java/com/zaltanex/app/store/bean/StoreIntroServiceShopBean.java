/*
 * Describes a service shop linked from a store introduction: its identifiers, two image lists that
 * share the IntroduceImgBean shape, and a list of policy strings.
 */
package com.zaltanex.app.store.bean;

import java.io.Serializable;
import java.util.List;

public class StoreIntroServiceShopBean implements Serializable{
    public String id;
    public String service_meal_id;
    public String shop_id;
    public String user_id;
    public List<IntroduceImgBean> introduce_img_one;
    public List<IntroduceImgBean> introduce_img_two;
    public List<String> franchise_policy;


    public static class IntroduceImgBean implements Serializable{

        public String id;
        public String service_id;
        public String img_type;
        public String url;
        public String status;
        public String add_time;
    }

}
