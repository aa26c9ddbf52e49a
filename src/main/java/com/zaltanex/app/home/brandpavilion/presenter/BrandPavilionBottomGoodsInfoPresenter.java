package com.zaltanex.app.home.brandpavilion.presenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionBottomGoodsInfo;
import com.zaltanex.app.home.brandpavilion.model.IBrandPavilionBottomGoodsModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class BrandPavilionBottomGoodsInfoPresenter {
    IBrandPavilionBottomGoodsModel locationModel;

    public BrandPavilionBottomGoodsInfoPresenter(IBrandPavilionBottomGoodsModel locationModel){
        this.locationModel= locationModel;
    }
    public void getBrandPavilionGoodsInfo(int mOffset , String sort , String order ,String filter){
        // Page size is always Constants.limit. The caller chooses only the offset, sort, order and
        // filter.
        HttpUtils.requesBrandPavilionBottomGoodsInfoByPost(mOffset, Constants.limit, sort, order, filter,new BaseSubscriber<BrandPavilionBottomGoodsInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Shared error handling runs first, even when no callback is set.
                BaseExceptionUtil.onError(e);
                // A null callback is allowed, and the result is then dropped.
                if(locationModel!=null){
                    locationModel.onFail();
                }
            }

            @Override
            public void onNext(BrandPavilionBottomGoodsInfo brandPavilionBottomGoodsInfo) {
                if(locationModel!=null ){
                    locationModel.onGoodsInfoSuccess(brandPavilionBottomGoodsInfo);
                }
            }
        });
    }
}
