/*
 * Requests an entrepreneurial list filtered by a type string and passes the result to the model
 * set at construction. There is no paging state, and only successful responses reach the model.
 */
package com.zaltanex.app.my.presenter.chuangyebang;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialListBean;
import com.zaltanex.app.my.model.chuangyebang.IEntrepreneurialListModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class EntrepreneurialListPresenter extends BasePresenter {

    /**
     * Assigned only in the one-argument constructor.
     */
    IEntrepreneurialListModel iModel;

    public EntrepreneurialListPresenter(IEntrepreneurialListModel iModel) {
        this.iModel = iModel;
    }

    /**
     * Leaves iModel null; responses are then silently dropped in onNext.
     */
    public EntrepreneurialListPresenter() {

    }

    /**
     * type is passed through as a string without parsing. No page size is sent, unlike the
     * withdraw record request, which adds Constants.limit.
     */
    public void getEntrepreneurialInfo(String type,String token) {

        // The method shares its name with the one in EntrepreneurialInfoPresenter but calls the
        // list endpoint and takes an extra type argument.
        HttpUtils.requestEntrepreneurialListByPost(type,token, new BaseSubscriber<EntrepreneurialListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(EntrepreneurialListBean entrepreneurialListBean) {
                // Guarded so that a presenter with no model tolerates late responses.
                if (iModel != null) {
                    iModel.onSuccess(entrepreneurialListBean);
                }
            }
        });
    }
}
