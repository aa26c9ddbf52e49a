/*
 * Fetches the evaluation detail for one record and forwards the bean to IEvaluateDetailInfoModel.
 * Unlike the other order presenters, it does not extend BasePresenter and holds no loading dialog.
 */
package com.zaltanex.app.my.presenter.order;

import com.zaltanex.app.my.bean.order.EvaluateDetailInfoBean;
import com.zaltanex.app.my.model.order.IEvaluateDetailInfoModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class EvaluateDetailInfoPresenter {
    IEvaluateDetailInfoModel detailInfoModel;
    public EvaluateDetailInfoPresenter(IEvaluateDetailInfoModel detailInfoModel) {
        this.detailInfoModel=detailInfoModel;
    }
    /**
     * Loads evaluation detail for recId. A null model is tolerated: the request still runs and
     * the result is dropped.
     */
    public  void  getEvaluateDetailInfo(String recId, String token){
        // onError is not overridden, so failures go only through BaseSubscriber and nothing
        // reaches the model.
        HttpUtils.requestEvaluateDetailInfoByPost(recId, token, new BaseSubscriber<EvaluateDetailInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(EvaluateDetailInfoBean evaluateDetailInfoBean) {
                if (detailInfoModel!=null) {
                    detailInfoModel.getDetailInfoSuccess(evaluateDetailInfoBean);
                }
            }
        });
    }
}
