/*
 * Wraps a code, a message, an int timestamp and a DataBean carrying a string amount, paging
 * counters, an int apply_vatspecial and InvoiceManagementItemBean rows.
 */
package com.zaltanex.app.my.bean.invoiceservice;

import java.io.Serializable;
import java.util.List;

public class InvoiceManagementBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public int timestamp;


    public static class DataBean implements Serializable {
        public String amount;
        public int currentpage;
        public int totalPage;
        public int apply_vatspecial;
        public List<InvoiceManagementItemBean> list;
    }
}
