/*
 * Result holder whose data groups many ad lists, one field per numbered key, each list holding
 * ServiceAreaAdItemBean entries like those ServiceTechnicalAdapter2 displays. The toString methods
 * nest: this one prints data through DataBean.toString, which prints each list through the list's
 * own toString and so through ServiceAreaAdItemBean.toString for every item.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceAreaAdBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;

    /**
     * msg is wrapped in single quotes, while data is printed through DataBean.toString, or as
     * "null" when it is unset.
     */
    @Override
    public String toString() {
        return "ServiceAreaAdBean{" +
                "code=" + code +
                ", timestamp=" + timestamp +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Fields left unset stay null, and toString then prints "null" for them rather than failing,
     * because string concatenation accepts null.
     */
    public static class DataBean {

        public List<ServiceAreaAdItemBean> list1116;
        public List<ServiceAreaAdItemBean> list1118;
        public List<ServiceAreaAdItemBean> list1121;
        public List<ServiceAreaAdItemBean> list1122;
        public List<ServiceAreaAdItemBean> list1123;
        public List<ServiceAreaAdItemBean> list1124;
        public List<ServiceAreaAdItemBean> list1088;
        public List<ServiceAreaAdItemBean> list1136;
        public List<ServiceAreaAdItemBean> list1137;
        public List<ServiceAreaAdItemBean> list1138;
        public List<ServiceAreaAdItemBean> list1139;
        public List<ServiceAreaAdItemBean> list1140;
        public List<ServiceAreaAdItemBean> list1141;
        public List<ServiceAreaAdItemBean> list1142;
        public List<ServiceAreaAdItemBean> list1143;
        public List<ServiceAreaAdItemBean> list1144;
        public List<ServiceAreaAdItemBean> list1145;
        public List<ServiceAreaAdItemBean> list1146;
        public List<ServiceAreaAdItemBean> list1147;
        public List<ServiceAreaAdItemBean> list1148;
        public List<ServiceAreaAdItemBean> list1149;
        public List<ServiceAreaAdItemBean> list1150;
        public List<ServiceAreaAdItemBean> list1151;
        public List<ServiceAreaAdItemBean> list1152;
        public List<ServiceAreaAdItemBean> list1153;


        /**
         * Fields are printed in declaration order, so list1088 appears between list1124 and
         * list1136; a newly added list field has to be added here as well to appear in the output.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "list1116=" + list1116 +
                    ", list1118=" + list1118 +
                    ", list1121=" + list1121 +
                    ", list1122=" + list1122 +
                    ", list1123=" + list1123 +
                    ", list1124=" + list1124 +
                    ", list1088=" + list1088 +
                    ", list1136=" + list1136 +
                    ", list1137=" + list1137 +
                    ", list1138=" + list1138 +
                    ", list1139=" + list1139 +
                    ", list1140=" + list1140 +
                    ", list1141=" + list1141 +
                    ", list1142=" + list1142 +
                    ", list1143=" + list1143 +
                    ", list1144=" + list1144 +
                    ", list1145=" + list1145 +
                    ", list1146=" + list1146 +
                    ", list1147=" + list1147 +
                    ", list1148=" + list1148 +
                    ", list1149=" + list1149 +
                    ", list1150=" + list1150 +
                    ", list1151=" + list1151 +
                    ", list1152=" + list1152 +
                    ", list1153=" + list1153 +
                    '}';
        }
    }
}
