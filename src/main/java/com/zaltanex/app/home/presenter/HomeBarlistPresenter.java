/*
 * Requests the home recommended-goods bar list for a given show type. When the response code
 * equals the success constant, the result goes to the listener together with that same show type.
 * Errors and completion are ignored.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.bean.HomeBarlistBean;
import com.zaltanex.app.home.model.IHomeBarListModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 首页 优品推荐 数据接口
 */
public class HomeBarlistPresenter extends BasePresenter {
    IHomeBarListModel iTypeModel;

    public HomeBarlistPresenter(IHomeBarListModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    /**
     * Leaves iTypeModel unset. The success path calls it directly, so a listener must be in place
     * before any request is sent.
     */
    public HomeBarlistPresenter(){

    }

    public void getHomeBarlistData(final String show_type) {
        HttpUtils.requestHomeBarlistByPost(show_type,new BaseSubscriber<HomeBarlistBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HomeBarlistBean homeBarlistBean) {
                if (homeBarlistBean == null){
                    return;
                }
                // A response with any other code is dropped, and the listener is not told.
                if (homeBarlistBean.code == Constants.WEB_RESP_CODE_SUCCESS){
                    iTypeModel.onSuccess(homeBarlistBean,show_type);
                }
            }
        });
    }
}
