package com.zaltanex.app.my.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.BrowseHistoryBean;

public class BrowseHistoryContract {

    public interface View extends BaseView {


        void showUpdateData(BrowseHistoryBean browseHistoryBean);
        void DissProgressDialog();
        void showClearBrowseHistory(CommSuccessBean commSuccessBean);

    }

    public interface Presenter extends BasePresenter<BrowseHistoryContract.View> {

         /**
          * Paged by int page and rows; the request is keyed by token, not user id.
          */
         void getBrowseHistory(int page,int rows, String token);
         /**
          * Takes only the token, with no paging.
          */
         void clearBrowseHistory(String token);

    }


}
