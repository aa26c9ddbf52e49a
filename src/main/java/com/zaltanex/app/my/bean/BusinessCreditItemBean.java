package com.zaltanex.app.my.bean;

import java.io.Serializable;

/**
 * One credit record; every field is kept as text.
 */
public class BusinessCreditItemBean implements Serializable {

    /**
     * id : 33
     * user_id : 47621
     * ru_id : 342
     * shop_name : 圣亚海洋世界
     * process_type : 0
     * admin_user : admin
     * credit_sn : 2018062648079403
     * user_note : null
     * admin_note : null
     * amount : 1000.00
     * balance_amount : 1000
     * z_amount : 9999.00
     * add_time : 1529987762
     * status : 0
     * paid_time : 0
     * notice_day : 0
     * user_type : 1
     * credit_img : ""
     * is_paid : 0
     * payment : 17
     */

    public String id;
    public String user_id;
    public String ru_id;
    public String shop_name;
    public String process_type;
    public String admin_user;
    public String credit_sn;
    /**
     * Can be null, as in the sample.
     */
    public String user_note;
    public String admin_note;
    /**
     * Decimal text, e.g. "1000.00" and "9999.00".
     */
    public String amount;
    public String balance_amount;
    public String z_amount;
    /**
     * Unix seconds as text, e.g. "1529987762".
     */
    public String add_time;
    public String status;
    public String paid_time;
    public String notice_day;
    public String user_type;
    public String credit_img;
    public String is_paid;
    public String payment;
}
