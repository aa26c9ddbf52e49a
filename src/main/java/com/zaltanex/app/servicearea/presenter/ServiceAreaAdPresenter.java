/*
 * Supplies the service-area home screen with data. One method fetches advertisement data for a
 * city. Two overloads of getServiceAreaHomeListInfo fetch a page of the home list, each with its
 * own filter set and endpoint. All results go to the IServiceAreaAdModel passed to the
 * constructor; with the no-arg constructor nothing is reported. The list overloads show a loading
 * dialog only when a Context is given, close it on completion or error, and call
 * onServiceAreaHomeListFail on error. The ad request shows no dialog and has no onError override.
 */
package com.zaltanex.app.servicearea.presenter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.servicearea.bean.ConstructionMachineryBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaAdBean;
import com.zaltanex.app.servicearea.model.IServiceAreaAdModel;

public class ServiceAreaAdPresenter extends BasePresenter {

    /**
     * Receives ad and list results. It is null when the no-arg constructor was used, and every
     * callback checks it first.
     */
    IServiceAreaAdModel iModel;
    /**
     * Shared by both list overloads; each overwrites it whenever it is given a non-null Context.
     */
    LoadingDialog loadingDialog;
    Context mContext;

    public ServiceAreaAdPresenter(IServiceAreaAdModel iModel) {
        this.iModel = iModel;
    }

    public ServiceAreaAdPresenter() {
    }
    /**
     * 服务专区广告数据展示
     */
    public void getServiceAreaAdInfo(String city){
        // No dialog and no onError override: a failed ad request never reaches the model.
        HttpUtils.requestServiceAreaAdByPost(city, new BaseSubscriber<ServiceAreaAdBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ServiceAreaAdBean serviceAreaAdBean) {
                if (iModel!=null){
                    iModel.onServiceAreaAdSuccess(serviceAreaAdBean);
                }
                // The log line runs after the model callback, so it is printed even when the model
                // is null.
                System.out.println("申请专营店第二步---"+ serviceAreaAdBean.toString());
            }
        });
    }
    /**
     * 服务专区首页列表数据展示
     */
    public void getServiceAreaHomeListInfo(Context context, int page, String domainId, String propertyId, String majorId, String provinceId, String cityId,String order, String lng, String lat){
        // A null context skips the dialog but still sends the request. For example,
        // getServiceAreaHomeListInfo(null, 1, ...) loads silently, and only the model hears the
        // result.
        if (context!=null){
            loadingDialog = new LoadingDialog(context);
            //设置加载提示文字
            loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
            //显示加载对话框
            loadingDialog.showDialog();
        }
        // With a null context this local is null even if an earlier call left a dialog in the
        // field, so this request never dismisses another call's dialog.
        final LoadingDialog dialog = context!=null ? loadingDialog : null;
        // The page size is the literal 10 here, whereas the other overload sends Constants.limit.
        HttpUtils.requestServiceAreaHomeInfoByPost(page,10,domainId,propertyId,majorId,provinceId,cityId,order,lng,lat,new BaseSubscriber<ConstructionMachineryBean>(){
            @Override
            public void onCompleted() {
                if (dialog!=null){
                    //关闭对话框
                    dialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Order on failure: report the error, close this call's dialog, then tell the
                // model.
                BaseExceptionUtil.onError(e);
                if (dialog!=null){
                    //关闭对话框
                    dialog.dismissDialog();
                }
                // The fail callback carries no error details; those go only to BaseExceptionUtil.
                if (iModel!=null){
                    iModel.onServiceAreaHomeListFail();
                }
            }

            @Override
            public void onNext(ConstructionMachineryBean serviceAreaHomeBean) {
                if (iModel!=null){
                    iModel.onServiceAreaHomeListSuccess(serviceAreaHomeBean);
                }
            }
        });

    }

    /**
     * 服务专区首页列表数据展示
     */
    public void getServiceAreaHomeListInfo(Context context, int page, String province, String mode, String catId, String order, String lng, String lat, String domainId) {
        // This overload sends GlobalConstantUrl.rd3_key itself; the caller passes no token.
        if (context!=null){
            loadingDialog = new LoadingDialog(context);
            //设置加载提示文字
            loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
            //显示加载对话框
            loadingDialog.showDialog();
        }
        // Both overloads write the same loadingDialog field; each request closes its own dialog.
        final LoadingDialog dialog = context!=null ? loadingDialog : null;
        // Constants.limit is the page size for this endpoint, in place of the fixed 10 used by the
        // first overload.
        HttpUtils.requestServiceAreaHomeInfoByPost1(page, Constants.limit, province, mode, catId, order, lng, lat, domainId, GlobalConstantUrl.rd3_key,new BaseSubscriber<ConstructionMachineryBean>(){
            @Override
            public void onCompleted() {
                if (dialog!=null){
                    //关闭对话框
                    dialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Same failure order as the first overload: report, dismiss, then notify the
                // model.
                BaseExceptionUtil.onError(e);
                if (dialog!=null){
                    //关闭对话框
                    dialog.dismissDialog();
                }
                if (iModel!=null){
                    iModel.onServiceAreaHomeListFail();
                }
            }

            @Override
            public void onNext(ConstructionMachineryBean serviceAreaHomeBean) {
                // Both overloads report through the same success callback, so the model cannot
                // tell which endpoint answered.
                if (iModel!=null){
                    iModel.onServiceAreaHomeListSuccess(serviceAreaHomeBean);
                }
            }
        });
    }
}
