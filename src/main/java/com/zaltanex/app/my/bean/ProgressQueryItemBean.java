/*
 * One row of ids, status strings and a goods summary, plus a goods_list whose element type comes
 * from another bean.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class ProgressQueryItemBean implements Serializable {
    public String order_id;
    public String ret_id;
    public String refound_status;

    public String return_sn;


    public String wpbgoods_id;
    public String goods_id;
    public String goods_name;
    public String goods_thumb;
    public String goods_info;
    public String apply_time;


    public String order_sn;

    public String return_type;
    public String return_status;


    public String should_return;

    /**
     * Elements are AfterApplicationItemBean.GoodsListBean, not OrdergoodsBean.GoodsListBean, so
     * the two nested types cannot be mixed.
     */
    public List<AfterApplicationItemBean.GoodsListBean> goods_list;

    public String rec_id;
    public String return_number;


}
