/*
 * Loads and submits the store-information step: shop name, login password, category, three image
 * values and a segId. Loaded data reaches the IAppliyFillStoreInfoModel set at construction, and a
 * submit's CommSuccessBean reaches the ICommonSuccessModel given with that call. Both requests go
 * through HttpUtils and answer in BaseSubscriber.onNext rather than by return value.
 */
package com.zaltanex.app.my.inappliy.presenter;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.inappliy.bean.AppliyFillStoreInfoBean;
import com.zaltanex.app.my.inappliy.model.IAppliyFillStoreInfoModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class AppliyFillStoreInfoPresenter extends BasePresenter {

    /**
     * Null after the no-argument constructor, in which case getAppliyFillStoreInfo's responses are
     * discarded.
     */
    IAppliyFillStoreInfoModel iModel;

    public AppliyFillStoreInfoPresenter(){}

    public AppliyFillStoreInfoPresenter(IAppliyFillStoreInfoModel iModel){
        this.iModel=iModel;
    }

    public void getAppliyFillStoreInfo(String type, String token){
        HttpUtils.requestAppliyFillStoreInfoByPost(type, token, new BaseSubscriber<AppliyFillStoreInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyFillStoreInfoBean appliyFillStoreInfoBean) {
                if(iModel != null) {
                    iModel.onSuccess(appliyFillStoreInfoBean);
                }
            }
        });
    }

    /**
     * Arguments keep their positional order into requestAppliyFillStoreInfoSubimtByPost; because
     * all nine are Strings, swapping two still compiles but sends the wrong fields.
     */
    public void getAppliyFillStoreSubmit(String type, String onlineShopname, String loginPassword,String companyCategory, String companyImage, String trademarkCertificateImg, String salesImg, String token, String segId, final ICommonSuccessModel iCommonSuccessModel){
        HttpUtils.requestAppliyFillStoreInfoSubimtByPost(type, onlineShopname, loginPassword,companyCategory, companyImage, trademarkCertificateImg, salesImg, token, segId, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                if(iCommonSuccessModel != null) {
                    iCommonSuccessModel.onSuccess(commSuccessBean);
                }
            }
        });
    }
}
