/*
 * Drives a shop's home screen through IStoreHomeModel: it loads the page data, records a visit,
 * asks about the button, and follows or unfollows the shop, with one HttpUtils call each. One
 * LoadingDialog is shared by the requests that show or dismiss it. It is made in the two-argument
 * constructor, or on demand when following. Page data and visit statistics both arrive as strings
 * through onSuccess. The button query and the unfollow both arrive through onCancelAttentSuccess,
 * so the model cannot tell which call produced a response.
 */
package com.zaltanex.app.store.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.store.bean.AttentNewStoreBean;
import com.zaltanex.app.store.model.IStoreHomeModel;

/**
 * 店铺首页数据加载
 *
 */

public class StoreHomePresenter extends BasePresenter {
    Context mContext;
    IStoreHomeModel iTypeModel;
    LoadingDialog loadingDialog;
    /**
     * Leaves context, model and dialog null. The onNext handlers call the model without a null
     * check, so requests need the two-argument constructor.
     */
    public StoreHomePresenter() {
    }

    public StoreHomePresenter(Context context, IStoreHomeModel iTypeModel) {
        this.mContext = context;
        this.iTypeModel = iTypeModel;
        // Made once here and reused by getStoreHomeData, setAttentStore and cancelAttentStore.
        loadingDialog=new LoadingDialog(mContext);
    }

    public void getStoreHomeData(String shop_id, String city, String warehouse_id,String count_ad_number_id, String rd3_key) {
        // The dialog is null only when the no-argument constructor was used.
        if (loadingDialog != null) {
            loadingDialog.showDialog();
        }
        HttpUtils.requestStoreHomeByPost(shop_id, city, warehouse_id, count_ad_number_id,rd3_key, new BaseSubscriber<String>() {
            // The dialog closes on completion or error, not in onNext, so it stays up until the
            // stream ends.
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // The error is printed to standard output before the shared handler runs, and the
                // model is not told.
                System.out.println("店铺报错了---" + e.getMessage());
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(String data) {
                iTypeModel.onSuccess(data);
            }
        });
    }

    public void visitor_statistics(String store_id,String rd3_key) {

        // No dialog is used, and errors are only printed.
        HttpUtils.visitor_statistics(store_id, rd3_key, new BaseSubscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                System.out.println("店铺报错了---" + e.getMessage());
            }

            @Override
            public void onNext(String data) {
                // Uses the same callback as the home data, so the model gets this reply as a plain
                // string.
                iTypeModel.onSuccess(data);
            }
        });
    }

    public void home_show_machine_button(String shop_id,String rd3_key) {

        HttpUtils.home_show_machine_button(shop_id, rd3_key, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                System.out.println("店铺报错了---" + e.getMessage());
            }

            @Override
            public void onNext(CommSuccessBean data) {
                // Delivered through the same callback that cancelAttentStore uses.
                iTypeModel.onCancelAttentSuccess(data);
            }
        });
    }


    public void setAttentStore(String shop_id, String warehouse_id, String rd3_key) {
        // Creates the dialog on demand when none exists yet.
        if (loadingDialog==null){
            loadingDialog=new LoadingDialog(mContext);
        }
        // Sets the label on each call, replacing whatever text the dialog last showed.
        loadingDialog.setTvLoadDialog("加载中");
        loadingDialog.showDialog();
        HttpUtils.requestCollectStoreByPost(shop_id, warehouse_id, rd3_key, new BaseSubscriber<AttentNewStoreBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(AttentNewStoreBean commSuccessBean) {
                iTypeModel.onAttentSuccess(commSuccessBean);
            }
        });
    }

    public void cancelAttentStore(String shop_id, String rec_id, String rd3_key) {
        // Shows no dialog; the callbacks dismiss the shared one only if it exists.
        HttpUtils.requestCancelCollectStoreByPost(shop_id, rec_id, rd3_key, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                iTypeModel.onCancelAttentSuccess(commSuccessBean);
            }
        });
    }


}
