/*
 * Holds the reply to changing a product quantity on a bill: code, timestamp, message, data and a
 * map list. data carries error and exceed flags as ints, the resulting num, goods_id, the price as
 * both text and a double, a message and zprice. Both levels override toString to print their
 * fields.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class BillAddProductNumber implements Serializable {

    /**
     * code : 0
     * timestamp : 1524552969
     * msg : ok
     * data : {"exceed":0,"error":1,"num":"1","goods_id":"724","shop_price":"183.00","shop_price_money":183,"msg":"错误","zprice":""}
     * map : []
     */

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    /**
     * data is printed through DataBean.toString, so one call shows both levels.
     */
    @Override
    public String toString() {
        return "BillAddProductNumber{" +
                "code=" + code +
                ", timestamp=" + timestamp +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", map=" + map +
                '}';
    }

    public static class DataBean implements Serializable {
        /**
         * exceed : 0
         * error : 1
         * num : 1
         * goods_id : 724
         * shop_price : 183.00
         * shop_price_money : 183
         * msg : 错误
         * zprice :
         */

        public int exceed;
        /**
         * error and exceed are ints, so they read 0 when absent; the sample pairs error 1 with a
         * msg text.
         */
        public int error;
        public String num;
        public String goods_id;
        public String shop_price;
        /**
         * shop_price_money holds the price as a double, while shop_price keeps it as text; the
         * sample gives 183 beside "183.00".
         */
        public double shop_price_money;
        public String msg;
        public String zprice;

        /**
         * Prints every field in declaration order, with the text values wrapped in quotes.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "exceed=" + exceed +
                    ", error=" + error +
                    ", num='" + num + '\'' +
                    ", goods_id='" + goods_id + '\'' +
                    ", shop_price='" + shop_price + '\'' +
                    ", shop_price_money=" + shop_price_money +
                    ", msg='" + msg + '\'' +
                    ", zprice='" + zprice + '\'' +
                    '}';
        }
    }
}
