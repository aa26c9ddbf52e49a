/*
 * Holds a list response with a code, a message, an int timestamp, a list of AddressItemBean and an
 * untyped map list.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class AddressListBean implements Serializable {

    /**
     * code : 0
     * msg :
     * data : [{"region_id":"510100","region_code":"10027","region_name":"成都市","parent_id":"510000","region_type":"2","agency_id":"0"},{"region_id":"511281","region_code":"10111","region_name":"石家庄","parent_id":"511200","region_type":"3","agency_id":"0"},{"region_id":"511323","region_code":"10119","region_name":"蓬安县","parent_id":"511300","region_type":"3","agency_id":"0"}]
     * map : []
     * timestamp : 1517225181
     */

    public int code;
    public String msg;
    public int timestamp;
    /**
     * The sample rows carry region fields, and of those only region_name has a matching field in
     * AddressItemBean.
     */
    public List<AddressItemBean> data;
    public List<?> map;

}
