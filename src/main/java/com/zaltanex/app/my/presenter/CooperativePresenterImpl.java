/*
 * Drives a cooperation-application screen: queryInfo loads existing application data for a token,
 * and requestApplyCooperativeByPost submits the full application form. Both post through HttpUtils
 * and hand results to the view set by attachView, checking for null so a detached view simply
 * misses the reply. Only the submission shows a loading dialog; it is built from the caller's
 * Context and dismissed on error or on completion.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.CooperativeQueryBean;
import com.zaltanex.app.my.model.CooperativeContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class CooperativePresenterImpl implements CooperativeContract.Presenter {
    private CooperativeContract.View mView;
    private LoadingDialog loadingDialog;


    @Override
    public void attachView(CooperativeContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    @Override
    public void queryInfo(final String token){
        // No dialog is shown for the query; errors go only to BaseExceptionUtil and the view hears
        // nothing.
        HttpUtils.requestApplyCooperativeQueryByPost(token, new BaseSubscriber<CooperativeQueryBean>() {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CooperativeQueryBean queryBean) {
                if (mView != null) {
                    mView.showQueryInfoData(queryBean);
                }

            }

            @Override
            public void onCompleted() {
            }
        });

    }


    /**
     * Forwards every argument except the Context, in the same order, to
     * HttpUtils.requestApplyCooperativeByPost; swapping two String arguments still compiles but
     * sends values under the wrong fields.
     */
    @Override
    public void requestApplyCooperativeByPost(Context mContext,String provinceId,String cityId,String districtId, String companyName, String companyProfile, String selfownedBrand, String actingBrand, String salesModel, String mobilePhone, String linkman, String companyMail, String corporateImage,String certificatesImage,String dealerNum,String directuserNum,String peruserNum,String marketNum,String technologyNum,String token) {


        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在申请");
        loadingDialog.showDialog();


        HttpUtils.requestApplyCooperativeByPost( provinceId, cityId, districtId,   companyName,   companyProfile,   selfownedBrand,   actingBrand,   salesModel,   mobilePhone,   linkman,   companyMail,   corporateImage,   certificatesImage,
                 dealerNum,   directuserNum,   peruserNum,   marketNum,   technologyNum,   token,
                new BaseSubscriber<CommSuccessBean>() {
                    @Override
                    public void onError(Throwable e) {
                        BaseExceptionUtil.onError(e);
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }

                    }

                    // The dialog stays up here and closes in onCompleted, which follows a
                    // successful reply, or in onError.
                    @Override
                    public void onNext(CommSuccessBean commSuccessBean) {

                        if (mView != null) {
                            mView.showUpdateData(commSuccessBean);
                        }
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
