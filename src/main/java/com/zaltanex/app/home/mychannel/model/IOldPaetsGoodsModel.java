/*
 * Callback target of the goods presenters: onOldPaetsGoodsSuccess receives the parsed list, and
 * onFail receives the error's message, which may be null.
 */
package com.zaltanex.app.home.mychannel.model;

import com.zaltanex.app.home.mychannel.bean.OldPartsMarketUsedGoodsBean;

public interface IOldPaetsGoodsModel {
    /**
     * 汽修件市场二手商品
     *
     * @param bean
     */
    void onOldPaetsGoodsSuccess(OldPartsMarketUsedGoodsBean bean);

    /**
     * 失败
     *
     * @param msg
     */
    void onFail(String msg);
}
