/*
 * Requests the merchant info with no parameters and passes each emitted bean to the callback's
 * onSuccess. As in the ads presenter, only onNext and onCompleted are overridden, so this class
 * never tells iModel of a failure.
 */
package com.zaltanex.app.home.brandpavilion.presenter;

import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionMerchantBean;
import com.zaltanex.app.home.brandpavilion.model.IBrandPavilionMerchantModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class BrandPavilionMerchantPresenter {
    IBrandPavilionMerchantModel iModel;

    public BrandPavilionMerchantPresenter(IBrandPavilionMerchantModel iModel){
        this.iModel= iModel;
    }
    public void getBrandPavilionMerchantInfo(){
        HttpUtils.requesBrandPavilionMerchantInfoByPost(new BaseSubscriber<BrandPavilionMerchantBean>() {
            @Override
            public void onCompleted() {

            }


            @Override
            public void onNext(BrandPavilionMerchantBean brandPavilionMerchantBean) {
                // A null callback drops the result without notice.
                if(iModel!=null){
                    iModel.onSuccess(brandPavilionMerchantBean);
                }
            }
        });
    }
}
