/*
 * Requests the index ads with no parameters and passes each emitted bean to the callback given to
 * the constructor. This class overrides only onNext and onCompleted, so iModel is told of success
 * only and no failure path reaches it from here.
 */
package com.zaltanex.app.home.brandpavilion.presenter;

import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionIndexAdsBean;
import com.zaltanex.app.home.brandpavilion.model.IBrandPavilionIndexModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class BrandPavilionIndexAdsPresenter {
    IBrandPavilionIndexModel iModel;

    public BrandPavilionIndexAdsPresenter(IBrandPavilionIndexModel iModel){
        this.iModel= iModel;
    }
    public void getBrandPavilionIndexAdsData(){
        HttpUtils.requesBrandPavilionIndexAdsByPost(new BaseSubscriber<BrandPavilionIndexAdsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BrandPavilionIndexAdsBean data) {
                // Without a callback the result is dropped.
                if(iModel!=null){
                    iModel.onBrandPavilionIndexAdsSuccess(data);
                }
            }
        });
    }
}
