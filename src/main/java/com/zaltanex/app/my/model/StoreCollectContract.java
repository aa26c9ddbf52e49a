/*
 * Contract for paged store collections and cancelling one, with a view callback for each result.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.StoreCollectBean;

public class StoreCollectContract {

    public interface View extends BaseView {


        void showUpdateData(StoreCollectBean storeCollectBean);
        /**
         * Result of cancelCollect, separate from the paged list given to showUpdateData.
         */
        void showCancelCollect(CommSuccessBean cancelCollectBean);
        void DissProgressDialog();

    }

    public interface Presenter extends BasePresenter<View> {

         /**
          * The type String comes first, then the int page and the token.
          */
         void getCollectStore(String type,int page, String token);

        /**
         * Unlike getCollectStore, this takes no paging, only the shop id and the token.
         */
        void cancelCollect(String shopId,String token);
    }


}
