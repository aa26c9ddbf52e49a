/*
 * Requests external storage read and write permission, then asks HomeLoadAppPresenter for an image
 * URL and passes it, with the activity, to DonwloadSaveImg.donwloadImg. The network request starts
 * only inside the permission-granted callback, so a refused permission ends the chain and nothing
 * else happens.
 */
package com.zaltanex.app.home.dataprocess;

import android.Manifest;
import android.app.Activity;

import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.home.bean.HomeLoadAppBean;
import com.zaltanex.app.home.model.IHomeLoadAppModel;
import com.zaltanex.app.home.presenter.HomeLoadAppPresenter;
import com.zaltanex.app.home.util.DonwloadSaveImg;

/**
 * 描述：下载App二维码
 */

public class HomeLoadAppProcess {

    public static void getLoadAppImageUrl(final Activity mContext){

        if (mContext==null){
            return;
        }
        MPermissionHelper helper = new MPermissionHelper(mContext);
        helper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {

                HomeLoadAppPresenter appPresenter = new HomeLoadAppPresenter();
                appPresenter.getHomeLoadAppData(new IHomeLoadAppModel() {
                    @Override
                    public void onSuccess(HomeLoadAppBean applyBean) {
                        // A null bean, null data or a code other than WEB_RESP_CODE_SUCCESS ends
                        // the flow with no download and no message.
                        if (applyBean==null){
                            return;
                        }
                        if (applyBean.data==null){
                            return;
                        }
                        if (applyBean.code== Constants.WEB_RESP_CODE_SUCCESS){
                            String imgUrl = applyBean.data.url;
                            DonwloadSaveImg.donwloadImg(mContext,imgUrl);
                        }
                    }

                    @Override
                    public void onFail() {
                        // When the request fails, DonwloadSaveImg.sendLoadAppErCode is called
                        // instead of downloading, and no URL is involved.
                        DonwloadSaveImg.sendLoadAppErCode();
                    }
                });

            }

            @Override
            public void permissionRegisterError(String... permission) {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }
}
