/*
 * Fetches the profession list with a request that takes no parameters and hands the parsed reply
 * to the callback given at construction. Only onNext is acted on. Errors go to BaseSubscriber's
 * onError and never reach the callback.
 */
package com.zaltanex.app.home.businesscenter.presenter;

import com.zaltanex.app.home.businesscenter.bean.HomeBusinessProfessionBean;
import com.zaltanex.app.home.businesscenter.model.IBusinessCenterProfessionModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 描述: 商家中心行业信息获取Presenter
 */

public class HomeBusinessProfessionPresenter {

    private IBusinessCenterProfessionModel centerModel;

    public HomeBusinessProfessionPresenter(IBusinessCenterProfessionModel centerModel){
        this.centerModel = centerModel;
    }

    /**
     * 商家中心，行业信息加载
     */
    public void getBusinessProfessionInfo(){

        HttpUtils.requestHomeBusinessProfessionInfoByPost(new BaseSubscriber<HomeBusinessProfessionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(HomeBusinessProfessionBean homeBusinessProfessionBean) {

                // With a null callback the reply is dropped.
                if (centerModel!=null) {
                    centerModel.onSuccess(homeBusinessProfessionBean);
                }
            }
        });
    }
}
