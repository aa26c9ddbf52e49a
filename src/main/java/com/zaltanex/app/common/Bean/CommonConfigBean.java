/*
 * Holds the response to the shared configuration request: code, msg, new_token and a data block.
 * CommonConfigPresenter copies is_zero_goods from that block into Constants.
 */
package com.zaltanex.app.common.Bean;

import com.zaltanex.app.login.bean.SplashBeanV2;

import java.io.Serializable;
import java.util.List;

public class CommonConfigBean implements Serializable{

    public DataBean data;
    public int code;
    public String msg;
    public Object new_token;

    public static class DataBean implements Serializable{

        /**
         * The start-up images reuse the item type of SplashBeanV2's data list.
         */
        public List<SplashBeanV2.DataBean> app_start_img;
        public String is_zero_goods;

    }
}
