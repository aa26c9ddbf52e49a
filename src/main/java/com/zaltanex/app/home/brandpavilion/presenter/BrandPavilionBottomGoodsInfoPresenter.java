/*
 * Requests one page of bottom goods over HTTP and passes the result to the callback given to the
 * constructor. Each getBrandPavilionGoodsInfo call starts a request. Its subscriber passes each
 * emitted result to onGoodsInfoSuccess. On error it hands the exception to BaseExceptionUtil
 * first, then calls onFail.
 */
package com.zaltanex.app.home.brandpavilion.presenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionBottomGoodsInfo;
import com.zaltanex.app.home.brandpavilion.model.IBrandPavilionBottomGoodsModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class BrandPavilionBottomGoodsInfoPresenter {
    /**
     * Package-visible and may be null, so both callbacks check it before use.
     */
    IBrandPavilionBottomGoodsModel iModel;

    public BrandPavilionBottomGoodsInfoPresenter(IBrandPavilionBottomGoodsModel iModel){
        this.iModel= iModel;
    }
    public void getBrandPavilionGoodsInfo(int page , String cat , String province ,String rd3_key){
        // Page size is always Constants.limit. The caller chooses only the page, cat, province and
        // rd3_key.
        HttpUtils.requesBrandPavilionBottomGoodsInfoByPost(page, Constants.limit, cat, province, rd3_key,new BaseSubscriber<BrandPavilionBottomGoodsInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The shared handler runs before the callback check, so it still runs when iModel
                // is null.
                BaseExceptionUtil.onError(e);
                if(iModel!=null){
                    iModel.onFail();
                }
            }

            @Override
            public void onNext(BrandPavilionBottomGoodsInfo brandPavilionBottomGoodsInfo) {
                if(iModel!=null ){
                    iModel.onGoodsInfoSuccess(brandPavilionBottomGoodsInfo);
                }
            }
        });
    }
}
