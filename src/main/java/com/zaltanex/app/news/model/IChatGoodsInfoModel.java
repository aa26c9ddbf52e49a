/*
 * Callback that ChatGoodsInfoPresenter calls with each goods info reply.
 */
package com.zaltanex.app.news.model;

import com.zaltanex.app.news.bean.ChatGoodsInfoBean;

public interface IChatGoodsInfoModel {

    void onSuccess(ChatGoodsInfoBean chatGoodsInfoBean);

}
