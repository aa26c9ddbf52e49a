package com.alipay.sdk.app;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask. The served SDK calls Alipay's servers (its gateway and log
 * upload) from payV2, which can't be had here. This stand-in never pays: every order ends as
 * cancelled by the user (resultStatus "6001"), never as paid.
 */
public class PayTask {

    /** Callers hand in their screen, some as an Activity and some as its Context. */
    public PayTask(Context context) {
    }

    /**
     * Answers any order string with a cancelled result, in the map form callers parse: keys
     * resultStatus, result and memo. Shows no screen and returns at once.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "payment cancelled: no Alipay on this device");
        return result;
    }
}
