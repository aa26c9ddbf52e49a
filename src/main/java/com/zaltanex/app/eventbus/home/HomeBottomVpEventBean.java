/*
 * Carries a page number, an index and an order string, all public and set together by one
 * constructor.
 */
package com.zaltanex.app.eventbus.home;

import java.io.Serializable;

public class HomeBottomVpEventBean implements Serializable {

    public int zaltanex_index;
    public String order;
    public int page;

    /**
     * Arguments come in the order page, index, order, which differs from the order the fields are
     * declared in.
     */
    public HomeBottomVpEventBean(int page, int zaltanex_index, String order) {
        this.zaltanex_index = zaltanex_index;
        this.order = order;
        this.page = page;
    }

}
