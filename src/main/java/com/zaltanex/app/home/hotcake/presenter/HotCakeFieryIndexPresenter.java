/*
 * Fetches the fiery-index data for one city ID and passes the parsed reply to an
 * IHotCakeFieryIndexModel. onError is not overridden, so errors stay with BaseSubscriber and never
 * reach the model.
 */
package com.zaltanex.app.home.hotcake.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.hotcake.bean.HotCakeFieryIndexBean;
import com.zaltanex.app.home.hotcake.model.IHotCakeFieryIndexModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class HotCakeFieryIndexPresenter extends BasePresenter {
    IHotCakeFieryIndexModel iModel;

    public HotCakeFieryIndexPresenter(IHotCakeFieryIndexModel iModel) {
        this.iModel = iModel;
    }

    public void getHotCakeFieryIndexData(String city_id) {
        HttpUtils.requestHotCakeFieryIndexByPost(city_id, new BaseSubscriber<HotCakeFieryIndexBean>() {

            @Override
            public void onCompleted() {

            }


            @Override
            public void onNext(HotCakeFieryIndexBean response) {
                // The model is checked for null on each reply, so a presenter built with a null
                // model sends nothing.
                if (iModel != null) {
                    iModel.onFieryIndexSuccess(response);
                }
            }
        });
    }
}
