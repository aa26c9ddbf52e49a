/*
 * Wraps a code, a message, a top-level is_invoice_auth flag and a DataBean that mixes
 * invoice-header, address and order fields with display fields such as resImg, tv_color and
 * isSelect. DataBean holds lists of its own type, so one instance can carry nested headers, list
 * entries and orders.
 */
package com.zaltanex.app.my.bean.invoiceservice;

import java.io.Serializable;
import java.util.List;

public class IncreasedTicketBean implements Serializable {

    public int code;
    public String msg;
    public String is_invoice_auth;
    public DataBean data;


    public static class DataBean implements Serializable {
        public String check_header_id;
        public String header_id;
        public String user_id;
        public String invoice_type;
        public String receiver_name;
        public String receiver_tel;
        public String invoice_user;
        public String duty_paragraph;
        public String corporate_name;
        public String bank_number;
        public String open_bank;
        public String reg_address;
        public String reg_tel;
        public String province;
        public String city;
        public String district;
        public String address;
        public String is_default;
        public String authorization_image;
        public String business_img;
        public String add_time;
        public String update_time;
        public String status;
        public String invoice_type_str;
        public List<String> invoice_file;
        public String is_invoice_auth;
        public String log;

        public String remark;

        private String status_str;

        public String header_count;

        public String exchange_status;

        /**
         * Self-referential: header_list, list and order_list each hold further DataBean instances
         * of the same shape.
         */
        public List<DataBean> header_list;

        public List<DataBean> list;
        public List<DataBean> order_list;
        public String order_amount;
        public String order_sn;
        public String order_id;
        public String id;
        public String invoice_id;
        public String statu_name;
        public String name;
        public int resImg;
        public int tv_color;
        /**
         * Selection flags start false; Check also defaults to false as an unassigned boolean.
         */
        public boolean isSelect = false;

        public boolean Check;

        /**
         * As the sole constructor it removes Java's implicit no-arg one, so every DataBean must be
         * built with these four values.
         */
        public DataBean(int resImg,int tv_color,String statu_name,String name){
            this.resImg = resImg;
            this.tv_color = tv_color;
            this.statu_name = statu_name;
            this.name = name;

        }
    }
}
