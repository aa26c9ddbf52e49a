/*
 * Posts a paged request for the discover list and sends either the parsed response to onSuccess or
 * the error message to onFail of the ICircleDiscoverModel. The constructors differ only in which
 * fields they set. No loading dialog is shown by this class.
 */
package com.zaltanex.app.home.localbusinesscircle.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleDiscoverBean;
import com.zaltanex.app.home.localbusinesscircle.model.ICircleDiscoverModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class CircleDiscoverPresenter extends BasePresenter {
    private LoadingDialog loadingDialog;
    ICircleDiscoverModel iModel;
    private Context mContext;
    public CircleDiscoverPresenter(Context mContext, ICircleDiscoverModel iModel) {
        this.iModel = iModel;
        this.mContext = mContext;
    }
    public CircleDiscoverPresenter(ICircleDiscoverModel iModel) {
        this.iModel = iModel;
    }

    /**
     * With this constructor iModel stays null, so both results and errors are discarded.
     */
    public CircleDiscoverPresenter() {
    }
    /**
     * page, pageSize and store_type are passed on unchanged, with no range or null checks. Paging
     * rules live on the server side of HttpUtils.
     */
    public void getCircleDiscoverInfo(int page, int pageSize, String store_type, String rd3_key) {
        HttpUtils.requestCircleDiscoverInfoByPost(page, pageSize, store_type, rd3_key, new BaseSubscriber<CircleDiscoverBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The error first goes to BaseExceptionUtil's shared handling, then only its
                // message reaches the model. That message may be null for exceptions built without
                // one.
                BaseExceptionUtil.onError(e);
                if (iModel != null) {
                    iModel.onFail(e.getMessage());
                }
            }

            @Override
            public void onNext(CircleDiscoverBean circleDiscoverBean) {
                // A null response is still forwarded, so onSuccess must cope with null.
                if (iModel != null) {
                    iModel.onSuccess(circleDiscoverBean);
                }
            }
        });
    }

}
