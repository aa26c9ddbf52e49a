/*
 * Wraps a list of CompanyCategorysBean categories in data, alongside code and msg.
 */
package com.zaltanex.app.my.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCategortyBean implements Serializable {

    /**
     * code : 1
     * msg :
     * data : [{"cat_name":"","cat_id":1}]
     */

    public int code;
    public String msg;
    public List<CompanyCategorysBean> data;
}
