/*
 * Serializable set of order filter values: start and end time, ru_id, keywords and status.
 */
package com.zaltanex.app.my.bean.order;

import java.io.Serializable;

public class OrderScreenRefeshBean implements Serializable{

    /**
     * Each field starts as an empty string rather than null, so an unset filter reads as "".
     */
    public String stime = "";
    public String etime = "";
    public String ru_id = "";
    public String keywords = "";
    public String status = "";
}
