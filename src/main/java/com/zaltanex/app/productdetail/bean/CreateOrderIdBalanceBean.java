/*
 * Order-creation response whose payload holds only the order id. The envelope and the payload each
 * override toString to list their own fields.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;
import java.util.List;

public class CreateOrderIdBalanceBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {

        public String order_id;

        @Override
        public String toString() {
            return "DataBean{" +
                    "order_id='" + order_id + '\'' +
                    '}';
        }
    }

    /**
     * data is concatenated, so DataBean.toString runs and its text nests inside this one, for
     * example CreateOrderIdBalanceBean{code=0, …, data=DataBean{order_id='…'}, …}. A null data
     * prints as "null".
     */
    @Override
    public String toString() {
        return "CreateOrderIdBalanceBean{" +
                "code=" + code +
                ", timestamp=" + timestamp +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", map=" + map +
                '}';
    }
}
