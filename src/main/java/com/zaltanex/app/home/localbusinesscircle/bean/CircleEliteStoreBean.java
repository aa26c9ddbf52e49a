/*
 * Response envelope whose data is a plain list of HomeMainItemBean entries, alongside a message
 * and status code.
 */
package com.zaltanex.app.home.localbusinesscircle.bean;

import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.io.Serializable;
import java.util.List;

public class CircleEliteStoreBean implements Serializable{

    public String msg;
    public int code;
    public List<HomeMainItemBean> data;


}
