/*
 * Supplies two request values: the current key and a device header string. The key comes from the
 * shared GlobalConstantUrl.rd3_key, with the stored "session_key" as fallback. Both values depend
 * on the application instance and its context being available.
 */
package com.zaltanex.app.retrofit2RxJava.util;

import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.utils.AndroidInfoUtil;
import com.zaltanex.app.utils.SPUtils;

/**
 * Title:请求参数和请求头工具类
 */
public class RequestParamsHeaderUtil {
    /**
     * 获取 Rd3_key
     *
     * @return
     */
    public static String getRd3Key() {

        // Without the application or its context, rd3_key is returned as it is, so null or "" can
        // come back. With them, a non-empty rd3_key wins; otherwise the stored value, default "",
        // is returned as a String.
        if (WaPeiBapApplication.getInstance() == null) {
            if (GlobalConstantUrl.rd3_key != null && !"".equals(GlobalConstantUrl.rd3_key)) {
                return GlobalConstantUrl.rd3_key;
            }
            return GlobalConstantUrl.rd3_key;
        } else if (WaPeiBapApplication.getInstance().getApplicationContext() == null) {
            if (GlobalConstantUrl.rd3_key != null && !"".equals(GlobalConstantUrl.rd3_key)) {
                return GlobalConstantUrl.rd3_key;
            }
            return GlobalConstantUrl.rd3_key;
        }
        if (GlobalConstantUrl.rd3_key != null && !"".equals(GlobalConstantUrl.rd3_key)) {
            return GlobalConstantUrl.rd3_key;
        }
        return "" + SPUtils.get(WaPeiBapApplication.getInstance().getApplicationContext(), "session_key", "");
    }


    /**
     * 头
     *
     * @return
     */
    public static String getHeader() {

        // Returns "" until both the application and its context exist, so callers that run earlier
        // get an empty header.
        if (WaPeiBapApplication.getInstance() == null) {
            return "";
        } else if (WaPeiBapApplication.getInstance().getApplicationContext() == null) {
            return "";
        }
        StringBuilder stringHeader = new StringBuilder();
        // Format is "zaltanex-app-android;<brand>;<system version>", separated by semicolons.
        stringHeader.append("zaltanex-app-android").append(";").append(AndroidInfoUtil.getDeviceBrand()).append(";").append(AndroidInfoUtil.getSystemVersion());

        return stringHeader.toString();
    }
}
