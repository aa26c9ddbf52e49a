/*
 * Response wrapper carrying a list of type entries, each with an id, a name, a recommend flag and
 * a second id; BrandFragment keeps this list and shows it in its right-hand popup grid.
 */
package com.zaltanex.app.classify.bean;

import java.io.Serializable;
import java.util.List;

public class TypeRightBean implements Serializable {

    public int code;
    public String msg;
    public int timestamp;
    public List<DataBean> data;
    public List<?> map;

    public static class DataBean implements Serializable{

        public String excavator_id;
        public String excavator_name;
        public String is_recommend;
        public String wpbexcavator_id;
    }
}
