/*
 * Callback that receives a KeFuBaseInfoBean reply through onSuccess.
 */
package com.zaltanex.app.news.model;

import com.zaltanex.app.news.bean.KeFuBaseInfoBean;

public interface IKeFuBaseInfoModel {

    void onSuccess(KeFuBaseInfoBean keFuBaseInfoBean);

}
