/*
 * Asks the server whether the user has claimed a service area, using one POST request in two
 * modes. The token-only method passes the raw JSON string to
 * IServiceAreaReferModel.onReferSuccess. The Context overload stores the context in mContext and
 * parses the string itself in setServiceAreaRefer. It then opens the release page or a
 * release-state page, or shows the server message as a toast. Neither anonymous subscriber
 * overrides onError, so failures get only BaseSubscriber's handling.
 */
package com.zaltanex.app.servicearea.presenter;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.servicearea.bean.ServiceAreaReferBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaReferObjectBean;
import com.zaltanex.app.servicearea.model.IServiceAreaReferModel;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.utils.json.JsonUtil;

public class ServiceAreaReferPresenter extends BasePresenter {
    IServiceAreaReferModel iModel;
    /**
     * Set only by the Context overload; setServiceAreaRefer returns without acting unless it is
     * non-null.
     */
    Context mContext;


    public ServiceAreaReferPresenter(IServiceAreaReferModel iModel) {
        this.iModel = iModel;
    }

    public ServiceAreaReferPresenter() {

    }

    /**
     * 获取服务领取地区
     */
    public void getServiceAreaReferInfo(String token) {

        HttpUtils.requestServiceAreaReferByPost(token, new BaseSubscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(String result) {
                if (iModel!=null){
                    iModel.onReferSuccess(result);
                }
            }
        });
    }

    /**
     * 获取服务领取地区
     */
    public void getServiceAreaReferInfo(Context context,String token) {

        // Stored before the request so the asynchronous callback can reach it; a later call
        // overwrites it.
        mContext=context;
        HttpUtils.requestServiceAreaReferByPost(token, new BaseSubscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(String result) {
                setServiceAreaRefer(result);
            }
        });
    }

    /**
     * 处理地区数据
     */
    private void setServiceAreaRefer(String result) {
        if (mContext==null){
            return;
        }
        // The same JSON is parsed twice. It is first read as ServiceAreaReferObjectBean for code,
        // msg and is_refer, and then, only when is_refer is 1, as ServiceAreaReferBean for the
        // claimed record's details.
        ServiceAreaReferObjectBean objectBean = JsonUtil.parseJsonToBean(result, ServiceAreaReferObjectBean.class);
        if (objectBean.code== Constants.WEB_RESP_CODE_SUCCESS){
            if (objectBean.data==null){
                return;
            }
            // Any is_refer value other than 1 falls to the else branch and opens the release page
            // with an empty intent.
            int isRefer = objectBean.data.is_refer;
            Intent intent=new Intent();
            if (isRefer==1){//已领取
                ServiceAreaReferBean serviceAreaReferBean = JsonUtil.parseJsonToBean(result, ServiceAreaReferBean.class);
                if (serviceAreaReferBean.data.list!=null){
                    // apply_status is compared as a string. "0" sends state "1" plus id and mealId
                    // to the state-loading page, and "1" sends id and mealId to the finish page.
                    // "2" sends only state "2" to the same loading page, and any other value opens
                    // nothing.
                    if ("0".equals(serviceAreaReferBean.data.list.apply_status)){//审核中
                        intent.putExtra("state","1");
                        intent.putExtra("id",serviceAreaReferBean.data.list.id);
                        intent.putExtra("mealId",serviceAreaReferBean.data.list.service_meal_id);
                        IntentManager.jumpToAdvertiseReleaseStateLoading(mContext,intent);
                    }else if ("1".equals(serviceAreaReferBean.data.list.apply_status)){//发布成功

                        intent.putExtra("id",serviceAreaReferBean.data.list.id);
                        intent.putExtra("mealId",serviceAreaReferBean.data.list.service_meal_id);
                        IntentManager.jumpToAdvertiseReleaseStateFinish(mContext,intent);
                    }else if ("2".equals(serviceAreaReferBean.data.list.apply_status)){//发布失败

                        intent.putExtra("state","2");
                        IntentManager.jumpToAdvertiseReleaseStateLoading(mContext,intent);
                    }
                }
            }else {//未领取
                IntentManager.jumpToAdvertiseRelease(mContext,intent);
            }
        }else {
            // String concatenation turns a null msg into the text "null" rather than passing null
            // to the toast.
            ToastUtil.showShortToast(""+objectBean.msg);
        }
    }
}
