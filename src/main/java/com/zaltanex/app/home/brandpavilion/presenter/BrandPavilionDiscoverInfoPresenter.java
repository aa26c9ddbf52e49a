/*
 * Requests one page of discover results filtered by store type and passes them to the callback
 * given to the constructor. On success the emitted bean goes to onSuccess. On error the exception
 * goes to BaseExceptionUtil and its message goes to onFail.
 */
package com.zaltanex.app.home.brandpavilion.presenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionDiscoverBean;
import com.zaltanex.app.home.brandpavilion.model.IBrandPavilionDiscoverModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class BrandPavilionDiscoverInfoPresenter {
    /**
     * Both callbacks check this for null before use.
     */
    IBrandPavilionDiscoverModel iModel;

    public BrandPavilionDiscoverInfoPresenter(IBrandPavilionDiscoverModel iModel){
        this.iModel= iModel;
    }
    public void getBrandPavilionDiscoverInfo(int page , String store_type ,String rd3_key){
        // Page size is fixed at Constants.limit. The caller chooses only the page, store_type and
        // rd3_key.
        HttpUtils.requesBrandPavilionDiscoverInfoByPost(page, Constants.limit,store_type,rd3_key,new BaseSubscriber<BrandPavilionDiscoverBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if(iModel!=null){
                    // getMessage returns null for a Throwable built without a message, so onFail
                    // must accept null.
                    iModel.onFail(e.getMessage());
                }
            }

            @Override
            public void onNext(BrandPavilionDiscoverBean brandPavilionDiscoverBean) {
                if(iModel!=null){
                    iModel.onSuccess(brandPavilionDiscoverBean);
                }
            }
        });
    }
}
