/*
 * Bundles a clicked list position with ss_id, sort and order strings, all set in the constructor,
 * so they travel together as one value.
 */
package com.zaltanex.app.store.bean.newversion;

public class StoreGoodsClickOnClicekBean {

    public  int position;
    public  String ss_id;
    public  String sort;
    public  String order;

    public StoreGoodsClickOnClicekBean(int position, String ss_id, String sort, String order) {
        this.position = position;
        this.ss_id = ss_id;
        this.sort = sort;
        this.order = order;
    }
}
