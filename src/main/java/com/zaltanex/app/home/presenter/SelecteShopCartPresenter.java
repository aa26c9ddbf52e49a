/*
 * Sends two cart actions, adding a product to a selection and adding it to the shopping cart, each
 * behind one shared loading dialog, and reports success to the ISelecteShoppCart model. Failures
 * close the dialog and go to BaseExceptionUtil; the model hears only of success. The constructor
 * builds the dialog from the same context kept in mContext, and each action re-creates it from
 * mContext if the field is null.
 */
package com.zaltanex.app.home.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.model.ISelecteShoppCart;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class SelecteShopCartPresenter extends BasePresenter {
    /**
     * Both requests forward successes here without a null check, so the constructor must receive a
     * model.
     */
    private ISelecteShoppCart iTypeModel;
    private Context mContext;
    /**
     * One dialog serves both requests. If a second call starts while the first is running, it
     * reuses this dialog, and whichever request finishes first closes it for both.
     */
    private LoadingDialog loadingDialog;

    public SelecteShopCartPresenter(Context context, ISelecteShoppCart iTypeModel) {
        this.iTypeModel = iTypeModel;
        mContext = context;
        loadingDialog = new LoadingDialog(context);
    }

    public void addSelecteProduct(String goodsID, String warehouseId, String token) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.requestAddSelecteProductByPost(goodsID, warehouseId, token,new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                iTypeModel.onSuccessSelecte(bean);
            }

            @Override
            public void onError(Throwable e) {
                // The dialog closes first, then BaseExceptionUtil handles the error. onCompleted
                // does not follow an error, so this is the only dismissal on failure.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);
            }
        });
    }

    public void addShapCartProduct(String goodsId, String warehouseId, String pushUserId, int number, int issale, String rd3Key) {
        //加入购物车
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.showDialog();
        // All six arguments go to the request as given; number and issale are not range-checked
        // here.
        HttpUtils.requestAddShapCartProductByPost(goodsId, warehouseId, pushUserId, number, issale, rd3Key,new BaseSubscriber<CommSuccessBean>() {

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                iTypeModel.onSuccessShoppCart(commSuccessBean);
                System.out.println("添加购物车返回数据----" + commSuccessBean.toString());
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

}
