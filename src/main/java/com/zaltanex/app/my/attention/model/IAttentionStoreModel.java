/*
 * Callbacks for the attention store screen: page data, progress dismissal and the
 * cancel-collection result.
 */
package com.zaltanex.app.my.attention.model;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.StoreCollectBean;

public interface IAttentionStoreModel {
        //界面bean获取成功
        void showUpdateData(StoreCollectBean pageBean);

        void DissProgressDialog();

        void showCancelCollect(CommSuccessBean successBean);
}
