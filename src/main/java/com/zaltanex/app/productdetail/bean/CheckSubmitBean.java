/*
 * Response to a submit check: a code, a message, an untyped new_token and a list of entries, each
 * pairing a rec_id with its own message.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;
import java.util.List;

public class CheckSubmitBean implements Serializable{

    public int code;
    public String msg;
    public Object new_token;
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public String rec_id;
        public String msg;
    }
}
