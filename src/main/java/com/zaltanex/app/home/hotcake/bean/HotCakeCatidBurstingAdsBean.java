/*
 * Response wrapper whose data is a list of HomeMainItemBean, along with a code and message.
 */
package com.zaltanex.app.home.hotcake.bean;

import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.io.Serializable;
import java.util.List;


public class HotCakeCatidBurstingAdsBean implements Serializable {

    public int code;
    public String msg;
    public List<HomeMainItemBean> data;

}
