/*
 * Groups a code and message with a DataBean of order, receiver and region strings plus a nested
 * ApplyVatspecialBean of company and bank details; every level implements Serializable so the
 * whole graph can be serialized together.
 */
package com.zaltanex.app.my.bean.invoiceservice;

import java.io.Serializable;
import java.util.List;

public class ApplyInvoiceCommitBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;


    public static class DataBean implements Serializable {

        public String order_sn;
        public String region;
        /**
         * Typed as Object, so it accepts any value; serializing the bean throws
         * NotSerializableException if the value held here is not itself Serializable.
         */
        public Object order_amount;
        public String receiver_tel;
        public String ru_id;
        public String receiver_address;
        public String receiver_region;
        public String receiver_name;
        public ApplyVatspecialBean apply_vatspecial;
        public List<String> order_id;
        public List<String> type;


        public static class ApplyVatspecialBean implements Serializable {

            public String user_id;
            public String corporate_name;
            public String bank_number;
            public String open_bank;
            public String reg_address;
            public String id;
            public String reg_tel;
            public String duty_paragraph;
            public String add_time;
            public String update_time;
            public String status;

        }
    }
}
