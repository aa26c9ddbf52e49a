package com.zaltanex.app.my.model.personinfo;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;

public class AlterLoginPasswordContract {


     public interface View extends BaseView {


          void showUpdateData(CommSuccessBean bean);

     }

     public interface Presenter extends BasePresenter<View> {


          /**
           * oldPassword, newPassword1 and newPassword are all Strings, so a reordered call still compiles.
           */
          void updateUserLoginPassWord(Context context, String oldPassword, String newPassword1, String newPassword, String token);

     }

}
