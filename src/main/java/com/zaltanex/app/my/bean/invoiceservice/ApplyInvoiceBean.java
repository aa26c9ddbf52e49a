/*
 * Holds a code, a message and a DataBean carrying paging counters, a shop name and a list of
 * ApplyInvoiceItemBean rows.
 */
package com.zaltanex.app.my.bean.invoiceservice;

import java.io.Serializable;
import java.util.List;

public class ApplyInvoiceBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;


    public static class DataBean implements Serializable {

        public int currentpage;
        public String shop_name;
        public int totalPage;
        public List<ApplyInvoiceItemBean> list;

    }
}
