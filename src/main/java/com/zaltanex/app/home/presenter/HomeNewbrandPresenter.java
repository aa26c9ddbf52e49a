/*
 * Loads the new-brand section by POST and passes each response to the listener given in the
 * constructor, provided that listener is non-null.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.bean.HomeNewbrandBean;
import com.zaltanex.app.home.model.IHomeNewbrandModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class HomeNewbrandPresenter extends BasePresenter {

    private IHomeNewbrandModel model;

    public HomeNewbrandPresenter(IHomeNewbrandModel model) {
        this.model = model;
    }

    public void getHomeMainNewbrand() {
        HttpUtils.requestHomeNewbrandByPost(new BaseSubscriber<HomeNewbrandBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // Errors are only printed to standard output with their message, and the listener
                // gets no failure call.
                System.out.println("报错了---"+e.getMessage());
            }

            @Override
            public void onNext(HomeNewbrandBean homeNewbrandBean) {
                if (model!=null){
                    // The bean is forwarded even if it is null. Only the listener is checked.
                    model.onSuccessBrand(homeNewbrandBean);
                }
            }
        });
    }


}
