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
           * phone, oldPassword and verify_code are all Strings, so a reordered call still
           * compiles.
           */
          void updateUserPhone(Context context, String userId, String phone, String oldPassword, String verify_code);

     }

}
