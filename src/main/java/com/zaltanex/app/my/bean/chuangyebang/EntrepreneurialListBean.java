/*
 * Response envelope whose data is a list of EntrepreneurialListItemBean month groups.
 */
package com.zaltanex.app.my.bean.chuangyebang;

import java.io.Serializable;
import java.util.List;

/**
 * 我的平台创业榜列表
 */

public class EntrepreneurialListBean implements Serializable {

    public int code;
    public String msg;
    public List<EntrepreneurialListItemBean> data;

}
