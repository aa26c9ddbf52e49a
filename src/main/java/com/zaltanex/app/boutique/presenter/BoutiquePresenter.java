/*
 * Fetches pages of shops over HTTP and routes each reply to an IBoutiqueModel callback. The
 * reply's code field chooses the route. A code equal to Constants.WEB_RESP_CODE_SUCCESS sends the
 * whole bean to onSuccess, and any other code sends only its msg to onFail.
 */
package com.zaltanex.app.boutique.presenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.boutique.bean.BoutiqueBean;
import com.zaltanex.app.boutique.model.IBoutiqueModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 精品中心 Presenter
 */

public class BoutiquePresenter extends BasePresenter {

    IBoutiqueModel iBoutiqueModel;

    public BoutiquePresenter(IBoutiqueModel BoutiqueModel) {
        this.iBoutiqueModel = BoutiqueModel;
    }

    /**
     * 分页获取店铺列表，每页10条
     *
     * @param pageIndex
     * @param order     排序
     * @param lat       纬度
     * @param lng       经度
     */
    public void getBoutiqueData(int pageIndex, String order, String lat, String lng) {
        // The page size is fixed at 10, so callers choose only the page index, the sort order and
        // the coordinates.
        HttpUtils.requestGetmerchantsByPost(pageIndex, 10, order, lat, lng, new BaseSubscriber<BoutiqueBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BoutiqueBean result) {
                // result is dereferenced directly, so onNext must receive a non-null bean.
                if (result.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    iBoutiqueModel.onSuccess(result);
                } else {
                    iBoutiqueModel.onFail(result.msg);
                }
            }
        });
    }

    public void getBoutiqueData(int pageIndex, int pageSize, String keyword) {

    }
}
