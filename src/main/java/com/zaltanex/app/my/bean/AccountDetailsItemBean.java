/*
 * Holds one account change row as text fields, so user_money and change_time must be parsed before
 * computing with them.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;

public class AccountDetailsItemBean implements Serializable {
    public String user_id;
    public String ru_id;
    public String ru_name;
    public String type;
    public String change_time;
    public String change_desc;
    public String user_money;
}
