/*
 * Holds one advertisement entry used as the element type of NewHotcakeGridAdapter's list; every
 * field is a String.
 */
package com.zaltanex.app.home.hotcake.bean;

import java.io.Serializable;


public class HotCakeFieryIndexCoverBean implements Serializable {

    public String ad_appletlink;
    public String para_id;
    public String ad_name;
    public String rnd;
    /**
     * Width and height are strings and need parsing before being used as sizes.
     */
    public String ad_width;
    public String ad_height;
    public String position_id;
    public String para_name;
    public String ad_url;
    public String ad_type;
    public String ad_code;
    public String ad_id;
    public String position_name;
    public String media_type;
    public String goods_id;
}
