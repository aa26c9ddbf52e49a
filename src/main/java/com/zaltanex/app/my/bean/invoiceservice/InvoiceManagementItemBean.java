/*
 * Holds one invoice row of shop, amount, status, receiver and company fields, all strings except
 * reg_address.
 */
package com.zaltanex.app.my.bean.invoiceservice;

import java.io.Serializable;

public class InvoiceManagementItemBean implements Serializable {
    public String shop_name;
    public String money;
    public String invoice_type;
    public String status;
    public String apply_time;
    public String receiver_address;
    public String receiver_region;
    public String ru_id;
    public String invoice_id;
    public String add_time;
    public String user_id;
    public String invoice_user;
    public String receiver_tel;
    /**
     * Object rather than String, so its value must be Serializable and checked before use as text.
     */
    public Object reg_address;
    public String corporate_name;
    public String duty_paragraph;


}
