/*
 * Posts store, city, goods, warehouse and token to fetch goods info, passing each reply to the
 * model set at construction.
 */
package com.zaltanex.app.news.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.news.bean.ChatGoodsInfoBean;
import com.zaltanex.app.news.model.IChatGoodsInfoModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ChatGoodsInfoPresenter extends BasePresenter {

    IChatGoodsInfoModel iModel;

    /**
     * With this constructor iModel stays null, so getChatGoodsInfo sends the request but its reply
     * is dropped.
     */
    public ChatGoodsInfoPresenter() {
    }

    public ChatGoodsInfoPresenter(IChatGoodsInfoModel iModel) {
        this.iModel = iModel;
    }

    public void getChatGoodsInfo(String storeId, String cityName,String goodsId,String warehouseId,String token) {
        HttpUtils.getChatGoodsInfoByPost(storeId, cityName,goodsId,warehouseId,token, new BaseSubscriber<ChatGoodsInfoBean>() {
            // Failures go nowhere: this empty onError replaces BaseSubscriber's own handling, and
            // iModel has no fail method.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ChatGoodsInfoBean chatGoodsInfoBean) {
                if (iModel != null) {
                    iModel.onSuccess(chatGoodsInfoBean);
                }
            }
        });
    }

}
