/*
 * Reconnects the application's shared socket, but only while the static hasDisconnected flag is
 * set. It then sends "isoffline" for the stored user and replaces the listener for "isofflinee"
 * replies. Next it emits a login through LoginEmitUtil and clears the flag. When a reply arrives,
 * the listener emits a second login built from the same cached session, with login_state "2". A
 * static field remembers the most recently registered listener so that a new thread instance can
 * remove it before adding its own.
 */
package com.zaltanex.app.receiver.thread;

import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.my.bean.UserInfoPhoneBean;
import com.zaltanex.app.news.bean.IsofflineBean;
import com.zaltanex.app.receiver.util.LoginEmitUtil;
import com.zaltanex.app.socketio.bean.SocketIoLoginBean;
import com.zaltanex.app.utils.CalendarUtil;
import com.zaltanex.app.utils.SPUtils;
import com.zaltanex.app.utils.json.JsonUtil;

import io.socket.emitter.Emitter;

public class CirculationThread extends Thread {

    /**
     * Public and static so other code can set it. run does nothing unless it is true and resets it
     * only after a reconnect attempt, so with no stored session it stays true and the next run
     * tries again.
     */
    public static boolean hasDisconnected = false;

    /**
     * Static so it survives across thread instances. Each run removes the previous instance's
     * listener, keeping a single "isofflinee" handler on the socket.
     */
    private static Emitter.Listener registeredListener;

    /**
     * Loaded lazily from the stored session on the first run and then reused. The listener reads
     * it too, so the reply login uses the same session.
     */
    private UserInfoPhoneBean.DataBean loginBean;

    @Override
    public void run() {

        if (!hasDisconnected) {
            return;
        }
        System.out.println("网络监测的状态时间------CirculationThread"+ CalendarUtil.getCurrentTime());
        if (loginBean == null) {
            loginBean = SPUtils.getUserSessionInfo(WaPeiBapApplication.getInstance().getApplicationContext(), "sessionInfo");
        }

        if (loginBean == null) {
            return;
        }

        WaPeiBapApplication.getInstance().getSocket().connect();
        IsofflineBean isofflineBean = new IsofflineBean(loginBean.user_id);

        WaPeiBapApplication.getInstance().getSocket().emit("isoffline", JsonUtil.getJSONObjectToBean(isofflineBean));

        // off must come before on; otherwise each run would stack another handler and every reply
        // would trigger several logins.
        if (registeredListener != null) {
            WaPeiBapApplication.getInstance().getSocket().off("isofflinee", registeredListener);
        }
        registeredListener = iskfofflineeMsgConnect;
        WaPeiBapApplication.getInstance().getSocket().on("isofflinee", iskfofflineeMsgConnect);
        // loginEmit reads the session again and calls connect again before emitting its own login.
        LoginEmitUtil.loginEmit();
        hasDisconnected = false;
    }

    //监听isofflinee事件，收到后重新发送登录信息

    private Emitter.Listener iskfofflineeMsgConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            // Replies with no arguments or a null first argument are ignored, as are replies
            // before a session has been cached.
            if (args == null) {
                return;
            }
            if (args[0] == null) {
                return;
            }
            if (loginBean == null) {
                return;
            }

            SocketIoLoginBean ioLoginBean = new SocketIoLoginBean(loginBean.user_name, loginBean.user_id, loginBean.user_picture, Constants.chat_user_id, loginBean.mobile_phone);

            ioLoginBean.user_rank = loginBean.user_rank;

            // A city name containing "市" loses its last character, so "杭州市" becomes "杭州". Other
            // names are sent unchanged, and a missing value becomes an empty string.
            if (("" + SPUtils.get(WaPeiBapApplication.getInstance().getApplicationContext(), "city_name", "")).contains("市")) {
                ioLoginBean.visitor_city = ("" + SPUtils.get(WaPeiBapApplication.getInstance().getApplicationContext(), "city_name", "")).substring(0, ("" + SPUtils.get(WaPeiBapApplication.getInstance().getApplicationContext(), "city_name", "")).length() - 1);
            } else {
                ioLoginBean.visitor_city = ("" + SPUtils.get(WaPeiBapApplication.getInstance().getApplicationContext(), "city_name", ""));
            }

            // Marks this login as the reply to "isofflinee". LoginEmitUtil sets no login_state.
            ioLoginBean.login_state = "2";

            System.out.println("ioLoginBean-" + JsonUtil.getJSONObjectToBean(ioLoginBean));
            WaPeiBapApplication.getInstance().getSocket().emit("login", JsonUtil.getJSONObjectToBean(ioLoginBean));

        }
    };
}
