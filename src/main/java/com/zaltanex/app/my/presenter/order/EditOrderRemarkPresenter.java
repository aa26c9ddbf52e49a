/*
 * Saves an order's postscript remark on the server and reports the CommSuccessBean to a success
 * callback passed with each call.
 */
package com.zaltanex.app.my.presenter.order;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class EditOrderRemarkPresenter extends BasePresenter {

    /**
     * The callback is not stored, so each caller gets its own result. A null callback makes the
     * request fire-and-forget, and because onError is not overridden, failures are handled only by
     * BaseSubscriber.
     */
    public   void  setEditOrderRemark( String order_id, String postscript, String token, ICommonSuccessModel commonSuccessModel){
        HttpUtils.requestEditOrderRemarkByPost(order_id, postscript, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                if ( commonSuccessModel != null) {
                    commonSuccessModel.onSuccess(commSuccessBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
