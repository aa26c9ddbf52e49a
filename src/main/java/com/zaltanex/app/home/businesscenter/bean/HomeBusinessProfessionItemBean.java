/*
 * Holds one entry pairing seg_id with seg_name. It can be built empty, with both fields null, or
 * filled in one step through the two-argument constructor.
 */
package com.zaltanex.app.home.businesscenter.bean;

import java.io.Serializable;

/**
 * 描述：商家中心，可用行业信息Item Bean
 */

public class HomeBusinessProfessionItemBean implements Serializable {

    public String seg_id;
    public String seg_name;

    public HomeBusinessProfessionItemBean() {
    }

    public HomeBusinessProfessionItemBean(String seg_id, String seg_name) {
        this.seg_id = seg_id;
        this.seg_name = seg_name;
    }
}
