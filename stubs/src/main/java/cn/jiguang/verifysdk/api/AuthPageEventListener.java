package cn.jiguang.verifysdk.api;

/** Stand-in for JVerification's login page event callback. */
public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
