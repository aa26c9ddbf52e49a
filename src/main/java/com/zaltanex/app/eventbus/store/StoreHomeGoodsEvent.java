/*
 * Carries a store id together with a sort field and an order direction, all set by one
 * constructor.
 */
package com.zaltanex.app.eventbus.store;

public class StoreHomeGoodsEvent {

    public String ss_id;

    public String sort;
    public String order;

    public StoreHomeGoodsEvent(String ss_id, String sort, String order) {
        this.ss_id = ss_id;

        this.sort = sort;
        this.order = order;
    }
}
