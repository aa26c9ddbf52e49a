package com.zaltanex.app.productdetail.alipay;

import java.util.Map;

/**
 * 支付宝支付结果: reads the result map that PayTask.payV2 returns ("resultStatus", "result").
 * A missing map or key reads as null.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
