/*
 * Stock of one goods item in one warehouse: ids, city and stock and sale counts, all as Strings.
 * GoodsBean lists these in other_warehouse_goods.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;

public class GoodsWarehouseBean implements Serializable{

    public String wpbgoods_id;
    public String warehouse_id;
    public String goods_id;
    public String city;
    public String goods_number;
    public String sale_number;
    public String warehouse_city;
}
