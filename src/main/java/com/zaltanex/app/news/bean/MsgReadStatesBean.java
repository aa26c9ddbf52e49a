/*
 * Holds a user id and customer id; type is preset to Constants.socketIoType on every new instance.
 */
package com.zaltanex.app.news.bean;

import com.zaltanex.app.base.Constants;

import java.io.Serializable;

public class MsgReadStatesBean implements Serializable {

    public String user_id;
    public String customer_id;
    public String type = Constants.socketIoType;
}
