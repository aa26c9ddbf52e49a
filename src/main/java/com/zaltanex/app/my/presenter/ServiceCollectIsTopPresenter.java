/*
 * Sends a pin-to-top request for an item by id and token and passes the reply to a model supplied
 * with each call. The constructors store nothing, so all state lives in the per-call subscriber.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.model.CommonModel;
import com.zaltanex.app.my.bean.StoreCollectTopBean;
import com.zaltanex.app.my.model.IStoreCollectTopModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 服务商收藏置顶
 */
public class ServiceCollectIsTopPresenter extends BasePresenter{
    /**
     * Both arguments are ignored; this constructor behaves like the no-argument one.
     */
    public ServiceCollectIsTopPresenter(CommonModel commonModel, Context context) {
    }
    public ServiceCollectIsTopPresenter() {
    }

    public void setServiceCollectIsTop(String id,String token,IStoreCollectTopModel iModel){
        // iModel is captured by the anonymous subscriber and used without a null check. Without an
        // onError override, failures use BaseSubscriber's default handling and the model is not
        // told.
        HttpUtils.requestStoreCollectIsTopByPost(id, token, new BaseSubscriber<StoreCollectTopBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(StoreCollectTopBean storeCollectTopBean) {
                iModel.onSuccess(storeCollectTopBean);
            }
        });
    }

}
