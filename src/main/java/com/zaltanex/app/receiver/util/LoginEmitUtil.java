/*
 * Builds a socket login payload from the stored session and the saved city name, connects the
 * application's shared socket and emits "login" with the payload as JSON. When no session is
 * stored it returns without touching the socket.
 */
package com.zaltanex.app.receiver.util;

import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.my.bean.UserInfoPhoneBean;
import com.zaltanex.app.socketio.bean.SocketIoLoginBean;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.json.JsonUtil;

public class LoginEmitUtil {


    public static void loginEmit() {

        // The session is read from storage on every call rather than cached, so a changed session
        // is picked up on the next emit.
        UserInfoPhoneBean.DataBean loginBean = SPUtils.getUserSessionInfo(WaPeiBapApplication.getInstance().getApplicationContext(), "sessionInfo");

        if (loginBean == null) {
            return;
        }

        SocketIoLoginBean ioLoginBean2 = new SocketIoLoginBean(loginBean.user_name, loginBean.user_id, loginBean.user_picture, Constants.chat_user_id, loginBean.mobile_phone);

        ioLoginBean2.user_rank = loginBean.user_rank;

        // Same rule as the reply login in CirculationThread: a name containing "市" drops its last
        // character, so "上海市" becomes "上海".
        if (("" + SPUtils.get(WaPeiBapApplication.getInstance().getApplicationContext(), "city_name", "")).contains("市")) {
            ioLoginBean2.visitor_city = ("" + SPUtils.get(WaPeiBapApplication.getInstance().getApplicationContext(), "city_name", "")).substring(0, ("" + SPUtils.get(WaPeiBapApplication.getInstance().getApplicationContext(), "city_name", "")).length() - 1);
        } else {
            ioLoginBean2.visitor_city = ("" + SPUtils.get(WaPeiBapApplication.getInstance().getApplicationContext(), "city_name", ""));
        }

        System.out.println("ioLoginBean-" + JsonUtil.getJSONObjectToBean(ioLoginBean2));

        // connect is called before emit even when the caller has just connected, as
        // CirculationThread does.
        WaPeiBapApplication.getInstance().getSocket().connect();

        WaPeiBapApplication.getInstance().getSocket().emit("login", JsonUtil.getJSONObjectToBean(ioLoginBean2));
    }

}
