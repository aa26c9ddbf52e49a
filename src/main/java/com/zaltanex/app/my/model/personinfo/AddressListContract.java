package com.zaltanex.app.my.model.personinfo;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.my.bean.AddressListBean;

public class AddressListContract {


     public interface View extends BaseView {


          void showUpdateData(AddressListBean data);

     }

     public interface Presenter extends BasePresenter<View> {


          /**
           * addressId comes before token, and both are Strings, so swapping them still compiles
           * silently.
           */
          void getAddressList(String addressId, String token, Context context);

     }

}
