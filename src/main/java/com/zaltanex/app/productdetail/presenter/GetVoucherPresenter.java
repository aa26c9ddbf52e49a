/*
 * Posts a voucher request by id through HttpUtils and passes the CommSuccessBean response to the
 * GetVoucherModel given to the constructor, if there is one. No loading dialog is shown.
 */
package com.zaltanex.app.productdetail.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.productdetail.model.GetVoucherModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class GetVoucherPresenter extends BasePresenter {
    /* 处理视图回调*/
    GetVoucherModel iModel;
    Context mContext;
    LoadingDialog loadingDialog;

    /**
     * The only constructor, so every instance has a model reference, though it may be null.
     */
    public GetVoucherPresenter(GetVoucherModel iModel) {
        this.iModel = iModel;
    }

    /*
        *领取代金券
        */
    public void getVoucher(String id, String rd3Key) {
        // No onError override is given, so failures are left to BaseSubscriber's own handling and
        // the model is not told.
        HttpUtils.requestGetVoucherByPost(id,rd3Key, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(CommSuccessBean mBean) {
                // Prints the full response to standard output before it is delivered to the model.
                System.out.println("领取代金券的返回数据---"+mBean.toString());
                if (iModel != null)
                    iModel.onSuccess(mBean);
            }
        });

    }

}
