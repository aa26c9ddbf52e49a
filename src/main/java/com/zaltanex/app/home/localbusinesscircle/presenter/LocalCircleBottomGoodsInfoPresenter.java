/*
 * Requests one page of bottom goods for a local business circle and turns each response into a
 * success or failure callback on the IHomeBottomGoodsInfoModel given to the constructor. The
 * request goes to HttpUtils with an anonymous BaseSubscriber. Its onNext compares the response
 * code with Constants.WEB_RESP_CODE_SUCCESS, and its onError passes on the throwable's message.
 * The presenter keeps no result state; every outcome goes straight to iModel.
 */
package com.zaltanex.app.home.localbusinesscircle.presenter;

import android.content.Context;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.bean.HomeBottomGoodsInfoBean;
import com.zaltanex.app.home.model.IHomeBottomGoodsInfoModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * Fetches the paged bottom goods list for the local business circle and reports each result to
 * iModel.
 */
public class LocalCircleBottomGoodsInfoPresenter extends BasePresenter {


    private LoadingDialog loadingDialog;
    IHomeBottomGoodsInfoModel iModel;
    private Context mContext;

    public LocalCircleBottomGoodsInfoPresenter(IHomeBottomGoodsInfoModel iModel, Context context) {
        this.iModel = iModel;
        this.mContext = context;
    }

    /**
     * With this constructor iModel stays null, so every callback below returns without
     * reporting anything.
     */
    public LocalCircleBottomGoodsInfoPresenter() {
    }



    /**
     * All five arguments go unchanged into the POST request: page and pageSize pick the slice, and
     * order and sort are sent as given. The method returns at once, and results arrive later
     * through the subscriber.
     */
    public void getLocalCircleBottomGoodsInfo(int merchants_index, int page,int pageSize,String order,String sort){

        HttpUtils.requestLocalCircleBottomGoodsInfoByPost(merchants_index, page,pageSize,order, sort, new BaseSubscriber<HomeBottomGoodsInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (iModel == null) {
                    return;
                }
                iModel.onGoodsInfoFail(e.getMessage());
            }

            @Override
            public void onNext(HomeBottomGoodsInfoBean bean) {
                // A null body is dropped with no callback, so the model hears of neither success
                // nor failure.
                if (bean == null) {
                    return;
                }
                if (iModel == null) {
                    return;
                }
                if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    iModel.onGoodsInfoSuccess(bean);
                } else {
                    // Appending an empty string turns a null msg into the text "null" rather than
                    // passing null on.
                    iModel.onGoodsInfoFail(bean.msg + "");
                }
            }
        });
    }



}
