/*
 * Outgoing message fields: sender id, nickname, phone, image and store, the content with an
 * integer content_type, plus goods id, serial, image, name and price for messages about a product.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;

public class UserMessageSendBean implements Serializable {
    public String user_id;
    public String nickname;
    public String phone;
    public String img;
    public String store_id;
    public String content;
    public int content_type;

    public String goods_id;
    public String goods_sn;
    public String goods_img;
    public String goods_name;
    public String goods_price;

}
