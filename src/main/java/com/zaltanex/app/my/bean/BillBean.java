/*
 * Holds a bill response: code, timestamp, message, a map list and data. data mixes plain values
 * with two forms of goods. goods_list stays a string of encoded JSON, while goods is parsed into
 * BillGoodsBean rows. Several fields use a different type from the sample, so the server must send
 * values the declared types accept.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class BillBean implements Serializable {

    /**
     * code : 0
     * timestamp : 1529561092
     * msg : ok
     * data : {"sgoods":"","goods_list":"[{\"goods_id\":343,\"rec_id\":\"2037862\",\"is_new\":0,\"is_choose\":\"\",\"add_time\":\"1529561075\",\"user_id\":245,\"session_id\":\"SESSION_ID\",\"goods_sn\":\" 100595\",\"product_id\":\"\",\"goods_number\":5,\"gid\":\"\",\"warehouse_id\":13,\"area_id\":\"\",\"area_city\":354,\"province\":22,\"city\":37}]","gdid":"","user_id":245,"is_redict":"0","urid":"","count":5,"is_choose":0,"page_img":"http://pmw.shop.example/themes/ecmoban_ecmoban_wpb/images/nearby-img.gif","isgoods":1,"choose_goodsprice":"","price_rank":0,"goods":[{"goods_id":343,"add_time":"1512629926","goods_sn":" 100595","cat_id":8,"goods_name":"多尔少徐TTT吊带t恤女撞色针织条纹外穿吊带衫 半身裙连衣裙 大码女装 多色 S-XL 两完套装","goods_name_style":"","goods_number":94,"erp_goods_id":"","bar_code":"","is_new":1,"goods_thumb":"images/201712/thumb_goods_img/343_thumb_G_1512629991124.jpg","goods_img":"images/201712/goods_img/343_P_1512629952840.jpg","user_cat":0,"brand_id":10,"goods_weight":"","goods_price":"999.00","user_id":245,"aId":222,"isOpen":"","goods_number_all":300,"is_buy":1,"goods_brief":"","order_price":"1466.00","attr_value":"","goods_unit":"件","goods_spec":"","goods_origin_sn":"","warn_number":1,"warehouse_goods_wholesale":[{"item_id":44,"attr_price":"10.00"},{"item_id":45,"attr_price":"7.00"}]},{"goods_id":343,"add_time":"1512629926","goods_sn":" 100595","cat_id":8,"goods_name":"多尔少徐TTT吊带t恤女撞色针织条纹外穿吊带衫 半身裙连衣裙 大码女装 多色 S-XL 两完套装","goods_name_style":"","goods_number":94,"erp_goods_id":"","bar_code":"","is_new":1,"goods_thumb":"images/201712/thumb_goods_img/343_thumb_G_1512629991124.jpg","goods_img":"images/201712/goods_img/343_P_1512629952840.jpg","user_cat":0,"brand_id":10,"goods_weight":"","goods_price":"999.00","user_id":245,"aId":224,"isOpen":"","goods_number_all":300,"is_buy":1,"goods_brief":"","order_price":"1466.00","attr_value":"","goods_unit":"件","goods_spec":"","goods_origin_sn":"","warn_number":1,"warehouse_goods_wholesale":[{"item_id":44,"attr_price":"10.00"},{"item_id":45,"attr_price":"7.00"}]}]}
     * map : []
     */

    public int code;
    public int timestamp;
    public String msg;
    /**
     * data is an object reference, so it is null when the response omits it; check it before
     * reading goods.
     */
    public DataBean data;
    public List<?> map;

    /**
     * Declared Serializable, like the outer bean.
     */
    public static class DataBean implements Serializable {
        /**
         * sgoods :
         * goods_list : [{"goods_id":343,"rec_id":"2037862","is_new":0,"is_choose":"","add_time":"1529561075","user_id":245,"session_id":"SESSION_ID","goods_sn":" 100595","product_id":"","goods_number":5,"gid":"","warehouse_id":13,"area_id":"","area_city":354,"province":22,"city":37}]
         * gdid :
         * user_id : 245
         * is_redict : 0
         * urid :
         * count : 5
         * is_choose : 0
         * page_img : http://pmw.shop.example/themes/ecmoban_ecmoban_wpb/images/nearby-img.gif
         * isgoods : 1
         * choose_goodsprice :
         * price_rank : 0
         * goods : [{"goods_id":343,"add_time":"1512629926","goods_sn":" 100595","cat_id":8,"goods_name":"多尔少徐TTT吊带t恤女撞色针织条纹外穿吊带衫 半身裙连衣裙 大码女装 多色 S-XL 两完套装","goods_name_style":"","goods_number":94,"erp_goods_id":"","bar_code":"","is_new":1,"goods_thumb":"images/201712/thumb_goods_img/343_thumb_G_1512629991124.jpg","goods_img":"images/201712/goods_img/343_P_1512629952840.jpg","user_cat":0,"brand_id":10,"goods_weight":"","goods_price":"999.00","user_id":245,"aId":222,"isOpen":"","goods_number_all":300,"is_buy":1,"goods_brief":"","order_price":"1466.00","attr_value":"","goods_unit":"件","goods_spec":"","goods_origin_sn":"","warn_number":1,"warehouse_goods_wholesale":[{"item_id":44,"attr_price":"10.00"},{"item_id":45,"attr_price":"7.00"}]},{"goods_id":343,"add_time":"1512629926","goods_sn":" 100595","cat_id":8,"goods_name":"多尔少徐TTT吊带t恤女撞色针织条纹外穿吊带衫 半身裙连衣裙 大码女装 多色 S-XL 两完套装","goods_name_style":"","goods_number":94,"erp_goods_id":"","bar_code":"","is_new":1,"goods_thumb":"images/201712/thumb_goods_img/343_thumb_G_1512629991124.jpg","goods_img":"images/201712/goods_img/343_P_1512629952840.jpg","user_cat":0,"brand_id":10,"goods_weight":"","goods_price":"999.00","user_id":245,"aId":224,"isOpen":"","goods_number_all":300,"is_buy":1,"goods_brief":"","order_price":"1466.00","attr_value":"","goods_unit":"件","goods_spec":"","goods_origin_sn":"","warn_number":1,"warehouse_goods_wholesale":[{"item_id":44,"attr_price":"10.00"},{"item_id":45,"attr_price":"7.00"}]}]
         */

        public String sgoods;
        /**
         * goods_list is not parsed into objects: the response sends a JSON array encoded inside a
         * string, so callers must decode this text themselves to reach its rows.
         */
        public String goods_list;
        /**
         * gdid, urid, sgoods and choose_goodsprice are empty text in the sample and are kept as
         * strings.
         */
        public String gdid;
        /**
         * user_id is declared as text although the sample sends a bare number, so the parser must
         * turn that number into a string.
         */
        public String user_id;
        /**
         * is_redict is an int while the sample sends it quoted, so that text must be numeric.
         */
        public int is_redict;
        public String urid;
        /**
         * count, is_choose, isgoods and price_rank are ints and read 0 when absent.
         */
        public int count;
        public int is_choose;
        /**
         * page_img is kept as text exactly as sent.
         */
        public String page_img;
        public int isgoods;
        public String choose_goodsprice;
        public int price_rank;
        /**
         * These are the parsed goods rows; each row can hold a nested warehouse_goods_wholesale
         * list of the same type.
         */
        public List<BillGoodsBean> goods;

    }
}
