/*
 * Gson target for the envelope fields new_token, code and msg, which
 * CustomGsonResponseBodyConverter reads before it parses the full result.
 */
package com.zaltanex.app.retrofit2RxJava.bean;

import com.google.gson.annotations.SerializedName;
import com.zaltanex.app.base.Constants;

public class HttpStatus {

    @SerializedName("new_token")
    private String new_token;
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String message;

    public String getNew_token() {
        return new_token;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }


    /**
     * API是否请求失败
     *
     * @return
     */
    public boolean isCodeInvalid() {

        // A body without "code" leaves it at 0, which counts as invalid unless one of the two
        // success constants is 0.
        return code != Constants.WEB_RESP_CODE_SUCCESS && code != Constants.DEFAULT_CODE_SUCCESS;
    }
}
