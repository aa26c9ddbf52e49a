package com.zaltanex.app.home.mychannel.model;

import com.zaltanex.app.home.mychannel.bean.ClearanceIndexBean;

/**
 * 清货市场主界面
 */
public interface IClearanceModel {
    /**
     * @param bean
     * 清货市场banner
     * 清货市场顶部分类
     */
    void onOldPaetsSuccess(ClearanceIndexBean bean);
}
