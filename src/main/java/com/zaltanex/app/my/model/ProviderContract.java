/*
 * Contract for querying an existing provider application and submitting a new one, with a view
 * callback for each.
 */
package com.zaltanex.app.my.model;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.ProviderQueryBean;

public class ProviderContract {

    public interface View extends BaseView {

        /**
         * 查询申请信息回调
         * @param queryProviderBean
         */
        void showQueryInfoData(ProviderQueryBean queryProviderBean);

        /**
         * 提交资料回调
         * @param commSuccessBean
         */
        void showUpdateData(CommSuccessBean commSuccessBean);

    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * Token only; its result arrives at showQueryInfoData.
         */
        void queryProvider(String token);

        /**
         * Takes a Context, then six String fields and the token, all Strings, so argument order
         * must be preserved.
         */
        void applyProvider(Context context, String companyName, String
                companyDesc, String superiorProduct, String mobilePhone,
                                  String linkman, String companyMail, String token);


    }


}
