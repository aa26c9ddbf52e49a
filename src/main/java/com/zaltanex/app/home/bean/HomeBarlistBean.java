/*
 * Holds a navigation-entry response: code, timestamp, msg and a data list whose elements are
 * HomeBarlistItemBean. The nested DataBean describes the same keys but has no app_url.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * function:主页上方弧形的文字实体类
 */

public class HomeBarlistBean implements Serializable {
    /**
     * code : 0
     * timestamp : 1601345628
     * msg : success
     * data : [{"id":"s651716328454612","ctype":"index","cid":"1539136948967821","name":"货币兑换","ifshow":"1","vieworder":"10","opennew":"1","url":"diazijidiqu.jsp?position_id=3","applet_url":"","type":"|210803","show_type":"1","is_top":"1","is_default":"1","is_current":"1","pic":"images/upload/nav_dqhb.gif"},{"id":"s765289177831145","ctype":"index","cid":"0","name":"中标钓鱼专区","ifshow":"1","vieworder":"10","opennew":"1","url":"","applet_url":"","type":"zhongbiaoyu","show_type":"1","is_top":"1","is_default":"1","is_current":"1","pic":"images/upload/nav_dqhb.gif"},{"id":"s523148665193584","ctype":"index","cid":"86594289","name":"易碎毕业展区","ifshow":"5","vieworder":"3","opennew":"1","url":"","applet_url":"","type":"exhibition","show_type":"1","is_top":"0","is_default":"1","is_current":"1","pic":"images/upload/weijian_nav.gif"}]
     */

    public int code;
    public int timestamp;
    public String msg;
    /**
     * The element type is HomeBarlistItemBean, not the nested DataBean, so each entry can carry
     * app_url.
     */
    public List<HomeBarlistItemBean> data;

    @Override
    public String toString() {
        // data is printed through each element's own toString.
        return "HomeBarlistBean{" +
                "code=" + code +
                ", timestamp=" + timestamp +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Repeats the sample keys as Strings, including numeric ones such as vieworder "10", which
     * need parsing before any numeric sort.
     */
    public static class DataBean implements Serializable {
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
        public String vieworder;
        public String opennew;
        /**
         * url is a relative path or empty in the sample, and applet_url is empty in every sample
         * entry.
         */
        public String url;
        public String applet_url;
        /**
         * type is free text: the sample holds "|210803", "zhongbiaoyu" and "exhibition".
         */
        public String type;
        public String show_type;
        public String is_top;
        public String is_default;
        public String is_current;
        public String pic;
    }
}
