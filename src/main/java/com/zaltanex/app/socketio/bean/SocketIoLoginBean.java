/*
 * Holds the user identity and presence values that the chat screen turns into JSON with JsonUtil
 * and emits as the socket "login" payload. The full constructor takes every value. The short one
 * sets the message id and identity to 0 and marks the user as online, present and logged in.
 */
package com.zaltanex.app.socketio.bean;

import com.zaltanex.app.base.Constants;

import java.io.Serializable;

/**
 * socket 登录参数
 */
public class SocketIoLoginBean implements Serializable {

    public String user_name;//  名称
    public String user_id;//用户id
    public int recid;//      消息id
    public String user_img;// 图像
    public int identity;//   身份  0用户一般身份 1 商家
    public String ec_shop_id;//商家id
    public String user_phone;// 手机号，
    public String user_rank;
    public String ispresent;// 当前是否在活动状态,1-true,0-false
    public int isonline;
    public String visitor_city;
    /**
     * Set when the field is initialized, from Constants.socketIoType, so both constructors send it
     * without assigning it.
     */
    public String port_type = Constants.socketIoType;
    public String login_state;// 当前是否在登录状态，1-true,0-false

    public SocketIoLoginBean(String user_name, String user_id, int recid, String user_img, int identity,
                             String ec_shop_id, String user_phone, int isonline,
                             String ispresent, String login_state) {
        this.user_name = user_name;
        this.user_id = user_id;
        this.recid = recid;
        this.user_img = user_img;
        this.identity = identity;
        this.ec_shop_id = ec_shop_id;
        this.user_phone = user_phone;
        this.isonline = isonline;
        this.ispresent = ispresent;
        this.login_state = login_state;
    }

    /**
     * Short form used by the goods-detail chat. recid and identity are 0, which is the
     * ordinary-user identity. isonline is 1, and the two string flags are "1", which is true under
     * the field comments.
     */
    public SocketIoLoginBean(String user_name, String user_id, String user_img, String ec_shop_id, String user_phone) {
        this.user_name = user_name;
        this.user_id = user_id;
        this.recid = 0;
        this.user_img = user_img;
        this.identity = 0;

        this.ec_shop_id = ec_shop_id;
        this.user_phone = user_phone;
        this.isonline = 1;
        this.ispresent = "1";
        this.login_state = "1";
    }
}
