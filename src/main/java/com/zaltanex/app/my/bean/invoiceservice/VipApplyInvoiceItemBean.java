/*
 * Holds one entry of date, amount and order strings and an int datatype, which defaults to 0 when
 * unset.
 */
package com.zaltanex.app.my.bean.invoiceservice;

import java.io.Serializable;

public class VipApplyInvoiceItemBean implements Serializable{

    public String dataname;
    public String start_date;
    public String order_amount;
    public String order_sn;
    public String end_date;
    public String add_time;
    public String order_id;
    public int datatype;
    public String end_time;

}
