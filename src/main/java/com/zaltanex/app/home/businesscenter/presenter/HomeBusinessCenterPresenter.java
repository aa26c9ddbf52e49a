/*
 * Loads one page of the business-center listing, with filter, sort and location parameters, and
 * reports it to an IHomeBusinessCenterModel. The constructor stores the context and the callback.
 * Each getBusinessCenterInfo call sends a request that uses Constants.limit as its page size and
 * the shared GlobalConstantUrl.rd3_key. For page 1 a loading dialog is shown, and both onNext and
 * onError dismiss it before they notify the callback.
 */
package com.zaltanex.app.home.businesscenter.presenter;

import android.content.Context;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.businesscenter.bean.HomeBusinessCenterBean;
import com.zaltanex.app.home.businesscenter.model.IHomeBusinessCenterModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 描述:首页商家中心Presenter
 */

public class HomeBusinessCenterPresenter {

    private Context mContext;
    /**
     * Created on the first page-1 load that has a context, then reused by later page-1 loads of
     * this presenter.
     */
    private LoadingDialog loadingDialog;
    private IHomeBusinessCenterModel centerModel;

    public HomeBusinessCenterPresenter(Context context, IHomeBusinessCenterModel centerModel){
        this.mContext = context;
        this.centerModel = centerModel;
    }

    /**
     * 首页商家中心，数据加载
     */
    public void getBusinessCenterInfo( int page, String seg_id, String keywords, String order,
                                       String province_id, String city_id, String lat, String lng, String current_province, String current_city){

        int limit = Constants.limit;

        //进度Dialog
        if (mContext!=null&&page==1){
            if (loadingDialog==null){
                loadingDialog = new LoadingDialog(mContext);
            }
            loadingDialog.showDialog();
        }

        HttpUtils.requestHomeBusinessCenterInfoByPost(page,limit,seg_id,keywords,order,
                province_id,city_id,lat,lng,current_province,current_city,
                GlobalConstantUrl.rd3_key, new BaseSubscriber<HomeBusinessCenterBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismissing here as well as in onNext means a failed first-page load does
                        // not leave the dialog on screen.
                        if (loadingDialog!=null) {
                            loadingDialog.dismissDialog();
                        }
                        // The error goes to BaseExceptionUtil.onNoRd3KeyError first. The callback
                        // is then told only through onFail, which receives no exception.
                        BaseExceptionUtil.onNoRd3KeyError(e);
                        if (centerModel!=null){
                            centerModel.onFail();
                        }

                    }

                    @Override
                    public void onNext(HomeBusinessCenterBean businessCenterBean) {
                        if (loadingDialog!=null) {
                            loadingDialog.dismissDialog();
                        }
                        // A null callback is tolerated: the dialog is still dismissed and the page
                        // is dropped.
                        if (centerModel!=null){
                            centerModel.onSuccess(businessCenterBean);
                        }
                    }
                });
    }

}
