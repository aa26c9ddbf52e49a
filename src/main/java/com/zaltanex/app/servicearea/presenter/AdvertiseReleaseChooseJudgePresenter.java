/*
 * Requests a payment order for an advertisement package, with one method per payment channel. Both
 * methods post the same id, serviceMealId, payCode and token to different HttpUtils endpoints.
 * Each then hands the decoded order bean to the model callback for its channel: onWeiXinSuccess or
 * onAlipaySuccess. If the no-arg constructor was used, the model is null and replies are only
 * logged. Neither subscriber overrides onError, so failures get only BaseSubscriber's own
 * handling.
 */
package com.zaltanex.app.servicearea.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.productdetail.bean.CreateOrderAlipayBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.servicearea.model.IAdvertiseReleaseChooseJudgeModel;

public class AdvertiseReleaseChooseJudgePresenter extends BasePresenter {

    /**
     * Receives the order beans. It is set only by the one-argument constructor and may be null.
     */
    IAdvertiseReleaseChooseJudgeModel iModel ;

    public AdvertiseReleaseChooseJudgePresenter(IAdvertiseReleaseChooseJudgeModel model) {
        this.iModel = model;
    }

    public AdvertiseReleaseChooseJudgePresenter() {
    }

    /**
     * 广告发布微信支付请求数据展示
     */
    public void getAdvertiseReleaseChooseInfo(String id,String serviceMealId,String payCode,String token){
        // WeChat path: the reply is decoded as CreateOrderWXBean and reported through
        // onWeiXinSuccess.
        HttpUtils.requestAdvertiseReleaseChooseByPost(id,serviceMealId,payCode,token,new BaseSubscriber<CreateOrderWXBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CreateOrderWXBean createOrderWXBean) {
                System.out.println("选择套餐信息数据-----"+ createOrderWXBean.toString());
                if (iModel!=null){
                    iModel.onWeiXinSuccess(createOrderWXBean);
                }
            }
        });
    }
    /**
     * 广告发布支付宝支付请求数据展示
     */
    public void getAdvertiseReleaseAilpayChooseInfo(String id,String serviceMealId,String payCode,String token){
        // Alipay path: same inputs as the WeChat method, but a different endpoint, a
        // CreateOrderAlipayBean reply and the onAlipaySuccess callback.
        HttpUtils.requestAdvertiseReleaseAilpayChooseByPost(id,serviceMealId,payCode,token,new BaseSubscriber<CreateOrderAlipayBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CreateOrderAlipayBean createOrderAlipayBean) {
                System.out.println("支付宝选择套餐信息数据-----"+ createOrderAlipayBean.toString());
                // With a null model the Alipay order is logged above and then discarded.
                if (iModel!=null){
                    iModel.onAlipaySuccess(createOrderAlipayBean);
                }
            }
        });
    }
}
