/*
 * Contract for setting or changing a pay password; both presenter calls report back through the
 * same showUpdateData callback.
 */
package com.zaltanex.app.my.model;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.my.bean.SetPayPasswordBean;

public class SetPayPasswordContract {


    public interface View extends BaseView {

        void showUpdateData(SetPayPasswordBean setPayPasswordBean);

    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * Setting uses SMS data: the sign-in value, mobile and code, then the pay code twice, the
         * iv and the token.
         */
        void setPayPassword(Context context, String smsSignin, String mobile, String smsMobileCode, String paycode, String paycode2, String iv, String token);
        /**
         * Changing uses the old pay code in place of the SMS data; the rest follows
         * setPayPassword's order.
         */
        void changePayPassword(Context context, String oldpaycode,  String paycode,String paycode2,String iv, String token);

    }


}
