/*
 * Response envelope holding a message, a status code and a list of CircleDiscoverItemBean entries.
 */
package com.zaltanex.app.home.localbusinesscircle.bean;

import java.io.Serializable;
import java.util.List;

public class CircleDiscoverBean  implements Serializable{

    public String msg;
    public int code;
    public List<CircleDiscoverItemBean> data;
}
