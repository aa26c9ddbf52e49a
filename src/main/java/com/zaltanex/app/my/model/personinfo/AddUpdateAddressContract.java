package com.zaltanex.app.my.model.personinfo;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;

public class AddUpdateAddressContract {


     public interface View extends BaseView {


          void showUpdateData(CommSuccessBean bean);

     }

     public interface Presenter extends BasePresenter<View> {


          /**
           * Eight String arguments run in a row, so swapping any two still compiles; keep the
           * order exact.
           */
          void addOrUpdateAddress(Context context, String userId, String isDefault, String areaName, String detailedAddress, String tel, String tag, String userName, String addressId);

     }

}
