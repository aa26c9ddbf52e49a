/*
 * Wraps a code and message around a DataBean with current page, total pages and a list of
 * InvoiceServiceItemBean entries.
 */
package com.zaltanex.app.my.bean.invoiceservice;

import java.io.Serializable;
import java.util.List;

public class InvoiceServiceBean implements Serializable{

    public int code;
    public String msg;
    public DataBean data;


    public static class DataBean implements Serializable {

        public int currentpage;
        public int totalPage;
        public List<InvoiceServiceItemBean> list;

    }
}
