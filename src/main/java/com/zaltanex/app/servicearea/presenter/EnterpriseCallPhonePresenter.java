package com.zaltanex.app.servicearea.presenter;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 功能：个人点击拨打电话增加热度
 */


public class EnterpriseCallPhonePresenter{

    /**
     * Sends the fixed action "click" with the given serviceId and token. A null model means the
     * reply is ignored.
     */
    public void getEnterpriseCallPhone(String serviceId, String token, ICommonSuccessModel model ){
        HttpUtils.requestEnterpriseProfileCallPhoneByPost(serviceId,"click",token,new BaseSubscriber<CommSuccessBean>(){

            @Override
            public void onCompleted() {

            }


            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                if (model!=null){
                    model.onSuccess(commSuccessBean);
                }
            }
        });
    }

}
