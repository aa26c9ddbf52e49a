package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for JVerification one-click login. The carrier's number verification service can't be
 * reached from here: one-click login is reported unavailable, and a login request is refused, so
 * the app goes on by SMS or password. Answers arrive on the main thread, as the service's would.
 */
public class JVerificationInterface {

    /** Code of every refused request. */
    static final int CODE_UNAVAILABLE = -1;
    static final String UNAVAILABLE = "one-click login unavailable";

    private static final Handler main = new Handler(Looper.getMainLooper());

    /** Whether the current network and SIM allow one-click login: never, here. */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void clearPreLoginCache() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
    }

    /** Shows no login page; the listener gets the refusal and the page event listener nothing. */
    public static void loginAuth(Context context, boolean autoFinish, final VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = new JSONObject();
                try {
                    answer.put("code", CODE_UNAVAILABLE);
                    answer.put("content", UNAVAILABLE);
                } catch (JSONException ignored) {
                }
                listener.onResult(CODE_UNAVAILABLE, UNAVAILABLE, "", answer);
            }
        });
    }

    /** No login page is ever shown, so there is none to dismiss. */
    public static void dismissLoginAuthActivity(boolean needCloseAnim, final RequestCallback<String> callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(CODE_UNAVAILABLE, "no login page shown");
            }
        });
    }
}
