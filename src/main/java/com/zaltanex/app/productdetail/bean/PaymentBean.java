/*
 * One payment method: id, code, name, fee, description, order, config and flags, all as Strings.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;

public class PaymentBean implements Serializable {

    /**
     * This is the sole constructor and sets only pay_code and pay_name. A PaymentBean built in
     * code therefore carries just those two values, with every other field null.
     */
    public PaymentBean(String pay_code, String pay_name) {
        this.pay_code = pay_code;
        this.pay_name = pay_name;
    }

    public String pay_id;
    public String pay_code;
    public String pay_name;
    public String pay_fee;
    public String pay_desc;
    public String pay_order;
    public String pay_config;
    public String is_cod;
    public String is_online;
    public String enabled;

}
