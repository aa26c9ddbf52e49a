package com.zaltanex.app.base;

/**
 * Constants and a few app-wide values that screens share. The fields that screens assign at run
 * time (city_id, rd3-like flags, counters) are static and not final.
 */
public class Constants {

    /** Envelope code of a successful response. */
    public static final int WEB_RESP_CODE_SUCCESS = 100;
    /** Second code that counts as success. */
    public static final int DEFAULT_CODE_SUCCESS = 200;
    /** Success code of an upload whose OCR result is missing. */
    public static final int WEB_RESP_CODE_205 = 205;
    /** Envelope code of an expired token. */
    public static final int TOKEN_EXPRIED = 401;

    public static final String serverInternalError = "服务器内部错误";
    public static final String cannotConnectedServer = "无法连接服务器";

    /** Page size of the paged lists. */
    public static final int limit = 10;

    /** Client type sent to the server ("port_type", version "type"). */
    public static final String socketIoType = "android";
    public static final String appVersionType = "android";
    public static final String appVersionCode = "1.0";
    /** Category request flag: the hardware category. */
    public static final String hardware = "1";

    public static final String WEIXIN_APP_ID = "wx0000000000000000";
    public static final String WEIXIN_APP_SECRET = "";
    public static final String WEIXIN_GET_TOKEN = GlobalConstantUrl.BASE_URL + "sns/oauth2/access_token?";
    public static final String WEIXIN_GET_USER_INFO = GlobalConstantUrl.BASE_URL + "sns/userinfo?";
    /** Which screen a WeChat pay result returns to: 0 all orders, 4 the order details. */
    public static int WEIXIN_PAY_RETURN_IDENTIFY = 0;

    public static final String Flyme_AppId = "";
    public static final String Flyme_AppKey = "";

    public static final String WxShareDescContent = "配件商城，好货好价";
    /** A thin striped line drawn under addresses, as a data URI. */
    public static final String addressLineBase64Image = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAACCAIAAADq9gq6AAAAFUlEQVR4nGO4Y2MDRzYpd+CIAZcEACtQFoGYU92IAAAAAElFTkSuQmCC";

    public static String city_id = "";
    public static String productScreenKeyWord = "";
    /** "1" when goods out of stock are shown, from the common config. */
    public static String is_zero_goods = "0";
    public static String is_invoice_auth = "";
    public static String chat_user_id = "";
    public static int appliyInPosition = 0;
    public static boolean isDownLoadAppGoing = false;
    public static boolean isVoice = true;
    public static boolean isLead = false;
    public static int voiceValue = 0;
    public static int notifyId = 0;
}
