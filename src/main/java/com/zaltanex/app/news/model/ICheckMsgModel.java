/*
 * Callback that CheckMsgPresenter.getCheckMsgInfo calls when a message check succeeds.
 */
package com.zaltanex.app.news.model;

import com.zaltanex.app.news.bean.CheckMsgBean;

public interface ICheckMsgModel {

    void onSuccess(CheckMsgBean checkMsgBean);

}
