package com.zaltanex.app.store.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.store.bean.StoreIntroBean;
import com.zaltanex.app.store.model.IStoreIntroModel;

/**
 * Fetches the store introduction and forwards it to the model, with no loading dialog.
 */
public class StoreIntroPresenter extends BasePresenter {
    IStoreIntroModel iStoreIntroModel;
    public StoreIntroPresenter(IStoreIntroModel iStoreIntroModel){
        this.iStoreIntroModel=iStoreIntroModel;
    }

    public void getStoreIntroData(String token,String sign,String storeid){
        // Only onCompleted and onNext are overridden, so errors are left to BaseSubscriber's own
        // onError.
        HttpUtils.requestStoreIntroByPost(token, sign, storeid, new BaseSubscriber<StoreIntroBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(StoreIntroBean storeIntroBean) {
                // With a null model the result is dropped.
                if(iStoreIntroModel!=null){
                    iStoreIntroModel.onSuccess(storeIntroBean);
                }
            }
        });
    }
}
