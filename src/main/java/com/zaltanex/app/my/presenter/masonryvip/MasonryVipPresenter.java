/*
 * Turns VIP-info and VIP-payment requests into model callbacks. Each public method starts an
 * HttpUtils POST with an anonymous subscriber, and that subscriber's onNext forwards the parsed
 * bean to the one IMasonryVipInfoModel given at construction. Info results go to onSuccess, and
 * the two payment calls go to onPaySuccess and onAlipayPaySuccess. Only get_goods_excavator_list
 * shows a loading dialog, which is kept in a field that is created on first use and reused by
 * later calls.
 */
package com.zaltanex.app.my.presenter.masonryvip;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.MasonryVipAlipayPayBean;
import com.zaltanex.app.my.bean.MasonryVipInfoBean;
import com.zaltanex.app.my.bean.MasonryVipPayBean;
import com.zaltanex.app.my.model.masonryvip.IMasonryVipInfoModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

import rx.Subscriber;

public class MasonryVipPresenter extends BasePresenter {
    /**
     * Set only by the constructor and called without a null check in every onNext, so a null model
     * fails as soon as a response arrives.
     */
    IMasonryVipInfoModel vipInfoModel;
    public MasonryVipPresenter(IMasonryVipInfoModel vipInfoModel) {
            this.vipInfoModel=vipInfoModel;
    }

    /**
     * Fetches VIP info with the token. Only a successful response reaches the model; failures are
     * left to BaseSubscriber.
     */
    public void getMasonryVipInfo(String token) {
        HttpUtils.requestMasonryVipByPost(token, new BaseSubscriber<MasonryVipInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(MasonryVipInfoBean masonryVipInfoBean) {
                vipInfoModel.onSuccess(masonryVipInfoBean);
            }
        });
    }
    /**
     * Built from the Context of the first get_goods_excavator_list call and kept afterwards, so
     * later calls reuse this dialog and the Context it was made with.
     */
    LoadingDialog loadingDialog;
    public void get_goods_excavator_list(Context context, String token, String goods_id ) {
        if (loadingDialog==null){
            loadingDialog = new LoadingDialog(context);
        }
        // The text is set again before each show because the same dialog instance serves every
        // call.
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.get_goods_excavator_list(token, goods_id,new BaseSubscriber<MasonryVipInfoBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog!=null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Closed here because RxJava calls onCompleted or onError but never both, so after
                // a failure onCompleted would not close the dialog; super.onError then applies
                // BaseSubscriber's handling.
                if (loadingDialog!=null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(MasonryVipInfoBean masonryVipInfoBean) {
                vipInfoModel.onSuccess(masonryVipInfoBean);
                // Closes the dialog as soon as data arrives; the onCompleted that follows a
                // successful stream calls dismissDialog again.
                if (loadingDialog!=null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    public void getMasonryVipInfoNoRd3(String token) {
        // Same request as getMasonryVipInfo but with a plain rx Subscriber, so BaseSubscriber's
        // handling is skipped: a failure ends in the empty onError and the model is not called.
        HttpUtils.requestMasonryVipByPost(token, new Subscriber<MasonryVipInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MasonryVipInfoBean masonryVipInfoBean) {
                vipInfoModel.onSuccess(masonryVipInfoBean);
            }
        });
    }
    public void getMasonryVipPay(String payCode, String cybCode, String token) {
        // The arguments go to HttpUtils in the order payCode, cybCode, token, and the result goes
        // to onPaySuccess rather than onSuccess.
        HttpUtils.requestMasonryVipPayByPost(payCode, cybCode,token, new BaseSubscriber<MasonryVipPayBean>() {
            @Override
            public void onNext(MasonryVipPayBean masonryVipPayBean) {
                vipInfoModel.onPaySuccess(masonryVipPayBean);
            }
            @Override
            public void onCompleted() {
            }
        });
    }
    public void getMasonryVipAlipayPay(String payCode, String cybCode, String token) {
        HttpUtils.requestMasonryVipAlipayPayByPost(payCode, cybCode, token, new BaseSubscriber<MasonryVipAlipayPayBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(MasonryVipAlipayPayBean masonryVipAlipayPayBean) {
                vipInfoModel.onAlipayPaySuccess(masonryVipAlipayPayBean);
            }
        });
    }

}
