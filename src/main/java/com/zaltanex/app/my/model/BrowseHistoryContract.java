/*
 * Contract for a paged browse history and for clearing it; the two results arrive through separate
 * view callbacks.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.BrowseHistoryBean;

public class BrowseHistoryContract {

    public interface View extends BaseView {


        void showUpdateData(BrowseHistoryBean browseHistoryBean);
        void DissProgressDialog();
        /**
         * Result of clearBrowseHistory, separate from the paged data delivered by showUpdateData.
         */
        void showClearBrowseHistory(CommSuccessBean commSuccessBean);

    }

    public interface Presenter extends BasePresenter<BrowseHistoryContract.View> {

         /**
          * Paged by int limit and page; the request is keyed by token.
          */
         void getBrowseHistory(int limit,int page, String token);
         /**
          * Takes only the token, with no paging arguments.
          */
         void clearBrowseHistory(String token);

    }


}
