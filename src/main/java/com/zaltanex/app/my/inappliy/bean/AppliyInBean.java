package com.zaltanex.app.my.inappliy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Entry list of sectors a merchant can apply to join.
 */
public class AppliyInBean implements Serializable {
    /**
     * code : 1
     * msg : 入驻入口
     * data : [{"id":"1","block_name":"版块名称","block_bigimg":"大图地址","block_img":"小图地址","sort":1,"status":"是否加载前端（1是 0否）","choose":0}]
     */

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * id : 1
         * block_name : 版块名称
         * block_bigimg : 大图地址
         * block_img : 小图地址
         * sort : 1
         * status : 是否加载前端（1是 0否）
         * choose : 0
         */

        public String id;
        public String block_name;
        public String block_bigimg;
        public String block_img;
        /**
         * The sample shows a number, but it is kept as a string.
         */
        public String sort;
        /**
         * Per the sample, "1" means shown on the front end and "0" means hidden.
         */
        public String status;
        /**
         * An int, so it is 0 when the key is absent.
         */
        public int choose;
    }
}
