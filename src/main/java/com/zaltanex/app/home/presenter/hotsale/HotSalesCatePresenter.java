/*
 * Fetches the hot sales categories through HttpUtils and hands the result to the
 * IHotSalesCateModel given to the constructor.
 */
package com.zaltanex.app.home.presenter.hotsale;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.bean.hotsale.HotSalesCateBean;
import com.zaltanex.app.home.model.hotsale.IHotSalesCateModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class HotSalesCatePresenter extends BasePresenter {
    IHotSalesCateModel iTypeModel;

    public HotSalesCatePresenter(IHotSalesCateModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    public void getHotSalesCateInfo() {
        // Takes no arguments; errors fall to BaseSubscriber's default handling, so the model hears
        // only successful replies, and a null model drops them.
        HttpUtils.requestHotSalesCateByPost(new BaseSubscriber<HotSalesCateBean>() {
            @Override
            public void onNext(HotSalesCateBean bean) {
                if (iTypeModel != null) {
                    iTypeModel.onSuccess(bean);
                }

            }

            @Override
            public void onCompleted() {

            }

        });
    }
}
