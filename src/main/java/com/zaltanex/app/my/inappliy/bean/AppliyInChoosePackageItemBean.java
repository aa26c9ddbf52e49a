package com.zaltanex.app.my.inappliy.bean;

import java.io.Serializable;

/**
 * One package. price carries a thousands separator, e.g. "1,000", so strip commas before parsing;
 * setmeal_catenum arrives as a number but is stored as a string.
 */
public class AppliyInChoosePackageItemBean implements Serializable {
    /**
     * id : 1
     * setmeal_name : 数据套餐名称
     * setmeal_img : 数据套餐图片
     * setmeal_shopid : 1
     * setmeal_price : 399
     * price : 1,000
     * setmeal_catenum : 2
     * setmeal_skunum : 0
     * setmeal_status : 1
     * type :
     * choose : 0
     * skunum : 0
     * setmealbig_img :
     * sort :
     */

    public String id;
    public String setmeal_name;
    public String setmeal_img;
    public String setmeal_shopid;
    public String setmeal_price;
    public String price;
    public String setmeal_catenum;
    public String setmeal_skunum;
    public String setmeal_status;
    public String sort;
    public String type;
    /**
     * An int, so it is 0 when the key is absent.
     */
    public int choose;
    public String skunum;
    public String setmealbig_img;
}
