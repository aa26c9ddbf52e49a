/*
 * Groups View and Presenter interfaces for adding or updating an address; the View receives a
 * CommSuccessBean through showUpdateData.
 */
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
           * Eight String parameters in a row, so swapped arguments still compile; addressId sits
           * just before token.
           */
          void addOrUpdateAddress(Context context, String consignee, String mobile, String province, String city, String area, String address, String addressId, String token);

     }

}
