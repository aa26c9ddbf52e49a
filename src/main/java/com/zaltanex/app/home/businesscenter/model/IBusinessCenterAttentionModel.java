/*
 * Callback that BusinessCenterAttentionPresenter calls with the parsed reply to a follow-store
 * request; it has no failure method.
 */
package com.zaltanex.app.home.businesscenter.model;

import com.zaltanex.app.home.businesscenter.bean.BusinessCenterAttentActionBean;

/**
 * 描述:商家中心关注商家操作model
 */

public interface IBusinessCenterAttentionModel {
    void onSuccess(BusinessCenterAttentActionBean attBean);
}
