/*
 * Loads the store list used by the profit order screens and hands it to an
 * IProfitOrderStoreListModel through onStoreListSuccess. Only success is reported, because onError
 * is not overridden here. The model is null after the no-argument constructor, and then the
 * response is ignored.
 */
package com.zaltanex.app.my.presenter.servicecenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.bean.servicecenter.ProfitOrderStoreListBean;
import com.zaltanex.app.my.model.servicecenter.IProfitOrderStoreListModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ProfitOrderStoreListPresenter extends BasePresenter {

    IProfitOrderStoreListModel iModel;

    public ProfitOrderStoreListPresenter(IProfitOrderStoreListModel iModel) {
        this.iModel = iModel;
    }

    public ProfitOrderStoreListPresenter() {
        super();
    }

    public void getProfitOrderStoreListInfo(String token) {
        HttpUtils.requestProfitOrderStoreListByPost(token, new BaseSubscriber<ProfitOrderStoreListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(ProfitOrderStoreListBean storeListBean) {
                // The model is notified through onStoreListSuccess, not onSuccess, so an
                // implementation of this interface must handle that callback.
                if (iModel != null) {
                    iModel.onStoreListSuccess(storeListBean);
                }
            }
        });
    }
}
