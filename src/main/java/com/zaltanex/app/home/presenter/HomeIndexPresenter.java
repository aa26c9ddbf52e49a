/*
 * Makes three requests: home data for a city, a page of nearby merchants by coordinates, and an
 * unread check by token. All three report to one IHomeIndexModel listener through
 * onHomeIndexSuccess. On error, the first two also call onHomeIndexFail, while the unread check
 * only runs the shared error utility. Every listener call is guarded by a null check.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.bean.HomeIndexBean;
import com.zaltanex.app.home.bean.HomeLoadAppBean;
import com.zaltanex.app.home.model.IHomeIndexModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class HomeIndexPresenter extends BasePresenter {

    IHomeIndexModel iTypeModel;

    public HomeIndexPresenter(IHomeIndexModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    public HomeIndexPresenter(){
    }

    public void getHomeIndexData(String city) {
        HttpUtils.requestHomeIndextByPost(city, new BaseSubscriber<HomeIndexBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Error details go to BaseExceptionUtil before the listener learns of the failure.
                // getmerchants_center uses the BaseSubscriber default for this step instead.
                BaseExceptionUtil.onError(e);
                if (iTypeModel!=null){
                    iTypeModel.onHomeIndexFail();
                }
            }

            @Override
            public void onNext(HomeIndexBean homeIndexBean) {
                // A null home bean is dropped without calling either callback, so the listener
                // sees neither success nor failure.
                if (homeIndexBean == null) {
                    return;
                }
                if (iTypeModel!=null){
                    iTypeModel.onHomeIndexSuccess(homeIndexBean);
                }
            }
        });

    }

    public void getmerchants_center(String lat, String lng, int page) {
        // The literal 15 is sent along with lat, lng and page.
        HttpUtils.getmerchants_center(lat, lng, 15, page, new BaseSubscriber<HomeIndexBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (iTypeModel!=null){
                    iTypeModel.onHomeIndexFail();
                }
            }

            @Override
            public void onNext(HomeIndexBean homeIndexBean) {
                // Unlike getHomeIndexData, this callback does not filter out a null bean, so it
                // reaches the listener as is.
                if (iTypeModel!=null){
                    iTypeModel.onHomeIndexSuccess(homeIndexBean);
                }
            }
        });
    }
    public void is_unread(String token) {
        HttpUtils.is_unread(token, new BaseSubscriber<HomeLoadAppBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(HomeLoadAppBean homeLoadAppBean) {
                if (iTypeModel!=null){
                    // The unread result arrives through the same onHomeIndexSuccess name as the
                    // home data, but with a HomeLoadAppBean argument.
                    iTypeModel.onHomeIndexSuccess(homeLoadAppBean);
                }
            }
        });
    }

}
