/*
 * Holds a user id and a type string, both null until assigned.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;

public class SaveMsgStatesBean implements Serializable {

    public String user_id;
    public String type;
}
