/*
 * Unchecked exception that the response converter throws for a non-success code. It keeps the
 * numeric code, the server message (also used as the exception message) and, optionally, the raw
 * JSON.
 */
package com.zaltanex.app.retrofit2RxJava.exception;

import com.zaltanex.app.base.Constants;

public class ApiException extends RuntimeException {

    private int mErrorCode;
    private String errorMessage;
    private String result; // http原始JSON串

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * This two-argument form leaves result null.
     */
    public ApiException(int errorCode, String detailMessage) {
        super(detailMessage);
        this.mErrorCode = errorCode;
        this.errorMessage = detailMessage;
    }

    public ApiException(int errorCode, String detailMessage, String result) {
        super(detailMessage);
        this.mErrorCode = errorCode;
        this.errorMessage = detailMessage;
        this.result = result;
    }

    /**
     * 是否为token失效
     *
     * @return
     */
    public boolean isTokenExpried() {
        // The error handlers test this before any other ApiException code and give no feedback
        // when it is true.
        return this.mErrorCode == Constants.TOKEN_EXPRIED;
    }

}
