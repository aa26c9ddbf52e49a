/*
 * Carries one group identifier, group_unid, as a String.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;

public class ReceivegroupMsgBean implements Serializable {

    public String group_unid;
}
