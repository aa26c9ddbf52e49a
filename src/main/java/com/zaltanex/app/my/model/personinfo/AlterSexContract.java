package com.zaltanex.app.my.model.personinfo;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;

public class AlterSexContract {


     public interface View extends BaseView {


          void showUpdateData(CommSuccessBean bean);

     }

     public interface Presenter extends BasePresenter<View> {


          /**
           * sex is a plain String, so the compiler does not check its allowed contents.
           */
          void updateUserSex(Context context, String sex, String token);

     }

}
