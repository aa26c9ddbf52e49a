/*
 * Holds a server reply of status code, message and a flat list of merchant position entries.
 */
package com.zaltanex.app.home.brandpavilion.bean;

import java.io.Serializable;
import java.util.List;

public class BrandPavilionMerchantBean implements Serializable
{


    public int code;
    public String msg;
    public List<BrandPavilionMerchantIetmBean> data;

    public static class DataBean {
    }

}
