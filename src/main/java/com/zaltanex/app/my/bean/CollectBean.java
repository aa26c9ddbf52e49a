package com.zaltanex.app.my.bean;

import com.zaltanex.app.home.bean.productscreen.ProductItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * Paged list of favourites.
 */
public class CollectBean implements Serializable {

    /**
     * code : 0
     * msg : 获取数据成功
     * data : {"list":[{"goods_id":"6393","goods_name":"PORSCHE DESIGN CHRONOTIMER 3D  Ⅲ 腕表 6393","goods_thumb":"images/201806/goods_img/3_P_1527561191695.jpg","shop_price":"88801.00","nfavtime":"2018-07-11","warehouse_id":"31"}],"total":"59","limit":"10","p":"1","currentpage":"1","page":1,"totalPage":6}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * list : [{"goods_id":"6393","goods_name":"PORSCHE DESIGN CHRONOTIMER 3D  Ⅲ 腕表 6393","goods_thumb":"images/201806/goods_img/3_P_1527561191695.jpg","shop_price":"88801.00","nfavtime":"2018-07-11","warehouse_id":"31"}]
         * total : 59
         * limit : 10
         * currentpage : 1
         * page : 1
         * totalPage : 6
         */

        public int limit;
        /**
         * Kept as text, e.g. "59".
         */
        public String total;
        public int currentpage;
        public int page;
        /**
         * With a limit of 10, a total of 59 needs 6 pages, which matches the sample's totalPage.
         */
        public int totalPage;
        /**
         * Entries parse into ProductItemBean, not CollectItemBean.
         */
        public List<ProductItemBean> list;

    }
}
