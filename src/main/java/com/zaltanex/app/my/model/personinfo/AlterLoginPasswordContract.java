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
           * oldPwd, newPwd and repeatNewPwd are all Strings, so a reordered call still compiles.
           */
          void updateUserLoginPassWord(Context context, String userId, String oldPwd, String newPwd, String repeatNewPwd);

     }

}
