/*
 * Fetches the detail of one profit order by id and gives the parsed bean to an
 * IProfitOrderDetailModel. There is no onError override, so the model hears only about success and
 * never about a failed request. A presenter built with the no-argument constructor has a null
 * model and ignores the response.
 */
package com.zaltanex.app.my.presenter.servicecenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.bean.servicecenter.ProfitOrderDetailBean;
import com.zaltanex.app.my.model.servicecenter.IProfitOrderDetailModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ProfitOrderDetailPresenter extends BasePresenter {


    IProfitOrderDetailModel iModel;

    public ProfitOrderDetailPresenter(IProfitOrderDetailModel iModel) {
        this.iModel = iModel;
    }

    public ProfitOrderDetailPresenter() {
        super();
    }

    public void getProfitOrderDetailInfo(String id, String token) {
        HttpUtils.requestProfitOrderDetailByPost(
                id,
                token,
                new BaseSubscriber<ProfitOrderDetailBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(ProfitOrderDetailBean profitOrderDetailBean) {
                        // The null check makes the no-argument constructor usable, at the cost of
                        // discarding the bean.
                        if (iModel != null) {
                            iModel.onSuccess(profitOrderDetailBean);
                        }
                    }
                }
        );
    }

}
