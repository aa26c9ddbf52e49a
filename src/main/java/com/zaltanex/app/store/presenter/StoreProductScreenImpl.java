/*
 * Implements the screening presenter contract for a shop's product list. A view attaches,
 * getProductlist sends the filters with the fixed rd3_key, and the result goes to the view through
 * showUpdateDialog or onFail. Calls should go attachView, then the request, then detachView,
 * because callbacks reach the view only while mView is non-null.
 */
package com.zaltanex.app.store.presenter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.store.bean.StoreProductScreenBean;
import com.zaltanex.app.store.model.StoreProductScreenContract;

public class StoreProductScreenImpl implements StoreProductScreenContract.Presenter {

    /**
     * Set by attachView and cleared by detachView. Each callback checks it, so responses that
     * arrive after detach are dropped.
     */
    private StoreProductScreenContract.View mView;
    /**
     * Made from the first context given to getProductlist and reused by later requests.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(StoreProductScreenContract.View view) {
        this.mView = view;

    }

    @Override
    public void detachView() {
        this.mView = null;
        // Closes a dialog left open by an unfinished request when the view goes away.
        if (loadingDialog!=null){
            loadingDialog.dismissDialog();
        }
    }

    @Override
    public void getProductlist(Context mContext,String shop_id, String cat_id, String brand_id, String exca_id, String sort,
                               int page, String order, String keyword, String warehouse_id,
                               String stock,String is_free_shipping) {

        // Later calls keep the first dialog even when they pass a different context.
        if (loadingDialog==null){
            loadingDialog=new LoadingDialog(mContext);
        }
        loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
        loadingDialog.showDialog();
        // The page size is always Constants.limit. Only page picks the page.
        HttpUtils.requestStoreProductScreenListByPost(GlobalConstantUrl.rd3_key,shop_id,cat_id, brand_id, exca_id, sort,
                page, Constants.limit, order, keyword, warehouse_id,
                stock, is_free_shipping,new BaseSubscriber<StoreProductScreenBean>() {
                    @Override
                    public void onCompleted() {
                        // On success the dialog closes here, not in onNext.
                        if(loadingDialog!=null){
                            loadingDialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The shared error handler runs before the view is told.
                        BaseExceptionUtil.onError(e);
                        if(loadingDialog!=null){
                            loadingDialog.dismissDialog();
                        }
                        if(mView!=null){
                            mView.onFail();
                        }
                    }

                    @Override
                    public void onNext(StoreProductScreenBean storeProductBean) {
                        System.out.println("获取店铺商品列表信息----"+storeProductBean.toString());
                        if(mView!=null){
                            mView.showUpdateDialog(storeProductBean);
                        }
                    }
                });

    }
}
