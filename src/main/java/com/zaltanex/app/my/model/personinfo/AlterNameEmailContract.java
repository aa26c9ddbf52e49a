/*
 * Groups a View that receives a CommSuccessBean with a Presenter offering separate email and name
 * updates.
 */
package com.zaltanex.app.my.model.personinfo;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;

public class AlterNameEmailContract {


     public interface View extends BaseView {


          void showUpdateData(CommSuccessBean bean);

     }

     public interface Presenter extends BasePresenter<View> {


          /**
           * Both update methods report through the same showUpdateData, so the bean alone does not
           * say which update finished.
           */
          void updateUserEmail(Context context, String email, String token);

          void updateUserName(Context context, String name, String token);

     }

}
