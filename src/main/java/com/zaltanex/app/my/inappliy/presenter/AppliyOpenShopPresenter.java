/*
 * Fetches open-shop info and submits an open-shop payment through either the WX or the Alipay
 * order route, passing each successful reply to the model given at construction. The info request
 * shows nothing. Both submit methods show a loading dialog when given a Context, and close it on
 * completion or error. Both submits send Constants.appVersionType ahead of type, payCode and
 * token. The model hears only about successes; errors go to BaseExceptionUtil.
 */
package com.zaltanex.app.my.inappliy.presenter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.inappliy.bean.AppliyOpenShopBean;
import com.zaltanex.app.my.inappliy.model.IAppliyInOpenShopModel;
import com.zaltanex.app.productdetail.bean.CreateOrderAlipayBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class AppliyOpenShopPresenter extends BasePresenter {
    IAppliyInOpenShopModel iModel;
    /**
     * Shared by both submit methods. Each call with a non-null Context replaces it with a new
     * dialog. If no Context was ever given it stays null, and the callbacks' null checks then skip
     * the dismissal.
     */
    LoadingDialog loadingDialog;
    public AppliyOpenShopPresenter(IAppliyInOpenShopModel iModel) {
        this.iModel = iModel;
    }
    /**
     * Sends type and token; only onNext reaches the model, through onSuccess.
     */
    public void getAppliyOpenShopInfo(String type,String token){
        HttpUtils.requestAppliyOpenShopByPost(type,token,new BaseSubscriber<AppliyOpenShopBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyOpenShopBean appliyOpenShopBean) {
                if(iModel!=null){
                    iModel.onSuccess(appliyOpenShopBean);
                }
            }
          });
    }

    public void getAppliyOpenShopSubmit(Context context, String type,
                                        String payCode, String token){
        // A null context skips the dialog, but the request is still sent.
        if(context!=null){
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
            loadingDialog.showDialog();
        }
        // The WX route parses the reply as CreateOrderWXBean and hands it to onPaySuccess.
        HttpUtils.requestAppliyOpenShopSubmitByPost(Constants.appVersionType,type,payCode,token,
                new BaseSubscriber<CreateOrderWXBean>() {
            @Override
            public void onCompleted() {
                // The dialog closes in onCompleted, which comes after onNext, so it stays up until
                // the model has been called.
                if(loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }

            }

            @Override
            public void onError(Throwable e) {
                // The error is reported before the dialog closes; the model gets no error
                // callback.
                BaseExceptionUtil.onError(e);
                if(loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CreateOrderWXBean createOrderWXBean) {
                if(iModel!=null){
                    iModel.onPaySuccess(createOrderWXBean);
                }
            }
        });
    }

    public void getAppliyOpenShopAlipaySubmit(Context context, String type,
                                        String payCode, String token){
        if(context!=null){
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
            loadingDialog.showDialog();
        }
        // Same flow as the WX submit, but through the Alipay endpoint, with the reply parsed as
        // CreateOrderAlipayBean and passed to onAlipayPaySuccess.
        HttpUtils.requestAppliyOpenShopAlipaySubmitByPost(Constants.appVersionType,type,payCode,token,
                new BaseSubscriber<CreateOrderAlipayBean>() {
            @Override
            public void onCompleted() {
                if(loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }

            }

            @Override
            public void onError(Throwable e) {
                // Here the dialog closes before the error is reported, the reverse of the WX
                // submit's order.
                if(loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CreateOrderAlipayBean createOrderAlipayBean) {
                if(iModel!=null){
                    iModel.onAlipayPaySuccess(createOrderAlipayBean);
                }
            }
        });
    }
}
