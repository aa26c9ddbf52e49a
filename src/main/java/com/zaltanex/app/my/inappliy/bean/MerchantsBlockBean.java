package com.zaltanex.app.my.inappliy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Sector on the v2 entry page, carrying its packages in merchants_meal; block_img_new is not in
 * the sample.
 */
public class MerchantsBlockBean implements Serializable {
    /**
     * id : 1
     * block_name : 版块名称
     * block_bigimg : 大图地址
     * block_img : 小图地址
     * sort : 1
     * status : 是否加载前端（1是 0否）
     */

    public String id;
    public String block_name;
    public String block_bigimg;
    public String block_img;
    public String sort;
    public String status;
    public String block_img_new;
    public List<AppliyInChoosePackageItemBean> merchants_meal;
}
