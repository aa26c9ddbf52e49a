/*
 * Requests the list of open cities and forwards a non-null result to the listener. Errors and
 * completion are ignored, so the listener only hears of success. Unlike most presenters here, it
 * does not extend BasePresenter.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.home.bean.HomeOpenCitysBean;
import com.zaltanex.app.home.model.IHomeOpenCitysModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class HomeOpenCitysPresenter {

    IHomeOpenCitysModel homeOpenCitysModel;

    public HomeOpenCitysPresenter(IHomeOpenCitysModel homeOpenCitysModel) {
        this.homeOpenCitysModel = homeOpenCitysModel;
    }

    public void getHomeOpenCitysInfo() {

        HttpUtils.requestHomeOpenCitysByPost(new BaseSubscriber<HomeOpenCitysBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(HomeOpenCitysBean bean) {

                // A null result returns before the listener check. A null listener and a null bean
                // therefore both end silently.
                if (bean==null){
                    return;
                }

                if (homeOpenCitysModel!=null){
                    homeOpenCitysModel.onSuccessOpenCity(bean);
                }

            }
        });
    }
}
