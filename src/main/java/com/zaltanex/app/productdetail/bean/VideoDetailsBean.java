/*
 * Holds a video detail response: status fields around a DataDTO that carries the video's ids, like
 * and collect state, counts, and the goods linked to it in goods_list. Every value in the nested
 * classes is a String, so counts such as play_num and all prices need parsing before arithmetic.
 * The classes implement Serializable, but the whole tree serializes only while the values held in
 * newToken and map are serializable too.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;
import java.util.List;

public class VideoDetailsBean implements Serializable {

    /**
     * code and timestamp are boxed Integer, so each is null when unset and comparing it with an
     * int then throws NullPointerException.
     */
    public Integer code;
    public DataDTO data;
    public String msg;
    public Object newToken;
    public List<?> map;
    public Integer timestamp;

    public static class DataDTO  implements Serializable {
        public String id;
        public String user_id;
        public String admin_id;
        /**
         * Reading like_num or collect_num as a number, for example "12", needs Integer.parseInt,
         * which throws on null or non-numeric text.
         */
        public String collect_status;
        public String collect_num;
        public String like_status;
        public String like_num;
        public String play_num;
        public String remark;
        public String video_name;
        public String video_path;//视频路径
        public String video_img;//视频缩略图
        public String goodsType;
        public String specBrand;
        public String tagSn;
        public String user_picture;//头像
        public List<GoodsListDTO> goods_list;

        /**
         * Mixes camelCase and snake_case names, and pairs such as shopPrice and shop_price or
         * warehouseId and warehouse_id are separate fields that nothing keeps equal.
         */
        public static class GoodsListDTO   implements Serializable{
            public String activePrice;
            public String agentOnePrice;
            public String agentTwoPrice;
            public String agentsPrice;
            public String brandId;
            public String brandName;
            public String burstingActivityStatus;
            public String burstingEndDate;
            public String burstingPrice;
            public String burstingStartDate;
            public String catId;
            public String dealerPrice;
            public String freeShippingNotice;
            public String freeShippingTag;
            public String goodsNumber;
            public String goodsSort;
            public String goodsSpec;
            public String goodsUnit;
            public String goods_id;
            public String goods_name;
            public String goods_sn;
            public String goods_thumb;
            public String isAdvert;
            public String isBursting;
            public String isBurstingMinBuyNum;
            public String isFreeShipping;
            public String isJoinalliance;
            public String isOfficial;
            public String isOnsale;
            public String isOutstock;
            public String isPromote;
            public String isRookie;
            public String maintainPrice;
            public String marketPrice;
            public String offlineId;
            public String onlineMinBuyNum;
            public String onsaleActivityStatus;
            public String onsaleEndDate;
            public String onsaleStartDate;
            public String promoteEndDate;
            public String promotePrice;
            public String promoteStartDate;
            public String purchasePrice;
            public String rookiePrice;
            public String saleNumber;
            public String shopId;
            public String shopName;
            public String shopPrice;
            public String shop_price;
            public String sales;
            public String sortSn;
            public String status;
            public String warehouseId;
            public String warehouseName;
            public String warehouse_id;
            public String wgId;
            public String wpbbradnId;

            /**
             * Each notice text has a matching status String; this class does not link the two.
             */
            public String wkcNotice;
            public String wkcNoticeStatus;
            public String ykcNotice;
            public String ykcNoticeStatus;
            public String sWkcNotice;
            public String sWkcNoticeStatus;
            public String sYkcNotice;
            public String sYkcNoticeStatus;
        }
    }
}
