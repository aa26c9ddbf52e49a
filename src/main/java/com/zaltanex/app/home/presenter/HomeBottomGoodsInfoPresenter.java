/*
 * Loads one page of home list goods and shows a loading dialog while the POST request runs, when a
 * Context was supplied. Responses with the success code go to onGoodsInfoSuccess. Other codes and
 * request errors go to onGoodsInfoFail with a message. The dialog is created on first use and
 * reused by later calls.
 */
package com.zaltanex.app.home.presenter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.bean.HomeBottomGoodsInfoBean;
import com.zaltanex.app.home.model.IHomeBottomGoodsInfoModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 首页列表
 */
public class HomeBottomGoodsInfoPresenter extends BasePresenter {
    IHomeBottomGoodsInfoModel iTypeModel;
    private Context mContext;
    private LoadingDialog loadingDialog;

    public HomeBottomGoodsInfoPresenter(IHomeBottomGoodsInfoModel iTypeModel, Context context) {
        this.iTypeModel = iTypeModel;
        this.mContext = context;
    }

    public HomeBottomGoodsInfoPresenter() {
    }

    public void getHomeBottomGoodsInfo(final int zaltanex_index, final int page, final String order) {

        // With no Context, as after the no-argument constructor, no dialog is shown. The dismiss
        // calls below are then skipped because the field stays null.
        if (mContext != null) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(mContext);
            }
            loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
            loadingDialog.showDialog();
        }

        // Arguments go out as index, order, page and then a fixed page size of 10, which is a
        // different order from this method's parameters.
        HttpUtils.requestHomeBottomGoodsInfoByPost(zaltanex_index, order, page,10, new BaseSubscriber<HomeBottomGoodsInfoBean>() {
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
                if (iTypeModel == null) {
                    return;
                }
                iTypeModel.onGoodsInfoFail(e.getMessage());
            }

            @Override
            public void onNext(HomeBottomGoodsInfoBean goodsInfoBean) {
                // Dismissing here closes the dialog as soon as data arrives. onCompleted dismisses
                // again if it runs afterwards.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (goodsInfoBean == null) {
                    return;
                }
                if (iTypeModel == null) {
                    return;
                }
                if(goodsInfoBean.code==Constants.WEB_RESP_CODE_SUCCESS){
                    iTypeModel.onGoodsInfoSuccess(goodsInfoBean);
                }else{
                    // Appending "" turns a null msg into the text "null" instead of passing null
                    // to the listener.
                    iTypeModel.onGoodsInfoFail(goodsInfoBean.msg+"");
                }

            }
        });
    }
}
