/*
 * Store home callback for raw string data and follow results. The follow methods match the follow
 * model's signatures, so a presenter can forward them.
 */
package com.zaltanex.app.store.model;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.store.bean.AttentNewStoreBean;

/**
 * <p>
 * 说明
 * 新版店铺首页
 */
public interface IStoreHomeModel {
    void onSuccess(String string);
    void onAttentSuccess(AttentNewStoreBean bean);
    void onCancelAttentSuccess(CommSuccessBean bean);
}
