package com.zaltanex.app.base;

/**
 * The shop server's base URL and the addresses built on it, and the session key (rd3_key) that
 * requests carry. The base URL is the system property "zaltanex.server"
 * (default http://127.0.0.1:8090/); it is read once, when this class loads.
 */
public class GlobalConstantUrl {

    public static final String BASE_URL = baseUrl(System.getProperty("zaltanex.server", "http://127.0.0.1:8090/"));

    /** Session key of the signed-in user; "" when nobody is signed in. */
    public static String rd3_key = "";

    public static final String privacyShopUrl = BASE_URL + "h5_view/#/privacy";
    public static final String getCustomerReportUrl = BASE_URL + "index.php/Home/onlinechat/get_customer_report";
    public static final String customerReportSubmitUrl = BASE_URL + "index.php/Home/onlinechat/customer_report_submit";
    public static final String customerReportImgUrl = BASE_URL + "index.php/Home/onlinechat/customer_report_img";

    private static String baseUrl(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
