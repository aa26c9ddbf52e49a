/*
 * Requests a shop's introduction for a shop and warehouse and passes the parsed StoreIntroBean to
 * IStoreIntroModel.
 */
package com.zaltanex.app.store.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.store.bean.StoreIntroBean;
import com.zaltanex.app.store.model.IStoreIntroModel;

public class StoreIntroPresenter extends BasePresenter {
    /**
     * It may be null, in which case onNext discards the result.
     */
    IStoreIntroModel iStoreIntroModel;
    public StoreIntroPresenter(IStoreIntroModel iStoreIntroModel){
        this.iStoreIntroModel=iStoreIntroModel;
    }

    public void getStoreIntroData(String shop_id,String warehouse_id,String rd3_key){
        // Only onCompleted and onNext are overridden, so errors go to whatever BaseSubscriber
        // provides and the model gets no failure callback.
        HttpUtils.requestStoreIntroByPost(shop_id, warehouse_id, rd3_key, new BaseSubscriber<StoreIntroBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(StoreIntroBean storeIntroBean) {
                if(iStoreIntroModel!=null){
                    iStoreIntroModel.onSuccess(storeIntroBean);
                }
            }
        });
    }
}
