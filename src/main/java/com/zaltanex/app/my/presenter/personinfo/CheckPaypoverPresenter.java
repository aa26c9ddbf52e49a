/*
 * Fetches two kinds of data with a token and forwards each reply to the CheckPaypoverModel given
 * at construction. getCheckPaypoverData and lang_list each post one request through HttpUtils and
 * show no dialog. Each acts only in onNext, where the bean is passed to checkPaypover if a model
 * is present.
 */
package com.zaltanex.app.my.presenter.personinfo;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.login.bean.ChooseCountryBean;
import com.zaltanex.app.my.model.personinfo.CheckPaypoverModel;
import com.zaltanex.app.productdetail.bean.CheckPaypoverBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class CheckPaypoverPresenter extends BasePresenter {

    CheckPaypoverModel iModel;

    public CheckPaypoverPresenter(CheckPaypoverModel iModel) {
        this.iModel = iModel;
    }

    public void getCheckPaypoverData(String token) {
        // onCompleted is empty and onError is left to BaseSubscriber, so a failure produces no
        // call to the model.
        HttpUtils.requestgetCheckPaypoverByPost(token, new BaseSubscriber<CheckPaypoverBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CheckPaypoverBean bean) {
                if (iModel != null) {
                    iModel.checkPaypover(bean);
                }

            }
        });
    }

    public void lang_list(String token) {
        HttpUtils.lang_list( token, new BaseSubscriber<ChooseCountryBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ChooseCountryBean bean) {
                if (iModel != null) {
                    iModel.checkPaypover(bean);
                }

            }
        });
    }
}
