/*
 * Pairs a message text with an integer timeout; the unit is not fixed by this class.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;

public class PrompttimeMsgBean implements Serializable {
    public String msg;
    public int timeout;
}
