package com.zaltanex.app.my.model.personinfo;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.my.bean.SetPayPasswordBean;

public class ModifyPhoneContract {


     public interface View extends BaseView {


          void showUpdateData(SetPayPasswordBean bean);

     }

     public interface Presenter extends BasePresenter<View> {


          /**
           * smsSignin, mobile and smsMobileCode are all Strings, so a reordered call still
           * compiles.
           */
          void updateUserPhone(Context context, String smsSignin, String mobile, String smsMobileCode, String token);

     }

}
