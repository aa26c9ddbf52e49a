/*
 * Result holder for a three-level picker tree: each DataBean holds a list of
 * ServiceAreaLevelItemBean, which holds its own ListBean list, and each of these levels supplies
 * its name as display text through IPickerViewData.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceAreaLevel implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public List<DataBean> data;


    public static class DataBean implements IPickerViewData {


        public String id;
        public String name;
        public String type;
        public List<ServiceAreaLevelItemBean> list;

        @Override
        public String getPickerViewText() {
            return this.name;
        }

        /**
         * ListBeanX and its nested ListBean repeat the same id, name and type shape but do not
         * implement IPickerViewData.
         */
        public static class ListBeanX {
            public String id;
            public String name;
            public String type;
            public List<ListBean> list;

            public static class ListBean {
                public String id;
                public String name;
                public String type;
            }
        }
    }
}
