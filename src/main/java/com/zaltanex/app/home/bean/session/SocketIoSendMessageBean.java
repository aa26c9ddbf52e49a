/*
 * Serializable payload for one outgoing message, carrying sender, content and a goods snapshot
 * whose several price variants are all held as Strings.
 */
package com.zaltanex.app.home.bean.session;

import java.io.Serializable;

public class SocketIoSendMessageBean implements Serializable {

    public String user_id;//商家id
    public String ec_shop_id;
    public String nickname;
    public String w_id;
    public String content;
    public String content_type;
    public String visitor_user_name;
    public String goods_id;
    public String goods_name;
    public String goods_brand;
    public String goods_spec;
    public String goods_price;//站点零售
    public String goods_dealer_price;//订货价
    public String img;
    public String phone;
    public String goods_img;
    public String goods_number;
    public int audio_time;
    /**
     * source_type starts at 0 unless a caller sets it; audio_time, with no initializer, is also 0
     * by default.
     */
    public int source_type = 0;
    public String goods_sn;
    public String goods_maintain_price;//维修零售
    public String goods_purchase_price;//采购价格
    public String goods_original_price;//出厂零售

}
