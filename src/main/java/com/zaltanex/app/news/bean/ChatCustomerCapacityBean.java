/*
 * Response wrapper pairing a code and message with a list of question-and-answer entries.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;
import java.util.List;

public class ChatCustomerCapacityBean implements Serializable {

    public int code;
    public String msg;
    public List<ChatCustomerCapacityItemBean> data;


}
