/*
 * One entry tying a problem text to its answer for a store, with id and add_time kept as strings.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;

public class ChatCustomerCapacityItemBean implements Serializable {

    public String id;
    public String store_id;
    public String problem;
    public String answer;
    public String add_time;
}
