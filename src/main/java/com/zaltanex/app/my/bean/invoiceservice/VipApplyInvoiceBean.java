/*
 * Wraps a code and message around a DataBean holding int current page, total pages and count, plus
 * a list of VipApplyInvoiceItemBean rows.
 */
package com.zaltanex.app.my.bean.invoiceservice;

import java.io.Serializable;
import java.util.List;

public class VipApplyInvoiceBean implements Serializable{

    public int code;
    public String msg;
    public DataBean data;


    public static class DataBean implements Serializable {

        public int currentpage;
        public int totalPage;
        public int count;
        public List<VipApplyInvoiceItemBean> list;

    }
}
