package com.zaltanex.app.home.mychannel.model;

import com.zaltanex.app.home.mychannel.bean.OldPartsMarketUsedIndexBean;

/**
 * 汽修件市场二手主界面
 */
public interface IOldPaetsIndexModel {
    /**
     * @param bean
     * 汽修件市场二手banner
     * 汽修件市场二手顶部分类
     */
    void onOldPaetsSuccess(OldPartsMarketUsedIndexBean bean);
}
