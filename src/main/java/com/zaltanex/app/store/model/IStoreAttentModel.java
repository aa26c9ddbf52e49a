/*
 * Callback pair for follow and unfollow requests: following returns a store bean, and unfollowing
 * returns a common success bean.
 */
package com.zaltanex.app.store.model;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.store.bean.AttentNewStoreBean;

public interface IStoreAttentModel {
    void onAttentSuccess(AttentNewStoreBean bean);
    void onCancelAttentSuccess(CommSuccessBean bean);
}
