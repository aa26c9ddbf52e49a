package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

/** Stand-in for JVerification's login answer callback. */
public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject result);
}
