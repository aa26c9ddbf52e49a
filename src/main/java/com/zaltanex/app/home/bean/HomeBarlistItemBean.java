/*
 * Describes one navigation entry with all fields as Strings: id, name, display and ordering flags,
 * web and app link fields, a type tag and a relative pic path.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;

/**
 * function:主页上方弧形的文字实体类
 */

public class HomeBarlistItemBean implements Serializable {
    /**
     * id : s651716328454612
     * ctype : index
     * cid : 1539136948967821
     * name : 货币兑换
     * ifshow : 1
     * vieworder : 10
     * opennew : 1
     * url : diazijidiqu.jsp?position_id=3
     * applet_url :
     * type : |210803
     * show_type : 1
     * is_top : 1
     * is_default : 1
     * is_current : 1
     * pic : images/upload/nav_dqhb.gif
     */

    public String id;
    public String ctype;
    public String cid;
    public String name;
    public String ifshow;
    /**
     * vieworder is text, so a plain string sort puts "10" before "3"; parse it to int first.
     */
    public String vieworder;
    public String opennew;
    public String url;
    public String app_url;//app专用链接
    public String applet_url;
    public String type;
    public String show_type;
    public String is_top;
    public String is_default;
    public String is_current;
    /**
     * pic is relative, e.g. "images/upload/nav_dqhb.gif", so a host has to be prefixed before the
     * image can load.
     */
    public String pic;

    @Override
    public String toString() {
        // The text omits app_url, so a logged entry does not show the app link.
        return "HomeBarlistItemBean{" +
                "id='" + id + '\'' +
                ", ctype='" + ctype + '\'' +
                ", cid='" + cid + '\'' +
                ", name='" + name + '\'' +
                ", ifshow='" + ifshow + '\'' +
                ", vieworder='" + vieworder + '\'' +
                ", opennew='" + opennew + '\'' +
                ", url='" + url + '\'' +
                ", applet_url='" + applet_url + '\'' +
                ", type='" + type + '\'' +
                ", show_type='" + show_type + '\'' +
                ", is_top='" + is_top + '\'' +
                ", is_default='" + is_default + '\'' +
                ", is_current='" + is_current + '\'' +
                ", pic='" + pic + '\'' +
                '}';
    }
}
