/*
 * Request body for order submission: a list of CreateOrderIdItemBean entries plus invoice, payment
 * code, rd3_key, red_id and region. red_id appears both here and on each entry.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;
import java.util.List;

public class CreateOrderIdSubmitBean implements Serializable {

    public List<CreateOrderIdItemBean> ids;
    public String invoice;   //发票
    public String pay_code;    //支付代码
    public String rd3_key;
    public String red_id;
    public String region_id;    //客户地区id

}
