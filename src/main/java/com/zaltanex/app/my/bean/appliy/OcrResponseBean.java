/*
 * Generic OCR response shape: code, msg, timestamp, untyped new_token, and data with a url and an
 * OcrInfoBean.
 */
package com.zaltanex.app.my.bean.appliy;

import java.io.Serializable;

/**
 * ocr认证返回的基本格式
 */
public class OcrResponseBean {

    public int code;
    public String msg;
    public int timestamp;
    public Object new_token;
    public OcrResponseBean.DataBean data;

    public static class DataBean implements Serializable {

        public String url;

        public OcrResponseBean.DataBean.OcrInfoBean ocr_info;

        /**
         * Empty; the recognized fields are modelled in IDCardBean and BusinessLicenseBean.
         */
        public static class OcrInfoBean implements Serializable {
        }
    }


}
