/*
 * One logistics row; TradeLogisticsAdapter shows order_sn, logistics_name, telephone, number and
 * address, but not order_id.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;

public class TradeLogisticsItemBean implements Serializable {

    public String order_id;
    public String logistics_name;
    public String number;
    public String telephone;
    public String address;
    public String order_sn;
}
