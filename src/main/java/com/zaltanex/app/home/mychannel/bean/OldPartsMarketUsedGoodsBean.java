package com.zaltanex.app.home.mychannel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 汽修件市场二手商品
 */
public class OldPartsMarketUsedGoodsBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        /**
         * Goods page shared by the clearance, used-parts and open-market goods presenters.
         */
        public List<OldPartsMarketUsedGoodsItemBean> list;
    }
}
