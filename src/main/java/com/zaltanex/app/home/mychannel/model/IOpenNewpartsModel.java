package com.zaltanex.app.home.mychannel.model;

import com.zaltanex.app.home.mychannel.bean.OpenNewpartsIndexBean;

/**
 * 汽修件市场公开市场主界面
 */
public interface IOpenNewpartsModel {

    /**
     * @param bean
     * 汽修件市场公开市场banner
     * 汽修件市场公开市场顶部分类
     */
    void onOldPaetsSuccess(OpenNewpartsIndexBean bean);
}
