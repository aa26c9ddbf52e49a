/*
 * Serializable holder of a code, message and timestamp, with data as a direct list of store
 * entries.
 */
package com.zaltanex.app.my.bean.servicecenter;

import java.io.Serializable;
import java.util.List;

public class ProfitOrderStoreListBean implements Serializable{

    public int code;
    public String msg;
    public int timestamp;
    public List<ProfitOrderStoreListItemBean> data;
}
