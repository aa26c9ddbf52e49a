/*
 * Holds one advertisement entry with ids, names, type, media type, size, url, code, applet link
 * and parameters, all kept as strings.
 */
package com.zaltanex.app.classify.bean;

import java.io.Serializable;

public class PaiBrandAdvertise1028Bean implements Serializable {
    public String rnd;
    public String ad_id;
    public String ad_name;
    public String position_id;
    public String position_name;
    public String ad_type;
    public String media_type;

    /**
     * Width and height are strings, so any sizing needs them parsed first.
     */
    public String ad_width;
    public String ad_height;
    public String ad_url;
    public String ad_code;
    public String ad_appletlink;
    public String para_id;
    public String para_name;
}
